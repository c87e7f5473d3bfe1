/*
 * Maps names to fixed int identifiers in one flat table. Each public static final int field names
 * one entry, and callers read the fields directly, with no method, shared state or call order
 * involved. The values form one unbroken run from 0x7f070a2d to 0x7f070ba7: 379 fields and 379
 * values, each value used exactly once. Every field is a compile-time constant, so a reading class
 * gets the number copied into its own compiled code, and a changed value reaches callers only once
 * they are recompiled. No field holds a size itself; a name such as uc_12_dp is not checked
 * against any value here.
 */
package com.ixlalor.optvassistant;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated. Every member is static and is read through the class name. Because all values are
 * distinct constants, any of them can serve as a case label in the same switch without a
 * duplicate-label error, and an equality test between two fields is true only when both name the
 * same field.
 */
public final class R$dimen {

    /**
     * From here down to uc_0_dp, each value is exactly one more than the value before it, so
     * declaration order and value order agree. For example, screen_shot_bord_left is 0x7f070a2d,
     * screen_shot_bord_right is 0x7f070a2e and screen_shot_height is 0x7f070a2f. That agreement
     * breaks at uc_100_dp, so code must not assume it holds for the whole class.
     */
    public static final int screen_shot_bord_left = 0x7f070a2d;
    public static final int screen_shot_bord_right = 0x7f070a2e;
    public static final int screen_shot_height = 0x7f070a2f;
    /**
     * Names are case-sensitive, so screen_shot_height_Edge (0x7f070a30) and screen_shot_height
     * (0x7f070a2f) are two separate entries. Passing one where the other was meant looks up a
     * different item, and the compiler has no way to notice, since both are plain ints.
     */
    public static final int screen_shot_height_Edge = 0x7f070a30;
    public static final int screen_shot_layout_height = 0x7f070a31;
    public static final int screen_shot_width = 0x7f070a32;
    public static final int seach_text_height = 0x7f070a33;
    public static final int seach_text_size = 0x7f070a34;
    public static final int searchResultListItemHeight = 0x7f070a35;
    public static final int search_view_preferred_height = 0x7f070a36;
    public static final int search_view_preferred_width = 0x7f070a37;
    public static final int search_view_text_min_width = 0x7f070a38;
    public static final int seekbar_thumb_optical_inset = 0x7f070a39;
    public static final int seekbar_thumb_optical_inset_disabled = 0x7f070a3a;
    public static final int seekbar_track_background_height_material = 0x7f070a3b;
    public static final int seekbar_track_progress_height_material = 0x7f070a3c;
    public static final int select_dialog_padding_start_material = 0x7f070a3d;
    public static final int select_pic_padding_left = 0x7f070a3e;
    public static final int shadow_py = 0x7f070a3f;
    public static final int shadow_size = 0x7f070a40;
    public static final int shadow_stroke_width = 0x7f070a41;
    public static final int single_action_text_height = 0x7f070a42;
    public static final int single_action_text_size = 0x7f070a43;
    public static final int single_action_text_start_margin = 0x7f070a44;
    public static final int single_action_ver_padding = 0x7f070a45;
    public static final int single_action_width = 0x7f070a46;
    public static final int sixty_dp_below_max_height = 0x7f070a47;
    public static final int size_notification_logo_normal = 0x7f070a48;
    public static final int spinner_material_padding_left = 0x7f070a49;
    public static final int spinner_material_padding_right = 0x7f070a4a;
    public static final int standard_scroll_height = 0x7f070a4b;
    public static final int subtitle_corner_radius = 0x7f070a4c;
    public static final int subtitle_outline_width = 0x7f070a4d;
    public static final int subtitle_shadow_offset = 0x7f070a4e;
    public static final int subtitle_shadow_radius = 0x7f070a4f;
    /**
     * The support_abc_ fields are distinct from the similarly named fields further down. For
     * example, support_abc_text_size_body_1_material is 0x7f070a5b while text_size_body_1_material
     * is 0x7f070aaf. A shared suffix does not make two names aliases, so switching a reference
     * between them changes which entry is read.
     */
    public static final int support_abc_action_bar_navigation_padding_start_material = 0x7f070a50;
    public static final int support_abc_dialog_padding_material = 0x7f070a51;
    public static final int support_abc_disabled_alpha_material_light = 0x7f070a52;
    public static final int support_abc_dropdownitem_icon_width = 0x7f070a53;
    public static final int support_abc_dropdownitem_text_padding_left = 0x7f070a54;
    public static final int support_abc_dropdownitem_text_padding_right = 0x7f070a55;
    public static final int support_abc_edit_text_inset_bottom_material = 0x7f070a56;
    public static final int support_abc_edit_text_inset_horizontal_material = 0x7f070a57;
    public static final int support_abc_edit_text_inset_top_material = 0x7f070a58;
    public static final int support_abc_panel_menu_list_width = 0x7f070a59;
    public static final int support_abc_search_view_preferred_width = 0x7f070a5a;
    public static final int support_abc_text_size_body_1_material = 0x7f070a5b;
    public static final int support_abc_text_size_button_material = 0x7f070a5c;
    public static final int support_abc_text_size_headline_material = 0x7f070a5d;
    public static final int support_abc_text_size_large_material = 0x7f070a5e;
    public static final int support_abc_text_size_medium_material = 0x7f070a5f;
    public static final int support_abc_text_size_small_material = 0x7f070a60;
    public static final int support_abc_text_size_subhead_material = 0x7f070a61;
    public static final int support_abc_text_size_title_material = 0x7f070a62;
    public static final int support_abc_text_size_title_material_toolbar = 0x7f070a63;
    /**
     * The support_preference_ block is contiguous: 47 fields from 0x7f070a64 at this line to
     * 0x7f070a92 at support_preference_widget_focus_jump_tv. That is 0xa92 - 0xa64 = 46 steps,
     * plus one for the first. Every field in between takes the next value, with no gaps and no
     * repeats.
     */
    public static final int support_preference_categery_title_size = 0x7f070a64;
    public static final int support_preference_category_layout_content_padding_bottom = 0x7f070a65;
    public static final int support_preference_category_layout_content_padding_end = 0x7f070a66;
    public static final int support_preference_category_layout_content_padding_top = 0x7f070a67;
    public static final int support_preference_category_layout_content_with_arrow_padding_end = 0x7f070a68;
    public static final int support_preference_category_layout_divider_height = 0x7f070a69;
    public static final int support_preference_category_layout_divider_margin_end = 0x7f070a6a;
    public static final int support_preference_category_layout_divider_margin_start = 0x7f070a6b;
    public static final int support_preference_category_layout_divider_parent_height = 0x7f070a6c;
    public static final int support_preference_category_layout_img_margin_start = 0x7f070a6d;
    public static final int support_preference_category_layout_title_margin_end = 0x7f070a6e;
    public static final int support_preference_category_layout_title_margin_start = 0x7f070a6f;
    public static final int support_preference_category_layout_tv_edit = 0x7f070a70;
    public static final int support_preference_category_layout_tv_title = 0x7f070a71;
    public static final int support_preference_category_padding_top = 0x7f070a72;
    public static final int support_preference_detail_preference_padding_left = 0x7f070a73;
    public static final int support_preference_detail_preference_padding_right = 0x7f070a74;
    public static final int support_preference_dialog_edittext_margin_bottom = 0x7f070a75;
    public static final int support_preference_dialog_edittext_margin_horizontal = 0x7f070a76;
    public static final int support_preference_dialog_edittext_margin_top = 0x7f070a77;
    public static final int support_preference_dialog_edittext_min_height = 0x7f070a78;
    public static final int support_preference_dialog_edittext_toolbar_height = 0x7f070a79;
    public static final int support_preference_foot_preference_padding_botttom = 0x7f070a7a;
    public static final int support_preference_foot_preference_padding_top = 0x7f070a7b;
    public static final int support_preference_icon_red_dot_margin_top = 0x7f070a7c;
    public static final int support_preference_image_padding_start = 0x7f070a7d;
    public static final int support_preference_listview_item_checkTextView_padding_bottom = 0x7f070a7e;
    public static final int support_preference_listview_item_checkTextView_padding_left = 0x7f070a7f;
    public static final int support_preference_listview_item_checkTextView_padding_right = 0x7f070a80;
    public static final int support_preference_listview_item_checkTextView_padding_top = 0x7f070a81;
    public static final int support_preference_listview_margin_top = 0x7f070a82;
    public static final int support_preference_margin_between_line = 0x7f070a83;
    public static final int support_preference_mark_checkbox_margin_end = 0x7f070a84;
    public static final int support_preference_min_height = 0x7f070a85;
    public static final int support_preference_red_dot_jump_icon_margin_start = 0x7f070a86;
    public static final int support_preference_red_dot_margin_start = 0x7f070a87;
    public static final int support_preference_summary_size = 0x7f070a88;
    public static final int support_preference_text_content_padding_bottom = 0x7f070a89;
    public static final int support_preference_text_content_padding_top = 0x7f070a8a;
    public static final int support_preference_titel_padding_end = 0x7f070a8b;
    public static final int support_preference_titel_padding_start = 0x7f070a8c;
    public static final int support_preference_title_narrow_padding_start = 0x7f070a8d;
    public static final int support_preference_title_size = 0x7f070a8e;
    public static final int support_preference_widget_focus_jump_margin_start = 0x7f070a8f;
    public static final int support_preference_widget_focus_jump_padding_bottom = 0x7f070a90;
    public static final int support_preference_widget_focus_jump_padding_top = 0x7f070a91;
    public static final int support_preference_widget_focus_jump_tv = 0x7f070a92;
    public static final int switch_ripple_radius = 0x7f070a93;
    /**
     * Names here that read like states or colours, such as tab_selected or text_primary, are still
     * only int identifiers like every other field. Their type and meaning are settled by whatever
     * code reads the entry, not by anything in this class.
     */
    public static final int tab_layout_default_height_material = 0x7f070a94;
    public static final int tab_selected = 0x7f070a95;
    public static final int tab_unselected = 0x7f070a96;
    public static final int tablayout_background_padding = 0x7f070a97;
    public static final int tablayout_fade_edge_length = 0x7f070a98;
    public static final int tablayout_large_layout_height = 0x7f070a99;
    public static final int tablayout_large_min_divider = 0x7f070a9a;
    public static final int tablayout_large_tab_max_width = 0x7f070a9b;
    public static final int tablayout_large_text_size = 0x7f070a9c;
    public static final int tablayout_long_text_view_height = 0x7f070a9d;
    public static final int tablayout_middle_indicator_background_height = 0x7f070a9e;
    public static final int tablayout_middle_text_size = 0x7f070a9f;
    public static final int tablayout_min_margin = 0x7f070aa0;
    public static final int tablayout_normal_text_view_height = 0x7f070aa1;
    public static final int tablayout_selected_indicator_height = 0x7f070aa2;
    public static final int tablayout_small_layout_height = 0x7f070aa3;
    public static final int tablayout_small_min_divider = 0x7f070aa4;
    public static final int tablayout_small_tab_max_width = 0x7f070aa5;
    public static final int tablayout_small_text_size = 0x7f070aa6;
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070aa7;
    public static final int text_primary = 0x7f070aa8;
    public static final int text_ripple_bg_padding_horizontal = 0x7f070aa9;
    public static final int text_ripple_bg_padding_vertical = 0x7f070aaa;
    public static final int text_ripple_bg_radius = 0x7f070aab;
    public static final int text_secondary = 0x7f070aac;
    public static final int text_selection_highlight_alpha_material = 0x7f070aad;
    public static final int text_size = 0x7f070aae;
    public static final int text_size_body_1_material = 0x7f070aaf;
    public static final int text_size_body_2_material = 0x7f070ab0;
    public static final int text_size_button_material = 0x7f070ab1;
    public static final int text_size_caption_material = 0x7f070ab2;
    public static final int text_size_display_1_material = 0x7f070ab3;
    public static final int text_size_display_2_material = 0x7f070ab4;
    public static final int text_size_display_3_material = 0x7f070ab5;
    public static final int text_size_display_4_material = 0x7f070ab6;
    public static final int text_size_headline_material = 0x7f070ab7;
    public static final int text_size_large_material = 0x7f070ab8;
    public static final int text_size_medium_material = 0x7f070ab9;
    public static final int text_size_menu_material = 0x7f070aba;
    public static final int text_size_small_material = 0x7f070abb;
    public static final int text_size_subhead_material = 0x7f070abc;
    public static final int text_size_subtitle_material_toolbar = 0x7f070abd;
    public static final int text_size_title_material = 0x7f070abe;
    public static final int text_size_title_material_toolbar = 0x7f070abf;
    public static final int text_subhead = 0x7f070ac0;
    /**
     * The timepicker_ block spans 25 consecutive values, from 0x7f070ac1 here to 0x7f070ad9 at
     * timepicker_time_label_size. Entries belonging to one widget therefore sit in one run, but
     * nothing in the code depends on that grouping.
     */
    public static final int timepicker_am_top_padding = 0x7f070ac1;
    public static final int timepicker_ampm_horizontal_padding = 0x7f070ac2;
    public static final int timepicker_ampm_label_size = 0x7f070ac3;
    public static final int timepicker_ampm_vertical_padding = 0x7f070ac4;
    public static final int timepicker_center_dot_radius = 0x7f070ac5;
    public static final int timepicker_edit_text_size = 0x7f070ac6;
    public static final int timepicker_extra_time_label_margin = 0x7f070ac7;
    public static final int timepicker_header_height = 0x7f070ac8;
    public static final int timepicker_input_field_width = 0x7f070ac9;
    public static final int timepicker_minimum_margin_sides = 0x7f070aca;
    public static final int timepicker_minimum_margin_top_bottom = 0x7f070acb;
    public static final int timepicker_pm_top_padding = 0x7f070acc;
    public static final int timepicker_radial_picker_dimen = 0x7f070acd;
    public static final int timepicker_radial_picker_left_margin = 0x7f070ace;
    public static final int timepicker_radial_picker_right_margin = 0x7f070acf;
    public static final int timepicker_radial_picker_top_margin = 0x7f070ad0;
    public static final int timepicker_selector_dot_radius = 0x7f070ad1;
    public static final int timepicker_selector_radius = 0x7f070ad2;
    public static final int timepicker_selector_stroke = 0x7f070ad3;
    public static final int timepicker_separator_padding = 0x7f070ad4;
    public static final int timepicker_text_inset_inner = 0x7f070ad5;
    public static final int timepicker_text_inset_normal = 0x7f070ad6;
    public static final int timepicker_text_size_inner = 0x7f070ad7;
    public static final int timepicker_text_size_normal = 0x7f070ad8;
    public static final int timepicker_time_label_size = 0x7f070ad9;
    public static final int toast_y_offset = 0x7f070ada;
    /**
     * toolBarHeight and toolBarHeightLarge are mixed case, while toolbar_min_height and the other
     * toolbar_ fields are lower case with underscores. Java treats all of them as unrelated
     * identifiers, with values 0x7f070adb, 0x7f070adc and 0x7f070aed.
     */
    public static final int toolBarHeight = 0x7f070adb;
    public static final int toolBarHeightLarge = 0x7f070adc;
    public static final int tool_tips_content_text_size = 0x7f070add;
    public static final int tool_tips_dismiss_background_corner = 0x7f070ade;
    public static final int tool_tips_dismiss_background_height = 0x7f070adf;
    public static final int tool_tips_dismiss_background_width = 0x7f070ae0;
    public static final int tool_tips_max_width = 0x7f070ae1;
    public static final int toolbar_center_title_padding_left = 0x7f070ae2;
    public static final int toolbar_divider_height = 0x7f070ae3;
    public static final int toolbar_edge_icon_menu_item_margin = 0x7f070ae4;
    public static final int toolbar_edge_text_menu_item_margin = 0x7f070ae5;
    public static final int toolbar_elevation = 0x7f070ae6;
    public static final int toolbar_horizontal_padding = 0x7f070ae7;
    public static final int toolbar_icon_item_horizontal_offset = 0x7f070ae8;
    public static final int toolbar_icon_min_width = 0x7f070ae9;
    public static final int toolbar_item_vertical_offset = 0x7f070aea;
    public static final int toolbar_margin_top = 0x7f070aeb;
    public static final int toolbar_menu_overflow_button_padding = 0x7f070aec;
    public static final int toolbar_min_height = 0x7f070aed;
    public static final int toolbar_normal_menu_padding_left = 0x7f070aee;
    public static final int toolbar_normal_menu_padding_right = 0x7f070aef;
    public static final int toolbar_overflow_menu_padding = 0x7f070af0;
    public static final int toolbar_text_size_subtitle = 0x7f070af1;
    public static final int toolbar_text_size_title = 0x7f070af2;
    public static final int toolbar_top_padding = 0x7f070af3;
    public static final int tooltip_corner_radius = 0x7f070af4;
    public static final int tooltip_horizontal_padding = 0x7f070af5;
    public static final int tooltip_margin = 0x7f070af6;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070af7;
    public static final int tooltip_precise_anchor_threshold = 0x7f070af8;
    public static final int tooltip_vertical_padding = 0x7f070af9;
    public static final int tooltip_y_offset_non_touch = 0x7f070afa;
    public static final int tooltip_y_offset_touch = 0x7f070afb;
    /**
     * The uc_ group, from this line to uc_9_dp, holds every value from 0x7f070afc to 0x7f070b87,
     * each exactly once: 140 fields for 0xb87 - 0xafc + 1 = 140 values. They are not declared in
     * value order, though. Code that lists these fields in source order, for example by
     * reflection, will not see rising numbers.
     */
    public static final int uc_0_33_dp = 0x7f070afc;
    public static final int uc_0_67_dp = 0x7f070afd;
    public static final int uc_0_dp = 0x7f070afe;
    /**
     * uc_100_dp is 0x7f070b03, which jumps past 0x7f070aff to 0x7f070b02. Those skipped values
     * belong to uc_1_33_dp, uc_1_67_dp, uc_1_7_dp and uc_10_33_dp, all declared further down. This
     * is the first point where declaration order and value order part.
     */
    public static final int uc_100_dp = 0x7f070b03;
    public static final int uc_103_dp = 0x7f070b04;
    public static final int uc_105_dp = 0x7f070b05;
    /**
     * uc_10_33_dp is 0x7f070b02, lower than the 0x7f070b05 of uc_105_dp declared just above it.
     * Reading the table top to bottom, the value goes down here, then climbs again to 0x7f070b06
     * at uc_10_67_dp.
     */
    public static final int uc_10_33_dp = 0x7f070b02;
    public static final int uc_10_67_dp = 0x7f070b06;
    public static final int uc_10_dp = 0x7f070b07;
    /**
     * uc_10_sp (0x7f070b08) and uc_10_dp (0x7f070b07) differ only in their suffix but are
     * adjacent, separate entries. Changing the suffix in a reference silently selects the other
     * one.
     */
    public static final int uc_10_sp = 0x7f070b08;
    public static final int uc_110_dp = 0x7f070b09;
    public static final int uc_116_dp = 0x7f070b0a;
    public static final int uc_11_dp = 0x7f070b0b;
    public static final int uc_11_sp = 0x7f070b0c;
    /**
     * uc_120_dp jumps to 0x7f070b0f. The values 0x7f070b0d and 0x7f070b0e are filled by
     * uc_12_33_dp and uc_12_67_dp, declared a few lines later. The fields of this group still
     * cover the range between them with no holes.
     */
    public static final int uc_120_dp = 0x7f070b0f;
    public static final int uc_123_dp = 0x7f070b10;
    public static final int uc_125_dp = 0x7f070b11;
    public static final int uc_126_67_dp = 0x7f070b12;
    public static final int uc_129_dp = 0x7f070b13;
    public static final int uc_12_33_dp = 0x7f070b0d;
    public static final int uc_12_67_dp = 0x7f070b0e;
    public static final int uc_12_dp = 0x7f070b14;
    public static final int uc_12_sp = 0x7f070b15;
    public static final int uc_135_dp = 0x7f070b17;
    public static final int uc_13_27_dp = 0x7f070b16;
    public static final int uc_13_dp = 0x7f070b18;
    public static final int uc_13_sp = 0x7f070b19;
    public static final int uc_14_dp = 0x7f070b1a;
    public static final int uc_14_sp = 0x7f070b1b;
    public static final int uc_150_dp = 0x7f070b1e;
    public static final int uc_155_dp = 0x7f070b1f;
    public static final int uc_157_dp = 0x7f070b20;
    public static final int uc_15_33_dp = 0x7f070b1c;
    public static final int uc_15_5_dp = 0x7f070b1d;
    public static final int uc_15_dp = 0x7f070b21;
    public static final int uc_164_dp = 0x7f070b22;
    public static final int uc_165_dp = 0x7f070b23;
    public static final int uc_16_dp = 0x7f070b24;
    public static final int uc_16_sp = 0x7f070b25;
    public static final int uc_170_dp = 0x7f070b26;
    public static final int uc_174_dp = 0x7f070b27;
    public static final int uc_17_dp = 0x7f070b28;
    public static final int uc_180_dp = 0x7f070b29;
    public static final int uc_185_dp = 0x7f070b2a;
    public static final int uc_187_dp = 0x7f070b2b;
    public static final int uc_18_dp = 0x7f070b2c;
    public static final int uc_18_sp = 0x7f070b2d;
    public static final int uc_19_dp = 0x7f070b2e;
    /**
     * uc_1_33_dp, uc_1_67_dp and uc_1_7_dp take 0x7f070aff, 0x7f070b00 and 0x7f070b01. That places
     * them directly after uc_0_dp (0x7f070afe) in value order, although they are declared some
     * forty lines below it.
     */
    public static final int uc_1_33_dp = 0x7f070aff;
    public static final int uc_1_67_dp = 0x7f070b00;
    public static final int uc_1_7_dp = 0x7f070b01;
    /**
     * uc_1_dp is 0x7f070b2f, far above uc_1_33_dp at 0x7f070aff, even though the two names share a
     * prefix. The value alone shows that they are unrelated entries.
     */
    public static final int uc_1_dp = 0x7f070b2f;
    public static final int uc_20_dp = 0x7f070b31;
    public static final int uc_20_sp = 0x7f070b32;
    public static final int uc_217_dp = 0x7f070b33;
    public static final int uc_21_dp = 0x7f070b34;
    public static final int uc_220_dp = 0x7f070b35;
    public static final int uc_221_dp = 0x7f070b36;
    public static final int uc_22_dp = 0x7f070b37;
    public static final int uc_235_33_dp = 0x7f070b39;
    public static final int uc_23_33_dp = 0x7f070b38;
    public static final int uc_23_dp = 0x7f070b3a;
    public static final int uc_24_dp = 0x7f070b3b;
    /**
     * uc_24_dp_0 (0x7f070b3c) is its own entry next to uc_24_dp (0x7f070b3b). The trailing _0
     * makes a different name, not a second spelling of the same one.
     */
    public static final int uc_24_dp_0 = 0x7f070b3c;
    public static final int uc_256_dp = 0x7f070b3d;
    public static final int uc_25_dp = 0x7f070b3e;
    public static final int uc_26_dp = 0x7f070b3f;
    public static final int uc_27_dp = 0x7f070b40;
    public static final int uc_280_dp = 0x7f070b41;
    public static final int uc_28_67_dp = 0x7f070b42;
    public static final int uc_28_dp = 0x7f070b43;
    public static final int uc_296_dp = 0x7f070b44;
    public static final int uc_29_33_dp = 0x7f070b45;
    public static final int uc_29_dp = 0x7f070b46;
    /**
     * uc_2_67_dp takes 0x7f070b30, which fills the single gap between uc_1_dp at 0x7f070b2f and
     * uc_20_dp at 0x7f070b31. Without it, the run of uc_ values would have a hole there.
     */
    public static final int uc_2_67_dp = 0x7f070b30;
    public static final int uc_2_dp = 0x7f070b47;
    public static final int uc_30_33_dp = 0x7f070b49;
    public static final int uc_30_dp = 0x7f070b4a;
    public static final int uc_320_dp = 0x7f070b4b;
    public static final int uc_32_dp = 0x7f070b4c;
    public static final int uc_33_dp = 0x7f070b4d;
    public static final int uc_34_dp = 0x7f070b4e;
    public static final int uc_350_dp = 0x7f070b4f;
    public static final int uc_35_dp = 0x7f070b50;
    public static final int uc_36_dp = 0x7f070b51;
    public static final int uc_37_dp = 0x7f070b52;
    public static final int uc_38_67_dp = 0x7f070b53;
    public static final int uc_38_dp = 0x7f070b54;
    public static final int uc_39_dp = 0x7f070b55;
    /**
     * uc_3_33_dp (0x7f070b48) fills the gap between uc_2_dp (0x7f070b47) and uc_30_33_dp
     * (0x7f070b49). The same pattern repeats for uc_4_5_dp, uc_5_5_dp, uc_6_66_dp, uc_8_33_dp and
     * uc_9_33_dp.
     */
    public static final int uc_3_33_dp = 0x7f070b48;
    public static final int uc_3_dp = 0x7f070b56;
    public static final int uc_40_dp = 0x7f070b58;
    public static final int uc_42_dp = 0x7f070b59;
    public static final int uc_43_dp = 0x7f070b5a;
    public static final int uc_44_dp = 0x7f070b5b;
    public static final int uc_45_dp = 0x7f070b5c;
    public static final int uc_47_dp = 0x7f070b5d;
    public static final int uc_48_dp = 0x7f070b5e;
    public static final int uc_49_dp = 0x7f070b5f;
    public static final int uc_4_5_dp = 0x7f070b57;
    public static final int uc_4_dp = 0x7f070b60;
    public static final int uc_50_dp = 0x7f070b62;
    public static final int uc_53_33_dp = 0x7f070b63;
    public static final int uc_54_dp = 0x7f070b64;
    public static final int uc_55_dp = 0x7f070b65;
    public static final int uc_56_dp = 0x7f070b66;
    public static final int uc_57_dp = 0x7f070b67;
    public static final int uc_58_33_dp = 0x7f070b68;
    public static final int uc_58_dp = 0x7f070b69;
    public static final int uc_5_5_dp = 0x7f070b61;
    public static final int uc_5_dp = 0x7f070b6a;
    public static final int uc_60_dp = 0x7f070b6c;
    public static final int uc_62_dp = 0x7f070b6d;
    public static final int uc_63_dp = 0x7f070b6e;
    public static final int uc_64_dp = 0x7f070b6f;
    public static final int uc_65_67_dp = 0x7f070b70;
    public static final int uc_65_dp = 0x7f070b71;
    public static final int uc_66_dp = 0x7f070b72;
    public static final int uc_68_dp = 0x7f070b73;
    public static final int uc_69_dp = 0x7f070b74;
    public static final int uc_6_66_dp = 0x7f070b6b;
    public static final int uc_6_dp = 0x7f070b75;
    public static final int uc_70_dp = 0x7f070b76;
    public static final int uc_72_dp = 0x7f070b77;
    public static final int uc_74_dp = 0x7f070b78;
    public static final int uc_75_dp = 0x7f070b79;
    public static final int uc_78_dp = 0x7f070b7a;
    public static final int uc_7_dp = 0x7f070b7b;
    public static final int uc_80_dp = 0x7f070b7d;
    public static final int uc_82_dp = 0x7f070b7e;
    public static final int uc_83_dp = 0x7f070b7f;
    public static final int uc_88_dp = 0x7f070b80;
    public static final int uc_8_33_dp = 0x7f070b7c;
    public static final int uc_8_dp = 0x7f070b81;
    public static final int uc_90_dp = 0x7f070b83;
    public static final int uc_91_dp = 0x7f070b84;
    public static final int uc_92_dp = 0x7f070b85;
    public static final int uc_95_33_dp = 0x7f070b86;
    public static final int uc_9_33_dp = 0x7f070b82;
    /**
     * uc_9_dp is 0x7f070b87, the highest value in the uc_ group. The udevice_ field on the next
     * line continues at 0x7f070b88, so no value is skipped at the boundary between the two groups.
     */
    public static final int uc_9_dp = 0x7f070b87;
    /**
     * From here to the end of the fields, values again rise by one per line: 32 fields from
     * 0x7f070b88 to 0x7f070ba7, since 0xba7 - 0xb88 = 31 steps plus one.
     */
    public static final int udevice_bar_height = 0x7f070b88;
    public static final int udevice_circle_padding = 0x7f070b89;
    public static final int udevice_coui_switch_padding = 0x7f070b8a;
    public static final int udevice_inner_circle_width = 0x7f070b8b;
    public static final int udevice_outer_circle_stroke_width = 0x7f070b8c;
    public static final int udevice_outer_circle_width = 0x7f070b8d;
    /**
     * udevide_bar_width (0x7f070b8e) and udevice_bar_height (0x7f070b88) begin with different
     * spellings, so a search on either prefix alone finds only one of them.
     */
    public static final int udevide_bar_width = 0x7f070b8e;
    public static final int usercenter_big_60_text_size = 0x7f070b8f;
    public static final int usercenter_big_text_size = 0x7f070b90;
    public static final int usercenter_min_33_text_size = 0x7f070b91;
    public static final int usercenter_min_36_text_size = 0x7f070b92;
    public static final int usercenter_min_39_text_size = 0x7f070b93;
    public static final int usercenter_small_42_text_size = 0x7f070b94;
    public static final int usercenter_small_45_text_size = 0x7f070b95;
    public static final int usercenter_ui_common_margin = 0x7f070b96;
    public static final int usercenter_ui_fifty_dp_below_max_height = 0x7f070b97;
    public static final int usercenter_ui_sixty_dp_below_max_height = 0x7f070b98;
    public static final int usercenter_ui_standard_scroll_height = 0x7f070b99;
    /**
     * The usercenter_ui_uc_ fields are separate entries from the plain uc_ fields of the same size
     * name. For example, usercenter_ui_uc_10_dp is 0x7f070b9b while uc_10_dp is 0x7f070b07. Code
     * built against one set will not pick up a change made under the other.
     */
    public static final int usercenter_ui_uc_100_dp = 0x7f070b9a;
    public static final int usercenter_ui_uc_10_dp = 0x7f070b9b;
    public static final int usercenter_ui_uc_18_dp = 0x7f070b9c;
    public static final int usercenter_ui_uc_1_dp = 0x7f070b9d;
    public static final int usercenter_ui_uc_24_dp = 0x7f070b9e;
    public static final int usercenter_ui_uc_25_dp = 0x7f070b9f;
    public static final int usercenter_ui_uc_40_dp = 0x7f070ba0;
    public static final int usercenter_ui_uc_42_dp = 0x7f070ba1;
    /**
     * webview_1_dp (0x7f070ba3) is again an entry of its own, apart from uc_1_dp (0x7f070b2f) and
     * usercenter_ui_uc_1_dp (0x7f070b9d).
     */
    public static final int webview_18_dp = 0x7f070ba2;
    public static final int webview_1_dp = 0x7f070ba3;
    public static final int whatever_album_cp_icon_height = 0x7f070ba4;
    public static final int whatever_album_offset1 = 0x7f070ba5;
    public static final int whatever_album_offset2 = 0x7f070ba6;
    /**
     * 0x7f070ba7 is the highest value in the class. Since no two fields here share a value, a
     * field that reused an existing number would make two names stand for the same entry, and a
     * switch holding both as cases would no longer compile.
     */
    public static final int whatever_cast_bg_size = 0x7f070ba7;

    /**
     * This empty private constructor is the only constructor, and nothing in the class calls it.
     * Together with the final modifier, it means that no instance or subclass exists, and all
     * access goes through the static fields.
     */
    private R$dimen() {
    }
}
