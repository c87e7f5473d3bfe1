/*
 * Holds int IDs for boolean resources with package byte 0x7F and type byte 0x04; a field is the ID
 * for looking the value up, not the true or false value itself, so it cannot be tested as a flag.
 */
package com.platform.usercenter.imageloader;

public final class R$bool {
    public static final int NX_is_dialog_preference_immersive = 0x7F040000;
    public static final int NX_list_status_white_enabled = 0x7F040001;
    public static final int NXcolor_config_actionMenuItemAllCaps = 0x7F040002;
    public static final int NXtheme1_actionbar_animatetab_transparent = 0x7F040003;
    public static final int abc_action_bar_embed_tabs = 0x7F040004;
    public static final int abc_allow_stacked_button_bar = 0x7F040005;
    public static final int abc_config_actionMenuItemAllCaps = 0x7F040006;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7F040009;
    public static final int mtrl_btn_textappearance_all_caps = 0x7F040019;

    private R$bool() {}
}
