/*
 * Gives the resource ID of each layout XML file for screens, dialogs, pickers, preferences, menus,
 * snackbars and notifications. Code passes one to LayoutInflater.inflate or
 * Activity.setContentView, which builds the view hierarchy from that file. Views inside that
 * hierarchy are then reached through the R$id constants in this package. The file that gets
 * inflated is chosen per configuration, so one ID can resolve to different XML under different
 * resource qualifiers.
 */
package com.ixlalor.optvassistant.base;

/**
 * Every value has package byte 0x7f and type byte 0x0c; about_activity at 0x7f0c001c is entry
 * 0x001c. Values rise down the list with gaps, such as 0x7f0c0035 to 0x7f0c0087. Because they are
 * compile-time constants copied into callers, editing a number here without rebuilding its
 * dependents leaves them pointing at the old entry.
 */
public final class R$layout {
	public static final int about_activity = 0x7f0c001c;
	public static final int breadcrumbs_in_fragment = 0x7f0c0034;
	public static final int breadcrumbs_in_fragment_material = 0x7f0c0035;
	public static final int design_bottom_navigation_item = 0x7f0c0087;
	public static final int loading_view_oneplus = 0x7f0c0110;
	public static final int oneplus_control_alert_dialog_with_edittext = 0x7f0c020e;
	/**
	 * The _material_dark and _material_light pairs are separate layouts with adjacent IDs,
	 * 0x7f0c020f and 0x7f0c0210. Choosing between the variants is done by choosing which ID to
	 * inflate.
	 */
	public static final int oneplus_preference_category_material_dark = 0x7f0c020f;
	public static final int oneplus_preference_category_material_light = 0x7f0c0210;
	public static final int oneplus_preference_material_dark = 0x7f0c0211;
	public static final int oneplus_preference_material_light = 0x7f0c0212;
	public static final int oneplus_preference_small_category_material = 0x7f0c0213;
	public static final int op_abc_action_bar_title_item = 0x7f0c0214;
	public static final int op_abc_action_menu_item_layout = 0x7f0c0215;
	public static final int op_abc_action_menu_layout = 0x7f0c0216;
	public static final int op_abc_action_mode_bar = 0x7f0c0217;
	public static final int op_abc_action_mode_close_item_material = 0x7f0c0218;
	public static final int op_abc_dialog_title_material = 0x7f0c0219;
	public static final int op_abc_expanded_menu_layout = 0x7f0c021a;
	public static final int op_abc_list_menu_item_checkbox = 0x7f0c021b;
	public static final int op_abc_list_menu_item_icon = 0x7f0c021c;
	public static final int op_abc_list_menu_item_layout = 0x7f0c021d;
	public static final int op_abc_list_menu_item_radio = 0x7f0c021e;
	public static final int op_abc_popup_menu_header_item_layout = 0x7f0c021f;
	public static final int op_abc_popup_menu_item_layout = 0x7f0c0220;
	public static final int op_abc_screen_content_include = 0x7f0c0221;
	public static final int op_abc_screen_simple = 0x7f0c0222;
	public static final int op_abc_screen_simple_overlay_action_mode = 0x7f0c0223;
	public static final int op_abc_screen_toolbar = 0x7f0c0224;
	public static final int op_abc_tooltip = 0x7f0c0225;
	public static final int op_alert_dialog_button_bar_material = 0x7f0c0227;
	public static final int op_alert_dialog_material = 0x7f0c0228;
	public static final int op_alert_dialog_title_material = 0x7f0c0229;
	public static final int op_alert_progress_dialog_button_bar_material = 0x7f0c022a;
	public static final int op_alert_progress_dialog_horizontal = 0x7f0c022b;
	public static final int op_alert_progress_dialog_material = 0x7f0c022c;
	public static final int op_alert_progress_dialog_spinner = 0x7f0c022d;
	public static final int op_alert_progress_dialog_title_material = 0x7f0c022e;
	public static final int op_animation_grid_list_item = 0x7f0c022f;
	public static final int op_control_empty_view = 0x7f0c0238;
	public static final int op_control_tooltip_view = 0x7f0c0239;
	public static final int op_ctrl_preference_blank = 0x7f0c023b;
	public static final int op_ctrl_preference_divider = 0x7f0c023c;
	public static final int op_date_picker_dialog = 0x7f0c023d;
	public static final int op_date_picker_header_material = 0x7f0c023e;
	public static final int op_date_picker_legacy = 0x7f0c023f;
	public static final int op_date_picker_legacy_holo = 0x7f0c0240;
	public static final int op_date_picker_material = 0x7f0c0241;
	public static final int op_date_picker_month_item_material = 0x7f0c0242;
	public static final int op_date_picker_view_animator_material = 0x7f0c0243;
	public static final int op_day_picker_content_material = 0x7f0c0244;
	/**
	 * op_design_layout_snackbar (0x7f0c0245) and op_design_layout_snackbar_include (0x7f0c0246)
	 * are two layout resources. The second can be inflated or pulled in with an include tag on its
	 * own; it is not a section of the first.
	 */
	public static final int op_design_layout_snackbar = 0x7f0c0245;
	public static final int op_design_layout_snackbar_include = 0x7f0c0246;
	public static final int op_design_text_input_password_icon = 0x7f0c0247;
	public static final int op_float_switch_button = 0x7f0c024e;
	public static final int op_layout_tab_icon = 0x7f0c0255;
	public static final int op_layout_tab_text = 0x7f0c0256;
	public static final int op_number_picker = 0x7f0c025c;
	public static final int op_number_picker_dialog = 0x7f0c025d;
	public static final int op_number_picker_material = 0x7f0c025e;
	public static final int op_persistent_search_view = 0x7f0c025f;
	public static final int op_preference = 0x7f0c0263;
	public static final int op_preference_category_material = 0x7f0c0264;
	public static final int op_preference_dialog_edittext_material = 0x7f0c0265;
	public static final int op_preference_dialog_seekbar_material = 0x7f0c0266;
	public static final int op_preference_header_item = 0x7f0c0267;
	public static final int op_preference_header_item_material = 0x7f0c0268;
	public static final int op_preference_information_material = 0x7f0c0269;
	public static final int op_preference_list_content = 0x7f0c026a;
	public static final int op_preference_list_content_material = 0x7f0c026b;
	public static final int op_preference_list_content_single = 0x7f0c026c;
	public static final int op_preference_list_fragment = 0x7f0c026d;
	public static final int op_preference_list_fragment_material = 0x7f0c026e;
	public static final int op_preference_material = 0x7f0c026f;
	public static final int op_preference_widget_checkbox = 0x7f0c0270;
	public static final int op_preference_widget_divider_switch = 0x7f0c0271;
	public static final int op_preference_widget_divider_switch_material = 0x7f0c0272;
	public static final int op_preference_widget_radiobutton = 0x7f0c0273;
	public static final int op_preference_widget_seekbar_material = 0x7f0c0274;
	public static final int op_preference_widget_switch = 0x7f0c0275;
	public static final int op_search_dropdown_item_icons_2line = 0x7f0c0279;
	public static final int op_search_view = 0x7f0c027b;
	public static final int op_select_dialog_item_material = 0x7f0c027c;
	public static final int op_select_dialog_material = 0x7f0c027d;
	public static final int op_select_dialog_multichoice_material = 0x7f0c027e;
	public static final int op_select_dialog_multichoice_material_light = 0x7f0c027f;
	public static final int op_select_dialog_singlechoice_material = 0x7f0c0280;
	public static final int op_select_dialog_singlechoice_material_light = 0x7f0c0281;
	public static final int op_simple_dropdown_hint = 0x7f0c0283;
	public static final int op_time_header_label = 0x7f0c0284;
	public static final int op_time_picker_dialog = 0x7f0c0285;
	public static final int op_time_picker_header_material = 0x7f0c0286;
	public static final int op_time_picker_holo = 0x7f0c0287;
	public static final int op_time_picker_legacy_material = 0x7f0c0288;
	public static final int op_time_picker_material = 0x7f0c0289;
	public static final int op_transient_notification = 0x7f0c028a;
	public static final int op_transient_notification_light = 0x7f0c028b;
	public static final int op_year_label_text_view = 0x7f0c02a1;
	/**
	 * preference_widget_checkbox and the preference_widget_seekbar forms are separate from the
	 * op_-prefixed layouts of the same name, for example 0x7f0c02b1 against 0x7f0c0270. Switching
	 * the prefix therefore switches the layout file.
	 */
	public static final int preference_widget_checkbox = 0x7f0c02b1;
	public static final int preference_widget_seekbar = 0x7f0c02b2;
	public static final int preference_widget_seekbar_material = 0x7f0c02b3;
	public static final int time_picker_text_input_material = 0x7f0c02cd;
	public static final int web_browser_activity_layout = 0x7f0c02e3;

	/**
	 * This private constructor prevents instances; the class only holds static IDs.
	 */
	private R$layout() {
	}
}
