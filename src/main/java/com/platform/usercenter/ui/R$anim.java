/*
 * Holds compile-time int constants that each identify one animation or interpolator resource, for
 * passing wherever an Android API expects an anim resource ID. Each value follows Android's packed
 * resource ID layout 0xPPTTEEEE: the top byte is the package, the next byte the resource type and
 * the low 16 bits the entry index within that type. There are no methods or state, and the class
 * cannot be instantiated.
 */
package com.platform.usercenter.ui;

/**
 * Final with only static members, so callers read the fields directly, e.g.
 * R$anim.nx_zoom_fade_enter, and never need an object of this type.
 */
public final class R$anim {
  /**
   * Worked layout: 0x7f010066 splits into package byte 0x7f, type byte 0x01 and entry index
   * 0x0066, which is 102 in decimal; every constant in this class shares the 0x7f01 prefix and
   * differs only in that index.
   */
  public static final int abc_fade_in = 0x7f010066;
  public static final int abc_fade_out = 0x7f010067;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010068;
  public static final int abc_popup_enter = 0x7f010069;
  public static final int abc_popup_exit = 0x7f01006a;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f01006b;
  public static final int abc_slide_in_bottom = 0x7f01006c;
  public static final int abc_slide_in_top = 0x7f01006d;
  public static final int abc_slide_out_bottom = 0x7f01006e;
  public static final int abc_slide_out_top = 0x7f01006f;
  public static final int abc_tooltip_enter = 0x7f010070;
  public static final int abc_tooltip_exit = 0x7f010071;
  /**
   * IDs jump here from 0x7f010071 to 0x7f01007e, so the values are not a dense range: one ID must
   * never be derived from another by adding an offset, and each must be taken from its own field.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01007e;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01007f;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010080;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010081;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010082;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010083;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010084;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010085;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010086;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010087;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010088;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010089;
  /**
   * Names and values rise together through the class, so sorting the fields by name gives
   * ascending IDs; for example design_snackbar_out at 0x7f0100c3 comes before
   * mtrl_bottom_sheet_slide_in at 0x7f0100da.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f0100c0;
  public static final int design_bottom_sheet_slide_out = 0x7f0100c1;
  public static final int design_snackbar_in = 0x7f0100c2;
  public static final int design_snackbar_out = 0x7f0100c3;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f0100da;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f0100db;
  public static final int mtrl_card_lowers_interpolator = 0x7f0100dc;
  /**
   * Each field is a static final int with a constant initializer, so javac copies the number into
   * every class that reads it; if a value here changes, those classes must be recompiled or they
   * keep using the old ID.
   */
  public static final int nx_android_alert_dialog_enter = 0x7f0100e2;
  public static final int nx_android_alert_dialog_exit = 0x7f0100e3;
  public static final int nx_android_decelerate_quint = 0x7f0100e4;
  public static final int nx_android_grow_fade_in = 0x7f0100e5;
  public static final int nx_android_shrink_fade_out = 0x7f0100e6;
  public static final int nx_bottom_dialog_enter = 0x7f0100e7;
  public static final int nx_bottom_dialog_exit = 0x7f0100e8;
  public static final int nx_center_dialog_enter = 0x7f0100e9;
  public static final int nx_center_dialog_exit = 0x7f0100ea;
  public static final int nx_close_slide_enter = 0x7f0100eb;
  /**
   * Interpolator entries such as this one share type byte 0x01 with the enter and exit animations,
   * so the ID alone does not tell whether it names an animation or an interpolator; the kind comes
   * from the resource it names.
   */
  public static final int nx_close_slide_enter_alpha_interpolator = 0x7f0100ec;
  public static final int nx_close_slide_enter_translate_interpolator = 0x7f0100ed;
  public static final int nx_close_slide_exit = 0x7f0100ee;
  public static final int nx_close_slide_exit_alpha_interpolator = 0x7f0100ef;
  public static final int nx_color_activity_close_slide = 0x7f0100f0;
  public static final int nx_color_activity_open_slide = 0x7f0100f1;
  /**
   * Numbered suffixes are separate resources with their own consecutive IDs, not indexes into a
   * group, so code that wants one step must name its field, e.g.
   * nx_color_checkbox_part_to_unselected_animator3 is 0x7f0100f6.
   */
  public static final int nx_color_checkbox_part_to_selected_animator1 = 0x7f0100f2;
  public static final int nx_color_checkbox_part_to_selected_animator2 = 0x7f0100f3;
  public static final int nx_color_checkbox_part_to_unselected_animator1 = 0x7f0100f4;
  public static final int nx_color_checkbox_part_to_unselected_animator2 = 0x7f0100f5;
  public static final int nx_color_checkbox_part_to_unselected_animator3 = 0x7f0100f6;
  public static final int nx_color_checkbox_part_to_unselected_animator4 = 0x7f0100f7;
  public static final int nx_color_checkbox_part_to_unselected_animator5 = 0x7f0100f8;
  public static final int nx_color_checkbox_selected_to_part_animator1 = 0x7f0100f9;
  public static final int nx_color_checkbox_selected_to_part_animator2 = 0x7f0100fa;
  public static final int nx_color_checkbox_selected_to_unselected_animator1 = 0x7f0100fb;
  public static final int nx_color_checkbox_selected_to_unselected_animator2 = 0x7f0100fc;
  public static final int nx_color_checkbox_selected_to_unselected_animator3 = 0x7f0100fd;
  public static final int nx_color_checkbox_selected_to_unselected_animator4 = 0x7f0100fe;
  public static final int nx_color_checkbox_selected_to_unselected_animator5 = 0x7f0100ff;
  public static final int nx_color_checkbox_unselected_to_part_animator1 = 0x7f010100;
  public static final int nx_color_checkbox_unselected_to_part_animator2 = 0x7f010101;
  public static final int nx_color_checkbox_unselected_to_part_animator3 = 0x7f010102;
  public static final int nx_color_checkbox_unselected_to_part_animator4 = 0x7f010103;
  public static final int nx_color_checkbox_unselected_to_part_animator5 = 0x7f010104;
  public static final int nx_color_checkbox_unselected_to_selected_animator1 = 0x7f010105;
  public static final int nx_color_checkbox_unselected_to_selected_animator2 = 0x7f010106;
  public static final int nx_color_checkbox_unselected_to_selected_animator3 = 0x7f010107;
  public static final int nx_color_checkbox_unselected_to_selected_animator4 = 0x7f010108;
  public static final int nx_color_checkbox_unselected_to_selected_animator5 = 0x7f010109;
  public static final int nx_color_task_scale_down = 0x7f01010a;
  public static final int nx_color_task_scale_up = 0x7f01010b;
  public static final int nx_color_task_slide = 0x7f01010c;
  public static final int nx_curve_ease = 0x7f01010d;
  public static final int nx_curve_opacity_inout = 0x7f01010e;
  public static final int nx_decelerate_cubic = 0x7f01010f;
  public static final int nx_fade_in_fast = 0x7f010110;
  public static final int nx_fade_out_fast = 0x7f010111;
  public static final int nx_grow_fade_in_from_bottom = 0x7f010112;
  public static final int nx_interpolator_panel = 0x7f010113;
  public static final int nx_open_slide_alpha_interpolator = 0x7f010114;
  public static final int nx_open_slide_enter = 0x7f010115;
  public static final int nx_open_slide_exit = 0x7f010116;
  public static final int nx_open_slide_translate_interpolator = 0x7f010117;
  public static final int nx_push_down_exit = 0x7f010118;
  public static final int nx_push_down_exit_activitydialog = 0x7f010119;
  public static final int nx_push_up_enter_activitydialog = 0x7f01011a;
  public static final int nx_push_up_interpolator = 0x7f01011b;
  public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7f01011c;
  public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7f01011d;
  public static final int nx_shrink_fade_out_from_bottom = 0x7f01011e;
  public static final int nx_slide_interpolator = 0x7f01011f;
  public static final int nx_task_close_slide_enter = 0x7f010120;
  public static final int nx_task_close_slide_exit = 0x7f010121;
  public static final int nx_task_open_slide_enter = 0x7f010122;
  public static final int nx_task_open_slide_exit = 0x7f010123;
  public static final int nx_zoom_fade_enter = 0x7f010124;
  /**
   * The highest entry in this class, with index 0x0125, which is 293 in decimal.
   */
  public static final int nx_zoom_fade_exit = 0x7f010125;

  /**
   * Private so that no instance can be created, since the class carries only static constants.
   */
  private R$anim() {}
}
