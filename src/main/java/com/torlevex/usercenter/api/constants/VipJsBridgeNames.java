/*
 * The bridge name is a non-final static, so it can be reassigned while running.
 */
package com.torlevex.usercenter.api.constants;

public final class VipJsBridgeNames {

    public static String bridgeName = "vipMainIJsBridge";
}
