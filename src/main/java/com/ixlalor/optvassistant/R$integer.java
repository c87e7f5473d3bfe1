/*
 * Maps 137 integer resource names to int identifiers 2131361792 through 2131361928, rising by one
 * per name in ASCII order of the names, so a constant's value is the base 2131361792 plus its
 * zero-based position in the list. The class carries no state or behavior of its own; every member
 * is a compile-time constant.
 */
package com.ixlalor.optvassistant;

/**
 * Final and constructed only privately, which keeps it a namespace for constants rather than a
 * type anyone can create or extend.
 */
public final class R$integer {

    private R$integer() {
    }

    /**
     * First and lowest entry, so its value is the base of the whole class, 2131361792 + 0; the
     * uppercase NX prefix puts it ahead of every lowercase name. Callers get these numbers inlined
     * when they are compiled, so a class built against an older set of values keeps reading the
     * old numbers until it is rebuilt.
     */
    public static final int NXblur_color_saturation = 2131361792;

    public static final int NXblur_down_scale_factors = 2131361793;

    public static final int NXblur_radius = 2131361794;

    public static final int NXcolorAppBarElevationAnimDuration = 2131361795;

    /**
     * NXcolorFifthIdentifier precedes NXcolorFirstIdentifier because the order is by character,
     * and Fif sorts before Fir; the values therefore do not follow the numeric sense of the words
     * Fifth, First and so on.
     */
    public static final int NXcolorFifthIdentifier = 2131361796;

    public static final int NXcolorFirstIdentifier = 2131361797;

    public static final int NXcolorFourthIdentifier = 2131361798;

    public static final int NXcolorSecondIdentifier = 2131361799;

    public static final int NXcolorSixthIdentifier = 2131361800;

    public static final int NXcolorThirdIdentifier = 2131361801;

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
     * abc_config_activityDefaultDur is the first lowercase name, at position 21 and value
     * 2131361813; all the NX names before it take positions 0 to 20.
     */
    public static final int abc_config_activityDefaultDur = 2131361813;

    public static final int abc_config_activityShortDur = 2131361814;

    public static final int app_bar_elevation_anim_duration = 2131361815;

    public static final int bottom_sheet_slide_duration = 2131361816;

    public static final int button_pressed_animation_delay = 2131361817;

    public static final int button_pressed_animation_duration = 2131361818;

    public static final int cancel_button_image_alpha = 2131361819;

    public static final int config_activityDefaultDur = 2131361820;

    public static final int config_activityShortDur = 2131361821;

    public static final int config_navAnimTime = 2131361822;

    public static final int config_toastDefaultGravity = 2131361823;

    public static final int config_tooltipAnimTime = 2131361824;

    /**
     * couiAppBarElevationAnimDuration sorts before coui_animation_time_flashing because capital A
     * has a lower character code than the underscore, which is why the camel-case coui names come
     * first within the coui group.
     */
    public static final int couiAppBarElevationAnimDuration = 2131361825;

    public static final int couiFifthIdentifier = 2131361826;

    /**
     * couiFirstIdentifier has value 2131361827, 35 above the base, while NXcolorFirstIdentifier
     * has 2131361797: same suffix, different prefix, different key, so code reading one never sees
     * the other.
     */
    public static final int couiFirstIdentifier = 2131361827;

    public static final int couiFourthIdentifier = 2131361828;

    public static final int couiSecondIdentifier = 2131361829;

    public static final int couiSixthIdentifier = 2131361830;

    public static final int couiThirdIdentifier = 2131361831;

    public static final int coui_animation_time_flashing = 2131361832;

    public static final int coui_animation_time_loop = 2131361833;

    public static final int coui_animation_time_moment = 2131361834;

    public static final int coui_animation_time_move = 2131361835;

    public static final int coui_animation_time_move_fast = 2131361836;

    public static final int coui_animation_time_move_slow = 2131361837;

    public static final int coui_animation_time_move_veryfast = 2131361838;

    public static final int coui_animation_time_move_veryslow = 2131361839;

    public static final int coui_floating_button_item_label_label_text_max_line = 2131361840;

    public static final int coui_keyboard_type_security = 2131361841;

    public static final int coui_keyboard_type_unlock = 2131361842;

    public static final int coui_snack_bar_action_text_max_lines = 2131361843;

    public static final int coui_touchsearch_popupwin_default_top_mincoordinate = 2131361844;

    public static final int date_picker_header_max_lines_material = 2131361845;

    public static final int date_picker_mode = 2131361846;

    public static final int date_picker_mode_material = 2131361847;

    public static final int design_snackbar_text_max_lines = 2131361848;

    public static final int design_tab_indicator_anim_duration_ms = 2131361849;

    public static final int group_per_z_order_alpha = 2131361850;

    public static final int group_per_z_order_scale = 2131361851;

    /**
     * hide_card_panel_height_empty at 2131361852 sits directly before
     * hide_card_panel_height_empty_navigation_bar_show at 2131361853 because the shorter name is a
     * prefix of the longer.
     */
    public static final int hide_card_panel_height_empty = 2131361852;

    public static final int hide_card_panel_height_empty_navigation_bar_show = 2131361853;

    public static final int hide_panel_immediate_duration = 2131361854;

    public static final int hide_password_duration = 2131361855;

    public static final int ht_preference_summary_max_lines = 2131361856;

    public static final int ht_preference_title_max_lines = 2131361857;

    /**
     * The column variants run 12, 2, 4, 8 because digits are compared as characters, not as
     * numbers, so 12 lands at 2131361858, ahead of 2 at 2131361859.
     */
    public static final int inner_responsive_ui_column_12 = 2131361858;

    public static final int inner_responsive_ui_column_2 = 2131361859;

    public static final int inner_responsive_ui_column_4 = 2131361860;

    public static final int inner_responsive_ui_column_8 = 2131361861;

    public static final int inner_responsive_ui_extend_hierarchy_parent_width_300 = 2131361862;

    public static final int inner_responsive_ui_extend_hierarchy_parent_width_360 = 2131361863;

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

    public static final int nx_color_floating_button_item_label_label_text_max_line = 2131361875;

    public static final int nx_dialog_button_feedback_end_duration = 2131361876;

    public static final int nx_dialog_button_feedback_start_duration = 2131361877;

    public static final int nx_floating_button_item_label_label_text_max_line = 2131361878;

    public static final int nx_inner_responsive_ui_column_12 = 2131361879;

    public static final int nx_inner_responsive_ui_column_2 = 2131361880;

    public static final int nx_inner_responsive_ui_column_4 = 2131361881;

    public static final int nx_inner_responsive_ui_column_8 = 2131361882;

    public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_300 = 2131361883;

    public static final int nx_inner_responsive_ui_extend_hierarchy_parent_width_360 = 2131361884;

    public static final int nx_keyboard_type_security = 2131361885;

    public static final int nx_keyboard_type_unlock = 2131361886;

    public static final int nx_responsive_ui_column_count = 2131361887;

    public static final int nx_responsive_ui_extend_hierarchy_child_weight = 2131361888;

    public static final int nx_responsive_ui_extend_hierarchy_parent_weight = 2131361889;

    public static final int nx_snack_bar_action_text_max_lines = 2131361890;

    public static final int nx_toolbar_minimum_height_value = 2131361891;

    public static final int nx_toolbar_multi_minimum_height_value = 2131361892;

    public static final int nx_toolbar_padding_top_value = 2131361893;

    public static final int nx_touchsearch_popupwin_default_top_mincoordinate = 2131361894;

    /**
     * The seven oneplus_contorl_time_part names, 1 to 7, take 2131361895 to 2131361901; each
     * suffix is a single digit, so character order and numeric order agree here, unlike the
     * column_12 case above.
     */
    public static final int oneplus_contorl_time_part1 = 2131361895;

    public static final int oneplus_contorl_time_part2 = 2131361896;

    public static final int oneplus_contorl_time_part3 = 2131361897;

    public static final int oneplus_contorl_time_part4 = 2131361898;

    public static final int oneplus_contorl_time_part5 = 2131361899;

    public static final int oneplus_contorl_time_part6 = 2131361900;

    public static final int oneplus_contorl_time_part7 = 2131361901;

    public static final int oneplus_selector_button_frame_druation = 2131361902;

    public static final int op_config_tooltipAnimTime = 2131361903;

    public static final int op_date_picker_mode = 2131361904;

    public static final int op_design_snackbar_text_max_lines = 2131361905;

    public static final int op_hide_password_duration = 2131361906;

    public static final int op_pageIndicator_alpha_material = 2131361907;

    public static final int op_pageIndicator_alpha_material_dark = 2131361908;

    public static final int op_pageIndicator_alpha_material_light = 2131361909;

    public static final int op_show_password_duration = 2131361910;

    public static final int panel_with_hide_card_height_empty_screen_drager_pos_y = 2131361911;

    public static final int preference_fragment_scrollbarStyle = 2131361912;

    public static final int preference_screen_header_scrollbarStyle = 2131361913;

    /**
     * preferences_left_pane_weight follows preference_screen_header_scrollbarStyle because the
     * underscore after preference sorts below the letter s, so every preference_ name comes before
     * every preferences_ name.
     */
    public static final int preferences_left_pane_weight = 2131361914;

    public static final int preferences_right_pane_weight = 2131361915;

    /**
     * responsive_ui_column_count, at 2131361916, is a different key from
     * nx_responsive_ui_column_count at 2131361887, even though the names differ only by prefix.
     */
    public static final int responsive_ui_column_count = 2131361916;

    public static final int responsive_ui_extend_hierarchy_child_weight = 2131361917;

    public static final int responsive_ui_extend_hierarchy_parent_weight = 2131361918;

    public static final int show_hide_custom_card_panel_duration = 2131361919;

    public static final int show_hide_one_card_panel_duration = 2131361920;

    public static final int show_password_duration = 2131361921;

    public static final int status_bar_notification_info_maxnum = 2131361922;

    public static final int support_abc_config_activityDefaultDur = 2131361923;

    public static final int support_abc_config_activityShortDur = 2131361924;

    /**
     * time_picker_mode and time_picker_mode_material are adjacent, 2131361925 and 2131361926,
     * following the same prefix-first rule as date_picker_mode and date_picker_mode_material.
     */
    public static final int time_picker_mode = 2131361925;

    public static final int time_picker_mode_material = 2131361926;

    public static final int uc_theme_statusbar_icon_tint_boolean = 2131361927;

    /**
     * Last and highest entry at 2131361792 + 136 = 2131361928, which is 16121719 below the int
     * maximum 2147483647, so no value here overflows.
     */
    public static final int verify_uc_theme_statusbar_icon_tint_boolean = 2131361928;
}
