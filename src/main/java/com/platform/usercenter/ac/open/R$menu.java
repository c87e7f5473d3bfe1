/*
 * Holds IDs of menu resources, type byte 0x0d, which MenuInflater.inflate takes to build a toolbar
 * or options menu. The class only holds constants and cannot be instantiated.
 */
package com.platform.usercenter.ac.open;

public final class R$menu {
    public static final int edit_text_preference_dialog_menu = 0x7f0d0001;
    /**
     * Numbering jumps from 0x0001 to 0x0004 here, and later from 0x000a to 0x0016 at
     * toolbar_ac_cancel_left.
     */
    public static final int menu_del_address = 0x7f0d0004;
    public static final int menu_ifroom_select_region = 0x7f0d0005;
    public static final int menu_jump = 0x7f0d0006;
    public static final int menu_safe_verificaiton_title_view = 0x7f0d0007;
    public static final int menu_setting_guide = 0x7f0d0008;
    public static final int menu_uws_public = 0x7f0d0009;
    public static final int menu_verify_realname = 0x7f0d000a;
    public static final int toolbar_ac_cancel_left = 0x7f0d0016;
    public static final int toolbar_ac_complete = 0x7f0d0017;
    public static final int verify_menu_realname = 0x7f0d0018;

    private R$menu() { super(); }
}
