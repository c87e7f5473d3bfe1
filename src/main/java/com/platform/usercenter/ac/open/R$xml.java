/*
 * Holds int identifiers for XML resources as public static final constants, which by name cover
 * keyboard layouts, preference screens and badge definitions. The class is final and its
 * constructor is private, so it acts only as a namespace for these values.
 */
package com.platform.usercenter.ac.open;

public final class R$xml {
    /**
     * Each value is a compile-time constant, so Java copies the number into any code that reads
     * it, and changing one means recompiling that code.
     */
    public static final int ac_file_paths = 0x7f160000;
    public static final int authenticator = 0x7f160001;
    public static final int file_paths = 0x7f160007;
    public static final int nx_password_kbd_numeric = 0x7f160008;
    public static final int nx_password_kbd_qwerty = 0x7f160009;
    public static final int nx_password_kbd_special_symbols = 0x7f16000a;
    public static final int nx_password_kbd_symbols = 0x7f16000b;
    public static final int preference_family_share_invite_list_layout = 0x7f160013;
    public static final int preference_family_share_main_layout = 0x7f160014;
    public static final int preference_family_share_member_info_layout = 0x7f160015;
    public static final int preference_fragment_login_info_detail = 0x7f160016;
    public static final int preference_login_and_security = 0x7f160017;
    public static final int preference_user_devices_detail = 0x7f160018;
    public static final int preference_user_setting_guild = 0x7f160019;
    public static final int preference_user_setting_guild_exp = 0x7f16001a;
    public static final int preference_user_setting_info = 0x7f16001b;
    public static final int standalone_badge = 0x7f16001c;
    public static final int standalone_badge_gravity_bottom_end = 0x7f16001d;
    public static final int standalone_badge_gravity_bottom_start = 0x7f16001e;
    public static final int standalone_badge_gravity_top_start = 0x7f16001f;
    public static final int standalone_badge_offset = 0x7f160020;

    /**
     * Being private, it stops any other class from making an instance.
     */
    private R$xml() {
    }
}
