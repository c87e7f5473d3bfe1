/*
 * Holds integer identifiers for dimension resources, one public static final int per resource
 * name, which callers pass to Android APIs such as Resources.getDimension or getDimensionPixelSize
 * to look the value up for the current configuration. Each value packs a package byte 0x7f, a type
 * byte 0x07 shared by every field here, and a 16-bit entry index. The fields fall into three runs
 * of consecutive ids, and within each run the ids rise by one per field in the order the names
 * sort character by character. The third run, declared last, holds values just below those of the
 * second. There are no methods, no mutable state and no call order; other code only reads the
 * constants.
 */
package com.ixlalor.optvassistant;

/**
 * Final and holding only constant fields, so it serves as a namespace; the implicit public
 * constructor still allows an instance, but that instance carries nothing. Each field is a
 * constant variable, so the Java compiler copies its value into every class that uses it, and a
 * changed value here reaches those callers only after they are recompiled. As a top-level class
 * whose name contains a dollar sign, its fields are written R$dimen.name in Java source.
 */
public final class R$dimen {
    /**
     * The id layout, traced on this value: 0x7f07013b >>> 24 gives 0x7f, the package byte;
     * (0x7f07013b >>> 16) & 0xff gives 0x07, the type byte; 0x7f07013b & 0xffff gives 0x013b,
     * entry 315. Every value in the class keeps 0x7f in the top byte, so each one is positive as a
     * Java int, and none is 0, which Android APIs treat as no resource.
     */
    public static final int TD08 = 0x7f07013b;
    public static final int TD09 = 0x7f07013c;
    public static final int TD10 = 0x7f07013d;
    public static final int TD11 = 0x7f07013e;
    public static final int TD12 = 0x7f07013f;
    public static final int TD13 = 0x7f070140;
    public static final int TD14 = 0x7f070141;
    public static final int TD15 = 0x7f070142;
    public static final int TD16 = 0x7f070143;
    public static final int TD17 = 0x7f070144;
    public static final int TD18 = 0x7f070145;
    public static final int TD19 = 0x7f070146;
    public static final int TD20 = 0x7f070147;
    public static final int TD21 = 0x7f070148;
    public static final int TD22 = 0x7f070149;
    public static final int TD23 = 0x7f07014a;
    public static final int TD24 = 0x7f07014b;
    public static final int TD25 = 0x7f07014c;
    public static final int TD26 = 0x7f07014d;
    public static final int TD27 = 0x7f07014e;
    public static final int TD28 = 0x7f07014f;
    public static final int TD29 = 0x7f070150;
    public static final int TD30 = 0x7f070151;
    public static final int TD31 = 0x7f070152;
    public static final int TD32 = 0x7f070153;
    public static final int TD33 = 0x7f070154;
    public static final int TD34 = 0x7f070155;
    /**
     * The run continues without a gap: TD34 is 0x7f070155 and TF01 is 0x7f070156, one entry
     * higher, because the ids follow the sorted names and TD sorts before TF. From TD08 at entry
     * 0x013b to the last field of the run at 0x02ae, each of the 372 fields takes the next entry.
     */
    public static final int TF01 = 0x7f070156;
    public static final int TF02 = 0x7f070157;
    public static final int TF03 = 0x7f070158;
    public static final int TF04 = 0x7f070159;
    public static final int TF05 = 0x7f07015a;
    public static final int TF06 = 0x7f07015b;
    public static final int TF07 = 0x7f07015c;
    public static final int TF08 = 0x7f07015d;
    public static final int TF09 = 0x7f07015e;
    public static final int TF10 = 0x7f07015f;
    public static final int TF11 = 0x7f070160;
    public static final int TF12 = 0x7f070161;
    public static final int TF13 = 0x7f070162;
    public static final int TF14 = 0x7f070163;
    public static final int TF15 = 0x7f070164;
    public static final int TF16 = 0x7f070165;
    public static final int TF17 = 0x7f070166;
    public static final int TF18 = 0x7f070167;
    public static final int TF19 = 0x7f070168;
    public static final int TF20 = 0x7f070169;
    /**
     * Names starting with an underscore come after the TF names because the ordering compares
     * character codes: 'T' is 0x54 and '_' is 0x5F. The same comparison places the lowercase
     * names, whose first letter 'a' is 0x61, after the last underscore name at entry 0x0199.
     */
    public static final int _0_1dp = 0x7f07016a;
    public static final int _0_33dp = 0x7f07016b;
    /**
     * _0dp follows _0_1dp and _0_33dp, ids 0x016a and 0x016b, because at the third character '_'
     * (0x5F) is smaller than 'd' (0x64); the sort goes by characters, not by any number spelled
     * out in the name.
     */
    public static final int _0dp = 0x7f07016c;
    /**
     * _10dp and _10sp sit side by side at 0x016d and 0x016e, ordered only by 'd' before 's'; the
     * letters in a name are plain characters to the sort and do not attach a unit to the stored
     * value.
     */
    public static final int _10dp = 0x7f07016d;
    public static final int _10sp = 0x7f07016e;
    public static final int _12_67dp = 0x7f07016f;
    public static final int _12dp = 0x7f070170;
    public static final int _12sp = 0x7f070171;
    public static final int _13_5dp = 0x7f070172;
    public static final int _13dp = 0x7f070173;
    public static final int _147dp = 0x7f070174;
    public static final int _14_5dp = 0x7f070175;
    public static final int _14dp = 0x7f070176;
    public static final int _14sp = 0x7f070177;
    public static final int _15dp = 0x7f070178;
    public static final int _16dp = 0x7f070179;
    public static final int _16sp = 0x7f07017a;
    public static final int _17_13dp = 0x7f07017b;
    public static final int _17_33dp = 0x7f07017c;
    public static final int _17dp = 0x7f07017d;
    public static final int _18_27dp = 0x7f07017e;
    public static final int _18dp = 0x7f07017f;
    public static final int _18sp = 0x7f070180;
    public static final int _20_33dp = 0x7f070181;
    public static final int _20dp = 0x7f070182;
    public static final int _20sp = 0x7f070183;
    public static final int _22_27dp = 0x7f070184;
    public static final int _23dp = 0x7f070185;
    public static final int _24dp = 0x7f070186;
    public static final int _24sp = 0x7f070187;
    public static final int _26_67dp = 0x7f070188;
    public static final int _28dp = 0x7f070189;
    /**
     * _2dp gets 0x7f07018a, after _28dp at 0x7f070189: both start with "_2", and then '8' (0x38)
     * sorts before 'd' (0x64). Code that walks these ids expecting the numbers in the names to
     * rise would meet 28 before 2.
     */
    public static final int _2dp = 0x7f07018a;
    public static final int _30dp = 0x7f07018b;
    public static final int _32_5dp = 0x7f07018c;
    public static final int _37dp = 0x7f07018d;
    public static final int _40dp = 0x7f07018e;
    public static final int _42dp = 0x7f07018f;
    public static final int _48dp = 0x7f070190;
    /**
     * _4_33dp lands at 0x0191, after _48dp at 0x0190, because at the third character '8' (0x38)
     * precedes '_' (0x5F); for the same reason _5_1dp at 0x0194 follows _52_33dp at 0x0193, since
     * '2' (0x32) precedes '_'.
     */
    public static final int _4_33dp = 0x7f070191;
    public static final int _50dp = 0x7f070192;
    public static final int _52_33dp = 0x7f070193;
    public static final int _5_1dp = 0x7f070194;
    public static final int _6dp = 0x7f070195;
    public static final int _77_67dp = 0x7f070196;
    public static final int _87dp = 0x7f070197;
    public static final int _8dp = 0x7f070198;
    public static final int _9_83dp = 0x7f070199;
    /**
     * The lowercase names begin here at entry 0x019a, right after _9_83dp at 0x0199.
     * ab_double_subhead precedes ab_double_title because 's' precedes 't', and both precede
     * ab_single_title because 'd' precedes 's'.
     */
    public static final int ab_double_subhead = 0x7f07019a;
    public static final int ab_double_title = 0x7f07019b;
    public static final int ab_single_title = 0x7f07019c;
    /**
     * An id alone holds no size; a caller resolves it through Resources. getDimension returns the
     * float in pixels for the current display metrics, getDimensionPixelOffset truncates that
     * float, and getDimensionPixelSize rounds it and turns a non-zero result that would round to 0
     * into 1 or -1. Example: a dimension that resolves to 2.6 px yields 2.6f, 2 and 3; one at 0.3
     * px yields 0.3f, 0 and 1. An id with no matching resource makes these calls throw
     * Resources.NotFoundException.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07019d;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07019e;
    public static final int abc_action_bar_default_height_material = 0x7f07019f;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0701a0;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0701a1;
    public static final int abc_action_bar_elevation_material = 0x7f0701a2;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0701a3;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0701a4;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0701a5;
    public static final int abc_action_bar_stacked_max_height = 0x7f0701a6;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0701a7;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0701a8;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0701a9;
    public static final int abc_action_button_min_height_material = 0x7f0701aa;
    public static final int abc_action_button_min_width_material = 0x7f0701ab;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0701ac;
    public static final int abc_action_menu_icon_size = 0x7f0701ad;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0701ae;
    public static final int abc_alert_dialog_button_dimen = 0x7f0701af;
    public static final int abc_button_inset_horizontal_material = 0x7f0701b0;
    public static final int abc_button_inset_vertical_material = 0x7f0701b1;
    public static final int abc_button_padding_horizontal_material = 0x7f0701b2;
    public static final int abc_button_padding_vertical_material = 0x7f0701b3;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0701b4;
    public static final int abc_config_prefDialogWidth = 0x7f0701b5;
    public static final int abc_control_corner_material = 0x7f0701b6;
    public static final int abc_control_inset_material = 0x7f0701b7;
    public static final int abc_control_padding_material = 0x7f0701b8;
    public static final int abc_dialog_corner_radius_material = 0x7f0701b9;
    public static final int abc_dialog_fixed_height_major = 0x7f0701ba;
    public static final int abc_dialog_fixed_height_minor = 0x7f0701bb;
    public static final int abc_dialog_fixed_width_major = 0x7f0701bc;
    public static final int abc_dialog_fixed_width_minor = 0x7f0701bd;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0701be;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0701bf;
    public static final int abc_dialog_min_width_major = 0x7f0701c0;
    public static final int abc_dialog_min_width_minor = 0x7f0701c1;
    public static final int abc_dialog_padding_material = 0x7f0701c2;
    public static final int abc_dialog_padding_top_material = 0x7f0701c3;
    public static final int abc_dialog_title_divider_material = 0x7f0701c4;
    /**
     * Sharing the type byte 0x07 does not fix what the stored value is: a dimen entry may hold a
     * plain float instead of a size with a unit. getDimension and its pixel variants throw
     * Resources.NotFoundException when the value is not a dimension, and such an entry has to be
     * read with a float getter such as Resources.getFloat or ResourcesCompat.getFloat. Which form
     * each entry takes is set by the resource definitions, not by these constants.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0701c5;
    public static final int abc_disabled_alpha_material_light = 0x7f0701c6;
    public static final int abc_dropdownitem_icon_width = 0x7f0701c7;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0701c8;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0701c9;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0701ca;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0701cb;
    public static final int abc_edit_text_inset_top_material = 0x7f0701cc;
    public static final int abc_floating_window_z = 0x7f0701cd;
    public static final int abc_list_item_height_large_material = 0x7f0701ce;
    public static final int abc_list_item_height_material = 0x7f0701cf;
    public static final int abc_list_item_height_small_material = 0x7f0701d0;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0701d1;
    public static final int abc_panel_menu_list_width = 0x7f0701d2;
    public static final int abc_progress_bar_height_material = 0x7f0701d3;
    public static final int abc_search_view_preferred_height = 0x7f0701d4;
    public static final int abc_search_view_preferred_width = 0x7f0701d5;
    public static final int abc_seekbar_track_background_height_material = 0x7f0701d6;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0701d7;
    public static final int abc_select_dialog_padding_start_material = 0x7f0701d8;
    public static final int abc_switch_padding = 0x7f0701d9;
    /**
     * When an entry like these is applied as a text size, the pixel value from getDimension has to
     * go to setTextSize(TypedValue.COMPLEX_UNIT_PX, size); the one-argument TextView.setTextSize
     * treats its number as sp and would scale an already scaled value a second time.
     */
    public static final int abc_text_size_body_1_material = 0x7f0701da;
    public static final int abc_text_size_body_2_material = 0x7f0701db;
    public static final int abc_text_size_button_material = 0x7f0701dc;
    public static final int abc_text_size_caption_material = 0x7f0701dd;
    public static final int abc_text_size_display_1_material = 0x7f0701de;
    public static final int abc_text_size_display_2_material = 0x7f0701df;
    public static final int abc_text_size_display_3_material = 0x7f0701e0;
    public static final int abc_text_size_display_4_material = 0x7f0701e1;
    public static final int abc_text_size_headline_material = 0x7f0701e2;
    public static final int abc_text_size_large_material = 0x7f0701e3;
    public static final int abc_text_size_medium_material = 0x7f0701e4;
    public static final int abc_text_size_menu_header_material = 0x7f0701e5;
    public static final int abc_text_size_menu_material = 0x7f0701e6;
    public static final int abc_text_size_small_material = 0x7f0701e7;
    public static final int abc_text_size_subhead_material = 0x7f0701e8;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0701e9;
    public static final int abc_text_size_title_material = 0x7f0701ea;
    public static final int abc_text_size_title_material_toolbar = 0x7f0701eb;
    /**
     * One id stands for every variant of its resource, so the same int can resolve to different
     * sizes on screens with other densities, widths or orientations. A value read once and kept in
     * a field stays at the configuration it was read under; reading it again after a configuration
     * change picks up the matching variant.
     */
    public static final int about_app_icon_margin_bottom = 0x7f0701ec;
    public static final int about_app_icon_margin_top = 0x7f0701ed;
    public static final int about_app_icon_size = 0x7f0701ee;
    public static final int ac_22_sp = 0x7f0701ef;
    public static final int action_bar_content_inset_material = 0x7f0701f0;
    public static final int action_bar_default_height_material = 0x7f0701f1;
    public static final int action_bar_default_padding_end_material = 0x7f0701f2;
    public static final int action_bar_default_padding_start_material = 0x7f0701f3;
    public static final int action_bar_elevation_material = 0x7f0701f4;
    public static final int action_bar_icon_vertical_padding_material = 0x7f0701f5;
    public static final int action_bar_overflow_padding_end_material = 0x7f0701f6;
    public static final int action_bar_overflow_padding_start_material = 0x7f0701f7;
    public static final int action_bar_size = 0x7f0701f8;
    public static final int action_bar_subtitle_bottom_margin_material = 0x7f0701f9;
    public static final int action_bar_subtitle_top_margin_material = 0x7f0701fa;
    public static final int action_button_min_height_material = 0x7f0701fb;
    public static final int action_button_min_width_material = 0x7f0701fc;
    public static final int action_button_min_width_overflow_material = 0x7f0701fd;
    /**
     * actionbar_elevation comes after every action_ name because at the seventh character '_'
     * (0x5F) sorts before 'b' (0x62); so action_button_min_width_overflow_material is 0x01fd and
     * actionbar_elevation is 0x01fe.
     */
    public static final int actionbar_elevation = 0x7f0701fe;
    public static final int actionbar_height = 0x7f0701ff;
    public static final int actionbar_searchview_icon_alpha = 0x7f070200;
    public static final int actionbar_searchview_icon_alpha_disable = 0x7f070201;
    public static final int album_info_photo_height = 0x7f070202;
    public static final int album_info_photo_width = 0x7f070203;
    public static final int alert_dialog_bottom_corner_radius = 0x7f070204;
    public static final int alert_dialog_center_corner_radius = 0x7f070205;
    public static final int alert_dialog_central_max_height = 0x7f070206;
    public static final int alert_dialog_central_max_height_big_screen = 0x7f070207;
    public static final int alert_dialog_central_max_height_normal_screen = 0x7f070208;
    public static final int alert_dialog_item_padding_offset = 0x7f070209;
    public static final int alert_dialog_list_item_min_height = 0x7f07020a;
    public static final int alert_dialog_list_item_padding_bottom = 0x7f07020b;
    public static final int alert_dialog_list_item_padding_left = 0x7f07020c;
    public static final int alert_dialog_list_item_padding_right = 0x7f07020d;
    public static final int alert_dialog_list_item_padding_top = 0x7f07020e;
    public static final int alert_dialog_list_last_item_padding_offset = 0x7f07020f;
    public static final int alert_dialog_padding_bottom = 0x7f070210;
    public static final int alert_dialog_round_padding = 0x7f070211;
    public static final int alert_dialog_single_list_padding_left = 0x7f070212;
    public static final int alert_dialog_single_list_padding_right = 0x7f070213;
    public static final int alert_dialog_single_list_padding_vertical = 0x7f070214;
    public static final int alert_dialog_single_list_text_margin_end = 0x7f070215;
    public static final int alert_dialog_single_list_title_margin_end = 0x7f070216;
    public static final int alert_dialog_title_style_font_size = 0x7f070217;
    public static final int all_apps_caret_shadow_spread = 0x7f070218;
    public static final int all_apps_caret_size = 0x7f070219;
    public static final int all_apps_caret_stroke_width = 0x7f07021a;
    public static final int android_preference_switch_loading_margin_start = 0x7f07021b;
    public static final int android_preference_switch_margin_left = 0x7f07021c;
    public static final int app_layout_shadow_size = 0x7f07021d;
    /**
     * A name that extends another one sorts right after it, so app_layout_shadow_size is 0x021d
     * and app_layout_shadow_size10 is 0x021e.
     */
    public static final int app_layout_shadow_size10 = 0x7f07021e;
    public static final int appbar_layout_default_height_material = 0x7f07021f;
    public static final int appcompat_dialog_background_inset = 0x7f070220;
    public static final int arrow_icon_height = 0x7f070221;
    public static final int arrow_icon_size = 0x7f070222;
    public static final int arrow_icon_width = 0x7f070223;
    public static final int arrow_tips_view_size = 0x7f070224;
    public static final int bar_height = 0x7f070225;
    public static final int bar_width = 0x7f070226;
    public static final int battery_charge_oneplus_start_margin = 0x7f070227;
    public static final int battery_charge_oneplus_top_margin = 0x7f070228;
    public static final int battery_height = 0x7f070229;
    public static final int battery_out_radius = 0x7f07022a;
    public static final int battery_progress_inset_oneplus = 0x7f07022b;
    public static final int battery_progress_inset_top_oneplus = 0x7f07022c;
    public static final int battery_width = 0x7f07022d;
    public static final int bluetooth_tip_margin_top = 0x7f07022e;
    public static final int bottom_choice_dialog_message_margin_end = 0x7f07022f;
    public static final int bottom_choice_dialog_message_margin_start = 0x7f070230;
    public static final int bottom_dialog_scroll_fading_edge_length = 0x7f070231;
    public static final int bottom_dialog_scroll_padding_bottom = 0x7f070232;
    public static final int bottom_dialog_scroll_padding_top = 0x7f070233;
    public static final int bottom_navigation_badge_mini_width = 0x7f070234;
    public static final int bottom_navigation_badge_size_indeterminate = 0x7f070235;
    public static final int bottom_navigation_badge_text_horizontal_padding = 0x7f070236;
    public static final int bottom_navigation_badge_text_size = 0x7f070237;
    public static final int bottom_sheet_layout_percent = 0x7f070238;
    public static final int btn_highlight_alpha_material = 0x7f070239;
    public static final int btn_highlight_alpha_material_dark = 0x7f07023a;
    public static final int btn_highlight_alpha_material_light = 0x7f07023b;
    /**
     * Each constant is a plain int, so nothing in the type system stops a dimen id such as button,
     * 0x7f07023c, from being passed where a string, color or layout id is expected; only the type
     * byte 0x07 marks it, and only the getter the caller picks decides how the value is read.
     * Being constant variables, these fields can also serve as case labels in a switch over ids.
     */
    public static final int button = 0x7f07023c;
    public static final int button_background_radius = 0x7f07023d;
    public static final int button_elevation_material = 0x7f07023e;
    public static final int button_inset_horizontal_material = 0x7f07023f;
    public static final int button_inset_vertical_material = 0x7f070240;
    public static final int button_padding_horizontal_material = 0x7f070241;
    public static final int button_padding_vertical_material = 0x7f070242;
    public static final int button_pressed_z_material = 0x7f070243;
    public static final int captcha_dialog_height_default = 0x7f070244;
    public static final int card_main_layout_bottom_margin = 0x7f070245;
    public static final int card_main_layout_end_margin = 0x7f070246;
    public static final int card_main_layout_start_margin = 0x7f070247;
    public static final int card_main_layout_top_margin = 0x7f070248;
    /**
     * An id is only a position in the resource table, so keeping one in saved state, files or
     * messages ties that data to this exact table. A name can be turned back into an id with
     * Resources.getIdentifier(name, "dimen", packageName), which returns 0 when no resource
     * matches.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070249;
    public static final int cardview_default_elevation = 0x7f07024a;
    public static final int cardview_default_radius = 0x7f07024b;
    public static final int category_top_padding = 0x7f07024c;
    public static final int cell_multi_text_vertical_padding = 0x7f07024d;
    public static final int cell_single_text_vertical_padding = 0x7f07024e;
    public static final int cell_text_vertical_offset = 0x7f07024f;
    public static final int cell_text_vertical_padding_offset = 0x7f070250;
    public static final int center_dialog_scroll_fading_edge_length = 0x7f070251;
    public static final int center_dialog_scroll_padding_bottom = 0x7f070252;
    public static final int center_dialog_scroll_padding_top = 0x7f070253;
    public static final int circle_padding = 0x7f070254;
    public static final int circle_stroke_width = 0x7f070255;
    public static final int circle_width = 0x7f070256;
    public static final int clock_face_margin_start = 0x7f070257;
    public static final int color_bottom_tab_navigation_padding_bottom = 0x7f070258;
    public static final int color_font_size_14 = 0x7f070259;
    public static final int color_loading_dialog_min_width = 0x7f07025a;
    public static final int color_lock_pattern_view_max_translate_y = 0x7f07025b;
    public static final int color_toolBar_text_size = 0x7f07025c;
    public static final int common_margin = 0x7f07025d;
    public static final int compat_button_inset_horizontal_material = 0x7f07025e;
    public static final int compat_button_inset_vertical_material = 0x7f07025f;
    public static final int compat_button_padding_horizontal_material = 0x7f070260;
    public static final int compat_button_padding_vertical_material = 0x7f070261;
    public static final int compat_control_corner_material = 0x7f070262;
    public static final int compat_notification_large_icon_max_height = 0x7f070263;
    public static final int compat_notification_large_icon_max_width = 0x7f070264;
    public static final int compat_op_notification_large_icon_max_height = 0x7f070265;
    public static final int compat_op_notification_large_icon_max_width = 0x7f070266;
    public static final int control_corner_material = 0x7f070267;
    public static final int control_inset_material = 0x7f070268;
    public static final int control_padding_material = 0x7f070269;
    public static final int corner_height = 0x7f07026a;
    public static final int corner_width = 0x7f07026b;
    /**
     * The camelCase ToolTips field at 0x026c precedes the names that continue with an underscore
     * at 0x026d, because uppercase 'T' (0x54) sorts before '_' (0x5F); mixed-case names are
     * ordered by character code, not without regard to case.
     */
    public static final int couiToolTipsCancelButtonInsects = 0x7f07026c;
    public static final int coui_action_bar_menu_max_width = 0x7f07026d;
    public static final int coui_action_bar_navigation_padding_end_material = 0x7f07026e;
    public static final int coui_action_bar_navigation_padding_start_material = 0x7f07026f;
    public static final int coui_action_menu_item_min_width = 0x7f070270;
    public static final int coui_action_menu_text_extra_padding = 0x7f070271;
    public static final int coui_actionbar_animatetab_offset = 0x7f070272;
    public static final int coui_actionbar_animatetab_out_length = 0x7f070273;
    public static final int coui_actionbar_menuitemview_item_spacing = 0x7f070274;
    public static final int coui_actionbar_menuview_padding = 0x7f070275;
    public static final int coui_actionbar_stacked_tab_bar_height = 0x7f070276;
    public static final int coui_actionbar_tab_textsize_selected = 0x7f070277;
    public static final int coui_actionbar_tab_view_margin = 0x7f070278;
    public static final int coui_actionbar_tab_view_max_width = 0x7f070279;
    public static final int coui_alert_dialog_bg_padding_left = 0x7f07027a;
    public static final int coui_alert_dialog_bg_radius = 0x7f07027b;
    public static final int coui_alert_dialog_button_height = 0x7f07027c;
    public static final int coui_alert_dialog_button_horizontal_padding = 0x7f07027d;
    public static final int coui_alert_dialog_button_padding = 0x7f07027e;
    public static final int coui_alert_dialog_button_vertical_padding = 0x7f07027f;
    public static final int coui_alert_dialog_checkbox_margin_left = 0x7f070280;
    public static final int coui_alert_dialog_content_panel_padding_top = 0x7f070281;
    public static final int coui_alert_dialog_divider_margin_top = 0x7f070282;
    public static final int coui_alert_dialog_editext_padding_bottom = 0x7f070283;
    public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin = 0x7f070284;
    public static final int coui_alert_dialog_message_padding_left = 0x7f070285;
    public static final int coui_alert_dialog_title_margin_bottom = 0x7f070286;
    public static final int coui_alert_dialog_title_margin_top = 0x7f070287;
    public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin = 0x7f070288;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin = 0x7f070289;
    public static final int coui_autocomplete_text_size = 0x7f07028a;
    public static final int coui_bordless_btn_stroke_width = 0x7f07028b;
    public static final int coui_bottom_sheet_bg_bottom_corner_radius = 0x7f07028c;
    public static final int coui_bottom_sheet_bg_top_corner_radius = 0x7f07028d;
    public static final int coui_bottom_sheet_ime_half_threshold = 0x7f07028e;
    public static final int coui_bottom_sheet_margin_bottom_default = 0x7f07028f;
    public static final int coui_bottom_sheet_margin_bottom_with_navigationbar = 0x7f070290;
    public static final int coui_btn_checkbox_paddingleft = 0x7f070291;
    public static final int coui_btn_drawable_expand_offset = 0x7f070292;
    public static final int coui_btn_drawable_radius_large = 0x7f070293;
    public static final int coui_btn_drawable_radius_small = 0x7f070294;
    public static final int coui_btn_large_height_min = 0x7f070295;
    public static final int coui_btn_large_width_min = 0x7f070296;
    public static final int coui_btn_small_height_min = 0x7f070297;
    public static final int coui_btn_small_width_min = 0x7f070298;
    public static final int coui_btn_text_size = 0x7f070299;
    public static final int coui_button_radius_offset = 0x7f07029a;
    public static final int coui_circle_loading_large_strokewidth = 0x7f07029b;
    public static final int coui_circle_loading_medium_strokewidth = 0x7f07029c;
    public static final int coui_circle_loading_strokewidth = 0x7f07029d;
    public static final int coui_common_category_text_padding_bottom = 0x7f07029e;
    public static final int coui_common_category_text_padding_top = 0x7f07029f;
    public static final int coui_compoundbutton_text_size = 0x7f0702a0;
    public static final int coui_corner_radius = 0x7f0702a1;
    public static final int coui_corner_radius_small = 0x7f0702a2;
    public static final int coui_datepicker_height = 0x7f0702a3;
    public static final int coui_datepicker_width_day = 0x7f0702a4;
    public static final int coui_datepicker_width_month = 0x7f0702a5;
    public static final int coui_datepicker_width_year = 0x7f0702a6;
    public static final int coui_delete_alert_dialog_bottom_button_height = 0x7f0702a7;
    public static final int coui_delete_alert_dialog_button_height = 0x7f0702a8;
    public static final int coui_delete_alert_dialog_button_text_size = 0x7f0702a9;
    public static final int coui_delete_alert_dialog_divider_height = 0x7f0702aa;
    public static final int coui_dialog_button_height = 0x7f0702ab;
    public static final int coui_dialog_button_text_size = 0x7f0702ac;
    public static final int coui_dialog_content_max_width = 0x7f0702ad;
    /**
     * Last field of the first run, entry 0x02ae (686). Inside the run, an id minus 0x7f07013b
     * gives the field's position counted from TD08: 0x7f0702ae - 0x7f07013b = 0x173 = 371, so this
     * is the 372nd field.
     */
    public static final int coui_dialog_content_text_size_large = 0x7f0702ae;

    /**
     * Dimension resource identifiers: integer constants for the app's dimen resources.
     */
    public static final int oneplus_contorl_margin_avatar_bottom1=0x7f070902;
    /**
     * The run that starts with the field one line up, at 0x7f070902, climbs by one per field to
     * scan_frame_size at 0x7f070a2c, 299 fields in all. By Javadoc rules the doc comment above
     * belongs only to the single field declared right after it, not to the whole group.
     */
    public static final int oneplus_contorl_margin_avatar_bottom2=0x7f070903;
    public static final int oneplus_contorl_margin_avatar_bottom3=0x7f070904;
    public static final int oneplus_contorl_margin_avatar_bottom4=0x7f070905;
    public static final int oneplus_contorl_margin_avatar_left1=0x7f070906;
    public static final int oneplus_contorl_margin_avatar_left2=0x7f070907;
    public static final int oneplus_contorl_margin_avatar_left3=0x7f070908;
    public static final int oneplus_contorl_margin_avatar_left4=0x7f070909;
    public static final int oneplus_contorl_margin_avatar_right1=0x7f07090a;
    public static final int oneplus_contorl_margin_avatar_right2=0x7f07090b;
    public static final int oneplus_contorl_margin_avatar_right3=0x7f07090c;
    public static final int oneplus_contorl_margin_avatar_right4=0x7f07090d;
    public static final int oneplus_contorl_margin_avatar_top1=0x7f07090e;
    public static final int oneplus_contorl_margin_avatar_top2=0x7f07090f;
    public static final int oneplus_contorl_margin_avatar_top3=0x7f070910;
    public static final int oneplus_contorl_margin_avatar_top4=0x7f070911;
    public static final int oneplus_contorl_margin_bottom1=0x7f070912;
    public static final int oneplus_contorl_margin_bottom2=0x7f070913;
    public static final int oneplus_contorl_margin_bottom3=0x7f070914;
    public static final int oneplus_contorl_margin_bottom4=0x7f070915;
    public static final int oneplus_contorl_margin_bottom5=0x7f070916;
    /**
     * left1 through left8 take entries 0x0917 to 0x091e in order; with single-digit suffixes the
     * character sort and the numeric order agree, unlike the space16, radius and zoom_ratio10
     * names further down.
     */
    public static final int oneplus_contorl_margin_left1=0x7f070917;
    public static final int oneplus_contorl_margin_left2=0x7f070918;
    public static final int oneplus_contorl_margin_left3=0x7f070919;
    public static final int oneplus_contorl_margin_left4=0x7f07091a;
    public static final int oneplus_contorl_margin_left5=0x7f07091b;
    public static final int oneplus_contorl_margin_left6=0x7f07091c;
    public static final int oneplus_contorl_margin_left7=0x7f07091d;
    public static final int oneplus_contorl_margin_left8=0x7f07091e;
    public static final int oneplus_contorl_margin_right1=0x7f07091f;
    public static final int oneplus_contorl_margin_right2=0x7f070920;
    public static final int oneplus_contorl_margin_right3=0x7f070921;
    public static final int oneplus_contorl_margin_right4=0x7f070922;
    public static final int oneplus_contorl_margin_right5=0x7f070923;
    public static final int oneplus_contorl_margin_right6=0x7f070924;
    public static final int oneplus_contorl_margin_right7=0x7f070925;
    public static final int oneplus_contorl_margin_right8=0x7f070926;
    public static final int oneplus_contorl_margin_text_bottom1=0x7f070927;
    public static final int oneplus_contorl_margin_text_bottom2=0x7f070928;
    public static final int oneplus_contorl_margin_text_bottom3=0x7f070929;
    public static final int oneplus_contorl_margin_text_bottom4=0x7f07092a;
    public static final int oneplus_contorl_margin_text_bottom5=0x7f07092b;
    public static final int oneplus_contorl_margin_text_left1=0x7f07092c;
    public static final int oneplus_contorl_margin_text_left2=0x7f07092d;
    public static final int oneplus_contorl_margin_text_left3=0x7f07092e;
    public static final int oneplus_contorl_margin_text_left4=0x7f07092f;
    public static final int oneplus_contorl_margin_text_right1=0x7f070930;
    public static final int oneplus_contorl_margin_text_right2=0x7f070931;
    public static final int oneplus_contorl_margin_text_right3=0x7f070932;
    public static final int oneplus_contorl_margin_text_right4=0x7f070933;
    public static final int oneplus_contorl_margin_text_top1=0x7f070934;
    public static final int oneplus_contorl_margin_text_top2=0x7f070935;
    public static final int oneplus_contorl_margin_text_top3=0x7f070936;
    public static final int oneplus_contorl_margin_text_top4=0x7f070937;
    public static final int oneplus_contorl_margin_top1=0x7f070938;
    public static final int oneplus_contorl_margin_top2=0x7f070939;
    public static final int oneplus_contorl_margin_top3=0x7f07093a;
    public static final int oneplus_contorl_margin_top4=0x7f07093b;
    public static final int oneplus_contorl_margin_top5=0x7f07093c;
    public static final int oneplus_contorl_menu_item_width_1=0x7f07093d;
    public static final int oneplus_contorl_menu_item_width_2=0x7f07093e;
    public static final int oneplus_contorl_menu_item_width_3=0x7f07093f;
    public static final int oneplus_contorl_menu_item_width_4=0x7f070940;
    public static final int oneplus_contorl_menu_item_width_5=0x7f070941;
    public static final int oneplus_contorl_padding_space1=0x7f070942;
    /**
     * padding_space16 gets 0x0943, between padding_space1 at 0x0942 and padding_space2 at 0x0944:
     * the shorter name space1 ends first, and then "16" precedes "2" because '1' sorts before '2'.
     */
    public static final int oneplus_contorl_padding_space16=0x7f070943;
    public static final int oneplus_contorl_padding_space2=0x7f070944;
    public static final int oneplus_contorl_padding_space3=0x7f070945;
    public static final int oneplus_contorl_padding_space4=0x7f070946;
    public static final int oneplus_contorl_padding_space5=0x7f070947;
    public static final int oneplus_contorl_padding_space6=0x7f070948;
    /**
     * The radius names run r0, r12, r16, r2, r22, r4, r8 with ids 0x0949 to 0x094f, so r2 at
     * 0x094c has a higher id than r16 at 0x094b. Id order says nothing about which radius is
     * larger; only the resolved values can be compared.
     */
    public static final int oneplus_contorl_radius_r0=0x7f070949;
    public static final int oneplus_contorl_radius_r12=0x7f07094a;
    public static final int oneplus_contorl_radius_r16=0x7f07094b;
    public static final int oneplus_contorl_radius_r2=0x7f07094c;
    public static final int oneplus_contorl_radius_r22=0x7f07094d;
    public static final int oneplus_contorl_radius_r4=0x7f07094e;
    public static final int oneplus_contorl_radius_r8=0x7f07094f;
    public static final int oneplus_contorl_rotate_angle1=0x7f070950;
    public static final int oneplus_contorl_rotate_angle2=0x7f070951;
    public static final int oneplus_contorl_rotate_angle3=0x7f070952;
    public static final int oneplus_contorl_rotate_angle4=0x7f070953;
    public static final int oneplus_contorl_rotate_angle5=0x7f070954;
    public static final int oneplus_contorl_rotate_angle6=0x7f070955;
    public static final int oneplus_contorl_rotate_angle7=0x7f070956;
    public static final int oneplus_contorl_rotate_angle8=0x7f070957;
    public static final int oneplus_contorl_row_space_1=0x7f070958;
    public static final int oneplus_contorl_row_space_2=0x7f070959;
    public static final int oneplus_contorl_shadow_z0=0x7f07095a;
    public static final int oneplus_contorl_shadow_z1=0x7f07095b;
    public static final int oneplus_contorl_shadow_z2=0x7f07095c;
    public static final int oneplus_contorl_shadow_z3=0x7f07095d;
    public static final int oneplus_contorl_shadow_z4=0x7f07095e;
    public static final int oneplus_contorl_shadow_z5=0x7f07095f;
    public static final int oneplus_contorl_tab_item_height_extended=0x7f070960;
    public static final int oneplus_contorl_tab_item_height_landscape=0x7f070961;
    public static final int oneplus_contorl_tab_item_height_standard=0x7f070962;
    /**
     * The five alpha entries are consecutive, 0x0963 to 0x0967, and their order disable, hint,
     * label, primary, secondary comes from the names alone. The note above about float entries and
     * getDimension applies when reading them.
     */
    public static final int oneplus_contorl_text_disable_alpha=0x7f070963;
    public static final int oneplus_contorl_text_hint_alpha=0x7f070964;
    public static final int oneplus_contorl_text_label_alpha=0x7f070965;
    public static final int oneplus_contorl_text_primary_alpha=0x7f070966;
    public static final int oneplus_contorl_text_secondary_alpha=0x7f070967;
    public static final int oneplus_contorl_text_size_body1=0x7f070968;
    public static final int oneplus_contorl_text_size_body2=0x7f070969;
    public static final int oneplus_contorl_text_size_button=0x7f07096a;
    public static final int oneplus_contorl_text_size_descriptions=0x7f07096b;
    public static final int oneplus_contorl_text_size_display1=0x7f07096c;
    public static final int oneplus_contorl_text_size_display2=0x7f07096d;
    public static final int oneplus_contorl_text_size_display3=0x7f07096e;
    public static final int oneplus_contorl_text_size_display4=0x7f07096f;
    public static final int oneplus_contorl_text_size_extended=0x7f070970;
    public static final int oneplus_contorl_text_size_headline=0x7f070971;
    public static final int oneplus_contorl_text_size_highlight=0x7f070972;
    public static final int oneplus_contorl_text_size_subheading=0x7f070973;
    public static final int oneplus_contorl_text_size_subtitle=0x7f070974;
    public static final int oneplus_contorl_text_size_title=0x7f070975;
    /**
     * zoom_ratio10 holds 0x0977, between zoom_ratio1 at 0x0976 and zoom_ratio2 at 0x0978, by the
     * same character ordering; a loop that steps an id by one from zoom_ratio1 meets ratio10
     * second, not tenth.
     */
    public static final int oneplus_contorl_zoom_ratio1=0x7f070976;
    public static final int oneplus_contorl_zoom_ratio10=0x7f070977;
    public static final int oneplus_contorl_zoom_ratio2=0x7f070978;
    public static final int oneplus_contorl_zoom_ratio3=0x7f070979;
    public static final int oneplus_contorl_zoom_ratio4=0x7f07097a;
    public static final int oneplus_contorl_zoom_ratio5=0x7f07097b;
    public static final int oneplus_contorl_zoom_ratio6=0x7f07097c;
    public static final int oneplus_contorl_zoom_ratio7=0x7f07097d;
    public static final int oneplus_contorl_zoom_ratio8=0x7f07097e;
    public static final int oneplus_contorl_zoom_ratio9=0x7f07097f;
    /**
     * Names spelled with control follow every name spelled with contorl: after "cont", 'o' (0x6F)
     * sorts before 'r' (0x72). So the zoom_ratio9 field is 0x097f and this margin_screen_left2
     * field is 0x0980.
     */
    public static final int oneplus_control_margin_screen_left2=0x7f070980;
    public static final int oneplus_control_margin_screen_right2=0x7f070981;
    public static final int oneplus_icon_size_button=0x7f070982;
    /**
     * The names starting op_ begin at 0x0983, after the icon_size_button field at 0x0982, because
     * 'n' (0x6E) precedes 'p' (0x70) at the second character.
     */
    public static final int op_abc_action_bar_stacked_max_height=0x7f070983;
    public static final int op_abc_action_bar_stacked_tab_max_width=0x7f070984;
    public static final int op_abc_cascading_menus_min_smallest_width=0x7f070985;
    public static final int op_abc_config_prefDialogWidth=0x7f070986;
    public static final int op_action_bar_content_inset_with_nav=0x7f070987;
    public static final int op_action_bar_default_height_material=0x7f070988;
    public static final int op_background_underline_height=0x7f070989;
    public static final int op_bottom_navigation_height_with_bottom_softkey_navigation=0x7f07098a;
    public static final int op_control_button_radius=0x7f07098b;
    public static final int op_control_dialog_radius=0x7f07098c;
    public static final int op_control_empty_image_height=0x7f07098d;
    public static final int op_control_empty_image_margin_bottom=0x7f07098e;
    public static final int op_control_empty_image_margin_top=0x7f07098f;
    public static final int op_control_empty_image_view_size=0x7f070990;
    public static final int op_control_empty_image_width=0x7f070991;
    public static final int op_control_empty_temp_height=0x7f070992;
    public static final int op_control_letter_space_body1=0x7f070993;
    public static final int op_control_letter_space_body2=0x7f070994;
    public static final int op_control_letter_space_button=0x7f070995;
    public static final int op_control_letter_space_descriptions=0x7f070996;
    public static final int op_control_letter_space_headline=0x7f070997;
    public static final int op_control_letter_space_highlight=0x7f070998;
    public static final int op_control_letter_space_subheading=0x7f070999;
    public static final int op_control_letter_space_subtitle=0x7f07099a;
    public static final int op_control_letter_space_title=0x7f07099b;
    public static final int op_control_letter_space_title_extended=0x7f07099c;
    public static final int op_control_menu_line_space_extra=0x7f07099d;
    public static final int op_control_menu_radius=0x7f07099e;
    public static final int op_control_tooltip_height=0x7f07099f;
    public static final int op_control_tooltip_width=0x7f0709a0;
    public static final int op_design_snackbar_action_inline_max_width=0x7f0709a1;
    public static final int op_design_snackbar_background_corner_radius=0x7f0709a2;
    public static final int op_design_snackbar_elevation=0x7f0709a3;
    public static final int op_design_snackbar_extra_spacing_horizontal=0x7f0709a4;
    public static final int op_design_snackbar_max_height=0x7f0709a5;
    public static final int op_design_snackbar_max_width=0x7f0709a6;
    public static final int op_design_snackbar_min_height=0x7f0709a7;
    public static final int op_design_snackbar_min_width=0x7f0709a8;
    public static final int op_design_snackbar_padding_bottom=0x7f0709a9;
    public static final int op_design_snackbar_padding_left=0x7f0709aa;
    public static final int op_design_snackbar_padding_right=0x7f0709ab;
    public static final int op_design_snackbar_padding_top=0x7f0709ac;
    public static final int op_design_snackbar_padding_vertical_2lines=0x7f0709ad;
    public static final int op_design_snackbar_text_size=0x7f0709ae;
    public static final int op_dialog_background_inset=0x7f0709af;
    public static final int op_dialog_picker_background_inset=0x7f0709b0;
    public static final int op_disabled_alpha_material_dark=0x7f0709b1;
    public static final int op_disabled_alpha_material_light=0x7f0709b2;
    public static final int op_highlight_alpha_material_dark=0x7f0709b3;
    public static final int op_highlight_alpha_material_light=0x7f0709b4;
    public static final int op_hint_search_view_height=0x7f0709b5;
    public static final int op_hint_search_view_icon_size=0x7f0709b6;
    public static final int op_hint_search_view_icon_src_size_left=0x7f0709b7;
    public static final int op_hint_search_view_icon_src_size_right=0x7f0709b8;
    public static final int op_notification_action_icon_size=0x7f0709b9;
    public static final int op_notification_action_text_size=0x7f0709ba;
    public static final int op_notification_big_circle_margin=0x7f0709bb;
    public static final int op_notification_content_margin_start=0x7f0709bc;
    public static final int op_notification_large_icon_height=0x7f0709bd;
    public static final int op_notification_large_icon_width=0x7f0709be;
    public static final int op_notification_main_column_padding_top=0x7f0709bf;
    public static final int op_notification_media_narrow_margin=0x7f0709c0;
    public static final int op_notification_right_icon_size=0x7f0709c1;
    public static final int op_notification_right_side_padding_top=0x7f0709c2;
    public static final int op_notification_small_icon_background_padding=0x7f0709c3;
    public static final int op_notification_small_icon_size_as_large=0x7f0709c4;
    public static final int op_notification_subtext_size=0x7f0709c5;
    public static final int op_notification_top_pad=0x7f0709c6;
    public static final int op_notification_top_pad_large_text=0x7f0709c7;
    public static final int op_preference_divider_switch_bottom_padding=0x7f0709c8;
    public static final int op_preference_divider_switch_height=0x7f0709c9;
    public static final int op_preference_divider_switch_width=0x7f0709ca;
    public static final int op_progress_dialog_right_padding=0x7f0709cb;
    public static final int op_qs_page_indicator_height=0x7f0709cc;
    public static final int op_qs_page_indicator_width=0x7f0709cd;
    public static final int op_reduce_padding_space2=0x7f0709ce;
    public static final int op_snackbar_control_item_half_width=0x7f0709cf;
    public static final int op_tabs_padding_end=0x7f0709d0;
    public static final int op_tabs_padding_start=0x7f0709d1;
    public static final int op_text_size_menu_material=0x7f0709d2;
    public static final int op_toolbar_real_padding_bottom=0x7f0709d3;
    public static final int op_toolbar_title_real_margin_bottom=0x7f0709d4;
    public static final int op_tooltip_corner_radius=0x7f0709d5;
    public static final int op_tooltip_horizontal_padding=0x7f0709d6;
    public static final int op_tooltip_horizontal_padding2=0x7f0709d7;
    public static final int op_tooltip_margin=0x7f0709d8;
    public static final int op_tooltip_precise_anchor_extra_offset=0x7f0709d9;
    public static final int op_tooltip_precise_anchor_threshold=0x7f0709da;
    public static final int op_tooltip_vertical_padding=0x7f0709db;
    public static final int op_tooltip_y_offset_non_touch=0x7f0709dc;
    public static final int op_tooltip_y_offset_touch=0x7f0709dd;
    /**
     * opcardview_margin follows the op_ block, 0x09de after op_tooltip_y_offset_touch at 0x09dd,
     * because '_' (0x5F) sorts before 'c' (0x63); opgridview_margin and the otp_ names come next
     * for the same reason.
     */
    public static final int opcardview_margin=0x7f0709de;
    public static final int opgridview_margin=0x7f0709df;
    public static final int otp_view_cursor_width=0x7f0709e0;
    public static final int otp_view_item_line_width=0x7f0709e1;
    public static final int otp_view_item_radius=0x7f0709e2;
    public static final int otp_view_item_size=0x7f0709e3;
    public static final int otp_view_item_spacing=0x7f0709e4;
    public static final int outer_circle_stroke_width=0x7f0709e5;
    public static final int outer_circle_width=0x7f0709e6;
    public static final int overflow_button_padding_horizontal=0x7f0709e7;
    public static final int panel_collapsible_dialog_view_height=0x7f0709e8;
    public static final int panel_collapsible_dialog_view_margin_start=0x7f0709e9;
    public static final int panel_ordinary_first_level_content_margin_start=0x7f0709ea;
    public static final int panel_simple_input_edit_text_margin_bottom=0x7f0709eb;
    public static final int panel_simple_input_edit_text_margin_top=0x7f0709ec;
    public static final int pic_width=0x7f0709ed;
    public static final int picker_bottom_margin=0x7f0709ee;
    public static final int picker_top_margin=0x7f0709ef;
    public static final int preference_breadcrumbs_padding_end_material=0x7f0709f0;
    public static final int preference_breadcrumbs_padding_start_material=0x7f0709f1;
    public static final int preference_category_font_size=0x7f0709f2;
    public static final int preference_divider_height=0x7f0709f3;
    public static final int preference_divider_margin_end=0x7f0709f4;
    public static final int preference_divider_margin_horizontal=0x7f0709f5;
    public static final int preference_divider_width=0x7f0709f6;
    public static final int preference_divider_width_change_offset=0x7f0709f7;
    public static final int preference_divider_width_start_count_offset=0x7f0709f8;
    public static final int preference_dropdown_padding_start=0x7f0709f9;
    public static final int preference_fragment_padding_bottom=0x7f0709fa;
    public static final int preference_fragment_padding_side=0x7f0709fb;
    public static final int preference_fragment_padding_side_material=0x7f0709fc;
    public static final int preference_icon_minWidth=0x7f0709fd;
    public static final int preference_line_alpha_range_change_offset=0x7f0709fe;
    public static final int preference_screen_header_padding_side_material=0x7f0709ff;
    public static final int preference_screen_header_vertical_padding_material=0x7f070a00;
    public static final int preference_screen_side_margin_material=0x7f070a01;
    public static final int preference_screen_side_margin_negative_material=0x7f070a02;
    public static final int preference_seekbar_padding_horizontal=0x7f070a03;
    public static final int preference_seekbar_padding_vertical=0x7f070a04;
    public static final int preference_seekbar_value_minWidth=0x7f070a05;
    public static final int preference_widget_width=0x7f070a06;
    public static final int preferences_icon_top_padding=0x7f070a07;
    public static final int preferences_primary_text_top_padding=0x7f070a08;
    public static final int preferences_right_icon_left_padding=0x7f070a09;
    public static final int preferences_secondary_text_bottom_padding=0x7f070a0a;
    public static final int progress_bar_height_material=0x7f070a0b;
    public static final int pull_app_icon_height=0x7f070a0c;
    /**
     * For the raw form of an entry, Resources.getValue(id, typedValue, true) fills a TypedValue; a
     * dimension reports type TYPE_DIMENSION, and TypedValue.complexToDimension turns its data into
     * pixels with the given DisplayMetrics, the same conversion that getDimension performs.
     */
    public static final int recommended_preference_list_card_radius=0x7f070a0d;
    public static final int recommended_preference_list_item_common_margin_start=0x7f070a0e;
    public static final int recommended_preference_list_item_common_margin_vertical=0x7f070a0f;
    public static final int recommended_preference_list_item_head_bottom_margin=0x7f070a10;
    public static final int recommended_preference_list_item_height_common=0x7f070a11;
    public static final int recommended_preference_list_item_height_head=0x7f070a12;
    public static final int recommended_preference_list_item_text_size_common=0x7f070a13;
    public static final int recommended_preference_list_item_text_size_head=0x7f070a14;
    public static final int recommended_recyclerView_margin_end=0x7f070a15;
    public static final int recommended_recyclerView_margin_start=0x7f070a16;
    public static final int recommended_recyclerView_padding_bottom=0x7f070a17;
    public static final int recommended_recyclerView_padding_end=0x7f070a18;
    public static final int recommended_recyclerView_padding_start=0x7f070a19;
    public static final int recommended_recyclerView_padding_top=0x7f070a1a;
    public static final int recommended_text_ripple_bg_padding_horizontal=0x7f070a1b;
    public static final int recommended_text_ripple_bg_padding_vertical=0x7f070a1c;
    public static final int recommended_text_ripple_bg_radius=0x7f070a1d;
    /**
     * Some responsive_ui names contain negative; if a dimension resolves below zero,
     * getDimensionPixelSize rounds away from zero and keeps at least -1, so -2.6 px gives -3 and
     * -0.3 px gives -1, while getDimensionPixelOffset truncates toward zero to -2 and 0.
     */
    public static final int responsive_ui_extend_hierarchy_parent_width=0x7f070a1e;
    public static final int responsive_ui_gutter=0x7f070a1f;
    public static final int responsive_ui_gutter_half=0x7f070a20;
    public static final int responsive_ui_gutter_half_negative=0x7f070a21;
    public static final int responsive_ui_gutter_negative=0x7f070a22;
    public static final int responsive_ui_margin_large=0x7f070a23;
    public static final int responsive_ui_margin_large_half=0x7f070a24;
    public static final int responsive_ui_margin_negative=0x7f070a25;
    public static final int responsive_ui_margin_negative_half=0x7f070a26;
    public static final int responsive_ui_margin_small=0x7f070a27;
    public static final int responsive_ui_margin_small_half=0x7f070a28;
    public static final int responsive_ui_margin_small_negative=0x7f070a29;
    public static final int responsive_ui_margin_small_negative_half=0x7f070a2a;
    public static final int ripple_radius=0x7f070a2b;
    /**
     * scan_frame_size, 0x7f070a2c, is the highest id in the class, entry 2604. Entry indexes are
     * 16 bits wide, so one type can number at most 65536 entries, 0x0000 to 0xffff.
     */
    public static final int scan_frame_size=0x7f070a2c;
    /**
     * The run opened here, 0x7f0708ec to 0x7f070901, is declared after scan_frame_size yet its
     * values are smaller, so declaration order and numeric order differ. Code that needs the ids
     * in ascending order has to sort by value; reflection does not help, since Class.getFields
     * returns fields in no particular order.
     */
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
     * layout_margin_top10 at 0x08f8 sits between layout_margin_top1 at 0x08f7 and
     * layout_margin_top2 at 0x08f9, the same effect as zoom_ratio10 in the middle run.
     */
    public static final int oneplus_contorl_layout_margin_top10 = 0x7f0708f8;
    public static final int oneplus_contorl_layout_margin_top2 = 0x7f0708f9;
    public static final int oneplus_contorl_layout_margin_top3 = 0x7f0708fa;
    public static final int oneplus_contorl_layout_margin_top4 = 0x7f0708fb;
    public static final int oneplus_contorl_layout_margin_top5 = 0x7f0708fc;
    /**
     * The list item height names take 0x08fd to 0x0901 in name order: one_line1, one_line2,
     * standard, three_line1, two_line1, with 'o' before 's' before 't', and "three" before "two"
     * because 'h' precedes 'w'.
     */
    public static final int oneplus_contorl_list_item_height_one_line1 = 0x7f0708fd;
    public static final int oneplus_contorl_list_item_height_one_line2 = 0x7f0708fe;
    public static final int oneplus_contorl_list_item_height_standard = 0x7f0708ff;
    public static final int oneplus_contorl_list_item_height_three_line1 = 0x7f070900;
    /**
     * This field, 0x7f070901, ends one below the avatar_bottom1 field at 0x7f070902, so the third
     * run ends where the second begins. The runs cover 0x013b to 0x02ae, 0x08ec to 0x0901 and
     * 0x0902 to 0x0a2c, which do not overlap, so no two fields share an id; any added constant
     * must keep that, because Android finds a resource by its id alone.
     */
    public static final int oneplus_contorl_list_item_height_two_line1 = 0x7f070901;
}
