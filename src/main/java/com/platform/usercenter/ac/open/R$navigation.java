/*
 * Holds IDs of navigation graph resources, type byte 0x0f, which a navigation controller takes,
 * for example through NavController.setGraph, to load a graph of destinations. The class only
 * holds constants and cannot be instantiated.
 */
package com.platform.usercenter.ac.open;

public final class R$navigation {
    public static final int nav_family_share = 0x7f0f0000;
    public static final int nav_login = 0x7f0f0001;
    public static final int nav_onekey_login = 0x7f0f0002;
    public static final int nav_onekey_register = 0x7f0f0003;
    public static final int nav_refresh_token = 0x7f0f0004;
    public static final int nav_register_one_key_set_user_info = 0x7f0f0005;
    public static final int nav_setting_full_name = 0x7f0f0006;
    public static final int nav_setting_guild = 0x7f0f0007;
    public static final int nav_setting_nick_name = 0x7f0f0008;
    public static final int nav_setting_pwd = 0x7f0f0009;
    public static final int nav_setting_user_info = 0x7f0f000a;
    /**
     * This is the only name without the nav_ prefix. It sorts last because 'v' follows 'n', and
     * takes 0x7f0f000b.
     */
    public static final int verify = 0x7f0f000b;

    private R$navigation() { super(); }
}
