package com.ixlalor.optvassistant;

/**
 * Each constant is the integer ID of one dimension resource, used to look up that resource at run
 * time. The IDs are fixed when the app is built, not when this class is loaded. All fields are
 * compile-time int constants, so Java copies their values into every class that reads them. If a
 * value here changes, any caller that is not recompiled keeps the old ID and will load the wrong
 * resource or fail the lookup.
 */
public final class R$dimen {
    /**
     * An ID splits into three parts: the top byte is the package (0x7f), the next byte is the
     * resource type (0x07 for every entry in this class), and the low 16 bits are the entry index.
     * For example, 0x7f07013b gives entry 0x013b, which is 315. Every following field is exactly
     * one higher, so TD09 is 0x013c.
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
     * IDs rise in the same order as the names sorted by character code. 'D' sorts before 'F', so
     * the TD block ends at 0x7f070155 and TF01 takes the next value, 0x7f070156. Adding or
     * removing any name shifts the IDs of every name that sorts after it.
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
     * These names sort after the TF block and before the lowercase names because '_' (0x5f) falls
     * between 'Z' and 'a'. A Java identifier cannot begin with a digit, so dropping the leading
     * underscore would not compile. The letters at the end of a name are only a label. The unit
     * and size belong to the resource value, which this int does not carry.
     */
    public static final int _0_1dp = 0x7f07016a;
    public static final int _0_33dp = 0x7f07016b;
    /**
     * _0dp comes after _0_1dp and _0_33dp because the second character after the zero is compared:
     * '_' (0x5f) sorts before 'd' (0x64). This is plain character order, not numeric order.
     */
    public static final int _0dp = 0x7f07016c;
    public static final int _10dp = 0x7f07016d;
    public static final int _10sp = 0x7f07016e;
    public static final int _12_67dp = 0x7f07016f;
    public static final int _12dp = 0x7f070170;
    public static final int _12sp = 0x7f070171;
    public static final int _13_5dp = 0x7f070172;
    public static final int _13dp = 0x7f070173;
    /**
     * _147dp (0x7f070174) sorts before _14_5dp (0x7f070175) because '7' (0x37) is lower than '_'
     * (0x5f). Neighbouring IDs therefore do not follow numeric size.
     */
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
     * _2dp (0x7f07018a) lands after _28dp, because '8' sorts before 'd'. Do not assume that a
     * lower number in the name means a lower ID.
     */
    public static final int _2dp = 0x7f07018a;
    public static final int _30dp = 0x7f07018b;
    public static final int _32_5dp = 0x7f07018c;
    public static final int _37dp = 0x7f07018d;
    public static final int _40dp = 0x7f07018e;
    public static final int _42dp = 0x7f07018f;
    public static final int _48dp = 0x7f070190;
    /**
     * _4_33dp follows _48dp for the same reason: '8' (0x38) sorts before '_' (0x5f).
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
     * ab_double_subhead through ab_single_title come before every abc_ name, because '_' (0x5f)
     * sorts before 'c' (0x63).
     */
    public static final int ab_double_subhead = 0x7f07019a;
    public static final int ab_double_title = 0x7f07019b;
    public static final int ab_single_title = 0x7f07019c;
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
     * A name that mentions alpha still has the dimension type byte 0x07 here. Read it through the
     * resources API that matches its stored value, not by assuming from the name what it holds.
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
    /**
     * This entry is also in the dimension type range even though its name mentions a percent. How
     * it is read depends on the stored value, not on this ID.
     */
    public static final int bottom_sheet_layout_percent = 0x7f070238;
    public static final int btn_highlight_alpha_material = 0x7f070239;
    public static final int btn_highlight_alpha_material_dark = 0x7f07023a;
    public static final int btn_highlight_alpha_material_light = 0x7f07023b;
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
     * couiToolTipsCancelButtonInsects sorts before all coui_ names because 'T' (0x54) is lower
     * than '_' (0x5f). That is why it interrupts the lowercase run at 0x7f07026c.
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
     * This is the last ID in the class, with entry 0x02ae. From 0x013b to 0x02ae there are 0x02ae
     * − 0x013b + 1 = 372 consecutive IDs, one for each field, with no gaps. A later resource of
     * another type will not share this 0x07 type byte.
     */
    public static final int coui_dialog_content_text_size_large = 0x7f0702ae;
}
