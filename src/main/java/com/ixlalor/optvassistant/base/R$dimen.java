/*
 * Holds int handles for dimension resources, one public static final field per resource name, so
 * other code can name a dimension with a checked Java identifier instead of a string lookup.
 * Nothing here computes or stores a size. A handle becomes a value only when it is passed to an
 * Android Resources lookup such as getDimension or getDimensionPixelSize, which answers for the
 * current device configuration. The class keeps no state beyond these constants and needs no call
 * order. It cannot be instantiated, so every use is a static read such as R$dimen.listitem_height.
 */
package com.ixlalor.optvassistant.base;

/**
 * Declared final with only static members, so the type serves purely as a namespace. Each field is
 * a compile-time constant, so Java copies the literal value into every class that reads it.
 * Changing a number here therefore has no effect on callers that were already built until they are
 * rebuilt too.
 */
public final class R$dimen {

    /**
     * The private constructor has an empty body, and nothing inside the class creates an instance.
     * So there is never an R$dimen object, and all reads go through the class name.
     */
    private R$dimen() {
    }

    /**
     * The values rise strictly down the file in the same order as the names sort by character
     * code; for example, these first three are 2131165594, 2131165595 and 2131165596. All values
     * are positive and fit easily in an int, since the largest, 2131167986 at the end, is well
     * below 2147483647.
     */
    public static final int ab_double_subhead = 2131165594;
    public static final int ab_double_title = 2131165595;
    public static final int ab_single_title = 2131165596;
    /**
     * The jump from 2131165596 on the line above to 2131165606 here shows that the numbering has
     * gaps. Code must never derive one handle by adding an offset to another: 2131165596 plus 1 is
     * not any field listed in this class.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165606;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165607;
    /**
     * Each field is an opaque key; only equality and lookup matter, and the number itself carries
     * no size. Passing a handle to Resources.getDimension yields a float in pixels, while
     * getDimensionPixelSize turns the same resource into a whole pixel count.
     */
    public static final int abc_action_menu_icon_size = 2131165613;
    public static final int abc_button_inset_horizontal_material = 2131165616;
    public static final int abc_button_inset_vertical_material = 2131165617;
    public static final int abc_button_padding_horizontal_material = 2131165618;
    public static final int abc_button_padding_vertical_material = 2131165619;
    public static final int abc_control_corner_material = 2131165622;
    public static final int abc_control_inset_material = 2131165623;
    public static final int abc_dialog_padding_material = 2131165634;
    public static final int abc_dialog_padding_top_material = 2131165635;
    public static final int abc_edit_text_inset_bottom_material = 2131165642;
    public static final int abc_edit_text_inset_horizontal_material = 2131165643;
    public static final int abc_edit_text_inset_top_material = 2131165644;
    public static final int abc_progress_bar_height_material = 2131165651;
    /**
     * Placement follows alphabetical order alone, not screen or feature: the about_ entries fall
     * between the abc_ and action_bar_ groups only because of how their names sort.
     */
    public static final int about_app_icon_margin_bottom = 2131165676;
    public static final int about_app_icon_margin_top = 2131165677;
    public static final int about_app_icon_size = 2131165678;
    public static final int action_bar_content_inset_material = 2131165680;
    public static final int action_bar_default_height_material = 2131165681;
    public static final int action_bar_default_padding_end_material = 2131165682;
    public static final int action_bar_default_padding_start_material = 2131165683;
    public static final int action_bar_elevation_material = 2131165684;
    public static final int action_bar_icon_vertical_padding_material = 2131165685;
    public static final int action_bar_overflow_padding_end_material = 2131165686;
    public static final int action_bar_overflow_padding_start_material = 2131165687;
    public static final int action_bar_subtitle_bottom_margin_material = 2131165689;
    public static final int action_bar_subtitle_top_margin_material = 2131165690;
    public static final int action_button_min_height_material = 2131165691;
    public static final int action_button_min_width_material = 2131165692;
    public static final int action_button_min_width_overflow_material = 2131165693;
    /**
     * actionbar_, with no underscore after action, sorts after the action_button_ group because
     * '_' (95) comes before 'b' (98) in character order. That is why these names sit below
     * action_button_min_width_overflow_material.
     */
    public static final int actionbar_elevation = 2131165694;
    public static final int actionbar_height = 2131165695;
    /**
     * actionbar_searchview_icon_alpha and its _disable twin are separate handles, 2131165696 and
     * 2131165697. Reading one never returns the other's value, so a caller that wants the disabled
     * variant must name it explicitly.
     */
    public static final int actionbar_searchview_icon_alpha = 2131165696;
    public static final int actionbar_searchview_icon_alpha_disable = 2131165697;
    public static final int alert_dialog_round_padding = 2131165713;
    public static final int alert_dialog_title_style_font_size = 2131165719;
    public static final int appbar_layout_default_height_material = 2131165727;
    public static final int bottom_navigation_badge_mini_width = 2131165748;
    public static final int bottom_navigation_badge_size_indeterminate = 2131165749;
    public static final int bottom_navigation_badge_text_horizontal_padding = 2131165750;
    public static final int bottom_navigation_badge_text_size = 2131165751;
    /**
     * The btn_highlight_alpha_material trio gives the base, _dark and _light names three distinct
     * handles. Choosing between dark and light is left to the caller, since nothing in this class
     * depends on theme.
     */
    public static final int btn_highlight_alpha_material = 2131165753;
    public static final int btn_highlight_alpha_material_dark = 2131165754;
    public static final int btn_highlight_alpha_material_light = 2131165755;
    /**
     * button on its own is a complete resource name, and it sorts before button_elevation_material
     * because a shorter prefix comes first. Its handle, 2131165756, is followed by a skip to
     * 2131165758.
     */
    public static final int button = 2131165756;
    public static final int button_elevation_material = 2131165758;
    public static final int button_inset_horizontal_material = 2131165759;
    public static final int button_inset_vertical_material = 2131165760;
    public static final int button_padding_horizontal_material = 2131165761;
    public static final int button_padding_vertical_material = 2131165762;
    public static final int button_pressed_z_material = 2131165763;
    /**
     * The cardview_ handles are ordinary dimension keys like the rest; nothing here ties them to
     * any view class.
     */
    public static final int cardview_compat_inset_shadow = 2131165769;
    public static final int cardview_default_elevation = 2131165770;
    public static final int cardview_default_radius = 2131165771;
    /**
     * The compat_ entries repeat the names of the plain button_ and control_ entries with a
     * prefix, yet each has its own handle. For example, compat_button_inset_horizontal_material is
     * 2131165790 while button_inset_horizontal_material is 2131165759, so swapping one for the
     * other silently reads a different resource.
     */
    public static final int compat_button_inset_horizontal_material = 2131165790;
    public static final int compat_button_inset_vertical_material = 2131165791;
    public static final int compat_button_padding_horizontal_material = 2131165792;
    public static final int compat_button_padding_vertical_material = 2131165793;
    public static final int compat_control_corner_material = 2131165794;
    /**
     * Two compat_op_ entries sit between the compat_control_ group and control_corner_material.
     * Their values, 2131165797 and 2131165798, come after a skip from 2131165794.
     */
    public static final int compat_op_notification_large_icon_max_height = 2131165797;
    public static final int compat_op_notification_large_icon_max_width = 2131165798;
    public static final int control_corner_material = 2131165799;
    public static final int control_inset_material = 2131165800;
    public static final int control_padding_material = 2131165801;
    /**
     * A jump from 2131165801 to 2131166356 separates the control_ entries from the date_picker_
     * block. The size of the gap means nothing to callers and should not be relied on.
     */
    public static final int date_picker_date_label_size = 2131166356;
    public static final int date_picker_day_height = 2131166357;
    public static final int date_picker_day_of_week_height = 2131166358;
    public static final int date_picker_day_of_week_text_size = 2131166359;
    public static final int date_picker_day_selector_radius = 2131166360;
    public static final int date_picker_day_text_size = 2131166361;
    public static final int date_picker_day_width = 2131166362;
    public static final int date_picker_month_height = 2131166363;
    public static final int date_picker_month_text_size = 2131166364;
    public static final int date_picker_year_label_size = 2131166365;
    /**
     * datepicker_ without an underscore sorts after date_picker_ because '_' comes before 'p', so
     * two spellings of similar names live in separate blocks with distinct handles. A caller must
     * use the exact spelling to reach the intended resource.
     */
    public static final int datepicker_component_width = 2131166366;
    public static final int datepicker_day_number_select_circle_radius = 2131166367;
    public static final int datepicker_day_number_size = 2131166368;
    public static final int datepicker_dialog_width = 2131166369;
    public static final int datepicker_header_height = 2131166370;
    public static final int datepicker_header_text_size = 2131166371;
    public static final int datepicker_list_year_activated_label_size = 2131166372;
    public static final int datepicker_list_year_label_size = 2131166373;
    public static final int datepicker_month_day_label_text_size = 2131166374;
    public static final int datepicker_month_label_size = 2131166375;
    public static final int datepicker_month_list_item_header_height = 2131166376;
    public static final int datepicker_selected_date_day_size = 2131166377;
    public static final int datepicker_selected_date_month_size = 2131166378;
    public static final int datepicker_selected_date_year_size = 2131166379;
    public static final int datepicker_view_animator_height = 2131166380;
    public static final int datepicker_year_label_height = 2131166381;
    public static final int datepicker_year_label_text_size = 2131166382;
    public static final int datepicker_year_picker_padding_top = 2131166383;
    /**
     * day_picker_ follows datepicker_ because 't' comes before 'y' at the third character, and the
     * values keep rising through 2131166384 to 2131166386.
     */
    public static final int day_picker_button_margin_top = 2131166384;
    public static final int day_picker_padding_horizontal = 2131166385;
    public static final int day_picker_padding_top = 2131166386;
    /**
     * The design_ handles start after a gap from 2131166386 to 2131166405. They mostly step by
     * one, with occasional skips such as 2131166413 to 2131166415 between item_min_width and
     * margin.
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
    public static final int design_bottom_navigation_margin = 2131166415;
    public static final int design_bottom_navigation_margin_top = 2131166416;
    public static final int design_bottom_navigation_shadow_height = 2131166417;
    public static final int design_bottom_navigation_text_margin_top = 2131166418;
    public static final int design_bottom_navigation_text_size = 2131166419;
    /**
     * The design_fab_ entries skip numbers twice, 2131166425 to 2131166427 and 2131166428 to
     * 2131166430, so their positions cannot be computed from design_fab_border_width.
     */
    public static final int design_fab_border_width = 2131166423;
    public static final int design_fab_content_size = 2131166424;
    public static final int design_fab_elevation = 2131166425;
    public static final int design_fab_size_mini = 2131166427;
    public static final int design_fab_size_normal = 2131166428;
    public static final int design_fab_translation_z_pressed = 2131166430;
    /**
     * dialog_fixed_ and dialog_min_ come in major and minor forms with separate handles. Choosing
     * between them is up to the caller, since this class only names them.
     */
    public static final int dialog_fixed_height_major = 2131166460;
    public static final int dialog_fixed_height_minor = 2131166461;
    public static final int dialog_fixed_width_major = 2131166462;
    public static final int dialog_fixed_width_minor = 2131166463;
    public static final int dialog_list_padding_vertical_material = 2131166464;
    public static final int dialog_min_width_major = 2131166465;
    public static final int dialog_min_width_minor = 2131166466;
    public static final int dialog_padding_material = 2131166467;
    public static final int dialog_padding_top_material = 2131166468;
    /**
     * dialog_text and dialog_title, like other short names such as list_text or text_primary, are
     * dimension handles, not strings or colors. They belong with dimension lookups only.
     */
    public static final int dialog_text = 2131166469;
    public static final int dialog_title = 2131166470;
    /**
     * disabledAlpha_dark sorts before disabled_alpha_material_dark because uppercase 'A' (65)
     * comes before '_' (95). The two styles of name are separate handles, 2131166471 and
     * 2131166473.
     */
    public static final int disabledAlpha_dark = 2131166471;
    public static final int disabledAlpha_light = 2131166472;
    public static final int disabled_alpha_material_dark = 2131166473;
    public static final int disabled_alpha_material_light = 2131166474;
    /**
     * The dropdownitem_ trio and the edit_text_inset_ trio below each step by one, but a skip from
     * 2131166485 to 2131166490 separates the two groups.
     */
    public static final int dropdownitem_icon_width = 2131166483;
    public static final int dropdownitem_text_padding_left = 2131166484;
    public static final int dropdownitem_text_padding_right = 2131166485;
    public static final int edit_text_inset_bottom_material = 2131166490;
    public static final int edit_text_inset_horizontal_material = 2131166491;
    public static final int edit_text_inset_top_material = 2131166492;
    /**
     * The five floating_window_ handles run consecutively from 2131166500 to 2131166504, with no
     * other name sorting between them.
     */
    public static final int floating_window_margin_bottom = 2131166500;
    public static final int floating_window_margin_left = 2131166501;
    public static final int floating_window_margin_right = 2131166502;
    public static final int floating_window_margin_top = 2131166503;
    public static final int floating_window_z = 2131166504;
    /**
     * highlight_alpha_material_ has a _colored variant besides _dark and _light, while
     * hint_alpha_material_ has only _dark and _light. Code that picks a variant by suffix has no
     * hint_alpha_material_colored to fall back on.
     */
    public static final int highlight_alpha_material_colored = 2131166532;
    public static final int highlight_alpha_material_dark = 2131166533;
    public static final int highlight_alpha_material_light = 2131166534;
    public static final int hint_alpha_material_dark = 2131166535;
    public static final int hint_alpha_material_light = 2131166536;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166550;
    /**
     * The list_ and listitem_ names form two blocks for the same reason as date_picker_ and
     * datepicker_: '_' sorts before 'i', so every list_ entry comes before every listitem_ entry.
     */
    public static final int list_date = 2131166587;
    public static final int list_item_padding_horizontal_material = 2131166589;
    public static final int list_module_title = 2131166591;
    public static final int list_text = 2131166594;
    public static final int list_title = 2131166595;
    public static final int listitem_actionbutton_size = 2131166599;
    public static final int listitem_height = 2131166600;
    public static final int listitem_height_tall = 2131166601;
    public static final int listitem_icon_size = 2131166602;
    public static final int listitem_primatytext_size = 2131166603;
    public static final int listitem_secondarytext_size = 2131166604;
    public static final int listitem_stamp_size = 2131166605;
    public static final int listview_divider_height = 2131166606;
    /**
     * margin_m1 is followed by a jump from 2131166611 to 2131167409, the widest gap between
     * neighbouring handles in the class.
     */
    public static final int margin_m1 = 2131166611;
    /**
     * These two appbar_with_tab entries come before the contorl_ group because 'a' sorts before
     * 'c'. Their handles end at 2131167410, and the button_ entries that follow start at
     * 2131167411.
     */
    public static final int oneplus_appbar_with_tab_size1 = 2131167409;
    public static final int oneplus_appbar_with_tab_size2 = 2131167410;
    public static final int oneplus_button_default_height = 2131167411;
    public static final int oneplus_button_mini_height = 2131167412;
    public static final int oneplus_button_mini_width = 2131167413;
    /**
     * Suffix numbers follow string order, not numeric order: alpha1 is 2131167414, alpha10 is
     * 2131167415, alpha11 is 2131167416, and only then comes alpha2 at 2131167417. Code that picks
     * an alpha level by index needs an explicit table, because adding 1 to the alpha1 handle gives
     * alpha10, not alpha2.
     */
    public static final int oneplus_contorl_alpha1 = 2131167414;
    public static final int oneplus_contorl_alpha10 = 2131167415;
    public static final int oneplus_contorl_alpha11 = 2131167416;
    public static final int oneplus_contorl_alpha2 = 2131167417;
    public static final int oneplus_contorl_alpha3 = 2131167418;
    public static final int oneplus_contorl_alpha4 = 2131167419;
    public static final int oneplus_contorl_alpha5 = 2131167420;
    public static final int oneplus_contorl_alpha6 = 2131167421;
    public static final int oneplus_contorl_alpha7 = 2131167422;
    public static final int oneplus_contorl_alpha8 = 2131167423;
    public static final int oneplus_contorl_alpha9 = 2131167424;
    /**
     * The appbar_size_ names mostly use words rather than numbers. extended1 and extended2 sort in
     * numeric order here only because each suffix has a single digit.
     */
    public static final int oneplus_contorl_appbar_size_extended1 = 2131167425;
    public static final int oneplus_contorl_appbar_size_extended2 = 2131167426;
    public static final int oneplus_contorl_appbar_size_landscape = 2131167427;
    public static final int oneplus_contorl_appbar_size_landscape_two_lines = 2131167428;
    public static final int oneplus_contorl_appbar_size_standard = 2131167429;
    public static final int oneplus_contorl_avatar_mini = 2131167430;
    public static final int oneplus_contorl_avatar_standard = 2131167431;
    public static final int oneplus_contorl_button_item_height_accent = 2131167432;
    public static final int oneplus_contorl_button_item_height_default = 2131167433;
    public static final int oneplus_contorl_button_item_height_mini = 2131167434;
    public static final int oneplus_contorl_button_item_height_standard = 2131167435;
    /**
     * dialog_item_width_1 to _5, and menu_item_width_1 to _5 further down, each run in unbroken
     * steps of one, so within these groups handle order matches the digit. That match holds only
     * while every suffix is a single digit, as the alpha10 case shows.
     */
    public static final int oneplus_contorl_dialog_item_width_1 = 2131167436;
    public static final int oneplus_contorl_dialog_item_width_2 = 2131167437;
    public static final int oneplus_contorl_dialog_item_width_3 = 2131167438;
    public static final int oneplus_contorl_dialog_item_width_4 = 2131167439;
    public static final int oneplus_contorl_dialog_item_width_5 = 2131167440;
    public static final int oneplus_contorl_divider_height_bold = 2131167441;
    public static final int oneplus_contorl_divider_height_standard = 2131167442;
    public static final int oneplus_contorl_fab_size_mini = 2131167443;
    public static final int oneplus_contorl_fab_size_scrolling = 2131167444;
    public static final int oneplus_contorl_fab_size_standard = 2131167445;
    /**
     * Four icon alpha handles cover accent and plain icons in active and inactive states. They are
     * separate keys, so a caller that changes state must switch to the other handle.
     */
    public static final int oneplus_contorl_icon_accent_active_alpha = 2131167446;
    public static final int oneplus_contorl_icon_accent_inactive_alpha = 2131167447;
    public static final int oneplus_contorl_icon_active_alpha = 2131167448;
    public static final int oneplus_contorl_icon_inactive_alpha = 2131167449;
    public static final int oneplus_contorl_icon_size_button = 2131167450;
    public static final int oneplus_contorl_icon_size_display1 = 2131167451;
    public static final int oneplus_contorl_icon_size_display2 = 2131167452;
    public static final int oneplus_contorl_icon_size_display3 = 2131167453;
    public static final int oneplus_contorl_icon_size_display4 = 2131167454;
    public static final int oneplus_contorl_icon_size_display5 = 2131167455;
    public static final int oneplus_contorl_icon_size_indicator = 2131167456;
    public static final int oneplus_contorl_icon_size_list = 2131167457;
    /**
     * The layout_margin_ groups differ in length by side: bottom and top run 1 to 5, while left
     * and right run 1 to 8. A loop over all sides with a shared upper bound of 8 would ask for
     * layout_margin_bottom6, which does not exist here.
     */
    public static final int oneplus_contorl_layout_margin_bottom1 = 2131167458;
    public static final int oneplus_contorl_layout_margin_bottom2 = 2131167459;
    public static final int oneplus_contorl_layout_margin_bottom3 = 2131167460;
    public static final int oneplus_contorl_layout_margin_bottom4 = 2131167461;
    public static final int oneplus_contorl_layout_margin_bottom5 = 2131167462;
    public static final int oneplus_contorl_layout_margin_left1 = 2131167463;
    public static final int oneplus_contorl_layout_margin_left2 = 2131167464;
    public static final int oneplus_contorl_layout_margin_left3 = 2131167465;
    public static final int oneplus_contorl_layout_margin_left4 = 2131167466;
    public static final int oneplus_contorl_layout_margin_left5 = 2131167467;
    public static final int oneplus_contorl_layout_margin_left6 = 2131167468;
    public static final int oneplus_contorl_layout_margin_left7 = 2131167469;
    public static final int oneplus_contorl_layout_margin_left8 = 2131167470;
    public static final int oneplus_contorl_layout_margin_right1 = 2131167471;
    public static final int oneplus_contorl_layout_margin_right2 = 2131167472;
    public static final int oneplus_contorl_layout_margin_right3 = 2131167473;
    public static final int oneplus_contorl_layout_margin_right4 = 2131167474;
    public static final int oneplus_contorl_layout_margin_right5 = 2131167475;
    public static final int oneplus_contorl_layout_margin_right6 = 2131167476;
    public static final int oneplus_contorl_layout_margin_right7 = 2131167477;
    public static final int oneplus_contorl_layout_margin_right8 = 2131167478;
    /**
     * layout_margin_top1 is 2131167479 and top2 is 2131167481, with one number skipped, so even
     * consecutive digit suffixes are not guaranteed consecutive handles.
     */
    public static final int oneplus_contorl_layout_margin_top1 = 2131167479;
    public static final int oneplus_contorl_layout_margin_top2 = 2131167481;
    public static final int oneplus_contorl_layout_margin_top3 = 2131167482;
    public static final int oneplus_contorl_layout_margin_top4 = 2131167483;
    public static final int oneplus_contorl_layout_margin_top5 = 2131167484;
    /**
     * The list_item_height_ names mix numbered line counts with standard. Only one_line has two
     * variants; two_line and three_line have one each.
     */
    public static final int oneplus_contorl_list_item_height_one_line1 = 2131167485;
    public static final int oneplus_contorl_list_item_height_one_line2 = 2131167486;
    public static final int oneplus_contorl_list_item_height_standard = 2131167487;
    public static final int oneplus_contorl_list_item_height_three_line1 = 2131167488;
    public static final int oneplus_contorl_list_item_height_two_line1 = 2131167489;
    /**
     * The margin_avatar_ groups give four entries per side for bottom, left, right and top,
     * stepping by one from 2131167490 through 2131167505.
     */
    public static final int oneplus_contorl_margin_avatar_bottom1 = 2131167490;
    public static final int oneplus_contorl_margin_avatar_bottom2 = 2131167491;
    public static final int oneplus_contorl_margin_avatar_bottom3 = 2131167492;
    public static final int oneplus_contorl_margin_avatar_bottom4 = 2131167493;
    public static final int oneplus_contorl_margin_avatar_left1 = 2131167494;
    public static final int oneplus_contorl_margin_avatar_left2 = 2131167495;
    public static final int oneplus_contorl_margin_avatar_left3 = 2131167496;
    public static final int oneplus_contorl_margin_avatar_left4 = 2131167497;
    public static final int oneplus_contorl_margin_avatar_right1 = 2131167498;
    public static final int oneplus_contorl_margin_avatar_right2 = 2131167499;
    public static final int oneplus_contorl_margin_avatar_right3 = 2131167500;
    public static final int oneplus_contorl_margin_avatar_right4 = 2131167501;
    public static final int oneplus_contorl_margin_avatar_top1 = 2131167502;
    public static final int oneplus_contorl_margin_avatar_top2 = 2131167503;
    public static final int oneplus_contorl_margin_avatar_top3 = 2131167504;
    public static final int oneplus_contorl_margin_avatar_top4 = 2131167505;
    /**
     * Unlike margin_avatar_, the plain margin_ groups differ by side again: bottom and top hold 1
     * to 5, while left and right hold 1 to 8.
     */
    public static final int oneplus_contorl_margin_bottom1 = 2131167506;
    public static final int oneplus_contorl_margin_bottom2 = 2131167507;
    public static final int oneplus_contorl_margin_bottom3 = 2131167508;
    public static final int oneplus_contorl_margin_bottom4 = 2131167509;
    public static final int oneplus_contorl_margin_bottom5 = 2131167510;
    public static final int oneplus_contorl_margin_left1 = 2131167511;
    public static final int oneplus_contorl_margin_left2 = 2131167512;
    public static final int oneplus_contorl_margin_left3 = 2131167513;
    public static final int oneplus_contorl_margin_left4 = 2131167514;
    public static final int oneplus_contorl_margin_left5 = 2131167515;
    public static final int oneplus_contorl_margin_left6 = 2131167516;
    public static final int oneplus_contorl_margin_left7 = 2131167517;
    public static final int oneplus_contorl_margin_left8 = 2131167518;
    public static final int oneplus_contorl_margin_right1 = 2131167519;
    public static final int oneplus_contorl_margin_right2 = 2131167520;
    public static final int oneplus_contorl_margin_right3 = 2131167521;
    public static final int oneplus_contorl_margin_right4 = 2131167522;
    public static final int oneplus_contorl_margin_right5 = 2131167523;
    public static final int oneplus_contorl_margin_right6 = 2131167524;
    public static final int oneplus_contorl_margin_right7 = 2131167525;
    public static final int oneplus_contorl_margin_right8 = 2131167526;
    /**
     * The margin_text_ groups hold five bottom entries but only four each for left, right and top,
     * so bottom5 has no counterpart on the other sides.
     */
    public static final int oneplus_contorl_margin_text_bottom1 = 2131167527;
    public static final int oneplus_contorl_margin_text_bottom2 = 2131167528;
    public static final int oneplus_contorl_margin_text_bottom3 = 2131167529;
    public static final int oneplus_contorl_margin_text_bottom4 = 2131167530;
    public static final int oneplus_contorl_margin_text_bottom5 = 2131167531;
    public static final int oneplus_contorl_margin_text_left1 = 2131167532;
    public static final int oneplus_contorl_margin_text_left2 = 2131167533;
    public static final int oneplus_contorl_margin_text_left3 = 2131167534;
    public static final int oneplus_contorl_margin_text_left4 = 2131167535;
    public static final int oneplus_contorl_margin_text_right1 = 2131167536;
    public static final int oneplus_contorl_margin_text_right2 = 2131167537;
    public static final int oneplus_contorl_margin_text_right3 = 2131167538;
    public static final int oneplus_contorl_margin_text_right4 = 2131167539;
    public static final int oneplus_contorl_margin_text_top1 = 2131167540;
    public static final int oneplus_contorl_margin_text_top2 = 2131167541;
    public static final int oneplus_contorl_margin_text_top3 = 2131167542;
    public static final int oneplus_contorl_margin_text_top4 = 2131167543;
    public static final int oneplus_contorl_margin_top1 = 2131167544;
    public static final int oneplus_contorl_margin_top2 = 2131167545;
    public static final int oneplus_contorl_margin_top3 = 2131167546;
    public static final int oneplus_contorl_margin_top4 = 2131167547;
    public static final int oneplus_contorl_margin_top5 = 2131167548;
    public static final int oneplus_contorl_menu_item_width_1 = 2131167549;
    public static final int oneplus_contorl_menu_item_width_2 = 2131167550;
    public static final int oneplus_contorl_menu_item_width_3 = 2131167551;
    public static final int oneplus_contorl_menu_item_width_4 = 2131167552;
    public static final int oneplus_contorl_menu_item_width_5 = 2131167553;
    /**
     * padding_space1 is 2131167554 and padding_space2 is 2131167556, another single skip, after
     * which space2 to space6 step by one.
     */
    public static final int oneplus_contorl_padding_space1 = 2131167554;
    public static final int oneplus_contorl_padding_space2 = 2131167556;
    public static final int oneplus_contorl_padding_space3 = 2131167557;
    public static final int oneplus_contorl_padding_space4 = 2131167558;
    public static final int oneplus_contorl_padding_space5 = 2131167559;
    public static final int oneplus_contorl_padding_space6 = 2131167560;
    /**
     * The radius_ names carry a number, and string order places them r0, r12, r16, r2, r4, r8. The
     * handles also skip 2131167565 between r2 and r4, so neither the number nor the position gives
     * a handle by arithmetic.
     */
    public static final int oneplus_contorl_radius_r0 = 2131167561;
    public static final int oneplus_contorl_radius_r12 = 2131167562;
    public static final int oneplus_contorl_radius_r16 = 2131167563;
    public static final int oneplus_contorl_radius_r2 = 2131167564;
    public static final int oneplus_contorl_radius_r4 = 2131167566;
    public static final int oneplus_contorl_radius_r8 = 2131167567;
    /**
     * rotate_angle1 to rotate_angle8 are dimension handles like every other field here. The class
     * attaches no unit, and a lookup returns whatever the resource table holds.
     */
    public static final int oneplus_contorl_rotate_angle1 = 2131167568;
    public static final int oneplus_contorl_rotate_angle2 = 2131167569;
    public static final int oneplus_contorl_rotate_angle3 = 2131167570;
    public static final int oneplus_contorl_rotate_angle4 = 2131167571;
    public static final int oneplus_contorl_rotate_angle5 = 2131167572;
    public static final int oneplus_contorl_rotate_angle6 = 2131167573;
    public static final int oneplus_contorl_rotate_angle7 = 2131167574;
    public static final int oneplus_contorl_rotate_angle8 = 2131167575;
    public static final int oneplus_contorl_row_space_1 = 2131167576;
    public static final int oneplus_contorl_row_space_2 = 2131167577;
    /**
     * shadow_z0 to shadow_z5 run consecutively from 2131167578 to 2131167583. z0 is a real entry,
     * so an index starting at zero covers these six names.
     */
    public static final int oneplus_contorl_shadow_z0 = 2131167578;
    public static final int oneplus_contorl_shadow_z1 = 2131167579;
    public static final int oneplus_contorl_shadow_z2 = 2131167580;
    public static final int oneplus_contorl_shadow_z3 = 2131167581;
    public static final int oneplus_contorl_shadow_z4 = 2131167582;
    public static final int oneplus_contorl_shadow_z5 = 2131167583;
    public static final int oneplus_contorl_tab_item_height_extended = 2131167584;
    public static final int oneplus_contorl_tab_item_height_landscape = 2131167585;
    public static final int oneplus_contorl_tab_item_height_standard = 2131167586;
    /**
     * The text_*_alpha handles come in five kinds, disable, hint, label, primary and secondary,
     * sorted alphabetically by that word.
     */
    public static final int oneplus_contorl_text_disable_alpha = 2131167587;
    public static final int oneplus_contorl_text_hint_alpha = 2131167588;
    public static final int oneplus_contorl_text_label_alpha = 2131167589;
    public static final int oneplus_contorl_text_primary_alpha = 2131167590;
    public static final int oneplus_contorl_text_secondary_alpha = 2131167591;
    /**
     * display1 to display4 here step from 2131167596 to 2131167599, but there is no
     * text_size_display5, even though icon_size_ has display5. Parallel lookups across the two
     * groups therefore need a bound of four on the text side.
     */
    public static final int oneplus_contorl_text_size_body1 = 2131167592;
    public static final int oneplus_contorl_text_size_body2 = 2131167593;
    public static final int oneplus_contorl_text_size_button = 2131167594;
    public static final int oneplus_contorl_text_size_descriptions = 2131167595;
    public static final int oneplus_contorl_text_size_display1 = 2131167596;
    public static final int oneplus_contorl_text_size_display2 = 2131167597;
    public static final int oneplus_contorl_text_size_display3 = 2131167598;
    public static final int oneplus_contorl_text_size_display4 = 2131167599;
    public static final int oneplus_contorl_text_size_extended = 2131167600;
    public static final int oneplus_contorl_text_size_headline = 2131167601;
    public static final int oneplus_contorl_text_size_highlight = 2131167602;
    public static final int oneplus_contorl_text_size_subheading = 2131167603;
    public static final int oneplus_contorl_text_size_subtitle = 2131167604;
    public static final int oneplus_contorl_text_size_title = 2131167605;
    /**
     * zoom_ratio10 sits right after zoom_ratio1, at 2131167607 against 2131167606, the same
     * string-order effect seen in the alpha group. So ratio2 is 2131167608, not 2131167607.
     */
    public static final int oneplus_contorl_zoom_ratio1 = 2131167606;
    public static final int oneplus_contorl_zoom_ratio10 = 2131167607;
    public static final int oneplus_contorl_zoom_ratio2 = 2131167608;
    public static final int oneplus_contorl_zoom_ratio3 = 2131167609;
    public static final int oneplus_contorl_zoom_ratio4 = 2131167610;
    public static final int oneplus_contorl_zoom_ratio5 = 2131167611;
    public static final int oneplus_contorl_zoom_ratio6 = 2131167612;
    public static final int oneplus_contorl_zoom_ratio7 = 2131167613;
    public static final int oneplus_contorl_zoom_ratio8 = 2131167614;
    public static final int oneplus_contorl_zoom_ratio9 = 2131167615;
    /**
     * These two margin_screen_ names are spelled control, not contorl, so they sort after the
     * whole contorl_ group. A search for the contorl_ spelling will not find them.
     */
    public static final int oneplus_control_margin_screen_left2 = 2131167616;
    public static final int oneplus_control_margin_screen_right2 = 2131167617;
    /**
     * The op_ block repeats several earlier names with an extra prefix.
     * op_abc_action_bar_stacked_max_height is 2131167619 while abc_action_bar_stacked_max_height
     * is 2131165606, so the two name distinct resources and one cannot stand in for the other.
     */
    public static final int op_abc_action_bar_stacked_max_height = 2131167619;
    public static final int op_abc_action_bar_stacked_tab_max_width = 2131167620;
    public static final int op_abc_cascading_menus_min_smallest_width = 2131167621;
    public static final int op_abc_config_prefDialogWidth = 2131167622;
    public static final int op_action_bar_content_inset_with_nav = 2131167623;
    public static final int op_action_bar_default_height_material = 2131167624;
    public static final int op_background_underline_height = 2131167625;
    public static final int op_bottom_navigation_height_with_bottom_softkey_navigation = 2131167626;
    public static final int op_control_button_radius = 2131167627;
    public static final int op_control_dialog_radius = 2131167628;
    public static final int op_control_empty_image_height = 2131167629;
    public static final int op_control_empty_image_margin_bottom = 2131167630;
    public static final int op_control_empty_image_margin_top = 2131167631;
    public static final int op_control_empty_image_view_size = 2131167632;
    public static final int op_control_empty_image_width = 2131167633;
    public static final int op_control_empty_temp_height = 2131167634;
    /**
     * The letter_space_ names match the text_size_ style words body1, body2, button, descriptions,
     * headline, highlight, subheading, subtitle and title, plus title_extended. There is no letter
     * space entry for the display sizes or for plain extended, so a table pairing each text size
     * with a letter space must leave those out.
     */
    public static final int op_control_letter_space_body1 = 2131167635;
    public static final int op_control_letter_space_body2 = 2131167636;
    public static final int op_control_letter_space_button = 2131167637;
    public static final int op_control_letter_space_descriptions = 2131167638;
    public static final int op_control_letter_space_headline = 2131167639;
    public static final int op_control_letter_space_highlight = 2131167640;
    public static final int op_control_letter_space_subheading = 2131167641;
    public static final int op_control_letter_space_subtitle = 2131167642;
    public static final int op_control_letter_space_title = 2131167643;
    public static final int op_control_letter_space_title_extended = 2131167644;
    public static final int op_control_menu_line_space_extra = 2131167645;
    public static final int op_control_menu_radius = 2131167646;
    public static final int op_control_tooltip_height = 2131167647;
    public static final int op_control_tooltip_width = 2131167648;
    /**
     * op_design_snackbar_ has separate min and max handles for width and height. Nothing in this
     * class checks that a min value is not larger than its max, since only the handles are stored
     * here.
     */
    public static final int op_design_snackbar_action_inline_max_width = 2131167649;
    public static final int op_design_snackbar_background_corner_radius = 2131167650;
    public static final int op_design_snackbar_elevation = 2131167651;
    public static final int op_design_snackbar_extra_spacing_horizontal = 2131167652;
    public static final int op_design_snackbar_max_height = 2131167653;
    public static final int op_design_snackbar_max_width = 2131167654;
    public static final int op_design_snackbar_min_height = 2131167655;
    public static final int op_design_snackbar_min_width = 2131167656;
    public static final int op_design_snackbar_padding_bottom = 2131167657;
    public static final int op_design_snackbar_padding_left = 2131167658;
    public static final int op_design_snackbar_padding_right = 2131167659;
    public static final int op_design_snackbar_padding_top = 2131167660;
    public static final int op_design_snackbar_padding_vertical_2lines = 2131167661;
    public static final int op_design_snackbar_text_size = 2131167662;
    public static final int op_dialog_background_inset = 2131167663;
    public static final int op_dialog_picker_background_inset = 2131167664;
    public static final int op_disabled_alpha_material_dark = 2131167665;
    public static final int op_disabled_alpha_material_light = 2131167666;
    public static final int op_highlight_alpha_material_dark = 2131167667;
    public static final int op_highlight_alpha_material_light = 2131167668;
    /**
     * The op_hint_search_view_icon_src_size_ pair splits left and right into separate handles,
     * 2131167671 and 2131167672.
     */
    public static final int op_hint_search_view_height = 2131167669;
    public static final int op_hint_search_view_icon_size = 2131167670;
    public static final int op_hint_search_view_icon_src_size_left = 2131167671;
    public static final int op_hint_search_view_icon_src_size_right = 2131167672;
    /**
     * The op_notification_ entries match the earlier compat_op_notification_large_icon_max_ pair
     * only by name. op_notification_large_icon_height is 2131167677 while
     * compat_op_notification_large_icon_max_height is 2131165797, distinct keys for distinct
     * resources.
     */
    public static final int op_notification_action_icon_size = 2131167673;
    public static final int op_notification_action_text_size = 2131167674;
    public static final int op_notification_big_circle_margin = 2131167675;
    public static final int op_notification_content_margin_start = 2131167676;
    public static final int op_notification_large_icon_height = 2131167677;
    public static final int op_notification_large_icon_width = 2131167678;
    public static final int op_notification_main_column_padding_top = 2131167679;
    public static final int op_notification_media_narrow_margin = 2131167680;
    public static final int op_notification_right_icon_size = 2131167681;
    public static final int op_notification_right_side_padding_top = 2131167682;
    public static final int op_notification_small_icon_background_padding = 2131167683;
    public static final int op_notification_small_icon_size_as_large = 2131167684;
    public static final int op_notification_subtext_size = 2131167685;
    public static final int op_notification_top_pad = 2131167686;
    public static final int op_notification_top_pad_large_text = 2131167687;
    public static final int op_preference_divider_switch_bottom_padding = 2131167688;
    public static final int op_preference_divider_switch_height = 2131167689;
    public static final int op_preference_divider_switch_width = 2131167690;
    public static final int op_progress_dialog_right_padding = 2131167691;
    public static final int op_qs_page_indicator_height = 2131167692;
    public static final int op_qs_page_indicator_width = 2131167693;
    public static final int op_reduce_padding_space2 = 2131167694;
    public static final int op_snackbar_control_item_half_width = 2131167695;
    public static final int op_tabs_padding_end = 2131167696;
    public static final int op_tabs_padding_start = 2131167697;
    /**
     * op_text_size_menu_material and text_size_menu_material further down are different handles,
     * 2131167698 and 2131167930.
     */
    public static final int op_text_size_menu_material = 2131167698;
    public static final int op_toolbar_real_padding_bottom = 2131167699;
    public static final int op_toolbar_title_real_margin_bottom = 2131167700;
    /**
     * op_tooltip_ has two horizontal padding handles, the plain one and a 2 suffix, at 2131167702
     * and 2131167703. Its y offsets likewise come as separate touch and non_touch handles, so the
     * caller picks one explicitly.
     */
    public static final int op_tooltip_corner_radius = 2131167701;
    public static final int op_tooltip_horizontal_padding = 2131167702;
    public static final int op_tooltip_horizontal_padding2 = 2131167703;
    public static final int op_tooltip_margin = 2131167704;
    public static final int op_tooltip_precise_anchor_extra_offset = 2131167705;
    public static final int op_tooltip_precise_anchor_threshold = 2131167706;
    public static final int op_tooltip_vertical_padding = 2131167707;
    public static final int op_tooltip_y_offset_non_touch = 2131167708;
    public static final int op_tooltip_y_offset_touch = 2131167709;
    /**
     * opcardview_margin and opgridview_margin, with no underscore after op, sort after every op_
     * name because 'c' and 'g' come after '_'.
     */
    public static final int opcardview_margin = 2131167710;
    public static final int opgridview_margin = 2131167711;
    /**
     * A gap from 2131167711 to 2131167726 comes before picker_bottom_margin and picker_top_margin.
     */
    public static final int picker_bottom_margin = 2131167726;
    public static final int picker_top_margin = 2131167727;
    /**
     * The preference_ block skips several times, for example from 2131167731 to 2131167738 and
     * from 2131167741 to 2131167743, so these handles too must be named, never computed.
     */
    public static final int preference_breadcrumbs_padding_end_material = 2131167728;
    public static final int preference_breadcrumbs_padding_start_material = 2131167729;
    public static final int preference_category_font_size = 2131167730;
    public static final int preference_divider_height = 2131167731;
    public static final int preference_fragment_padding_bottom = 2131167738;
    public static final int preference_fragment_padding_side = 2131167739;
    public static final int preference_fragment_padding_side_material = 2131167740;
    public static final int preference_icon_minWidth = 2131167741;
    public static final int preference_screen_header_padding_side_material = 2131167743;
    public static final int preference_screen_header_vertical_padding_material = 2131167744;
    public static final int preference_screen_side_margin_material = 2131167745;
    public static final int preference_screen_side_margin_negative_material = 2131167746;
    /**
     * preference_widget_width comes before the preferences_ names because '_' sorts before 's'.
     * The two prefixes are otherwise unrelated keys.
     */
    public static final int preference_widget_width = 2131167750;
    public static final int preferences_icon_top_padding = 2131167751;
    public static final int preferences_primary_text_top_padding = 2131167752;
    public static final int preferences_right_icon_left_padding = 2131167753;
    public static final int preferences_secondary_text_bottom_padding = 2131167754;
    public static final int progress_bar_height_material = 2131167755;
    public static final int ripple_radius = 2131167787;
    /**
     * searchResultListItemHeight is camel case and sorts before search_view_ because 'R' (82)
     * comes before '_' (95). Its handle, 2131167797, stands just ahead of the search_view_ run
     * that starts at 2131167798.
     */
    public static final int searchResultListItemHeight = 2131167797;
    public static final int search_view_preferred_height = 2131167798;
    public static final int search_view_preferred_width = 2131167799;
    public static final int search_view_text_min_width = 2131167800;
    /**
     * seekbar_thumb_optical_inset and its _disabled variant are separate handles, so the disabled
     * case needs its own lookup.
     */
    public static final int seekbar_thumb_optical_inset = 2131167801;
    public static final int seekbar_thumb_optical_inset_disabled = 2131167802;
    public static final int seekbar_track_background_height_material = 2131167803;
    public static final int seekbar_track_progress_height_material = 2131167804;
    public static final int select_dialog_padding_start_material = 2131167805;
    public static final int spinner_material_padding_left = 2131167817;
    public static final int spinner_material_padding_right = 2131167818;
    /**
     * switch_ripple_radius at 2131167891 and ripple_radius at 2131167787 are independent keys
     * despite the shared suffix.
     */
    public static final int switch_ripple_radius = 2131167891;
    public static final int tab_layout_default_height_material = 2131167892;
    public static final int tab_selected = 2131167893;
    public static final int tab_unselected = 2131167894;
    /**
     * text_primary and text_secondary are not adjacent handles: 2131167912 and 2131167916 have
     * three numbers between them.
     */
    public static final int text_primary = 2131167912;
    public static final int text_secondary = 2131167916;
    public static final int text_selection_highlight_alpha_material = 2131167917;
    /**
     * The text_size_ entries from body_1_material to title_material_toolbar step by one from
     * 2131167919 to 2131167935 with no skip. Their display sizes are spelled display_1 to
     * display_4 with an underscore, unlike display1 in the contorl_ group.
     */
    public static final int text_size_body_1_material = 2131167919;
    public static final int text_size_body_2_material = 2131167920;
    public static final int text_size_button_material = 2131167921;
    public static final int text_size_caption_material = 2131167922;
    public static final int text_size_display_1_material = 2131167923;
    public static final int text_size_display_2_material = 2131167924;
    public static final int text_size_display_3_material = 2131167925;
    public static final int text_size_display_4_material = 2131167926;
    public static final int text_size_headline_material = 2131167927;
    public static final int text_size_large_material = 2131167928;
    public static final int text_size_medium_material = 2131167929;
    public static final int text_size_menu_material = 2131167930;
    public static final int text_size_small_material = 2131167931;
    public static final int text_size_subhead_material = 2131167932;
    public static final int text_size_subtitle_material_toolbar = 2131167933;
    public static final int text_size_title_material = 2131167934;
    public static final int text_size_title_material_toolbar = 2131167935;
    public static final int text_subhead = 2131167936;
    /**
     * The timepicker_ handles run without a skip from 2131167937 to 2131167961. am_top_padding and
     * pm_top_padding are separate entries, not one value shared by both.
     */
    public static final int timepicker_am_top_padding = 2131167937;
    public static final int timepicker_ampm_horizontal_padding = 2131167938;
    public static final int timepicker_ampm_label_size = 2131167939;
    public static final int timepicker_ampm_vertical_padding = 2131167940;
    public static final int timepicker_center_dot_radius = 2131167941;
    public static final int timepicker_edit_text_size = 2131167942;
    public static final int timepicker_extra_time_label_margin = 2131167943;
    public static final int timepicker_header_height = 2131167944;
    public static final int timepicker_input_field_width = 2131167945;
    public static final int timepicker_minimum_margin_sides = 2131167946;
    public static final int timepicker_minimum_margin_top_bottom = 2131167947;
    public static final int timepicker_pm_top_padding = 2131167948;
    public static final int timepicker_radial_picker_dimen = 2131167949;
    public static final int timepicker_radial_picker_left_margin = 2131167950;
    public static final int timepicker_radial_picker_right_margin = 2131167951;
    public static final int timepicker_radial_picker_top_margin = 2131167952;
    public static final int timepicker_selector_dot_radius = 2131167953;
    public static final int timepicker_selector_radius = 2131167954;
    public static final int timepicker_selector_stroke = 2131167955;
    public static final int timepicker_separator_padding = 2131167956;
    public static final int timepicker_text_inset_inner = 2131167957;
    public static final int timepicker_text_inset_normal = 2131167958;
    public static final int timepicker_text_size_inner = 2131167959;
    public static final int timepicker_text_size_normal = 2131167960;
    public static final int timepicker_time_label_size = 2131167961;
    /**
     * toast_y_offset, at 2131167962, follows the timepicker_ run directly.
     */
    public static final int toast_y_offset = 2131167962;
    /**
     * The toolbar_ entries skip from 2131167962 to 2131167974, then to 2131167977 and 2131167985.
     * The class ends with toolbar_text_size_title at 2131167986, its largest handle.
     */
    public static final int toolbar_elevation = 2131167974;
    public static final int toolbar_icon_min_width = 2131167977;
    public static final int toolbar_text_size_subtitle = 2131167985;
    public static final int toolbar_text_size_title = 2131167986;
}
