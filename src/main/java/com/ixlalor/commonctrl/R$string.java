/*
 * Maps each named string entry to a public static final int, giving callers an integer key in
 * place of the text itself. The names cover labels, font families, password-path entries and
 * timepicker multipliers, and all of them are kept here only as IDs. The class has no state or
 * behaviour, and its private constructor rules out instances. Because the fields are compile-time
 * constants, javac inlines their values into the classes that read them, so those callers pick up
 * a changed value only after recompiling.
 */
package com.ixlalor.commonctrl;

/**
 * The values rise in declaration order from 2131886151 to 2131887357 and no two fields share a
 * value. Each is a positive int below 2147483647.
 */
public final class R$string {
    public static final int about_action_bar_title = 2131886151;
    public static final int about_app_right_reserved = 2131886152;
    public static final int about_app_version_text = 2131886153;
    public static final int about_privacy_policy = 2131886155;
    public static final int about_release_note_title = 2131886156;
    public static final int about_terms_service = 2131886157;
    /**
     * The step from about_terms_service (2131886157) to this field (2131886540) skips 382 values,
     * none of which any constant in this class holds.
     */
    public static final int appbar_scrolling_view_behavior = 2131886540;
    public static final int back_button_label = 2131886545;
    public static final int capital_off = 2131886559;
    public static final int capital_on = 2131886560;
    public static final int date_picker_day_of_week_typeface = 2131886715;
    public static final int date_picker_day_typeface = 2131886716;
    public static final int date_picker_month_typeface = 2131886717;
    public static final int deleted_key = 2131886721;
    public static final int font_family_body_1_material = 2131886804;
    public static final int font_family_body_2_material = 2131886805;
    public static final int font_family_button_material = 2131886806;
    public static final int font_family_caption_material = 2131886807;
    public static final int font_family_title_material = 2131886808;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886834;
    public static final int loading_text = 2131886903;
    public static final int next_button_label = 2131887042;
    /**
     * These fourteen fields run one apart, from 2131887159 to 2131887172, and the op_ fields that
     * follow continue at 2131887173 with no gap.
     */
    public static final int oneplus_contorl_font_family_body1 = 2131887159;
    public static final int oneplus_contorl_font_family_body2 = 2131887160;
    public static final int oneplus_contorl_font_family_button = 2131887161;
    public static final int oneplus_contorl_font_family_descriptions = 2131887162;
    public static final int oneplus_contorl_font_family_display1 = 2131887163;
    public static final int oneplus_contorl_font_family_display2 = 2131887164;
    public static final int oneplus_contorl_font_family_display3 = 2131887165;
    public static final int oneplus_contorl_font_family_display4 = 2131887166;
    public static final int oneplus_contorl_font_family_headline = 2131887167;
    public static final int oneplus_contorl_font_family_highlight = 2131887168;
    public static final int oneplus_contorl_font_family_subheading = 2131887169;
    public static final int oneplus_contorl_font_family_subtitle = 2131887170;
    public static final int oneplus_contorl_font_family_title = 2131887171;
    public static final int oneplus_contorl_font_family_title_extended = 2131887172;
    public static final int op_accessibility_quick_settings_page = 2131887173;
    /**
     * This field (2131887174) and appbar_scrolling_view_behavior (2131886540) are different
     * constants, so choosing one over the other selects a different entry.
     */
    public static final int op_appbar_scrolling_view_behavior = 2131887174;
    public static final int op_character_counter_pattern = 2131887175;
    public static final int op_password_toggle_content_description = 2131887176;
    public static final int op_path_password_eye = 2131887177;
    public static final int op_path_password_eye_mask_strike_through = 2131887178;
    public static final int op_path_password_eye_mask_visible = 2131887179;
    public static final int op_path_password_strike_through = 2131887180;
    public static final int permission_btn_text_denied = 2131887198;
    public static final int permission_btn_text_grant = 2131887199;
    public static final int permission_dialog_title = 2131887200;
    public static final int searchview_description_clear = 2131887258;
    public static final int searchview_description_search = 2131887259;
    public static final int searchview_description_submit = 2131887260;
    public static final int searchview_description_voice = 2131887261;
    public static final int select_day = 2131887271;
    public static final int select_hours = 2131887273;
    public static final int select_minutes = 2131887278;
    public static final int select_year = 2131887283;
    public static final int skip_button_label = 2131887300;
    public static final int time_picker_header_text = 2131887340;
    public static final int time_picker_hour_label = 2131887341;
    public static final int time_picker_input_error = 2131887342;
    public static final int time_picker_minute_label = 2131887343;
    public static final int time_picker_prompt_label = 2131887344;
    public static final int time_placeholder = 2131887345;
    /**
     * Each of these twelve timepicker_ fields holds an ID, not a multiplier.
     * timepicker_circle_radius_multiplier is 2131887347, a key that must be resolved before it can
     * be used, not a factor to scale by. The twelve values run one apart, from 2131887346 to
     * 2131887357.
     */
    public static final int timepicker_ampm_circle_radius_multiplier = 2131887346;
    public static final int timepicker_circle_radius_multiplier = 2131887347;
    public static final int timepicker_circle_radius_multiplier_24HourMode = 2131887348;
    public static final int timepicker_numbers_radius_multiplier_inner = 2131887349;
    public static final int timepicker_numbers_radius_multiplier_normal = 2131887350;
    public static final int timepicker_numbers_radius_multiplier_outer = 2131887351;
    public static final int timepicker_selection_radius_multiplier = 2131887352;
    public static final int timepicker_text_size_multiplier_inner = 2131887353;
    public static final int timepicker_text_size_multiplier_normal = 2131887354;
    public static final int timepicker_text_size_multiplier_outer = 2131887355;
    public static final int timepicker_transition_end_radius_multiplier = 2131887356;
    public static final int timepicker_transition_mid_radius_multiplier = 2131887357;

    /**
     * Private and empty, so the class cannot be instantiated and only its static fields are
     * usable.
     */
    private R$string() {
    }
}
