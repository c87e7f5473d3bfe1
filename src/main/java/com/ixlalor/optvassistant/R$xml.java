/*
 * Maps 33 XML resource names to the int values 2132148224 through 2132148256, increasing by one in
 * ASCII order of the names.
 */
package com.ixlalor.optvassistant;

/**
 * Final and privately constructed, so it serves only to group the static constants.
 */
public final class R$xml {

    private R$xml() {
    }

    public static final int ac_file_paths = 2132148224;

    public static final int authenticator = 2132148225;

    public static final int coui_password_kbd_numeric = 2132148226;

    public static final int coui_password_kbd_qwerty = 2132148227;

    public static final int coui_password_kbd_special_symbols = 2132148228;

    public static final int coui_password_kbd_symbols = 2132148229;

    public static final int device_cards = 2132148230;

    public static final int file_paths = 2132148231;

    public static final int nx_password_kbd_numeric = 2132148232;

    public static final int nx_password_kbd_qwerty = 2132148233;

    public static final int nx_password_kbd_special_symbols = 2132148234;

    public static final int nx_password_kbd_symbols = 2132148235;

    public static final int op_account_setting_pref = 2132148236;

    public static final int op_agreement_prf = 2132148237;

    /**
     * op_quick_gestures_new_pref, at 2132148238, precedes op_quick_gestures_pref, at 2132148239,
     * because n sorts before p; op_settings_new_prf and op_settings_prf follow the same rule.
     */
    public static final int op_quick_gestures_new_pref = 2132148238;

    public static final int op_quick_gestures_pref = 2132148239;

    public static final int op_settings_new_prf = 2132148240;

    public static final int op_settings_prf = 2132148241;

    public static final int op_toolbox_prf = 2132148242;

    public static final int preference_family_share_invite_list_layout = 2132148243;

    public static final int preference_family_share_main_layout = 2132148244;

    public static final int preference_family_share_member_info_layout = 2132148245;

    public static final int preference_fragment_login_info_detail = 2132148246;

    public static final int preference_login_and_security = 2132148247;

    public static final int preference_user_devices_detail = 2132148248;

    public static final int preference_user_setting_guild = 2132148249;

    public static final int preference_user_setting_guild_exp = 2132148250;

    public static final int preference_user_setting_info = 2132148251;

    /**
     * standalone_badge at 2132148252 comes before its longer variants, which then run
     * gravity_bottom_end, gravity_bottom_start, gravity_top_start and offset.
     */
    public static final int standalone_badge = 2132148252;

    public static final int standalone_badge_gravity_bottom_end = 2132148253;

    public static final int standalone_badge_gravity_bottom_start = 2132148254;

    public static final int standalone_badge_gravity_top_start = 2132148255;

    /**
     * The largest value here, 2132148256, is still 15335391 below the int maximum 2147483647, so
     * it fits a Java int with room to spare; as a constant it is inlined into callers at compile
     * time.
     */
    public static final int standalone_badge_offset = 2132148256;
}
