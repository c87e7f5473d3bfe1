/*
 * Gives each integer setting name a fixed int value, rising from 2131361792 to 2131361922 in
 * declaration order with no repeats. The number on each field belongs to this sequence and is not
 * the setting itself. This matters most for names that contain digits or words such as Duration.
 */
package com.heytap.nearx.uikit;

public final class R$integer {
  public static final int NXblur_color_saturation = 2131361792;

  public static final int NXblur_down_scale_factors = 2131361793;

  public static final int NXblur_radius = 2131361794;

  /**
   * Even a name that reads like a duration holds only a number from this sequence:
   * NXcolorAppBarElevationAnimDuration is 2131361795, one more than NXblur_radius above it.
   */
  public static final int NXcolorAppBarElevationAnimDuration = 2131361795;

  /**
   * The First to Sixth names do not follow that order in value, because declarations are sorted as
   * text. NXcolorFifthIdentifier comes first at 2131361796 and NXcolorFirstIdentifier follows at
   * 2131361797. Sixth (2131361800) also comes ahead of Third (2131361801).
   */
  public static final int NXcolorFifthIdentifier = 2131361796;

  public static final int NXcolorFirstIdentifier = 2131361797;

  public static final int NXcolorFourthIdentifier = 2131361798;

  public static final int NXcolorSecondIdentifier = 2131361799;

  public static final int NXcolorSixthIdentifier = 2131361800;

  public static final int NXcolorThirdIdentifier = 2131361801;

  public static final int NXsupport_abc_config_activityDefaultDur = 2131361802;

  public static final int NXsupport_abc_config_activityShortDur = 2131361803;

  public static final int NXtheme1_animation_time_flashing = 2131361804;

  public static final int NXtheme1_animation_time_loop = 2131361805;

  public static final int NXtheme1_animation_time_moment = 2131361806;

  public static final int NXtheme1_animation_time_move = 2131361807;

  public static final int NXtheme1_animation_time_move_fast = 2131361808;

  public static final int NXtheme1_animation_time_move_slow = 2131361809;

  public static final int NXtheme1_animation_time_move_veryfast = 2131361810;

  public static final int NXtheme1_animation_time_move_veryslow = 2131361811;

  public static final int NXtheme2_selector_button_frame_druation = 2131361812;

  public static final int abc_config_activityDefaultDur = 2131361813;

  public static final int abc_config_activityShortDur = 2131361814;

  public static final int app_bar_elevation_anim_duration = 2131361815;

  public static final int bottom_sheet_slide_duration = 2131361816;

  public static final int cancel_button_image_alpha = 2131361819;

  public static final int config_tooltipAnimTime = 2131361824;

  public static final int design_snackbar_text_max_lines = 2131361848;

  public static final int design_tab_indicator_anim_duration_ms = 2131361849;

  public static final int hide_password_duration = 2131361855;

  public static final int mtrl_badge_max_character_count = 2131361865;

  public static final int mtrl_btn_anim_delay_ms = 2131361866;

  public static final int mtrl_btn_anim_duration_ms = 2131361867;

  public static final int mtrl_calendar_header_orientation = 2131361868;

  public static final int mtrl_calendar_selection_text_lines = 2131361869;

  public static final int mtrl_calendar_year_selector_span = 2131361870;

  public static final int mtrl_card_anim_delay_ms = 2131361871;

  public static final int mtrl_card_anim_duration_ms = 2131361872;

  public static final int mtrl_chip_anim_duration = 2131361873;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131361874;

  public static final int nx_color_floating_button_item_label_label_text_max_line = 2131361875;

  public static final int nx_dialog_button_feedback_end_duration = 2131361876;

  public static final int nx_dialog_button_feedback_start_duration = 2131361877;

  public static final int nx_floating_button_item_label_label_text_max_line = 2131361878;

  /**
   * The column numbers in these names are not the values. nx_inner_responsive_ui_column_12 holds
   * 2131361879 and nx_inner_responsive_ui_column_2 holds 2131361880, so sorting as text places 12
   * ahead of 2 and 4 ahead of 8.
   */
  public static final int nx_inner_responsive_ui_column_12 = 2131361879;

  public static final int nx_inner_responsive_ui_column_2 = 2131361880;

  public static final int nx_inner_responsive_ui_column_4 = 2131361881;

  public static final int nx_inner_responsive_ui_column_8 = 2131361882;

  /**
   * Likewise, 300 and 360 are only part of these two names; the fields hold 2131361883 and
   * 2131361884.
   */
  public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_300 = 2131361883;

  public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_360 = 2131361884;

  public static final int nx_keyboard_type_security = 2131361885;

  public static final int nx_keyboard_type_unlock = 2131361886;

  public static final int nx_responsive_ui_column_count = 2131361887;

  public static final int nx_responsive_ui_extend_hierarchy_child_weight = 2131361888;

  public static final int nx_responsive_ui_extend_hierarchy_parent_weight = 2131361889;

  public static final int nx_snack_bar_action_text_max_lines = 2131361890;

  public static final int nx_toolbar_minimum_height_value = 2131361891;

  public static final int nx_toolbar_multi_minimum_height_value = 2131361892;

  public static final int nx_toolbar_padding_top_value = 2131361893;

  public static final int nx_touchsearch_popupwin_default_top_mincoordinate = 2131361894;

  public static final int show_password_duration = 2131361921;

  public static final int status_bar_notification_info_maxnum = 2131361922;

  /**
   * The private constructor keeps this class static-only, like the others in this package.
   */
  private R$integer() {}
}
