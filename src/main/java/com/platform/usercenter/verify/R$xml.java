/*
 * Holds integer identifiers for XML resources, one public static final int per name, in a final
 * class with a private constructor. The values rise with sorted order, and there is a gap after
 * ac_file_paths and authenticator before file_paths at 2132148231.
 */
package com.platform.usercenter.verify;

public final class R$xml {
    public static final int ac_file_paths = 2132148224;
    public static final int authenticator = 2132148225;
    public static final int file_paths = 2132148231;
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
     * The five standalone_badge entries hold consecutive values from 2132148252 to 2132148256.
     * Only three gravity variants exist, so no field with a top_end suffix exists in this class.
     */
    public static final int standalone_badge = 2132148252;
    public static final int standalone_badge_gravity_bottom_end = 2132148253;
    public static final int standalone_badge_gravity_bottom_start = 2132148254;
    public static final int standalone_badge_gravity_top_start = 2132148255;
    public static final int standalone_badge_offset = 2132148256;

    private R$xml() {
    }
}
