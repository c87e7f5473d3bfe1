/*
 * Holds IDs of integer resources, type byte 0x0a, read at run time with Resources.getInteger. Many
 * names suggest durations, counts, column numbers or line limits, but the numbers themselves are
 * kept in resource files, and only their IDs appear here. Each field is a compile-time constant
 * that javac inlines into callers, and the private constructor prevents instantiation.
 */
package com.platform.usercenter.ac.open;

public final class R$integer {
    public static final int NXblur_color_saturation = 0x7f0a0000;
    public static final int NXblur_down_scale_factors = 0x7f0a0001;
    public static final int NXblur_radius = 0x7f0a0002;
    public static final int NXcolorAppBarElevationAnimDuration = 0x7f0a0003;
    /**
     * Ordinal names sort as text, not by meaning, which gives Fifth 0x0004, First 0x0005, Fourth
     * 0x0006, Second 0x0007, Sixth 0x0008 and Third 0x0009. The ID order therefore says nothing
     * about the first-to-sixth sequence.
     */
    public static final int NXcolorFifthIdentifier = 0x7f0a0004;
    public static final int NXcolorFirstIdentifier = 0x7f0a0005;
    public static final int NXcolorFourthIdentifier = 0x7f0a0006;
    public static final int NXcolorSecondIdentifier = 0x7f0a0007;
    public static final int NXcolorSixthIdentifier = 0x7f0a0008;
    public static final int NXcolorThirdIdentifier = 0x7f0a0009;
    public static final int NXsupport_abc_config_activityDefaultDur = 0x7f0a000a;
    public static final int NXsupport_abc_config_activityShortDur = 0x7f0a000b;
    public static final int NXtheme1_animation_time_flashing = 0x7f0a000c;
    public static final int NXtheme1_animation_time_loop = 0x7f0a000d;
    public static final int NXtheme1_animation_time_moment = 0x7f0a000e;
    public static final int NXtheme1_animation_time_move = 0x7f0a000f;
    public static final int NXtheme1_animation_time_move_fast = 0x7f0a0010;
    public static final int NXtheme1_animation_time_move_slow = 0x7f0a0011;
    public static final int NXtheme1_animation_time_move_veryfast = 0x7f0a0012;
    public static final int NXtheme1_animation_time_move_veryslow = 0x7f0a0013;
    public static final int NXtheme2_selector_button_frame_druation = 0x7f0a0014;
    public static final int abc_config_activityDefaultDur = 0x7f0a0015;
    public static final int abc_config_activityShortDur = 0x7f0a0016;
    public static final int app_bar_elevation_anim_duration = 0x7f0a0017;
    public static final int bottom_sheet_slide_duration = 0x7f0a0018;
    /**
     * The entry before this is 0x7f0a0018 and this one is 0x7f0a001b, so IDs in this table are not
     * contiguous.
     */
    public static final int cancel_button_image_alpha = 0x7f0a001b;
    public static final int config_navAnimTime = 0x7f0a001e;
    public static final int config_tooltipAnimTime = 0x7f0a0020;
    public static final int design_snackbar_text_max_lines = 0x7f0a0038;
    public static final int design_tab_indicator_anim_duration_ms = 0x7f0a0039;
    public static final int hide_password_duration = 0x7f0a003f;
    public static final int ht_preference_summary_max_lines = 0x7f0a0040;
    public static final int ht_preference_title_max_lines = 0x7f0a0041;
    public static final int mtrl_badge_max_character_count = 0x7f0a0049;
    public static final int mtrl_btn_anim_delay_ms = 0x7f0a004a;
    public static final int mtrl_btn_anim_duration_ms = 0x7f0a004b;
    public static final int mtrl_calendar_header_orientation = 0x7f0a004c;
    public static final int mtrl_calendar_selection_text_lines = 0x7f0a004d;
    public static final int mtrl_calendar_year_selector_span = 0x7f0a004e;
    public static final int mtrl_card_anim_delay_ms = 0x7f0a004f;
    public static final int mtrl_card_anim_duration_ms = 0x7f0a0050;
    public static final int mtrl_chip_anim_duration = 0x7f0a0051;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0052;
    public static final int nx_color_floating_button_item_label_label_text_max_line = 0x7f0a0053;
    public static final int nx_dialog_button_feedback_end_duration = 0x7f0a0054;
    public static final int nx_dialog_button_feedback_start_duration = 0x7f0a0055;
    public static final int nx_floating_button_item_label_label_text_max_line = 0x7f0a0056;
    /**
     * Numeric suffixes also sort as text. That is why column_12 (0x7f0a0057) precedes column_2
     * (0x7f0a0058), column_4 (0x7f0a0059) and column_8 (0x7f0a005a).
     */
    public static final int nx_inner_responsive_ui_column_12 = 0x7f0a0057;
    public static final int nx_inner_responsive_ui_column_2 = 0x7f0a0058;
    public static final int nx_inner_responsive_ui_column_4 = 0x7f0a0059;
    public static final int nx_inner_responsive_ui_column_8 = 0x7f0a005a;
    public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_300 = 0x7f0a005b;
    public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_360 = 0x7f0a005c;
    public static final int nx_keyboard_type_security = 0x7f0a005d;
    public static final int nx_keyboard_type_unlock = 0x7f0a005e;
    public static final int nx_responsive_ui_column_count = 0x7f0a005f;
    public static final int nx_responsive_ui_extend_hierarchy_child_weight = 0x7f0a0060;
    public static final int nx_responsive_ui_extend_hierarchy_parent_weight = 0x7f0a0061;
    public static final int nx_snack_bar_action_text_max_lines = 0x7f0a0062;
    public static final int nx_toolbar_minimum_height_value = 0x7f0a0063;
    public static final int nx_toolbar_multi_minimum_height_value = 0x7f0a0064;
    public static final int nx_toolbar_padding_top_value = 0x7f0a0065;
    public static final int nx_touchsearch_popupwin_default_top_mincoordinate = 0x7f0a0066;
    /**
     * Here the numbering jumps from 0x7f0a0066 to 0x7f0a0081, 27 entries further on.
     */
    public static final int show_password_duration = 0x7f0a0081;
    public static final int status_bar_notification_info_maxnum = 0x7f0a0082;
    /**
     * Despite the _boolean ending, this ID and the next carry the integer type byte 0x0a. They are
     * integer resources, read with getInteger, not boolean ones.
     */
    public static final int uc_theme_statusbar_icon_tint_boolean = 0x7f0a0087;
    public static final int verify_uc_theme_statusbar_icon_tint_boolean = 0x7f0a0088;

    private R$integer() { super(); }
}
