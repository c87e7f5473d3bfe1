/*
 * Maps color resource names to integer identifiers, one constant per name, for lookup through
 * Android's Resources or its compat helpers. Each value is an id, not a packed ARGB color. Passing
 * a field straight to an API that expects a color int gives a wrong color rather than an error.
 * The class holds no state and has only a private constructor besides its fields.
 */
package com.heytap.udeviceui;

/**
 * All fields are public static final compile-time constants, so they can serve as switch case
 * labels and are copied into each class that references them. In this class the values rise in the
 * same order as the names sort alphabetically.
 */
public final class R$color {
    /**
     * Dark and light pairs like these two sit on adjacent values, 2131100845 and 2131100846.
     * Calling code must pick the right field for its theme, because nothing here links the two.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131100845;
    public static final int abc_background_cache_hint_selector_material_light = 2131100846;
    public static final int abc_btn_colored_borderless_text_material = 2131100847;
    public static final int abc_btn_colored_text_material = 2131100848;
    public static final int abc_color_highlight_material = 2131100849;
    public static final int abc_decor_view_status_guard = 2131100850;
    public static final int abc_decor_view_status_guard_light = 2131100851;
    public static final int abc_hint_foreground_material_dark = 2131100852;
    public static final int abc_hint_foreground_material_light = 2131100853;
    public static final int abc_input_method_navigation_guard = 2131100854;
    public static final int abc_primary_text_disable_only_material_dark = 2131100855;
    public static final int abc_primary_text_disable_only_material_light = 2131100856;
    public static final int abc_primary_text_material_dark = 2131100857;
    public static final int abc_primary_text_material_light = 2131100858;
    /**
     * abc_search_url_text at 2131100859 is followed by _normal, _pressed and _selected at
     * 2131100860 through 2131100862. They are four unrelated ints as far as this class goes.
     */
    public static final int abc_search_url_text = 2131100859;
    public static final int abc_search_url_text_normal = 2131100860;
    public static final int abc_search_url_text_pressed = 2131100861;
    public static final int abc_search_url_text_selected = 2131100862;
    public static final int abc_secondary_text_material_dark = 2131100863;
    public static final int abc_secondary_text_material_light = 2131100864;
    public static final int abc_tint_btn_checkable = 2131100865;
    public static final int abc_tint_default = 2131100866;
    public static final int abc_tint_edittext = 2131100867;
    public static final int abc_tint_seek_thumb = 2131100868;
    public static final int abc_tint_spinner = 2131100869;
    public static final int abc_tint_switch_track = 2131100870;
    /**
     * The value jumps from 2131100870 to 2131100888 here, a gap of 18. Ids are sorted but not
     * dense, so no id can be worked out from its neighbours.
     */
    public static final int accent_material_dark = 2131100888;
    public static final int accent_material_light = 2131100889;
    public static final int androidx_core_ripple_material_light = 2131100972;
    public static final int androidx_core_secondary_text_default_material_light = 2131100973;
    public static final int background_floating_material_dark = 2131100984;
    public static final int background_floating_material_light = 2131100985;
    public static final int background_material_dark = 2131100986;
    public static final int background_material_light = 2131100987;
    public static final int battery_out_stroke_tint = 2131100992;
    /**
     * The digits in these names have no arithmetic link to the values: black_20 is 2131101012,
     * black_55 is 2131101013 and black_85 is 2131101014.
     */
    public static final int black_20 = 2131101012;
    public static final int black_55 = 2131101013;
    public static final int black_85 = 2131101014;
    public static final int bright_foreground_disabled_material_dark = 2131101068;
    public static final int bright_foreground_disabled_material_light = 2131101069;
    public static final int bright_foreground_inverse_material_dark = 2131101070;
    public static final int bright_foreground_inverse_material_light = 2131101071;
    public static final int bright_foreground_material_dark = 2131101072;
    public static final int bright_foreground_material_light = 2131101073;
    public static final int button_material_dark = 2131101098;
    public static final int button_material_light = 2131101099;
    public static final int cardview_dark_background = 2131101108;
    public static final int cardview_light_background = 2131101109;
    public static final int cardview_shadow_end_color = 2131101110;
    public static final int cardview_shadow_start_color = 2131101111;
    public static final int checkbox_themeable_attribute_color = 2131101116;
    /**
     * This is the largest jump in the class: 1041 between checkbox_themeable_attribute_color
     * (2131101116) and design_bottom_navigation_shadow_color (2131102157). Code must never assume
     * that two fields hold nearby values.
     */
    public static final int design_bottom_navigation_shadow_color = 2131102157;
    public static final int design_box_stroke_color = 2131102158;
    /**
     * The design_dark_default_color_ block (2131102159 to 2131102171) and the
     * design_default_color_ block (2131102172 to 2131102184) carry the same thirteen suffixes in
     * the same order. Matching entries are therefore 13 apart here, for example background at
     * 2131102159 and 2131102172, but nothing in the class guarantees that offset.
     */
    public static final int design_dark_default_color_background = 2131102159;
    public static final int design_dark_default_color_error = 2131102160;
    public static final int design_dark_default_color_on_background = 2131102161;
    public static final int design_dark_default_color_on_error = 2131102162;
    public static final int design_dark_default_color_on_primary = 2131102163;
    public static final int design_dark_default_color_on_secondary = 2131102164;
    public static final int design_dark_default_color_on_surface = 2131102165;
    public static final int design_dark_default_color_primary = 2131102166;
    public static final int design_dark_default_color_primary_dark = 2131102167;
    public static final int design_dark_default_color_primary_variant = 2131102168;
    public static final int design_dark_default_color_secondary = 2131102169;
    public static final int design_dark_default_color_secondary_variant = 2131102170;
    public static final int design_dark_default_color_surface = 2131102171;
    public static final int design_default_color_background = 2131102172;
    public static final int design_default_color_error = 2131102173;
    public static final int design_default_color_on_background = 2131102174;
    public static final int design_default_color_on_error = 2131102175;
    public static final int design_default_color_on_primary = 2131102176;
    public static final int design_default_color_on_secondary = 2131102177;
    public static final int design_default_color_on_surface = 2131102178;
    public static final int design_default_color_primary = 2131102179;
    public static final int design_default_color_primary_dark = 2131102180;
    public static final int design_default_color_primary_variant = 2131102181;
    public static final int design_default_color_secondary = 2131102182;
    public static final int design_default_color_secondary_variant = 2131102183;
    public static final int design_default_color_surface = 2131102184;
    public static final int design_error = 2131102185;
    public static final int design_fab_shadow_end_color = 2131102186;
    public static final int design_fab_shadow_mid_color = 2131102187;
    public static final int design_fab_shadow_start_color = 2131102188;
    public static final int design_fab_stroke_end_inner_color = 2131102189;
    public static final int design_fab_stroke_end_outer_color = 2131102190;
    public static final int design_fab_stroke_top_inner_color = 2131102191;
    public static final int design_fab_stroke_top_outer_color = 2131102192;
    public static final int design_icon_tint = 2131102193;
    public static final int design_snackbar_background_color = 2131102194;
    public static final int dim_foreground_disabled_material_dark = 2131102205;
    public static final int dim_foreground_disabled_material_light = 2131102206;
    public static final int dim_foreground_material_dark = 2131102207;
    public static final int dim_foreground_material_light = 2131102208;
    /**
     * error_color_material_dark, design_error and mtrl_error are three separate ids. Nothing in
     * this class ties any of them to another.
     */
    public static final int error_color_material_dark = 2131102237;
    public static final int error_color_material_light = 2131102238;
    public static final int foreground_material_dark = 2131102271;
    public static final int foreground_material_light = 2131102272;
    public static final int highlighted_text_material_dark = 2131102371;
    public static final int highlighted_text_material_light = 2131102372;
    /**
     * link_progress and its two suffixed variants take consecutive ids, 2131102441 to 2131102443.
     * Choosing among them is left entirely to the calling code.
     */
    public static final int link_action_bg = 2131102439;
    public static final int link_mode_bg = 2131102440;
    public static final int link_progress = 2131102441;
    public static final int link_progress_oneplus = 2131102442;
    public static final int link_progress_red = 2131102443;
    public static final int list_arrow = 2131102444;
    /**
     * Grey shade names do not sort by their numbers. material_grey_50 (2131102463) comes after
     * material_grey_300 (2131102462) because ids follow the text order of the names, where "5"
     * sorts after "3".
     */
    public static final int material_blue_grey_800 = 2131102455;
    public static final int material_blue_grey_900 = 2131102456;
    public static final int material_blue_grey_950 = 2131102457;
    public static final int material_cursor_color = 2131102458;
    public static final int material_deep_teal_200 = 2131102459;
    public static final int material_deep_teal_500 = 2131102460;
    public static final int material_grey_100 = 2131102461;
    public static final int material_grey_300 = 2131102462;
    public static final int material_grey_50 = 2131102463;
    public static final int material_grey_600 = 2131102464;
    public static final int material_grey_800 = 2131102465;
    public static final int material_grey_850 = 2131102466;
    public static final int material_grey_900 = 2131102467;
    /**
     * The _disabled, _emphasis_high_type and _emphasis_medium fields repeat for background,
     * primary and surface in three runs of three, 2131102468 to 2131102476.
     * material_on_surface_stroke follows at 2131102477.
     */
    public static final int material_on_background_disabled = 2131102468;
    public static final int material_on_background_emphasis_high_type = 2131102469;
    public static final int material_on_background_emphasis_medium = 2131102470;
    public static final int material_on_primary_disabled = 2131102471;
    public static final int material_on_primary_emphasis_high_type = 2131102472;
    public static final int material_on_primary_emphasis_medium = 2131102473;
    public static final int material_on_surface_disabled = 2131102474;
    public static final int material_on_surface_emphasis_high_type = 2131102475;
    public static final int material_on_surface_emphasis_medium = 2131102476;
    public static final int material_on_surface_stroke = 2131102477;
    public static final int material_slider_active_tick_marks_color = 2131102478;
    public static final int material_slider_active_track_color = 2131102479;
    public static final int material_slider_halo_color = 2131102480;
    public static final int material_slider_inactive_tick_marks_color = 2131102481;
    public static final int material_slider_inactive_track_color = 2131102482;
    public static final int material_slider_thumb_color = 2131102483;
    public static final int material_timepicker_button_background = 2131102484;
    public static final int material_timepicker_button_stroke = 2131102485;
    public static final int material_timepicker_clock_text_color = 2131102486;
    public static final int material_timepicker_clockface = 2131102487;
    public static final int material_timepicker_modebutton_tint = 2131102488;
    public static final int mode_button_cicle_color = 2131102493;
    public static final int mode_button_icon_normal_tint = 2131102494;
    /**
     * From here through mtrl_textinput_hovered_box_stroke_color, the mtrl_ fields run without a
     * gap from 2131102496 to 2131102546, fifty-one ids in a row.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131102496;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131102497;
    public static final int mtrl_bottom_nav_item_tint = 2131102498;
    public static final int mtrl_bottom_nav_ripple_color = 2131102499;
    public static final int mtrl_btn_bg_color_selector = 2131102500;
    public static final int mtrl_btn_ripple_color = 2131102501;
    public static final int mtrl_btn_stroke_color_selector = 2131102502;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131102503;
    public static final int mtrl_btn_text_btn_ripple_color = 2131102504;
    public static final int mtrl_btn_text_color_disabled = 2131102505;
    public static final int mtrl_btn_text_color_selector = 2131102506;
    public static final int mtrl_btn_transparent_bg_color = 2131102507;
    public static final int mtrl_calendar_item_stroke_color = 2131102508;
    public static final int mtrl_calendar_selected_range = 2131102509;
    public static final int mtrl_card_view_foreground = 2131102510;
    public static final int mtrl_card_view_ripple = 2131102511;
    public static final int mtrl_chip_background_color = 2131102512;
    public static final int mtrl_chip_close_icon_tint = 2131102513;
    public static final int mtrl_chip_surface_color = 2131102514;
    public static final int mtrl_chip_text_color = 2131102515;
    public static final int mtrl_choice_chip_background_color = 2131102516;
    public static final int mtrl_choice_chip_ripple_color = 2131102517;
    public static final int mtrl_choice_chip_text_color = 2131102518;
    public static final int mtrl_error = 2131102519;
    public static final int mtrl_fab_bg_color_selector = 2131102520;
    public static final int mtrl_fab_icon_text_color_selector = 2131102521;
    public static final int mtrl_fab_ripple_color = 2131102522;
    public static final int mtrl_filled_background_color = 2131102523;
    public static final int mtrl_filled_icon_tint = 2131102524;
    public static final int mtrl_filled_stroke_color = 2131102525;
    public static final int mtrl_indicator_text_color = 2131102526;
    public static final int mtrl_navigation_item_background_color = 2131102527;
    public static final int mtrl_navigation_item_icon_tint = 2131102528;
    public static final int mtrl_navigation_item_text_color = 2131102529;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131102530;
    public static final int mtrl_on_surface_ripple_color = 2131102531;
    public static final int mtrl_outlined_icon_tint = 2131102532;
    public static final int mtrl_outlined_stroke_color = 2131102533;
    public static final int mtrl_popupmenu_overlay_color = 2131102534;
    public static final int mtrl_scrim_color = 2131102535;
    public static final int mtrl_tabs_colored_ripple_color = 2131102536;
    public static final int mtrl_tabs_icon_color_selector = 2131102537;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131102538;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131102539;
    public static final int mtrl_tabs_ripple_color = 2131102540;
    public static final int mtrl_text_btn_text_color_selector = 2131102541;
    public static final int mtrl_textinput_default_box_stroke_color = 2131102542;
    public static final int mtrl_textinput_disabled_color = 2131102543;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131102544;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131102545;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131102546;
    /**
     * After notification_icon_bg_color (2131102562) the next value is 2131103068, a jump of 506.
     */
    public static final int notification_action_color_filter = 2131102561;
    public static final int notification_icon_bg_color = 2131102562;
    public static final int oneplus_charge_bg_tint = 2131103068;
    public static final int oneplus_charge_bg_tint_white = 2131103069;
    /**
     * pref_normal_press_bg and pref_normal_pressed_bg are distinct ids, 2131103267 and 2131103268,
     * despite their near-identical names. Using one in place of the other compiles without
     * complaint because both are plain ints.
     */
    public static final int pref_normal_press_bg = 2131103267;
    public static final int pref_normal_pressed_bg = 2131103268;
    public static final int primary_dark_material_dark = 2131103276;
    public static final int primary_dark_material_light = 2131103277;
    public static final int primary_material_dark = 2131103289;
    public static final int primary_material_light = 2131103290;
    public static final int primary_text_default_material_dark = 2131103293;
    public static final int primary_text_default_material_light = 2131103294;
    public static final int primary_text_disabled_material_dark = 2131103297;
    public static final int primary_text_disabled_material_light = 2131103298;
    public static final int radiobutton_themeable_attribute_color = 2131103326;
    public static final int ripple_material_dark = 2131103359;
    public static final int ripple_material_light = 2131103360;
    public static final int secondary_text_default_material_dark = 2131103368;
    public static final int secondary_text_default_material_light = 2131103369;
    public static final int secondary_text_disabled_material_dark = 2131103370;
    public static final int secondary_text_disabled_material_light = 2131103371;
    /**
     * The switch_thumb_ values skip 2131103444 and 2131103445 between switch_thumb_material_light
     * and switch_thumb_normal_material_dark. Being next to each other in the list does not mean
     * holding adjacent values.
     */
    public static final int switch_thumb_disabled_material_dark = 2131103440;
    public static final int switch_thumb_disabled_material_light = 2131103441;
    public static final int switch_thumb_material_dark = 2131103442;
    public static final int switch_thumb_material_light = 2131103443;
    public static final int switch_thumb_normal_material_dark = 2131103446;
    public static final int switch_thumb_normal_material_light = 2131103447;
    /**
     * The test_ fields are ordinary constants like the rest, and nothing in the class marks them
     * apart.
     */
    public static final int test_mtrl_calendar_day = 2131103513;
    public static final int test_mtrl_calendar_day_selected = 2131103514;
    /**
     * The four text_color_ fields hold consecutive ids, 2131103516 to 2131103519, in name order.
     */
    public static final int text_color_black = 2131103516;
    public static final int text_color_gray = 2131103517;
    public static final int text_color_green = 2131103518;
    public static final int text_color_press = 2131103519;
    public static final int tooltip_background_dark = 2131103544;
    public static final int tooltip_background_light = 2131103545;
    /**
     * The udevice_ entries close the class at 2131103570 through 2131103574. The last field,
     * udevice_switch_unchecked_bar_disabled_color, holds the largest value here.
     */
    public static final int udevice_default_theme_color = 2131103570;
    public static final int udevice_switch_outer_circle_color = 2131103571;
    public static final int udevice_switch_outer_circle_disable_color = 2131103572;
    public static final int udevice_switch_unchecked_bar_color = 2131103573;
    public static final int udevice_switch_unchecked_bar_disabled_color = 2131103574;

    /**
     * The private constructor stops instances from being created, so the class is reached only
     * through its static fields.
     */
    private R$color() {
    }
}
