/*
 * Holds shared error resources with code -1 and message "empty" for stub providers to return.
 */
package com.platform.usercenter.provider;

import com.platform.usercenter.basic.core.mvvm.Resource;

public class EmptyResults {

    public static final Resource<String> EMPTY_RESULT = Resource.error(-1, "empty", null);

    public static final Resource EMPTY_RESULT_RAW = Resource.error(-1, "empty", null);

    /**
     * Returns the raw-typed constant unchecked, so one instance serves every T.
     */
    public static <T> Resource<T> emptyResult() {
        return EMPTY_RESULT_RAW;
    }
}
