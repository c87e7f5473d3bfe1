/*
 * Keeps 30 named int identifiers grouped under the name integer as compile-time constants in a
 * final class whose private constructor blocks instances, and callers read them directly. Names
 * run in character-code order and values rise with them, from 2131361813 to 2131361922.
 */
package com.heytap.udeviceui;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361813;

    public static final int abc_config_activityShortDur = 2131361814;

    public static final int app_bar_elevation_anim_duration = 2131361815;

    public static final int bottom_sheet_slide_duration = 2131361816;

    public static final int cancel_button_image_alpha = 2131361819;

    public static final int config_tooltipAnimTime = 2131361824;

    public static final int design_snackbar_text_max_lines = 2131361848;

    public static final int design_tab_indicator_anim_duration_ms = 2131361849;

    public static final int group_per_z_order_alpha = 2131361850;

    public static final int group_per_z_order_scale = 2131361851;

    /**
     * hide_card_panel_height_empty at 2131361852 is a prefix of the next name, so its longer
     * variant takes 2131361853 right after it; elsewhere steps vary, as in the jump of 37 from
     * 2131361874 to 2131361911, so one value cannot be derived from another.
     */
    public static final int hide_card_panel_height_empty = 2131361852;

    public static final int hide_card_panel_height_empty_navigation_bar_show = 2131361853;

    public static final int hide_panel_immediate_duration = 2131361854;

    public static final int hide_password_duration = 2131361855;

    public static final int max_card_item_count = 2131361864;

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

    public static final int panel_with_hide_card_height_empty_screen_drager_pos_y = 2131361911;

    public static final int show_hide_custom_card_panel_duration = 2131361919;

    public static final int show_hide_one_card_panel_duration = 2131361920;

    public static final int show_password_duration = 2131361921;

    public static final int status_bar_notification_info_maxnum = 2131361922;

    private R$integer() {
    }
}
