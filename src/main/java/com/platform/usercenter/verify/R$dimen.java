/*
 * Maps dimension resource names to the int IDs that Android's resource system uses to find each
 * size. Code can then write R$dimen.uc_16_dp instead of a raw number and hand it to Resources
 * methods such as getDimension or getDimensionPixelSize, or to any API that takes a dimen ID.
 * Every field is a public static final int, and all but uc_10_dp get their value in the
 * declaration; uc_10_dp receives it in the static initializer when the class is initialized. The
 * class has no mutable state and no methods, so there is no call order to keep, and the actual
 * sizes live in the packaged resources rather than here.
 */
package com.platform.usercenter.verify;

/**
 * Declared final with a private constructor, so the table can be neither subclassed nor
 * instantiated, and every member is reached statically. Each value is a lookup key, never a
 * measurement. Passing R$dimen._8dp straight to a setter that takes pixels would use 0x7f070198,
 * which is 2131165592 pixels, instead of the resolved size. Resolve the ID first, for example with
 * getDimensionPixelSize, which rounds the scaled value to whole pixels, or with
 * getDimensionPixelOffset, which truncates it.
 */
public final class R$dimen {
        /**
         * The three padding IDs run 0x7f07000c, 0x7f07000d and 0x7f07000e in the order bottom,
         * left, right, which follows the names' spelling rather than any order of edges, so they
         * cannot be indexed as an array of sides. In decimal they are 2131165196 to 2131165198.
         * Any of them given to a Resources getter whose packaged resources lack the entry raises
         * Resources.NotFoundException.
         */
        public static final int NXColorGradientLinearLayout_padding_bottom = 0x7f07000c;
        public static final int NXColorGradientLinearLayout_padding_left = 0x7f07000d;
        public static final int NXColorGradientLinearLayout_padding_right = 0x7f07000e;
        /**
         * NXM0 through NXM13 occupy 0x7f07000f to 0x7f07001c in name-string order. NXM1 is
         * 0x7f070010, and the next ID, 0x7f070011, is NXM10, not NXM2, which comes only at
         * 0x7f070015. Code that steps from one name to the next by adding one to an ID would visit
         * 0, 1, 10, 11, 12, 13, 2 and so on, so each entry has to be chosen by its field name.
         */
        public static final int NXM0 = 0x7f07000f;
        public static final int NXM1 = 0x7f070010;
        public static final int NXM10 = 0x7f070011;
        public static final int NXM11 = 0x7f070012;
        public static final int NXM12 = 0x7f070013;
        public static final int NXM13 = 0x7f070014;
        public static final int NXM2 = 0x7f070015;
        public static final int NXM3 = 0x7f070016;
        public static final int NXM4 = 0x7f070017;
        public static final int NXM5 = 0x7f070018;
        public static final int NXM6 = 0x7f070019;
        public static final int NXM7 = 0x7f07001a;
        public static final int NXM8 = 0x7f07001b;
        public static final int NXM9 = 0x7f07001c;
        /**
         * The NXTD suffixes skip numbers but the IDs do not. NXTD01 is 0x7f07001f and NXTD01 + 1
         * is 0x7f070020, which is NXTD03, because the fields are numbered by name only. All eleven
         * run without a break up to NXTD19 at 0x7f070029, so a suffix number cannot be turned into
         * an ID by arithmetic, even within this run.
         */
        public static final int NXTD01 = 0x7f07001f;
        public static final int NXTD03 = 0x7f070020;
        public static final int NXTD05 = 0x7f070021;
        public static final int NXTD06 = 0x7f070022;
        public static final int NXTD07 = 0x7f070023;
        public static final int NXTD08 = 0x7f070024;
        public static final int NXTD09 = 0x7f070025;
        public static final int NXTD10 = 0x7f070026;
        public static final int NXTD11 = 0x7f070027;
        public static final int NXTD13 = 0x7f070028;
        public static final int NXTD19 = 0x7f070029;
        /**
         * Five NXTF IDs follow directly: 0x7f07002a for NXTF02 through 0x7f07002e for NXTF13. They
         * are separate keys from TF02, TF03, TF07, TF09 and TF13 further down, whose IDs start at
         * 0x7f070157. A suffix shared between names says nothing about a shared value in the
         * packaged resources.
         */
        public static final int NXTF02 = 0x7f07002a;
        public static final int NXTF03 = 0x7f07002b;
        public static final int NXTF07 = 0x7f07002c;
        public static final int NXTF09 = 0x7f07002d;
        public static final int NXTF13 = 0x7f07002e;
        /**
         * The NXalert_dialog names hold five consecutive IDs, 0x7f07002f to 0x7f070033. These are
         * constant variables in the Java sense, so classes that use them take the number in when
         * they are compiled. After this table changes, those classes must be rebuilt or they keep
         * looking up the old numbers.
         */
        public static final int NXalert_dialog_center_corner_theme2_radius = 0x7f07002f;
        public static final int NXalert_dialog_single_list_padding_left = 0x7f070030;
        public static final int NXalert_dialog_single_list_padding_right = 0x7f070031;
        public static final int NXalert_dialog_single_list_padding_vertical = 0x7f070032;
        public static final int NXalert_dialog_single_list_text_margin_end = 0x7f070033;
        /**
         * Three preference-switch IDs, 0x7f070034 to 0x7f070036. Because each is a constant
         * expression, it may appear as a case label in a switch over an int ID or as an annotation
         * element that expects an int constant. uc_10_dp, assigned in the static block, is the
         * only field in the table that cannot.
         */
        public static final int NXandroid_preference_switch_loading_margin_start = 0x7f070034;
        public static final int NXandroid_preference_switch_margin_left = 0x7f070035;
        public static final int NXandroid_preference_switch_margin_right = 0x7f070036;
        /**
         * Names ending in alpha still live in this dimen table. The int says nothing about whether
         * the stored entry carries a unit, so the Resources getter used must suit how that entry
         * is declared. The field supplies only the key, 0x7f07003b and 0x7f07003c here.
         */
        public static final int NXbtn_highlight_alpha_material = 0x7f07003b;
        public static final int NXbtn_highlight_alpha_material_light = 0x7f07003c;
        /**
         * Action-bar and menu spacing IDs run from 0x7f07003f to 0x7f070045. Both spellings,
         * action_bar and actionbar, appear in this block. Each reference must match the declared
         * spelling exactly, because each spelling is its own constant and a mismatch fails to
         * compile.
         */
        public static final int NXcolor_action_bar_navigation_padding_end_material = 0x7f07003f;
        public static final int NXcolor_action_bar_navigation_padding_start_material = 0x7f070040;
        public static final int NXcolor_actionbar_menuitemview_item_spacing = 0x7f070041;
        public static final int NXcolor_actionbar_menuview_padding = 0x7f070042;
        public static final int NXcolor_actionbar_stacked_tab_bar_height = 0x7f070043;
        public static final int NXcolor_actionbar_tab_view_margin = 0x7f070044;
        public static final int NXcolor_actionbar_tab_view_max_width = 0x7f070045;
        /**
         * Alert-dialog content and title spacing occupies 0x7f070046 to 0x7f070049. A second,
         * unrelated set of dialog entries appears under nx_dialog_ starting at 0x7f0706cf. Picking
         * the wrong prefix compiles fine and silently loads a different size, because both are
         * ordinary ints.
         */
        public static final int NXcolor_alert_dialog_content_panel_padding_top = 0x7f070046;
        public static final int NXcolor_alert_dialog_message_theme2_margin_left = 0x7f070047;
        public static final int NXcolor_alert_dialog_msg_theme2_margin_top = 0x7f070048;
        public static final int NXcolor_alert_dialog_title_theme2_margin_bottom = 0x7f070049;
        /**
         * Button drawable radius and offset IDs run from 0x7f07004a to 0x7f07004c. The words large
         * and small belong only to the names. The numbers are ordered by spelling, so radius_large
         * (0x7f07004b) sorts before radius_small (0x7f07004c), and that order says nothing about
         * which resolves to the bigger size.
         */
        public static final int NXcolor_btn_drawable_expand_offset = 0x7f07004a;
        public static final int NXcolor_btn_drawable_radius_large = 0x7f07004b;
        public static final int NXcolor_btn_drawable_radius_small = 0x7f07004c;
        /**
         * The three stroke-width IDs sort as large, medium, then the unqualified name, at
         * 0x7f07004d to 0x7f07004f. The unqualified NXcolor_circle_loading_strokewidth is an entry
         * of its own, not an alias that falls back to one of the sized ones.
         */
        public static final int NXcolor_circle_loading_large_strokewidth = 0x7f07004d;
        public static final int NXcolor_circle_loading_medium_strokewidth = 0x7f07004e;
        public static final int NXcolor_circle_loading_strokewidth = 0x7f07004f;
        /**
         * Swipe-escape velocities under the NXcolor_itemtouchhelper_ prefix sit at 0x7f070051 and
         * 0x7f070052. Similarly named item_touch_helper_ velocities appear later at 0x7f070557 and
         * 0x7f070558. The two pairs are separate keys, so changing the packaged size behind one
         * pair leaves the other untouched.
         */
        public static final int NXcolor_itemtouchhelper_swipe_escape_max_velocity = 0x7f070051;
        public static final int NXcolor_itemtouchhelper_swipe_escape_velocity = 0x7f070052;
        public static final int NXcolor_list_dialog_list_margin_bottom = 0x7f070053;
        public static final int NXcolor_list_dialog_toolbar_height = 0x7f070054;
        /**
         * Nine loading-view sizes run from 0x7f070057 to 0x7f07005f, in default, large, medium and
         * refresh variants. Each height and each width is its own key. A caller that wants a
         * square view must resolve both, or deliberately reuse one, because the table pairs
         * nothing.
         */
        public static final int NXcolor_loading_view_default_height = 0x7f070057;
        public static final int NXcolor_loading_view_default_length = 0x7f070058;
        public static final int NXcolor_loading_view_default_width = 0x7f070059;
        public static final int NXcolor_loading_view_large_height = 0x7f07005a;
        public static final int NXcolor_loading_view_large_width = 0x7f07005b;
        public static final int NXcolor_loading_view_medium_height = 0x7f07005c;
        public static final int NXcolor_loading_view_medium_width = 0x7f07005d;
        public static final int NXcolor_loading_view_refresh_height = 0x7f07005e;
        public static final int NXcolor_loading_view_refresh_width = 0x7f07005f;
        /**
         * Navigation bar and popup sizes run from 0x7f070060 to 0x7f07006c. The item_normalLable
         * spelling at 0x7f070063 is the only way to reach that entry, so references must keep it
         * exactly, including the mixed case.
         */
        public static final int NXcolor_navigation_icon_margin_top = 0x7f070060;
        public static final int NXcolor_navigation_icon_size = 0x7f070061;
        public static final int NXcolor_navigation_item_height = 0x7f070062;
        public static final int NXcolor_navigation_item_normalLable_margin_start = 0x7f070063;
        public static final int NXcolor_navigation_item_padding = 0x7f070064;
        public static final int NXcolor_navigation_popup_horizontal_margin = 0x7f070065;
        public static final int NXcolor_navigation_popup_item_min_width = 0x7f070066;
        public static final int NXcolor_navigation_popup_item_used_space = 0x7f070067;
        public static final int NXcolor_navigation_popup_max_height = 0x7f070068;
        public static final int NXcolor_navigation_popup_text_size = 0x7f070069;
        public static final int NXcolor_navigation_popup_vertical_margin = 0x7f07006a;
        public static final int NXcolor_navigation_shadow_height = 0x7f07006b;
        public static final int NXcolor_navigation_tip_text_size = 0x7f07006c;
        /**
         * Two preference sizes, at 0x7f07006d and 0x7f07006e. If a width such as the status-text
         * maximum is read with getDimensionPixelSize, the result is rounded, and any non-zero size
         * comes back as at least one pixel, so a tiny configured width does not collapse to zero.
         */
        public static final int NXcolor_preference_mark_margin_left = 0x7f07006d;
        public static final int NXcolor_preference_status_text_max_width = 0x7f07006e;
        /**
         * Search-view entries come in pairs: a base name and a _theme3 twin. In every pair shown,
         * the twin's ID is the base ID plus one, for example cancel_margin at 0x7f07006f and
         * cancel_margin_theme3 at 0x7f070070. The table does no theme switching itself: the caller
         * decides which field to pass, and computing the twin by adding one holds only while each
         * pair stays adjacent.
         */
        public static final int NXcolor_search_view_cancel_margin = 0x7f07006f;
        public static final int NXcolor_search_view_cancel_margin_theme3 = 0x7f070070;
        public static final int NXcolor_search_view_cancel_text_size = 0x7f070071;
        public static final int NXcolor_search_view_cancel_text_size_theme3 = 0x7f070072;
        public static final int NXcolor_search_view_corner = 0x7f070073;
        public static final int NXcolor_search_view_corner_theme3 = 0x7f070074;
        public static final int NXcolor_search_view_cursor_width = 0x7f070075;
        public static final int NXcolor_search_view_cursor_width_theme3 = 0x7f070076;
        public static final int NXcolor_search_view_hint_padding_end = 0x7f070078;
        public static final int NXcolor_search_view_hint_padding_end_theme3 = 0x7f070079;
        public static final int NXcolor_search_view_hint_padding_start = 0x7f07007a;
        public static final int NXcolor_search_view_hint_padding_start_theme3 = 0x7f07007b;
        public static final int NXcolor_search_view_input_text_size = 0x7f07007d;
        public static final int NXcolor_search_view_input_text_size_theme3 = 0x7f07007e;
        public static final int NXcolor_search_view_min_height = 0x7f07007f;
        public static final int NXcolor_search_view_min_height_theme3 = 0x7f070080;
        public static final int NXcolor_search_view_search_icon_margin = 0x7f070081;
        public static final int NXcolor_search_view_search_icon_margin_theme3 = 0x7f070082;
        public static final int NXcolor_search_view_text_hint_size = 0x7f070083;
        public static final int NXcolor_search_view_text_hint_size_theme3 = 0x7f070084;
        /**
         * Slide-selector and slide-view IDs run from 0x7f070085 to 0x7f07008b.
         * NXcolor_slideview_touch_slop is just another dimen key, and getDimension turns it into a
         * float pixel distance for the current display metrics, not a dp number.
         */
        public static final int NXcolor_slide_selector_item_height = 0x7f070085;
        public static final int NXcolor_slide_view_item_padding = 0x7f070086;
        public static final int NXcolor_slideview_group_round_radius = 0x7f070087;
        public static final int NXcolor_slideview_menuitem_width = 0x7f070088;
        public static final int NXcolor_slideview_text_padding = 0x7f070089;
        public static final int NXcolor_slideview_textsize = 0x7f07008a;
        public static final int NXcolor_slideview_touch_slop = 0x7f07008b;
        /**
         * Tab-widget widths sit at 0x7f07008c to 0x7f07008e. The _first_level and _second_level
         * maxima and the _min_width are unrelated keys. Nothing here makes the minimum resolve
         * below either maximum, so layout code that compares them must read all three.
         */
        public static final int NXcolor_tabwidget_maxwidth_first_level = 0x7f07008c;
        public static final int NXcolor_tabwidget_maxwidth_second_level = 0x7f07008d;
        public static final int NXcolor_tabwidget_min_width = 0x7f07008e;
        /**
         * Tool-navigation sizes run from 0x7f07008f through 0x7f070095. They sit beside, not
         * inside, the NXcolor_navigation_ block above. Both groups share words such as
         * icon_margin_top, yet they point to different entries: 0x7f070060 versus 0x7f070091 for
         * the icon top margin.
         */
        public static final int NXcolor_tool_navigation_edge_item_padding = 0x7f07008f;
        public static final int NXcolor_tool_navigation_icon_margin_top = 0x7f070091;
        public static final int NXcolor_tool_navigation_item_height = 0x7f070092;
        public static final int NXcolor_tool_navigation_item_icon_margin_horizontal = 0x7f070093;
        public static final int NXcolor_tool_navigation_item_min_width = 0x7f070094;
        public static final int NXcolor_tool_navigation_radius = 0x7f070095;
        /**
         * Toolbar menu radius and title sizes run from 0x7f070096 to 0x7f070098. A text size
         * resolved from such a key and fed to TextView.setTextSize must be passed with
         * TypedValue.COMPLEX_UNIT_PX. The plain setTextSize(float) treats its argument as scaled
         * pixels and would scale the already-resolved pixel value a second time.
         */
        public static final int NXcolor_toolbar_menu_bg_radius = 0x7f070096;
        public static final int NXcolor_toolbar_subtitle_text_size = 0x7f070097;
        public static final int NXcolor_toolbar_title_text_size = 0x7f070098;
        /**
         * Five single entries from 0x7f07009a to 0x7f07009f: a tab text size, a drag-scroll limit,
         * and list item paddings and height. NXdesign_tab_text_size at 0x7f07009a is distinct from
         * design_tab_text_size at 0x7f0704f4. The NX letters are part of the name, not a namespace
         * the table resolves.
         */
        public static final int NXdesign_tab_text_size = 0x7f07009a;
        public static final int NXitem_touch_helper_max_drag_scroll_per_frame = 0x7f07009c;
        public static final int NXlist_item_left_padding = 0x7f07009d;
        public static final int NXlist_item_right_padding = 0x7f07009e;
        public static final int NXlist_view_item_height = 0x7f07009f;
        /**
         * Dialog button minimums and message padding run from 0x7f0700a0 to 0x7f0700a2. Minimum
         * width and minimum height are separate keys, so if they are applied through
         * setMinimumWidth and setMinimumHeight, each needs its own resolved pixel value.
         */
        public static final int NXnear_alert_dialog_button_min_height = 0x7f0700a0;
        public static final int NXnear_alert_dialog_button_min_width = 0x7f0700a1;
        public static final int NXnear_alert_dialog_message_padding = 0x7f0700a2;
        /**
         * Preference category and divider entries run from 0x7f0700a7 to 0x7f0700ae, followed by
         * NXripple_radius at 0x7f0700af. Names containing offset or range are still only keys. How
         * an offset combines with a width or an alpha range is decided by the code that resolves
         * them; this table does not constrain it.
         */
        public static final int NXpreference_category_padding_top_theme2 = 0x7f0700a7;
        public static final int NXpreference_divider_margin_horizontal = 0x7f0700aa;
        public static final int NXpreference_divider_width_change_offset = 0x7f0700ac;
        public static final int NXpreference_divider_width_start_count_offset = 0x7f0700ad;
        public static final int NXpreference_line_alpha_range_change_offset = 0x7f0700ae;
        public static final int NXripple_radius = 0x7f0700af;
        /**
         * NXsupport_abc_ entries, 0x7f0700b0 to 0x7f0700bd, reuse the tails of the abc_ names
         * further down. For instance, NXsupport_abc_dropdownitem_icon_width is 0x7f0700b2 while
         * abc_dropdownitem_icon_width is 0x7f0701c7. Swapping one prefix for the other changes
         * which packaged size is read, with no compile error.
         */
        public static final int NXsupport_abc_action_bar_navigation_padding_start_material = 0x7f0700b0;
        public static final int NXsupport_abc_disabled_alpha_material_light = 0x7f0700b1;
        public static final int NXsupport_abc_dropdownitem_icon_width = 0x7f0700b2;
        public static final int NXsupport_abc_dropdownitem_text_padding_left = 0x7f0700b3;
        public static final int NXsupport_abc_dropdownitem_text_padding_right = 0x7f0700b4;
        public static final int NXsupport_abc_panel_menu_list_width = 0x7f0700b5;
        public static final int NXsupport_abc_search_view_preferred_width = 0x7f0700b6;
        public static final int NXsupport_abc_text_size_body_1_material = 0x7f0700b7;
        public static final int NXsupport_abc_text_size_button_material = 0x7f0700b8;
        public static final int NXsupport_abc_text_size_headline_material = 0x7f0700b9;
        public static final int NXsupport_abc_text_size_large_material = 0x7f0700ba;
        public static final int NXsupport_abc_text_size_medium_material = 0x7f0700bb;
        public static final int NXsupport_abc_text_size_small_material = 0x7f0700bc;
        public static final int NXsupport_abc_text_size_subhead_material = 0x7f0700bd;
        /**
         * The longest NX block, NXsupport_preference_ from 0x7f0700be to 0x7f0700ec, must be
         * referenced with the spellings shown, such as categery, titel and botttom. Any other
         * spelling names no field and does not compile.
         */
        public static final int NXsupport_preference_categery_title_size = 0x7f0700be;
        public static final int NXsupport_preference_category_layout_content_padding_bottom = 0x7f0700bf;
        public static final int NXsupport_preference_category_layout_content_padding_end = 0x7f0700c0;
        public static final int NXsupport_preference_category_layout_content_padding_top = 0x7f0700c1;
        public static final int NXsupport_preference_category_layout_divider_height = 0x7f0700c2;
        public static final int NXsupport_preference_category_layout_divider_margin_end = 0x7f0700c3;
        public static final int NXsupport_preference_category_layout_divider_margin_start = 0x7f0700c4;
        public static final int NXsupport_preference_category_layout_divider_parent_height = 0x7f0700c5;
        public static final int NXsupport_preference_category_layout_img_margin_start = 0x7f0700c6;
        public static final int NXsupport_preference_category_layout_title_margin_end = 0x7f0700c7;
        public static final int NXsupport_preference_category_layout_title_margin_start = 0x7f0700c8;
        public static final int NXsupport_preference_category_layout_tv_edit = 0x7f0700c9;
        public static final int NXsupport_preference_category_layout_tv_title = 0x7f0700ca;
        public static final int NXsupport_preference_category_padding_top = 0x7f0700cb;
        public static final int NXsupport_preference_detail_preference_padding_left = 0x7f0700cc;
        public static final int NXsupport_preference_detail_preference_padding_right = 0x7f0700cd;
        public static final int NXsupport_preference_detail_preference_padding_top = 0x7f0700ce;
        public static final int NXsupport_preference_dialog_edittext_margin_bottom = 0x7f0700cf;
        public static final int NXsupport_preference_dialog_edittext_margin_horizontal = 0x7f0700d0;
        public static final int NXsupport_preference_dialog_edittext_margin_left = 0x7f0700d1;
        public static final int NXsupport_preference_dialog_edittext_margin_right = 0x7f0700d2;
        public static final int NXsupport_preference_dialog_edittext_margin_top = 0x7f0700d3;
        public static final int NXsupport_preference_dialog_edittext_min_height = 0x7f0700d4;
        public static final int NXsupport_preference_dialog_edittext_toolbar_height = 0x7f0700d5;
        public static final int NXsupport_preference_dialog_edittext_tv_margin_bottom = 0x7f0700d6;
        public static final int NXsupport_preference_dialog_edittext_tv_margin_top = 0x7f0700d7;
        public static final int NXsupport_preference_foot_preference_padding_botttom = 0x7f0700d8;
        public static final int NXsupport_preference_foot_preference_padding_top = 0x7f0700d9;
        public static final int NXsupport_preference_image_padding_start = 0x7f0700da;
        public static final int NXsupport_preference_listview_item_checkTextView_padding_bottom = 0x7f0700db;
        public static final int NXsupport_preference_listview_item_checkTextView_padding_left = 0x7f0700dc;
        public static final int NXsupport_preference_listview_item_checkTextView_padding_right = 0x7f0700dd;
        public static final int NXsupport_preference_listview_item_checkTextView_padding_top = 0x7f0700de;
        public static final int NXsupport_preference_listview_margin_top = 0x7f0700df;
        public static final int NXsupport_preference_margin_between_line = 0x7f0700e0;
        public static final int NXsupport_preference_mark_checkbox_margin_end = 0x7f0700e1;
        public static final int NXsupport_preference_min_height = 0x7f0700e2;
        public static final int NXsupport_preference_summary_size = 0x7f0700e3;
        public static final int NXsupport_preference_text_content_padding_bottom = 0x7f0700e4;
        public static final int NXsupport_preference_text_content_padding_top = 0x7f0700e5;
        public static final int NXsupport_preference_titel_padding_end = 0x7f0700e6;
        public static final int NXsupport_preference_titel_padding_start = 0x7f0700e7;
        public static final int NXsupport_preference_title_size = 0x7f0700e8;
        public static final int NXsupport_preference_widget_focus_jump_margin_start = 0x7f0700e9;
        public static final int NXsupport_preference_widget_focus_jump_padding_bottom = 0x7f0700ea;
        public static final int NXsupport_preference_widget_focus_jump_padding_top = 0x7f0700eb;
        public static final int NXsupport_preference_widget_focus_jump_tv = 0x7f0700ec;
        /**
         * NXtheme1_ sizes run from 0x7f0700ee to 0x7f070110. A theme number inside a field name
         * does not make the lookup depend on the theme. The ID is fixed, and Resources picks the
         * value for that ID from the current configuration, not from the active theme's
         * attributes.
         */
        public static final int NXtheme1_action_bar_menu_max_width = 0x7f0700ee;
        public static final int NXtheme1_actionbar_animatetab_offset = 0x7f0700ef;
        public static final int NXtheme1_actionbar_animatetab_out_length = 0x7f0700f0;
        public static final int NXtheme1_actionbar_tab_textsize_selected = 0x7f0700f1;
        public static final int NXtheme1_btn_checkbox_paddingleft = 0x7f0700f2;
        public static final int NXtheme1_btn_large_height_min = 0x7f0700f3;
        public static final int NXtheme1_btn_large_width_min = 0x7f0700f4;
        public static final int NXtheme1_btn_small_height_min = 0x7f0700f5;
        public static final int NXtheme1_btn_small_width_min = 0x7f0700f6;
        public static final int NXtheme1_btn_text_size = 0x7f0700f7;
        public static final int NXtheme1_common_category_text_padding_bottom = 0x7f0700f8;
        public static final int NXtheme1_common_category_text_padding_top = 0x7f0700f9;
        public static final int NXtheme1_compoundbutton_text_size = 0x7f0700fa;
        public static final int NXtheme1_dialog_button_height = 0x7f0700fb;
        public static final int NXtheme1_dialog_button_text_size = 0x7f0700fc;
        public static final int NXtheme1_list_item_divider_left_margin = 0x7f0700fd;
        public static final int NXtheme1_list_item_divider_right_margin = 0x7f0700fe;
        public static final int NXtheme1_list_item_normal_height = 0x7f0700ff;
        public static final int NXtheme1_list_popupwindow_horizontal_off = 0x7f070100;
        public static final int NXtheme1_list_popupwindow_vertical_off = 0x7f070101;
        public static final int NXtheme1_list_text_size_large = 0x7f070102;
        public static final int NXtheme1_list_text_size_small = 0x7f070103;
        public static final int NXtheme1_preference_category_text_height = 0x7f070104;
        public static final int NXtheme1_preference_category_text_padding_left = 0x7f070105;
        public static final int NXtheme1_preference_category_text_size = 0x7f070106;
        public static final int NXtheme1_preference_checkbox_margin_left = 0x7f070107;
        public static final int NXtheme1_preference_checkbox_margin_right = 0x7f070108;
        public static final int NXtheme1_preference_fragment_item_padding_side = 0x7f070109;
        public static final int NXtheme1_preference_group_padding = 0x7f07010a;
        public static final int NXtheme1_preference_icon_margin_bottom = 0x7f07010b;
        public static final int NXtheme1_preference_icon_margin_right = 0x7f07010c;
        public static final int NXtheme1_preference_icon_margin_top = 0x7f07010d;
        public static final int NXtheme1_preference_text_margin_left = 0x7f07010e;
        public static final int NXtheme1_title_bar_height = 0x7f07010f;
        public static final int NXtheme1_title_text_size = 0x7f070110;
        /**
         * NXtheme2_ entries, 0x7f070111 to 0x7f070118, include contorl_text_primary_alpha at
         * 0x7f070115. Like the other alpha-named keys it sits in the dimen table, and the contorl
         * spelling must be kept in references.
         */
        public static final int NXtheme2_alert_dialog_button_panel_bottom = 0x7f070111;
        public static final int NXtheme2_alert_dialog_checkbox_margin_left = 0x7f070112;
        public static final int NXtheme2_alert_dialog_width = 0x7f070113;
        public static final int NXtheme2_contorl_icon_size_list = 0x7f070114;
        public static final int NXtheme2_contorl_text_primary_alpha = 0x7f070115;
        public static final int NXtheme2_loading_dialog_margin_top = 0x7f070116;
        public static final int NXtheme2_near_alert_dialog_button_margin = 0x7f070117;
        public static final int NXtheme2_security_alert_dialog_checkbox_height = 0x7f070118;
        /**
         * NXtheme3_ entries from 0x7f070119 to 0x7f070120 mirror several NXtheme1_ names;
         * dialog_button_height, for example, is 0x7f0700fb in one and 0x7f07011a in the other.
         * Code that supports both looks must hold both fields and choose between them itself.
         */
        public static final int NXtheme3_btn_checkbox_paddingleft = 0x7f070119;
        public static final int NXtheme3_dialog_button_height = 0x7f07011a;
        public static final int NXtheme3_dialog_button_text_size = 0x7f07011b;
        public static final int NXtheme3_preference_checkbox_margin_left = 0x7f07011c;
        public static final int NXtheme3_preference_checkbox_margin_right = 0x7f07011d;
        public static final int NXtheme3_preference_group_padding = 0x7f07011e;
        public static final int NXtheme3_preference_icon_margin_right = 0x7f07011f;
        public static final int NXtheme3_preference_text_margin_left = 0x7f070120;
        /**
         * Two list-divider margins carry their theme marker as a suffix rather than a prefix, at
         * 0x7f070121 and 0x7f070122. The table does not group them with the NXtheme3_ block; they
         * sit next to it only because of their spelling.
         */
        public static final int NXtheme_list_item_divider_left_margin_theme3 = 0x7f070121;
        public static final int NXtheme_list_item_divider_right_margin_theme3 = 0x7f070122;
        /**
         * Title and tool-tip sizes run from 0x7f070123 to 0x7f07012d. The three
         * tool_tips_view_margin_ keys (end, start and top) are read separately, so a caller
         * building a margin set issues one lookup per side.
         */
        public static final int NXtitle_text_size = 0x7f070123;
        public static final int NXtool_tips_content_text_size = 0x7f070124;
        public static final int NXtool_tips_detail_floating_common_margin = 0x7f070125;
        public static final int NXtool_tips_dismiss_background_corner = 0x7f070126;
        public static final int NXtool_tips_dismiss_background_height = 0x7f070127;
        public static final int NXtool_tips_dismiss_background_width = 0x7f070128;
        public static final int NXtool_tips_icon_margin_start = 0x7f070129;
        public static final int NXtool_tips_max_width = 0x7f07012a;
        public static final int NXtool_tips_view_margin_end = 0x7f07012b;
        public static final int NXtool_tips_view_margin_start = 0x7f07012c;
        public static final int NXtool_tips_view_margin_top = 0x7f07012d;
        /**
         * NXtoolbar_ padding and divider entries, 0x7f07012e to 0x7f070133, close the NX-prefixed
         * section. NXtoolbar_normal_menu_padding, _padding_left and _padding_right are three
         * independent keys, so a uniform padding and side-specific paddings can differ in the
         * packaged resources.
         */
        public static final int NXtoolbar_center_title_padding_left = 0x7f07012e;
        public static final int NXtoolbar_divider_height = 0x7f07012f;
        public static final int NXtoolbar_normal_menu_padding = 0x7f070130;
        public static final int NXtoolbar_normal_menu_padding_left = 0x7f070131;
        public static final int NXtoolbar_normal_menu_padding_right = 0x7f070132;
        public static final int NXtoolbar_overflow_menu_padding = 0x7f070133;
        /**
         * TD01 to TD34 are 34 unbroken IDs, 0x7f070134 to 0x7f070155, so in this table TDn equals
         * TD01 + n - 1; TD20, for example, is 0x7f070134 + 19 = 0x7f070147. That identity depends
         * on the run staying contiguous, so referencing each field by name is the form that
         * survives a change to the table.
         */
        public static final int TD01 = 0x7f070134;
        public static final int TD02 = 0x7f070135;
        public static final int TD03 = 0x7f070136;
        public static final int TD04 = 0x7f070137;
        public static final int TD05 = 0x7f070138;
        public static final int TD06 = 0x7f070139;
        public static final int TD07 = 0x7f07013a;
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
         * TF01 to TF20 likewise form one run, 0x7f070156 to 0x7f070169, beginning directly after
         * TD34. TF20 is 0x7f070156 + 19 = 0x7f070169, which is 2131165545 in decimal.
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
         * Names that start with an underscore and a number form the next run, from 0x7f07016a
         * onward. The digits in a name are neither the ID nor checked against the resolved size.
         * _8dp, for example, is the key 0x7f070198, and whatever the packaged entry holds is what
         * getDimension returns.
         */
        public static final int _0_1dp = 0x7f07016a;
        public static final int _0_33dp = 0x7f07016b;
        /**
         * _0dp is the key 0x7f07016c, a non-zero int. Like every ID here it is positive, so code
         * that uses 0 to mean no dimension never confuses that sentinel with _0dp, whatever size
         * _0dp resolves to.
         */
        public static final int _0dp = 0x7f07016c;
        /**
         * _10dp at 0x7f07016d and _10sp at 0x7f07016e share a number in their names but are
         * adjacent, separate keys. The dp or sp in a name is not enforced here; the unit that
         * applies is the one stored with the entry.
         */
        public static final int _10dp = 0x7f07016d;
        public static final int _10sp = 0x7f07016e;
        public static final int _12_67dp = 0x7f07016f;
        public static final int _12dp = 0x7f070170;
        public static final int _12sp = 0x7f070171;
        public static final int _13_5dp = 0x7f070172;
        public static final int _13dp = 0x7f070173;
        /**
         * _147dp is 0x7f070174 while _14dp is 0x7f070176, which shows the run is ordered by
         * spelling rather than by the number in the name.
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
        /**
         * _20_33dp at 0x7f070181 has a twin spelled dx_20_33dp at 0x7f070517. The two names differ
         * only in prefix and resolve through different keys.
         */
        public static final int _20_33dp = 0x7f070181;
        public static final int _20dp = 0x7f070182;
        public static final int _20sp = 0x7f070183;
        public static final int _22_27dp = 0x7f070184;
        public static final int _23dp = 0x7f070185;
        public static final int _24dp = 0x7f070186;
        public static final int _24sp = 0x7f070187;
        public static final int _26_67dp = 0x7f070188;
        public static final int _28dp = 0x7f070189;
        public static final int _2dp = 0x7f07018a;
        public static final int _30dp = 0x7f07018b;
        /**
         * _40dp at 0x7f07018e is one of four forty-named keys, alongside dx_40dp (0x7f070519),
         * uc_40_dp (0x7f070b58) and usercenter_ui_uc_40_dp (0x7f070ba0). Comparing two such IDs
         * for equality never tells whether their sizes match, because the four ints all differ.
         */
        public static final int _37dp = 0x7f07018d;
        public static final int _40dp = 0x7f07018e;
        public static final int _42dp = 0x7f07018f;
        public static final int _48dp = 0x7f070190;
        /**
         * _4_33dp at 0x7f070191 comes after _48dp at 0x7f070190, again by spelling. The run ends
         * with _9_83dp at 0x7f070199.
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
         * abc_ entries span 0x7f07019d to 0x7f0701eb, that is 2131165597 to 2131165675. Pairs such
         * as default_padding_end and default_padding_start are two separate keys, so a caller
         * needs two lookups to get both.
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
        /**
         * Major and minor fixed widths and heights for dialogs occupy 0x7f0701ba to 0x7f0701bd,
         * with min widths at 0x7f0701c0 and 0x7f0701c1. Each major/minor pair is two keys, so a
         * caller choosing by screen shape must decide which one to resolve.
         */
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
         * abc_disabled_alpha_material_dark and _light (0x7f0701c5 and 0x7f0701c6) have
         * counterparts named disabled_alpha_material_dark and _light at 0x7f070509 and 0x7f07050a,
         * plus an NXsupport_abc_ light variant at 0x7f0700b1. That makes three separate keys for
         * the light case alone.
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
         * Text-size keys run from 0x7f0701da to 0x7f0701eb: body, button, caption, display 1 to 4,
         * headline, large, medium, menu, small, subhead, subtitle and title. display_1_material to
         * display_4_material are consecutive, 0x7f0701de to 0x7f0701e1, yet the suffix is only a
         * name, not an index to add.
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
         * ac_22_sp at 0x7f0701ef is independent of the 22-named uc_22_dp at 0x7f070b37 and of the
         * unprefixed action_bar_size at 0x7f0701f8 that follows. Each name here is its own key.
         */
        public static final int ac_22_sp = 0x7f0701ef;
        public static final int action_bar_size = 0x7f0701f8;
        public static final int appcompat_dialog_background_inset = 0x7f070220;
        /**
         * button_background_radius, captcha_dialog_height_default and the cardview_ trio run from
         * 0x7f07023d to 0x7f07024b. The word default in a name marks nothing special to this
         * table; it is one more key, resolved exactly like the rest.
         */
        public static final int button_background_radius = 0x7f07023d;
        public static final int captcha_dialog_height_default = 0x7f070244;
        public static final int cardview_compat_inset_shadow = 0x7f070249;
        public static final int cardview_default_elevation = 0x7f07024a;
        public static final int cardview_default_radius = 0x7f07024b;
        /**
         * color_font_size_14 and color_loading_dialog_min_width sit at 0x7f070259 and 0x7f07025a,
         * then common_margin at 0x7f07025d. common_margin and usercenter_ui_common_margin
         * (0x7f070b96) are separate keys even though only a prefix tells them apart.
         */
        public static final int color_font_size_14 = 0x7f070259;
        public static final int color_loading_dialog_min_width = 0x7f07025a;
        public static final int common_margin = 0x7f07025d;
        /**
         * compat_ button, corner and notification icon entries run from 0x7f07025e to 0x7f070264.
         * The large-icon max height and max width are separate keys, so code scaling an image to
         * fit must read both.
         */
        public static final int compat_button_inset_horizontal_material = 0x7f07025e;
        public static final int compat_button_inset_vertical_material = 0x7f07025f;
        public static final int compat_button_padding_horizontal_material = 0x7f070260;
        public static final int compat_button_padding_vertical_material = 0x7f070261;
        public static final int compat_control_corner_material = 0x7f070262;
        public static final int compat_notification_large_icon_max_height = 0x7f070263;
        public static final int compat_notification_large_icon_max_width = 0x7f070264;
        /**
         * default_dimension at 0x7f0704b3 is followed by the default_style_ entries up to
         * 0x7f0704b7. Despite its name, default_dimension is not a fallback the table substitutes
         * for a failed lookup; an ID the resources do not contain still throws instead of
         * resolving to it.
         */
        public static final int default_dimension = 0x7f0704b3;
        public static final int default_style_divider_margin = 0x7f0704b4;
        public static final int default_style_title_size = 0x7f0704b5;
        public static final int default_style_toolbar_height = 0x7f0704b6;
        public static final int default_style_toolbar_top_margin = 0x7f0704b7;
        /**
         * design_ entries span 0x7f0704c5 to 0x7f0704f6. The bottom-navigation names separate
         * active and ordinary text sizes and widths, for example active_text_size at 0x7f0704c8
         * and text_size at 0x7f0704d3, so a caller rendering both states looks up both keys.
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
        public static final int design_bottom_navigation_shadow_height = 0x7f0704d1;
        public static final int design_bottom_navigation_text_size = 0x7f0704d3;
        public static final int design_bottom_sheet_elevation = 0x7f0704d4;
        public static final int design_bottom_sheet_modal_elevation = 0x7f0704d5;
        public static final int design_bottom_sheet_peek_height_min = 0x7f0704d6;
        /**
         * design_fab_ sizes run from 0x7f0704d7 to 0x7f0704de. fab_size_mini and fab_size_normal
         * are two keys, and the choice between them rests with the caller.
         */
        public static final int design_fab_border_width = 0x7f0704d7;
        public static final int design_fab_elevation = 0x7f0704d9;
        public static final int design_fab_image_size = 0x7f0704da;
        public static final int design_fab_size_mini = 0x7f0704db;
        public static final int design_fab_size_normal = 0x7f0704dc;
        public static final int design_fab_translation_z_hovered_focused = 0x7f0704dd;
        public static final int design_fab_translation_z_pressed = 0x7f0704de;
        public static final int design_navigation_elevation = 0x7f0704df;
        public static final int design_navigation_icon_padding = 0x7f0704e0;
        public static final int design_navigation_icon_size = 0x7f0704e1;
        public static final int design_navigation_item_horizontal_padding = 0x7f0704e2;
        public static final int design_navigation_item_icon_padding = 0x7f0704e3;
        public static final int design_navigation_max_width = 0x7f0704e4;
        public static final int design_navigation_padding_bottom = 0x7f0704e5;
        public static final int design_navigation_separator_vertical_padding = 0x7f0704e6;
        /**
         * design_snackbar_ entries, 0x7f0704e7 to 0x7f0704f1, include both a min and a max width.
         * Nothing here guarantees the min resolves below the max, so code that clamps a width
         * between them should read both values first.
         */
        public static final int design_snackbar_action_inline_max_width = 0x7f0704e7;
        public static final int design_snackbar_action_text_color_alpha = 0x7f0704e8;
        public static final int design_snackbar_background_corner_radius = 0x7f0704e9;
        public static final int design_snackbar_elevation = 0x7f0704ea;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0704eb;
        public static final int design_snackbar_max_width = 0x7f0704ec;
        public static final int design_snackbar_min_width = 0x7f0704ed;
        public static final int design_snackbar_padding_horizontal = 0x7f0704ee;
        public static final int design_snackbar_padding_vertical = 0x7f0704ef;
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0704f0;
        public static final int design_snackbar_text_size = 0x7f0704f1;
        /**
         * design_tab_ and design_textinput_ sizes close the design_ block at 0x7f0704f6.
         * design_tab_text_size and design_tab_text_size_2line are adjacent keys, 0x7f0704f4 and
         * 0x7f0704f5, and the caller picks one.
         */
        public static final int design_tab_max_width = 0x7f0704f2;
        public static final int design_tab_scrollable_min_width = 0x7f0704f3;
        public static final int design_tab_text_size = 0x7f0704f4;
        public static final int design_tab_text_size_2line = 0x7f0704f5;
        public static final int design_textinput_caption_translate_y = 0x7f0704f6;
        public static final int disabled_alpha_material_dark = 0x7f070509;
        public static final int disabled_alpha_material_light = 0x7f07050a;
        /**
         * divider_background_height sits at 0x7f07050b and divider_height_width at 0x7f07050d. The
         * second name is a single key for whatever size it resolves to; no separate height and
         * width entries exist under that name.
         */
        public static final int divider_background_height = 0x7f07050b;
        public static final int divider_height_width = 0x7f07050d;
        /**
         * The dx_ entries run from 0x7f070516 to 0x7f070519. dx_312_dp is the only 312-named key
         * in the table, while dx_12_sp, dx_20_33dp and dx_40dp each have look-alikes under other
         * prefixes (_12sp, _20_33dp, _40dp) with different IDs.
         */
        public static final int dx_12_sp = 0x7f070516;
        public static final int dx_20_33dp = 0x7f070517;
        public static final int dx_312_dp = 0x7f070518;
        public static final int dx_40dp = 0x7f070519;
        public static final int edittext_height = 0x7f07051d;
        public static final int edittext_multi_ver_margin = 0x7f07051e;
        public static final int fastscroll_default_thickness = 0x7f07051f;
        public static final int fastscroll_margin = 0x7f070520;
        public static final int fastscroll_minimum_range = 0x7f070521;
        /**
         * A name that describes an amount below a maximum, such as fifty_dp_below_max_height at
         * 0x7f070523, still maps to one stored entry. Resolving the ID performs no subtraction
         * from any height.
         */
        public static final int fifty_dp_below_max_height = 0x7f070523;
        /**
         * Alpha-named entries run from 0x7f070544 to 0x7f07054a, for highlight, hint and pressed
         * hint in dark and light forms. Dark and light are different keys, so a caller choosing by
         * its own state selects the field; this table holds no mapping between them.
         */
        public static final int highlight_alpha_material_colored = 0x7f070544;
        public static final int highlight_alpha_material_dark = 0x7f070545;
        public static final int highlight_alpha_material_light = 0x7f070546;
        public static final int hint_alpha_material_dark = 0x7f070547;
        public static final int hint_alpha_material_light = 0x7f070548;
        public static final int hint_pressed_alpha_material_dark = 0x7f070549;
        public static final int hint_pressed_alpha_material_light = 0x7f07054a;
        /**
         * ht_ action-bar and preference sizes run from 0x7f07054c to 0x7f070553.
         * ht_action_bar_default_height at 0x7f07054c and abc_action_bar_default_height_material at
         * 0x7f07019f are different keys, so changing one packaged size leaves the other as it was.
         */
        public static final int ht_action_bar_default_height = 0x7f07054c;
        public static final int ht_action_bar_menu_max_width = 0x7f07054d;
        public static final int ht_action_bar_title_max_width = 0x7f07054e;
        public static final int ht_action_bar_title_text_size = 0x7f07054f;
        public static final int ht_preference_icon_margin_left = 0x7f070550;
        public static final int ht_preference_icon_margin_right = 0x7f070551;
        public static final int ht_preference_text_margin_left = 0x7f070552;
        public static final int ht_preference_text_margin_right = 0x7f070553;
        /**
         * imageloader_uc_10_dp at 0x7f070554 is one more 10-named key beside _10dp, uc_10_dp and
         * usercenter_ui_uc_10_dp. The item_touch_helper_ trio after it, 0x7f070556 to 0x7f070558,
         * parallels the NXitem_touch_helper_ and NXcolor_itemtouchhelper_ entries near the top,
         * with different IDs.
         */
        public static final int imageloader_uc_10_dp = 0x7f070554;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070556;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070557;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070558;
        /**
         * list_icon_width_height at 0x7f07057c is one key standing for both axes. The login
         * drop-down, by contrast, splits height and width into two keys at 0x7f070591 and
         * 0x7f070592.
         */
        public static final int list_icon_width_height = 0x7f07057c;
        public static final int list_left_right_margin = 0x7f07057e;
        public static final int login_account_drop_down_height = 0x7f070591;
        public static final int login_account_drop_down_width = 0x7f070592;
        /**
         * material_emphasis_ entries sit at 0x7f0705a4 to 0x7f0705a6, and two
         * material_text_view_test_ line heights at 0x7f0705b1 and 0x7f0705b2. Although test
         * appears in the latter names, nothing in this class restricts their use; they are public
         * constants like the rest.
         */
        public static final int material_emphasis_disabled = 0x7f0705a4;
        public static final int material_emphasis_high_type = 0x7f0705a5;
        public static final int material_emphasis_medium = 0x7f0705a6;
        public static final int material_text_view_test_line_height = 0x7f0705b1;
        public static final int material_text_view_test_line_height_override = 0x7f0705b2;
        /**
         * mtrl_ entries span 0x7f0705bc to 0x7f070672. The alert-dialog background insets come as
         * bottom, end, start and top keys plus a picker inset, and each side is a separate lookup.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0705bc;
        public static final int mtrl_alert_dialog_background_inset_end = 0x7f0705bd;
        public static final int mtrl_alert_dialog_background_inset_start = 0x7f0705be;
        public static final int mtrl_alert_dialog_background_inset_top = 0x7f0705bf;
        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0705c0;
        /**
         * Badge sizes run from 0x7f0705c1 to 0x7f0705c8. mtrl_badge_radius and
         * mtrl_badge_with_text_radius are separate keys, so a badge that gains text needs the
         * second value looked up; the first does not adapt.
         */
        public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705c1;
        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705c2;
        public static final int mtrl_badge_radius = 0x7f0705c3;
        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705c4;
        public static final int mtrl_badge_text_size = 0x7f0705c5;
        public static final int mtrl_badge_with_text_radius = 0x7f0705c8;
        /**
         * Bottom app-bar sizes run from 0x7f0705c9 to 0x7f0705ce.
         * mtrl_bottomappbar_fabOffsetEndMode keeps camel case inside an otherwise underscored name
         * and must be written that way.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705c9;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705ca;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705cb;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705cc;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705cd;
        public static final int mtrl_bottomappbar_height = 0x7f0705ce;
        /**
         * mtrl_btn_ entries from 0x7f0705cf to 0x7f0705e5 cover radius, elevations, z values,
         * paddings, insets and text size. disabled_elevation and disabled_z, at 0x7f0705d1 and
         * 0x7f0705d2, are distinct keys, as are the focused, hovered and pressed z keys.
         */
        public static final int mtrl_btn_corner_radius = 0x7f0705cf;
        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705d0;
        public static final int mtrl_btn_disabled_elevation = 0x7f0705d1;
        public static final int mtrl_btn_disabled_z = 0x7f0705d2;
        public static final int mtrl_btn_elevation = 0x7f0705d3;
        public static final int mtrl_btn_focused_z = 0x7f0705d4;
        public static final int mtrl_btn_hovered_z = 0x7f0705d5;
        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705d6;
        public static final int mtrl_btn_icon_padding = 0x7f0705d7;
        public static final int mtrl_btn_inset = 0x7f0705d8;
        public static final int mtrl_btn_letter_spacing = 0x7f0705d9;
        public static final int mtrl_btn_padding_bottom = 0x7f0705da;
        public static final int mtrl_btn_padding_left = 0x7f0705db;
        public static final int mtrl_btn_padding_right = 0x7f0705dc;
        public static final int mtrl_btn_padding_top = 0x7f0705dd;
        public static final int mtrl_btn_pressed_z = 0x7f0705de;
        public static final int mtrl_btn_stroke_size = 0x7f0705e0;
        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705e1;
        public static final int mtrl_btn_text_btn_padding_left = 0x7f0705e2;
        public static final int mtrl_btn_text_btn_padding_right = 0x7f0705e3;
        public static final int mtrl_btn_text_size = 0x7f0705e4;
        public static final int mtrl_btn_z = 0x7f0705e5;
        /**
         * Calendar sizes fill 0x7f0705e7 to 0x7f07060f, forty-one keys in an unbroken run. Several
         * come in fullscreen and ordinary forms, such as header_height at 0x7f0705f6 and
         * header_height_fullscreen at 0x7f0705f7. The caller chooses the variant; the table only
         * supplies both.
         */
        public static final int mtrl_calendar_action_height = 0x7f0705e7;
        public static final int mtrl_calendar_action_padding = 0x7f0705e8;
        public static final int mtrl_calendar_bottom_padding = 0x7f0705e9;
        public static final int mtrl_calendar_content_padding = 0x7f0705ea;
        public static final int mtrl_calendar_day_corner = 0x7f0705eb;
        public static final int mtrl_calendar_day_height = 0x7f0705ec;
        public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705ed;
        public static final int mtrl_calendar_day_today_stroke = 0x7f0705ee;
        public static final int mtrl_calendar_day_vertical_padding = 0x7f0705ef;
        public static final int mtrl_calendar_day_width = 0x7f0705f0;
        public static final int mtrl_calendar_days_of_week_height = 0x7f0705f1;
        public static final int mtrl_calendar_dialog_background_inset = 0x7f0705f2;
        public static final int mtrl_calendar_header_content_padding = 0x7f0705f3;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705f4;
        public static final int mtrl_calendar_header_divider_thickness = 0x7f0705f5;
        public static final int mtrl_calendar_header_height = 0x7f0705f6;
        public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705f7;
        public static final int mtrl_calendar_header_selection_line_height = 0x7f0705f8;
        public static final int mtrl_calendar_header_text_padding = 0x7f0705f9;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705fa;
        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705fb;
        public static final int mtrl_calendar_landscape_header_width = 0x7f0705fc;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705fd;
        public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705fe;
        public static final int mtrl_calendar_month_vertical_padding = 0x7f0705ff;
        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070600;
        public static final int mtrl_calendar_navigation_height = 0x7f070601;
        public static final int mtrl_calendar_navigation_top_padding = 0x7f070602;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070603;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070604;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070605;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070606;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070607;
        public static final int mtrl_calendar_text_input_padding_top = 0x7f070608;
        public static final int mtrl_calendar_title_baseline_to_top = 0x7f070609;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07060a;
        /**
         * Year cells get their own corner, height, padding and width keys, 0x7f07060b to
         * 0x7f07060f, separate from the day keys at 0x7f0705eb to 0x7f0705f0.
         */
        public static final int mtrl_calendar_year_corner = 0x7f07060b;
        public static final int mtrl_calendar_year_height = 0x7f07060c;
        public static final int mtrl_calendar_year_horizontal_padding = 0x7f07060d;
        public static final int mtrl_calendar_year_vertical_padding = 0x7f07060e;
        public static final int mtrl_calendar_year_width = 0x7f07060f;
        /**
         * Card and chip entries run from 0x7f070610 to 0x7f070617. mtrl_card_corner_radius at
         * 0x7f070612 differs from cardview_default_radius at 0x7f07024b, so the two card styles
         * can resolve different radii.
         */
        public static final int mtrl_card_checked_icon_margin = 0x7f070610;
        public static final int mtrl_card_checked_icon_size = 0x7f070611;
        public static final int mtrl_card_corner_radius = 0x7f070612;
        public static final int mtrl_card_dragged_z = 0x7f070613;
        public static final int mtrl_card_elevation = 0x7f070614;
        public static final int mtrl_card_spacing = 0x7f070615;
        public static final int mtrl_chip_pressed_translation_z = 0x7f070616;
        public static final int mtrl_chip_text_size = 0x7f070617;
        public static final int mtrl_edittext_rectangle_top_offset = 0x7f070618;
        /**
         * Exposed drop-down and extended floating-button sizes run from 0x7f070619 to 0x7f07062c.
         * Start and end paddings each come with and without an _icon suffix, four keys in all, and
         * the min height and min width are separate keys.
         */
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070619;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07061a;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07061b;
        public static final int mtrl_extended_fab_bottom_padding = 0x7f07061c;
        public static final int mtrl_extended_fab_corner_radius = 0x7f07061d;
        public static final int mtrl_extended_fab_disabled_elevation = 0x7f07061e;
        public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07061f;
        public static final int mtrl_extended_fab_elevation = 0x7f070620;
        public static final int mtrl_extended_fab_end_padding = 0x7f070621;
        public static final int mtrl_extended_fab_end_padding_icon = 0x7f070622;
        public static final int mtrl_extended_fab_icon_size = 0x7f070623;
        public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070624;
        public static final int mtrl_extended_fab_min_height = 0x7f070625;
        public static final int mtrl_extended_fab_min_width = 0x7f070626;
        public static final int mtrl_extended_fab_start_padding = 0x7f070627;
        public static final int mtrl_extended_fab_start_padding_icon = 0x7f070628;
        public static final int mtrl_extended_fab_top_padding = 0x7f070629;
        public static final int mtrl_extended_fab_translation_z_base = 0x7f07062a;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07062b;
        public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07062c;
        /**
         * The high and low ripple sets each hold default, focused, hovered and pressed keys:
         * 0x7f070631 to 0x7f070634 and 0x7f070636 to 0x7f070639. mtrl_large_touch_target at
         * 0x7f070635 sits between them only by spelling.
         */
        public static final int mtrl_fab_elevation = 0x7f07062d;
        public static final int mtrl_fab_min_touch_target = 0x7f07062e;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07062f;
        public static final int mtrl_fab_translation_z_pressed = 0x7f070630;
        public static final int mtrl_high_ripple_default_alpha = 0x7f070631;
        public static final int mtrl_high_ripple_focused_alpha = 0x7f070632;
        public static final int mtrl_high_ripple_hovered_alpha = 0x7f070633;
        public static final int mtrl_high_ripple_pressed_alpha = 0x7f070634;
        public static final int mtrl_large_touch_target = 0x7f070635;
        public static final int mtrl_low_ripple_default_alpha = 0x7f070636;
        public static final int mtrl_low_ripple_focused_alpha = 0x7f070637;
        public static final int mtrl_low_ripple_hovered_alpha = 0x7f070638;
        public static final int mtrl_low_ripple_pressed_alpha = 0x7f070639;
        /**
         * Touch-target and navigation sizes run from 0x7f07063a to 0x7f070640.
         * mtrl_min_touch_target_size, mtrl_fab_min_touch_target and mtrl_large_touch_target are
         * three distinct keys, so code enforcing a minimum must pick which one it means.
         */
        public static final int mtrl_min_touch_target_size = 0x7f07063a;
        public static final int mtrl_navigation_elevation = 0x7f07063b;
        public static final int mtrl_navigation_item_horizontal_padding = 0x7f07063c;
        public static final int mtrl_navigation_item_icon_padding = 0x7f07063d;
        public static final int mtrl_navigation_item_icon_size = 0x7f07063e;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07063f;
        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070640;
        /**
         * Shape corner sizes for large, medium and small components sit at 0x7f07064f to
         * 0x7f070651, then slider sizes run to 0x7f07065b. The slider's halo, thumb and label
         * radii are independent keys.
         */
        public static final int mtrl_shape_corner_size_large_component = 0x7f07064f;
        public static final int mtrl_shape_corner_size_medium_component = 0x7f070650;
        public static final int mtrl_shape_corner_size_small_component = 0x7f070651;
        public static final int mtrl_slider_halo_radius = 0x7f070652;
        public static final int mtrl_slider_label_padding = 0x7f070653;
        public static final int mtrl_slider_label_radius = 0x7f070654;
        public static final int mtrl_slider_label_square_side = 0x7f070655;
        public static final int mtrl_slider_thumb_elevation = 0x7f070656;
        public static final int mtrl_slider_thumb_radius = 0x7f070657;
        public static final int mtrl_slider_track_height = 0x7f070658;
        public static final int mtrl_slider_track_side_padding = 0x7f070659;
        public static final int mtrl_slider_track_top = 0x7f07065a;
        public static final int mtrl_slider_widget_height = 0x7f07065b;
        /**
         * mtrl_snackbar_background_corner_radius (0x7f07065d) and
         * design_snackbar_background_corner_radius (0x7f0704e9) are separate keys, so the two
         * snackbar families do not share a radius through this table.
         */
        public static final int mtrl_snackbar_action_text_color_alpha = 0x7f07065c;
        public static final int mtrl_snackbar_background_corner_radius = 0x7f07065d;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07065e;
        public static final int mtrl_snackbar_margin = 0x7f07065f;
        public static final int mtrl_switch_thumb_elevation = 0x7f070662;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070663;
        public static final int mtrl_textinput_box_corner_radius_small = 0x7f070664;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070665;
        /**
         * Text-input stroke widths come as default at 0x7f070666 and focused at 0x7f070667. A
         * caller that changes stroke width on focus must resolve both, because neither key changes
         * with view state.
         */
        public static final int mtrl_textinput_box_stroke_width_default = 0x7f070666;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070667;
        public static final int mtrl_textinput_counter_margin_start = 0x7f070668;
        public static final int mtrl_textinput_end_icon_margin_start = 0x7f070669;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f07066a;
        public static final int mtrl_textinput_start_icon_margin_end = 0x7f07066b;
        /**
         * Toolbar height, tooltip and transition entries run from 0x7f07066c to 0x7f070672. The
         * camel-case mtrl_tooltip_ names are spelled as declared, and the later tooltip_ entries
         * from 0x7f070af4 onward are different keys for similar-sounding sizes.
         */
        public static final int mtrl_toolbar_default_height = 0x7f07066c;
        public static final int mtrl_tooltip_arrowSize = 0x7f07066d;
        public static final int mtrl_tooltip_cornerSize = 0x7f07066e;
        public static final int mtrl_tooltip_minHeight = 0x7f07066f;
        public static final int mtrl_tooltip_minWidth = 0x7f070670;
        public static final int mtrl_tooltip_padding = 0x7f070671;
        public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070672;
        /**
         * notification_ entries run from 0x7f070673 to 0x7f070686. The large-icon height and width
         * here are separate from the compat_notification_large_icon_max_ keys at 0x7f070263 and
         * 0x7f070264, and the table does not relate the two pairs.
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
         * The nx_ block runs from 0x7f07068b to 0x7f0708b0. nx_actionbar_menu_item_width and
         * nx_color_actionbar_menu_item_padding open it and are separate from the
         * NXcolor_actionbar_ entries near the top.
         */
        public static final int nx_actionbar_menu_item_width = 0x7f07068b;
        public static final int nx_category_preference_default_padding = 0x7f0706aa;
        public static final int nx_color_actionbar_menu_item_padding = 0x7f0706ae;
        /**
         * Dialog title min height and enlarge-container sizes sit at 0x7f0706af to 0x7f0706b1,
         * followed by fifteen full-page statement entries from 0x7f0706b2 to 0x7f0706c0. Among
         * those, scroll_fade_length and scroll_max_height are two keys, so a container capped by
         * one and faded by the other needs both looked up.
         */
        public static final int nx_color_dialog_title_min_height = 0x7f0706af;
        public static final int nx_color_enlarge_container_height = 0x7f0706b0;
        public static final int nx_color_enlarge_container_width = 0x7f0706b1;
        public static final int nx_color_full_page_statement_button_margin = 0x7f0706b2;
        public static final int nx_color_full_page_statement_button_text_size = 0x7f0706b3;
        public static final int nx_color_full_page_statement_button_width = 0x7f0706b4;
        public static final int nx_color_full_page_statement_content_margin = 0x7f0706b5;
        public static final int nx_color_full_page_statement_content_padding = 0x7f0706b6;
        public static final int nx_color_full_page_statement_icon_margin_bottom = 0x7f0706b7;
        public static final int nx_color_full_page_statement_icon_size = 0x7f0706b8;
        public static final int nx_color_full_page_statement_margin_bottom = 0x7f0706b9;
        public static final int nx_color_full_page_statement_margin_top = 0x7f0706ba;
        public static final int nx_color_full_page_statement_scroll_fade_length = 0x7f0706bb;
        public static final int nx_color_full_page_statement_scroll_max_height = 0x7f0706bc;
        public static final int nx_color_full_page_statement_scroll_padding = 0x7f0706bd;
        public static final int nx_color_full_page_statement_text_button_height = 0x7f0706be;
        public static final int nx_color_full_page_statement_text_button_padding = 0x7f0706bf;
        public static final int nx_color_full_page_statement_text_size = 0x7f0706c0;
        /**
         * Time and date picker sizes run from 0x7f0706c1 to 0x7f0706c6.
         * nx_color_time_picker_height at 0x7f0706c1 and nx_time_picker_height at 0x7f070887 are
         * distinct keys, as are the date picker's day, month and year widths.
         */
        public static final int nx_color_time_picker_height = 0x7f0706c1;
        public static final int nx_date_picker_height = 0x7f0706c3;
        public static final int nx_date_picker_width_day = 0x7f0706c4;
        public static final int nx_date_picker_width_month = 0x7f0706c5;
        public static final int nx_date_picker_width_year = 0x7f0706c6;
        /**
         * Delete-dialog button, divider and list-item heights run from 0x7f0706c9 to 0x7f0706ce.
         * bottom_button_height and button_height are adjacent but separate, and neither falls back
         * to the other when looked up.
         */
        public static final int nx_delete_dialog_bottom_button_height = 0x7f0706c9;
        public static final int nx_delete_dialog_button_height = 0x7f0706ca;
        public static final int nx_delete_dialog_button_text_size = 0x7f0706cb;
        public static final int nx_delete_dialog_divider_height = 0x7f0706cc;
        public static final int nx_delete_dialog_list_item_double_height_more = 0x7f0706cd;
        public static final int nx_delete_dialog_list_item_single_height = 0x7f0706ce;
        /**
         * nx_dialog_ entries span 0x7f0706cf to 0x7f0706fa. Several come in a plain and a _theme2
         * form, such as button_height at 0x7f0706d1 and button_height_theme2 at 0x7f0706d2. As
         * with the search-view pairs, the caller selects the variant by field.
         */
        public static final int nx_dialog_bg_padding_left = 0x7f0706cf;
        public static final int nx_dialog_bg_radius = 0x7f0706d0;
        public static final int nx_dialog_button_height = 0x7f0706d1;
        public static final int nx_dialog_button_height_theme2 = 0x7f0706d2;
        public static final int nx_dialog_button_horizontal_padding = 0x7f0706d3;
        public static final int nx_dialog_button_padding = 0x7f0706d4;
        public static final int nx_dialog_button_padding_top = 0x7f0706d5;
        public static final int nx_dialog_center_corner_radius = 0x7f0706d7;
        public static final int nx_dialog_central_max_height = 0x7f0706d8;
        public static final int nx_dialog_checkbox_margin_left = 0x7f0706d9;
        public static final int nx_dialog_child_margin_theme2 = 0x7f0706da;
        public static final int nx_dialog_content_panel_padding_bottom = 0x7f0706db;
        public static final int nx_dialog_content_panel_padding_top = 0x7f0706dc;
        public static final int nx_dialog_content_text_size_large = 0x7f0706dd;
        public static final int nx_dialog_content_text_size_small = 0x7f0706de;
        public static final int nx_dialog_divider_margin_top = 0x7f0706df;
        public static final int nx_dialog_edit_text_padding_bottom = 0x7f0706e0;
        public static final int nx_dialog_icon_width_theme2 = 0x7f0706e1;
        public static final int nx_dialog_item_padding_top = 0x7f0706e2;
        public static final int nx_dialog_item_width_with_summary = 0x7f0706e3;
        public static final int nx_dialog_margin_horizontal_theme2 = 0x7f0706e5;
        public static final int nx_dialog_margin_vertical_theme2 = 0x7f0706e6;
        /**
         * nx_dialog_max_height and nx_dialog_max_height_landscape are adjacent keys, 0x7f0706e7
         * and 0x7f0706e8, near nx_dialog_central_max_height at 0x7f0706d8. The field does not
         * apply orientation, so a caller that wants the landscape value must test orientation
         * itself.
         */
        public static final int nx_dialog_max_height = 0x7f0706e7;
        public static final int nx_dialog_max_height_landscape = 0x7f0706e8;
        public static final int nx_dialog_message_long_padding_bottom = 0x7f0706e9;
        public static final int nx_dialog_message_padding_left = 0x7f0706ea;
        public static final int nx_dialog_padding_bottom = 0x7f0706eb;
        /**
         * Scroll-item paddings from 0x7f0706ec to 0x7f0706f3 come in first, bottom, horizontal,
         * normal, top, vertical and wide variants, each a separate key, so a list using several
         * variants issues several lookups.
         */
        public static final int nx_dialog_scroll_first_item_padding = 0x7f0706ec;
        public static final int nx_dialog_scroll_item_left_right_padding_normal = 0x7f0706ed;
        public static final int nx_dialog_scroll_item_padding_bottom = 0x7f0706ee;
        public static final int nx_dialog_scroll_item_padding_horizontal = 0x7f0706ef;
        public static final int nx_dialog_scroll_item_padding_normal = 0x7f0706f0;
        public static final int nx_dialog_scroll_item_padding_top = 0x7f0706f1;
        public static final int nx_dialog_scroll_item_padding_vertical = 0x7f0706f2;
        public static final int nx_dialog_scroll_item_padding_wide = 0x7f0706f3;
        public static final int nx_dialog_single_button_padding = 0x7f0706f5;
        public static final int nx_dialog_title_margin_bottom = 0x7f0706f6;
        public static final int nx_dialog_title_margin_top = 0x7f0706f7;
        public static final int nx_dialog_title_min_height = 0x7f0706f8;
        public static final int nx_dialog_title_text_size = 0x7f0706f9;
        public static final int nx_dialog_width = 0x7f0706fa;
        /**
         * Dot-offset and edit-text entries run from 0x7f0706fe to 0x7f070703.
         * nx_edit_text_shake_amplitude resolves through the same getters as any size; with
         * getDimension it becomes a float pixel distance for the current density.
         */
        public static final int nx_dot_horizontal_offset = 0x7f0706fe;
        public static final int nx_edit_text_drawable_padding = 0x7f070700;
        public static final int nx_edit_text_height_min = 0x7f070701;
        public static final int nx_edit_text_shake_amplitude = 0x7f070702;
        public static final int nx_edit_text_text_size = 0x7f070703;
        /**
         * Floating-button sizes run from 0x7f07071b to 0x7f070727, including four label text
         * margins whose names repeat label_label. The repeated word is part of each field name and
         * must be kept in references.
         */
        public static final int nx_floating_button_fab_normal_size = 0x7f07071b;
        public static final int nx_floating_button_fab_side_margin = 0x7f07071c;
        public static final int nx_floating_button_item_first_bottom_margin = 0x7f07071d;
        public static final int nx_floating_button_item_label_background_radius = 0x7f07071e;
        public static final int nx_floating_button_item_label_label_text_margin_bottom = 0x7f07071f;
        public static final int nx_floating_button_item_label_label_text_margin_end = 0x7f070720;
        public static final int nx_floating_button_item_label_label_text_margin_start = 0x7f070721;
        public static final int nx_floating_button_item_label_label_text_margin_top = 0x7f070722;
        public static final int nx_floating_button_item_label_label_text_max_width = 0x7f070723;
        public static final int nx_floating_button_item_label_label_text_size = 0x7f070724;
        public static final int nx_floating_button_item_normal_bottom_margin = 0x7f070725;
        public static final int nx_floating_button_item_stroke_width = 0x7f070726;
        public static final int nx_floating_button_size = 0x7f070727;
        /**
         * nx_font_size_12, _15, _24 and _6 are consecutive keys, 0x7f070728 to 0x7f07072b, in
         * spelling order, which places 6 after 24. The number in each name is neither its position
         * nor checked against the size the entry holds.
         */
        public static final int nx_font_size_12 = 0x7f070728;
        public static final int nx_font_size_15 = 0x7f070729;
        public static final int nx_font_size_24 = 0x7f07072a;
        public static final int nx_font_size_6 = 0x7f07072b;
        public static final int nx_hint_red_dot_ellipsis_spacing = 0x7f070733;
        public static final int nx_hint_red_dot_navi_small_width = 0x7f070735;
        public static final int nx_hint_red_dot_rect_radius = 0x7f070736;
        /**
         * Install/download progress sizes fill thirteen keys from 0x7f070743 to 0x7f07074f. The
         * plain, _large, _small and _in_foreign_language variants are separate keys; for example,
         * the width is 0x7f07074d, the foreign-language width 0x7f07074e and the large width
         * 0x7f07074f. The caller decides which applies.
         */
        public static final int nx_install_download_progress_circle_height = 0x7f070743;
        public static final int nx_install_download_progress_circle_round_border_radius = 0x7f070744;
        public static final int nx_install_download_progress_circle_width = 0x7f070745;
        public static final int nx_install_download_progress_default_circle_radius = 0x7f070746;
        public static final int nx_install_download_progress_height = 0x7f070747;
        public static final int nx_install_download_progress_height_large = 0x7f070748;
        public static final int nx_install_download_progress_round_border_radius = 0x7f070749;
        public static final int nx_install_download_progress_round_border_radius_small = 0x7f07074a;
        public static final int nx_install_download_progress_text_size = 0x7f07074b;
        public static final int nx_install_download_progress_text_size_large = 0x7f07074c;
        public static final int nx_install_download_progress_width = 0x7f07074d;
        public static final int nx_install_download_progress_width_in_foreign_language = 0x7f07074e;
        public static final int nx_install_download_progress_width_large = 0x7f07074f;
        /**
         * Scroll-choice offsets come first, then loading-dialog and loading-size entries, spanning
         * 0x7f070760 to 0x7f07076f. nx_loading_dialog_min_width at 0x7f070763 and
         * color_loading_dialog_min_width at 0x7f07025a are distinct keys, as are the large,
         * medium, min and small loading sizes.
         */
        public static final int nx_listview_scrollchoice_left_offset = 0x7f070760;
        public static final int nx_listview_scrollchoice_right_offset = 0x7f070761;
        public static final int nx_loading_cancelable_dialog_padding_bottom = 0x7f070762;
        public static final int nx_loading_dialog_min_width = 0x7f070763;
        public static final int nx_loading_dialog_padding_bottom = 0x7f070764;
        public static final int nx_loading_dialog_padding_top = 0x7f070765;
        public static final int nx_loading_dialog_progress_height = 0x7f070766;
        public static final int nx_loading_dialog_progress_width = 0x7f070767;
        public static final int nx_loading_large_height = 0x7f070768;
        public static final int nx_loading_large_width = 0x7f070769;
        public static final int nx_loading_medium_height = 0x7f07076a;
        public static final int nx_loading_medium_width = 0x7f07076b;
        public static final int nx_loading_min_height = 0x7f07076c;
        public static final int nx_loading_min_width = 0x7f07076d;
        public static final int nx_loading_small_height = 0x7f07076e;
        public static final int nx_loading_small_width = 0x7f07076f;
        /**
         * Number-picker sizes run from 0x7f070776 to 0x7f070788. The width variants run big,
         * bigger, biggest, middle by spelling, 0x7f070783 to 0x7f070786, and their order in the
         * table is no guide to which resolves widest.
         */
        public static final int nx_number_picker_button_height = 0x7f070776;
        public static final int nx_number_picker_button_width = 0x7f070777;
        public static final int nx_number_picker_change_index_distance = 0x7f070778;
        public static final int nx_number_picker_height = 0x7f070779;
        public static final int nx_number_picker_internal_max_height = 0x7f07077a;
        public static final int nx_number_picker_padding = 0x7f07077b;
        public static final int nx_number_picker_text_size_big = 0x7f07077d;
        public static final int nx_number_picker_text_size_middle = 0x7f07077e;
        public static final int nx_number_picker_text_size_small = 0x7f07077f;
        public static final int nx_number_picker_width_big = 0x7f070783;
        public static final int nx_number_picker_width_bigger = 0x7f070784;
        public static final int nx_number_picker_width_biggest = 0x7f070785;
        public static final int nx_number_picker_width_middle = 0x7f070786;
        public static final int nx_number_picker_y_off_set = 0x7f070788;
        /**
         * Option-dialog list paddings sit at 0x7f07079a and 0x7f07079b, then the page-indicator
         * dot size, spacing and stroke width from 0x7f07079d to 0x7f07079f. Dot size and dot
         * spacing are independent keys, so computing an indicator's total width needs both values.
         */
        public static final int nx_option_dialog_list_view_padding = 0x7f07079a;
        public static final int nx_option_dialog_list_view_text2_padding_top = 0x7f07079b;
        public static final int nx_page_indicator_dot_size = 0x7f07079d;
        public static final int nx_page_indicator_dot_spacing = 0x7f07079e;
        public static final int nx_page_indicator_dot_stroke_width = 0x7f07079f;
        /**
         * nx_plain_text_padding_side is one key for both sides. The pop-tip view margins, by
         * contrast, split top and bottom into two keys at 0x7f0707cd and 0x7f0707ce.
         */
        public static final int nx_plain_text_content_margin_top = 0x7f0707c9;
        public static final int nx_plain_text_padding_side = 0x7f0707ca;
        public static final int nx_plain_text_padding_top = 0x7f0707cb;
        public static final int nx_plain_text_title_margin_top = 0x7f0707cc;
        public static final int nx_pop_tips_view_hide_bottom_margin = 0x7f0707cd;
        public static final int nx_pop_tips_view_hide_top_margin = 0x7f0707ce;
        /**
         * Popup-list sizes run from 0x7f0707cf to 0x7f0707df. The window has two radius keys,
         * content_radius at 0x7f0707d4 and radius at 0x7f0707df, plus separate min and max widths,
         * so a caller clamping the window width reads both bounds.
         */
        public static final int nx_popup_list_fading_edge_length = 0x7f0707cf;
        public static final int nx_popup_list_padding_vertical = 0x7f0707d0;
        public static final int nx_popup_list_window_content_radius = 0x7f0707d4;
        public static final int nx_popup_list_window_item_icon_margin_left = 0x7f0707d5;
        public static final int nx_popup_list_window_item_icon_margin_right = 0x7f0707d6;
        public static final int nx_popup_list_window_item_min_height = 0x7f0707d7;
        public static final int nx_popup_list_window_item_padding_top_and_bottom = 0x7f0707d8;
        public static final int nx_popup_list_window_item_title_margin_left = 0x7f0707d9;
        public static final int nx_popup_list_window_item_title_margin_right = 0x7f0707da;
        public static final int nx_popup_list_window_item_title_margin_with_no_icon = 0x7f0707db;
        public static final int nx_popup_list_window_item_title_text_size = 0x7f0707dc;
        public static final int nx_popup_list_window_max_width = 0x7f0707dd;
        public static final int nx_popup_list_window_min_width = 0x7f0707de;
        public static final int nx_popup_list_window_radius = 0x7f0707df;
        /**
         * Preference margin and padding come in theme1 and theme2 forms at 0x7f0707e2 to
         * 0x7f0707e5. These are distinct from the NXtheme1_ preference keys above, and picking by
         * theme is the caller's job.
         */
        public static final int nx_preference_margin_theme1 = 0x7f0707e2;
        public static final int nx_preference_margin_theme2 = 0x7f0707e3;
        public static final int nx_preference_padding_theme1 = 0x7f0707e4;
        public static final int nx_preference_padding_theme2 = 0x7f0707e5;
        /**
         * Progress- and security-dialog paddings run from 0x7f0707e6 to 0x7f070808, then
         * nx_seekbar_amplification_factor sits at 0x7f07081e. If that factor is read with
         * getDimension, the result is scaled by display metrics like any size.
         */
        public static final int nx_progress_cancelable_dialog_padding_bottom = 0x7f0707e6;
        public static final int nx_progress_dialog_padding_bottom = 0x7f0707e7;
        public static final int nx_progress_dialog_padding_top = 0x7f0707e8;
        public static final int nx_security_dialog_content_panel_padding_bottom = 0x7f070808;
        public static final int nx_seekbar_amplification_factor = 0x7f07081e;
        /**
         * Snack-bar sizes run from 0x7f070828 to 0x7f07083e. Single-line and multi-line margins
         * are separate pairs, 0x7f07083b/0x7f07083c and 0x7f070837/0x7f070838, so the caller must
         * know the line count before choosing which pair to resolve.
         */
        public static final int nx_snack_bar_action_max_width = 0x7f070828;
        public static final int nx_snack_bar_action_multi_line_content_long_interval = 0x7f070829;
        public static final int nx_snack_bar_action_multi_line_interval = 0x7f07082a;
        public static final int nx_snack_bar_background_radius = 0x7f07082b;
        public static final int nx_snack_bar_content_action_min_margin = 0x7f07082e;
        public static final int nx_snack_bar_icon_height = 0x7f070830;
        public static final int nx_snack_bar_icon_width = 0x7f070832;
        public static final int nx_snack_bar_margin_bottom = 0x7f070833;
        public static final int nx_snack_bar_margin_end = 0x7f070834;
        public static final int nx_snack_bar_margin_start = 0x7f070835;
        public static final int nx_snack_bar_max_width = 0x7f070836;
        public static final int nx_snack_bar_multi_line_margin_bottom = 0x7f070837;
        public static final int nx_snack_bar_multi_line_margin_top = 0x7f070838;
        public static final int nx_snack_bar_single_line_margin_bottom = 0x7f07083b;
        public static final int nx_snack_bar_single_line_margin_top = 0x7f07083c;
        public static final int nx_snack_bar_sub_text_size = 0x7f07083d;
        public static final int nx_snack_bar_text_size = 0x7f07083e;
        /**
         * Custom snack-bar action and icon sizes run from 0x7f070840 to 0x7f070845. They are
         * distinct from nx_snack_bar_icon_width at 0x7f070832, though both name an icon width.
         */
        public static final int nx_snack_custom_bar_action_height = 0x7f070840;
        public static final int nx_snack_custom_bar_action_padding = 0x7f070841;
        public static final int nx_snack_custom_bar_action_radius = 0x7f070842;
        public static final int nx_snack_custom_bar_action_width = 0x7f070843;
        public static final int nx_snack_custom_bar_icon_width = 0x7f070844;
        public static final int nx_snack_custom_bar_margin = 0x7f070845;
        /**
         * nx_support_ entries run from 0x7f070848 to 0x7f070856. Menu item height, width, text
         * size and each padding have their own key, so a menu layout resolves each one it uses.
         */
        public static final int nx_support_abc_dialog_padding_material = 0x7f070848;
        public static final int nx_support_abc_edit_text_inset_bottom_material = 0x7f070849;
        /**
         * This field is used exactly as declared. It is a separate key, 0x7f07084a, from
         * nx_text_input_rect_padding_middle at 0x7f07087b, whatever its shared wording suggests.
         */
        public static final int nx_support_abc_edit_text_inset_horizontal_materialnput_rect_padding_middle = 0x7f07084a;
        public static final int nx_support_abc_edit_text_inset_top_material = 0x7f07084b;
        public static final int nx_support_menu_item_height = 0x7f07084c;
        public static final int nx_support_menu_item_text_size = 0x7f07084d;
        public static final int nx_support_menu_item_width = 0x7f07084e;
        public static final int nx_support_menu_padding_bottom = 0x7f07084f;
        public static final int nx_support_menu_padding_top = 0x7f070850;
        public static final int nx_support_menu_text_max_length = 0x7f070851;
        public static final int nx_support_menu_text_padding_side = 0x7f070852;
        public static final int nx_support_menu_text_padding_top = 0x7f070853;
        public static final int nx_support_menu_view_padding_bottom = 0x7f070854;
        public static final int nx_support_menu_width = 0x7f070855;
        /**
         * Tab-layout sizes run from 0x7f070862 to 0x7f070873, with large and small forms for
         * layout height, min divider, max tab width and text size, plus a middle text size.
         * default_resize_height at 0x7f070863 and resize_height_default at 0x7f07086f are two
         * distinct keys despite using the same words.
         */
        public static final int nx_tab_layout_background_padding = 0x7f070862;
        public static final int nx_tab_layout_default_resize_height = 0x7f070863;
        public static final int nx_tab_layout_fade_edge_length = 0x7f070864;
        public static final int nx_tab_layout_indicator_padding = 0x7f070865;
        public static final int nx_tab_layout_large_layout_height = 0x7f070866;
        public static final int nx_tab_layout_large_min_divider = 0x7f070867;
        public static final int nx_tab_layout_large_tab_max_width = 0x7f070868;
        public static final int nx_tab_layout_large_text_size = 0x7f070869;
        public static final int nx_tab_layout_long_text_view_height = 0x7f07086a;
        public static final int nx_tab_layout_middle_indicator_background_height = 0x7f07086b;
        public static final int nx_tab_layout_middle_text_size = 0x7f07086c;
        public static final int nx_tab_layout_min_margin = 0x7f07086d;
        public static final int nx_tab_layout_normal_text_view_height = 0x7f07086e;
        public static final int nx_tab_layout_resize_height_default = 0x7f07086f;
        public static final int nx_tab_layout_small_layout_height = 0x7f070870;
        public static final int nx_tab_layout_small_min_divider = 0x7f070871;
        public static final int nx_tab_layout_small_tab_max_width = 0x7f070872;
        public static final int nx_tab_layout_small_text_size = 0x7f070873;
        /**
         * Text-cursor and text-input sizes run from 0x7f070875 to 0x7f07087c. The line and rect
         * padding variants are separate keys, so the input's style determines which one the caller
         * resolves.
         */
        public static final int nx_text_cursor_width = 0x7f070875;
        public static final int nx_text_input_corner_radius = 0x7f070876;
        public static final int nx_text_input_hint_text_size = 0x7f070877;
        public static final int nx_text_input_label_cutout_padding = 0x7f070878;
        public static final int nx_text_input_line_padding_middle = 0x7f070879;
        public static final int nx_text_input_line_padding_top = 0x7f07087a;
        public static final int nx_text_input_rect_padding_middle = 0x7f07087b;
        public static final int nx_text_input_stroke_width = 0x7f07087c;
        /**
         * Text-ripple background paddings and radius sit at 0x7f07087e to 0x7f070880, then two
         * text-view sizes. The horizontal and vertical paddings are separate lookups.
         */
        public static final int nx_text_ripple_bg_padding_horizontal = 0x7f07087e;
        public static final int nx_text_ripple_bg_padding_vertical = 0x7f07087f;
        public static final int nx_text_ripple_bg_radius = 0x7f070880;
        public static final int nx_text_view_content_text_size = 0x7f070881;
        public static final int nx_text_view_text_size = 0x7f070882;
        /**
         * Time-picker entries run from 0x7f070885 to 0x7f070889. focus_text_height and
         * normal_text_height are separate keys, so a picker drawing focused and unfocused rows
         * needs both.
         */
        public static final int nx_time_picker_date_width = 0x7f070885;
        public static final int nx_time_picker_focus_text_height = 0x7f070886;
        public static final int nx_time_picker_height = 0x7f070887;
        public static final int nx_time_picker_normal_text_height = 0x7f070888;
        public static final int nx_time_picker_text_size = 0x7f070889;
        /**
         * Touch-search sizes run from 0x7f07089a to 0x7f0708ae. nx_touchsearch_popupwin_margin,
         * _right_margin and _top_margin are three keys, and the popup's default height, width and
         * text size are resolved independently.
         */
        public static final int nx_touchsearch_background_width = 0x7f07089a;
        public static final int nx_touchsearch_char_offset = 0x7f07089b;
        public static final int nx_touchsearch_key_textsize = 0x7f07089e;
        public static final int nx_touchsearch_popupwin_default_height = 0x7f0708a3;
        public static final int nx_touchsearch_popupwin_default_textsize = 0x7f0708a5;
        public static final int nx_touchsearch_popupwin_default_width = 0x7f0708a6;
        public static final int nx_touchsearch_popupwin_margin = 0x7f0708a8;
        public static final int nx_touchsearch_popupwin_right_margin = 0x7f0708a9;
        public static final int nx_touchsearch_popupwin_sub_height = 0x7f0708ac;
        public static final int nx_touchsearch_popupwin_top_margin = 0x7f0708ad;
        public static final int nx_touchsearch_right_margin = 0x7f0708ae;
        /**
         * nx_update_dialog_padding_left and nx_upload_or_download_stroke_width, at 0x7f0708af and
         * 0x7f0708b0, end the nx_ block.
         */
        public static final int nx_update_dialog_padding_left = 0x7f0708af;
        public static final int nx_upload_or_download_stroke_width = 0x7f0708b0;
        /**
         * Unprefixed preference_ sizes run from 0x7f0709f9 to 0x7f070a05. preference_icon_minWidth
         * and preference_seekbar_value_minWidth keep their camel case in references.
         */
        public static final int preference_dropdown_padding_start = 0x7f0709f9;
        public static final int preference_icon_minWidth = 0x7f0709fd;
        public static final int preference_seekbar_padding_horizontal = 0x7f070a03;
        public static final int preference_seekbar_padding_vertical = 0x7f070a04;
        public static final int preference_seekbar_value_minWidth = 0x7f070a05;
        /**
         * sixty_dp_below_max_height and standard_scroll_height sit at 0x7f070a47 and 0x7f070a4b.
         * Their usercenter_ui_ twins are 0x7f070b98 and 0x7f070b99, so the prefix decides which
         * packaged size is read.
         */
        public static final int sixty_dp_below_max_height = 0x7f070a47;
        public static final int standard_scroll_height = 0x7f070a4b;
        public static final int subtitle_corner_radius = 0x7f070a4c;
        public static final int subtitle_outline_width = 0x7f070a4d;
        public static final int subtitle_shadow_offset = 0x7f070a4e;
        public static final int subtitle_shadow_radius = 0x7f070a4f;
        /**
         * support_abc_ title sizes sit at 0x7f070a62 and 0x7f070a63. They are separate keys from
         * abc_text_size_title_material at 0x7f0701ea and abc_text_size_title_material_toolbar at
         * 0x7f0701eb.
         */
        public static final int support_abc_text_size_title_material = 0x7f070a62;
        public static final int support_abc_text_size_title_material_toolbar = 0x7f070a63;
        /**
         * test_mtrl_calendar_day_cornerSize sits at 0x7f070aa7 and text_size at 0x7f070aae.
         * text_size is a single generic name with no qualifier, so every reference to it reads the
         * same entry.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 0x7f070aa7;
        public static final int text_size = 0x7f070aae;
        /**
         * tooltip_ entries run from 0x7f070af4 to 0x7f070afb, with the touch and non-touch y
         * offsets as two keys. The caller picks one by input source.
         */
        public static final int tooltip_corner_radius = 0x7f070af4;
        public static final int tooltip_horizontal_padding = 0x7f070af5;
        public static final int tooltip_margin = 0x7f070af6;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f070af7;
        public static final int tooltip_precise_anchor_threshold = 0x7f070af8;
        public static final int tooltip_vertical_padding = 0x7f070af9;
        public static final int tooltip_y_offset_non_touch = 0x7f070afa;
        public static final int tooltip_y_offset_touch = 0x7f070afb;
        /**
         * The uc_ block's declaration order does not follow its IDs. uc_1_33_dp, declared well
         * below uc_100_dp, has the smaller ID: 0x7f070aff against 0x7f070b03. Likewise,
         * uc_10_33_dp at 0x7f070b02 is listed after uc_100_dp. Position in the source is therefore
         * not value order.
         */
        public static final int uc_0_33_dp = 0x7f070afc;
        public static final int uc_0_67_dp = 0x7f070afd;
        public static final int uc_0_dp = 0x7f070afe;
        public static final int uc_100_dp = 0x7f070b03;
        public static final int uc_103_dp = 0x7f070b04;
        public static final int uc_105_dp = 0x7f070b05;
        public static final int uc_10_33_dp = 0x7f070b02;
        public static final int uc_10_67_dp = 0x7f070b06;
        /**
         * This is the only field without an initializer; the static block assigns it 0x7f070b07,
         * between uc_10_67_dp (0x7f070b06) and uc_10_sp (0x7f070b08). Because it is a blank final
         * rather than a constant variable, Java does not compile its value into other classes.
         * Each use reads the field at run time, which first initializes this class, and the field
         * cannot serve as a switch case label or an annotation constant.
         */
        public static final int uc_10_dp;
        public static final int uc_10_sp = 0x7f070b08;
        public static final int uc_110_dp = 0x7f070b09;
        public static final int uc_116_dp = 0x7f070b0a;
        public static final int uc_11_dp = 0x7f070b0b;
        public static final int uc_11_sp = 0x7f070b0c;
        /**
         * uc_120_dp at 0x7f070b0f is listed before uc_12_33_dp and uc_12_67_dp at 0x7f070b0d and
         * 0x7f070b0e, another place where listing order and ID order part ways.
         */
        public static final int uc_120_dp = 0x7f070b0f;
        public static final int uc_123_dp = 0x7f070b10;
        public static final int uc_125_dp = 0x7f070b11;
        public static final int uc_126_67_dp = 0x7f070b12;
        public static final int uc_129_dp = 0x7f070b13;
        public static final int uc_12_33_dp = 0x7f070b0d;
        public static final int uc_12_67_dp = 0x7f070b0e;
        public static final int uc_12_dp = 0x7f070b14;
        public static final int uc_12_sp = 0x7f070b15;
        public static final int uc_135_dp = 0x7f070b17;
        public static final int uc_13_27_dp = 0x7f070b16;
        public static final int uc_13_dp = 0x7f070b18;
        public static final int uc_13_sp = 0x7f070b19;
        public static final int uc_14_dp = 0x7f070b1a;
        public static final int uc_14_sp = 0x7f070b1b;
        public static final int uc_150_dp = 0x7f070b1e;
        public static final int uc_155_dp = 0x7f070b1f;
        public static final int uc_157_dp = 0x7f070b20;
        public static final int uc_15_33_dp = 0x7f070b1c;
        public static final int uc_15_5_dp = 0x7f070b1d;
        public static final int uc_15_dp = 0x7f070b21;
        public static final int uc_164_dp = 0x7f070b22;
        public static final int uc_165_dp = 0x7f070b23;
        public static final int uc_16_dp = 0x7f070b24;
        public static final int uc_16_sp = 0x7f070b25;
        public static final int uc_170_dp = 0x7f070b26;
        public static final int uc_174_dp = 0x7f070b27;
        public static final int uc_17_dp = 0x7f070b28;
        public static final int uc_180_dp = 0x7f070b29;
        public static final int uc_185_dp = 0x7f070b2a;
        public static final int uc_187_dp = 0x7f070b2b;
        public static final int uc_18_dp = 0x7f070b2c;
        public static final int uc_18_sp = 0x7f070b2d;
        public static final int uc_19_dp = 0x7f070b2e;
        /**
         * uc_1_33_dp through uc_1_dp are listed after uc_19_dp but hold IDs 0x7f070aff to
         * 0x7f070b2f. The first three sit just above uc_0_dp (0x7f070afe), while uc_1_dp lands at
         * 0x7f070b2f, right after uc_19_dp at 0x7f070b2e.
         */
        public static final int uc_1_33_dp = 0x7f070aff;
        public static final int uc_1_67_dp = 0x7f070b00;
        public static final int uc_1_7_dp = 0x7f070b01;
        public static final int uc_1_dp = 0x7f070b2f;
        public static final int uc_20_dp = 0x7f070b31;
        public static final int uc_20_sp = 0x7f070b32;
        public static final int uc_217_dp = 0x7f070b33;
        public static final int uc_21_dp = 0x7f070b34;
        public static final int uc_220_dp = 0x7f070b35;
        public static final int uc_221_dp = 0x7f070b36;
        public static final int uc_22_dp = 0x7f070b37;
        public static final int uc_235_33_dp = 0x7f070b39;
        public static final int uc_23_33_dp = 0x7f070b38;
        public static final int uc_23_dp = 0x7f070b3a;
        public static final int uc_24_dp = 0x7f070b3b;
        /**
         * uc_24_dp and uc_24_dp_0 are adjacent but distinct keys, 0x7f070b3b and 0x7f070b3c. The
         * trailing _0 is part of the name and does not select a variant of uc_24_dp at lookup
         * time.
         */
        public static final int uc_24_dp_0 = 0x7f070b3c;
        public static final int uc_256_dp = 0x7f070b3d;
        public static final int uc_25_dp = 0x7f070b3e;
        public static final int uc_26_dp = 0x7f070b3f;
        public static final int uc_27_dp = 0x7f070b40;
        public static final int uc_280_dp = 0x7f070b41;
        public static final int uc_28_67_dp = 0x7f070b42;
        public static final int uc_28_dp = 0x7f070b43;
        public static final int uc_296_dp = 0x7f070b44;
        public static final int uc_29_33_dp = 0x7f070b45;
        public static final int uc_29_dp = 0x7f070b46;
        /**
         * uc_2_67_dp at 0x7f070b30 and uc_2_dp at 0x7f070b47 are listed together yet lie 23 IDs
         * apart, with uc_20_dp through uc_29_dp between them in value.
         */
        public static final int uc_2_67_dp = 0x7f070b30;
        public static final int uc_2_dp = 0x7f070b47;
        public static final int uc_30_33_dp = 0x7f070b49;
        public static final int uc_30_dp = 0x7f070b4a;
        public static final int uc_320_dp = 0x7f070b4b;
        public static final int uc_32_dp = 0x7f070b4c;
        public static final int uc_33_dp = 0x7f070b4d;
        public static final int uc_34_dp = 0x7f070b4e;
        public static final int uc_350_dp = 0x7f070b4f;
        public static final int uc_35_dp = 0x7f070b50;
        public static final int uc_36_dp = 0x7f070b51;
        public static final int uc_37_dp = 0x7f070b52;
        public static final int uc_38_67_dp = 0x7f070b53;
        public static final int uc_38_dp = 0x7f070b54;
        public static final int uc_39_dp = 0x7f070b55;
        /**
         * uc_3_33_dp at 0x7f070b48 likewise falls between uc_2_dp (0x7f070b47) and uc_30_33_dp
         * (0x7f070b49) in value, while being listed after uc_39_dp.
         */
        public static final int uc_3_33_dp = 0x7f070b48;
        public static final int uc_3_dp = 0x7f070b56;
        public static final int uc_40_dp = 0x7f070b58;
        public static final int uc_42_dp = 0x7f070b59;
        public static final int uc_43_dp = 0x7f070b5a;
        public static final int uc_44_dp = 0x7f070b5b;
        public static final int uc_45_dp = 0x7f070b5c;
        public static final int uc_47_dp = 0x7f070b5d;
        public static final int uc_48_dp = 0x7f070b5e;
        public static final int uc_49_dp = 0x7f070b5f;
        /**
         * uc_4_5_dp at 0x7f070b57 falls between uc_3_dp (0x7f070b56) and uc_40_dp (0x7f070b58),
         * and uc_5_5_dp at 0x7f070b61 falls between uc_4_dp and uc_50_dp. Neither can be found by
         * scanning the listing near its numeric neighbours.
         */
        public static final int uc_4_5_dp = 0x7f070b57;
        public static final int uc_4_dp = 0x7f070b60;
        public static final int uc_50_dp = 0x7f070b62;
        public static final int uc_53_33_dp = 0x7f070b63;
        public static final int uc_54_dp = 0x7f070b64;
        public static final int uc_55_dp = 0x7f070b65;
        public static final int uc_56_dp = 0x7f070b66;
        public static final int uc_57_dp = 0x7f070b67;
        public static final int uc_58_33_dp = 0x7f070b68;
        public static final int uc_58_dp = 0x7f070b69;
        public static final int uc_5_5_dp = 0x7f070b61;
        public static final int uc_5_dp = 0x7f070b6a;
        public static final int uc_60_dp = 0x7f070b6c;
        public static final int uc_62_dp = 0x7f070b6d;
        public static final int uc_63_dp = 0x7f070b6e;
        public static final int uc_64_dp = 0x7f070b6f;
        public static final int uc_65_67_dp = 0x7f070b70;
        public static final int uc_65_dp = 0x7f070b71;
        public static final int uc_66_dp = 0x7f070b72;
        public static final int uc_68_dp = 0x7f070b73;
        public static final int uc_69_dp = 0x7f070b74;
        public static final int uc_6_66_dp = 0x7f070b6b;
        public static final int uc_6_dp = 0x7f070b75;
        public static final int uc_70_dp = 0x7f070b76;
        public static final int uc_72_dp = 0x7f070b77;
        public static final int uc_74_dp = 0x7f070b78;
        public static final int uc_75_dp = 0x7f070b79;
        public static final int uc_78_dp = 0x7f070b7a;
        public static final int uc_7_dp = 0x7f070b7b;
        public static final int uc_80_dp = 0x7f070b7d;
        public static final int uc_82_dp = 0x7f070b7e;
        public static final int uc_83_dp = 0x7f070b7f;
        public static final int uc_88_dp = 0x7f070b80;
        public static final int uc_8_33_dp = 0x7f070b7c;
        /**
         * uc_8_dp is 0x7f070b81, a different key from _8dp at 0x7f070198. Code written against one
         * does not read the other's packaged size.
         */
        public static final int uc_8_dp = 0x7f070b81;
        public static final int uc_90_dp = 0x7f070b83;
        public static final int uc_91_dp = 0x7f070b84;
        public static final int uc_92_dp = 0x7f070b85;
        public static final int uc_95_33_dp = 0x7f070b86;
        public static final int uc_9_33_dp = 0x7f070b82;
        /**
         * The 140 uc_ fields lie between 0x7f070afc and 0x7f070b87, a range exactly 140 IDs wide,
         * with uc_9_dp holding the top value. Throughout the block, the listing order differs from
         * this numeric order.
         */
        public static final int uc_9_dp = 0x7f070b87;
        /**
         * Seven usercenter_ text-size keys run from 0x7f070b8f to 0x7f070b95, ordered big_60, big,
         * min_33, min_36, min_39, small_42, small_45 by spelling. No rule here links the words
         * big, min or small to the resolved size.
         */
        public static final int usercenter_big_60_text_size = 0x7f070b8f;
        public static final int usercenter_big_text_size = 0x7f070b90;
        public static final int usercenter_min_33_text_size = 0x7f070b91;
        public static final int usercenter_min_36_text_size = 0x7f070b92;
        public static final int usercenter_min_39_text_size = 0x7f070b93;
        public static final int usercenter_small_42_text_size = 0x7f070b94;
        public static final int usercenter_small_45_text_size = 0x7f070b95;
        /**
         * usercenter_ui_ entries, 0x7f070b96 to 0x7f070ba1, repeat names found elsewhere with a
         * prefix added: usercenter_ui_uc_10_dp is 0x7f070b9b, whereas uc_10_dp is 0x7f070b07.
         * Callers meaning one of these must use the prefixed field, because the shorter name
         * reaches another entry.
         */
        public static final int usercenter_ui_common_margin = 0x7f070b96;
        public static final int usercenter_ui_fifty_dp_below_max_height = 0x7f070b97;
        public static final int usercenter_ui_sixty_dp_below_max_height = 0x7f070b98;
        public static final int usercenter_ui_standard_scroll_height = 0x7f070b99;
        public static final int usercenter_ui_uc_100_dp = 0x7f070b9a;
        public static final int usercenter_ui_uc_10_dp = 0x7f070b9b;
        public static final int usercenter_ui_uc_18_dp = 0x7f070b9c;
        public static final int usercenter_ui_uc_1_dp = 0x7f070b9d;
        public static final int usercenter_ui_uc_24_dp = 0x7f070b9e;
        public static final int usercenter_ui_uc_25_dp = 0x7f070b9f;
        public static final int usercenter_ui_uc_40_dp = 0x7f070ba0;
        public static final int usercenter_ui_uc_42_dp = 0x7f070ba1;
        /**
         * webview_18_dp and webview_1_dp end the table at 0x7f070ba2 and 0x7f070ba3. 0x7f070ba3 is
         * 2131168163 in decimal and is the highest ID declared here.
         */
        public static final int webview_18_dp = 0x7f070ba2;
        public static final int webview_1_dp = 0x7f070ba3;

        static {
            // Gives uc_10_dp its value once, when the class is initialized. Every other field
            // already has its value from its declaration, so this block depends on no other field.
            // Ordinary code never sees uc_10_dp unset, because any access to it triggers
            // initialization first.
            uc_10_dp = 0x7f070b07;
        }

        /**
         * Private and empty, so no code outside this class can create an R$dimen. Together with
         * final on the class, this keeps the type a holder of static constants only.
         */
        private R$dimen() {}
}
