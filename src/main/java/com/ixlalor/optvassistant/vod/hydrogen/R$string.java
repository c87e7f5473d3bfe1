/*
 * Maps string names to int values through static final fields on a final class with only a private
 * constructor. Every value begins 0x7f12, unlike the 0x7f0c values of the layout class and the
 * 0x7f15 values of the transition class, so no value appears in more than one of the three. Values
 * rise strictly in declaration order, which follows name order. Every field but
 * album_info_duration is set from a literal.
 */
package com.ixlalor.optvassistant.vod.hydrogen;

public final class R$string {
  public static final int about_action_bar_title=0x7f120047;

  public static final int about_app_right_reserved=0x7f120048;

  public static final int about_app_version_text=0x7f120049;

  /**
   * about_app_version_text is 0x7f120049 and about_privacy_policy is 0x7f12004b, so neighbouring
   * fields here may be one or two apart.
   */
  public static final int about_privacy_policy=0x7f12004b;

  public static final int about_release_note_title=0x7f12004c;

  public static final int about_terms_service=0x7f12004d;

  /**
   * album_info_duration is a blank final set in the static block below, so it is not a constant
   * expression: readers in other classes load it at run time, which first initialises this class,
   * and it cannot be used as a switch case label. Its value, 0x7f1201ba, still lies between
   * about_terms_service and app_name, keeping the rising order.
   */
  public static final int album_info_duration;

  public static final int app_name=0x7f1201c4;

  /**
   * appbar_scrolling_view_behavior (0x7f1201cc) and op_appbar_scrolling_view_behavior (0x7f120446)
   * are distinct fields with distinct values; the op_ prefix selects between them.
   */
  public static final int appbar_scrolling_view_behavior=0x7f1201cc;

  public static final int back_button_label=0x7f1201d1;

  public static final int capital_off=0x7f1201df;

  public static final int capital_on=0x7f1201e0;

  public static final int date_picker_day_of_week_typeface=0x7f12027b;

  public static final int date_picker_day_typeface=0x7f12027c;

  public static final int date_picker_month_typeface=0x7f12027d;

  public static final int deleted_key=0x7f120281;

  public static final int font_family_body_1_material=0x7f1202d4;

  public static final int font_family_body_2_material=0x7f1202d5;

  public static final int font_family_button_material=0x7f1202d6;

  public static final int font_family_caption_material=0x7f1202d7;

  public static final int font_family_title_material=0x7f1202d8;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f1202f2;

  public static final int loading_text=0x7f120337;

  public static final int next_button_label=0x7f1203c2;

  /**
   * The fourteen oneplus_contorl_font_family_ fields, 0x7f120437 to 0x7f120444, run straight on
   * into the eight op_ fields, 0x7f120445 to 0x7f12044c, for 22 consecutive values.
   */
  public static final int oneplus_contorl_font_family_body1=0x7f120437;

  public static final int oneplus_contorl_font_family_body2=0x7f120438;

  public static final int oneplus_contorl_font_family_button=0x7f120439;

  public static final int oneplus_contorl_font_family_descriptions=0x7f12043a;

  public static final int oneplus_contorl_font_family_display1=0x7f12043b;

  public static final int oneplus_contorl_font_family_display2=0x7f12043c;

  public static final int oneplus_contorl_font_family_display3=0x7f12043d;

  public static final int oneplus_contorl_font_family_display4=0x7f12043e;

  public static final int oneplus_contorl_font_family_headline=0x7f12043f;

  public static final int oneplus_contorl_font_family_highlight=0x7f120440;

  public static final int oneplus_contorl_font_family_subheading=0x7f120441;

  public static final int oneplus_contorl_font_family_subtitle=0x7f120442;

  public static final int oneplus_contorl_font_family_title=0x7f120443;

  public static final int oneplus_contorl_font_family_title_extended=0x7f120444;

  public static final int op_accessibility_quick_settings_page=0x7f120445;

  public static final int op_appbar_scrolling_view_behavior=0x7f120446;

  public static final int op_character_counter_pattern=0x7f120447;

  public static final int op_password_toggle_content_description=0x7f120448;

  public static final int op_path_password_eye=0x7f120449;

  public static final int op_path_password_eye_mask_strike_through=0x7f12044a;

  public static final int op_path_password_eye_mask_visible=0x7f12044b;

  public static final int op_path_password_strike_through=0x7f12044c;

  public static final int permission_btn_text_denied=0x7f12045e;

  public static final int permission_btn_text_grant=0x7f12045f;

  public static final int permission_dialog_title=0x7f120460;

  public static final int searchview_description_clear=0x7f12049a;

  public static final int searchview_description_search=0x7f12049b;

  public static final int searchview_description_submit=0x7f12049c;

  public static final int searchview_description_voice=0x7f12049d;

  public static final int select_day=0x7f1204a7;

  public static final int select_hours=0x7f1204a9;

  public static final int select_minutes=0x7f1204ae;

  public static final int select_year=0x7f1204b3;

  public static final int skip_button_label=0x7f1204c4;

  public static final int status_bar_notification_info_overflow=0x7f1204d2;

  /**
   * The five time_picker_ fields, time_placeholder and the twelve timepicker_ fields hold the 18
   * consecutive values 0x7f1204ec to 0x7f1204fd; 0x4fd minus 0x4ec is 17, plus one for the first.
   */
  public static final int time_picker_header_text=0x7f1204ec;

  public static final int time_picker_hour_label=0x7f1204ed;

  public static final int time_picker_input_error=0x7f1204ee;

  public static final int time_picker_minute_label=0x7f1204ef;

  public static final int time_picker_prompt_label=0x7f1204f0;

  public static final int time_placeholder=0x7f1204f1;

  public static final int timepicker_ampm_circle_radius_multiplier=0x7f1204f2;

  public static final int timepicker_circle_radius_multiplier=0x7f1204f3;

  public static final int timepicker_circle_radius_multiplier_24HourMode=0x7f1204f4;

  public static final int timepicker_numbers_radius_multiplier_inner=0x7f1204f5;

  public static final int timepicker_numbers_radius_multiplier_normal=0x7f1204f6;

  public static final int timepicker_numbers_radius_multiplier_outer=0x7f1204f7;

  public static final int timepicker_selection_radius_multiplier=0x7f1204f8;

  public static final int timepicker_text_size_multiplier_inner=0x7f1204f9;

  public static final int timepicker_text_size_multiplier_normal=0x7f1204fa;

  public static final int timepicker_text_size_multiplier_outer=0x7f1204fb;

  public static final int timepicker_transition_end_radius_multiplier=0x7f1204fc;

  public static final int timepicker_transition_mid_radius_multiplier=0x7f1204fd;

  static {
    // Java requires the blank final album_info_duration to be assigned exactly once before the
    // class finishes initialising; removing this assignment or adding a second one is a compile
    // error.
    album_info_duration=0x7f1201ba;
  }

  /**
   * The sole constructor is private, so the class is never instantiated and is used only through
   * its static fields.
   */
  private R$string() {
  }
}
