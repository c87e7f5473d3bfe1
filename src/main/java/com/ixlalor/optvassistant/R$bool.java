/*
 * Holds 30 int constants, one per boolean resource name, with values running from 2131034112 to
 * 2131034141 in steps of one in ASCII order of the names, so the uppercase NX names sort ahead of
 * every lowercase one. Nothing is computed; callers read the fields directly.
 */
package com.ixlalor.optvassistant;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves purely as a holder of static constants.
 */
public final class R$bool {

    private R$bool() {
    }

    /**
     * Each field is a static final int with a literal initializer, so Java copies the value into
     * every class that reads it at compile time; changing a number here has no effect on those
     * callers until they are recompiled too.
     */
    public static final int NX_is_dialog_preference_immersive = 2131034112;

    public static final int NX_list_status_white_enabled = 2131034113;

    public static final int NXcolor_config_actionMenuItemAllCaps = 2131034114;

    public static final int NXtheme1_actionbar_animatetab_transparent = 2131034115;

    public static final int abc_action_bar_embed_tabs = 2131034116;

    public static final int abc_allow_stacked_button_bar = 2131034117;

    public static final int abc_config_actionMenuItemAllCaps = 2131034118;

    public static final int allow_stacked_button_bar = 2131034119;

    public static final int config_closeDialogWhenTouchOutside = 2131034120;

    public static final int config_materialPreferenceIconSpaceReserved = 2131034121;

    public static final int coui_button_anim_enable = 2131034122;

    public static final int coui_config_actionMenuItemAllCaps = 2131034123;

    public static final int coui_switch_theme_enable = 2131034124;

    public static final int is_coui_bottom_sheet_dialog_in_big_screen = 2131034125;

    public static final int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 2131034126;

    /**
     * Distinct from NX_is_dialog_preference_immersive at the top of the list: 2131034127 versus
     * 2131034112, so the two names never share a value.
     */
    public static final int is_dialog_preference_immersive = 2131034127;

    public static final int is_ignore_nav_height_in_panel_ime_adjust = 2131034128;

    public static final int is_immersive_theme = 2131034129;

    public static final int is_near_bottom_sheet_ime_adjust_in_constraint_layout = 2131034130;

    public static final int is_nx_bottom_sheet_dialog_in_big_screen = 2131034131;

    public static final int is_nx_bottom_sheet_ime_adjust_in_constraint_layout = 2131034132;

    public static final int is_seek_bar_support_progress_highlight = 2131034133;

    public static final int is_status_white = 2131034134;

    public static final int is_support_compat = 2131034135;

    public static final int list_status_white_enabled = 2131034136;

    public static final int mtrl_btn_textappearance_all_caps = 2131034137;

    public static final int op_abc_action_bar_embed_tabs = 2131034138;

    public static final int op_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034139;

    public static final int preferences_prefer_dual_pane = 2131034140;

    public static final int udevice_coui_switch_theme_enable = 2131034141;
}
