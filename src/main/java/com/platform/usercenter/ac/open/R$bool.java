/*
 * Holds IDs of boolean resources, type byte 0x05, which Resources.getBoolean reads at run time.
 * Because of that lookup, a flag's value can differ per device configuration without changing the
 * calling code.
 */
package com.platform.usercenter.ac.open;

public final class R$bool {
    public static final int NX_is_dialog_preference_immersive = 0x7f050000;
    public static final int NX_list_status_white_enabled = 0x7f050001;
    public static final int NXcolor_config_actionMenuItemAllCaps = 0x7f050002;
    public static final int NXtheme1_actionbar_animatetab_transparent = 0x7f050003;
    public static final int abc_action_bar_embed_tabs = 0x7f050004;
    public static final int abc_allow_stacked_button_bar = 0x7f050005;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050006;
    /**
     * Numbering skips from 0x7f050006 to 0x7f050009 here and again further down, so these IDs
     * cannot be walked as a range.
     */
    public static final int config_materialPreferenceIconSpaceReserved = 0x7f050009;
    public static final int is_ignore_nav_height_in_panel_ime_adjust = 0x7f050010;
    public static final int is_near_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f050012;
    public static final int is_nx_bottom_sheet_dialog_in_big_screen = 0x7f050013;
    public static final int is_nx_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f050014;
    public static final int is_support_compat = 0x7f050017;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050019;

    private R$bool() { super(); }
}
