/*
 * Holds a fixed table of int constants, one per drawable name, with no methods, no mutable state
 * and no way to create an instance. Callers only read the static fields, so the order of reads
 * does not matter. In this file every value shares the upper half 0x7f08. The names run in
 * character-code order, and each value is strictly higher than the one declared before it. Each
 * field is a compile-time constant, so a class that reads one takes a copy of the number when that
 * class is compiled, not when it runs.
 */
package com.platform.usercenter.imageloader;

/**
 * The class is final and its only constructor is private, so other classes can neither subclass it
 * nor create an instance; it serves only as a namespace for its static fields. No field can be
 * reassigned, so every read returns the same value. The values rise strictly from one declaration
 * to the next, so no two fields share a value, and any set of them can be used as case labels in
 * one switch without a duplicate-label error.
 */
public final class R$drawable {
    /**
     * The first 85 fields, through abc_textfield_search_material, take consecutive values:
     * 0x7f08042e plus 84 gives 0x7f080482. In decimal the first value is 2131231790 (0x7f080000 is
     * 2131230720, plus 0x42e, which is 1070), and that is the form a printed int shows. Every
     * value starts with 0x7f, which is below 0x80, so each one is positive and none is 0; a zero
     * or negative int can never equal one of these fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08042e;
    public static final int abc_action_bar_item_background_material = 0x7f08042f;
    public static final int abc_btn_borderless_material = 0x7f080430;
    public static final int abc_btn_check_material = 0x7f080431;
    public static final int abc_btn_check_material_anim = 0x7f080432;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080433;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080434;
    public static final int abc_btn_colored_material = 0x7f080435;
    public static final int abc_btn_default_mtrl_shape = 0x7f080436;
    public static final int abc_btn_radio_material = 0x7f080437;
    public static final int abc_btn_radio_material_anim = 0x7f080438;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080439;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08043a;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08043b;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08043c;
    public static final int abc_cab_background_internal_bg = 0x7f08043d;
    public static final int abc_cab_background_top_material = 0x7f08043e;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08043f;
    public static final int abc_control_background_material = 0x7f080440;
    public static final int abc_dialog_material_background = 0x7f080441;
    public static final int abc_edit_text_material = 0x7f080442;
    public static final int abc_ic_ab_back_material = 0x7f080443;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080444;
    public static final int abc_ic_clear_material = 0x7f080445;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080446;
    public static final int abc_ic_go_search_api_material = 0x7f080447;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080448;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080449;
    public static final int abc_ic_menu_overflow_material = 0x7f08044a;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08044b;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08044c;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08044d;
    public static final int abc_ic_search_api_material = 0x7f08044e;
    public static final int abc_ic_star_black_16dp = 0x7f08044f;
    public static final int abc_ic_star_black_36dp = 0x7f080450;
    public static final int abc_ic_star_black_48dp = 0x7f080451;
    public static final int abc_ic_star_half_black_16dp = 0x7f080452;
    public static final int abc_ic_star_half_black_36dp = 0x7f080453;
    public static final int abc_ic_star_half_black_48dp = 0x7f080454;
    public static final int abc_ic_voice_search_api_material = 0x7f080455;
    public static final int abc_item_background_holo_dark = 0x7f080456;
    public static final int abc_item_background_holo_light = 0x7f080457;
    public static final int abc_list_divider_material = 0x7f080458;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080459;
    public static final int abc_list_focused_holo = 0x7f08045a;
    public static final int abc_list_longpressed_holo = 0x7f08045b;
    public static final int abc_list_pressed_holo_dark = 0x7f08045c;
    public static final int abc_list_pressed_holo_light = 0x7f08045d;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08045e;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08045f;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080460;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080461;
    public static final int abc_list_selector_holo_dark = 0x7f080462;
    public static final int abc_list_selector_holo_light = 0x7f080463;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080464;
    public static final int abc_popup_background_mtrl_mult = 0x7f080465;
    public static final int abc_ratingbar_indicator_material = 0x7f080466;
    public static final int abc_ratingbar_material = 0x7f080467;
    public static final int abc_ratingbar_small_material = 0x7f080468;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080469;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08046a;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08046b;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08046c;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08046d;
    public static final int abc_seekbar_thumb_material = 0x7f08046e;
    public static final int abc_seekbar_tick_mark_material = 0x7f08046f;
    public static final int abc_seekbar_track_material = 0x7f080470;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080471;
    public static final int abc_spinner_textfield_background_material = 0x7f080472;
    public static final int abc_switch_thumb_material = 0x7f080473;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080474;
    public static final int abc_tab_indicator_material = 0x7f080475;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080476;
    public static final int abc_text_cursor_material = 0x7f080477;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080478;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080479;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08047a;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08047b;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08047c;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08047d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08047e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08047f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080480;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080481;
    public static final int abc_textfield_search_material = 0x7f080482;
    /**
     * abc_vector_test is 0x7f080484, which follows 0x7f080482 without taking 0x7f080483, so the
     * values are not contiguous across the file. Read an id from its own field rather than
     * computing it by adding an offset to a neighbouring field.
     */
    public static final int abc_vector_test = 0x7f080484;
    /**
     * The avd_ pair, 0x7f0804b5 and 0x7f0804b6, sits 49 (0x31) above abc_vector_test. Inside a
     * small group of names a step of one is common, but it does not hold between groups.
     */
    public static final int avd_hide_password = 0x7f0804b5;
    public static final int avd_show_password = 0x7f0804b6;
    /**
     * The btn_ names come as two adjacent pairs, 0x7f0804d2 to 0x7f0804d3 and 0x7f0804f2 to
     * 0x7f0804f3, and the radio names then run from 0x7f08053b to 0x7f08053e. Each name's place,
     * such as checked before unchecked or off before on, follows from plain character order alone.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0804d2;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0804d3;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0804f2;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0804f3;
    public static final int btn_radio_off_mtrl = 0x7f08053b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08053c;
    public static final int btn_radio_on_mtrl = 0x7f08053d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08053e;
    /**
     * design_bottom_navigation_item_background, at 0x7f0806d4, is 406 above 0x7f08053e, the widest
     * step between neighbouring fields in this file. The six design_ names then take consecutive
     * values up to 0x7f0806d9. design_ic_visibility and design_ic_visibility_off are neighbours
     * because a name sorts directly before a longer name that extends it.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0806d4;
    public static final int design_fab_background = 0x7f0806d5;
    public static final int design_ic_visibility = 0x7f0806d6;
    public static final int design_ic_visibility_off = 0x7f0806d7;
    public static final int design_password_eye = 0x7f0806d8;
    public static final int design_snackbar_background = 0x7f0806d9;
    /**
     * divider_horizontal_default (0x7f0806de) shares its tail with nx_divider_horizontal_default
     * (0x7f0809c6) and nx_color_divider_horizontal_default (0x7f08095c). They are three distinct
     * ints, so swapping one of these names for a similar one changes the id that is used.
     */
    public static final int divider_horizontal_default = 0x7f0806de;
    /**
     * ic_arrow_down_24dp (0x7f080703) and the four ic_mtrl_ fields that start at 0x7f08075a each
     * begin a new run. Between ic_mtrl_chip_checked_black and ic_mtrl_chip_checked_circle, the
     * order is settled at the first letter that differs, b before c.
     */
    public static final int ic_arrow_down_24dp = 0x7f080703;
    public static final int ic_mtrl_checked_circle = 0x7f08075a;
    public static final int ic_mtrl_chip_checked_black = 0x7f08075b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08075c;
    public static final int ic_mtrl_chip_close_circle = 0x7f08075d;
    /**
     * The material_ icons are not one consecutive run. The arrow_left name is 0x7f080810 and the
     * arrow_right name is 0x7f080813, a step of three, while menu_arrow_down and menu_arrow_up are
     * 0x7f080814 and 0x7f080815. Two names that read as a matched pair need not be adjacent in
     * value.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08080d;
    public static final int material_ic_clear_black_24dp = 0x7f08080e;
    public static final int material_ic_edit_black_24dp = 0x7f08080f;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080810;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080813;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080814;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080815;
    /**
     * The nine mtrl_ names take the consecutive values 0x7f080829 through 0x7f080831. mtrl_ sorts
     * after material_ because at the second character t (0x74) is higher than a (0x61).
     */
    public static final int mtrl_dialog_background = 0x7f080829;
    public static final int mtrl_dropdown_arrow = 0x7f08082a;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08082b;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08082c;
    public static final int mtrl_ic_cancel = 0x7f08082d;
    public static final int mtrl_ic_error = 0x7f08082e;
    public static final int mtrl_popupmenu_background = 0x7f08082f;
    public static final int mtrl_popupmenu_background_dark = 0x7f080830;
    public static final int mtrl_tabs_default_indicator = 0x7f080831;
    /**
     * navigation_empty_icon (0x7f080843) sorts before the notification_ names at the second
     * letter, a before o, and its value is lower to match.
     */
    public static final int navigation_empty_icon = 0x7f080843;
    /**
     * The twelve notification_ and notify_ names take the twelve consecutive values 0x7f080848 to
     * 0x7f080853. notification_ comes before notify_ because after the shared "notif" the letter i
     * (0x69) is lower than y (0x79).
     */
    public static final int notification_action_background = 0x7f080848;
    public static final int notification_bg = 0x7f080849;
    public static final int notification_bg_low = 0x7f08084a;
    public static final int notification_bg_low_normal = 0x7f08084b;
    public static final int notification_bg_low_pressed = 0x7f08084c;
    public static final int notification_bg_normal = 0x7f08084d;
    public static final int notification_bg_normal_pressed = 0x7f08084e;
    public static final int notification_icon_background = 0x7f08084f;
    public static final int notification_template_icon_bg = 0x7f080850;
    public static final int notification_template_icon_low_bg = 0x7f080851;
    public static final int notification_tile_bg = 0x7f080852;
    public static final int notify_panel_notification_icon_bg = 0x7f080853;
    /**
     * From here through nx_upload_or_dowload_default, all 489 names begin with nx_, spanning
     * 0x7f080862 to 0x7f080ae8. Inside this prefix a base name and its suffixed variants, such as
     * _disabled, _normal or _pressed, sit next to one another, so a related set can be found by
     * reading a few adjacent fields.
     */
    public static final int nx_activity_content_foreground = 0x7f080862;
    public static final int nx_activity_title_bar = 0x7f080863;
    /**
     * nx_alert_dialog_button (0x7f080867) sorts before nx_alertdialog_button_disable (0x7f080873)
     * because underscore (0x5F) is lower than d (0x64). Names that differ only by an underscore
     * can land apart and carry unrelated values.
     */
    public static final int nx_alert_dialog_button = 0x7f080867;
    public static final int nx_alertdialog_button_disable = 0x7f080873;
    public static final int nx_alertdialog_button_normal = 0x7f080874;
    public static final int nx_alertdialog_button_pressed = 0x7f080875;
    public static final int nx_app_expander_close = 0x7f080876;
    public static final int nx_app_expander_close_default = 0x7f080877;
    public static final int nx_app_expander_open = 0x7f080878;
    public static final int nx_app_expander_open_default = 0x7f080879;
    public static final int nx_back_theme2 = 0x7f08087d;
    public static final int nx_bg_panel = 0x7f08087e;
    public static final int nx_bg_ripple = 0x7f08087f;
    public static final int nx_bottom_dialog_btn_shape_normal = 0x7f080881;
    public static final int nx_bottom_dialog_btn_shape_pressed = 0x7f080882;
    public static final int nx_btn_add_row_theme2 = 0x7f080883;
    public static final int nx_btn_app_expander_open_theme2 = 0x7f080884;
    /**
     * In the nx_btn_check block the values first rise by one and then by two: 0x7f080885,
     * 0x7f080886, 0x7f080888, 0x7f08088a, 0x7f08088c, 0x7f08088e. Adding 1 to
     * nx_btn_check_off_normal gives 0x7f080889, which no field in this file holds.
     */
    public static final int nx_btn_check = 0x7f080885;
    public static final int nx_btn_check_off_disabled = 0x7f080886;
    public static final int nx_btn_check_off_normal = 0x7f080888;
    public static final int nx_btn_check_on_disabled = 0x7f08088a;
    public static final int nx_btn_check_on_normal = 0x7f08088c;
    public static final int nx_btn_check_on_normal_tint = 0x7f08088e;
    /**
     * Each numbered family in this stretch uses the suffixes _000 to _005 with consecutive values.
     * For example, nx_btn_checkbox_indeterminate_to_checked_mtrl_000 is 0x7f08088f and _005 is
     * 0x7f080894. Here the suffix equals the offset from _000, but that holds only inside such a
     * six-name run, and the next family starts straight away at 0x7f080895.
     */
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f08088f;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f080890;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f080891;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f080892;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f080893;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f080894;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f080895;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f080896;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f080897;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f080898;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f080899;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f08089a;
    /**
     * This family adds _005_disable and _005_theme2_disable after _005, at 0x7f0808a1 and
     * 0x7f0808a2. Names that extend _005 sort after it, and _disable sorts before _theme2_disable
     * because d comes before t.
     */
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f08089b;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f08089c;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f08089d;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f08089e;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f08089f;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f0808a0;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f0808a1;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 0x7f0808a2;
    /**
     * nx_btn_checkbox_to_on_mtrl_005_disable (0x7f0808a9) comes before
     * nx_btn_checkbox_to_on_mtrl_disable (0x7f0808aa). At the first character where the two names
     * differ, the digit 0 (0x30) is lower than d (0x64), so the numbered variant sorts first.
     */
    public static final int nx_btn_checkbox_to_on_mtrl_000 = 0x7f0808a3;
    public static final int nx_btn_checkbox_to_on_mtrl_001 = 0x7f0808a4;
    public static final int nx_btn_checkbox_to_on_mtrl_002 = 0x7f0808a5;
    public static final int nx_btn_checkbox_to_on_mtrl_003 = 0x7f0808a6;
    public static final int nx_btn_checkbox_to_on_mtrl_004 = 0x7f0808a7;
    public static final int nx_btn_checkbox_to_on_mtrl_005 = 0x7f0808a8;
    public static final int nx_btn_checkbox_to_on_mtrl_005_disable = 0x7f0808a9;
    public static final int nx_btn_checkbox_to_on_mtrl_disable = 0x7f0808aa;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f0808ab;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f0808ac;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f0808ad;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f0808ae;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f0808af;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f0808b0;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f0808b1;
    /**
     * Here _000_disable (0x7f0808b3) sits between _000 and _001, which pushes _001 to 0x7f0808b4.
     * The suffix no longer matches the offset from _000: _005 is 0x7f0808b8, six above 0x7f0808b2
     * rather than five.
     */
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000 = 0x7f0808b2;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f0808b3;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_001 = 0x7f0808b4;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_002 = 0x7f0808b5;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_003 = 0x7f0808b6;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_004 = 0x7f0808b7;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_005 = 0x7f0808b8;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f0808b9;
    /**
     * nx_btn_default and its _disabled, _material_theme2, _normal and _pressed variants take the
     * consecutive values 0x7f0808ba to 0x7f0808be. The suffixes fall in letter order, so
     * _material_theme2 lands between _disabled and _normal.
     */
    public static final int nx_btn_default = 0x7f0808ba;
    public static final int nx_btn_default_disabled = 0x7f0808bb;
    public static final int nx_btn_default_material_theme2 = 0x7f0808bc;
    public static final int nx_btn_default_normal = 0x7f0808bd;
    public static final int nx_btn_default_pressed = 0x7f0808be;
    public static final int nx_btn_delete_row_theme2 = 0x7f0808bf;
    public static final int nx_btn_detail_theme2 = 0x7f0808c0;
    public static final int nx_btn_dropdown = 0x7f0808c1;
    public static final int nx_btn_dropdown_disabled = 0x7f0808c2;
    public static final int nx_btn_dropdown_normal = 0x7f0808c3;
    public static final int nx_btn_dropdown_pressed = 0x7f0808c4;
    public static final int nx_btn_list_theme2 = 0x7f0808c5;
    public static final int nx_btn_low_shape_normal = 0x7f0808c6;
    public static final int nx_btn_low_shape_pressed = 0x7f0808c7;
    public static final int nx_btn_more_theme2 = 0x7f0808c8;
    /**
     * nx_btn_part_check_on_disabled (0x7f0808ca) and nx_btn_part_check_on_normal (0x7f0808cc)
     * differ by two, so even a two-name pair cannot be assumed to be adjacent in value.
     */
    public static final int nx_btn_part_check_on_disabled = 0x7f0808ca;
    public static final int nx_btn_part_check_on_normal = 0x7f0808cc;
    public static final int nx_btn_radio = 0x7f0808ce;
    /**
     * The radio family has eleven numbered names, _000 to _010, at 0x7f0808cf to 0x7f0808d9. With
     * three-digit suffixes, _010 sorts after _009 because the comparison is settled at the middle
     * digit, 1 against 0. After them, _checked_disable (0x7f0808da) precedes _disable (0x7f0808db)
     * because c comes before d.
     */
    public static final int nx_btn_radio_to_on_mtrl_000 = 0x7f0808cf;
    public static final int nx_btn_radio_to_on_mtrl_001 = 0x7f0808d0;
    public static final int nx_btn_radio_to_on_mtrl_002 = 0x7f0808d1;
    public static final int nx_btn_radio_to_on_mtrl_003 = 0x7f0808d2;
    public static final int nx_btn_radio_to_on_mtrl_004 = 0x7f0808d3;
    public static final int nx_btn_radio_to_on_mtrl_005 = 0x7f0808d4;
    public static final int nx_btn_radio_to_on_mtrl_006 = 0x7f0808d5;
    public static final int nx_btn_radio_to_on_mtrl_007 = 0x7f0808d6;
    public static final int nx_btn_radio_to_on_mtrl_008 = 0x7f0808d7;
    public static final int nx_btn_radio_to_on_mtrl_009 = 0x7f0808d8;
    public static final int nx_btn_radio_to_on_mtrl_010 = 0x7f0808d9;
    public static final int nx_btn_radio_to_on_mtrl_checked_disable = 0x7f0808da;
    public static final int nx_btn_radio_to_on_mtrl_disable = 0x7f0808db;
    /**
     * In the special_checkbox family, both _000 and _009 have _disable and _theme2 variants. _000
     * is 0x7f0808dc and its two variants are 0x7f0808dd and 0x7f0808de, so _001 is 0x7f0808df.
     * _009 is 0x7f0808e7, with its variants at 0x7f0808e8 and 0x7f0808e9.
     */
    public static final int nx_btn_special_checkbox_to_on_mtrl_000 = 0x7f0808dc;
    public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable = 0x7f0808dd;
    public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f0808de;
    public static final int nx_btn_special_checkbox_to_on_mtrl_001 = 0x7f0808df;
    public static final int nx_btn_special_checkbox_to_on_mtrl_002 = 0x7f0808e0;
    public static final int nx_btn_special_checkbox_to_on_mtrl_003 = 0x7f0808e1;
    public static final int nx_btn_special_checkbox_to_on_mtrl_004 = 0x7f0808e2;
    public static final int nx_btn_special_checkbox_to_on_mtrl_005 = 0x7f0808e3;
    public static final int nx_btn_special_checkbox_to_on_mtrl_006 = 0x7f0808e4;
    public static final int nx_btn_special_checkbox_to_on_mtrl_007 = 0x7f0808e5;
    public static final int nx_btn_special_checkbox_to_on_mtrl_008 = 0x7f0808e6;
    public static final int nx_btn_special_checkbox_to_on_mtrl_009 = 0x7f0808e7;
    public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable = 0x7f0808e8;
    public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f0808e9;
    /**
     * The nx_btn_theme2_ names (0x7f0808ea to 0x7f0808ec) sort after nx_btn_special_ because t
     * follows s. The nx_button_ names (0x7f0808ed and 0x7f0808ee) follow every nx_btn_ name
     * because after the shared "nx_b" the letter t is lower than u.
     */
    public static final int nx_btn_theme2_add_row = 0x7f0808ea;
    public static final int nx_btn_theme2_delete_ripple = 0x7f0808eb;
    public static final int nx_btn_theme2_delete_row = 0x7f0808ec;
    public static final int nx_button_state_anim_material = 0x7f0808ed;
    public static final int nx_button_state_list_anim_material = 0x7f0808ee;
    /**
     * The nx_check_box_ names (0x7f0808f1 to 0x7f0808f6) sort before nx_checkbox_state
     * (0x7f0808f9) because after "nx_check" an underscore is lower than b. The names look alike
     * but hold different ints.
     */
    public static final int nx_check_box_disable_indeterminate = 0x7f0808f1;
    public static final int nx_check_box_disable_off = 0x7f0808f2;
    public static final int nx_check_box_disable_on = 0x7f0808f3;
    public static final int nx_check_box_indeterminate = 0x7f0808f4;
    public static final int nx_check_box_off = 0x7f0808f5;
    public static final int nx_check_box_on = 0x7f0808f6;
    public static final int nx_checkbox_state = 0x7f0808f9;
    public static final int nx_close_only_image_icon = 0x7f0808fb;
    /**
     * The nx_color_ names fill 175 fields across the 182 values from 0x7f0808fc to 0x7f0809b1, so
     * this block is not contiguous either.
     */
    public static final int nx_color_alert_btn_colorful_white_middle_disable = 0x7f0808fc;
    public static final int nx_color_alert_btn_colorful_white_middle_normal = 0x7f0808fd;
    public static final int nx_color_alert_btn_colorful_white_middle_pressed = 0x7f0808fe;
    public static final int nx_color_alert_button_bottom_background = 0x7f0808ff;
    public static final int nx_color_alert_button_left = 0x7f080900;
    public static final int nx_color_alert_button_right = 0x7f080901;
    /**
     * nx_color_alert_dialog_bg_with_shadow and its _54, _66 and _78 variants take the consecutive
     * values 0x7f080902 to 0x7f080905. The numbers in these names are not reflected in the values.
     */
    public static final int nx_color_alert_dialog_bg_with_shadow = 0x7f080902;
    public static final int nx_color_alert_dialog_bg_with_shadow_54 = 0x7f080903;
    public static final int nx_color_alert_dialog_bg_with_shadow_66 = 0x7f080904;
    public static final int nx_color_alert_dialog_bg_with_shadow_78 = 0x7f080905;
    public static final int nx_color_alert_dialog_button = 0x7f080906;
    public static final int nx_color_alertdialog_button_background = 0x7f080907;
    public static final int nx_color_alertdialog_content_background = 0x7f080908;
    public static final int nx_color_alertdialog_content_full_background = 0x7f080909;
    public static final int nx_color_alertdialog_list_area = 0x7f08090a;
    public static final int nx_color_alertdialog_title_bar = 0x7f08090b;
    /**
     * The back_arrow set puts _disabled, _inverse_normal, _inverse_pressed and _inverse_selector
     * before _normal and _pressed, at 0x7f08090d to 0x7f080912. Placement follows the characters
     * of each name, and d and i come before n and p.
     */
    public static final int nx_color_back_arrow = 0x7f08090c;
    public static final int nx_color_back_arrow_disabled = 0x7f08090d;
    public static final int nx_color_back_arrow_inverse_normal = 0x7f08090e;
    public static final int nx_color_back_arrow_inverse_pressed = 0x7f08090f;
    public static final int nx_color_back_arrow_inverse_selector = 0x7f080910;
    public static final int nx_color_back_arrow_normal = 0x7f080911;
    public static final int nx_color_back_arrow_pressed = 0x7f080912;
    public static final int nx_color_bottom_tool_navigation_item_bg = 0x7f080913;
    public static final int nx_color_btn_check_mark = 0x7f080914;
    public static final int nx_color_btn_colorful_white_disabled = 0x7f080915;
    public static final int nx_color_btn_colorful_white_middle = 0x7f080916;
    public static final int nx_color_btn_colorful_white_normal = 0x7f080917;
    public static final int nx_color_btn_colorful_white_pressed = 0x7f080918;
    public static final int nx_color_btn_delete = 0x7f080919;
    public static final int nx_color_btn_delete_disabled = 0x7f08091a;
    public static final int nx_color_btn_delete_normal = 0x7f08091b;
    public static final int nx_color_btn_delete_pressed = 0x7f08091c;
    public static final int nx_color_btn_detail = 0x7f08091d;
    /**
     * The eye names come as _off, _off_anim, _on and _on_anim at 0x7f08091e to 0x7f080921. Each
     * base name is directly followed by its _anim variant because no other name here sorts between
     * them.
     */
    public static final int nx_color_btn_eye_off = 0x7f08091e;
    public static final int nx_color_btn_eye_off_anim = 0x7f08091f;
    public static final int nx_color_btn_eye_on = 0x7f080920;
    public static final int nx_color_btn_eye_on_anim = 0x7f080921;
    /**
     * nx_color_btn_large_light (0x7f080923) and nx_color_btn_more (0x7f080925) are two apart, so
     * even inside the nx_color_btn_ set the step is not always one.
     */
    public static final int nx_color_btn_large = 0x7f080922;
    public static final int nx_color_btn_large_light = 0x7f080923;
    public static final int nx_color_btn_more = 0x7f080925;
    public static final int nx_color_btn_more_disabled = 0x7f080926;
    public static final int nx_color_btn_more_normal = 0x7f080927;
    public static final int nx_color_btn_more_pressed = 0x7f080928;
    public static final int nx_color_btn_next = 0x7f080929;
    public static final int nx_color_btn_next_disabled = 0x7f08092a;
    public static final int nx_color_btn_next_focus = 0x7f08092b;
    public static final int nx_color_btn_next_normal = 0x7f08092c;
    public static final int nx_color_btn_next_pressed = 0x7f08092d;
    /**
     * The nx_color_btn_radio_ names run from 0x7f08092e to 0x7f080933 in the order off,
     * off_disable, off_to_on_animation, on, on_disable, on_to_off_animation. Each state's variants
     * cluster right after it because _off and _on are prefixes of the longer names.
     */
    public static final int nx_color_btn_radio_off = 0x7f08092e;
    public static final int nx_color_btn_radio_off_disable = 0x7f08092f;
    public static final int nx_color_btn_radio_off_to_on_animation = 0x7f080930;
    public static final int nx_color_btn_radio_on = 0x7f080931;
    public static final int nx_color_btn_radio_on_disable = 0x7f080932;
    public static final int nx_color_btn_radio_on_to_off_animation = 0x7f080933;
    public static final int nx_color_btn_select = 0x7f080934;
    public static final int nx_color_btn_select_disable = 0x7f080935;
    public static final int nx_color_btn_select_normal = 0x7f080936;
    public static final int nx_color_btn_select_pressed = 0x7f080937;
    public static final int nx_color_btn_small = 0x7f080938;
    public static final int nx_color_btn_small_light = 0x7f080939;
    public static final int nx_color_btn_stress = 0x7f08093a;
    public static final int nx_color_btn_stress_disabled = 0x7f08093b;
    public static final int nx_color_btn_stress_normal = 0x7f08093c;
    public static final int nx_color_btn_stress_pressed = 0x7f08093d;
    public static final int nx_color_btn_theme_next = 0x7f08093e;
    public static final int nx_color_btn_theme_radius_next = 0x7f08093f;
    /**
     * The six nx_color_checkbox_ transition names step by two, from 0x7f080940 to 0x7f08094a. They
     * sort by the word before _to_ first and by the word after it second.
     */
    public static final int nx_color_checkbox_part_to_selected = 0x7f080940;
    public static final int nx_color_checkbox_part_to_unselected = 0x7f080942;
    public static final int nx_color_checkbox_selected_to_part = 0x7f080944;
    public static final int nx_color_checkbox_selected_to_unselected = 0x7f080946;
    public static final int nx_color_checkbox_unselected_to_part = 0x7f080948;
    public static final int nx_color_checkbox_unselected_to_selected = 0x7f08094a;
    /**
     * The sixteen delete_alert names take the sixteen consecutive values 0x7f08094c to 0x7f08095b.
     * _list_top_low_press (0x7f080952) follows _list_top (0x7f080951) because it extends that
     * name. _top_no_divider_pressed comes before _top_pressed because n is lower than p.
     */
    public static final int nx_color_delete_alert_dialog_bottom = 0x7f08094c;
    public static final int nx_color_delete_alert_dialog_bottom_pressed = 0x7f08094d;
    public static final int nx_color_delete_alert_dialog_default = 0x7f08094e;
    public static final int nx_color_delete_alert_dialog_list_bottom = 0x7f08094f;
    public static final int nx_color_delete_alert_dialog_list_middle = 0x7f080950;
    public static final int nx_color_delete_alert_dialog_list_top = 0x7f080951;
    public static final int nx_color_delete_alert_dialog_list_top_low_press = 0x7f080952;
    public static final int nx_color_delete_alert_dialog_middle = 0x7f080953;
    public static final int nx_color_delete_alert_dialog_middle_pressed = 0x7f080954;
    public static final int nx_color_delete_alert_dialog_top = 0x7f080955;
    public static final int nx_color_delete_alert_dialog_top_no_divider = 0x7f080956;
    public static final int nx_color_delete_alert_dialog_top_no_divider_pressed = 0x7f080957;
    public static final int nx_color_delete_alert_dialog_top_pressed = 0x7f080958;
    public static final int nx_color_delete_alert_middle_shape_pressed = 0x7f080959;
    public static final int nx_color_delete_alert_shape_normal = 0x7f08095a;
    public static final int nx_color_delete_alert_shape_pressed = 0x7f08095b;
    public static final int nx_color_divider_horizontal_default = 0x7f08095c;
    public static final int nx_color_divider_horizontal_without_padding = 0x7f08095d;
    public static final int nx_color_divider_preference_default = 0x7f08095e;
    public static final int nx_color_divider_preference_group = 0x7f08095f;
    public static final int nx_color_edit_text_delete_icon_normal = 0x7f080960;
    public static final int nx_color_edit_text_delete_icon_pressed = 0x7f080961;
    /**
     * nx_color_edittext_default_background (0x7f080962) is followed by its _focus and _normal
     * variants at 0x7f080963 and 0x7f080964. nx_color_edittext_password_icon (0x7f080965) comes
     * next because p follows d, and the warning pair continues from 0x7f080966.
     */
    public static final int nx_color_edittext_default_background = 0x7f080962;
    public static final int nx_color_edittext_default_background_focus = 0x7f080963;
    public static final int nx_color_edittext_default_background_normal = 0x7f080964;
    public static final int nx_color_edittext_password_icon = 0x7f080965;
    public static final int nx_color_edittext_warning_background = 0x7f080966;
    public static final int nx_color_edittext_warning_background_normal = 0x7f080967;
    public static final int nx_color_full_page_statement_privacy_icon = 0x7f080968;
    public static final int nx_color_internet_label_white_button = 0x7f080969;
    public static final int nx_color_internet_label_white_button_normal = 0x7f08096a;
    public static final int nx_color_internet_label_white_button_pressed = 0x7f08096b;
    public static final int nx_color_list_preference_bg = 0x7f08096c;
    public static final int nx_color_list_statusbar_bg = 0x7f08096d;
    /**
     * The listitem_backgroud names pair a position word (full, head, middle, tail) with _normal
     * and then _pressed, across the eight consecutive values 0x7f08096e to 0x7f080975. The
     * position words appear in letter order.
     */
    public static final int nx_color_listitem_backgroud_full_normal = 0x7f08096e;
    public static final int nx_color_listitem_backgroud_full_pressed = 0x7f08096f;
    public static final int nx_color_listitem_backgroud_head_normal = 0x7f080970;
    public static final int nx_color_listitem_backgroud_head_pressed = 0x7f080971;
    public static final int nx_color_listitem_backgroud_middle_normal = 0x7f080972;
    public static final int nx_color_listitem_backgroud_middle_pressed = 0x7f080973;
    public static final int nx_color_listitem_backgroud_tail_normal = 0x7f080974;
    public static final int nx_color_listitem_backgroud_tail_pressed = 0x7f080975;
    public static final int nx_color_lock_pattern_inner_circle = 0x7f080976;
    public static final int nx_color_lock_pattern_outer_circle = 0x7f080977;
    /**
     * The nx_color_menu_ic_ names (0x7f080978 to 0x7f08097b) sort before the nx_color_menu_icon_
     * names (0x7f08097c to 0x7f080981) because after "menu_ic" an underscore is lower than o.
     * cancel appears in both sets with different values: nx_color_menu_ic_cancel is 0x7f080978 and
     * nx_color_menu_icon_cancel is 0x7f08097c.
     */
    public static final int nx_color_menu_ic_cancel = 0x7f080978;
    public static final int nx_color_menu_ic_expand_normal = 0x7f080979;
    public static final int nx_color_menu_ic_more = 0x7f08097a;
    public static final int nx_color_menu_ic_save = 0x7f08097b;
    public static final int nx_color_menu_icon_cancel = 0x7f08097c;
    public static final int nx_color_menu_icon_cancel_disable = 0x7f08097d;
    public static final int nx_color_menu_icon_cancel_normal = 0x7f08097e;
    public static final int nx_color_menu_icon_save = 0x7f08097f;
    public static final int nx_color_menu_icon_save_disable = 0x7f080980;
    public static final int nx_color_menu_icon_save_normal = 0x7f080981;
    public static final int nx_color_navigation_popup_bg = 0x7f080982;
    public static final int nx_color_number_keyboard_blur_circle = 0x7f080983;
    public static final int nx_color_number_keyboard_delete = 0x7f080984;
    public static final int nx_color_number_keyboard_normal_circle = 0x7f080985;
    public static final int nx_color_panel_bg_with_shadow = 0x7f080986;
    public static final int nx_color_panel_nine_patch_bg_with_shadow = 0x7f080987;
    /**
     * The popup_list names group by position first (bottom, center, top) and then by normal,
     * pressed and selector. That gives the nine consecutive values 0x7f080988 to 0x7f080990.
     */
    public static final int nx_color_popup_list_bottom_normal = 0x7f080988;
    public static final int nx_color_popup_list_bottom_pressed = 0x7f080989;
    public static final int nx_color_popup_list_bottom_selector = 0x7f08098a;
    public static final int nx_color_popup_list_center_normal = 0x7f08098b;
    public static final int nx_color_popup_list_center_pressed = 0x7f08098c;
    public static final int nx_color_popup_list_center_selector = 0x7f08098d;
    public static final int nx_color_popup_list_top_normal = 0x7f08098e;
    public static final int nx_color_popup_list_top_pressed = 0x7f08098f;
    public static final int nx_color_popup_list_top_selector = 0x7f080990;
    public static final int nx_color_preference_bg = 0x7f080991;
    public static final int nx_color_preference_bg_selector = 0x7f080992;
    /**
     * The six rate_star names cover big and small, each with half, off and on, at 0x7f080993 to
     * 0x7f080998. The two ratingbar names follow at 0x7f080999 and 0x7f08099a, because at the
     * fourth letter e is lower than i.
     */
    public static final int nx_color_rate_star_big_half = 0x7f080993;
    public static final int nx_color_rate_star_big_off = 0x7f080994;
    public static final int nx_color_rate_star_big_on = 0x7f080995;
    public static final int nx_color_rate_star_small_half = 0x7f080996;
    public static final int nx_color_rate_star_small_off = 0x7f080997;
    public static final int nx_color_rate_star_small_on = 0x7f080998;
    public static final int nx_color_ratingbar_drawable_big = 0x7f080999;
    public static final int nx_color_ratingbar_drawable_small = 0x7f08099a;
    public static final int nx_color_rotate_expander = 0x7f08099b;
    public static final int nx_color_scrollbar_handle_vertical = 0x7f08099c;
    public static final int nx_color_scrollbar_thumb = 0x7f08099d;
    public static final int nx_color_scrolling_tabview_bg = 0x7f08099e;
    public static final int nx_color_search_view_cursor = 0x7f08099f;
    public static final int nx_color_search_view_icon = 0x7f0809a0;
    public static final int nx_color_searchview_ex_background = 0x7f0809a1;
    /**
     * The simple_lock names put filled before outlined, with the transparent_ pair after both, at
     * 0x7f0809a2 to 0x7f0809a5. Character order decides, and "transparent" begins with t.
     */
    public static final int nx_color_simple_lock_filled_rectangle_icon = 0x7f0809a2;
    public static final int nx_color_simple_lock_outlined_rectangle_icon = 0x7f0809a3;
    public static final int nx_color_simple_lock_transparent_filled_rectangle_icon = 0x7f0809a4;
    public static final int nx_color_simple_lock_transparent_outlined_rectangle_icon = 0x7f0809a5;
    public static final int nx_color_slide_copy_background = 0x7f0809a6;
    public static final int nx_color_slide_delete_background = 0x7f0809a7;
    public static final int nx_color_slide_rename_background = 0x7f0809a8;
    public static final int nx_color_slide_view_delete = 0x7f0809a9;
    public static final int nx_color_spinner_rotate_icon = 0x7f0809aa;
    public static final int nx_color_support_menu_item_cover = 0x7f0809ab;
    public static final int nx_color_tablayout_bg = 0x7f0809ac;
    public static final int nx_color_text_cursor_default = 0x7f0809ad;
    public static final int nx_color_tool_navigation_view_bg = 0x7f0809ae;
    public static final int nx_color_toolbar_menu_bg = 0x7f0809af;
    public static final int nx_color_vertical_alert_dialog_bottom = 0x7f0809b0;
    public static final int nx_color_vertical_alert_dialog_middle = 0x7f0809b1;
    /**
     * nx_control_background_30dp_material (0x7f0809b2) and _40dp_material (0x7f0809b3) are
     * adjacent. nx_cursor_default and nx_cursor_default_4_4 follow at 0x7f0809b4 and 0x7f0809b5.
     * None of these values is derived from the digits in the names.
     */
    public static final int nx_control_background_30dp_material = 0x7f0809b2;
    public static final int nx_control_background_40dp_material = 0x7f0809b3;
    public static final int nx_cursor_default = 0x7f0809b4;
    public static final int nx_cursor_default_4_4 = 0x7f0809b5;
    /**
     * After 0x7f0809b5 the next two values are 0x7f0809b7 and 0x7f0809ba, steps of two and three,
     * so the distance between neighbouring fields varies even inside one prefix.
     */
    public static final int nx_design_bottom_navigation_item_background = 0x7f0809b7;
    public static final int nx_detail_floating_background = 0x7f0809ba;
    /**
     * The nine nx_dialog_ names take the nine consecutive values 0x7f0809bc to 0x7f0809c4. The
     * left and right button shapes each come as _normal and then _pressed, and the img_ names sort
     * as cancel, close, confirm by their letters.
     */
    public static final int nx_dialog_btn_left_shape_normal = 0x7f0809bc;
    public static final int nx_dialog_btn_left_shape_pressed = 0x7f0809bd;
    public static final int nx_dialog_btn_right_shape_normal = 0x7f0809be;
    public static final int nx_dialog_btn_right_shape_pressed = 0x7f0809bf;
    public static final int nx_dialog_close = 0x7f0809c0;
    public static final int nx_dialog_img_cancel = 0x7f0809c1;
    public static final int nx_dialog_img_close = 0x7f0809c2;
    public static final int nx_dialog_img_confirm = 0x7f0809c3;
    public static final int nx_dialog_item_selected = 0x7f0809c4;
    public static final int nx_discrete_seekbar_tick_mark_material_theme2 = 0x7f0809c5;
    public static final int nx_divider_horizontal_default = 0x7f0809c6;
    /**
     * nx_edit_text_display and nx_edit_text_hide (0x7f0809c7 and 0x7f0809c8) are adjacent, and the
     * expander names continue at 0x7f0809c9 and 0x7f0809ca. nx_expand_rotate_icon_theme2 precedes
     * nx_expander_group because an underscore is lower than e.
     */
    public static final int nx_edit_text_display = 0x7f0809c7;
    public static final int nx_edit_text_hide = 0x7f0809c8;
    public static final int nx_expand_rotate_icon_theme2 = 0x7f0809c9;
    public static final int nx_expander_group = 0x7f0809ca;
    public static final int nx_font_size_cut = 0x7f0809ce;
    public static final int nx_font_size_progress = 0x7f0809cf;
    public static final int nx_grid_selector_background = 0x7f0809d0;
    public static final int nx_grid_selector_background_focus = 0x7f0809d1;
    public static final int nx_grid_selector_background_pressed = 0x7f0809d2;
    public static final int nx_group_list_selector_item = 0x7f0809d3;
    public static final int nx_group_list_selector_item_select = 0x7f0809d4;
    public static final int nx_ic_add_theme2 = 0x7f0809d5;
    /**
     * The nx_ic_ names run from 0x7f0809d8 to 0x7f0809df, and nx_icon_fast_scroll (0x7f0809e5)
     * sorts after every one of them because after "nx_ic" an underscore is lower than o.
     */
    public static final int nx_ic_button_loading = 0x7f0809d8;
    public static final int nx_ic_color_btn_next_focus_title_normal = 0x7f0809d9;
    public static final int nx_ic_contact_picture = 0x7f0809da;
    public static final int nx_ic_info = 0x7f0809dc;
    public static final int nx_ic_more_vert = 0x7f0809dd;
    public static final int nx_ic_search = 0x7f0809de;
    public static final int nx_ic_titlebar_back = 0x7f0809df;
    public static final int nx_icon_fast_scroll = 0x7f0809e5;
    public static final int nx_install_load_progress_circle_load = 0x7f0809e6;
    public static final int nx_install_load_progress_circle_pause = 0x7f0809e7;
    public static final int nx_install_load_progress_circle_reload = 0x7f0809e8;
    public static final int nx_item_bg = 0x7f0809e9;
    public static final int nx_like_icon = 0x7f0809f1;
    public static final int nx_like_icon_normal = 0x7f0809f2;
    public static final int nx_like_icon_pressed = 0x7f0809f3;
    public static final int nx_list_popupwindow_selector_background = 0x7f0809f4;
    public static final int nx_list_selector_background = 0x7f0809f5;
    public static final int nx_list_selector_background_disabled = 0x7f0809f6;
    public static final int nx_list_selector_background_transition = 0x7f0809f7;
    /**
     * nx_listitem_backgroud_full, head, middle and tail (0x7f0809f8 to 0x7f0809fb) share stems
     * with the nx_color_listitem_backgroud_ fields but have no state suffix and different values.
     * For example, nx_color_listitem_backgroud_full_normal is 0x7f08096e, not 0x7f0809f8.
     */
    public static final int nx_listitem_backgroud_full = 0x7f0809f8;
    public static final int nx_listitem_backgroud_head = 0x7f0809f9;
    public static final int nx_listitem_backgroud_middle = 0x7f0809fa;
    public static final int nx_listitem_backgroud_tail = 0x7f0809fb;
    public static final int nx_menu_background = 0x7f0809fe;
    public static final int nx_menu_dropdown_panel = 0x7f0809ff;
    public static final int nx_navigation_default_ripple = 0x7f080a03;
    public static final int nx_navigation_linear_divider = 0x7f080a04;
    public static final int nx_near_alert_button_progress_background = 0x7f080a05;
    /**
     * The four nx_op_ names take 0x7f080a09 to 0x7f080a0c, and the page indicator pair takes
     * 0x7f080a0d and 0x7f080a0e: six consecutive values across two stems.
     */
    public static final int nx_op_btn_checkbox_material_anim = 0x7f080a09;
    public static final int nx_op_btn_checkbox_special_material_anim = 0x7f080a0a;
    public static final int nx_op_btn_default_mtrl_shape = 0x7f080a0b;
    public static final int nx_op_btn_radio_material_anim = 0x7f080a0c;
    public static final int nx_page_indicator_dot = 0x7f080a0d;
    public static final int nx_page_indicator_dot_stroke = 0x7f080a0e;
    public static final int nx_panel_drag_view = 0x7f080a10;
    public static final int nx_panel_new_drag_view = 0x7f080a11;
    public static final int nx_picker_full_bg = 0x7f080a12;
    public static final int nx_popup_bg = 0x7f080a13;
    public static final int nx_popup_list_selector = 0x7f080a14;
    public static final int nx_popup_list_window_bg = 0x7f080a15;
    public static final int nx_popup_list_window_bg_theme2 = 0x7f080a17;
    public static final int nx_popup_list_window_bg_theme3 = 0x7f080a18;
    public static final int nx_presee_state = 0x7f080a19;
    /**
     * nx_progress_horizontal and nx_progress_indeterminate_horizontal (0x7f080a1a and 0x7f080a1b)
     * precede the nx_progressbar_ names (0x7f080a1c to 0x7f080a20) because an underscore is lower
     * than b. The three indeterminate names take 0x7f080a1d, 0x7f080a1e and 0x7f080a1f in the
     * order of their trailing digits.
     */
    public static final int nx_progress_horizontal = 0x7f080a1a;
    public static final int nx_progress_indeterminate_horizontal = 0x7f080a1b;
    public static final int nx_progressbar_bg_full = 0x7f080a1c;
    public static final int nx_progressbar_indeterminate1 = 0x7f080a1d;
    public static final int nx_progressbar_indeterminate2 = 0x7f080a1e;
    public static final int nx_progressbar_indeterminate3 = 0x7f080a1f;
    public static final int nx_progressbar_progress_full = 0x7f080a20;
    /**
     * The radio_button names run disable_off, disable_on, off, on at 0x7f080a21 to 0x7f080a24. The
     * disable_ variants come first because d sorts before o.
     */
    public static final int nx_radio_button_disable_off = 0x7f080a21;
    public static final int nx_radio_button_disable_on = 0x7f080a22;
    public static final int nx_radio_button_off = 0x7f080a23;
    public static final int nx_radio_button_on = 0x7f080a24;
    public static final int nx_round_cancel = 0x7f080a27;
    public static final int nx_round_image_view_shadow = 0x7f080a28;
    /**
     * The fifteen names from nx_scrollbar_handle_horizontal (0x7f080a29) to
     * nx_searchview_voice_pressed (0x7f080a37) take consecutive values. The nx_search_ names come
     * before the nx_searchview_ names because an underscore is lower than v.
     */
    public static final int nx_scrollbar_handle_horizontal = 0x7f080a29;
    public static final int nx_scrollbar_handle_vertical = 0x7f080a2a;
    public static final int nx_search_clear_selector = 0x7f080a2b;
    public static final int nx_search_linear_divider = 0x7f080a2c;
    public static final int nx_search_view_back_theme1 = 0x7f080a2d;
    public static final int nx_search_view_back_theme2 = 0x7f080a2e;
    public static final int nx_search_view_bg = 0x7f080a2f;
    public static final int nx_search_view_close_theme2 = 0x7f080a30;
    public static final int nx_search_view_icon_theme2 = 0x7f080a31;
    public static final int nx_searchview_edit_background = 0x7f080a32;
    public static final int nx_searchview_textfield_default = 0x7f080a33;
    public static final int nx_searchview_textfield_disable = 0x7f080a34;
    public static final int nx_searchview_voice = 0x7f080a35;
    public static final int nx_searchview_voice_normal = 0x7f080a36;
    public static final int nx_searchview_voice_pressed = 0x7f080a37;
    /**
     * The seek thumb names resume at 0x7f080a4f, 24 (0x18) above 0x7f080a37. From there the eleven
     * names through nx_shape_btn_check (0x7f080a59) are consecutive.
     */
    public static final int nx_seek_thumb = 0x7f080a4f;
    public static final int nx_seek_thumb_disable = 0x7f080a50;
    public static final int nx_seek_thumb_normal = 0x7f080a51;
    public static final int nx_seekbar_thumb_meterial_anim_theme2 = 0x7f080a52;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_animation_theme2 = 0x7f080a53;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_theme2 = 0x7f080a54;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_animation_theme2 = 0x7f080a55;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_theme2 = 0x7f080a56;
    public static final int nx_seekbar_tick_mark = 0x7f080a57;
    public static final int nx_seekbar_track_material_theme2 = 0x7f080a58;
    public static final int nx_shape_btn_check = 0x7f080a59;
    /**
     * After nx_shape_btn_check the steps widen: 0x7f080a5b, 0x7f080a5d, 0x7f080a60, 0x7f080a64,
     * 0x7f080a66. None of these shape fields can be found from another by arithmetic.
     */
    public static final int nx_shape_btn_check_off_disabled = 0x7f080a5b;
    public static final int nx_shape_btn_check_off_normal = 0x7f080a5d;
    public static final int nx_shape_checkbox_selected_to_unselected = 0x7f080a60;
    public static final int nx_shape_checkbox_unselected_to_selected = 0x7f080a64;
    public static final int nx_shape_snackbar_background = 0x7f080a66;
    public static final int nx_slide_view_delete = 0x7f080a6b;
    public static final int nx_spinner_dropdown_background = 0x7f080a6d;
    public static final int nx_spinner_dropdown_background_down = 0x7f080a6e;
    public static final int nx_spinner_dropdown_background_up = 0x7f080a6f;
    public static final int nx_stepless_progress_cut = 0x7f080a70;
    public static final int nx_stepless_progress_default = 0x7f080a71;
    public static final int nx_stepless_progress_thumb = 0x7f080a72;
    public static final int nx_stepless_progress_thumb_disabled = 0x7f080a73;
    public static final int nx_stepless_progress_thumb_normal = 0x7f080a74;
    /**
     * Several nx_support_abc_ names repeat an abc_ name with a prefix but have their own values.
     * nx_support_abc_btn_switch_to_on_mtrl_00001 is 0x7f080a75 while
     * abc_btn_switch_to_on_mtrl_00001 is 0x7f08043b, so the two never compare equal.
     */
    public static final int nx_support_abc_btn_switch_to_on_mtrl_00001 = 0x7f080a75;
    public static final int nx_support_abc_btn_switch_to_on_mtrl_00012 = 0x7f080a76;
    public static final int nx_support_abc_cab_background_internal_bg = 0x7f080a77;
    public static final int nx_support_abc_cab_background_top_material = 0x7f080a78;
    public static final int nx_support_abc_cab_background_top_mtrl_alpha = 0x7f080a79;
    public static final int nx_support_abc_edit_text_material = 0x7f080a7a;
    public static final int nx_support_abc_ic_ab_back_mtrl_am_alpha = 0x7f080a7b;
    public static final int nx_support_abc_ic_commit_search_api_mtrl_alpha = 0x7f080a7c;
    public static final int nx_support_abc_ic_go_search_api_mtrl_alpha = 0x7f080a7d;
    public static final int nx_support_abc_ic_search_api_mtrl_alpha = 0x7f080a7e;
    public static final int nx_support_abc_item_background_holo_light = 0x7f080a7f;
    public static final int nx_support_abc_list_divider_mtrl_alpha = 0x7f080a80;
    public static final int nx_support_abc_list_focused_holo = 0x7f080a81;
    public static final int nx_support_abc_list_longpressed_holo = 0x7f080a82;
    public static final int nx_support_abc_list_pressed_holo_light = 0x7f080a83;
    public static final int nx_support_abc_list_selector_background_transition_holo_light = 0x7f080a84;
    public static final int nx_support_abc_list_selector_disabled_holo_light = 0x7f080a85;
    public static final int nx_support_abc_list_selector_holo_light = 0x7f080a86;
    public static final int nx_support_abc_menu_hardkey_panel_mtrl_mult = 0x7f080a87;
    public static final int nx_support_abc_switch_thumb_material = 0x7f080a88;
    public static final int nx_support_abc_textfield_activated_mtrl_alpha = 0x7f080a89;
    public static final int nx_support_abc_textfield_default_mtrl_alpha = 0x7f080a8a;
    /**
     * The nx_switch_ names take six consecutive values, 0x7f080a8b to 0x7f080a90. nx_tab_selected
     * then jumps to 0x7f080aa4, 20 higher.
     */
    public static final int nx_switch_loading = 0x7f080a8b;
    public static final int nx_switch_themed_checked_drawable = 0x7f080a8c;
    public static final int nx_switch_themed_loading_checked_background = 0x7f080a8d;
    public static final int nx_switch_themed_loading_drawable = 0x7f080a8e;
    public static final int nx_switch_themed_loading_unchecked_background = 0x7f080a8f;
    public static final int nx_switch_themed_unchecked_drawable = 0x7f080a90;
    public static final int nx_tab_selected = 0x7f080aa4;
    public static final int nx_text_ripple_bg = 0x7f080aa6;
    /**
     * The text-select handles alternate _default and _tint for left, middle and right, at
     * 0x7f080aa7 to 0x7f080aac. nxtext_select_middle_default, which has no underscore after nx, is
     * a separate field at 0x7f080aea.
     */
    public static final int nx_text_select_left_default = 0x7f080aa7;
    public static final int nx_text_select_left_tint = 0x7f080aa8;
    public static final int nx_text_select_middle_default = 0x7f080aa9;
    public static final int nx_text_select_middle_tint = 0x7f080aaa;
    public static final int nx_text_select_right_default = 0x7f080aab;
    public static final int nx_text_select_right_tint = 0x7f080aac;
    /**
     * The nx_theme2_ names run from 0x7f080aad to 0x7f080ab7. They sort after nx_text_ because
     * after "nx_t" the letter e is lower than h.
     */
    public static final int nx_theme2_btn_check_off_disabled = 0x7f080aad;
    public static final int nx_theme2_btn_check_off_normal = 0x7f080aae;
    public static final int nx_theme2_btn_check_on_disabled = 0x7f080aaf;
    public static final int nx_theme2_btn_check_on_normal = 0x7f080ab0;
    public static final int nx_theme2_btn_next = 0x7f080ab1;
    public static final int nx_theme2_btn_next_disabled = 0x7f080ab2;
    public static final int nx_theme2_btn_next_normal = 0x7f080ab3;
    public static final int nx_theme2_btn_next_pressed = 0x7f080ab4;
    public static final int nx_theme2_btn_part_check_on_disabled = 0x7f080ab5;
    public static final int nx_theme2_btn_part_check_on_normal = 0x7f080ab6;
    public static final int nx_theme2_loading_dialog_button_bg = 0x7f080ab7;
    /**
     * The tool-tips names do not step evenly. The arrow names use 0x7f080ab8, 0x7f080ab9,
     * 0x7f080abc, 0x7f080abe, 0x7f080abf and 0x7f080ac0, and the background and dismiss names
     * continue at 0x7f080ac2, 0x7f080ac4 and 0x7f080ac6.
     */
    public static final int nx_tool_tips_arrow_down = 0x7f080ab8;
    public static final int nx_tool_tips_arrow_down_theme1 = 0x7f080ab9;
    public static final int nx_tool_tips_arrow_left_theme1 = 0x7f080abc;
    public static final int nx_tool_tips_arrow_right_theme1 = 0x7f080abe;
    public static final int nx_tool_tips_arrow_up = 0x7f080abf;
    public static final int nx_tool_tips_arrow_up_theme1 = 0x7f080ac0;
    public static final int nx_tool_tips_background = 0x7f080ac2;
    public static final int nx_tool_tips_background_theme1 = 0x7f080ac4;
    public static final int nx_tool_tips_dismiss_background = 0x7f080ac6;
    public static final int nx_tool_tips_dismiss_src = 0x7f080ac7;
    public static final int nx_tool_tips_icon = 0x7f080ac8;
    public static final int nx_top_tip_bg = 0x7f080ad1;
    public static final int nx_top_tip_icon = 0x7f080ad2;
    /**
     * The nx_touchsearch_ names (0x7f080ad3 to 0x7f080ad6) follow the nx_top_ names (0x7f080ad1
     * and 0x7f080ad2) because after "nx_to" the letter p is lower than u.
     */
    public static final int nx_touchsearch_collect_normal = 0x7f080ad3;
    public static final int nx_touchsearch_point = 0x7f080ad4;
    public static final int nx_touchsearch_popup_bottom_bg = 0x7f080ad5;
    public static final int nx_touchsearch_popup_top_bg_single = 0x7f080ad6;
    public static final int nx_upload_or_dowload_default = 0x7f080ae8;
    /**
     * nxtext_select_middle_default (0x7f080aea) comes after every nx_ name because at the third
     * character t (0x74) is higher than underscore (0x5F).
     */
    public static final int nxtext_select_middle_default = 0x7f080aea;
    /**
     * The preference_ pair, 0x7f080ba0 and 0x7f080ba1, starts 182 (0xb6) above 0x7f080aea.
     */
    public static final int preference_list_divider_material = 0x7f080ba0;
    public static final int preference_list_loading = 0x7f080ba1;
    /**
     * test_custom_background (0x7f080bc3) and the two tooltip_frame_ names (0x7f080bd2 and
     * 0x7f080bd3) close the table, so 0x7f080bd3 is the highest value held. All 632 fields fall in
     * the 1958-value span from 0x7f08042e up to it.
     */
    public static final int test_custom_background = 0x7f080bc3;
    public static final int tooltip_frame_dark = 0x7f080bd2;
    public static final int tooltip_frame_light = 0x7f080bd3;

    /**
     * This is the only constructor, and it is private, so no instance can be created from outside
     * the class. Every field is static and is read through the class name, for example
     * R$drawable.nx_ic_search, with no object needed.
     */
    private R$drawable() {
    }
}
