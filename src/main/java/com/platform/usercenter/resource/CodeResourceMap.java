package com.platform.usercenter.resource;

/**
 * Error message resource map
 */
public interface CodeResourceMap {

    /**
     * Put a resource id with code
     * @param code error code
     * @param resourceId for error msg
     * @return current object
     */
    CodeResourceMap put(int code, int resourceId);
}
