/*
 * Holds integer identifiers for boolean resources. Each int identifies a resource and is not the
 * true or false setting itself, which has to be looked up through that identifier. As compile-time
 * constants, these values are copied into the classes that read them.
 */
package com.platform.usercenter.statistic;

/**
 * Resource bool
 */
public final class R$bool {

    private R$bool() {
    }

    public static final int NX_is_dialog_preference_immersive = 2131034112;
    public static final int NX_list_status_white_enabled = 2131034113;
    public static final int NXcolor_config_actionMenuItemAllCaps = 2131034114;
    public static final int NXtheme1_actionbar_animatetab_transparent = 2131034115;
    public static final int abc_action_bar_embed_tabs = 2131034116;
    public static final int abc_allow_stacked_button_bar = 2131034117;
    public static final int abc_config_actionMenuItemAllCaps = 2131034118;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034121;
    public static final int mtrl_btn_textappearance_all_caps = 2131034137;
}
