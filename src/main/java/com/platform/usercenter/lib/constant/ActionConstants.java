package com.platform.usercenter.lib.constant;

/**
 * Intent actions the account center answers. deviceToken is the VIP login action; it comes from
 * the setting "usercenter.vipLoginAction" and defaults to the account center's own name.
 */
public final class ActionConstants {
    public static final String deviceToken = System.getProperty("usercenter.vipLoginAction",
            "com.usercenter.action.activity.vip.login");

    private ActionConstants() {
    }
}
