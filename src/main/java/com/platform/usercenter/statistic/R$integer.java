/*
 * Holds identifiers for integer resources as compile-time constants in a final class with no
 * instances. The field values are identifiers only: mtrl_btn_anim_duration_ms, for example, holds
 * 2131361867, not a duration, and the actual integer must be fetched through that identifier. The
 * values increase with name order starting at 2131361792, and no field depends on another.
 */
package com.platform.usercenter.statistic;

/**
 * Resource integer
 */
public final class R$integer {

    /**
     * Private constructor, so this class is only a holder for its static fields.
     */
    private R$integer() {
    }

    /**
     * NX-prefixed names sort before lowercase ones by character code, which is why this group
     * comes first and takes the lowest numbers, from 2131361792 onward.
     */
    public static final int NXblur_color_saturation = 2131361792;
    public static final int NXblur_down_scale_factors = 2131361793;
    public static final int NXblur_radius = 2131361794;
    public static final int NXcolorAppBarElevationAnimDuration = 2131361795;
    /**
     * The value skips from 2131361795 to 2131361802, so the six identifiers between them are not
     * declared in this class.
     */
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
    /**
     * The NXsupport_abc_config_ and abc_config_ activity duration constants share a suffix but
     * have distinct identifiers, 2131361802 and 2131361803 against 2131361813 and 2131361814, so
     * they name separate resources.
     */
    public static final int abc_config_activityDefaultDur = 2131361813;
    public static final int abc_config_activityShortDur = 2131361814;
    public static final int app_bar_elevation_anim_duration = 2131361815;
    public static final int bottom_sheet_slide_duration = 2131361816;
    public static final int cancel_button_image_alpha = 2131361819;
    public static final int config_navAnimTime = 2131361822;
    public static final int config_tooltipAnimTime = 2131361824;
    public static final int design_snackbar_text_max_lines = 2131361848;
    public static final int design_tab_indicator_anim_duration_ms = 2131361849;
    public static final int hide_password_duration = 2131361855;
    public static final int ht_preference_summary_max_lines = 2131361856;
    public static final int ht_preference_title_max_lines = 2131361857;
    /**
     * The mtrl_ block runs without gaps from 2131361865 to 2131361874, and the nx_ block that
     * follows continues directly at 2131361875.
     */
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
     * After nx_floating_button_item_label_label_text_max_line at 2131361878, the numbering resumes
     * at 2131361890, leaving eleven values unused in this class.
     */
    public static final int nx_snack_bar_action_text_max_lines = 2131361890;
    public static final int nx_toolbar_minimum_height_value = 2131361891;
    public static final int nx_toolbar_multi_minimum_height_value = 2131361892;
    public static final int nx_toolbar_padding_top_value = 2131361893;
    public static final int nx_touchsearch_popupwin_default_top_mincoordinate = 2131361894;
    public static final int show_password_duration = 2131361921;
    public static final int status_bar_notification_info_maxnum = 2131361922;
    public static final int uc_theme_statusbar_icon_tint_boolean = 2131361927;
}
