/*
 * Holds the integer handles for view and element IDs declared in the app's Android resources, one
 * public static final int per name. Code passes these values to lookups such as View.findViewById
 * or Activity.findViewById to reach the views that layouts declare. The class has no state and no
 * behavior beyond the constants, and its private constructor keeps it from being instantiated.
 * Each value is a compile-time constant, so Java copies it into every class that reads it, and a
 * changed value only reaches callers that are rebuilt with it.
 */
package com.ixlalor.optvassistant.base;

/**
 * Each value follows Android's 0xPPTTEEEE resource-ID layout: a package byte, a type byte, then a
 * 16-bit entry index. For about_button_panel, 0x7f090045 splits into package 0x7f, type 0x09
 * (shared by every constant in this class) and entry 0x0045. The entries rise down the list but
 * skip numbers, such as 0x7f09009d between action_bar_root and action_bar_subtitle. An ID must
 * therefore be named, never computed by adding to a neighbor.
 */
public final class R$id {
	/**
	 * None and Radius are case-sensitive Java names, distinct from any lowercase none or radius.
	 * They sit first with the lowest entries, 0x3b and 0x3c, matching ASCII order, where uppercase
	 * letters come before lowercase ones.
	 */
	public static final int None = 0x7f09003b;
	public static final int Radius = 0x7f09003c;
	public static final int about_button_panel = 0x7f090045;
	/**
	 * Like every value in this class, 0x7f090099 has a top byte of 0x7f, which is below 0x80. That
	 * makes it a positive Java int, never 0 and never View.NO_ID (-1), so code can use those two
	 * values to mean no ID without clashing with any entry here.
	 */
	public static final int action_bar = 0x7f090099;
	public static final int action_bar_activity_content = 0x7f09009a;
	public static final int action_bar_container = 0x7f09009b;
	public static final int action_bar_root = 0x7f09009c;
	public static final int action_bar_subtitle = 0x7f09009e;
	public static final int action_bar_title = 0x7f09009f;
	public static final int action_button = 0x7f0900a1;
	public static final int action_context_bar = 0x7f0900a4;
	public static final int action_menu_presenter = 0x7f0900d6;
	public static final int action_mode_bar = 0x7f0900d7;
	public static final int action_mode_bar_stub = 0x7f0900d8;
	public static final int action_mode_close_button = 0x7f0900d9;
	public static final int actionbar_background = 0x7f0900e0;
	public static final int actionbar_divider = 0x7f0900e1;
	public static final int add = 0x7f0900ee;
	public static final int alertTitle = 0x7f090119;
	public static final int amPm = 0x7f090120;
	public static final int am_label = 0x7f090121;
	public static final int am_label2 = 0x7f090122;
	public static final int am_pm_group = 0x7f090123;
	public static final int ampm_layout = 0x7f090124;
	public static final int animator = 0x7f09012d;
	public static final int app_icon = 0x7f090131;
	/**
	 * app_name also exists in R$string with a different value, 0x7f1201c4 there against 0x7f090134
	 * here. The type bytes differ, so the two are separate resources and one cannot stand in for
	 * the other.
	 */
	public static final int app_name = 0x7f090134;
	public static final int app_right_reserved = 0x7f090135;
	public static final int app_version = 0x7f090136;
	public static final int async = 0x7f09013c;
	public static final int auto = 0x7f09013d;
	public static final int back_button = 0x7f090145;
	public static final int badge = 0x7f090146;
	public static final int blocking = 0x7f090150;
	public static final int body = 0x7f090151;
	public static final int breadcrumb_section = 0x7f09015b;
	public static final int button1 = 0x7f090169;
	public static final int button2 = 0x7f09016a;
	public static final int buttonPanel = 0x7f09016c;
	public static final int button_bar = 0x7f09016d;
	public static final int button_space = 0x7f09016e;
	public static final int calendar_view = 0x7f090170;
	public static final int center = 0x7f09017e;
	public static final int checkbox = 0x7f09018a;
	public static final int checked = 0x7f09018b;
	public static final int content = 0x7f0901bd;
	public static final int contentPanel = 0x7f0901be;
	public static final int customPanel = 0x7f0901fc;
	public static final int datePicker = 0x7f090200;
	public static final int date_picker_day_picker = 0x7f090202;
	public static final int date_picker_header = 0x7f090203;
	public static final int date_picker_header_date = 0x7f090204;
	public static final int date_picker_header_lunar = 0x7f090205;
	public static final int date_picker_header_year = 0x7f090206;
	public static final int date_picker_year_picker = 0x7f090207;
	public static final int day = 0x7f090208;
	public static final int day_picker_view_pager = 0x7f090209;
	public static final int decor_content_parent = 0x7f090213;
	public static final int decrement = 0x7f090214;
	public static final int divider = 0x7f090248;
	public static final int edit_query = 0x7f090263;
	public static final int edit_text = 0x7f090264;
	public static final int edittext_container = 0x7f090266;
	public static final int empty_bottom_text = 0x7f09026a;
	public static final int empty_content = 0x7f09026b;
	public static final int empty_image = 0x7f09026c;
	public static final int empty_middle_text = 0x7f09026e;
	public static final int empty_temp = 0x7f090270;
	public static final int empty_top_text = 0x7f090271;
	public static final int expanded_menu = 0x7f090284;
	public static final int fill = 0x7f090291;
	public static final int fixed = 0x7f0902a2;
	public static final int forever = 0x7f0902a9;
	public static final int grid_item_checkbox = 0x7f0902ff;
	public static final int grid_item_img = 0x7f090300;
	public static final int headers = 0x7f09030c;
	/**
	 * hour and hours, like minute and minutes, are separate IDs, here 0x7f090317 and 0x7f090318. A
	 * view registered under one is not found by looking up the other.
	 */
	public static final int hour = 0x7f090317;
	public static final int hours = 0x7f090318;
	public static final int icon = 0x7f09031c;
	public static final int icon_frame = 0x7f09031d;
	public static final int increment = 0x7f090358;
	public static final int indeterminate = 0x7f090359;
	public static final int input_am_pm_parent = 0x7f09035f;
	public static final int input_block = 0x7f090360;
	public static final int input_header = 0x7f090362;
	public static final int input_hour = 0x7f090363;
	public static final int input_minute = 0x7f090366;
	public static final int input_mode = 0x7f090367;
	public static final int input_separator = 0x7f09036c;
	public static final int italic = 0x7f090373;
	/**
	 * Entries in this table need not match a view in any layout. An ID can also be the key for
	 * View.setTag(int, Object), which accepts only application resource IDs such as 0x7f090379.
	 */
	public static final int item_touch_helper_previous_elevation = 0x7f090379;
	public static final int label_error = 0x7f0903a5;
	public static final int label_hour = 0x7f0903a6;
	public static final int label_minute = 0x7f0903a7;
	public static final int labeled = 0x7f0903a9;
	public static final int largeLabel = 0x7f0903ac;
	public static final int left_layout = 0x7f0903ba;
	public static final int listMode = 0x7f0903c5;
	public static final int list_footer = 0x7f0903c8;
	public static final int list_primary_text = 0x7f0903ca;
	public static final int list_secondary_text = 0x7f0903cb;
	public static final int loading_layout = 0x7f0903d3;
	public static final int loading_view = 0x7f0903d4;
	public static final int lottie_panel = 0x7f0903e7;
	public static final int masked = 0x7f090417;
	public static final int message = 0x7f090439;
	public static final int min = 0x7f090443;
	public static final int mini = 0x7f090444;
	public static final int minute = 0x7f090445;
	public static final int minutes = 0x7f090447;
	public static final int month = 0x7f09044d;
	public static final int month_view = 0x7f090455;
	public static final int multiply = 0x7f090476;
	public static final int navigation_background = 0x7f090488;
	public static final int navigation_divider = 0x7f090489;
	public static final int next = 0x7f09048f;
	public static final int next_button = 0x7f090491;
	public static final int normal = 0x7f09049b;
	public static final int normal_imageview = 0x7f09049f;
	public static final int numberPicker = 0x7f0904a7;
	public static final int numberpicker_input = 0x7f0904a9;
	public static final int off = 0x7f0904c7;
	public static final int on = 0x7f0904c8;
	public static final int opBottom = 0x7f0904cb;
	public static final int opEnd = 0x7f0904cc;
	public static final int opLeft = 0x7f0904d0;
	public static final int opNone = 0x7f0904d1;
	public static final int opParallax = 0x7f0904d2;
	public static final int opPin = 0x7f0904d3;
	public static final int opRight = 0x7f0904d4;
	public static final int opStart = 0x7f0904d7;
	public static final int opTop = 0x7f0904d8;
	/**
	 * op_multiply and multiply, like op_src_in and src_in, are distinct IDs with different
	 * entries, for example 0x7f0904e4 against 0x7f090476. A check against one never matches the
	 * other.
	 */
	public static final int op_multiply = 0x7f0904e4;
	public static final int op_screen = 0x7f0904e6;
	public static final int op_snackbar_action = 0x7f0904e7;
	public static final int op_snackbar_text = 0x7f0904e8;
	public static final int op_src_atop = 0x7f0904e9;
	public static final int op_src_in = 0x7f0904ea;
	public static final int op_src_over = 0x7f0904eb;
	public static final int op_tag_transition_group = 0x7f0904ed;
	public static final int op_textinput_counter = 0x7f0904ee;
	public static final int op_textinput_error = 0x7f0904ef;
	public static final int opseekbar = 0x7f0904f4;
	public static final int parentPanel = 0x7f090508;
	public static final int persistent_search_hint = 0x7f090519;
	public static final int persistent_search_icon1 = 0x7f09051a;
	public static final int persistent_search_icon2 = 0x7f09051b;
	public static final int pickers = 0x7f090521;
	public static final int pm_label = 0x7f090525;
	public static final int pm_label2 = 0x7f090526;
	public static final int prefs = 0x7f09053f;
	public static final int prefs_frame = 0x7f090540;
	public static final int pressed = 0x7f090541;
	public static final int prev = 0x7f090542;
	public static final int progress_number = 0x7f09054c;
	public static final int progress_percent = 0x7f09054d;
	public static final int radial_picker = 0x7f090552;
	public static final int radio = 0x7f090553;
	public static final int release_note_detail = 0x7f090568;
	public static final int release_note_panel = 0x7f090569;
	public static final int release_note_title = 0x7f09056a;
	public static final int right_layout = 0x7f090578;
	public static final int screen = 0x7f09058f;
	public static final int scrollView = 0x7f090598;
	public static final int scrollable = 0x7f09059c;
	public static final int search_badge = 0x7f09059d;
	public static final int search_bar = 0x7f09059e;
	public static final int search_button = 0x7f09059f;
	public static final int search_close_btn = 0x7f0905a0;
	public static final int search_edit_frame = 0x7f0905a2;
	public static final int search_go_btn = 0x7f0905a3;
	public static final int search_mag_icon = 0x7f0905a6;
	public static final int search_plate = 0x7f0905a7;
	public static final int search_src_text = 0x7f0905ab;
	public static final int search_voice_btn = 0x7f0905ad;
	public static final int secondary_icon = 0x7f0905b0;
	public static final int seekbar = 0x7f0905b3;
	public static final int select_dialog_listview = 0x7f0905b6;
	public static final int selected = 0x7f0905ba;
	public static final int separator = 0x7f0905c4;
	public static final int separator_shape = 0x7f0905c5;
	public static final int shortcut = 0x7f0905d4;
	public static final int skip_button = 0x7f0905de;
	public static final int smallLabel = 0x7f0905e4;
	public static final int space = 0x7f0905ec;
	public static final int spacer = 0x7f0905f3;
	public static final int spacer2 = 0x7f0905f4;
	public static final int split_action_bar = 0x7f0905f9;
	public static final int src_atop = 0x7f0905fd;
	public static final int src_in = 0x7f0905fe;
	public static final int src_over = 0x7f0905ff;
	public static final int stamp = 0x7f090604;
	public static final int submenuarrow = 0x7f090617;
	public static final int submit_area = 0x7f090618;
	public static final int summary = 0x7f09061a;
	/**
	 * Names mix camelCase, as in switchWidget and scrollView, with snake_case. A reference must
	 * use the exact spelling, since switch_widget would be a different name that does not exist in
	 * this class.
	 */
	public static final int switchWidget = 0x7f090625;
	public static final int switch_divider = 0x7f09062c;
	public static final int switch_imageview = 0x7f09062e;
	public static final int tabMode = 0x7f090634;
	public static final int textSpacerNoButtons = 0x7f09064d;
	public static final int text_input_password_toggle = 0x7f090656;
	public static final int text_layout = 0x7f090659;
	public static final int timePicker = 0x7f090669;
	public static final int timePickerLayout = 0x7f09066a;
	public static final int time_header = 0x7f09066b;
	public static final int time_picker_space = 0x7f090670;
	public static final int title = 0x7f09067b;
	public static final int title_layout = 0x7f090681;
	public static final int title_template = 0x7f090682;
	public static final int toggle_mode = 0x7f090685;
	public static final int toolbar = 0x7f090687;
	public static final int topPanel = 0x7f09068c;
	public static final int top_label = 0x7f09068e;
	public static final int top_space = 0x7f09068f;
	public static final int unchecked = 0x7f09070c;
	public static final int unlabeled = 0x7f09070f;
	public static final int unpressed = 0x7f090710;
	public static final int view_offset_helper = 0x7f09073b;
	public static final int visible = 0x7f090742;
	public static final int web_view_container = 0x7f090753;
	/**
	 * year (0x7f09076a) and year_picker (0x7f09076b) are the last and highest entries, and each
	 * stands for its own element.
	 */
	public static final int year = 0x7f09076a;
	public static final int year_picker = 0x7f09076b;

	/**
	 * This private constructor is the only one, so no instance can be made outside the class; the
	 * constants are read statically.
	 */
	private R$id() {
	}
}
