/*
 * Holds integer constants that name entries in the app's resource table, one per entry, so code
 * can ask the platform's Resources object for a value by ID instead of by string. The class has no
 * logic and no state beyond these constants. Callers pass a constant to a lookup such as
 * getDimensionPixelSize, and the platform returns the value that fits the current device
 * configuration. Every value begins with 0x7f07 and the values rise strictly down the listing, so
 * no two names share an ID and no call order applies.
 */
package com.ixlalor.optvassistant.vod.hydrogen;

/**
 * Final, with only static members, so it works as a namespace: code refers to an entry as
 * R$dimen.name and never holds an instance. Each field is a static final int with a constant
 * initializer, so Java treats it as a compile-time constant and copies the number into every class
 * that uses it. A class built against older numbers keeps them until it is rebuilt, so every user
 * must be recompiled whenever these IDs change. The same property lets the constants serve as
 * switch case labels.
 */
public final class R$dimen {
    /**
     * Worked example of the ID layout shared by the whole table. In the usual Android scheme,
     * 0x7f07019a splits into the package byte 0x7f, the type byte 0x07 and the entry index 0x019a.
     * Every constant here carries 0x7f07, so all of them point into one type of one package, and
     * only the low sixteen bits tell them apart.
     */
    public static final int ab_double_subhead = 0x7f07019a;
    public static final int ab_double_title = 0x7f07019b;
    /**
     * The next constant jumps from 0x7f07019c to 0x7f0701a6, so the IDs are not contiguous. Never
     * derive one entry from another by adding one to an ID or by looping over a numeric range.
     * Each entry has to be reached through its own constant.
     */
    public static final int ab_single_title = 0x7f07019c;

    /**
     * The constant holds only an ID, not a size. Resources.getDimension returns the value scaled
     * for the display as a float. getDimensionPixelSize rounds it to whole pixels and keeps any
     * non-zero value at one pixel or more, while getDimensionPixelOffset truncates instead.
     * Switching getters can move a layout by a pixel, so match the getter already used for related
     * entries.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f0701a6;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0701a7;
    public static final int abc_action_menu_icon_size = 0x7f0701ad;
    /**
     * These abc_ names have twins with no prefix and with a compat_ prefix, each under its own ID:
     * for the horizontal inset they are 0x7f0701b0, 0x7f07023f and 0x7f07025e. Swapping one
     * constant for a twin does not fail. It quietly reads a different entry, so check every
     * reference when renaming.
     */
    public static final int abc_button_inset_horizontal_material = 0x7f0701b0;
    public static final int abc_button_inset_vertical_material = 0x7f0701b1;
    public static final int abc_button_padding_horizontal_material = 0x7f0701b2;
    public static final int abc_button_padding_vertical_material = 0x7f0701b3;
    public static final int abc_control_corner_material = 0x7f0701b6;
    public static final int abc_control_inset_material = 0x7f0701b7;
    public static final int abc_dialog_padding_material = 0x7f0701c2;
    public static final int abc_dialog_padding_top_material = 0x7f0701c3;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0701ca;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0701cb;
    public static final int abc_edit_text_inset_top_material = 0x7f0701cc;
    public static final int abc_progress_bar_height_material = 0x7f0701d3;
    public static final int about_app_icon_margin_bottom = 0x7f0701ec;
    public static final int about_app_icon_margin_top = 0x7f0701ed;
    public static final int about_app_icon_size = 0x7f0701ee;
    public static final int action_bar_content_inset_material = 0x7f0701f0;
    public static final int action_bar_default_height_material = 0x7f0701f1;
    public static final int action_bar_default_padding_end_material = 0x7f0701f2;
    public static final int action_bar_default_padding_start_material = 0x7f0701f3;
    public static final int action_bar_elevation_material = 0x7f0701f4;
    public static final int action_bar_icon_vertical_padding_material = 0x7f0701f5;
    public static final int action_bar_overflow_padding_end_material = 0x7f0701f6;
    public static final int action_bar_overflow_padding_start_material = 0x7f0701f7;
    public static final int action_bar_subtitle_bottom_margin_material = 0x7f0701f9;
    public static final int action_bar_subtitle_top_margin_material = 0x7f0701fa;
    public static final int action_button_min_height_material = 0x7f0701fb;
    public static final int action_button_min_width_material = 0x7f0701fc;
    public static final int action_button_min_width_overflow_material = 0x7f0701fd;
    /**
     * The actionbar_ names sort after every action_ name because the underscore (0x5F) comes
     * before the letter b (0x62) in character-code order. The numbers follow the same order:
     * action_button_min_width_overflow_material is 0x7f0701fd and this entry is 0x7f0701fe.
     */
    public static final int actionbar_elevation = 0x7f0701fe;
    public static final int actionbar_height = 0x7f0701ff;
    /**
     * The constant does not fix the type of the stored value. If the entry holds a plain number
     * rather than a dimension, the dimension getters throw Resources.NotFoundException for the
     * wrong type. The value then has to be read through Resources.getValue into a TypedValue and
     * taken with getFloat. The same check applies to every alpha-named constant in this class.
     */
    public static final int actionbar_searchview_icon_alpha = 0x7f070200;
    public static final int actionbar_searchview_icon_alpha_disable = 0x7f070201;

    /**
     * The two alert_dialog_ entries are 0x7f070211 and 0x7f070217, five IDs apart with nothing
     * between them in this listing. Their position comes only from name order.
     */
    public static final int alert_dialog_round_padding = 0x7f070211;
    public static final int alert_dialog_title_style_font_size = 0x7f070217;
    public static final int appbar_layout_default_height_material = 0x7f07021f;
    public static final int bottom_navigation_badge_mini_width = 0x7f070234;
    public static final int bottom_navigation_badge_size_indeterminate = 0x7f070235;
    public static final int bottom_navigation_badge_text_horizontal_padding = 0x7f070236;
    public static final int bottom_navigation_badge_text_size = 0x7f070237;
    public static final int btn_highlight_alpha_material = 0x7f070239;
    public static final int btn_highlight_alpha_material_dark = 0x7f07023a;
    public static final int btn_highlight_alpha_material_light = 0x7f07023b;
    /**
     * A name with no suffix that still resolves like any other entry. The six button_ constants
     * after it (0x7f07023e to 0x7f070243, with 0x7f07023d skipped) are separate IDs, not offsets
     * from this one.
     */
    public static final int button = 0x7f07023c;
    public static final int button_elevation_material = 0x7f07023e;
    public static final int button_inset_horizontal_material = 0x7f07023f;
    public static final int button_inset_vertical_material = 0x7f070240;
    public static final int button_padding_horizontal_material = 0x7f070241;
    public static final int button_padding_vertical_material = 0x7f070242;
    public static final int button_pressed_z_material = 0x7f070243;
    public static final int cardview_compat_inset_shadow = 0x7f070249;
    public static final int cardview_default_elevation = 0x7f07024a;
    public static final int cardview_default_radius = 0x7f07024b;
    public static final int compat_button_inset_horizontal_material = 0x7f07025e;
    public static final int compat_button_inset_vertical_material = 0x7f07025f;
    public static final int compat_button_padding_horizontal_material = 0x7f070260;
    public static final int compat_button_padding_vertical_material = 0x7f070261;
    public static final int compat_control_corner_material = 0x7f070262;
    /**
     * compat_notification_ sorts before compat_op_notification_ because n comes before o. So the
     * plain pair is 0x7f070263 and 0x7f070264, and the op pair that follows is 0x7f070265 and
     * 0x7f070266. Keep the prefix exact when referencing either pair.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f070263;
    public static final int compat_notification_large_icon_max_width = 0x7f070264;
    public static final int compat_op_notification_large_icon_max_height = 0x7f070265;
    public static final int compat_op_notification_large_icon_max_width = 0x7f070266;
    public static final int control_corner_material = 0x7f070267;
    public static final int control_inset_material = 0x7f070268;
    public static final int control_padding_material = 0x7f070269;
    /**
     * date_picker_ and datepicker_ are two families that differ only by the underscore. Because
     * '_' (0x5F) sorts before 'p' (0x70), every date_picker_ entry (0x7f070494 to 0x7f07049d)
     * comes before the first datepicker_ entry at 0x7f07049e. The compiler rejects a misspelled
     * family name, but choosing the wrong family compiles and reads a different entry.
     */
    public static final int date_picker_date_label_size = 0x7f070494;
    public static final int date_picker_day_height = 0x7f070495;
    public static final int date_picker_day_of_week_height = 0x7f070496;
    public static final int date_picker_day_of_week_text_size = 0x7f070497;
    public static final int date_picker_day_selector_radius = 0x7f070498;
    public static final int date_picker_day_text_size = 0x7f070499;
    public static final int date_picker_day_width = 0x7f07049a;
    public static final int date_picker_month_height = 0x7f07049b;
    public static final int date_picker_month_text_size = 0x7f07049c;
    public static final int date_picker_year_label_size = 0x7f07049d;
    public static final int datepicker_component_width = 0x7f07049e;
    public static final int datepicker_day_number_select_circle_radius = 0x7f07049f;
    public static final int datepicker_day_number_size = 0x7f0704a0;
    public static final int datepicker_dialog_width = 0x7f0704a1;
    public static final int datepicker_header_height = 0x7f0704a2;
    public static final int datepicker_header_text_size = 0x7f0704a3;
    public static final int datepicker_list_year_activated_label_size = 0x7f0704a4;
    public static final int datepicker_list_year_label_size = 0x7f0704a5;
    public static final int datepicker_month_day_label_text_size = 0x7f0704a6;
    public static final int datepicker_month_label_size = 0x7f0704a7;
    public static final int datepicker_month_list_item_header_height = 0x7f0704a8;
    public static final int datepicker_selected_date_day_size = 0x7f0704a9;
    public static final int datepicker_selected_date_month_size = 0x7f0704aa;
    public static final int datepicker_selected_date_year_size = 0x7f0704ab;
    public static final int datepicker_view_animator_height = 0x7f0704ac;
    public static final int datepicker_year_label_height = 0x7f0704ad;
    public static final int datepicker_year_label_text_size = 0x7f0704ae;
    public static final int datepicker_year_picker_padding_top = 0x7f0704af;
    public static final int day_picker_button_margin_top = 0x7f0704b0;
    public static final int day_picker_padding_horizontal = 0x7f0704b1;
    public static final int day_picker_padding_top = 0x7f0704b2;
    /**
     * The design_bottom_navigation_ entries are separate from the bottom_navigation_badge_ entries
     * above (0x7f070234 to 0x7f070237). Nothing in the IDs links the two families, so a change to
     * one family's values leaves the other unchanged.
     */
    public static final int design_appbar_elevation = 0x7f0704c5;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0704c6;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0704c7;
    public static final int design_bottom_navigation_active_text_size = 0x7f0704c8;
    public static final int design_bottom_navigation_elevation = 0x7f0704c9;
    public static final int design_bottom_navigation_height = 0x7f0704ca;
    public static final int design_bottom_navigation_icon_size = 0x7f0704cb;
    public static final int design_bottom_navigation_item_max_width = 0x7f0704cc;
    public static final int design_bottom_navigation_item_min_width = 0x7f0704cd;
    public static final int design_bottom_navigation_margin = 0x7f0704cf;
    public static final int design_bottom_navigation_margin_top = 0x7f0704d0;
    public static final int design_bottom_navigation_shadow_height = 0x7f0704d1;
    public static final int design_bottom_navigation_text_margin_top = 0x7f0704d2;
    public static final int design_bottom_navigation_text_size = 0x7f0704d3;
    public static final int design_fab_border_width = 0x7f0704d7;
    public static final int design_fab_content_size = 0x7f0704d8;
    public static final int design_fab_elevation = 0x7f0704d9;
    public static final int design_fab_size_mini = 0x7f0704db;
    public static final int design_fab_size_normal = 0x7f0704dc;
    public static final int design_fab_translation_z_pressed = 0x7f0704de;
    /**
     * One ID resolves to whichever value the best-matching configuration supplies. These fixed
     * width and height entries can therefore differ between orientations or screen sizes while the
     * constant stays the same. Read them again after a configuration change instead of keeping a
     * pixel result from before it.
     */
    public static final int dialog_fixed_height_major = 0x7f0704fc;
    public static final int dialog_fixed_height_minor = 0x7f0704fd;
    public static final int dialog_fixed_width_major = 0x7f0704fe;
    public static final int dialog_fixed_width_minor = 0x7f0704ff;
    public static final int dialog_list_padding_vertical_material = 0x7f070500;
    public static final int dialog_min_width_major = 0x7f070501;
    public static final int dialog_min_width_minor = 0x7f070502;
    public static final int dialog_padding_material = 0x7f070503;
    public static final int dialog_padding_top_material = 0x7f070504;
    public static final int dialog_text = 0x7f070505;
    public static final int dialog_title = 0x7f070506;
    /**
     * This camel-case name sits at 0x7f070507, before disabled_alpha_material_dark at 0x7f070509.
     * The uppercase A (0x41) sorts ahead of the underscore (0x5F). The two are distinct entries,
     * not spellings of one name.
     */
    public static final int disabledAlpha_dark = 0x7f070507;
    public static final int disabledAlpha_light = 0x7f070508;
    public static final int disabled_alpha_material_dark = 0x7f070509;
    public static final int disabled_alpha_material_light = 0x7f07050a;
    public static final int dropdownitem_icon_width = 0x7f070513;
    public static final int dropdownitem_text_padding_left = 0x7f070514;
    public static final int dropdownitem_text_padding_right = 0x7f070515;
    public static final int edit_text_inset_bottom_material = 0x7f07051a;
    public static final int edit_text_inset_horizontal_material = 0x7f07051b;
    public static final int edit_text_inset_top_material = 0x7f07051c;
    public static final int floating_window_margin_bottom = 0x7f070524;
    public static final int floating_window_margin_left = 0x7f070525;
    public static final int floating_window_margin_right = 0x7f070526;
    public static final int floating_window_margin_top = 0x7f070527;
    public static final int floating_window_z = 0x7f070528;
    /**
     * Three families share this stem with different IDs: for the dark variant, btn_highlight_ is
     * 0x7f07023a, highlight_ is 0x7f070545 and op_highlight_ is 0x7f0709b3. Picking one reads only
     * that entry. Nothing falls back from one family to another.
     */
    public static final int highlight_alpha_material_colored = 0x7f070544;
    public static final int highlight_alpha_material_dark = 0x7f070545;
    public static final int highlight_alpha_material_light = 0x7f070546;
    public static final int hint_alpha_material_dark = 0x7f070547;
    public static final int hint_alpha_material_light = 0x7f070548;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070556;
    /**
     * list_ names come before listitem_ names because '_' sorts before 'i'. That puts list_title
     * at 0x7f070583 ahead of listitem_actionbutton_size at 0x7f070587.
     */
    public static final int list_date = 0x7f07057b;
    public static final int list_item_padding_horizontal_material = 0x7f07057d;
    public static final int list_module_title = 0x7f07057f;
    public static final int list_text = 0x7f070582;
    public static final int list_title = 0x7f070583;
    public static final int listitem_actionbutton_size = 0x7f070587;
    public static final int listitem_height = 0x7f070588;
    public static final int listitem_height_tall = 0x7f070589;
    public static final int listitem_icon_size = 0x7f07058a;
    public static final int listitem_primatytext_size = 0x7f07058b;
    public static final int listitem_secondarytext_size = 0x7f07058c;
    public static final int listitem_stamp_size = 0x7f07058d;
    public static final int listview_divider_height = 0x7f07058e;
    public static final int margin_m1 = 0x7f070593;
    /**
     * Each notification_ entry here has an op_notification_ twin further down with its own ID, for
     * example 0x7f070673 here against 0x7f0709b9 for the action icon size. Code that wants both
     * sets must name both constants.
     */
    public static final int notification_action_icon_size = 0x7f070673;
    public static final int notification_action_text_size = 0x7f070674;
    public static final int notification_big_circle_margin = 0x7f070675;
    public static final int notification_content_margin_start = 0x7f070676;
    public static final int notification_large_icon_height = 0x7f070677;
    public static final int notification_large_icon_width = 0x7f070678;
    public static final int notification_main_column_padding_top = 0x7f070679;
    public static final int notification_media_narrow_margin = 0x7f07067a;
    public static final int notification_right_icon_size = 0x7f07067b;
    public static final int notification_right_side_padding_top = 0x7f07067c;
    public static final int notification_small_icon_background_padding = 0x7f07067d;
    public static final int notification_small_icon_size_as_large = 0x7f07067e;
    public static final int notification_subtext_size = 0x7f070682;
    public static final int notification_top_pad = 0x7f070685;
    public static final int notification_top_pad_large_text = 0x7f070686;
    /**
     * This prefixed block runs from 0x7f0708b1 to 0x7f070981. It is ordered by name like the rest
     * of the table, so related entries need not sit next to each other numerically.
     */
    public static final int oneplus_appbar_with_tab_size1 = 0x7f0708b1;
    public static final int oneplus_appbar_with_tab_size2 = 0x7f0708b2;
    public static final int oneplus_button_default_height = 0x7f0708b3;
    public static final int oneplus_button_mini_height = 0x7f0708b4;
    public static final int oneplus_button_mini_width = 0x7f0708b5;
    /**
     * Names sort by characters, not by the number in them. alpha10 is 0x7f0708b7 and alpha11 is
     * 0x7f0708b8, both between alpha1 at 0x7f0708b6 and alpha2 at 0x7f0708b9. Don't infer a suffix
     * from an ID's position or the reverse.
     */
    public static final int oneplus_contorl_alpha1 = 0x7f0708b6;
    public static final int oneplus_contorl_alpha10 = 0x7f0708b7;
    public static final int oneplus_contorl_alpha11 = 0x7f0708b8;
    public static final int oneplus_contorl_alpha2 = 0x7f0708b9;
    public static final int oneplus_contorl_alpha3 = 0x7f0708ba;
    public static final int oneplus_contorl_alpha4 = 0x7f0708bb;
    public static final int oneplus_contorl_alpha5 = 0x7f0708bc;
    public static final int oneplus_contorl_alpha6 = 0x7f0708bd;
    public static final int oneplus_contorl_alpha7 = 0x7f0708be;
    public static final int oneplus_contorl_alpha8 = 0x7f0708bf;
    public static final int oneplus_contorl_alpha9 = 0x7f0708c0;
    public static final int oneplus_contorl_appbar_size_extended1 = 0x7f0708c1;
    public static final int oneplus_contorl_appbar_size_extended2 = 0x7f0708c2;
    public static final int oneplus_contorl_appbar_size_landscape = 0x7f0708c3;
    public static final int oneplus_contorl_appbar_size_landscape_two_lines = 0x7f0708c4;
    public static final int oneplus_contorl_appbar_size_standard = 0x7f0708c5;
    public static final int oneplus_contorl_avatar_mini = 0x7f0708c6;
    public static final int oneplus_contorl_avatar_standard = 0x7f0708c7;
    public static final int oneplus_contorl_button_item_height_accent = 0x7f0708c8;
    public static final int oneplus_contorl_button_item_height_default = 0x7f0708c9;
    public static final int oneplus_contorl_button_item_height_mini = 0x7f0708ca;
    public static final int oneplus_contorl_button_item_height_standard = 0x7f0708cb;
    /**
     * With single-digit suffixes _1 to _5, name order and number order agree here, running from
     * 0x7f0708cc to 0x7f0708d0. That holds only while no suffix reaches two digits.
     */
    public static final int oneplus_contorl_dialog_item_width_1 = 0x7f0708cc;
    public static final int oneplus_contorl_dialog_item_width_2 = 0x7f0708cd;
    public static final int oneplus_contorl_dialog_item_width_3 = 0x7f0708ce;
    public static final int oneplus_contorl_dialog_item_width_4 = 0x7f0708cf;
    public static final int oneplus_contorl_dialog_item_width_5 = 0x7f0708d0;
    public static final int oneplus_contorl_divider_height_bold = 0x7f0708d1;
    public static final int oneplus_contorl_divider_height_standard = 0x7f0708d2;
    public static final int oneplus_contorl_fab_size_mini = 0x7f0708d3;
    public static final int oneplus_contorl_fab_size_scrolling = 0x7f0708d4;
    public static final int oneplus_contorl_fab_size_standard = 0x7f0708d5;
    public static final int oneplus_contorl_icon_accent_active_alpha = 0x7f0708d6;
    public static final int oneplus_contorl_icon_accent_inactive_alpha = 0x7f0708d7;
    public static final int oneplus_contorl_icon_active_alpha = 0x7f0708d8;
    public static final int oneplus_contorl_icon_inactive_alpha = 0x7f0708d9;
    public static final int oneplus_contorl_icon_size_button = 0x7f0708da;
    public static final int oneplus_contorl_icon_size_display1 = 0x7f0708db;
    public static final int oneplus_contorl_icon_size_display2 = 0x7f0708dc;
    public static final int oneplus_contorl_icon_size_display3 = 0x7f0708dd;
    public static final int oneplus_contorl_icon_size_display4 = 0x7f0708de;
    public static final int oneplus_contorl_icon_size_display5 = 0x7f0708df;
    public static final int oneplus_contorl_icon_size_indicator = 0x7f0708e0;
    public static final int oneplus_contorl_icon_size_list = 0x7f0708e1;
    /**
     * The numbered suffixes stop at 5 for bottom and top but at 8 for left and right. The IDs do
     * not encode the number, so code that picks a margin by number needs an explicit mapping, such
     * as an array of these constants, with a bound for each side.
     */
    public static final int oneplus_contorl_layout_margin_bottom1 = 0x7f0708e2;
    public static final int oneplus_contorl_layout_margin_bottom2 = 0x7f0708e3;
    public static final int oneplus_contorl_layout_margin_bottom3 = 0x7f0708e4;
    public static final int oneplus_contorl_layout_margin_bottom4 = 0x7f0708e5;
    public static final int oneplus_contorl_layout_margin_bottom5 = 0x7f0708e6;
    public static final int oneplus_contorl_layout_margin_left1 = 0x7f0708e7;
    public static final int oneplus_contorl_layout_margin_left2 = 0x7f0708e8;
    public static final int oneplus_contorl_layout_margin_left3 = 0x7f0708e9;
    public static final int oneplus_contorl_layout_margin_left4 = 0x7f0708ea;
    public static final int oneplus_contorl_layout_margin_left5 = 0x7f0708eb;
    public static final int oneplus_contorl_layout_margin_left6 = 0x7f0708ec;
    public static final int oneplus_contorl_layout_margin_left7 = 0x7f0708ed;
    public static final int oneplus_contorl_layout_margin_left8 = 0x7f0708ee;
    public static final int oneplus_contorl_layout_margin_right1 = 0x7f0708ef;
    public static final int oneplus_contorl_layout_margin_right2 = 0x7f0708f0;
    public static final int oneplus_contorl_layout_margin_right3 = 0x7f0708f1;
    public static final int oneplus_contorl_layout_margin_right4 = 0x7f0708f2;
    public static final int oneplus_contorl_layout_margin_right5 = 0x7f0708f3;
    public static final int oneplus_contorl_layout_margin_right6 = 0x7f0708f4;
    public static final int oneplus_contorl_layout_margin_right7 = 0x7f0708f5;
    public static final int oneplus_contorl_layout_margin_right8 = 0x7f0708f6;
    public static final int oneplus_contorl_layout_margin_top1 = 0x7f0708f7;
    /**
     * The ID jumps from 0x7f0708f7 for top1 to 0x7f0708f9 for top2. This is another reason never
     * to compute a neighbour by adding one.
     */
    public static final int oneplus_contorl_layout_margin_top2 = 0x7f0708f9;
    public static final int oneplus_contorl_layout_margin_top3 = 0x7f0708fa;
    public static final int oneplus_contorl_layout_margin_top4 = 0x7f0708fb;
    public static final int oneplus_contorl_layout_margin_top5 = 0x7f0708fc;
    /**
     * Sorted by name, three_line1 at 0x7f070900 comes before two_line1 at 0x7f070901. The numeric
     * order of these IDs does not follow the number of lines named in them.
     */
    public static final int oneplus_contorl_list_item_height_one_line1 = 0x7f0708fd;
    public static final int oneplus_contorl_list_item_height_one_line2 = 0x7f0708fe;
    public static final int oneplus_contorl_list_item_height_standard = 0x7f0708ff;
    public static final int oneplus_contorl_list_item_height_three_line1 = 0x7f070900;
    public static final int oneplus_contorl_list_item_height_two_line1 = 0x7f070901;
    public static final int oneplus_contorl_margin_avatar_bottom1 = 0x7f070902;
    public static final int oneplus_contorl_margin_avatar_bottom2 = 0x7f070903;
    public static final int oneplus_contorl_margin_avatar_bottom3 = 0x7f070904;
    public static final int oneplus_contorl_margin_avatar_bottom4 = 0x7f070905;
    public static final int oneplus_contorl_margin_avatar_left1 = 0x7f070906;
    public static final int oneplus_contorl_margin_avatar_left2 = 0x7f070907;
    public static final int oneplus_contorl_margin_avatar_left3 = 0x7f070908;
    public static final int oneplus_contorl_margin_avatar_left4 = 0x7f070909;
    public static final int oneplus_contorl_margin_avatar_right1 = 0x7f07090a;
    public static final int oneplus_contorl_margin_avatar_right2 = 0x7f07090b;
    public static final int oneplus_contorl_margin_avatar_right3 = 0x7f07090c;
    public static final int oneplus_contorl_margin_avatar_right4 = 0x7f07090d;
    public static final int oneplus_contorl_margin_avatar_top1 = 0x7f07090e;
    public static final int oneplus_contorl_margin_avatar_top2 = 0x7f07090f;
    public static final int oneplus_contorl_margin_avatar_top3 = 0x7f070910;
    public static final int oneplus_contorl_margin_avatar_top4 = 0x7f070911;
    public static final int oneplus_contorl_margin_bottom1 = 0x7f070912;
    public static final int oneplus_contorl_margin_bottom2 = 0x7f070913;
    public static final int oneplus_contorl_margin_bottom3 = 0x7f070914;
    public static final int oneplus_contorl_margin_bottom4 = 0x7f070915;
    public static final int oneplus_contorl_margin_bottom5 = 0x7f070916;
    public static final int oneplus_contorl_margin_left1 = 0x7f070917;
    public static final int oneplus_contorl_margin_left2 = 0x7f070918;
    public static final int oneplus_contorl_margin_left3 = 0x7f070919;
    public static final int oneplus_contorl_margin_left4 = 0x7f07091a;
    public static final int oneplus_contorl_margin_left5 = 0x7f07091b;
    public static final int oneplus_contorl_margin_left6 = 0x7f07091c;
    public static final int oneplus_contorl_margin_left7 = 0x7f07091d;
    public static final int oneplus_contorl_margin_left8 = 0x7f07091e;
    public static final int oneplus_contorl_margin_right1 = 0x7f07091f;
    public static final int oneplus_contorl_margin_right2 = 0x7f070920;
    public static final int oneplus_contorl_margin_right3 = 0x7f070921;
    public static final int oneplus_contorl_margin_right4 = 0x7f070922;
    public static final int oneplus_contorl_margin_right5 = 0x7f070923;
    public static final int oneplus_contorl_margin_right6 = 0x7f070924;
    public static final int oneplus_contorl_margin_right7 = 0x7f070925;
    public static final int oneplus_contorl_margin_right8 = 0x7f070926;
    public static final int oneplus_contorl_margin_text_bottom1 = 0x7f070927;
    public static final int oneplus_contorl_margin_text_bottom2 = 0x7f070928;
    public static final int oneplus_contorl_margin_text_bottom3 = 0x7f070929;
    public static final int oneplus_contorl_margin_text_bottom4 = 0x7f07092a;
    public static final int oneplus_contorl_margin_text_bottom5 = 0x7f07092b;
    public static final int oneplus_contorl_margin_text_left1 = 0x7f07092c;
    public static final int oneplus_contorl_margin_text_left2 = 0x7f07092d;
    public static final int oneplus_contorl_margin_text_left3 = 0x7f07092e;
    public static final int oneplus_contorl_margin_text_left4 = 0x7f07092f;
    public static final int oneplus_contorl_margin_text_right1 = 0x7f070930;
    public static final int oneplus_contorl_margin_text_right2 = 0x7f070931;
    public static final int oneplus_contorl_margin_text_right3 = 0x7f070932;
    public static final int oneplus_contorl_margin_text_right4 = 0x7f070933;
    public static final int oneplus_contorl_margin_text_top1 = 0x7f070934;
    public static final int oneplus_contorl_margin_text_top2 = 0x7f070935;
    public static final int oneplus_contorl_margin_text_top3 = 0x7f070936;
    public static final int oneplus_contorl_margin_text_top4 = 0x7f070937;
    public static final int oneplus_contorl_margin_top1 = 0x7f070938;
    public static final int oneplus_contorl_margin_top2 = 0x7f070939;
    public static final int oneplus_contorl_margin_top3 = 0x7f07093a;
    public static final int oneplus_contorl_margin_top4 = 0x7f07093b;
    public static final int oneplus_contorl_margin_top5 = 0x7f07093c;
    public static final int oneplus_contorl_menu_item_width_1 = 0x7f07093d;
    public static final int oneplus_contorl_menu_item_width_2 = 0x7f07093e;
    public static final int oneplus_contorl_menu_item_width_3 = 0x7f07093f;
    public static final int oneplus_contorl_menu_item_width_4 = 0x7f070940;
    public static final int oneplus_contorl_menu_item_width_5 = 0x7f070941;
    public static final int oneplus_contorl_padding_space1 = 0x7f070942;
    /**
     * padding_space1 is 0x7f070942 and padding_space2 is 0x7f070944, with 0x7f070943 not in this
     * listing.
     */
    public static final int oneplus_contorl_padding_space2 = 0x7f070944;
    public static final int oneplus_contorl_padding_space3 = 0x7f070945;
    public static final int oneplus_contorl_padding_space4 = 0x7f070946;
    public static final int oneplus_contorl_padding_space5 = 0x7f070947;
    public static final int oneplus_contorl_padding_space6 = 0x7f070948;
    /**
     * Radius names sort as r0, r12, r16, r2, r4, r8, not by size. r2 is 0x7f07094c and r4 is
     * 0x7f07094e, with 0x7f07094d skipped. Choose a radius by its constant, never by stepping
     * through the IDs.
     */
    public static final int oneplus_contorl_radius_r0 = 0x7f070949;
    public static final int oneplus_contorl_radius_r12 = 0x7f07094a;
    public static final int oneplus_contorl_radius_r16 = 0x7f07094b;
    public static final int oneplus_contorl_radius_r2 = 0x7f07094c;
    public static final int oneplus_contorl_radius_r4 = 0x7f07094e;
    public static final int oneplus_contorl_radius_r8 = 0x7f07094f;
    public static final int oneplus_contorl_rotate_angle1 = 0x7f070950;
    public static final int oneplus_contorl_rotate_angle2 = 0x7f070951;
    public static final int oneplus_contorl_rotate_angle3 = 0x7f070952;
    public static final int oneplus_contorl_rotate_angle4 = 0x7f070953;
    public static final int oneplus_contorl_rotate_angle5 = 0x7f070954;
    public static final int oneplus_contorl_rotate_angle6 = 0x7f070955;
    public static final int oneplus_contorl_rotate_angle7 = 0x7f070956;
    public static final int oneplus_contorl_rotate_angle8 = 0x7f070957;
    /**
     * row_space_ follows rotate_angle_ because t (0x74) sorts before w (0x77) after the shared ro.
     */
    public static final int oneplus_contorl_row_space_1 = 0x7f070958;
    public static final int oneplus_contorl_row_space_2 = 0x7f070959;
    public static final int oneplus_contorl_shadow_z0 = 0x7f07095a;
    public static final int oneplus_contorl_shadow_z1 = 0x7f07095b;
    public static final int oneplus_contorl_shadow_z2 = 0x7f07095c;
    public static final int oneplus_contorl_shadow_z3 = 0x7f07095d;
    public static final int oneplus_contorl_shadow_z4 = 0x7f07095e;
    public static final int oneplus_contorl_shadow_z5 = 0x7f07095f;
    public static final int oneplus_contorl_tab_item_height_extended = 0x7f070960;
    public static final int oneplus_contorl_tab_item_height_landscape = 0x7f070961;
    public static final int oneplus_contorl_tab_item_height_standard = 0x7f070962;
    /**
     * The text_*_alpha names come before text_size_ because d, h, l, p and s in second position
     * sort that way. Any of these alpha entries may need the float read described above instead of
     * a dimension getter.
     */
    public static final int oneplus_contorl_text_disable_alpha = 0x7f070963;
    public static final int oneplus_contorl_text_hint_alpha = 0x7f070964;
    public static final int oneplus_contorl_text_label_alpha = 0x7f070965;
    public static final int oneplus_contorl_text_primary_alpha = 0x7f070966;
    public static final int oneplus_contorl_text_secondary_alpha = 0x7f070967;
    public static final int oneplus_contorl_text_size_body1 = 0x7f070968;
    public static final int oneplus_contorl_text_size_body2 = 0x7f070969;
    public static final int oneplus_contorl_text_size_button = 0x7f07096a;
    public static final int oneplus_contorl_text_size_descriptions = 0x7f07096b;
    public static final int oneplus_contorl_text_size_display1 = 0x7f07096c;
    public static final int oneplus_contorl_text_size_display2 = 0x7f07096d;
    public static final int oneplus_contorl_text_size_display3 = 0x7f07096e;
    public static final int oneplus_contorl_text_size_display4 = 0x7f07096f;
    public static final int oneplus_contorl_text_size_extended = 0x7f070970;
    public static final int oneplus_contorl_text_size_headline = 0x7f070971;
    public static final int oneplus_contorl_text_size_highlight = 0x7f070972;
    public static final int oneplus_contorl_text_size_subheading = 0x7f070973;
    public static final int oneplus_contorl_text_size_subtitle = 0x7f070974;
    public static final int oneplus_contorl_text_size_title = 0x7f070975;
    /**
     * As with the alpha block, zoom_ratio10 is 0x7f070977, between zoom_ratio1 at 0x7f070976 and
     * zoom_ratio2 at 0x7f070978.
     */
    public static final int oneplus_contorl_zoom_ratio1 = 0x7f070976;
    public static final int oneplus_contorl_zoom_ratio10 = 0x7f070977;
    public static final int oneplus_contorl_zoom_ratio2 = 0x7f070978;
    public static final int oneplus_contorl_zoom_ratio3 = 0x7f070979;
    public static final int oneplus_contorl_zoom_ratio4 = 0x7f07097a;
    public static final int oneplus_contorl_zoom_ratio5 = 0x7f07097b;
    public static final int oneplus_contorl_zoom_ratio6 = 0x7f07097c;
    public static final int oneplus_contorl_zoom_ratio7 = 0x7f07097d;
    public static final int oneplus_contorl_zoom_ratio8 = 0x7f07097e;
    public static final int oneplus_contorl_zoom_ratio9 = 0x7f07097f;
    /**
     * These two names spell control correctly and so sort after every contorl-spelled name above,
     * because o sorts before r at the fifth letter. A reference must use the exact spelling of the
     * entry it wants.
     */
    public static final int oneplus_control_margin_screen_left2 = 0x7f070980;
    public static final int oneplus_control_margin_screen_right2 = 0x7f070981;
    /**
     * This op_ entry mirrors abc_action_bar_stacked_max_height in name only. The IDs are
     * 0x7f070983 here and 0x7f0701a6 there, and either can be passed to the same getter.
     */
    public static final int op_abc_action_bar_stacked_max_height = 0x7f070983;
    public static final int op_abc_action_bar_stacked_tab_max_width = 0x7f070984;
    public static final int op_abc_cascading_menus_min_smallest_width = 0x7f070985;
    public static final int op_abc_config_prefDialogWidth = 0x7f070986;
    public static final int op_action_bar_content_inset_with_nav = 0x7f070987;
    public static final int op_action_bar_default_height_material = 0x7f070988;
    public static final int op_background_underline_height = 0x7f070989;
    public static final int op_bottom_navigation_height_with_bottom_softkey_navigation = 0x7f07098a;
    public static final int op_control_button_radius = 0x7f07098b;
    public static final int op_control_dialog_radius = 0x7f07098c;
    public static final int op_control_empty_image_height = 0x7f07098d;
    public static final int op_control_empty_image_margin_bottom = 0x7f07098e;
    public static final int op_control_empty_image_margin_top = 0x7f07098f;
    public static final int op_control_empty_image_view_size = 0x7f070990;
    public static final int op_control_empty_image_width = 0x7f070991;
    public static final int op_control_empty_temp_height = 0x7f070992;
    public static final int op_control_letter_space_body1 = 0x7f070993;
    public static final int op_control_letter_space_body2 = 0x7f070994;
    public static final int op_control_letter_space_button = 0x7f070995;
    public static final int op_control_letter_space_descriptions = 0x7f070996;
    public static final int op_control_letter_space_headline = 0x7f070997;
    public static final int op_control_letter_space_highlight = 0x7f070998;
    public static final int op_control_letter_space_subheading = 0x7f070999;
    public static final int op_control_letter_space_subtitle = 0x7f07099a;
    public static final int op_control_letter_space_title = 0x7f07099b;
    public static final int op_control_letter_space_title_extended = 0x7f07099c;
    public static final int op_control_menu_line_space_extra = 0x7f07099d;
    public static final int op_control_menu_radius = 0x7f07099e;
    public static final int op_control_tooltip_height = 0x7f07099f;
    public static final int op_control_tooltip_width = 0x7f0709a0;
    /**
     * Pairs such as max_height at 0x7f0709a5 and min_height at 0x7f0709a7 are independent entries.
     * Nothing in this class ties them together, so code clamping between them relies on the stored
     * minimum staying at or below the stored maximum.
     */
    public static final int op_design_snackbar_action_inline_max_width = 0x7f0709a1;
    public static final int op_design_snackbar_background_corner_radius = 0x7f0709a2;
    public static final int op_design_snackbar_elevation = 0x7f0709a3;
    public static final int op_design_snackbar_extra_spacing_horizontal = 0x7f0709a4;
    public static final int op_design_snackbar_max_height = 0x7f0709a5;
    public static final int op_design_snackbar_max_width = 0x7f0709a6;
    public static final int op_design_snackbar_min_height = 0x7f0709a7;
    public static final int op_design_snackbar_min_width = 0x7f0709a8;
    public static final int op_design_snackbar_padding_bottom = 0x7f0709a9;
    public static final int op_design_snackbar_padding_left = 0x7f0709aa;
    public static final int op_design_snackbar_padding_right = 0x7f0709ab;
    public static final int op_design_snackbar_padding_top = 0x7f0709ac;
    public static final int op_design_snackbar_padding_vertical_2lines = 0x7f0709ad;
    public static final int op_design_snackbar_text_size = 0x7f0709ae;
    public static final int op_dialog_background_inset = 0x7f0709af;
    public static final int op_dialog_picker_background_inset = 0x7f0709b0;
    public static final int op_disabled_alpha_material_dark = 0x7f0709b1;
    public static final int op_disabled_alpha_material_light = 0x7f0709b2;
    public static final int op_highlight_alpha_material_dark = 0x7f0709b3;
    public static final int op_highlight_alpha_material_light = 0x7f0709b4;
    public static final int op_hint_search_view_height = 0x7f0709b5;
    public static final int op_hint_search_view_icon_size = 0x7f0709b6;
    public static final int op_hint_search_view_icon_src_size_left = 0x7f0709b7;
    public static final int op_hint_search_view_icon_src_size_right = 0x7f0709b8;
    public static final int op_notification_action_icon_size = 0x7f0709b9;
    public static final int op_notification_action_text_size = 0x7f0709ba;
    public static final int op_notification_big_circle_margin = 0x7f0709bb;
    public static final int op_notification_content_margin_start = 0x7f0709bc;
    public static final int op_notification_large_icon_height = 0x7f0709bd;
    public static final int op_notification_large_icon_width = 0x7f0709be;
    public static final int op_notification_main_column_padding_top = 0x7f0709bf;
    public static final int op_notification_media_narrow_margin = 0x7f0709c0;
    public static final int op_notification_right_icon_size = 0x7f0709c1;
    public static final int op_notification_right_side_padding_top = 0x7f0709c2;
    public static final int op_notification_small_icon_background_padding = 0x7f0709c3;
    public static final int op_notification_small_icon_size_as_large = 0x7f0709c4;
    public static final int op_notification_subtext_size = 0x7f0709c5;
    public static final int op_notification_top_pad = 0x7f0709c6;
    public static final int op_notification_top_pad_large_text = 0x7f0709c7;
    public static final int op_preference_divider_switch_bottom_padding = 0x7f0709c8;
    public static final int op_preference_divider_switch_height = 0x7f0709c9;
    public static final int op_preference_divider_switch_width = 0x7f0709ca;
    public static final int op_progress_dialog_right_padding = 0x7f0709cb;
    public static final int op_qs_page_indicator_height = 0x7f0709cc;
    public static final int op_qs_page_indicator_width = 0x7f0709cd;
    public static final int op_reduce_padding_space2 = 0x7f0709ce;
    public static final int op_snackbar_control_item_half_width = 0x7f0709cf;
    public static final int op_tabs_padding_end = 0x7f0709d0;
    public static final int op_tabs_padding_start = 0x7f0709d1;
    public static final int op_text_size_menu_material = 0x7f0709d2;
    public static final int op_toolbar_real_padding_bottom = 0x7f0709d3;
    public static final int op_toolbar_title_real_margin_bottom = 0x7f0709d4;
    public static final int op_tooltip_corner_radius = 0x7f0709d5;
    public static final int op_tooltip_horizontal_padding = 0x7f0709d6;
    /**
     * The 2 suffix marks a separate entry at 0x7f0709d7, not a multiple of horizontal_padding at
     * 0x7f0709d6.
     */
    public static final int op_tooltip_horizontal_padding2 = 0x7f0709d7;
    public static final int op_tooltip_margin = 0x7f0709d8;
    public static final int op_tooltip_precise_anchor_extra_offset = 0x7f0709d9;
    public static final int op_tooltip_precise_anchor_threshold = 0x7f0709da;
    public static final int op_tooltip_vertical_padding = 0x7f0709db;
    public static final int op_tooltip_y_offset_non_touch = 0x7f0709dc;
    public static final int op_tooltip_y_offset_touch = 0x7f0709dd;
    /**
     * opcardview_ and opgridview_ come after every op_ name because '_' (0x5F) sorts before 'c'
     * and 'g'.
     */
    public static final int opcardview_margin = 0x7f0709de;
    public static final int opgridview_margin = 0x7f0709df;
    public static final int picker_bottom_margin = 0x7f0709ee;
    public static final int picker_top_margin = 0x7f0709ef;
    public static final int preference_breadcrumbs_padding_end_material = 0x7f0709f0;
    public static final int preference_breadcrumbs_padding_start_material = 0x7f0709f1;
    public static final int preference_category_font_size = 0x7f0709f2;
    public static final int preference_divider_height = 0x7f0709f3;
    public static final int preference_fragment_padding_bottom = 0x7f0709fa;
    public static final int preference_fragment_padding_side = 0x7f0709fb;
    public static final int preference_fragment_padding_side_material = 0x7f0709fc;
    public static final int preference_icon_minWidth = 0x7f0709fd;
    public static final int preference_screen_header_padding_side_material = 0x7f0709ff;
    public static final int preference_screen_header_vertical_padding_material = 0x7f070a00;
    public static final int preference_screen_side_margin_material = 0x7f070a01;
    public static final int preference_screen_side_margin_negative_material = 0x7f070a02;
    /**
     * preference_widget_width at 0x7f070a06 comes before preferences_icon_top_padding at
     * 0x7f070a07. The underscore sorts ahead of s, so the singular and plural stems form two
     * families.
     */
    public static final int preference_widget_width = 0x7f070a06;
    public static final int preferences_icon_top_padding = 0x7f070a07;
    public static final int preferences_primary_text_top_padding = 0x7f070a08;
    public static final int preferences_right_icon_left_padding = 0x7f070a09;
    public static final int preferences_secondary_text_bottom_padding = 0x7f070a0a;
    public static final int progress_bar_height_material = 0x7f070a0b;
    public static final int ripple_radius = 0x7f070a2b;
    /**
     * The uppercase R puts this camel-case name at 0x7f070a35, before search_view_preferred_height
     * at 0x7f070a36.
     */
    public static final int searchResultListItemHeight = 0x7f070a35;
    public static final int search_view_preferred_height = 0x7f070a36;
    public static final int search_view_preferred_width = 0x7f070a37;
    public static final int search_view_text_min_width = 0x7f070a38;
    /**
     * The normal and disabled insets are separate entries at 0x7f070a39 and 0x7f070a3a. A caller
     * must choose between them itself when the enabled state changes.
     */
    public static final int seekbar_thumb_optical_inset = 0x7f070a39;
    public static final int seekbar_thumb_optical_inset_disabled = 0x7f070a3a;
    public static final int seekbar_track_background_height_material = 0x7f070a3b;
    public static final int seekbar_track_progress_height_material = 0x7f070a3c;
    public static final int select_dialog_padding_start_material = 0x7f070a3d;
    public static final int spinner_material_padding_left = 0x7f070a49;
    public static final int spinner_material_padding_right = 0x7f070a4a;
    public static final int subtitle_corner_radius = 0x7f070a4c;
    public static final int subtitle_outline_width = 0x7f070a4d;
    public static final int subtitle_shadow_offset = 0x7f070a4e;
    public static final int subtitle_shadow_radius = 0x7f070a4f;
    /**
     * switch_ripple_radius at 0x7f070a93 and ripple_radius at 0x7f070a2b are unrelated IDs, so
     * changing one leaves the other as it was.
     */
    public static final int switch_ripple_radius = 0x7f070a93;
    public static final int tab_layout_default_height_material = 0x7f070a94;
    public static final int tab_selected = 0x7f070a95;
    public static final int tab_unselected = 0x7f070a96;
    /**
     * text_primary is 0x7f070aa8 and text_secondary is 0x7f070aac, with three IDs between them
     * that have no name in this listing.
     */
    public static final int text_primary = 0x7f070aa8;
    public static final int text_secondary = 0x7f070aac;
    public static final int text_selection_highlight_alpha_material = 0x7f070aad;
    /**
     * The text_size_*_material series, 0x7f070aaf to 0x7f070abf, is separate from the
     * contorl-spelled text_size_ entries and from op_text_size_menu_material at 0x7f0709d2.
     */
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
    /**
     * toast_y_offset sorts before toolbar_ because a comes before o after the shared to.
     */
    public static final int toast_y_offset = 0x7f070ada;
    /**
     * The toolbar_ IDs are 0x7f070ae6, 0x7f070ae9, 0x7f070af1 and 0x7f070af2, with gaps between
     * the first three. As elsewhere, each must be named directly.
     */
    public static final int toolbar_elevation = 0x7f070ae6;
    public static final int toolbar_icon_min_width = 0x7f070ae9;
    public static final int toolbar_text_size_subtitle = 0x7f070af1;
    public static final int toolbar_text_size_title = 0x7f070af2;

    /**
     * The private constructor, together with final on the class, means no instance or subclass can
     * be made. Callers use only the static fields.
     */
    private R$dimen() {
    }
}
