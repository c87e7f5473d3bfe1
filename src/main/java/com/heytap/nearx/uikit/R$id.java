/*
 * Holds a flat table of named int id constants in the Android style, where each name maps to one
 * fixed number that other code passes around instead of the name. No method reads or changes
 * anything: every member is a static final int with a literal value, and the class cannot be
 * instantiated, so callers only ever read the fields statically. Names are ordered by character
 * code, so uppercase names come before lowercase ones, and the values rise in exactly the same
 * order. Because the values rise strictly from the first field to the last, no two fields share a
 * value and a value maps back to at most one name here.
 */
package com.heytap.nearx.uikit;

/**
 * The class is final and has only static constants, so there is no instance state to share or
 * initialise. Each field is a constant variable in the Java sense: a static final primitive with a
 * literal initialiser. Java copies such values into every class that reads them when that class is
 * compiled, and they may appear as switch case labels. If a value here changes, each class using
 * it has to be recompiled, or it keeps the old number.
 */
public final class R$id {
    /**
     * The uppercase names BOTTOM_END through TOP_START come before the first lowercase name abl
     * because uppercase letters have lower character codes than lowercase ones. The values follow
     * the same order, rising from 2131296257 here to 2131296323 at TOP_START and then 2131296324
     * at abl. Gaps between neighbours, such as 2131296258 to 2131296269 in the next two lines,
     * mean only that no field in this class holds the numbers in between.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int NO_DEBUG = 2131296269;
    /**
     * The NX-prefixed ids have values separate from their lowercase counterparts further down. For
     * example, NXlistPanel is 2131296288 while listPanel is 2131297222, so a lookup with one never
     * finds a view tagged with the other.
     */
    public static final int NXalert_dialog_bottom_space = 2131296270;
    public static final int NXfill_parent = 2131296283;
    /**
     * This id differs from item_touch_helper_previous_elevation, which is 2131297145. A value
     * stored under one key cannot be read back under the other.
     */
    public static final int NXitem_touch_helper_previous_elevation = 2131296285;
    /**
     * NXlarge, NXmedium and NXsmall are 2131296286, 2131296290 and 2131296300, while large, medium
     * and small are 2131297194, 2131297329 and 2131297761. The prefixed and unprefixed sizes are
     * never interchangeable.
     */
    public static final int NXlarge = 2131296286;
    public static final int NXlistPanel = 2131296288;
    public static final int NXmatch_parent = 2131296289;
    public static final int NXmedium = 2131296290;
    public static final int NXnoPoint = 2131296291;
    public static final int NXoption_dialog_divider = 2131296292;
    /**
     * NXpointWithNum and NXponitOnly are 2131296293 and 2131296294, while pointWithNum and
     * ponitOnly further down are 2131297575 and 2131297576. Names must be matched exactly as
     * written, letter for letter, to get the intended value.
     */
    public static final int NXpointWithNum = 2131296293;
    public static final int NXponitOnly = 2131296294;
    public static final int NXsearch_icon = 2131296297;
    public static final int NXsearch_src = 2131296298;
    public static final int NXsearch_src_icon = 2131296299;
    public static final int NXsmall = 2131296300;
    public static final int NXsummary_text2 = 2131296303;
    /**
     * The nine NXsupport_ ids run without gaps from 2131296304 to 2131296312. NXwrap_content then
     * skips to 2131296314, so adding an offset to NXsupport_home only gives a valid id inside this
     * run, and even then only by how the values fall here.
     */
    public static final int NXsupport_action_bar_activity_content = 2131296304;
    public static final int NXsupport_action_bar_spinner = 2131296305;
    public static final int NXsupport_action_menu_divider = 2131296306;
    public static final int NXsupport_action_menu_presenter = 2131296307;
    public static final int NXsupport_home = 2131296308;
    public static final int NXsupport_progress_circular = 2131296309;
    public static final int NXsupport_progress_horizontal = 2131296310;
    public static final int NXsupport_split_action_bar = 2131296311;
    public static final int NXsupport_up = 2131296312;
    public static final int NXwrap_content = 2131296314;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are the consecutive values 2131296318 to 2131296320.
     * TOP_END is 2131296322, not 2131296321, so SHOW_PROGRESS plus one is not TOP_END and matches
     * no field.
     */
    public static final int SHOW_ALL = 2131296318;
    public static final int SHOW_PATH = 2131296319;
    public static final int SHOW_PROGRESS = 2131296320;
    public static final int TOP_END = 2131296322;
    public static final int TOP_START = 2131296323;
    public static final int abl = 2131296324;
    public static final int accelerate = 2131296327;
    public static final int accessibility_action_clickable_span = 2131296328;
    /**
     * The 32 accessibility_custom_action_ ids, suffixes 0 to 31, are ordered by the suffix as
     * text, not as a number. As a result _1 is followed by _10 through _19 and only then _2.
     * Computing an id as _0 plus an index gives the wrong field: _0 is 2131296329, and adding 2
     * gives 2131296331, which is _10, while _2 is 2131296341. Each suffix therefore has to be
     * picked by name, for example through an explicit array of these fields.
     */
    public static final int accessibility_custom_action_0 = 2131296329;
    public static final int accessibility_custom_action_1 = 2131296330;
    public static final int accessibility_custom_action_10 = 2131296331;
    public static final int accessibility_custom_action_11 = 2131296332;
    public static final int accessibility_custom_action_12 = 2131296333;
    public static final int accessibility_custom_action_13 = 2131296334;
    public static final int accessibility_custom_action_14 = 2131296335;
    public static final int accessibility_custom_action_15 = 2131296336;
    public static final int accessibility_custom_action_16 = 2131296337;
    public static final int accessibility_custom_action_17 = 2131296338;
    public static final int accessibility_custom_action_18 = 2131296339;
    public static final int accessibility_custom_action_19 = 2131296340;
    public static final int accessibility_custom_action_2 = 2131296341;
    /**
     * Suffix _20 gets 2131296342 directly after _2 at 2131296341, because the text "2" sorts
     * before "20". In the same way _3 at 2131296352 follows _29, and _30 and _31 follow _3.
     */
    public static final int accessibility_custom_action_20 = 2131296342;
    public static final int accessibility_custom_action_21 = 2131296343;
    public static final int accessibility_custom_action_22 = 2131296344;
    public static final int accessibility_custom_action_23 = 2131296345;
    public static final int accessibility_custom_action_24 = 2131296346;
    public static final int accessibility_custom_action_25 = 2131296347;
    public static final int accessibility_custom_action_26 = 2131296348;
    public static final int accessibility_custom_action_27 = 2131296349;
    public static final int accessibility_custom_action_28 = 2131296350;
    public static final int accessibility_custom_action_29 = 2131296351;
    public static final int accessibility_custom_action_3 = 2131296352;
    public static final int accessibility_custom_action_30 = 2131296353;
    public static final int accessibility_custom_action_31 = 2131296354;
    public static final int accessibility_custom_action_4 = 2131296355;
    public static final int accessibility_custom_action_5 = 2131296356;
    public static final int accessibility_custom_action_6 = 2131296357;
    public static final int accessibility_custom_action_7 = 2131296358;
    public static final int accessibility_custom_action_8 = 2131296359;
    public static final int accessibility_custom_action_9 = 2131296360;
    /**
     * The values jump from 2131296360 at accessibility_custom_action_9 to 2131296409 here. No
     * field in this class holds any of the 48 numbers in between.
     */
    public static final int action_bar = 2131296409;
    public static final int action_bar_activity_content = 2131296410;
    public static final int action_bar_container = 2131296411;
    public static final int action_bar_root = 2131296412;
    public static final int action_bar_spinner = 2131296413;
    public static final int action_bar_subtitle = 2131296414;
    public static final int action_bar_title = 2131296415;
    public static final int action_container = 2131296419;
    public static final int action_context_bar = 2131296420;
    public static final int action_divider = 2131296421;
    /**
     * Another gap: action_divider is 2131296421 and action_image is 2131296468. Neighbouring names
     * do not imply neighbouring values.
     */
    public static final int action_image = 2131296468;
    public static final int action_menu_divider = 2131296469;
    public static final int action_menu_presenter = 2131296470;
    public static final int action_mode_bar = 2131296471;
    public static final int action_mode_bar_stub = 2131296472;
    public static final int action_mode_close_button = 2131296473;
    public static final int action_text = 2131296479;
    public static final int actions = 2131296482;
    public static final int activity_chooser_view_content = 2131296483;
    public static final int add = 2131296494;
    public static final int alertTitle = 2131296537;
    public static final int aligned = 2131296538;
    public static final int all_checked = 2131296541;
    public static final int amPm = 2131296544;
    public static final int animateToEnd = 2131296549;
    public static final int animateToStart = 2131296550;
    /**
     * The animated_ ids run from 2131296551 to 2131296553 and then skip 2131296554 before
     * animated_search_icon at 2131296555. An offset from animated_cancel would hit a number that
     * no field here holds.
     */
    public static final int animated_cancel = 2131296551;
    public static final int animated_cancel_button = 2131296552;
    public static final int animated_hint = 2131296553;
    public static final int animated_search_icon = 2131296555;
    public static final int animated_search_view = 2131296556;
    public static final int asConfigured = 2131296570;
    public static final int assignment = 2131296571;
    public static final int async = 2131296572;
    public static final int auto = 2131296573;
    public static final int autoComplete = 2131296574;
    public static final int autoCompleteToEnd = 2131296575;
    public static final int autoCompleteToStart = 2131296576;
    public static final int automatic = 2131296577;
    public static final int barrier = 2131296586;
    public static final int baseline = 2131296587;
    public static final int blocking = 2131296592;
    public static final int body = 2131296593;
    public static final int bottom = 2131296594;
    public static final int bottom_bar = 2131296595;
    public static final int bottom_sheet_dialog = 2131296599;
    public static final int bottom_sheet_toolbar = 2131296600;
    public static final int bounce = 2131296602;
    public static final int btn_confirm = 2131296610;
    public static final int buttonPanel = 2131296620;
    public static final int cancel_button = 2131296626;
    public static final int cancel_divider = 2131296627;
    public static final int center = 2131296638;
    public static final int center_vertical = 2131296642;
    public static final int chain = 2131296643;
    public static final int changeable_dialog_custom_container = 2131296645;
    public static final int changeable_dialog_message_container = 2131296646;
    public static final int changeable_dialog_message_view = 2131296647;
    public static final int checkbox = 2131296650;
    public static final int checked = 2131296651;
    public static final int checkedtextview = 2131296652;
    public static final int chip = 2131296653;
    /**
     * chip1, chip2 and chip3 follow chip in consecutive values, 2131296654 to 2131296656, and
     * chip_group comes next at 2131296657. The suffix digits happen to line up with offsets from
     * chip, but nothing in the class guarantees this, so each id should be named directly.
     */
    public static final int chip1 = 2131296654;
    public static final int chip2 = 2131296655;
    public static final int chip3 = 2131296656;
    public static final int chip_group = 2131296657;
    public static final int chronometer = 2131296658;
    public static final int circle = 2131296659;
    public static final int circle_center = 2131296661;
    public static final int clear_text = 2131296662;
    public static final int click = 2131296663;
    public static final int clockwise = 2131296666;
    /**
     * The color_ ids and the coui_ ids with similar endings are separate values. For example,
     * color_alert_dialog_list_divider is 2131296670 while coui_alert_dialog_list_divider is
     * 2131296720. Code that finds or tags a view has to use the same field the layout used.
     */
    public static final int color_alert_dialog_list_divider = 2131296670;
    public static final int color_bottom_sheet_dialog = 2131296671;
    public static final int color_delete_alert_dialog_divider = 2131296672;
    public static final int color_head_mark = 2131296673;
    public static final int color_sau_dialog_descrpition = 2131296676;
    public static final int color_sau_dialog_network_prompt = 2131296677;
    public static final int color_sau_dialog_size = 2131296678;
    public static final int color_sau_dialog_vername = 2131296679;
    /**
     * color_security_alertdailog_checkbox at 2131296680 and coui_security_alertdailog_checkbox at
     * 2131296741 are distinct. This holds for each color_security_ and coui_security_ pair, so a
     * view cannot be found through its counterpart.
     */
    public static final int color_security_alertdailog_checkbox = 2131296680;
    public static final int color_security_alertdailog_message = 2131296681;
    public static final int color_security_alertdialog_statement = 2131296682;
    public static final int color_snack_bar = 2131296683;
    /**
     * color_statusText1 to color_statusText3 take 2131296684 to 2131296686.
     * color_statusText_select follows at 2131296687 because the underscore has a higher character
     * code than the digits.
     */
    public static final int color_statusText1 = 2131296684;
    public static final int color_statusText2 = 2131296685;
    public static final int color_statusText3 = 2131296686;
    public static final int color_statusText_select = 2131296687;
    public static final int color_tail_mark = 2131296688;
    public static final int coloritemdiver = 2131296689;
    public static final int confirm_button = 2131296693;
    public static final int container = 2131296698;
    public static final int content = 2131296701;
    public static final int contentPanel = 2131296702;
    public static final int contentSv = 2131296703;
    public static final int contentTv = 2131296704;
    public static final int content_img = 2131296705;
    public static final int content_view = 2131296708;
    public static final int contiguous = 2131296709;
    public static final int coordinator = 2131296715;
    public static final int cos = 2131296719;
    public static final int coui_alert_dialog_list_divider = 2131296720;
    /**
     * coui_preference at 2131296738 is unrelated in value to nx_preference at 2131297476 and
     * nx_theme1_preference at 2131297478. Each needs its own lookup.
     */
    public static final int coui_preference = 2131296738;
    public static final int coui_security_alertdailog_checkbox = 2131296741;
    public static final int coui_security_alertdailog_message = 2131296742;
    public static final int coui_security_alertdialog_statement = 2131296743;
    public static final int counterclockwise = 2131296756;
    public static final int custom = 2131296763;
    public static final int customPanel = 2131296764;
    public static final int custom_panel = 2131296765;
    public static final int cut = 2131296766;
    public static final int date_picker_actions = 2131296769;
    public static final int day = 2131296776;
    public static final int decelerate = 2131296782;
    public static final int decelerateAndComplete = 2131296783;
    public static final int decor_content_parent = 2131296787;
    public static final int decrement = 2131296788;
    public static final int default_activity_button = 2131296791;
    public static final int default_value = 2131296798;
    public static final int deltaRelative = 2131296803;
    public static final int description = 2131296805;
    public static final int design_bottom_sheet = 2131296807;
    public static final int design_menu_item_action_area = 2131296808;
    public static final int design_menu_item_action_area_stub = 2131296809;
    public static final int design_menu_item_text = 2131296810;
    public static final int design_navigation_view = 2131296811;
    public static final int dialog_button = 2131296823;
    public static final int dialog_close = 2131296824;
    public static final int disjoint = 2131296838;
    public static final int dismissIv = 2131296839;
    public static final int divider_line = 2131296841;
    public static final int dot = 2131296846;
    public static final int double_row_widget = 2131296847;
    public static final int dragDown = 2131296850;
    public static final int dragEnd = 2131296851;
    public static final int dragLeft = 2131296852;
    public static final int dragRight = 2131296853;
    public static final int dragStart = 2131296854;
    public static final int dragUp = 2131296855;
    public static final int drag_img = 2131296856;
    public static final int dropdown_menu = 2131296858;
    public static final int easeIn = 2131296860;
    public static final int easeInOut = 2131296861;
    public static final int easeOut = 2131296862;
    public static final int edit_query = 2131296867;
    public static final int edittext_container = 2131296870;
    public static final int elastic = 2131296873;
    public static final int end = 2131296883;
    public static final int endToStart = 2131296884;
    public static final int end_text = 2131296886;
    public static final int enlarge = 2131296887;
    public static final int et_input_box1 = 2131296896;
    public static final int expand_activities_button = 2131296899;
    public static final int expanded_menu = 2131296900;
    public static final int fade = 2131296903;
    public static final int fail = 2131296904;
    public static final int fill = 2131296913;
    public static final int filled = 2131296916;
    public static final int first_panel_container = 2131296923;
    public static final int fixed = 2131296930;
    public static final int fl_container_title = 2131296931;
    public static final int flip = 2131296934;
    public static final int floating = 2131296935;
    public static final int forever = 2131296937;
    public static final int four = 2131296939;
    /**
     * Here the values jump from 2131296939 at four to 2131297003, leaving 63 numbers without a
     * field in this class.
     */
    public static final int full = 2131297003;
    public static final int ghost_view = 2131297013;
    public static final int ghost_view_holder = 2131297014;
    public static final int gone = 2131297020;
    public static final int group_divider = 2131297029;
    public static final int guideline = 2131297031;
    public static final int hardware = 2131297033;
    public static final int head = 2131297034;
    public static final int header_title = 2131297035;
    public static final int home = 2131297042;
    public static final int honorRequest = 2131297045;
    public static final int hour = 2131297047;
    public static final int icon = 2131297052;
    public static final int icon_frame = 2131297053;
    public static final int icon_group = 2131297054;
    public static final int ignore = 2131297096;
    public static final int ignoreRequest = 2131297097;
    public static final int image = 2131297098;
    public static final int image_template = 2131297103;
    public static final int img_layout = 2131297110;
    public static final int img_red_dot = 2131297111;
    public static final int increment = 2131297112;
    public static final int indeterminate = 2131297113;
    public static final int info = 2131297116;
    public static final int invisible = 2131297134;
    public static final int inward = 2131297135;
    public static final int italic = 2131297139;
    /**
     * This is the lowercase counterpart of NXitem_touch_helper_previous_elevation, at 2131297145
     * against 2131296285. The two are different keys.
     */
    public static final int item_touch_helper_previous_elevation = 2131297145;
    public static final int iv_button_content_divider = 2131297155;
    public static final int iv_button_divider_1 = 2131297156;
    public static final int iv_button_divider_2 = 2131297157;
    public static final int iv_close = 2131297158;
    public static final int iv_icon = 2131297160;
    public static final int iv_security_button_content_divider = 2131297165;
    public static final int iv_snack_bar_icon = 2131297166;
    public static final int jumpToEnd = 2131297175;
    public static final int jumpToStart = 2131297176;
    public static final int jump_icon_red_dot = 2131297177;
    public static final int key_preview = 2131297180;
    public static final int keyboard_view = 2131297183;
    /**
     * keyboard_view and keyboardview are different fields, 2131297183 and 2131297184, and differ
     * only by the underscore. Using the wrong one compiles without error but matches a different
     * id.
     */
    public static final int keyboardview = 2131297184;
    public static final int labelGroup = 2131297188;
    public static final int labeled = 2131297193;
    public static final int large = 2131297194;
    public static final int largeLabel = 2131297196;
    public static final int layout = 2131297200;
    public static final int left = 2131297207;
    public static final int leftToRight = 2131297208;
    public static final int line = 2131297214;
    /**
     * line1 and line3 have the consecutive values 2131297215 and 2131297216, with no line2 between
     * them. line1 plus 2 gives 2131297217, which is held by no field, so the suffix digit cannot
     * be used as an offset.
     */
    public static final int line1 = 2131297215;
    public static final int line3 = 2131297216;
    public static final int linear = 2131297218;
    public static final int listMode = 2131297221;
    public static final int listPanel = 2131297222;
    public static final int list_divider = 2131297223;
    public static final int list_item = 2131297225;
    public static final int list_view = 2131297228;
    public static final int loading_container = 2131297234;
    /**
     * The values skip from 2131297234 at loading_container to 2131297296. That is another range
     * with no fields in this class.
     */
    public static final int main_layout = 2131297296;
    public static final int masked = 2131297303;
    /**
     * The material_ ids are 19 consecutive values, 2131297304 to 2131297322, in name order.
     */
    public static final int material_clock_display = 2131297304;
    public static final int material_clock_face = 2131297305;
    public static final int material_clock_hand = 2131297306;
    public static final int material_clock_period_am_button = 2131297307;
    public static final int material_clock_period_pm_button = 2131297308;
    public static final int material_clock_period_toggle = 2131297309;
    public static final int material_hour_text_input = 2131297310;
    public static final int material_hour_tv = 2131297311;
    public static final int material_label = 2131297312;
    public static final int material_minute_text_input = 2131297313;
    public static final int material_minute_tv = 2131297314;
    public static final int material_textinput_timepicker = 2131297315;
    public static final int material_timepicker_cancel_button = 2131297316;
    public static final int material_timepicker_container = 2131297317;
    public static final int material_timepicker_edit_text = 2131297318;
    public static final int material_timepicker_mode_button = 2131297319;
    public static final int material_timepicker_ok_button = 2131297320;
    public static final int material_timepicker_view = 2131297321;
    public static final int material_value_index = 2131297322;
    public static final int medium = 2131297329;
    public static final int menu_cancel = 2131297331;
    public static final int menu_save = 2131297336;
    public static final int message = 2131297337;
    public static final int message_view = 2131297344;
    public static final int middle = 2131297345;
    public static final int mini = 2131297348;
    public static final int minute = 2131297349;
    public static final int month = 2131297357;
    public static final int month_grid = 2131297359;
    public static final int month_navigation_bar = 2131297360;
    public static final int month_navigation_fragment_toggle = 2131297361;
    public static final int month_navigation_next = 2131297362;
    public static final int month_navigation_previous = 2131297363;
    public static final int month_title = 2131297364;
    public static final int more = 2131297366;
    public static final int more_button = 2131297367;
    public static final int motion_base = 2131297368;
    public static final int moving = 2131297369;
    /**
     * The 23 mtrl_ ids run without gaps from 2131297371 to 2131297393, ending just before multi at
     * 2131297394.
     */
    public static final int mtrl_anchor_parent = 2131297371;
    public static final int mtrl_calendar_day_selector_frame = 2131297372;
    public static final int mtrl_calendar_days_of_week = 2131297373;
    public static final int mtrl_calendar_frame = 2131297374;
    public static final int mtrl_calendar_main_pane = 2131297375;
    public static final int mtrl_calendar_months = 2131297376;
    public static final int mtrl_calendar_selection_frame = 2131297377;
    public static final int mtrl_calendar_text_input_frame = 2131297378;
    public static final int mtrl_calendar_year_selector_frame = 2131297379;
    public static final int mtrl_card_checked_layer_id = 2131297380;
    public static final int mtrl_child_content_container = 2131297381;
    public static final int mtrl_internal_children_alpha_tag = 2131297382;
    public static final int mtrl_motion_snapshot_view = 2131297383;
    public static final int mtrl_picker_fullscreen = 2131297384;
    public static final int mtrl_picker_header = 2131297385;
    public static final int mtrl_picker_header_selection_text = 2131297386;
    public static final int mtrl_picker_header_title_and_selection = 2131297387;
    public static final int mtrl_picker_header_toggle = 2131297388;
    public static final int mtrl_picker_text_input_date = 2131297389;
    public static final int mtrl_picker_text_input_range_end = 2131297390;
    public static final int mtrl_picker_text_input_range_start = 2131297391;
    public static final int mtrl_picker_title_text = 2131297392;
    public static final int mtrl_view_tag_bottom_padding = 2131297393;
    public static final int multi = 2131297394;
    public static final int multiply = 2131297398;
    public static final int navigation_header_container = 2131297418;
    /**
     * near_statusText at 2131297420 shares no value with color_statusText1 to color_statusText3 or
     * color_statusText_select. The statusTexts id further down is separate as well.
     */
    public static final int near_statusText = 2131297420;
    public static final int next = 2131297423;
    /**
     * The lowercase noPoint here is 2131297428, while NXnoPoint is 2131296291. As with the other
     * NX pairs, the two keys are distinct.
     */
    public static final int noPoint = 2131297428;
    public static final int no_heard_close = 2131297430;
    public static final int nomal = 2131297432;
    public static final int none = 2131297433;
    public static final int none_checked = 2131297434;
    public static final int normal = 2131297435;
    public static final int normalLable = 2131297436;
    public static final int normal_bottom_sheet_toolbar = 2131297438;
    public static final int notification_background = 2131297441;
    public static final int notification_main_column = 2131297442;
    public static final int notification_main_column_container = 2131297443;
    public static final int numberpicker_input = 2131297449;
    /**
     * Names beginning with nx and a capital letter, such as nxBigRoundButton, come before
     * nx_color_page_indicator_dot because uppercase letters have lower character codes than the
     * underscore. The nx block runs without gaps from 2131297450 here to 2131297478 at
     * nx_theme1_preference, and off and on follow at 2131297479 and 2131297480.
     */
    public static final int nxBigRoundButton = 2131297450;
    public static final int nxDefaultSmallRoundButton = 2131297451;
    public static final int nxDialog = 2131297452;
    public static final int nxDropdown = 2131297453;
    public static final int nxSmallCircleButton = 2131297454;
    public static final int nx_color_page_indicator_dot = 2131297455;
    public static final int nx_color_preference_listview = 2131297456;
    public static final int nx_color_preference_widget_jump = 2131297457;
    /**
     * nx_dialog_button_divider_1 and _2 are 2131297458 and 2131297459. The similarly named
     * iv_button_divider_1 and _2 are 2131297156 and 2131297157, so the two pairs cannot stand in
     * for each other.
     */
    public static final int nx_dialog_button_divider_1 = 2131297458;
    public static final int nx_dialog_button_divider_2 = 2131297459;
    public static final int nx_draggable_vertical_linear_layout = 2131297460;
    public static final int nx_floating_button_child_fab = 2131297461;
    public static final int nx_floating_button_label = 2131297462;
    public static final int nx_floating_button_label_container = 2131297463;
    public static final int nx_floating_button_main_fab = 2131297464;
    public static final int nx_global_theme = 2131297465;
    public static final int nx_icon = 2131297466;
    public static final int nx_icon_container = 2131297467;
    /**
     * The four nx_keyboard_view_ ids, 2131297468 to 2131297471, are distinct from keyboard_view
     * and keyboardview. A lookup has to use the exact field.
     */
    public static final int nx_keyboard_view_close = 2131297468;
    public static final int nx_keyboard_view_detail = 2131297469;
    public static final int nx_keyboard_view_text = 2131297470;
    public static final int nx_keyboard_view_top = 2131297471;
    public static final int nx_multilevel_preference_layout_bg = 2131297472;
    public static final int nx_near_preference_widget_avatar = 2131297473;
    public static final int nx_near_preference_widget_jump = 2131297474;
    public static final int nx_panel_content_layout = 2131297475;
    public static final int nx_preference = 2131297476;
    public static final int nx_red_dot = 2131297477;
    public static final int nx_theme1_preference = 2131297478;
    public static final int off = 2131297479;
    public static final int on = 2131297480;
    /**
     * option_dialog_divider is 2131297525, while NXoption_dialog_divider is 2131296292. These are
     * separate keys, and between off at 2131297480 and this field no numbers are held here.
     */
    public static final int option_dialog_divider = 2131297525;
    public static final int outline = 2131297532;
    public static final int outward = 2131297533;
    public static final int oval = 2131297534;
    public static final int packed = 2131297535;
    public static final int panel_container = 2131297539;
    public static final int panel_content = 2131297540;
    public static final int panel_outside = 2131297541;
    public static final int parallax = 2131297542;
    public static final int parent = 2131297543;
    public static final int parentPanel = 2131297544;
    public static final int parentRelative = 2131297545;
    public static final int parent_matrix = 2131297546;
    public static final int part_checked = 2131297548;
    public static final int part_normal = 2131297549;
    public static final int password_toggle = 2131297550;
    public static final int path = 2131297551;
    public static final int pathRelative = 2131297552;
    public static final int pb = 2131297553;
    public static final int percent = 2131297555;
    public static final int pickers = 2131297569;
    public static final int pin = 2131297571;
    /**
     * pointWithNum and ponitOnly are the lowercase counterparts of NXpointWithNum and NXponitOnly,
     * here at 2131297575 and 2131297576. Each spelling must be matched exactly.
     */
    public static final int pointWithNum = 2131297575;
    public static final int ponitOnly = 2131297576;
    public static final int popup_item_imageView = 2131297577;
    public static final int popup_item_textView = 2131297578;
    public static final int popup_list_view = 2131297579;
    public static final int popup_list_window_item_icon = 2131297580;
    /**
     * Several red-dot ids are separate values: popup_list_window_item_red_dot 2131297581, red_dot
     * 2131297631, nx_red_dot 2131297477, img_red_dot 2131297111 and jump_icon_red_dot 2131297177.
     * Code must use the same one the view was given.
     */
    public static final int popup_list_window_item_red_dot = 2131297581;
    public static final int popup_list_window_item_title = 2131297582;
    public static final int position = 2131297584;
    public static final int postLayout = 2131297585;
    /**
     * The preference_end_ ids run from 2131297589 to 2131297594. preference_loadingView skips to
     * 2131297596, so 2131297595 belongs to no field here.
     */
    public static final int preference_end_container = 2131297589;
    public static final int preference_end_icon = 2131297590;
    public static final int preference_end_multi_container = 2131297591;
    public static final int preference_end_multi_icon = 2131297592;
    public static final int preference_end_multi_text = 2131297593;
    public static final int preference_end_text = 2131297594;
    public static final int preference_loadingView = 2131297596;
    public static final int preference_loading_text = 2131297597;
    public static final int pressed = 2131297601;
    public static final int progress = 2131297608;
    public static final int progress_circular = 2131297610;
    public static final int progress_horizontal = 2131297611;
    /**
     * The five radio ids are consecutive, 2131297619 to 2131297623, but radio_on is not radio_off
     * plus anything meaningful beyond that. Use each by name.
     */
    public static final int radio = 2131297619;
    public static final int radio_button = 2131297620;
    public static final int radio_layout = 2131297621;
    public static final int radio_off = 2131297622;
    public static final int radio_on = 2131297623;
    public static final int recommended_recycler_view = 2131297625;
    public static final int rectangle = 2131297626;
    public static final int rectangles = 2131297627;
    public static final int recycler_view = 2131297630;
    public static final int red_dot = 2131297631;
    public static final int restart = 2131297645;
    public static final int reverse = 2131297650;
    public static final int reverseSawtooth = 2131297651;
    public static final int right = 2131297652;
    public static final int rightToLeft = 2131297653;
    public static final int right_icon = 2131297655;
    public static final int right_side = 2131297657;
    public static final int rl_content = 2131297658;
    public static final int round = 2131297664;
    public static final int rounded = 2131297666;
    /**
     * row_index_key at 2131297668 is, by its value, just another entry in the table. Like every id
     * here, it is usable anywhere an int key is expected, and uniqueness within this class is
     * guaranteed by the strictly rising values.
     */
    public static final int row_index_key = 2131297668;
    public static final int save_non_transition_alpha = 2131297674;
    public static final int save_overlay_view = 2131297675;
    public static final int sawtooth = 2131297676;
    public static final int scale = 2131297677;
    public static final int screen = 2131297679;
    public static final int scrollIndicatorDown = 2131297686;
    public static final int scrollIndicatorUp = 2131297687;
    public static final int scrollView = 2131297688;
    public static final int scroll_panel = 2131297690;
    public static final int scroll_text = 2131297691;
    public static final int scrollable = 2131297692;
    public static final int search_badge = 2131297693;
    public static final int search_bar = 2131297694;
    public static final int search_button = 2131297695;
    public static final int search_close_btn = 2131297696;
    public static final int search_edit_frame = 2131297698;
    public static final int search_go_btn = 2131297699;
    public static final int search_mag_icon = 2131297702;
    public static final int search_plate = 2131297703;
    public static final int search_src_text = 2131297707;
    public static final int search_voice_btn = 2131297709;
    public static final int second_panel_container = 2131297710;
    public static final int secondary = 2131297711;
    public static final int security_scroll = 2131297713;
    public static final int seekbar = 2131297715;
    public static final int seekbar_value = 2131297716;
    public static final int select_dialog_listview = 2131297718;
    public static final int select_dialog_scroll = 2131297719;
    public static final int select_icon = 2131297720;
    public static final int selected = 2131297722;
    public static final int selected_normal = 2131297723;
    public static final int selection_item = 2131297724;
    public static final int selection_type = 2131297725;
    public static final int shadow = 2131297747;
    public static final int shortcut = 2131297748;
    public static final int sin = 2131297753;
    public static final int six = 2131297755;
    public static final int slash = 2131297759;
    public static final int slide = 2131297760;
    public static final int small = 2131297761;
    public static final int smallLabel = 2131297764;
    public static final int snack_bar = 2131297766;
    public static final int snackbar_action = 2131297767;
    public static final int snackbar_text = 2131297768;
    public static final int software = 2131297771;
    public static final int spacer = 2131297779;
    public static final int spinner = 2131297783;
    public static final int spline = 2131297784;
    public static final int split_action_bar = 2131297785;
    public static final int spread = 2131297786;
    public static final int spread_inside = 2131297787;
    public static final int square = 2131297788;
    public static final int src_atop = 2131297789;
    public static final int src_in = 2131297790;
    public static final int src_over = 2131297791;
    public static final int standard = 2131297797;
    public static final int start = 2131297798;
    public static final int startHorizontal = 2131297799;
    public static final int startToEnd = 2131297800;
    public static final int startVertical = 2131297801;
    public static final int staticLayout = 2131297804;
    public static final int staticPostLayout = 2131297805;
    public static final int statusTexts = 2131297806;
    public static final int step_less = 2131297811;
    public static final int stop = 2131297812;
    public static final int stretch = 2131297813;
    public static final int sub_summary = 2131297814;
    public static final int submenuarrow = 2131297815;
    public static final int submit_area = 2131297816;
    public static final int summary = 2131297818;
    public static final int summary_text2 = 2131297819;
    public static final int switchWidget = 2131297829;
    public static final int switch_layout = 2131297839;
    public static final int tab = 2131297843;
    public static final int tabMode = 2131297844;
    /**
     * The four tag_accessibility_ ids are 2131297845 to 2131297848. tag_screen_reader_focusable
     * then skips to 2131297853, leaving four numbers with no field in this class.
     */
    public static final int tag_accessibility_actions = 2131297845;
    public static final int tag_accessibility_clickable_spans = 2131297846;
    public static final int tag_accessibility_heading = 2131297847;
    public static final int tag_accessibility_pane_title = 2131297848;
    public static final int tag_screen_reader_focusable = 2131297853;
    public static final int tag_transition_group = 2131297856;
    public static final int tag_unhandled_key_event_manager = 2131297857;
    public static final int tag_unhandled_key_listeners = 2131297858;
    public static final int tail = 2131297860;
    /**
     * The four test_ ids are consecutive, 2131297862 to 2131297865. The next field, text, is
     * 2131297866.
     */
    public static final int test_checkbox_android_button_tint = 2131297862;
    public static final int test_checkbox_app_button_tint = 2131297863;
    public static final int test_radiobutton_android_button_tint = 2131297864;
    public static final int test_radiobutton_app_button_tint = 2131297865;
    public static final int text = 2131297866;
    public static final int text2 = 2131297867;
    public static final int textSpacerNoButtons = 2131297869;
    public static final int textSpacerNoTitle = 2131297870;
    public static final int textView_child = 2131297874;
    public static final int text_input_end_icon = 2131297876;
    public static final int text_input_error_icon = 2131297877;
    public static final int text_input_start_icon = 2131297879;
    public static final int textinput_counter = 2131297882;
    public static final int textinput_error = 2131297883;
    public static final int textinput_helper_text = 2131297884;
    public static final int textinput_placeholder = 2131297885;
    public static final int textinput_prefix_text = 2131297886;
    public static final int textinput_suffix_text = 2131297887;
    /**
     * The theme1_ ids run from 2131297888 to 2131297890, skip 2131297891, and continue at
     * 2131297892 and 2131297893.
     */
    public static final int theme1_category_root = 2131297888;
    public static final int theme1_category_top_divider = 2131297889;
    public static final int theme1_category_top_divider_view = 2131297890;
    public static final int theme1_timepicker_hour_text = 2131297892;
    public static final int theme1_timepicker_minute_text = 2131297893;
    public static final int time = 2131297896;
    /**
     * The time_picker_ ids are consecutive from 2131297900 to 2131297903. time_pickers skips to
     * 2131297905.
     */
    public static final int time_picker_ampm = 2131297900;
    public static final int time_picker_date = 2131297901;
    public static final int time_picker_hour = 2131297902;
    public static final int time_picker_minute = 2131297903;
    public static final int time_pickers = 2131297905;
    public static final int tips = 2131297912;
    public static final int title = 2131297915;
    public static final int titleDividerNoCustom = 2131297916;
    public static final int title_template = 2131297922;
    public static final int title_view_container = 2131297923;
    public static final int tool = 2131297926;
    public static final int toolbar = 2131297927;
    public static final int top = 2131297931;
    public static final int topPanel = 2131297932;
    public static final int top_img = 2131297933;
    public static final int top_tip_refresh = 2131297936;
    public static final int top_tip_refresh_text = 2131297937;
    public static final int touch_outside = 2131297939;
    public static final int touchsearch_popup_container = 2131297940;
    public static final int touchsearch_popup_content_name = 2131297941;
    public static final int touchsearch_popup_content_scrollview = 2131297942;
    public static final int touchsearch_popup_content_textview = 2131297943;
    /**
     * The transition_ ids are the consecutive values 2131297946 to 2131297950, and triangle
     * follows at 2131297951.
     */
    public static final int transition_current_scene = 2131297946;
    public static final int transition_layout_save = 2131297947;
    public static final int transition_position = 2131297948;
    public static final int transition_scene_layoutid_cache = 2131297949;
    public static final int transition_transform = 2131297950;
    public static final int triangle = 2131297951;
    /**
     * The tv_ ids are widely spaced: tv_action 2131297979, tv_byte 2131297986, tv_percentage
     * 2131298019 and tv_snack_bar_action 2131298034. Nothing about their values can be derived
     * from their names.
     */
    public static final int tv_action = 2131297979;
    public static final int tv_byte = 2131297986;
    public static final int tv_percentage = 2131298019;
    public static final int tv_snack_bar_action = 2131298034;
    public static final int tv_snack_bar_content = 2131298035;
    public static final int tv_sub_title = 2131298037;
    public static final int tv_title = 2131298039;
    public static final int txt_content = 2131298046;
    public static final int txt_exit = 2131298047;
    public static final int txt_statement = 2131298049;
    public static final int txt_title = 2131298050;
    public static final int unchecked = 2131298060;
    public static final int unclick = 2131298061;
    public static final int uniform = 2131298062;
    public static final int unlabeled = 2131298063;
    public static final int unpressed = 2131298064;
    public static final int unselected = 2131298065;
    public static final int unselected_normal = 2131298066;
    public static final int up = 2131298067;
    /**
     * view_offset_helper jumps to 2131298107 from 2131298067 at up, another range with no fields
     * here.
     */
    public static final int view_offset_helper = 2131298107;
    public static final int visible = 2131298114;
    public static final int wait = 2131298123;
    public static final int withinBounds = 2131298145;
    public static final int wrap = 2131298146;
    /**
     * wrap_content at 2131298147 is a different key from NXwrap_content at 2131296314, just as
     * fill_parent-style and match_parent-style names with the NX prefix differ from any unprefixed
     * ones.
     */
    public static final int wrap_content = 2131298147;
    public static final int year = 2131298154;
    /**
     * This is the last and largest value, 2131298156. BOTTOM_END is the smallest, at 2131296257.
     * The 631 fields therefore fall within a span of 1900 numbers, so most numbers in that range
     * belong to no field in this class, and a value can only be mapped back to a name by searching
     * these fields.
     */
    public static final int zero_corner_chip = 2131298156;

    /**
     * The private constructor is the only constructor, and the class never calls it. No instance
     * is ever made, and every field is read through the class itself.
     */
    private R$id() {
    }
}
