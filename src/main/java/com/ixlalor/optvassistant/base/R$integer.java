/*
 * Maps the names of integer resources, such as animation durations, picker modes and pane weights,
 * to their Android resource IDs. An ID here is not the integer itself: code hands it to
 * Resources.getInteger, which returns the value defined for the current configuration. The same ID
 * can therefore yield different numbers under different configurations.
 */
package com.ixlalor.optvassistant.base;

public final class R$integer {
	/**
	 * All values share the 0x7f0a prefix, meaning package 0x7f and type 0x0a.
	 * abc_config_activityDefaultDur (0x7f0a0015) and config_activityDefaultDur (0x7f0a001c) are
	 * separate entries that can hold different values.
	 */
	public static final int abc_config_activityDefaultDur = 0x7f0a0015;
	public static final int abc_config_activityShortDur = 0x7f0a0016;
	public static final int app_bar_elevation_anim_duration = 0x7f0a0017;
	public static final int bottom_sheet_slide_duration = 0x7f0a0018;
	public static final int button_pressed_animation_delay = 0x7f0a0019;
	public static final int button_pressed_animation_duration = 0x7f0a001a;
	public static final int config_activityDefaultDur = 0x7f0a001c;
	public static final int config_activityShortDur = 0x7f0a001d;
	public static final int config_toastDefaultGravity = 0x7f0a001f;
	public static final int date_picker_header_max_lines_material = 0x7f0a0035;
	public static final int date_picker_mode = 0x7f0a0036;
	public static final int date_picker_mode_material = 0x7f0a0037;
	/**
	 * The time_part1 to time_part7 constants take consecutive entries 0x67 to 0x6d, yet callers
	 * still name each one rather than adding an offset to part1.
	 */
	public static final int oneplus_contorl_time_part1 = 0x7f0a0067;
	public static final int oneplus_contorl_time_part2 = 0x7f0a0068;
	public static final int oneplus_contorl_time_part3 = 0x7f0a0069;
	public static final int oneplus_contorl_time_part4 = 0x7f0a006a;
	public static final int oneplus_contorl_time_part5 = 0x7f0a006b;
	public static final int oneplus_contorl_time_part6 = 0x7f0a006c;
	public static final int oneplus_contorl_time_part7 = 0x7f0a006d;
	public static final int oneplus_selector_button_frame_druation = 0x7f0a006e;
	public static final int op_config_tooltipAnimTime = 0x7f0a006f;
	public static final int op_date_picker_mode = 0x7f0a0070;
	public static final int op_design_snackbar_text_max_lines = 0x7f0a0071;
	public static final int op_hide_password_duration = 0x7f0a0072;
	public static final int op_pageIndicator_alpha_material = 0x7f0a0073;
	public static final int op_pageIndicator_alpha_material_dark = 0x7f0a0074;
	public static final int op_pageIndicator_alpha_material_light = 0x7f0a0075;
	public static final int op_show_password_duration = 0x7f0a0076;
	public static final int preference_fragment_scrollbarStyle = 0x7f0a0078;
	public static final int preference_screen_header_scrollbarStyle = 0x7f0a0079;
	public static final int preferences_left_pane_weight = 0x7f0a007a;
	public static final int preferences_right_pane_weight = 0x7f0a007b;
	public static final int time_picker_mode = 0x7f0a0085;
	public static final int time_picker_mode_material = 0x7f0a0086;

	/**
	 * This private constructor blocks instances; the class only carries constants.
	 */
	private R$integer() {
	}
}
