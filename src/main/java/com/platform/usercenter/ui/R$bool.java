/*
 * Holds int IDs for boolean resources under the 0x7f05 prefix. The ID is not the flag itself; the
 * true or false value is read at run time, e.g. with Resources.getBoolean(id).
 */
package com.platform.usercenter.ui;

public final class R$bool {
  public static final int NX_is_dialog_preference_immersive = 0x7f050000;
  public static final int NX_list_status_white_enabled = 0x7f050001;
  public static final int NXcolor_config_actionMenuItemAllCaps = 0x7f050002;
  public static final int NXtheme1_actionbar_animatetab_transparent = 0x7f050003;
  public static final int abc_action_bar_embed_tabs = 0x7f050004;
  public static final int abc_allow_stacked_button_bar = 0x7f050005;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050006;
  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050009;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050019;

  private R$bool() {}
}
