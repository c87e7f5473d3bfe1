/*
 * Gives each animation name a fixed int value as a public static final field, so other code can
 * use the name instead of the number. The class has no state and no methods other than its private
 * constructor. Nothing in it has to be called in any order; it is only read. Values rise strictly
 * in declaration order, from 2130772070 for abc_fade_in to 2130772261 for nx_zoom_fade_exit. That
 * order also follows the names sorted as text, and no value repeats within this class or in any
 * other class of this document.
 */
package com.heytap.nearx.uikit;

public final class R$anim {
  /**
   * Each field is static final and set from a constant expression, so Java copies its number into
   * every class that reads it when that class is compiled. A value changed here therefore reaches
   * an already built caller only after that caller is recompiled. The same property lets these
   * names serve as case labels in a switch.
   */
  public static final int abc_fade_in = 2130772070;

  public static final int abc_fade_out = 2130772071;

  public static final int abc_grow_fade_in_from_bottom = 2130772072;

  public static final int abc_popup_enter = 2130772073;

  public static final int abc_popup_exit = 2130772074;

  public static final int abc_shrink_fade_out_from_bottom = 2130772075;

  public static final int abc_slide_in_bottom = 2130772076;

  public static final int abc_slide_in_top = 2130772077;

  public static final int abc_slide_out_bottom = 2130772078;

  public static final int abc_slide_out_top = 2130772079;

  public static final int abc_tooltip_enter = 2130772080;

  public static final int abc_tooltip_exit = 2130772081;

  /**
   * Each btn_ constant is exactly one greater than the one before it, running from 2130772094 to
   * 2130772105, so no two names in this run share a value.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772094;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772095;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130772096;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772097;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772098;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772099;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772100;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772101;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772102;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772103;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772104;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772105;

  /**
   * Every number is written out as a literal and none is computed from a neighbour, so moving or
   * renaming a line leaves all the values as they are; design_snackbar_out stays 2130772163
   * wherever it sits.
   */
  public static final int design_bottom_sheet_slide_in = 2130772160;

  public static final int design_bottom_sheet_slide_out = 2130772161;

  public static final int design_snackbar_in = 2130772162;

  public static final int design_snackbar_out = 2130772163;

  public static final int mtrl_bottom_sheet_slide_in = 2130772186;

  public static final int mtrl_bottom_sheet_slide_out = 2130772187;

  public static final int mtrl_card_lowers_interpolator = 2130772188;

  /**
   * From here to the end every name starts with nx_, and the values step by one from 2130772194 to
   * 2130772261, which matches the 68 constants declared in this run.
   */
  public static final int nx_android_alert_dialog_enter = 2130772194;

  public static final int nx_android_alert_dialog_exit = 2130772195;

  public static final int nx_android_decelerate_quint = 2130772196;

  public static final int nx_android_grow_fade_in = 2130772197;

  public static final int nx_android_shrink_fade_out = 2130772198;

  public static final int nx_bottom_dialog_enter = 2130772199;

  public static final int nx_bottom_dialog_exit = 2130772200;

  public static final int nx_center_dialog_enter = 2130772201;

  public static final int nx_center_dialog_exit = 2130772202;

  public static final int nx_close_slide_enter = 2130772203;

  public static final int nx_close_slide_enter_alpha_interpolator = 2130772204;

  public static final int nx_close_slide_enter_translate_interpolator = 2130772205;

  public static final int nx_close_slide_exit = 2130772206;

  public static final int nx_close_slide_exit_alpha_interpolator = 2130772207;

  public static final int nx_color_activity_close_slide = 2130772208;

  public static final int nx_color_activity_open_slide = 2130772209;

  /**
   * The numeric suffix is only part of the name: nx_color_checkbox_part_to_unselected_animator3
   * holds 2130772214, not 3. Within each numbered series the values step by one, so animator1
   * through animator5 of unselected_to_selected cover 2130772229 to 2130772233.
   */
  public static final int nx_color_checkbox_part_to_selected_animator1 = 2130772210;

  public static final int nx_color_checkbox_part_to_selected_animator2 = 2130772211;

  public static final int nx_color_checkbox_part_to_unselected_animator1 = 2130772212;

  public static final int nx_color_checkbox_part_to_unselected_animator2 = 2130772213;

  public static final int nx_color_checkbox_part_to_unselected_animator3 = 2130772214;

  public static final int nx_color_checkbox_part_to_unselected_animator4 = 2130772215;

  public static final int nx_color_checkbox_part_to_unselected_animator5 = 2130772216;

  public static final int nx_color_checkbox_selected_to_part_animator1 = 2130772217;

  public static final int nx_color_checkbox_selected_to_part_animator2 = 2130772218;

  public static final int nx_color_checkbox_selected_to_unselected_animator1 = 2130772219;

  public static final int nx_color_checkbox_selected_to_unselected_animator2 = 2130772220;

  public static final int nx_color_checkbox_selected_to_unselected_animator3 = 2130772221;

  public static final int nx_color_checkbox_selected_to_unselected_animator4 = 2130772222;

  public static final int nx_color_checkbox_selected_to_unselected_animator5 = 2130772223;

  public static final int nx_color_checkbox_unselected_to_part_animator1 = 2130772224;

  public static final int nx_color_checkbox_unselected_to_part_animator2 = 2130772225;

  public static final int nx_color_checkbox_unselected_to_part_animator3 = 2130772226;

  public static final int nx_color_checkbox_unselected_to_part_animator4 = 2130772227;

  public static final int nx_color_checkbox_unselected_to_part_animator5 = 2130772228;

  public static final int nx_color_checkbox_unselected_to_selected_animator1 = 2130772229;

  public static final int nx_color_checkbox_unselected_to_selected_animator2 = 2130772230;

  public static final int nx_color_checkbox_unselected_to_selected_animator3 = 2130772231;

  public static final int nx_color_checkbox_unselected_to_selected_animator4 = 2130772232;

  public static final int nx_color_checkbox_unselected_to_selected_animator5 = 2130772233;

  public static final int nx_color_task_scale_down = 2130772234;

  public static final int nx_color_task_scale_up = 2130772235;

  public static final int nx_color_task_slide = 2130772236;

  public static final int nx_curve_ease = 2130772237;

  public static final int nx_curve_opacity_inout = 2130772238;

  public static final int nx_decelerate_cubic = 2130772239;

  public static final int nx_fade_in_fast = 2130772240;

  public static final int nx_fade_out_fast = 2130772241;

  public static final int nx_grow_fade_in_from_bottom = 2130772242;

  public static final int nx_interpolator_panel = 2130772243;

  public static final int nx_open_slide_alpha_interpolator = 2130772244;

  public static final int nx_open_slide_enter = 2130772245;

  public static final int nx_open_slide_exit = 2130772246;

  public static final int nx_open_slide_translate_interpolator = 2130772247;

  public static final int nx_push_down_exit = 2130772248;

  public static final int nx_push_down_exit_activitydialog = 2130772249;

  public static final int nx_push_up_enter_activitydialog = 2130772250;

  public static final int nx_push_up_interpolator = 2130772251;

  public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 2130772252;

  public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 2130772253;

  public static final int nx_shrink_fade_out_from_bottom = 2130772254;

  public static final int nx_slide_interpolator = 2130772255;

  public static final int nx_task_close_slide_enter = 2130772256;

  public static final int nx_task_close_slide_exit = 2130772257;

  public static final int nx_task_open_slide_enter = 2130772258;

  public static final int nx_task_open_slide_exit = 2130772259;

  public static final int nx_zoom_fade_enter = 2130772260;

  public static final int nx_zoom_fade_exit = 2130772261;

  /**
   * Together with the final modifier, the private constructor stops any code from creating an
   * instance or subclass, so these values can only be read statically, as in R$anim.abc_fade_in.
   */
  private R$anim() {}
}
