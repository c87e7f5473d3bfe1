/*
 * Maps color resource names to int IDs so other code can name a color by a field instead of a raw
 * number. There are no methods and no state beyond these fields. Every field is a public static
 * final int with a literal initializer, so each is a compile-time constant that javac copies into
 * every class that reads it; a changed value here only reaches callers once they are recompiled.
 * The values rise strictly in declaration order, so no two fields share a value, and all of them
 * share the high bits 0x7f06.
 */
package com.platform.usercenter.ac.ui.api;

// Color resource identifiers.
public final class R$color {

  /**
   * This is the lowest value here, 0x7f060b35. Each following field is normally one higher, so
   * mtrl_choice_chip_text_color is 0x7f060b36, but the run has gaps further down. Always use the
   * field itself rather than adding an offset to a neighbour.
   */
  public static final int mtrl_choice_chip_ripple_color = 0x7f060b35;

  public static final int mtrl_choice_chip_text_color = 0x7f060b36;

  /**
   * Fields are ordered by case-sensitive character code, not by meaning. mtrl_error sits between
   * the chip and fab entries only because 'e' falls between 'c' and 'f'.
   */
  public static final int mtrl_error = 0x7f060b37;

  public static final int mtrl_fab_bg_color_selector = 0x7f060b38;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060b39;

  public static final int mtrl_fab_ripple_color = 0x7f060b3a;

  public static final int mtrl_filled_background_color = 0x7f060b3b;

  /**
   * Sorting spreads related names apart. mtrl_filled_icon_tint (0x7f060b3c) and
   * mtrl_outlined_icon_tint (0x7f060b44) are eight IDs apart, and nothing here ties such pairs
   * together, so each must be read from its own field.
   */
  public static final int mtrl_filled_icon_tint = 0x7f060b3c;

  public static final int mtrl_filled_stroke_color = 0x7f060b3d;

  public static final int mtrl_indicator_text_color = 0x7f060b3e;

  public static final int mtrl_navigation_item_background_color = 0x7f060b3f;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060b40;

  public static final int mtrl_navigation_item_text_color = 0x7f060b41;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060b42;

  public static final int mtrl_on_surface_ripple_color = 0x7f060b43;

  public static final int mtrl_outlined_icon_tint = 0x7f060b44;

  public static final int mtrl_outlined_stroke_color = 0x7f060b45;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060b46;

  public static final int mtrl_scrim_color = 0x7f060b47;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060b48;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060b49;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060b4a;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060b4b;

  public static final int mtrl_tabs_ripple_color = 0x7f060b4c;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060b4d;

  /**
   * The five mtrl_textinput_ fields take the consecutive values 0x7f060b4e through 0x7f060b52, in
   * name order.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060b4e;

  public static final int mtrl_textinput_disabled_color = 0x7f060b4f;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060b50;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060b51;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060b52;

  /**
   * The mul_ entries follow the mtrl_ ones because 'u' (117) sorts after 't' (116). The hex digits
   * in this field's name play no part in its value, which is the ID 0x7f060b53 like any other
   * entry.
   */
  public static final int mul_color_1A000000 = 0x7f060b53;

  public static final int mul_color_phone_bg_normal = 0x7f060b54;

  public static final int mul_color_phone_bg_pressed = 0x7f060b55;

  public static final int mul_login_bg = 0x7f060b56;

  public static final int navigation_bar_color = 0x7f060b57;

  /**
   * The nearmepay_ group runs as eight consecutive IDs, 0x7f060b58 through 0x7f060b5f.
   */
  public static final int nearmepay_button_color = 0x7f060b58;

  public static final int nearmepay_dialog_text_color = 0x7f060b59;

  public static final int nearmepay_dialog_text_shadow_color = 0x7f060b5a;

  public static final int nearmepay_dialog_toast_text_color = 0x7f060b5b;

  public static final int nearmepay_elegant_title_black = 0x7f060b5c;

  public static final int nearmepay_text_black = 0x7f060b5d;

  public static final int nearmepay_title_shadowlight_color = 0x7f060b5e;

  public static final int nearmepay_title_text_color = 0x7f060b5f;

  /**
   * The previous field ends at 0x7f060b5f and this one is 0x7f060b61, skipping 0x7f060b60.
   * Counting fields from a known ID therefore gives the wrong value past this point.
   */
  public static final int notification_action_color_filter = 0x7f060b61;

  public static final int notification_icon_bg_color = 0x7f060b62;

  public static final int notification_material_background_media_default_color = 0x7f060b63;

  /**
   * A second jump: 0x7f060b63 is followed by 0x7f060b68, leaving four values between them.
   * Camel-case names such as this one also come before every nx_ name, because capitals like 'B'
   * (66) sort below '_' (95).
   */
  public static final int nxBlueNumberPickerFocusTextColor = 0x7f060b68;

  public static final int nxBlueSecondaryButtonBackground = 0x7f060b69;

  public static final int nxBlueSecondaryButtonBackgroundTheme3 = 0x7f060b6a;

  public static final int nxBlueSecondaryButtonBackgroundTheme4 = 0x7f060b6b;

  /**
   * Each hue (Blue, Green, Orange, Purple, Red, SkyBlue and Yellow) has a Black, BlackTheme4,
   * SpecialColorTheme3 and three TintHalfControlNormal variants, each group taking consecutive
   * IDs. For example, Green runs from 0x7f060b73 to 0x7f060b78.
   */
  public static final int nxColorBlueBlack = 0x7f060b6c;

  public static final int nxColorBlueBlackTheme4 = 0x7f060b6d;

  public static final int nxColorBlueSpecialColorTheme3 = 0x7f060b6e;

  public static final int nxColorBlueTintHalfControlNormal = 0x7f060b6f;

  /**
   * This extra Blue variant is why Blue has seven fields (0x7f060b6c to 0x7f060b72) while the
   * other hues have six. It sorts between ...Normal and ...NormalTheme3 because the digit '5' (53)
   * is below 'T' (84).
   */
  public static final int nxColorBlueTintHalfControlNormal5 = 0x7f060b70;

  public static final int nxColorBlueTintHalfControlNormalTheme3 = 0x7f060b71;

  public static final int nxColorBlueTintHalfControlNormalTheme4 = 0x7f060b72;

  public static final int nxColorGreenBlack = 0x7f060b73;

  public static final int nxColorGreenBlackTheme4 = 0x7f060b74;

  public static final int nxColorGreenSpecialColorTheme3 = 0x7f060b75;

  public static final int nxColorGreenTintHalfControlNormal = 0x7f060b76;

  public static final int nxColorGreenTintHalfControlNormalTheme3 = 0x7f060b77;

  public static final int nxColorGreenTintHalfControlNormalTheme4 = 0x7f060b78;

  public static final int nxColorOrangeBlack = 0x7f060b79;

  public static final int nxColorOrangeBlackTheme4 = 0x7f060b7a;

  public static final int nxColorOrangeSpecialColorTheme3 = 0x7f060b7b;

  public static final int nxColorOrangeTintHalfControlNormal = 0x7f060b7c;

  public static final int nxColorOrangeTintHalfControlNormalTheme3 = 0x7f060b7d;

  public static final int nxColorOrangeTintHalfControlNormalTheme4 = 0x7f060b7e;

  public static final int nxColorPurpleBlack = 0x7f060b7f;

  public static final int nxColorPurpleBlackTheme4 = 0x7f060b80;

  public static final int nxColorPurpleSpecialColorTheme3 = 0x7f060b81;

  public static final int nxColorPurpleTintHalfControlNormal = 0x7f060b82;

  public static final int nxColorPurpleTintHalfControlNormalTheme3 = 0x7f060b83;

  public static final int nxColorPurpleTintHalfControlNormalTheme4 = 0x7f060b84;

  public static final int nxColorRedBlack = 0x7f060b85;

  public static final int nxColorRedBlackTheme4 = 0x7f060b86;

  public static final int nxColorRedSpecialColorTheme3 = 0x7f060b87;

  public static final int nxColorRedTintHalfControlNormal = 0x7f060b88;

  public static final int nxColorRedTintHalfControlNormalTheme3 = 0x7f060b89;

  public static final int nxColorRedTintHalfControlNormalTheme4 = 0x7f060b8a;

  /**
   * The SkyBlue entries with a capital B come before the Skyblue entries with a lower-case b,
   * since 'B' (66) < 'b' (98). The six sky-blue fields therefore appear as a run of four followed
   * by a run of two.
   */
  public static final int nxColorSkyBlueSpecialColorTheme3 = 0x7f060b8b;

  public static final int nxColorSkyBlueTintHalfControlNormal = 0x7f060b8c;

  public static final int nxColorSkyBlueTintHalfControlNormalTheme3 = 0x7f060b8d;

  public static final int nxColorSkyBlueTintHalfControlNormalTheme4 = 0x7f060b8e;

  /**
   * Java identifiers are case-sensitive, so nxColorSkyblueBlack and a hypothetical
   * nxColorSkyBlueBlack would be different names. Use the exact casing shown; this field is
   * 0x7f060b8f.
   */
  public static final int nxColorSkyblueBlack = 0x7f060b8f;

  public static final int nxColorSkyblueBlackTheme4 = 0x7f060b90;

  public static final int nxColorYellowBlack = 0x7f060b91;

  public static final int nxColorYellowBlackTheme4 = 0x7f060b92;

  public static final int nxColorYellowSpecialColorTheme3 = 0x7f060b93;

  public static final int nxColorYellowTintHalfControlNormal = 0x7f060b94;

  public static final int nxColorYellowTintHalfControlNormalTheme3 = 0x7f060b95;

  public static final int nxColorYellowTintHalfControlNormalTheme4 = 0x7f060b96;

  /**
   * The NumberPickerFocusTextColor and SecondaryButtonBackground fields repeat for each hue. For
   * Green, the picker takes 0x7f060b97 and the three button fields take 0x7f060b98 to 0x7f060b9a.
   */
  public static final int nxGreenNumberPickerFocusTextColor = 0x7f060b97;

  public static final int nxGreenSecondaryButtonBackground = 0x7f060b98;

  public static final int nxGreenSecondaryButtonBackgroundTheme3 = 0x7f060b99;

  public static final int nxGreenSecondaryButtonBackgroundTheme4 = 0x7f060b9a;

  /**
   * The three nxNear fields sit between the Green and Orange groups only because 'N' falls between
   * 'G' and 'O'.
   */
  public static final int nxNearAutoCompleteTextViewColor = 0x7f060b9b;

  public static final int nxNearAutoCompleteTextViewColorTheme2 = 0x7f060b9c;

  public static final int nxNearAutoCompleteTextViewColorTheme3 = 0x7f060b9d;

  /**
   * The Orange group has only the three button fields and no picker field, so its IDs run from
   * 0x7f060b9e to 0x7f060ba0, one fewer than the other hues.
   */
  public static final int nxOrangeSecondaryButtonBackground = 0x7f060b9e;

  public static final int nxOrangeSecondaryButtonBackgroundTheme3 = 0x7f060b9f;

  public static final int nxOrangeSecondaryButtonBackgroundTheme4 = 0x7f060ba0;

  public static final int nxPurpleNumberPickerFocusTextColor = 0x7f060ba1;

  public static final int nxPurpleSecondaryButtonBackground = 0x7f060ba2;

  public static final int nxPurpleSecondaryButtonBackgroundTheme3 = 0x7f060ba3;

  public static final int nxPurpleSecondaryButtonBackgroundTheme4 = 0x7f060ba4;

  public static final int nxRedNumberPickerFocusTextColor = 0x7f060ba5;

  public static final int nxRedSecondaryButtonBackground = 0x7f060ba6;

  public static final int nxRedSecondaryButtonBackgroundTheme3 = 0x7f060ba7;

  public static final int nxRedSecondaryButtonBackgroundTheme4 = 0x7f060ba8;

  public static final int nxSkyblueNumberPickerFocusTextColor = 0x7f060ba9;

  public static final int nxSkyblueSecondaryButtonBackground = 0x7f060baa;

  public static final int nxSkyblueSecondaryButtonBackgroundTheme3 = 0x7f060bab;

  public static final int nxSkyblueSecondaryButtonBackgroundTheme4 = 0x7f060bac;

  public static final int nxYellowNumberPickerFocusTextColor = 0x7f060bad;

  public static final int nxYellowSecondaryButtonBackground = 0x7f060bae;

  public static final int nxYellowSecondaryButtonBackgroundTheme3 = 0x7f060baf;

  public static final int nxYellowSecondaryButtonBackgroundTheme4 = 0x7f060bb0;

  /**
   * The snake_case nx_ group starts at 0x7f060bb1, directly after the last camel-case value,
   * 0x7f060bb0, and it continues without gaps to the end of the class.
   */
  public static final int nx_alert_dialog_background_tint = 0x7f060bb1;

  public static final int nx_alert_dialog_button_color_pressed = 0x7f060bb2;

  public static final int nx_alert_dialog_content_text_color = 0x7f060bb3;

  public static final int nx_alert_dialog_content_text_color_dark = 0x7f060bb4;

  public static final int nx_alert_dialog_title_text_color = 0x7f060bb5;

  public static final int nx_arrow_next_color = 0x7f060bb6;

  public static final int nx_borderless_button_padding_color = 0x7f060bb7;

  public static final int nx_borderless_button_solid_color = 0x7f060bb8;

  public static final int nx_bottom_alert_dialog_button_text_color = 0x7f060bb9;

  public static final int nx_bottom_alert_dialog_button_warning_color = 0x7f060bba;

  public static final int nx_bottom_alert_dialog_message_text_color = 0x7f060bbb;

  public static final int nx_bottom_alert_dialog_msg_text_color = 0x7f060bbc;

  public static final int nx_bottom_divider_color = 0x7f060bbd;

  public static final int nx_bottom_recommended_recycler_view_bg = 0x7f060bbe;

  public static final int nx_bottom_recommended_title_common = 0x7f060bbf;

  public static final int nx_bottom_recommended_title_head = 0x7f060bc0;

  public static final int nx_bottom_sheet_bottom_btn_text_color = 0x7f060bc1;

  public static final int nx_bottom_tool_navigation_item_selector_theme2 = 0x7f060bc2;

  public static final int nx_btn2_theme2_gray_color = 0x7f060bc3;

  public static final int nx_btn_borderless_text_color = 0x7f060bc4;

  /**
   * nx_btn_check_color_off_disabled (0x7f060bc5) and nx_color_btn_check_color_off_disabled
   * (0x7f060be5) differ only by the color_ infix, yet their IDs are 0x20 apart and nothing here
   * links them. Check which of the two a caller names before changing either one.
   */
  public static final int nx_btn_check_color_off_disabled = 0x7f060bc5;

  public static final int nx_btn_check_color_off_normal = 0x7f060bc6;

  public static final int nx_btn_check_color_on_disabled = 0x7f060bc7;

  public static final int nx_btn_check_inner_color_on_disabled = 0x7f060bc8;

  public static final int nx_btn_check_inner_color_on_normal = 0x7f060bc9;

  public static final int nx_btn_color_control_highlight_default = 0x7f060bca;

  public static final int nx_btn_color_control_highlight_light = 0x7f060bcb;

  public static final int nx_btn_colored_raised_text_material_default_theme2 = 0x7f060bcc;

  public static final int nx_btn_default_color_theme2 = 0x7f060bcd;

  public static final int nx_btn_eye_color_normal = 0x7f060bce;

  public static final int nx_btn_gray_color_theme2 = 0x7f060bcf;

  public static final int nx_btn_part_check_inner_color_on_disabled = 0x7f060bd0;

  public static final int nx_btn_part_check_inner_color_on_normal = 0x7f060bd1;

  public static final int nx_btn_radio_background_color = 0x7f060bd2;

  /**
   * Like the check pair above, this field (0x7f060bd3) has a near-namesake,
   * nx_color_btn_radio_color_on_disabled (0x7f060bf8). They are separate constants and cannot be
   * swapped without changing which resource is looked up.
   */
  public static final int nx_btn_radio_color_on_disabled = 0x7f060bd3;

  public static final int nx_btn_theme2_delete_row_color = 0x7f060bd4;

  public static final int nx_center_alert_dialog_button_text_color = 0x7f060bd5;

  public static final int nx_check_text_color = 0x7f060bd6;

  public static final int nx_chip_background_color = 0x7f060bd7;

  public static final int nx_chip_checked_background_color = 0x7f060bd8;

  public static final int nx_chip_checked_text_color = 0x7f060bd9;

  public static final int nx_chip_disabled_text_color = 0x7f060bda;

  public static final int nx_chip_text_color = 0x7f060bdb;

  public static final int nx_chip_unchecked_background_color = 0x7f060bdc;

  public static final int nx_chip_unchecked_text_color_choice = 0x7f060bdd;

  public static final int nx_chip_unchecked_text_color_record = 0x7f060bde;

  /**
   * nx_collapsed sorts before nx_color because 'l' (108) < 'o' (111). nx_common and
   * nx_compoundbutton come after the whole nx_color_ block for the same reason.
   */
  public static final int nx_collapsed_text_color = 0x7f060bdf;

  public static final int nx_color_alert_dialog_content_text_color = 0x7f060be0;

  public static final int nx_color_bottom_tool_navigation_item_selector = 0x7f060be1;

  public static final int nx_color_btn_add_row_color = 0x7f060be2;

  public static final int nx_color_btn_background_color = 0x7f060be3;

  public static final int nx_color_btn_background_color_light = 0x7f060be4;

  public static final int nx_color_btn_check_color_off_disabled = 0x7f060be5;

  public static final int nx_color_btn_check_color_off_normal = 0x7f060be6;

  public static final int nx_color_btn_check_color_on_disabled = 0x7f060be7;

  public static final int nx_color_btn_check_inner_color_on_disabled = 0x7f060be8;

  public static final int nx_color_btn_check_inner_color_on_normal = 0x7f060be9;

  public static final int nx_color_btn_default_text_color = 0x7f060bea;

  public static final int nx_color_btn_delete_row_color = 0x7f060beb;

  public static final int nx_color_btn_drawable_color_disabled = 0x7f060bec;

  public static final int nx_color_btn_eye_color = 0x7f060bed;

  public static final int nx_color_btn_gray = 0x7f060bee;

  public static final int nx_color_btn_gray_color = 0x7f060bef;

  public static final int nx_color_btn_large_text_color = 0x7f060bf0;

  public static final int nx_color_btn_large_text_color_light = 0x7f060bf1;

  public static final int nx_color_btn_part_check_color_on_disabled = 0x7f060bf2;

  public static final int nx_color_btn_part_check_inner_color_on_disabled = 0x7f060bf3;

  public static final int nx_color_btn_part_check_inner_color_on_normal = 0x7f060bf4;

  public static final int nx_color_btn_radio_color_off = 0x7f060bf5;

  public static final int nx_color_btn_radio_color_off_disabled = 0x7f060bf6;

  public static final int nx_color_btn_radio_color_on = 0x7f060bf7;

  public static final int nx_color_btn_radio_color_on_disabled = 0x7f060bf8;

  public static final int nx_color_btn_stress_text_color = 0x7f060bf9;

  public static final int nx_color_btn_text_color = 0x7f060bfa;

  public static final int nx_color_btn_text_color_black = 0x7f060bfb;

  public static final int nx_color_clickable_text_color = 0x7f060bfc;

  public static final int nx_color_control_highlight = 0x7f060bfd;

  public static final int nx_color_dialog_button_text_color = 0x7f060bfe;

  public static final int nx_color_dialog_button_text_color_fouse = 0x7f060bff;

  /**
   * The low bytes carry over here: 0x7f060bff + 1 = 0x7f060c00. This field is still exactly one
   * above the previous one, so the sequence is unbroken across the carry.
   */
  public static final int nx_color_edit_text_delete_bg_color_normal = 0x7f060c00;

  public static final int nx_color_edit_text_delete_bg_color_pressed = 0x7f060c01;

  public static final int nx_color_edit_text_delete_icon_color_normal = 0x7f060c02;

  public static final int nx_color_edit_text_delete_icon_color_pressed = 0x7f060c03;

  public static final int nx_color_focus_text_color = 0x7f060c04;

  public static final int nx_color_full_page_statement_privacy_icon_color = 0x7f060c05;

  public static final int nx_color_full_page_statement_privacy_icon_light_color = 0x7f060c06;

  public static final int nx_color_keyboard_number_text_color = 0x7f060c07;

  public static final int nx_color_list_selector_color_disabled = 0x7f060c08;

  public static final int nx_color_list_selector_color_pressed = 0x7f060c09;

  public static final int nx_color_menu_icon_color = 0x7f060c0a;

  public static final int nx_color_menu_text_color = 0x7f060c0b;

  public static final int nx_color_navigation_default_tool_color = 0x7f060c0c;

  public static final int nx_color_navigation_tab_click_color = 0x7f060c0d;

  public static final int nx_color_numeric_keyboard_default_letter_color = 0x7f060c0e;

  public static final int nx_color_numeric_keyboard_default_line_color = 0x7f060c0f;

  public static final int nx_color_numeric_keyboard_letter_color = 0x7f060c10;

  public static final int nx_color_numeric_keyboard_line_color = 0x7f060c11;

  public static final int nx_color_numeric_keyboard_number_color = 0x7f060c12;

  public static final int nx_color_numeric_keyboard_word_text_color = 0x7f060c13;

  public static final int nx_color_numeric_keyboard_word_text_press_color = 0x7f060c14;

  public static final int nx_color_numeric_word_text_normal_color = 0x7f060c15;

  public static final int nx_color_numeric_word_text_press_color = 0x7f060c16;

  /**
   * The panel fields come in light/dark pairs with adjacent IDs. For example, the drag view color
   * is 0x7f060c17 and its dark form is 0x7f060c18.
   */
  public static final int nx_color_panel_drag_view_color = 0x7f060c17;

  public static final int nx_color_panel_drag_view_color_dark = 0x7f060c18;

  public static final int nx_color_panel_layout_with_shadow_tint = 0x7f060c19;

  public static final int nx_color_panel_layout_with_shadow_tint_dark = 0x7f060c1a;

  public static final int nx_color_panel_navigation_bar_color_dark = 0x7f060c1b;

  public static final int nx_color_panel_out_side_view_background = 0x7f060c1c;

  public static final int nx_color_popup_list_window_text_color_selector = 0x7f060c1d;

  public static final int nx_color_preference_assignment_text_color = 0x7f060c1e;

  public static final int nx_color_preference_title_color = 0x7f060c1f;

  public static final int nx_color_preference_title_color_theme = 0x7f060c20;

  public static final int nx_color_preference_title_color_theme2 = 0x7f060c21;

  public static final int nx_color_primary_color = 0x7f060c22;

  public static final int nx_color_search_icon_color = 0x7f060c23;

  public static final int nx_color_search_view_hint_color_selector = 0x7f060c24;

  public static final int nx_color_search_view_text_color = 0x7f060c25;

  public static final int nx_color_searchview_hint_background = 0x7f060c26;

  public static final int nx_color_security_keyboard_go_label_text_color = 0x7f060c27;

  public static final int nx_color_security_keyboard_item_text_color = 0x7f060c28;

  public static final int nx_color_seekbar_thumb_background_shadow = 0x7f060c29;

  public static final int nx_color_shape_btn_check_fill_color_off_disabled = 0x7f060c2a;

  public static final int nx_color_shape_btn_check_fill_color_off_normal = 0x7f060c2b;

  public static final int nx_color_shape_btn_check_stroke_color_off_disabled = 0x7f060c2c;

  public static final int nx_color_shape_btn_check_stroke_color_off_normal = 0x7f060c2d;

  public static final int nx_color_slide_secletor_item_bg = 0x7f060c2e;

  public static final int nx_color_sym_keyboard_label_text_color = 0x7f060c2f;

  /**
   * The four tab default colors (large, large_resize, small) and the base color sit together
   * between 0x7f060c30 and 0x7f060c34 because they share the nx_color_tab_ prefix.
   */
  public static final int nx_color_tab_large_default_color = 0x7f060c30;

  public static final int nx_color_tab_large_resize_default_color = 0x7f060c31;

  public static final int nx_color_tab_layout_base_color = 0x7f060c32;

  public static final int nx_color_tab_small_default_color = 0x7f060c33;

  public static final int nx_color_tab_text_normal_color = 0x7f060c34;

  public static final int nx_color_tint_light_normal = 0x7f060c35;

  public static final int nx_color_tint_list = 0x7f060c36;

  /**
   * The value is the nonzero literal 0x7f060c37 like every other entry, so code that needs an
   * actual color int must resolve this ID first rather than use the field directly.
   */
  public static final int nx_color_transparent = 0x7f060c37;

  public static final int nx_color_white = 0x7f060c38;

  /**
   * The eight nx_common_ fields are contiguous, from 0x7f060c39 to 0x7f060c40. After
   * background_color, the seven *_light_color names follow in alphabetical order.
   */
  public static final int nx_common_background_color = 0x7f060c39;

  public static final int nx_common_disabled_light_color = 0x7f060c3a;

  public static final int nx_common_hint_light_color = 0x7f060c3b;

  public static final int nx_common_link_light_color = 0x7f060c3c;

  public static final int nx_common_primary_light_color = 0x7f060c3d;

  public static final int nx_common_secondary_light_color = 0x7f060c3e;

  public static final int nx_common_tips_light_color = 0x7f060c3f;

  public static final int nx_common_warning_light_color = 0x7f060c40;

  public static final int nx_compoundbutton_text_color = 0x7f060c41;

  public static final int nx_control_highlight_material = 0x7f060c42;

  /**
   * The control icon colors form two triples, active and inactive, each ordered dark, default,
   * light. The result is six consecutive IDs from 0x7f060c43 to 0x7f060c48.
   */
  public static final int nx_control_icon_color_active_dark = 0x7f060c43;

  public static final int nx_control_icon_color_active_default = 0x7f060c44;

  public static final int nx_control_icon_color_active_light = 0x7f060c45;

  public static final int nx_control_icon_color_inactive_dark = 0x7f060c46;

  public static final int nx_control_icon_color_inactive_default = 0x7f060c47;

  public static final int nx_control_icon_color_inactive_light = 0x7f060c48;

  public static final int nx_deaulft_color_tint_list = 0x7f060c49;

  public static final int nx_delete_dialog_button_warning_color = 0x7f060c4a;

  public static final int nx_delete_dialog_text_color = 0x7f060c4b;

  public static final int nx_delete_text_color = 0x7f060c4c;

  public static final int nx_detail_floating_text_color = 0x7f060c4d;

  public static final int nx_detail_floating_text_color_dark = 0x7f060c4e;

  public static final int nx_dialog_bg_theme2 = 0x7f060c4f;

  public static final int nx_dialog_bottom_space_color = 0x7f060c50;

  public static final int nx_dialog_button_divider_color = 0x7f060c51;

  public static final int nx_dialog_button_layout_text_color_center = 0x7f060c52;

  public static final int nx_dialog_button_pressed_color = 0x7f060c53;

  public static final int nx_dialog_button_text_color_bottom = 0x7f060c54;

  public static final int nx_dialog_button_text_color_center = 0x7f060c55;

  public static final int nx_dialog_content_text_color = 0x7f060c56;

  public static final int nx_dialog_content_text_color_large = 0x7f060c57;

  public static final int nx_dialog_content_text_color_small = 0x7f060c58;

  public static final int nx_dialog_tip_color_theme2 = 0x7f060c59;

  public static final int nx_dialog_title_color_theme2 = 0x7f060c5a;

  public static final int nx_dialog_title_text_color = 0x7f060c5b;

  /**
   * nx_dividerColor comes before nx_divider_background_color because 'C' (67) sorts below '_'
   * (95).
   */
  public static final int nx_dividerColor = 0x7f060c5c;

  public static final int nx_divider_background_color = 0x7f060c5d;

  public static final int nx_divider_line_bg_color = 0x7f060c5e;

  public static final int nx_edit_hint_color_theme2 = 0x7f060c5f;

  public static final int nx_edit_text_color = 0x7f060c60;

  public static final int nx_edit_text_color_disabled = 0x7f060c61;

  /**
   * The edit-text state fields (disabled, focused, hint, unfocused) are consecutive from
   * 0x7f060c61 to 0x7f060c64. A switch over them works because every value is a distinct constant.
   */
  public static final int nx_edit_text_color_focused = 0x7f060c62;

  public static final int nx_edit_text_color_hint = 0x7f060c63;

  public static final int nx_edit_text_color_unfocused = 0x7f060c64;

  public static final int nx_edit_text_hint_color = 0x7f060c65;

  public static final int nx_edit_text_hint_color_press = 0x7f060c66;

  public static final int nx_edit_text_title_text_color = 0x7f060c67;

  /**
   * nx_edittext_color follows all the nx_edit_text_ fields because '_' (95) sorts below 't' (116),
   * even though the names read alike.
   */
  public static final int nx_edittext_color = 0x7f060c68;

  public static final int nx_error_color_default = 0x7f060c69;

  public static final int nx_fast_scroller_message_text_color = 0x7f060c6a;

  /**
   * The floating-button fields run as seven consecutive IDs, 0x7f060c6b through 0x7f060c71.
   */
  public static final int nx_floating_button_bg_low = 0x7f060c6b;

  public static final int nx_floating_button_label_background_color = 0x7f060c6c;

  public static final int nx_floating_button_label_broader_color = 0x7f060c6d;

  public static final int nx_floating_button_label_text_color = 0x7f060c6e;

  public static final int nx_floating_button_label_text_color_disable = 0x7f060c6f;

  public static final int nx_floating_button_label_text_color_enable = 0x7f060c70;

  public static final int nx_floating_button_text_color_selector = 0x7f060c71;

  public static final int nx_full_page_statement_divider_line_color = 0x7f060c72;

  public static final int nx_full_page_statement_text_color = 0x7f060c73;

  public static final int nx_hint_red_dot_bg_color = 0x7f060c74;

  public static final int nx_hint_red_dot_text_color = 0x7f060c75;

  public static final int nx_hint_text_color = 0x7f060c76;

  public static final int nx_icon_black = 0x7f060c77;

  public static final int nx_icon_tint = 0x7f060c78;

  public static final int nx_jump_preference_btn_next_bg_color = 0x7f060c79;

  public static final int nx_jump_preference_btn_next_color = 0x7f060c7a;

  public static final int nx_jump_preference_normal_color = 0x7f060c7b;

  public static final int nx_keyboard_view_top_text_color = 0x7f060c7c;

  public static final int nx_list_color_pressed = 0x7f060c7d;

  public static final int nx_list_selector_color_pressed = 0x7f060c7e;

  public static final int nx_list_text_color_large = 0x7f060c7f;

  /**
   * This is the highest value here, 0x7f060c80. Because the values rise strictly from 0x7f060b35,
   * any of these fields can appear together as case labels in one switch without a duplicate-label
   * error.
   */
  public static final int nx_list_text_color_small = 0x7f060c80;
}
