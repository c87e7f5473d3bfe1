/*
 * Holds integer identifiers for Android animation resources. Code refers to an animation by one of
 * these names and passes the int to the platform's resource-loading calls. Only static constants
 * are declared, so there is no shared mutable state or call order to keep.
 */
package com.ixlalor.optvassistant.base;

/**
 * Every field is a static final int with a literal initializer, so it is a compile-time constant
 * that Java inlines into each class that reads it. Changing a value here has no effect on already
 * compiled callers until they are rebuilt.
 */
public final class R$anim {
  /**
   * Values rise with the alphabetical order of the names, and all start with 0x7f01, but they are
   * not consecutive: 0x7f01008a is followed by 0x7f0100c9. No code should derive one identifier
   * from another by arithmetic.
   */
  public static final int button_state_list_anim_material = 0x7f01008a;
  public static final int grow_fade_in_from_bottom = 0x7f0100c9;
  public static final int ic_checkbox_to_checked_box_inner_merged_animation = 0x7f0100d1;
  public static final int ic_checkbox_to_checked_box_outer_merged_animation = 0x7f0100d2;
  public static final int ic_checkbox_to_checked_icon_null_animation = 0x7f0100d3;
  public static final int ic_checkbox_to_unchecked_box_inner_merged_animation = 0x7f0100d4;
  public static final int ic_checkbox_to_unchecked_check_path_merged_animation = 0x7f0100d5;
  public static final int ic_checkbox_to_unchecked_icon_null_animation = 0x7f0100d6;
  public static final int input_method_extract_enter = 0x7f0100d7;
  public static final int input_method_extract_exit = 0x7f0100d8;
  public static final int oneplus_control_bottom_navigation_anim_in = 0x7f010126;
  public static final int oneplus_control_bottom_navigation_anim_out = 0x7f010127;
  public static final int oneplus_control_text_error_message_anim = 0x7f010128;
  public static final int op_abc_grow_fade_in_from_bottom = 0x7f010129;
  public static final int op_abc_shrink_fade_out_from_bottom = 0x7f01012a;
  public static final int op_abc_tooltip_enter = 0x7f01012b;
  public static final int op_abc_tooltip_exit = 0x7f01012c;
  public static final int op_date_picker_fade_in_material = 0x7f01012d;
  public static final int op_date_picker_fade_out_material = 0x7f01012e;
  public static final int op_design_appbar_state_list_animator = 0x7f01012f;
  public static final int op_design_snackbar_in = 0x7f010130;
  public static final int op_design_snackbar_out = 0x7f010131;
  public static final int op_major_a_b_dot_01_animation = 0x7f010132;
  public static final int op_major_a_b_dot_animation = 0x7f010133;
  public static final int op_major_b_a_dot_01_animation = 0x7f010134;
  public static final int op_major_b_a_dot_animation = 0x7f010135;
  public static final int op_major_b_c_dot_01_animation = 0x7f010136;
  public static final int op_major_b_c_dot_animation = 0x7f010137;
  public static final int op_major_c_b_dot_01_animation = 0x7f010138;
  public static final int op_major_c_b_dot_animation = 0x7f010139;
  public static final int op_minor_a_b_dot_02_animation = 0x7f01013a;
  public static final int op_minor_b_a_dot_02_animation = 0x7f01013b;
  public static final int op_minor_b_c_dot_02_animation = 0x7f01013c;
  public static final int op_minor_c_b_dot_02_animation = 0x7f01013d;
  public static final int popup_bottom_enter = 0x7f010144;
  public static final int popup_bottom_exit = 0x7f010145;
  public static final int popup_enter_material = 0x7f010146;
  public static final int popup_exit_material = 0x7f010147;
  public static final int progress_indeterminate_horizontal_rect1 = 0x7f010148;
  public static final int progress_indeterminate_horizontal_rect2 = 0x7f010149;
  public static final int progress_indeterminate_material = 0x7f01014a;
  public static final int progress_indeterminate_rotation_material = 0x7f01014b;
  public static final int seekbar_thumb_pressed_to_unpressed_thumb_animation = 0x7f010158;
  public static final int seekbar_thumb_unpressed_to_pressed_thumb_0_animation = 0x7f010159;
  public static final int shrink_fade_out_from_bottom = 0x7f01015a;
  public static final int voice_activity_close_exit = 0x7f010167;
  public static final int voice_activity_open_enter = 0x7f010168;
  
  /**
   * The private constructor, together with final, means the class is never instantiated or
   * subclassed. It serves only as a namespace for the constants.
   */
  private R$anim() {}
}
