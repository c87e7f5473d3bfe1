/*
 * Holds integer identifiers for boolean resources. Each field is the resource id, not the boolean
 * itself, which has to be read through Android's Resources.getBoolean.
 */
package com.heytap.udeviceui;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034116;
    public static final int abc_allow_stacked_button_bar = 2131034117;
    public static final int abc_config_actionMenuItemAllCaps = 2131034118;
    public static final int mtrl_btn_textappearance_all_caps = 2131034137;
    public static final int udevice_coui_switch_theme_enable = 2131034141;

    private R$bool() {
    }
}
