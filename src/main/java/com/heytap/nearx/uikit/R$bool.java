/*
 * Gives each flag name a fixed int value; because the field type is int, a constant here
 * identifies a true-or-false setting but cannot hold true or false itself.
 */
package com.heytap.nearx.uikit;

public final class R$bool {
  public static final int NXcolor_config_actionMenuItemAllCaps = 2131034114;

  public static final int NXtheme1_actionbar_animatetab_transparent = 2131034115;

  /**
   * Only in this class does declaration order differ from value order:
   * NX_is_dialog_preference_immersive is declared third but holds 2131034112, which is below the
   * 2131034114 on the first line.
   */
  public static final int NX_is_dialog_preference_immersive = 2131034112;

  public static final int NX_list_status_white_enabled = 2131034113;

  public static final int abc_action_bar_embed_tabs = 2131034116;

  public static final int abc_allow_stacked_button_bar = 2131034117;

  public static final int abc_config_actionMenuItemAllCaps = 2131034118;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034121;

  public static final int is_ignore_nav_height_in_panel_ime_adjust = 2131034128;

  public static final int is_near_bottom_sheet_ime_adjust_in_constraint_layout = 2131034130;

  public static final int is_nx_bottom_sheet_dialog_in_big_screen = 2131034131;

  public static final int is_nx_bottom_sheet_ime_adjust_in_constraint_layout = 2131034132;

  public static final int is_support_compat = 2131034135;

  public static final int mtrl_btn_textappearance_all_caps = 2131034137;

  private R$bool() {}
}
