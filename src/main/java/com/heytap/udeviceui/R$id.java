/*
 * Keeps a flat table of 413 named int identifiers grouped under the name id, each a public static
 * final field, with no behavior beyond those values. Callers read a field directly, so there is no
 * shared mutable state and no call order to keep. Names are declared in character-code order, with
 * digits and uppercase letters before an underscore and lowercase after it, and every value is
 * strictly greater than the one declared before it. The values lie between 2131296257 and
 * 2131298156, a band that does not overlap the ones used by R$integer and R$interpolator in this
 * package.
 */
package com.heytap.udeviceui;

/**
 * Final, so nothing can extend it. The dollar sign is a legal identifier character, but it gives
 * this top-level class the same binary name as a member class id nested in a class named R in this
 * package, so such a nested class and this one could not both be present.
 */
public final class R$id {
    /**
     * Each field is assigned a literal, which makes it a compile-time constant: other classes copy
     * the number into their own code when they are compiled, so changing a value here has no
     * effect on callers already built until they are rebuilt. Because every value is distinct, any
     * set of these fields can appear together as case labels in one switch without a
     * duplicate-label error.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    /**
     * The eight uppercase names BOTTOM_END through TOP_START hold the lowest values because
     * uppercase letters precede lowercase ones; accelerate, the first lowercase name, follows at
     * 2131296327. Values are not consecutive even among neighbours: BOTTOM_START is 2131296258 and
     * NO_DEBUG is 2131296269, a step of 11, so one id cannot be found by adding an offset to
     * another.
     */
    public static final int NO_DEBUG = 2131296269;

    public static final int SHOW_ALL = 2131296318;

    public static final int SHOW_PATH = 2131296319;

    public static final int SHOW_PROGRESS = 2131296320;

    public static final int TOP_END = 2131296322;

    public static final int TOP_START = 2131296323;

    public static final int accelerate = 2131296327;

    public static final int accessibility_action_clickable_span = 2131296328;

    /**
     * The 32 accessibility_custom_action fields are ordered by their names as text, not by the
     * number at the end. Traced: _0 is 2131296329, _1 is 2131296330, then _10 through _19 take
     * 2131296331 to 2131296340, and _2 only comes at 2131296341. Code that needs the action for
     * index n has to map n to the named field, because adding n to the value of _0 gives the wrong
     * field for every n from 2 to 31.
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
     * The value jumps from 2131296360 for accessibility_custom_action_9 to 2131296409 here, a gap
     * of 49; across the class 413 fields cover a span of 1900 numbers, so most numbers in the band
     * belong to no field in this class.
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

    public static final int all_radius = 2131296542;

    public static final int animateToEnd = 2131296549;

    public static final int animateToStart = 2131296550;

    public static final int asConfigured = 2131296570;

    public static final int async = 2131296572;

    public static final int auto = 2131296573;

    public static final int autoComplete = 2131296574;

    public static final int autoCompleteToEnd = 2131296575;

    public static final int autoCompleteToStart = 2131296576;

    public static final int automatic = 2131296577;

    public static final int barrier = 2131296586;

    public static final int baseline = 2131296587;

    public static final int blocking = 2131296592;

    public static final int bottom = 2131296594;

    public static final int bounce = 2131296602;

    public static final int buttonPanel = 2131296620;

    public static final int cancel_button = 2131296626;

    public static final int center = 2131296638;

    public static final int chain = 2131296643;

    public static final int checkbox = 2131296650;

    public static final int checked = 2131296651;

    public static final int chip = 2131296653;

    /**
     * A digit sorts before an underscore, so chip, chip1, chip2 and chip3 take 2131296653 to
     * 2131296656 and chip_group follows at 2131296657. No number is left between chip3 and
     * chip_group, so a new name sorting between them could not keep the rising order without
     * shifting later values.
     */
    public static final int chip1 = 2131296654;

    public static final int chip2 = 2131296655;

    public static final int chip3 = 2131296656;

    public static final int chip_group = 2131296657;

    public static final int chronometer = 2131296658;

    public static final int circle_center = 2131296661;

    public static final int clear_text = 2131296662;

    public static final int clockwise = 2131296666;

    public static final int confirm_button = 2131296693;

    public static final int container = 2131296698;

    /**
     * content at 2131296701 is followed by contentPanel at 2131296702 because the uppercase P
     * sorts before any lowercase letter, which also places both ahead of contiguous at 2131296709.
     */
    public static final int content = 2131296701;

    public static final int contentPanel = 2131296702;

    public static final int contiguous = 2131296709;

    public static final int coordinator = 2131296715;

    public static final int cos = 2131296719;

    public static final int counterclockwise = 2131296756;

    public static final int custom = 2131296763;

    public static final int customPanel = 2131296764;

    public static final int cut = 2131296766;

    public static final int date_picker_actions = 2131296769;

    public static final int decelerate = 2131296782;

    public static final int decelerateAndComplete = 2131296783;

    public static final int decor_content_parent = 2131296787;

    public static final int default_activity_button = 2131296791;

    public static final int deltaRelative = 2131296803;

    public static final int design_bottom_sheet = 2131296807;

    public static final int design_menu_item_action_area = 2131296808;

    public static final int design_menu_item_action_area_stub = 2131296809;

    public static final int design_menu_item_text = 2131296810;

    public static final int design_navigation_view = 2131296811;

    public static final int dialog_button = 2131296823;

    public static final int disjoint = 2131296838;

    public static final int down_radius = 2131296849;

    /**
     * The six drag names take the consecutive values 2131296850 to 2131296855 in the order Down,
     * End, Left, Right, Start, Up, which is alphabetical, so an offset from dragDown, such as 3
     * for dragRight, follows name order only.
     */
    public static final int dragDown = 2131296850;

    public static final int dragEnd = 2131296851;

    public static final int dragLeft = 2131296852;

    public static final int dragRight = 2131296853;

    public static final int dragStart = 2131296854;

    public static final int dragUp = 2131296855;

    public static final int dropdown_menu = 2131296858;

    public static final int easeIn = 2131296860;

    public static final int easeInOut = 2131296861;

    public static final int easeOut = 2131296862;

    public static final int edit_query = 2131296867;

    public static final int elastic = 2131296873;

    /**
     * A name that is a prefix of another sorts first, so end at 2131296883 comes directly before
     * endToStart at 2131296884.
     */
    public static final int end = 2131296883;

    public static final int endToStart = 2131296884;

    public static final int expand_activities_button = 2131296899;

    public static final int expanded_menu = 2131296900;

    public static final int fade = 2131296903;

    public static final int fill = 2131296913;

    public static final int filled = 2131296916;

    public static final int fixed = 2131296930;

    public static final int flip = 2131296934;

    public static final int floating = 2131296935;

    public static final int forever = 2131296937;

    /**
     * forever at 2131296937 is followed by ghost_view at 2131297013, a gap of 76, the widest step
     * between neighbouring values anywhere in this class.
     */
    public static final int ghost_view = 2131297013;

    public static final int ghost_view_holder = 2131297014;

    public static final int gone = 2131297020;

    public static final int group_divider = 2131297029;

    public static final int guideline = 2131297031;

    public static final int hardware = 2131297033;

    public static final int header_title = 2131297035;

    public static final int home = 2131297042;

    public static final int honorRequest = 2131297045;

    public static final int icon = 2131297052;

    public static final int icon_group = 2131297054;

    public static final int ignore = 2131297096;

    public static final int ignoreRequest = 2131297097;

    public static final int image = 2131297098;

    public static final int info = 2131297116;

    public static final int invisible = 2131297134;

    public static final int inward = 2131297135;

    public static final int italic = 2131297139;

    public static final int item_touch_helper_previous_elevation = 2131297145;

    public static final int iv_bg = 2131297154;

    public static final int iv_title_end_icon = 2131297167;

    public static final int iv_title_start_icon = 2131297168;

    public static final int jumpToEnd = 2131297175;

    public static final int jumpToStart = 2131297176;

    public static final int labelGroup = 2131297188;

    public static final int labeled = 2131297193;

    public static final int largeLabel = 2131297196;

    public static final int layout = 2131297200;

    public static final int left = 2131297207;

    public static final int leftToRight = 2131297208;

    public static final int line1 = 2131297215;

    public static final int line3 = 2131297216;

    public static final int linear = 2131297218;

    public static final int listMode = 2131297221;

    public static final int list_item = 2131297225;

    public static final int lottie_layer_name = 2131297253;

    /**
     * Names made of m and an uppercase letter, from mButtonMode at 2131297259 to mTextSingleAction
     * at 2131297293, all sort before main_layout at 2131297296, because any uppercase letter
     * precedes the lowercase a by character code.
     */
    public static final int mButtonMode = 2131297259;

    public static final int mContainerBattery = 2131297260;

    public static final int mContainerLinked = 2131297261;

    public static final int mContainerLinkedText = 2131297262;

    public static final int mContainerLinking = 2131297263;

    public static final int mContainerProgress = 2131297264;

    public static final int mContainerReplaceText = 2131297265;

    public static final int mContainerText = 2131297266;

    public static final int mIconBattery = 2131297268;

    public static final int mIconCharge = 2131297269;

    public static final int mIconChargeOneplus = 2131297270;

    public static final int mIconSingleAction = 2131297271;

    public static final int mListModeAction = 2131297273;

    public static final int mListMultiInfo = 2131297274;

    public static final int mPicNormal = 2131297276;

    public static final int mPicSelected = 2131297277;

    public static final int mProgressBattery = 2131297278;

    public static final int mProgressBatteryOnePlus = 2131297279;

    public static final int mProgressMode = 2131297280;

    public static final int mStubBatteryCommon = 2131297282;

    public static final int mStubBatteryOneplus = 2131297283;

    public static final int mTextBatteryName = 2131297284;

    public static final int mTextBatteryValue = 2131297285;

    public static final int mTextLinkAgain = 2131297286;

    public static final int mTextLinkTitle = 2131297287;

    public static final int mTextLinked = 2131297288;

    public static final int mTextLinkedTitle = 2131297289;

    public static final int mTextLinking = 2131297290;

    public static final int mTextMode = 2131297291;

    public static final int mTextModeTitle = 2131297292;

    public static final int mTextSingleAction = 2131297293;

    public static final int main_layout = 2131297296;

    public static final int masked = 2131297303;

    /**
     * The 19 material_ names sit on the unbroken run 2131297304 to 2131297322, one apart each, so
     * within this group alone the offset from material_clock_display equals the position in name
     * order, for example 6 for material_hour_text_input at 2131297310.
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

    public static final int message = 2131297337;

    public static final int middle = 2131297345;

    public static final int mini = 2131297348;

    public static final int month_grid = 2131297359;

    public static final int month_navigation_bar = 2131297360;

    public static final int month_navigation_fragment_toggle = 2131297361;

    public static final int month_navigation_next = 2131297362;

    public static final int month_navigation_previous = 2131297363;

    public static final int month_title = 2131297364;

    public static final int motion_base = 2131297368;

    /**
     * mtrl_ sorts after motion_base because o precedes t; its 23 names fill 2131297371 to
     * 2131297393 without a gap, and multiply follows at 2131297398.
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

    public static final int multiply = 2131297398;

    public static final int navigation_header_container = 2131297418;

    public static final int no_radius = 2131297431;

    public static final int none = 2131297433;

    public static final int normal = 2131297435;

    public static final int notification_background = 2131297441;

    public static final int notification_main_column = 2131297442;

    public static final int notification_main_column_container = 2131297443;

    public static final int off = 2131297479;

    public static final int on = 2131297480;

    public static final int outline = 2131297532;

    public static final int outward = 2131297533;

    public static final int packed = 2131297535;

    public static final int parallax = 2131297542;

    public static final int parent = 2131297543;

    public static final int parentPanel = 2131297544;

    public static final int parentRelative = 2131297545;

    /**
     * parent, parentPanel, parentRelative and parent_matrix take 2131297543 to 2131297546 in that
     * order, since the uppercase P and R both sort before the underscore.
     */
    public static final int parent_matrix = 2131297546;

    public static final int password_toggle = 2131297550;

    public static final int path = 2131297551;

    public static final int pathRelative = 2131297552;

    public static final int percent = 2131297555;

    public static final int pin = 2131297571;

    public static final int position = 2131297584;

    public static final int postLayout = 2131297585;

    public static final int pref_list = 2131297588;

    public static final int progress_circular = 2131297610;

    public static final int progress_horizontal = 2131297611;

    public static final int radio = 2131297619;

    public static final int rectangles = 2131297627;

    public static final int restart = 2131297645;

    public static final int reverse = 2131297650;

    public static final int reverseSawtooth = 2131297651;

    public static final int right = 2131297652;

    public static final int rightToLeft = 2131297653;

    public static final int right_icon = 2131297655;

    public static final int right_side = 2131297657;

    public static final int rounded = 2131297666;

    public static final int row_index_key = 2131297668;

    public static final int save_non_transition_alpha = 2131297674;

    public static final int save_overlay_view = 2131297675;

    public static final int sawtooth = 2131297676;

    public static final int scale = 2131297677;

    public static final int screen = 2131297679;

    public static final int scrollIndicatorDown = 2131297686;

    public static final int scrollIndicatorUp = 2131297687;

    public static final int scrollView = 2131297688;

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

    public static final int select_dialog_listview = 2131297718;

    public static final int selected = 2131297722;

    public static final int selection_type = 2131297725;

    public static final int shortcut = 2131297748;

    public static final int sin = 2131297753;

    public static final int slide = 2131297760;

    public static final int smallLabel = 2131297764;

    public static final int snackbar_action = 2131297767;

    public static final int snackbar_text = 2131297768;

    public static final int software = 2131297771;

    public static final int spacer = 2131297779;

    public static final int spline = 2131297784;

    public static final int split_action_bar = 2131297785;

    public static final int spread = 2131297786;

    public static final int spread_inside = 2131297787;

    public static final int square = 2131297788;

    public static final int src_atop = 2131297789;

    public static final int src_in = 2131297790;

    public static final int src_over = 2131297791;

    public static final int standard = 2131297797;

    /**
     * start precedes its longer forms startHorizontal, startToEnd and startVertical, which follow
     * in H, T, V order; staticLayout comes after all four at 2131297804 because r precedes t in
     * the fourth character.
     */
    public static final int start = 2131297798;

    public static final int startHorizontal = 2131297799;

    public static final int startToEnd = 2131297800;

    public static final int startVertical = 2131297801;

    public static final int staticLayout = 2131297804;

    public static final int staticPostLayout = 2131297805;

    public static final int stop = 2131297812;

    public static final int stretch = 2131297813;

    public static final int submenuarrow = 2131297815;

    public static final int submit_area = 2131297816;

    public static final int switch_list = 2131297840;

    public static final int tabMode = 2131297844;

    /**
     * The four tag_accessibility names take 2131297845 to 2131297848, but the next tag_ name,
     * tag_screen_reader_focusable, is 2131297853, so a shared prefix does not guarantee a gap-free
     * run.
     */
    public static final int tag_accessibility_actions = 2131297845;

    public static final int tag_accessibility_clickable_spans = 2131297846;

    public static final int tag_accessibility_heading = 2131297847;

    public static final int tag_accessibility_pane_title = 2131297848;

    public static final int tag_screen_reader_focusable = 2131297853;

    public static final int tag_transition_group = 2131297856;

    public static final int tag_unhandled_key_event_manager = 2131297857;

    public static final int tag_unhandled_key_listeners = 2131297858;

    public static final int test_checkbox_android_button_tint = 2131297862;

    public static final int test_checkbox_app_button_tint = 2131297863;

    public static final int test_radiobutton_android_button_tint = 2131297864;

    public static final int test_radiobutton_app_button_tint = 2131297865;

    /**
     * This run shows the character classes in sort order: text at 2131297866, the digit in text2
     * at 2131297867, the uppercase S in textSpacerNoButtons at 2131297869, the underscore in
     * text_input_end_icon at 2131297876, and the lowercase i in textinput_counter at 2131297882.
     */
    public static final int text = 2131297866;

    public static final int text2 = 2131297867;

    public static final int textSpacerNoButtons = 2131297869;

    public static final int textSpacerNoTitle = 2131297870;

    public static final int text_input_end_icon = 2131297876;

    public static final int text_input_error_icon = 2131297877;

    public static final int text_input_start_icon = 2131297879;

    public static final int textinput_counter = 2131297882;

    public static final int textinput_error = 2131297883;

    public static final int textinput_helper_text = 2131297884;

    public static final int textinput_placeholder = 2131297885;

    public static final int textinput_prefix_text = 2131297886;

    public static final int textinput_suffix_text = 2131297887;

    public static final int time = 2131297896;

    public static final int title = 2131297915;

    public static final int titleDividerNoCustom = 2131297916;

    public static final int title_template = 2131297922;

    public static final int top = 2131297931;

    public static final int topPanel = 2131297932;

    public static final int touch_outside = 2131297939;

    public static final int transition_current_scene = 2131297946;

    public static final int transition_layout_save = 2131297947;

    public static final int transition_position = 2131297948;

    public static final int transition_scene_layoutid_cache = 2131297949;

    public static final int transition_transform = 2131297950;

    public static final int triangle = 2131297951;

    public static final int tv_capsule_summary = 2131297987;

    public static final int tv_capsule_title = 2131297988;

    public static final int tv_replace_summary = 2131298032;

    public static final int tv_replace_title = 2131298033;

    /**
     * The seven udevice_ names hold the consecutive values 2131298052 to 2131298058, with the
     * preview names before the switch names by text order.
     */
    public static final int udevice_preview_icon = 2131298052;

    public static final int udevice_preview_next = 2131298053;

    public static final int udevice_preview_summary = 2131298054;

    public static final int udevice_preview_title = 2131298055;

    public static final int udevice_switch_icon = 2131298056;

    public static final int udevice_switch_summary = 2131298057;

    public static final int udevice_switch_title = 2131298058;

    public static final int unchecked = 2131298060;

    public static final int uniform = 2131298062;

    public static final int unlabeled = 2131298063;

    public static final int up = 2131298067;

    public static final int up_radius = 2131298069;

    public static final int view_offset_helper = 2131298107;

    public static final int visible = 2131298114;

    public static final int withinBounds = 2131298145;

    public static final int wrap = 2131298146;

    public static final int wrap_content = 2131298147;

    /**
     * zero_corner_chip is last and holds the largest value, 2131298156, which is 16185491 below
     * the largest int, 2147483647; every value in this class is positive and none is zero.
     */
    public static final int zero_corner_chip = 2131298156;

    /**
     * The only constructor is private and empty, so no code outside this class can create an
     * instance; the fields are read through the class name alone.
     */
    private R$id() {
    }
}
