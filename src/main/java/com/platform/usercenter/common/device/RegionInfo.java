package com.platform.usercenter.common.device;

/**
 * The region of the device: isExp is true outside the home market.
 */
public class RegionInfo {
    public static boolean isExp;
}
