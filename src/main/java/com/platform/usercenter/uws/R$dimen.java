/*
 * Defines a fixed table of named int constants in one final class that cannot be instantiated, so
 * other code can refer to each value by name. Every field is a public static final int with a
 * literal initializer, so each is a compile-time constant that Java copies into any class that
 * uses it; a value edited here reaches callers only once they are rebuilt. The class has no
 * methods and no state that changes at run time, so reading it needs no call order and no locking.
 * The names run in character-code order, and in that order the values rise from 2131165196 to
 * 2131168123 with gaps, so no two fields share a value.
 */
package com.platform.usercenter.uws;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so its fields are read only through the class name. Because each
 * field is a constant variable, a read such as R$dimen.NXM0 from another class is replaced by the
 * literal and does not trigger initialization of this class. The dollar sign is an ordinary
 * identifier character, so source code names the class exactly as R$dimen.
 */
public final class R$dimen {
    /**
     * The three padding constants hold consecutive values 2131165196, 2131165197 and 2131165198 in
     * the spelling order bottom, left, right. The order comes from the letters, not from any
     * side-by-side layout meaning, so code must not step from one to another by adding one.
     */
    public static final int NXColorGradientLinearLayout_padding_bottom = 2131165196;
    public static final int NXColorGradientLinearLayout_padding_left = 2131165197;
    public static final int NXColorGradientLinearLayout_padding_right = 2131165198;
    /**
     * The NXM names sort as text: NXM0 (…199), NXM1 (…200), NXM10 (…201) up to NXM13 (…204), and
     * only then NXM2 (…205). The digit in a name therefore does not predict its value. NXM1 is
     * NXM0 plus one, but NXM2 is NXM0 plus six, so an index must never be added to NXM0 to reach
     * another member.
     */
    public static final int NXM0 = 2131165199;
    public static final int NXM1 = 2131165200;
    public static final int NXM10 = 2131165201;
    public static final int NXM11 = 2131165202;
    public static final int NXM12 = 2131165203;
    public static final int NXM13 = 2131165204;
    public static final int NXM2 = 2131165205;
    public static final int NXM3 = 2131165206;
    public static final int NXM4 = 2131165207;
    public static final int NXM5 = 2131165208;
    public static final int NXM6 = 2131165209;
    public static final int NXM7 = 2131165210;
    public static final int NXM8 = 2131165211;
    public static final int NXM9 = 2131165212;
    /**
     * Two values, 2131165213 and 2131165214, are skipped before NXTD01, so adjacent names need not
     * hold adjacent values. Names are case-sensitive: NXTD07 (2131165219) and TD07 (2131165498)
     * are separate fields with different values and cannot stand in for each other.
     */
    public static final int NXTD01 = 2131165215;
    public static final int NXTD03 = 2131165216;
    public static final int NXTD05 = 2131165217;
    public static final int NXTD06 = 2131165218;
    public static final int NXTD07 = 2131165219;
    public static final int NXTD08 = 2131165220;
    public static final int NXTD09 = 2131165221;
    public static final int NXTD10 = 2131165222;
    public static final int NXTD11 = 2131165223;
    public static final int NXTD13 = 2131165224;
    public static final int NXTD19 = 2131165225;
    /**
     * The NXTF run follows the NXTD run with no gap: NXTD19 holds 2131165225 and NXTF02 holds
     * 2131165226. A change of name group therefore does not by itself mark a jump in value.
     */
    public static final int NXTF02 = 2131165226;
    public static final int NXTF03 = 2131165227;
    public static final int NXTF07 = 2131165228;
    public static final int NXTF09 = 2131165229;
    public static final int NXTF13 = 2131165230;
    /**
     * The lowercase-led NX names come after every uppercase-led one, such as NXTF13, because 'T'
     * has code 84 and 'a' has code 97. Sorting is by raw character code, not by a case-insensitive
     * order.
     */
    public static final int NXalert_dialog_center_corner_theme2_radius = 2131165231;
    public static final int NXalert_dialog_single_list_padding_left = 2131165232;
    public static final int NXalert_dialog_single_list_padding_right = 2131165233;
    public static final int NXalert_dialog_single_list_padding_vertical = 2131165234;
    public static final int NXalert_dialog_single_list_text_margin_end = 2131165235;
    public static final int NXandroid_preference_switch_loading_margin_start = 2131165236;
    public static final int NXandroid_preference_switch_margin_left = 2131165237;
    public static final int NXandroid_preference_switch_margin_right = 2131165238;
    /**
     * Four values, 2131165239 to 2131165242, are skipped between the previous field (…238) and
     * this one (…243). Code that walks a range of these constants by counting would hit numbers
     * bound to no field here.
     */
    public static final int NXbtn_highlight_alpha_material = 2131165243;
    public static final int NXbtn_highlight_alpha_material_light = 2131165244;
    /**
     * The value jumps from 2131165244 to 2131165247, skipping two numbers. This is where the
     * NXcolor run begins, and it continues without a break up to 2131165263 at the loading stroke
     * widths.
     */
    public static final int NXcolor_action_bar_navigation_padding_end_material = 2131165247;
    public static final int NXcolor_action_bar_navigation_padding_start_material = 2131165248;
    public static final int NXcolor_actionbar_menuitemview_item_spacing = 2131165249;
    public static final int NXcolor_actionbar_menuview_padding = 2131165250;
    public static final int NXcolor_actionbar_stacked_tab_bar_height = 2131165251;
    public static final int NXcolor_actionbar_tab_view_margin = 2131165252;
    public static final int NXcolor_actionbar_tab_view_max_width = 2131165253;
    public static final int NXcolor_alert_dialog_content_panel_padding_top = 2131165254;
    public static final int NXcolor_alert_dialog_message_theme2_margin_left = 2131165255;
    public static final int NXcolor_alert_dialog_msg_theme2_margin_top = 2131165256;
    public static final int NXcolor_alert_dialog_title_theme2_margin_bottom = 2131165257;
    public static final int NXcolor_btn_drawable_expand_offset = 2131165258;
    public static final int NXcolor_btn_drawable_radius_large = 2131165259;
    public static final int NXcolor_btn_drawable_radius_small = 2131165260;
    public static final int NXcolor_circle_loading_large_strokewidth = 2131165261;
    public static final int NXcolor_circle_loading_medium_strokewidth = 2131165262;
    public static final int NXcolor_circle_loading_strokewidth = 2131165263;
    /**
     * Two constants with near-identical names hold different values:
     * NXcolor_itemtouchhelper_swipe_escape_max_velocity is 2131165265, while
     * item_touch_helper_swipe_escape_max_velocity further down is 2131166551. Swapping one for the
     * other still compiles but yields a different int.
     */
    public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity = 2131165265;
    /**
     * Likewise, NXcolor_itemtouchhelper_swipe_escape_velocity is 2131165266, while
     * item_touch_helper_swipe_escape_velocity is 2131166552. Each name maps to its own value.
     */
    public static final int NXcolor_itemtouchhelper_swipe_escape_velocity = 2131165266;
    public static final int NXcolor_list_dialog_list_margin_bottom = 2131165267;
    public static final int NXcolor_list_dialog_toolbar_height = 2131165268;
    /**
     * Two numbers, 2131165269 and 2131165270, are skipped before the loading_view run. That run
     * then climbs by one per field, from …271 to …279.
     */
    public static final int NXcolor_loading_view_default_height = 2131165271;
    public static final int NXcolor_loading_view_default_length = 2131165272;
    public static final int NXcolor_loading_view_default_width = 2131165273;
    public static final int NXcolor_loading_view_large_height = 2131165274;
    public static final int NXcolor_loading_view_large_width = 2131165275;
    public static final int NXcolor_loading_view_medium_height = 2131165276;
    public static final int NXcolor_loading_view_medium_width = 2131165277;
    public static final int NXcolor_loading_view_refresh_height = 2131165278;
    public static final int NXcolor_loading_view_refresh_width = 2131165279;
    public static final int NXcolor_navigation_icon_margin_top = 2131165280;
    public static final int NXcolor_navigation_icon_size = 2131165281;
    public static final int NXcolor_navigation_item_height = 2131165282;
    public static final int NXcolor_navigation_item_normalLable_margin_start = 2131165283;
    public static final int NXcolor_navigation_item_padding = 2131165284;
    public static final int NXcolor_navigation_popup_horizontal_margin = 2131165285;
    public static final int NXcolor_navigation_popup_item_min_width = 2131165286;
    public static final int NXcolor_navigation_popup_item_used_space = 2131165287;
    public static final int NXcolor_navigation_popup_max_height = 2131165288;
    public static final int NXcolor_navigation_popup_text_size = 2131165289;
    public static final int NXcolor_navigation_popup_vertical_margin = 2131165290;
    public static final int NXcolor_navigation_shadow_height = 2131165291;
    public static final int NXcolor_navigation_tip_text_size = 2131165292;
    public static final int NXcolor_preference_mark_margin_left = 2131165293;
    public static final int NXcolor_preference_status_text_max_width = 2131165294;
    public static final int NXcolor_search_view_cancel_margin = 2131165295;
    /**
     * The search_view constants come in pairs, a base name followed by the same name ending in
     * _theme3. In each pair shown the _theme3 value is the base plus one; for example,
     * cancel_margin is 2131165295 and cancel_margin_theme3 is 2131165296. Nothing in the class
     * enforces this, so callers should name the field they want rather than add one.
     */
    public static final int NXcolor_search_view_cancel_margin_theme3 = 2131165296;
    public static final int NXcolor_search_view_cancel_text_size = 2131165297;
    public static final int NXcolor_search_view_cancel_text_size_theme3 = 2131165298;
    public static final int NXcolor_search_view_corner = 2131165299;
    public static final int NXcolor_search_view_corner_theme3 = 2131165300;
    public static final int NXcolor_search_view_cursor_width = 2131165301;
    public static final int NXcolor_search_view_cursor_width_theme3 = 2131165302;
    /**
     * The plus-one pairing holds within each pair but not across pairs. hint_padding_end is
     * 2131165304 while the previous pair ended at …302, skipping 303. The same happens before
     * input_text_size at …309, which skips 308.
     */
    public static final int NXcolor_search_view_hint_padding_end = 2131165304;
    public static final int NXcolor_search_view_hint_padding_end_theme3 = 2131165305;
    public static final int NXcolor_search_view_hint_padding_start = 2131165306;
    public static final int NXcolor_search_view_hint_padding_start_theme3 = 2131165307;
    public static final int NXcolor_search_view_input_text_size = 2131165309;
    public static final int NXcolor_search_view_input_text_size_theme3 = 2131165310;
    public static final int NXcolor_search_view_min_height = 2131165311;
    public static final int NXcolor_search_view_min_height_theme3 = 2131165312;
    public static final int NXcolor_search_view_search_icon_margin = 2131165313;
    public static final int NXcolor_search_view_search_icon_margin_theme3 = 2131165314;
    public static final int NXcolor_search_view_text_hint_size = 2131165315;
    public static final int NXcolor_search_view_text_hint_size_theme3 = 2131165316;
    /**
     * The slide selector and slide view constants run from 2131165317 to 2131165323 with no gaps,
     * and the tabwidget run continues straight on from 2131165324.
     */
    public static final int NXcolor_slide_selector_item_height = 2131165317;
    public static final int NXcolor_slide_view_item_padding = 2131165318;
    public static final int NXcolor_slideview_group_round_radius = 2131165319;
    public static final int NXcolor_slideview_menuitem_width = 2131165320;
    public static final int NXcolor_slideview_text_padding = 2131165321;
    public static final int NXcolor_slideview_textsize = 2131165322;
    public static final int NXcolor_slideview_touch_slop = 2131165323;
    public static final int NXcolor_tabwidget_maxwidth_first_level = 2131165324;
    public static final int NXcolor_tabwidget_maxwidth_second_level = 2131165325;
    public static final int NXcolor_tabwidget_min_width = 2131165326;
    public static final int NXcolor_tool_navigation_edge_item_padding = 2131165327;
    /**
     * A single value, 2131165328, is skipped before this field, so the tool_navigation fields on
     * either side, …327 and …329, are two apart, not one.
     */
    public static final int NXcolor_tool_navigation_icon_margin_top = 2131165329;
    public static final int NXcolor_tool_navigation_item_height = 2131165330;
    public static final int NXcolor_tool_navigation_item_icon_margin_horizontal = 2131165331;
    public static final int NXcolor_tool_navigation_item_min_width = 2131165332;
    public static final int NXcolor_tool_navigation_radius = 2131165333;
    public static final int NXcolor_toolbar_menu_bg_radius = 2131165334;
    public static final int NXcolor_toolbar_subtitle_text_size = 2131165335;
    public static final int NXcolor_toolbar_title_text_size = 2131165336;
    /**
     * NXdesign_tab_text_size is 2131165338, while design_tab_text_size further down is 2131166452.
     * The two differ by 1114 and are distinct fields despite the shared ending.
     */
    public static final int NXdesign_tab_text_size = 2131165338;
    /**
     * NXitem_touch_helper_max_drag_scroll_per_frame is 2131165340, while
     * item_touch_helper_max_drag_scroll_per_frame is 2131166550. Code must pick the prefixed or
     * unprefixed name deliberately.
     */
    public static final int NXitem_touch_helper_max_drag_scroll_per_frame = 2131165340;
    public static final int NXlist_item_left_padding = 2131165341;
    public static final int NXlist_item_right_padding = 2131165342;
    public static final int NXlist_view_item_height = 2131165343;
    public static final int NXnear_alert_dialog_button_min_height = 2131165344;
    public static final int NXnear_alert_dialog_button_min_width = 2131165345;
    public static final int NXnear_alert_dialog_message_padding = 2131165346;
    /**
     * Four numbers, 2131165347 to 2131165350, are skipped before this field, and two more, …352
     * and …353, before the next one. A block of names sharing a prefix can therefore still be
     * scattered in value.
     */
    public static final int NXpreference_category_padding_top_theme2 = 2131165351;
    public static final int NXpreference_divider_margin_horizontal = 2131165354;
    public static final int NXpreference_divider_width_change_offset = 2131165356;
    public static final int NXpreference_divider_width_start_count_offset = 2131165357;
    public static final int NXpreference_line_alpha_range_change_offset = 2131165358;
    public static final int NXripple_radius = 2131165359;
    /**
     * The NXsupport_abc fields repeat the endings of abc_ fields found later but hold unrelated
     * values. NXsupport_abc_dropdownitem_icon_width is 2131165362, while
     * abc_dropdownitem_icon_width is 2131165639, so the prefix cannot be dropped without changing
     * the value.
     */
    public static final int NXsupport_abc_action_bar_navigation_padding_start_material = 2131165360;
    /**
     * Three fields end in disabled_alpha_material_light, each with its own value: this one is
     * 2131165361, abc_disabled_alpha_material_light is 2131165638 and
     * disabled_alpha_material_light is 2131166474.
     */
    public static final int NXsupport_abc_disabled_alpha_material_light = 2131165361;
    public static final int NXsupport_abc_dropdownitem_icon_width = 2131165362;
    public static final int NXsupport_abc_dropdownitem_text_padding_left = 2131165363;
    public static final int NXsupport_abc_dropdownitem_text_padding_right = 2131165364;
    public static final int NXsupport_abc_panel_menu_list_width = 2131165365;
    public static final int NXsupport_abc_search_view_preferred_width = 2131165366;
    public static final int NXsupport_abc_text_size_body_1_material = 2131165367;
    public static final int NXsupport_abc_text_size_button_material = 2131165368;
    public static final int NXsupport_abc_text_size_headline_material = 2131165369;
    public static final int NXsupport_abc_text_size_large_material = 2131165370;
    public static final int NXsupport_abc_text_size_medium_material = 2131165371;
    public static final int NXsupport_abc_text_size_small_material = 2131165372;
    public static final int NXsupport_abc_text_size_subhead_material = 2131165373;
    /**
     * From here to NXsupport_preference_widget_focus_jump_tv the values rise by exactly one per
     * field, from 2131165374 to 2131165420. This is one of the longest unbroken runs in the class.
     */
    public static final int NXsupport_preference_categery_title_size = 2131165374;
    public static final int NXsupport_preference_category_layout_content_padding_bottom = 2131165375;
    public static final int NXsupport_preference_category_layout_content_padding_end = 2131165376;
    public static final int NXsupport_preference_category_layout_content_padding_top = 2131165377;
    public static final int NXsupport_preference_category_layout_divider_height = 2131165378;
    public static final int NXsupport_preference_category_layout_divider_margin_end = 2131165379;
    public static final int NXsupport_preference_category_layout_divider_margin_start = 2131165380;
    public static final int NXsupport_preference_category_layout_divider_parent_height = 2131165381;
    public static final int NXsupport_preference_category_layout_img_margin_start = 2131165382;
    public static final int NXsupport_preference_category_layout_title_margin_end = 2131165383;
    public static final int NXsupport_preference_category_layout_title_margin_start = 2131165384;
    public static final int NXsupport_preference_category_layout_tv_edit = 2131165385;
    public static final int NXsupport_preference_category_layout_tv_title = 2131165386;
    public static final int NXsupport_preference_category_padding_top = 2131165387;
    public static final int NXsupport_preference_detail_preference_padding_left = 2131165388;
    public static final int NXsupport_preference_detail_preference_padding_right = 2131165389;
    public static final int NXsupport_preference_detail_preference_padding_top = 2131165390;
    public static final int NXsupport_preference_dialog_edittext_margin_bottom = 2131165391;
    public static final int NXsupport_preference_dialog_edittext_margin_horizontal = 2131165392;
    public static final int NXsupport_preference_dialog_edittext_margin_left = 2131165393;
    public static final int NXsupport_preference_dialog_edittext_margin_right = 2131165394;
    public static final int NXsupport_preference_dialog_edittext_margin_top = 2131165395;
    public static final int NXsupport_preference_dialog_edittext_min_height = 2131165396;
    public static final int NXsupport_preference_dialog_edittext_toolbar_height = 2131165397;
    public static final int NXsupport_preference_dialog_edittext_tv_margin_bottom = 2131165398;
    public static final int NXsupport_preference_dialog_edittext_tv_margin_top = 2131165399;
    public static final int NXsupport_preference_foot_preference_padding_botttom = 2131165400;
    public static final int NXsupport_preference_foot_preference_padding_top = 2131165401;
    public static final int NXsupport_preference_image_padding_start = 2131165402;
    public static final int NXsupport_preference_listview_item_checkTextView_padding_bottom = 2131165403;
    public static final int NXsupport_preference_listview_item_checkTextView_padding_left = 2131165404;
    public static final int NXsupport_preference_listview_item_checkTextView_padding_right = 2131165405;
    public static final int NXsupport_preference_listview_item_checkTextView_padding_top = 2131165406;
    public static final int NXsupport_preference_listview_margin_top = 2131165407;
    public static final int NXsupport_preference_margin_between_line = 2131165408;
    public static final int NXsupport_preference_mark_checkbox_margin_end = 2131165409;
    public static final int NXsupport_preference_min_height = 2131165410;
    public static final int NXsupport_preference_summary_size = 2131165411;
    public static final int NXsupport_preference_text_content_padding_bottom = 2131165412;
    public static final int NXsupport_preference_text_content_padding_top = 2131165413;
    public static final int NXsupport_preference_titel_padding_end = 2131165414;
    public static final int NXsupport_preference_titel_padding_start = 2131165415;
    public static final int NXsupport_preference_title_size = 2131165416;
    public static final int NXsupport_preference_widget_focus_jump_margin_start = 2131165417;
    public static final int NXsupport_preference_widget_focus_jump_padding_bottom = 2131165418;
    public static final int NXsupport_preference_widget_focus_jump_padding_top = 2131165419;
    public static final int NXsupport_preference_widget_focus_jump_tv = 2131165420;
    /**
     * The NXtheme1 block starts at 2131165422 after skipping 2131165421, then climbs without a gap
     * to NXtheme2 and NXtheme3 and ends at …474.
     */
    public static final int NXtheme1_action_bar_menu_max_width = 2131165422;
    public static final int NXtheme1_actionbar_animatetab_offset = 2131165423;
    public static final int NXtheme1_actionbar_animatetab_out_length = 2131165424;
    public static final int NXtheme1_actionbar_tab_textsize_selected = 2131165425;
    public static final int NXtheme1_btn_checkbox_paddingleft = 2131165426;
    public static final int NXtheme1_btn_large_height_min = 2131165427;
    public static final int NXtheme1_btn_large_width_min = 2131165428;
    public static final int NXtheme1_btn_small_height_min = 2131165429;
    public static final int NXtheme1_btn_small_width_min = 2131165430;
    public static final int NXtheme1_btn_text_size = 2131165431;
    public static final int NXtheme1_common_category_text_padding_bottom = 2131165432;
    public static final int NXtheme1_common_category_text_padding_top = 2131165433;
    public static final int NXtheme1_compoundbutton_text_size = 2131165434;
    /**
     * Several dialog button heights exist under different prefixes: NXtheme1_dialog_button_height
     * is 2131165435, NXtheme3_dialog_button_height is 2131165466, nx_dialog_button_height is
     * 2131166929 and nx_dialog_button_height_theme2 is 2131166930.
     */
    public static final int NXtheme1_dialog_button_height = 2131165435;
    public static final int NXtheme1_dialog_button_text_size = 2131165436;
    public static final int NXtheme1_list_item_divider_left_margin = 2131165437;
    public static final int NXtheme1_list_item_divider_right_margin = 2131165438;
    public static final int NXtheme1_list_item_normal_height = 2131165439;
    public static final int NXtheme1_list_popupwindow_horizontal_off = 2131165440;
    public static final int NXtheme1_list_popupwindow_vertical_off = 2131165441;
    public static final int NXtheme1_list_text_size_large = 2131165442;
    public static final int NXtheme1_list_text_size_small = 2131165443;
    public static final int NXtheme1_preference_category_text_height = 2131165444;
    public static final int NXtheme1_preference_category_text_padding_left = 2131165445;
    public static final int NXtheme1_preference_category_text_size = 2131165446;
    public static final int NXtheme1_preference_checkbox_margin_left = 2131165447;
    public static final int NXtheme1_preference_checkbox_margin_right = 2131165448;
    public static final int NXtheme1_preference_fragment_item_padding_side = 2131165449;
    public static final int NXtheme1_preference_group_padding = 2131165450;
    public static final int NXtheme1_preference_icon_margin_bottom = 2131165451;
    public static final int NXtheme1_preference_icon_margin_right = 2131165452;
    public static final int NXtheme1_preference_icon_margin_top = 2131165453;
    public static final int NXtheme1_preference_text_margin_left = 2131165454;
    public static final int NXtheme1_title_bar_height = 2131165455;
    /**
     * NXtheme1_title_text_size (2131165456) and NXtitle_text_size (2131165475) are separate
     * fields. They sort apart because "th" comes before "ti".
     */
    public static final int NXtheme1_title_text_size = 2131165456;
    public static final int NXtheme2_alert_dialog_button_panel_bottom = 2131165457;
    public static final int NXtheme2_alert_dialog_checkbox_margin_left = 2131165458;
    public static final int NXtheme2_alert_dialog_width = 2131165459;
    public static final int NXtheme2_contorl_icon_size_list = 2131165460;
    public static final int NXtheme2_contorl_text_primary_alpha = 2131165461;
    public static final int NXtheme2_loading_dialog_margin_top = 2131165462;
    public static final int NXtheme2_near_alert_dialog_button_margin = 2131165463;
    public static final int NXtheme2_security_alert_dialog_checkbox_height = 2131165464;
    /**
     * The NXtheme3 fields take the consecutive values 2131165465 to 2131165472, directly after the
     * last NXtheme2 field at …464.
     */
    public static final int NXtheme3_btn_checkbox_paddingleft = 2131165465;
    public static final int NXtheme3_dialog_button_height = 2131165466;
    public static final int NXtheme3_dialog_button_text_size = 2131165467;
    public static final int NXtheme3_preference_checkbox_margin_left = 2131165468;
    public static final int NXtheme3_preference_checkbox_margin_right = 2131165469;
    public static final int NXtheme3_preference_group_padding = 2131165470;
    public static final int NXtheme3_preference_icon_margin_right = 2131165471;
    public static final int NXtheme3_preference_text_margin_left = 2131165472;
    /**
     * This name sorts after every NXtheme3 name because '3' (code 51) comes before '_' (code 95).
     * Its value, 2131165473, differs from NXtheme1_list_item_divider_left_margin at 2131165437.
     */
    public static final int NXtheme_list_item_divider_left_margin_theme3 = 2131165473;
    public static final int NXtheme_list_item_divider_right_margin_theme3 = 2131165474;
    public static final int NXtitle_text_size = 2131165475;
    public static final int NXtool_tips_content_text_size = 2131165476;
    public static final int NXtool_tips_detail_floating_common_margin = 2131165477;
    public static final int NXtool_tips_dismiss_background_corner = 2131165478;
    public static final int NXtool_tips_dismiss_background_height = 2131165479;
    public static final int NXtool_tips_dismiss_background_width = 2131165480;
    public static final int NXtool_tips_icon_margin_start = 2131165481;
    public static final int NXtool_tips_max_width = 2131165482;
    public static final int NXtool_tips_view_margin_end = 2131165483;
    public static final int NXtool_tips_view_margin_start = 2131165484;
    public static final int NXtool_tips_view_margin_top = 2131165485;
    public static final int NXtoolbar_center_title_padding_left = 2131165486;
    public static final int NXtoolbar_divider_height = 2131165487;
    public static final int NXtoolbar_normal_menu_padding = 2131165488;
    public static final int NXtoolbar_normal_menu_padding_left = 2131165489;
    public static final int NXtoolbar_normal_menu_padding_right = 2131165490;
    public static final int NXtoolbar_overflow_menu_padding = 2131165491;
    /**
     * TD07 has no NX prefix yet sorts here, after NXtoolbar_overflow_menu_padding, because 'N'
     * comes before 'T'. It still comes before every lowercase name. Six values, 2131165492 to
     * 2131165497, are skipped before it, and one more, …499, before TD09.
     */
    public static final int TD07 = 2131165498;
    public static final int TD09 = 2131165500;
    /**
     * The largest gap so far: from TD09 at 2131165500 to this field at 2131165597, skipping 96
     * numbers. The abc_ fields that follow are mostly consecutive.
     */
    public static final int abc_action_bar_content_inset_material = 2131165597;
    public static final int abc_action_bar_content_inset_with_nav = 2131165598;
    public static final int abc_action_bar_default_height_material = 2131165599;
    public static final int abc_action_bar_default_padding_end_material = 2131165600;
    public static final int abc_action_bar_default_padding_start_material = 2131165601;
    public static final int abc_action_bar_elevation_material = 2131165602;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165603;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165604;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165605;
    public static final int abc_action_bar_stacked_max_height = 2131165606;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165607;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165608;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165609;
    public static final int abc_action_button_min_height_material = 2131165610;
    public static final int abc_action_button_min_width_material = 2131165611;
    public static final int abc_action_button_min_width_overflow_material = 2131165612;
    /**
     * Here 2131165613 is skipped, so abc_alert_dialog_button_bar_height is two above
     * abc_action_button_min_width_overflow_material, not one.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165614;
    public static final int abc_alert_dialog_button_dimen = 2131165615;
    /**
     * abc_button_inset_horizontal_material is 2131165616, while
     * compat_button_inset_horizontal_material further down is 2131165790. The abc_ and compat_
     * button fields do not share values.
     */
    public static final int abc_button_inset_horizontal_material = 2131165616;
    public static final int abc_button_inset_vertical_material = 2131165617;
    public static final int abc_button_padding_horizontal_material = 2131165618;
    public static final int abc_button_padding_vertical_material = 2131165619;
    public static final int abc_cascading_menus_min_smallest_width = 2131165620;
    public static final int abc_config_prefDialogWidth = 2131165621;
    public static final int abc_control_corner_material = 2131165622;
    public static final int abc_control_inset_material = 2131165623;
    public static final int abc_control_padding_material = 2131165624;
    public static final int abc_dialog_corner_radius_material = 2131165625;
    public static final int abc_dialog_fixed_height_major = 2131165626;
    public static final int abc_dialog_fixed_height_minor = 2131165627;
    public static final int abc_dialog_fixed_width_major = 2131165628;
    public static final int abc_dialog_fixed_width_minor = 2131165629;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165630;
    public static final int abc_dialog_list_padding_top_no_title = 2131165631;
    public static final int abc_dialog_min_width_major = 2131165632;
    public static final int abc_dialog_min_width_minor = 2131165633;
    /**
     * abc_dialog_padding_material is 2131165634, while nx_support_abc_dialog_padding_material is
     * 2131167304, which lies 1670 higher.
     */
    public static final int abc_dialog_padding_material = 2131165634;
    public static final int abc_dialog_padding_top_material = 2131165635;
    public static final int abc_dialog_title_divider_material = 2131165636;
    public static final int abc_disabled_alpha_material_dark = 2131165637;
    public static final int abc_disabled_alpha_material_light = 2131165638;
    public static final int abc_dropdownitem_icon_width = 2131165639;
    public static final int abc_dropdownitem_text_padding_left = 2131165640;
    public static final int abc_dropdownitem_text_padding_right = 2131165641;
    /**
     * abc_edit_text_inset_bottom_material is 2131165642, while
     * nx_support_abc_edit_text_inset_bottom_material is 2131167305. As with the other mirrored
     * names, the two are not interchangeable.
     */
    public static final int abc_edit_text_inset_bottom_material = 2131165642;
    public static final int abc_edit_text_inset_horizontal_material = 2131165643;
    public static final int abc_edit_text_inset_top_material = 2131165644;
    public static final int abc_floating_window_z = 2131165645;
    public static final int abc_list_item_height_large_material = 2131165646;
    public static final int abc_list_item_height_material = 2131165647;
    public static final int abc_list_item_height_small_material = 2131165648;
    public static final int abc_list_item_padding_horizontal_material = 2131165649;
    public static final int abc_panel_menu_list_width = 2131165650;
    public static final int abc_progress_bar_height_material = 2131165651;
    public static final int abc_search_view_preferred_height = 2131165652;
    public static final int abc_search_view_preferred_width = 2131165653;
    public static final int abc_seekbar_track_background_height_material = 2131165654;
    public static final int abc_seekbar_track_progress_height_material = 2131165655;
    public static final int abc_select_dialog_padding_start_material = 2131165656;
    public static final int abc_switch_padding = 2131165657;
    /**
     * The abc_text_size fields run from 2131165658 to 2131165675 without a break. In between,
     * body_1 at …658 and body_2 at …659 sort by their digit.
     */
    public static final int abc_text_size_body_1_material = 2131165658;
    public static final int abc_text_size_body_2_material = 2131165659;
    public static final int abc_text_size_button_material = 2131165660;
    public static final int abc_text_size_caption_material = 2131165661;
    public static final int abc_text_size_display_1_material = 2131165662;
    public static final int abc_text_size_display_2_material = 2131165663;
    public static final int abc_text_size_display_3_material = 2131165664;
    public static final int abc_text_size_display_4_material = 2131165665;
    public static final int abc_text_size_headline_material = 2131165666;
    public static final int abc_text_size_large_material = 2131165667;
    public static final int abc_text_size_medium_material = 2131165668;
    public static final int abc_text_size_menu_header_material = 2131165669;
    public static final int abc_text_size_menu_material = 2131165670;
    public static final int abc_text_size_small_material = 2131165671;
    public static final int abc_text_size_subhead_material = 2131165672;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165673;
    public static final int abc_text_size_title_material = 2131165674;
    public static final int abc_text_size_title_material_toolbar = 2131165675;
    /**
     * Twelve values, 2131165676 to 2131165687, are skipped before this field. The next few fields
     * are spread widely apart.
     */
    public static final int action_bar_size = 2131165688;
    /**
     * This and the next several fields sit far apart: …728 comes after …688 (39 skipped), …757
     * after …728 (28 skipped) and …769 after …757 (11 skipped).
     */
    public static final int appcompat_dialog_background_inset = 2131165728;
    public static final int button_background_radius = 2131165757;
    public static final int cardview_compat_inset_shadow = 2131165769;
    public static final int cardview_default_elevation = 2131165770;
    public static final int cardview_default_radius = 2131165771;
    /**
     * color_loading_dialog_min_width is 2131165786, while nx_loading_dialog_min_width is
     * 2131167075. It follows …771 with 14 values skipped.
     */
    public static final int color_loading_dialog_min_width = 2131165786;
    /**
     * common_margin (…789) follows …786 with two values skipped. The compat_ fields after it then
     * run consecutively from …790 to …796.
     */
    public static final int common_margin = 2131165789;
    public static final int compat_button_inset_horizontal_material = 2131165790;
    public static final int compat_button_inset_vertical_material = 2131165791;
    public static final int compat_button_padding_horizontal_material = 2131165792;
    public static final int compat_button_padding_vertical_material = 2131165793;
    public static final int compat_control_corner_material = 2131165794;
    public static final int compat_notification_large_icon_max_height = 2131165795;
    public static final int compat_notification_large_icon_max_width = 2131165796;
    /**
     * The widest jump in the class: from 2131165796 to 2131166387, a difference of 591. Values on
     * either side belong to separate numeric stretches, and no arithmetic relates them.
     */
    public static final int default_dimension = 2131166387;
    public static final int default_style_divider_margin = 2131166388;
    public static final int default_style_title_size = 2131166389;
    public static final int default_style_toolbar_height = 2131166390;
    public static final int default_style_toolbar_top_margin = 2131166391;
    /**
     * Thirteen numbers, 2131166392 to 2131166404, are skipped before the design_ run begins at
     * 2131166405.
     */
    public static final int design_appbar_elevation = 2131166405;
    public static final int design_bottom_navigation_active_item_max_width = 2131166406;
    public static final int design_bottom_navigation_active_item_min_width = 2131166407;
    public static final int design_bottom_navigation_active_text_size = 2131166408;
    public static final int design_bottom_navigation_elevation = 2131166409;
    public static final int design_bottom_navigation_height = 2131166410;
    public static final int design_bottom_navigation_icon_size = 2131166411;
    public static final int design_bottom_navigation_item_max_width = 2131166412;
    public static final int design_bottom_navigation_item_min_width = 2131166413;
    /**
     * Three fields in a row each skip one value: margin is …415 after …413, shadow_height is …417
     * and text_size is …419. So neighbouring design_bottom_navigation fields here differ by two.
     */
    public static final int design_bottom_navigation_margin = 2131166415;
    public static final int design_bottom_navigation_shadow_height = 2131166417;
    public static final int design_bottom_navigation_text_size = 2131166419;
    public static final int design_bottom_sheet_elevation = 2131166420;
    public static final int design_bottom_sheet_modal_elevation = 2131166421;
    public static final int design_bottom_sheet_peek_height_min = 2131166422;
    public static final int design_fab_border_width = 2131166423;
    /**
     * design_fab_elevation is 2131166425 after skipping …424, while mtrl_fab_elevation further
     * down is 2131166765.
     */
    public static final int design_fab_elevation = 2131166425;
    public static final int design_fab_image_size = 2131166426;
    public static final int design_fab_size_mini = 2131166427;
    public static final int design_fab_size_normal = 2131166428;
    public static final int design_fab_translation_z_hovered_focused = 2131166429;
    /**
     * Three fields end in translation_z_pressed: design_fab (2131166430), mtrl_extended_fab
     * (2131166764) and mtrl_fab (2131166768).
     */
    public static final int design_fab_translation_z_pressed = 2131166430;
    /**
     * design_navigation_elevation is 2131166431, while mtrl_navigation_elevation is 2131166779.
     * The prefix decides which value a caller gets.
     */
    public static final int design_navigation_elevation = 2131166431;
    public static final int design_navigation_icon_padding = 2131166432;
    public static final int design_navigation_icon_size = 2131166433;
    public static final int design_navigation_item_horizontal_padding = 2131166434;
    public static final int design_navigation_item_icon_padding = 2131166435;
    public static final int design_navigation_max_width = 2131166436;
    public static final int design_navigation_padding_bottom = 2131166437;
    public static final int design_navigation_separator_vertical_padding = 2131166438;
    public static final int design_snackbar_action_inline_max_width = 2131166439;
    /**
     * design_snackbar_action_text_color_alpha is 2131166440, while
     * mtrl_snackbar_action_text_color_alpha is 2131166812.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131166440;
    public static final int design_snackbar_background_corner_radius = 2131166441;
    public static final int design_snackbar_elevation = 2131166442;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166443;
    public static final int design_snackbar_max_width = 2131166444;
    public static final int design_snackbar_min_width = 2131166445;
    public static final int design_snackbar_padding_horizontal = 2131166446;
    public static final int design_snackbar_padding_vertical = 2131166447;
    public static final int design_snackbar_padding_vertical_2lines = 2131166448;
    public static final int design_snackbar_text_size = 2131166449;
    public static final int design_tab_max_width = 2131166450;
    public static final int design_tab_scrollable_min_width = 2131166451;
    public static final int design_tab_text_size = 2131166452;
    public static final int design_tab_text_size_2line = 2131166453;
    public static final int design_textinput_caption_translate_y = 2131166454;
    /**
     * Eighteen values, 2131166455 to 2131166472, are skipped before this field.
     */
    public static final int disabled_alpha_material_dark = 2131166473;
    public static final int disabled_alpha_material_light = 2131166474;
    public static final int divider_background_height = 2131166475;
    public static final int fastscroll_default_thickness = 2131166495;
    public static final int fastscroll_margin = 2131166496;
    public static final int fastscroll_minimum_range = 2131166497;
    /**
     * Thirty-four values are skipped before this field (…498 to …531). Its sibling
     * highlight_alpha_material_light is 2131166534, while NXbtn_highlight_alpha_material_light is
     * 2131165244.
     */
    public static final int highlight_alpha_material_colored = 2131166532;
    public static final int highlight_alpha_material_dark = 2131166533;
    public static final int highlight_alpha_material_light = 2131166534;
    public static final int hint_alpha_material_dark = 2131166535;
    public static final int hint_alpha_material_light = 2131166536;
    public static final int hint_pressed_alpha_material_dark = 2131166537;
    public static final int hint_pressed_alpha_material_light = 2131166538;
    /**
     * The three item_touch_helper fields are consecutive, 2131166550 to 2131166552, after a gap of
     * eleven from …538.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166550;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166551;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166552;
    /**
     * Seventy-five values, 2131166553 to 2131166627, are skipped before the material_ fields.
     */
    public static final int material_emphasis_disabled = 2131166628;
    public static final int material_emphasis_high_type = 2131166629;
    public static final int material_emphasis_medium = 2131166630;
    public static final int material_text_view_test_line_height = 2131166641;
    public static final int material_text_view_test_line_height_override = 2131166642;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166652;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166653;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166654;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166655;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166656;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166657;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166658;
    public static final int mtrl_badge_radius = 2131166659;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166660;
    public static final int mtrl_badge_text_size = 2131166661;
    /**
     * Two values, …662 and …663, are skipped here, so mtrl_badge_with_text_radius is three above
     * mtrl_badge_text_size.
     */
    public static final int mtrl_badge_with_text_radius = 2131166664;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166665;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166666;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166667;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166668;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166669;
    public static final int mtrl_bottomappbar_height = 2131166670;
    public static final int mtrl_btn_corner_radius = 2131166671;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166672;
    public static final int mtrl_btn_disabled_elevation = 2131166673;
    public static final int mtrl_btn_disabled_z = 2131166674;
    public static final int mtrl_btn_elevation = 2131166675;
    public static final int mtrl_btn_focused_z = 2131166676;
    public static final int mtrl_btn_hovered_z = 2131166677;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166678;
    public static final int mtrl_btn_icon_padding = 2131166679;
    public static final int mtrl_btn_inset = 2131166680;
    public static final int mtrl_btn_letter_spacing = 2131166681;
    public static final int mtrl_btn_padding_bottom = 2131166682;
    public static final int mtrl_btn_padding_left = 2131166683;
    public static final int mtrl_btn_padding_right = 2131166684;
    public static final int mtrl_btn_padding_top = 2131166685;
    public static final int mtrl_btn_pressed_z = 2131166686;
    /**
     * Here 2131166687 is skipped between mtrl_btn_pressed_z (…686) and mtrl_btn_stroke_size
     * (…688).
     */
    public static final int mtrl_btn_stroke_size = 2131166688;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166689;
    public static final int mtrl_btn_text_btn_padding_left = 2131166690;
    public static final int mtrl_btn_text_btn_padding_right = 2131166691;
    public static final int mtrl_btn_text_size = 2131166692;
    public static final int mtrl_btn_z = 2131166693;
    /**
     * Here 2131166694 is skipped before the mtrl_calendar run. That run then climbs without a gap
     * through mtrl_card, mtrl_chip and mtrl_extended_fab, up to mtrl_navigation at …784.
     */
    public static final int mtrl_calendar_action_height = 2131166695;
    public static final int mtrl_calendar_action_padding = 2131166696;
    public static final int mtrl_calendar_bottom_padding = 2131166697;
    public static final int mtrl_calendar_content_padding = 2131166698;
    public static final int mtrl_calendar_day_corner = 2131166699;
    /**
     * mtrl_calendar_day_corner is 2131166699, while test_mtrl_calendar_day_cornerSize near the end
     * is 2131167911.
     */
    public static final int mtrl_calendar_day_height = 2131166700;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166701;
    public static final int mtrl_calendar_day_today_stroke = 2131166702;
    public static final int mtrl_calendar_day_vertical_padding = 2131166703;
    public static final int mtrl_calendar_day_width = 2131166704;
    public static final int mtrl_calendar_days_of_week_height = 2131166705;
    public static final int mtrl_calendar_dialog_background_inset = 2131166706;
    public static final int mtrl_calendar_header_content_padding = 2131166707;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166708;
    public static final int mtrl_calendar_header_divider_thickness = 2131166709;
    public static final int mtrl_calendar_header_height = 2131166710;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166711;
    public static final int mtrl_calendar_header_selection_line_height = 2131166712;
    public static final int mtrl_calendar_header_text_padding = 2131166713;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166714;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166715;
    public static final int mtrl_calendar_landscape_header_width = 2131166716;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166717;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166718;
    public static final int mtrl_calendar_month_vertical_padding = 2131166719;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166720;
    public static final int mtrl_calendar_navigation_height = 2131166721;
    public static final int mtrl_calendar_navigation_top_padding = 2131166722;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166723;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166724;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166725;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166726;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166727;
    public static final int mtrl_calendar_text_input_padding_top = 2131166728;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166729;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166730;
    public static final int mtrl_calendar_year_corner = 2131166731;
    public static final int mtrl_calendar_year_height = 2131166732;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166733;
    public static final int mtrl_calendar_year_vertical_padding = 2131166734;
    public static final int mtrl_calendar_year_width = 2131166735;
    public static final int mtrl_card_checked_icon_margin = 2131166736;
    public static final int mtrl_card_checked_icon_size = 2131166737;
    public static final int mtrl_card_corner_radius = 2131166738;
    public static final int mtrl_card_dragged_z = 2131166739;
    public static final int mtrl_card_elevation = 2131166740;
    public static final int mtrl_card_spacing = 2131166741;
    public static final int mtrl_chip_pressed_translation_z = 2131166742;
    public static final int mtrl_chip_text_size = 2131166743;
    public static final int mtrl_edittext_rectangle_top_offset = 2131166744;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166745;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166746;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166747;
    public static final int mtrl_extended_fab_bottom_padding = 2131166748;
    public static final int mtrl_extended_fab_corner_radius = 2131166749;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166750;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166751;
    public static final int mtrl_extended_fab_elevation = 2131166752;
    public static final int mtrl_extended_fab_end_padding = 2131166753;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166754;
    public static final int mtrl_extended_fab_icon_size = 2131166755;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166756;
    public static final int mtrl_extended_fab_min_height = 2131166757;
    public static final int mtrl_extended_fab_min_width = 2131166758;
    public static final int mtrl_extended_fab_start_padding = 2131166759;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166760;
    public static final int mtrl_extended_fab_top_padding = 2131166761;
    public static final int mtrl_extended_fab_translation_z_base = 2131166762;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166763;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166764;
    public static final int mtrl_fab_elevation = 2131166765;
    public static final int mtrl_fab_min_touch_target = 2131166766;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166767;
    public static final int mtrl_fab_translation_z_pressed = 2131166768;
    public static final int mtrl_high_ripple_default_alpha = 2131166769;
    public static final int mtrl_high_ripple_focused_alpha = 2131166770;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166771;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166772;
    public static final int mtrl_large_touch_target = 2131166773;
    public static final int mtrl_low_ripple_default_alpha = 2131166774;
    public static final int mtrl_low_ripple_focused_alpha = 2131166775;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166776;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166777;
    public static final int mtrl_min_touch_target_size = 2131166778;
    public static final int mtrl_navigation_elevation = 2131166779;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166780;
    public static final int mtrl_navigation_item_icon_padding = 2131166781;
    public static final int mtrl_navigation_item_icon_size = 2131166782;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166783;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166784;
    /**
     * Fourteen values, 2131166785 to 2131166798, are skipped before the mtrl_shape fields.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166799;
    public static final int mtrl_shape_corner_size_medium_component = 2131166800;
    public static final int mtrl_shape_corner_size_small_component = 2131166801;
    public static final int mtrl_slider_halo_radius = 2131166802;
    public static final int mtrl_slider_label_padding = 2131166803;
    public static final int mtrl_slider_label_radius = 2131166804;
    public static final int mtrl_slider_label_square_side = 2131166805;
    public static final int mtrl_slider_thumb_elevation = 2131166806;
    public static final int mtrl_slider_thumb_radius = 2131166807;
    public static final int mtrl_slider_track_height = 2131166808;
    public static final int mtrl_slider_track_side_padding = 2131166809;
    public static final int mtrl_slider_track_top = 2131166810;
    public static final int mtrl_slider_widget_height = 2131166811;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166812;
    public static final int mtrl_snackbar_background_corner_radius = 2131166813;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166814;
    public static final int mtrl_snackbar_margin = 2131166815;
    /**
     * Two values, …816 and …817, are skipped before mtrl_switch_thumb_elevation.
     */
    public static final int mtrl_switch_thumb_elevation = 2131166818;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166819;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166820;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166821;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166822;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166823;
    public static final int mtrl_textinput_counter_margin_start = 2131166824;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166825;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166826;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166827;
    public static final int mtrl_toolbar_default_height = 2131166828;
    public static final int mtrl_tooltip_arrowSize = 2131166829;
    public static final int mtrl_tooltip_cornerSize = 2131166830;
    public static final int mtrl_tooltip_minHeight = 2131166831;
    public static final int mtrl_tooltip_minWidth = 2131166832;
    public static final int mtrl_tooltip_padding = 2131166833;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166834;
    /**
     * notification_action_icon_size (…835) follows mtrl_transition_shared_axis_slide_distance
     * (…834) directly, showing again that a change of name group does not imply a gap.
     */
    public static final int notification_action_icon_size = 2131166835;
    public static final int notification_action_text_size = 2131166836;
    public static final int notification_big_circle_margin = 2131166837;
    public static final int notification_content_margin_start = 2131166838;
    public static final int notification_large_icon_height = 2131166839;
    public static final int notification_large_icon_width = 2131166840;
    public static final int notification_main_column_padding_top = 2131166841;
    public static final int notification_media_narrow_margin = 2131166842;
    public static final int notification_right_icon_size = 2131166843;
    public static final int notification_right_side_padding_top = 2131166844;
    public static final int notification_small_icon_background_padding = 2131166845;
    public static final int notification_small_icon_size_as_large = 2131166846;
    /**
     * Three values, …847 to …849, are skipped here, and two more, …851 and …852, before
     * notification_top_pad.
     */
    public static final int notification_subtext_size = 2131166850;
    public static final int notification_top_pad = 2131166853;
    public static final int notification_top_pad_large_text = 2131166854;
    /**
     * nx_ names come after notification_ names because 'o' precedes 'x'. Four values, …855 to
     * …858, are skipped before this field, and thirty, …860 to …889, before the next one.
     */
    public static final int nx_actionbar_menu_item_width = 2131166859;
    public static final int nx_category_preference_default_padding = 2131166890;
    public static final int nx_color_actionbar_menu_item_padding = 2131166894;
    /**
     * nx_color_dialog_title_min_height is 2131166895, while nx_dialog_title_min_height is
     * 2131166968. The two differ by 73.
     */
    public static final int nx_color_dialog_title_min_height = 2131166895;
    public static final int nx_color_enlarge_container_height = 2131166896;
    public static final int nx_color_enlarge_container_width = 2131166897;
    public static final int nx_color_full_page_statement_button_margin = 2131166898;
    public static final int nx_color_full_page_statement_button_text_size = 2131166899;
    public static final int nx_color_full_page_statement_button_width = 2131166900;
    public static final int nx_color_full_page_statement_content_margin = 2131166901;
    public static final int nx_color_full_page_statement_content_padding = 2131166902;
    public static final int nx_color_full_page_statement_icon_margin_bottom = 2131166903;
    public static final int nx_color_full_page_statement_icon_size = 2131166904;
    public static final int nx_color_full_page_statement_margin_bottom = 2131166905;
    public static final int nx_color_full_page_statement_margin_top = 2131166906;
    public static final int nx_color_full_page_statement_scroll_fade_length = 2131166907;
    public static final int nx_color_full_page_statement_scroll_max_height = 2131166908;
    public static final int nx_color_full_page_statement_scroll_padding = 2131166909;
    public static final int nx_color_full_page_statement_text_button_height = 2131166910;
    public static final int nx_color_full_page_statement_text_button_padding = 2131166911;
    public static final int nx_color_full_page_statement_text_size = 2131166912;
    /**
     * nx_color_time_picker_height is 2131166913, while nx_time_picker_height is 2131167367. The
     * value …914 is skipped before nx_date_picker_height.
     */
    public static final int nx_color_time_picker_height = 2131166913;
    public static final int nx_date_picker_height = 2131166915;
    public static final int nx_date_picker_width_day = 2131166916;
    public static final int nx_date_picker_width_month = 2131166917;
    public static final int nx_date_picker_width_year = 2131166918;
    public static final int nx_delete_dialog_bottom_button_height = 2131166921;
    public static final int nx_delete_dialog_button_height = 2131166922;
    public static final int nx_delete_dialog_button_text_size = 2131166923;
    public static final int nx_delete_dialog_divider_height = 2131166924;
    public static final int nx_delete_dialog_list_item_double_height_more = 2131166925;
    public static final int nx_delete_dialog_list_item_single_height = 2131166926;
    public static final int nx_dialog_bg_padding_left = 2131166927;
    public static final int nx_dialog_bg_radius = 2131166928;
    /**
     * nx_dialog_button_height (…929) and its _theme2 partner (…930) are adjacent only because
     * their names sort next to each other.
     */
    public static final int nx_dialog_button_height = 2131166929;
    public static final int nx_dialog_button_height_theme2 = 2131166930;
    public static final int nx_dialog_button_horizontal_padding = 2131166931;
    public static final int nx_dialog_button_padding = 2131166932;
    public static final int nx_dialog_button_padding_top = 2131166933;
    /**
     * Here …934 is skipped. Further on, …948 and …964 are each skipped singly within the nx_dialog
     * run, so counting along that run does not land on fields.
     */
    public static final int nx_dialog_center_corner_radius = 2131166935;
    public static final int nx_dialog_central_max_height = 2131166936;
    public static final int nx_dialog_checkbox_margin_left = 2131166937;
    public static final int nx_dialog_child_margin_theme2 = 2131166938;
    public static final int nx_dialog_content_panel_padding_bottom = 2131166939;
    public static final int nx_dialog_content_panel_padding_top = 2131166940;
    public static final int nx_dialog_content_text_size_large = 2131166941;
    public static final int nx_dialog_content_text_size_small = 2131166942;
    public static final int nx_dialog_divider_margin_top = 2131166943;
    public static final int nx_dialog_edit_text_padding_bottom = 2131166944;
    public static final int nx_dialog_icon_width_theme2 = 2131166945;
    public static final int nx_dialog_item_padding_top = 2131166946;
    public static final int nx_dialog_item_width_with_summary = 2131166947;
    public static final int nx_dialog_margin_horizontal_theme2 = 2131166949;
    public static final int nx_dialog_margin_vertical_theme2 = 2131166950;
    public static final int nx_dialog_max_height = 2131166951;
    public static final int nx_dialog_max_height_landscape = 2131166952;
    public static final int nx_dialog_message_long_padding_bottom = 2131166953;
    public static final int nx_dialog_message_padding_left = 2131166954;
    public static final int nx_dialog_padding_bottom = 2131166955;
    public static final int nx_dialog_scroll_first_item_padding = 2131166956;
    public static final int nx_dialog_scroll_item_left_right_padding_normal = 2131166957;
    public static final int nx_dialog_scroll_item_padding_bottom = 2131166958;
    public static final int nx_dialog_scroll_item_padding_horizontal = 2131166959;
    public static final int nx_dialog_scroll_item_padding_normal = 2131166960;
    public static final int nx_dialog_scroll_item_padding_top = 2131166961;
    public static final int nx_dialog_scroll_item_padding_vertical = 2131166962;
    public static final int nx_dialog_scroll_item_padding_wide = 2131166963;
    public static final int nx_dialog_single_button_padding = 2131166965;
    public static final int nx_dialog_title_margin_bottom = 2131166966;
    public static final int nx_dialog_title_margin_top = 2131166967;
    public static final int nx_dialog_title_min_height = 2131166968;
    public static final int nx_dialog_title_text_size = 2131166969;
    public static final int nx_dialog_width = 2131166970;
    /**
     * Three values, …971 to …973, are skipped before nx_dot_horizontal_offset, and one more, …975,
     * before the nx_edit_text run.
     */
    public static final int nx_dot_horizontal_offset = 2131166974;
    public static final int nx_edit_text_drawable_padding = 2131166976;
    public static final int nx_edit_text_height_min = 2131166977;
    public static final int nx_edit_text_shake_amplitude = 2131166978;
    public static final int nx_edit_text_text_size = 2131166979;
    /**
     * Twenty-three values, 2131166980 to 2131167002, are skipped before the nx_floating_button
     * run, which then climbs by one up to …015.
     */
    public static final int nx_floating_button_fab_normal_size = 2131167003;
    public static final int nx_floating_button_fab_side_margin = 2131167004;
    public static final int nx_floating_button_item_first_bottom_margin = 2131167005;
    public static final int nx_floating_button_item_label_background_radius = 2131167006;
    public static final int nx_floating_button_item_label_label_text_margin_bottom = 2131167007;
    public static final int nx_floating_button_item_label_label_text_margin_end = 2131167008;
    public static final int nx_floating_button_item_label_label_text_margin_start = 2131167009;
    public static final int nx_floating_button_item_label_label_text_margin_top = 2131167010;
    public static final int nx_floating_button_item_label_label_text_max_width = 2131167011;
    public static final int nx_floating_button_item_label_label_text_size = 2131167012;
    public static final int nx_floating_button_item_normal_bottom_margin = 2131167013;
    public static final int nx_floating_button_item_stroke_width = 2131167014;
    public static final int nx_floating_button_size = 2131167015;
    /**
     * The font sizes sort as text: nx_font_size_12 (…016), _15 (…017), _24 (…018) and then _6
     * (…019). So the field named 6 has the largest value of the four, and the digits in these
     * names do not follow the values.
     */
    public static final int nx_font_size_12 = 2131167016;
    public static final int nx_font_size_15 = 2131167017;
    public static final int nx_font_size_24 = 2131167018;
    public static final int nx_font_size_6 = 2131167019;
    /**
     * Seven values, …020 to …026, are skipped before this field, and …028 before the next, so the
     * three nx_hint_red_dot fields are not contiguous.
     */
    public static final int nx_hint_red_dot_ellipsis_spacing = 2131167027;
    public static final int nx_hint_red_dot_navi_small_width = 2131167029;
    public static final int nx_hint_red_dot_rect_radius = 2131167030;
    /**
     * Twelve values, …031 to …042, are skipped before the nx_install_download_progress run.
     */
    public static final int nx_install_download_progress_circle_height = 2131167043;
    public static final int nx_install_download_progress_circle_round_border_radius = 2131167044;
    public static final int nx_install_download_progress_circle_width = 2131167045;
    public static final int nx_install_download_progress_default_circle_radius = 2131167046;
    public static final int nx_install_download_progress_height = 2131167047;
    public static final int nx_install_download_progress_height_large = 2131167048;
    public static final int nx_install_download_progress_round_border_radius = 2131167049;
    public static final int nx_install_download_progress_round_border_radius_small = 2131167050;
    public static final int nx_install_download_progress_text_size = 2131167051;
    public static final int nx_install_download_progress_text_size_large = 2131167052;
    public static final int nx_install_download_progress_width = 2131167053;
    public static final int nx_install_download_progress_width_in_foreign_language = 2131167054;
    public static final int nx_install_download_progress_width_large = 2131167055;
    /**
     * Sixteen values, …056 to …071, are skipped before nx_listview_scrollchoice_left_offset.
     */
    public static final int nx_listview_scrollchoice_left_offset = 2131167072;
    public static final int nx_listview_scrollchoice_right_offset = 2131167073;
    public static final int nx_loading_cancelable_dialog_padding_bottom = 2131167074;
    public static final int nx_loading_dialog_min_width = 2131167075;
    public static final int nx_loading_dialog_padding_bottom = 2131167076;
    public static final int nx_loading_dialog_padding_top = 2131167077;
    public static final int nx_loading_dialog_progress_height = 2131167078;
    public static final int nx_loading_dialog_progress_width = 2131167079;
    public static final int nx_loading_large_height = 2131167080;
    public static final int nx_loading_large_width = 2131167081;
    public static final int nx_loading_medium_height = 2131167082;
    public static final int nx_loading_medium_width = 2131167083;
    public static final int nx_loading_min_height = 2131167084;
    public static final int nx_loading_min_width = 2131167085;
    public static final int nx_loading_small_height = 2131167086;
    public static final int nx_loading_small_width = 2131167087;
    /**
     * Six values, …088 to …093, are skipped before the nx_number_picker run. Within that run,
     * …100, …104 to …106 and …111 are also skipped.
     */
    public static final int nx_number_picker_button_height = 2131167094;
    public static final int nx_number_picker_button_width = 2131167095;
    public static final int nx_number_picker_change_index_distance = 2131167096;
    public static final int nx_number_picker_height = 2131167097;
    public static final int nx_number_picker_internal_max_height = 2131167098;
    public static final int nx_number_picker_padding = 2131167099;
    public static final int nx_number_picker_text_size_big = 2131167101;
    public static final int nx_number_picker_text_size_middle = 2131167102;
    public static final int nx_number_picker_text_size_small = 2131167103;
    public static final int nx_number_picker_width_big = 2131167107;
    public static final int nx_number_picker_width_bigger = 2131167108;
    public static final int nx_number_picker_width_biggest = 2131167109;
    public static final int nx_number_picker_width_middle = 2131167110;
    public static final int nx_number_picker_y_off_set = 2131167112;
    /**
     * Seventeen values, …113 to …129, are skipped before the nx_option_dialog fields.
     */
    public static final int nx_option_dialog_list_view_padding = 2131167130;
    public static final int nx_option_dialog_list_view_text2_padding_top = 2131167131;
    public static final int nx_page_indicator_dot_size = 2131167133;
    public static final int nx_page_indicator_dot_spacing = 2131167134;
    public static final int nx_page_indicator_dot_stroke_width = 2131167135;
    /**
     * Forty-one values, …136 to …176, are skipped before the nx_plain_text fields.
     */
    public static final int nx_plain_text_content_margin_top = 2131167177;
    public static final int nx_plain_text_padding_side = 2131167178;
    public static final int nx_plain_text_padding_top = 2131167179;
    public static final int nx_plain_text_title_margin_top = 2131167180;
    public static final int nx_pop_tips_view_hide_bottom_margin = 2131167181;
    public static final int nx_pop_tips_view_hide_top_margin = 2131167182;
    public static final int nx_popup_list_fading_edge_length = 2131167183;
    public static final int nx_popup_list_padding_vertical = 2131167184;
    /**
     * Three values, …185 to …187, are skipped. From here the nx_popup_list_window fields run
     * without a break to …199.
     */
    public static final int nx_popup_list_window_content_radius = 2131167188;
    public static final int nx_popup_list_window_item_icon_margin_left = 2131167189;
    public static final int nx_popup_list_window_item_icon_margin_right = 2131167190;
    public static final int nx_popup_list_window_item_min_height = 2131167191;
    public static final int nx_popup_list_window_item_padding_top_and_bottom = 2131167192;
    public static final int nx_popup_list_window_item_title_margin_left = 2131167193;
    public static final int nx_popup_list_window_item_title_margin_right = 2131167194;
    public static final int nx_popup_list_window_item_title_margin_with_no_icon = 2131167195;
    public static final int nx_popup_list_window_item_title_text_size = 2131167196;
    public static final int nx_popup_list_window_max_width = 2131167197;
    public static final int nx_popup_list_window_min_width = 2131167198;
    public static final int nx_popup_list_window_radius = 2131167199;
    /**
     * The theme1 and theme2 preference fields alternate with their names: margin_theme1 is …202,
     * margin_theme2 is …203, padding_theme1 is …204 and padding_theme2 is …205.
     */
    public static final int nx_preference_margin_theme1 = 2131167202;
    public static final int nx_preference_margin_theme2 = 2131167203;
    public static final int nx_preference_padding_theme1 = 2131167204;
    public static final int nx_preference_padding_theme2 = 2131167205;
    public static final int nx_progress_cancelable_dialog_padding_bottom = 2131167206;
    public static final int nx_progress_dialog_padding_bottom = 2131167207;
    public static final int nx_progress_dialog_padding_top = 2131167208;
    /**
     * Thirty-one values, …209 to …239, are skipped before this field, and twenty-one more before
     * nx_seekbar_amplification_factor at …262.
     */
    public static final int nx_security_dialog_content_panel_padding_bottom = 2131167240;
    public static final int nx_seekbar_amplification_factor = 2131167262;
    /**
     * Nine values, …263 to …271, are skipped before the nx_snack_bar run. Within the run, …276,
     * …277, …279, …281, …289 and …290 are skipped.
     */
    public static final int nx_snack_bar_action_max_width = 2131167272;
    public static final int nx_snack_bar_action_multi_line_content_long_interval = 2131167273;
    public static final int nx_snack_bar_action_multi_line_interval = 2131167274;
    public static final int nx_snack_bar_background_radius = 2131167275;
    public static final int nx_snack_bar_content_action_min_margin = 2131167278;
    public static final int nx_snack_bar_icon_height = 2131167280;
    public static final int nx_snack_bar_icon_width = 2131167282;
    public static final int nx_snack_bar_margin_bottom = 2131167283;
    public static final int nx_snack_bar_margin_end = 2131167284;
    public static final int nx_snack_bar_margin_start = 2131167285;
    public static final int nx_snack_bar_max_width = 2131167286;
    public static final int nx_snack_bar_multi_line_margin_bottom = 2131167287;
    public static final int nx_snack_bar_multi_line_margin_top = 2131167288;
    public static final int nx_snack_bar_single_line_margin_bottom = 2131167291;
    public static final int nx_snack_bar_single_line_margin_top = 2131167292;
    public static final int nx_snack_bar_sub_text_size = 2131167293;
    public static final int nx_snack_bar_text_size = 2131167294;
    /**
     * Here …295 is skipped before the nx_snack_custom_bar fields, which then run from …296 to
     * …301.
     */
    public static final int nx_snack_custom_bar_action_height = 2131167296;
    public static final int nx_snack_custom_bar_action_padding = 2131167297;
    public static final int nx_snack_custom_bar_action_radius = 2131167298;
    public static final int nx_snack_custom_bar_action_width = 2131167299;
    public static final int nx_snack_custom_bar_icon_width = 2131167300;
    public static final int nx_snack_custom_bar_margin = 2131167301;
    public static final int nx_support_abc_dialog_padding_material = 2131167304;
    public static final int nx_support_abc_edit_text_inset_bottom_material = 2131167305;
    /**
     * This field (2131167306) and nx_text_input_rect_padding_middle (2131167355) share an ending
     * but are separate fields with values 49 apart.
     */
    public static final int nx_support_abc_edit_text_inset_horizontal_materialnput_rect_padding_middle = 2131167306;
    public static final int nx_support_abc_edit_text_inset_top_material = 2131167307;
    public static final int nx_support_menu_item_height = 2131167308;
    public static final int nx_support_menu_item_text_size = 2131167309;
    public static final int nx_support_menu_item_width = 2131167310;
    public static final int nx_support_menu_padding_bottom = 2131167311;
    public static final int nx_support_menu_padding_top = 2131167312;
    public static final int nx_support_menu_text_max_length = 2131167313;
    public static final int nx_support_menu_text_padding_side = 2131167314;
    public static final int nx_support_menu_text_padding_top = 2131167315;
    public static final int nx_support_menu_view_padding_bottom = 2131167316;
    public static final int nx_support_menu_width = 2131167317;
    /**
     * Twelve values, …318 to …329, are skipped before the nx_tab_layout run, which then climbs by
     * one to …347.
     */
    public static final int nx_tab_layout_background_padding = 2131167330;
    public static final int nx_tab_layout_default_resize_height = 2131167331;
    public static final int nx_tab_layout_fade_edge_length = 2131167332;
    public static final int nx_tab_layout_indicator_padding = 2131167333;
    public static final int nx_tab_layout_large_layout_height = 2131167334;
    public static final int nx_tab_layout_large_min_divider = 2131167335;
    public static final int nx_tab_layout_large_tab_max_width = 2131167336;
    public static final int nx_tab_layout_large_text_size = 2131167337;
    public static final int nx_tab_layout_long_text_view_height = 2131167338;
    public static final int nx_tab_layout_middle_indicator_background_height = 2131167339;
    public static final int nx_tab_layout_middle_text_size = 2131167340;
    public static final int nx_tab_layout_min_margin = 2131167341;
    public static final int nx_tab_layout_normal_text_view_height = 2131167342;
    public static final int nx_tab_layout_resize_height_default = 2131167343;
    public static final int nx_tab_layout_small_layout_height = 2131167344;
    public static final int nx_tab_layout_small_min_divider = 2131167345;
    public static final int nx_tab_layout_small_tab_max_width = 2131167346;
    public static final int nx_tab_layout_small_text_size = 2131167347;
    /**
     * Here …348 is skipped before nx_text_cursor_width. Later, …357 is skipped before the
     * text_ripple fields, and …363 and …364 before the time_picker fields.
     */
    public static final int nx_text_cursor_width = 2131167349;
    public static final int nx_text_input_corner_radius = 2131167350;
    public static final int nx_text_input_hint_text_size = 2131167351;
    public static final int nx_text_input_label_cutout_padding = 2131167352;
    public static final int nx_text_input_line_padding_middle = 2131167353;
    public static final int nx_text_input_line_padding_top = 2131167354;
    public static final int nx_text_input_rect_padding_middle = 2131167355;
    public static final int nx_text_input_stroke_width = 2131167356;
    public static final int nx_text_ripple_bg_padding_horizontal = 2131167358;
    public static final int nx_text_ripple_bg_padding_vertical = 2131167359;
    public static final int nx_text_ripple_bg_radius = 2131167360;
    public static final int nx_text_view_content_text_size = 2131167361;
    public static final int nx_text_view_text_size = 2131167362;
    public static final int nx_time_picker_date_width = 2131167365;
    public static final int nx_time_picker_focus_text_height = 2131167366;
    public static final int nx_time_picker_height = 2131167367;
    public static final int nx_time_picker_normal_text_height = 2131167368;
    public static final int nx_time_picker_text_size = 2131167369;
    /**
     * Sixteen values, …370 to …385, are skipped before the nx_touchsearch fields. Those fields
     * themselves are scattered between …386 and …405, with several single and multi-value gaps.
     */
    public static final int nx_touchsearch_background_width = 2131167386;
    public static final int nx_touchsearch_char_offset = 2131167387;
    public static final int nx_touchsearch_key_textsize = 2131167390;
    public static final int nx_touchsearch_popupwin_default_height = 2131167395;
    public static final int nx_touchsearch_popupwin_default_textsize = 2131167397;
    public static final int nx_touchsearch_popupwin_default_width = 2131167398;
    public static final int nx_touchsearch_popupwin_margin = 2131167400;
    public static final int nx_touchsearch_popupwin_right_margin = 2131167401;
    public static final int nx_touchsearch_popupwin_sub_height = 2131167404;
    public static final int nx_touchsearch_popupwin_top_margin = 2131167405;
    public static final int nx_touchsearch_right_margin = 2131167406;
    public static final int nx_update_dialog_padding_left = 2131167407;
    public static final int nx_upload_or_download_stroke_width = 2131167408;
    /**
     * A jump of 329 in value, from 2131167408 to 2131167737, separates the nx_ fields from the
     * preference_ fields.
     */
    public static final int preference_dropdown_padding_start = 2131167737;
    public static final int preference_icon_minWidth = 2131167741;
    public static final int preference_seekbar_padding_horizontal = 2131167747;
    public static final int preference_seekbar_padding_vertical = 2131167748;
    public static final int preference_seekbar_value_minWidth = 2131167749;
    /**
     * The value 2131167911 follows …749 with 161 numbers skipped, and the tooltip run then starts
     * at …988, 76 higher.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131167911;
    public static final int tooltip_corner_radius = 2131167988;
    public static final int tooltip_horizontal_padding = 2131167989;
    public static final int tooltip_margin = 2131167990;
    public static final int tooltip_precise_anchor_extra_offset = 2131167991;
    public static final int tooltip_precise_anchor_threshold = 2131167992;
    public static final int tooltip_vertical_padding = 2131167993;
    public static final int tooltip_y_offset_non_touch = 2131167994;
    public static final int tooltip_y_offset_touch = 2131167995;
    /**
     * The uc_ names also sort as text: uc_100_dp (2131168003) comes first and uc_7_dp (2131168123)
     * last, with uc_25_dp, uc_32_dp, uc_42_dp, uc_50_dp and uc_6_dp in between. The gaps between
     * them are 58, 13, 12, 8, 18 and 5 skipped values.
     */
    public static final int uc_100_dp = 2131168003;
    public static final int uc_25_dp = 2131168062;
    public static final int uc_32_dp = 2131168076;
    public static final int uc_42_dp = 2131168089;
    public static final int uc_50_dp = 2131168098;
    public static final int uc_6_dp = 2131168117;
    /**
     * This is the largest value, 2927 above the smallest at 2131165196. It still lies 16,315,524
     * below Integer.MAX_VALUE (2147483647), so each value fits in an int.
     */
    public static final int uc_7_dp = 2131168123;

    /**
     * The empty private constructor blocks instantiation from outside. No code in the class
     * creates an instance, so the class is used only for its static fields.
     */
    private R$dimen() {
    }
}
