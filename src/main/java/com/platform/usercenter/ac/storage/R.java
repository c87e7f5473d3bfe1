package com.platform.usercenter.ac.storage;

public final class R {
	private R() {}

	public static final class id {
		private id() {}

		public static final int BOTTOM_END = 2131296257;

		public static final int BOTTOM_START = 2131296258;

		public static final int G1 = 2131296263;

		public static final int G2 = 2131296264;

		public static final int G3 = 2131296265;

		public static final int G4 = 2131296266;

		public static final int G5 = 2131296267;

		public static final int NO_DEBUG = 2131296269;

		public static final int NXalert_dialog_bottom_space = 2131296270;

		public static final int NXfill_parent = 2131296283;

		public static final int NXitem_touch_helper_previous_elevation = 2131296285;

		public static final int NXlarge = 2131296286;

		public static final int NXlistPanel = 2131296288;

		public static final int NXmatch_parent = 2131296289;

		public static final int NXmedium = 2131296290;

		public static final int NXnoPoint = 2131296291;

		public static final int NXoption_dialog_divider = 2131296292;

		public static final int NXpointWithNum = 2131296293;

		public static final int NXponitOnly = 2131296294;

		public static final int NXsearch_icon = 2131296297;

		public static final int NXsearch_src = 2131296298;

		public static final int NXsearch_src_icon = 2131296299;

		public static final int NXsmall = 2131296300;

		public static final int NXsummary_text2 = 2131296303;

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

		public static final int SHOW_ALL = 2131296318;

		public static final int SHOW_PATH = 2131296319;

		public static final int SHOW_PROGRESS = 2131296320;

		public static final int TOP_END = 2131296322;

		public static final int TOP_START = 2131296323;

		public static final int abl = 2131296324;

		public static final int ac_account_upgrade_container = 2131296326;

		public static final int accelerate = 2131296327;

		public static final int accessibility_action_clickable_span = 2131296328;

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

		public static final int account_auto_complete_tv = 2131296361;

		public static final int account_login__fix_username_region_fix_tv = 2131296363;

		public static final int account_login_business_btn = 2131296364;

		public static final int account_login_fix_username = 2131296365;

		public static final int account_login_fix_username_region_fix_layout = 2131296366;

		public static final int account_login_heytap_describe = 2131296367;

		public static final int account_login_heytap_describe_tv = 2131296368;

		public static final int account_login_hint_password_cbox = 2131296369;

		public static final int account_login_model_layout = 2131296370;

		public static final int account_login_no_password_fix_username = 2131296371;

		public static final int account_login_oversea = 2131296372;

		public static final int account_login_password_clear_iv = 2131296373;

		public static final int account_login_password_edit = 2131296374;

		public static final int account_login_password_input_edit = 2131296375;

		public static final int account_login_password_layout = 2131296376;

		public static final int account_login_password_tv = 2131296377;

		public static final int account_login_privacy_and_help = 2131296378;

		public static final int account_login_record_clear_iv = 2131296379;

		public static final int account_login_record_iv = 2131296380;

		public static final int account_login_record_tv = 2131296381;

		public static final int account_login_region_divider_view = 2131296382;

		public static final int account_login_region_layout = 2131296383;

		public static final int account_login_region_tv = 2131296384;

		public static final int account_login_region_unfold_iv = 2131296385;

		public static final int account_login_third_party = 2131296386;

		public static final int account_login_title = 2131296387;

		public static final int account_login_username = 2131296388;

		public static final int account_login_username_clear_fix_iv = 2131296389;

		public static final int account_login_username_clear_iv = 2131296390;

		public static final int account_login_username_edit = 2131296391;

		public static final int account_login_username_fix_tv = 2131296392;

		public static final int account_login_username_input_edit = 2131296393;

		public static final int account_login_username_record_lv = 2131296394;

		public static final int account_login_verify_code_clear_iv = 2131296395;

		public static final int account_login_verify_code_edit = 2131296396;

		public static final int account_login_verify_code_fix_username = 2131296397;

		public static final int account_login_verify_code_input_edit = 2131296398;

		public static final int account_login_verify_code_layout = 2131296399;

		public static final int account_login_verify_code_wait_time_btn = 2131296400;

		public static final int account_login_verify_tv = 2131296401;

		public static final int account_name = 2131296402;

		public static final int account_no_receive_code = 2131296403;

		public static final int account_register = 2131296404;

		public static final int account_topmost_layout = 2131296405;

		public static final int action0 = 2131296406;

		public static final int action__fragment_show_goto_login = 2131296407;

		public static final int action_activity_setting_modify_name = 2131296408;

		public static final int action_bar = 2131296409;

		public static final int action_bar_activity_content = 2131296410;

		public static final int action_bar_container = 2131296411;

		public static final int action_bar_root = 2131296412;

		public static final int action_bar_spinner = 2131296413;

		public static final int action_bar_subtitle = 2131296414;

		public static final int action_bar_title = 2131296415;

		public static final int action_bottom = 2131296416;

		public static final int action_cancel = 2131296418;

		public static final int action_container = 2131296419;

		public static final int action_context_bar = 2131296420;

		public static final int action_divider = 2131296421;

		public static final int action_fragment_choose_login = 2131296422;

		public static final int action_fragment_fragment_mul_onekey_select_sim_info = 2131296423;

		public static final int action_fragment_home_to_fragment_send_invite = 2131296424;

		public static final int action_fragment_invite = 2131296425;

		public static final int action_fragment_invite_list = 2131296426;

		public static final int action_fragment_invite_success = 2131296427;

		public static final int action_fragment_join_success = 2131296428;

		public static final int action_fragment_login_to_fragment_op_welcome = 2131296429;

		public static final int action_fragment_login_to_fragment_password_login = 2131296430;

		public static final int action_fragment_login_to_fragment_verify_code_login = 2131296431;

		public static final int action_fragment_login_to_register_sms_fragment = 2131296432;

		public static final int action_fragment_login_with_password = 2131296433;

		public static final int action_fragment_login_with_verify_code = 2131296434;

		public static final int action_fragment_member_info = 2131296435;

		public static final int action_fragment_modify_pwd_to_fragment_modify_pwd_success = 2131296436;

		public static final int action_fragment_mul_choose_login_to_fragment_mul_onekey_select_sim_info = 2131296437;

		public static final int action_fragment_mul_choose_login_to_fragment_onekey_login = 2131296438;

		public static final int action_fragment_mul_login_main_to_fragment_onekey_login = 2131296439;

		public static final int action_fragment_mul_onekey_register_tip = 2131296440;

		public static final int action_fragment_onekey_half_login = 2131296441;

		public static final int action_fragment_onekey_half_login_input_code = 2131296442;

		public static final int action_fragment_onekey_half_login_sims = 2131296443;

		public static final int action_fragment_onekey_login_to_fragment_show_login_goto_register = 2131296444;

		public static final int action_fragment_onekey_register = 2131296445;

		public static final int action_fragment_onekey_register_main_to_fragment_onekey_register = 2131296446;

		public static final int action_fragment_onekey_register_to_fragment_show_goto_register = 2131296447;

		public static final int action_fragment_onekey_register_to_fragment_unbind_account = 2131296448;

		public static final int action_fragment_password_login_to_register_set_password_fragment = 2131296449;

		public static final int action_fragment_setting_entrance_to_dialog_select_date = 2131296450;

		public static final int action_fragment_setting_entrance_to_dialog_select_gender = 2131296451;

		public static final int action_fragment_setting_guild_to_dialog_select_picture = 2131296452;

		public static final int action_fragment_setting_guild_to_dialog_unbind = 2131296453;

		public static final int action_fragment_setting_guild_to_fragment_login_security = 2131296454;

		public static final int action_fragment_setting_guild_to_fragment_setting_modify_nickname = 2131296455;

		public static final int action_fragment_setting_guild_to_nav_setting_family_share = 2131296456;

		public static final int action_fragment_setting_guild_to_setting_user_info = 2131296457;

		public static final int action_fragment_setting_modify_fullname = 2131296458;

		public static final int action_fragment_setting_modify_nickname = 2131296459;

		public static final int action_fragment_verify_code_login_to_register_set_password_fragment = 2131296460;

		public static final int action_fragment_verify_real_name_result = 2131296461;

		public static final int action_global_full_login_set_pwd = 2131296462;

		public static final int action_global_new_user_register = 2131296463;

		public static final int action_global_onekey_half_login_set_pwd = 2131296464;

		public static final int action_global_register_age_area_pass_fragment = 2131296465;

		public static final int action_global_set_pass = 2131296466;

		public static final int action_image = 2131296468;

		public static final int action_menu_divider = 2131296469;

		public static final int action_menu_presenter = 2131296470;

		public static final int action_mode_bar = 2131296471;

		public static final int action_mode_bar_stub = 2131296472;

		public static final int action_mode_close_button = 2131296473;

		public static final int action_next = 2131296474;

		public static final int action_refresh_token_mul_choose = 2131296475;

		public static final int action_register_new_user_to_nav_one_key_register = 2131296476;

		public static final int action_register_new_user_to_nav_unbind_account = 2131296477;

		public static final int action_register_new_user_to_register_new_user_verify_code = 2131296478;

		public static final int action_text = 2131296479;

		public static final int actions = 2131296482;

		public static final int activity_chooser_view_content = 2131296483;

		public static final int activity_fragment_frame_layout = 2131296484;

		public static final int activity_login_info_app_icon = 2131296485;

		public static final int activity_login_info_detail_app_icon = 2131296486;

		public static final int activity_login_info_detail_app_name = 2131296487;

		public static final int activity_login_info_detail_find_psw_btn = 2131296488;

		public static final int activity_login_info_records_header_layout = 2131296489;

		public static final int activity_manage_login_device_list = 2131296490;

		public static final int activity_manage_login_device_list_header = 2131296491;

		public static final int activity_manage_login_record_list_header = 2131296492;

		public static final int activity_setting_modify_name = 2131296493;

		public static final int add = 2131296494;

		public static final int add_addr_add_tag_company = 2131296495;

		public static final int add_addr_add_tag_extra = 2131296496;

		public static final int add_addr_add_tag_extra_edit = 2131296497;

		public static final int add_addr_add_tag_family = 2131296498;

		public static final int add_addr_add_tag_school = 2131296499;

		public static final int add_addr_contact = 2131296500;

		public static final int add_addr_default = 2131296501;

		public static final int add_addr_detail = 2131296502;

		public static final int add_addr_jump2contact = 2131296503;

		public static final int add_addr_mobile = 2131296504;

		public static final int add_addr_name = 2131296505;

		public static final int add_addr_region = 2131296506;

		public static final int add_addr_save = 2131296507;

		public static final int add_addr_tag = 2131296508;

		public static final int add_addr_tag_edit_layout = 2131296509;

		public static final int add_button = 2131296511;

		public static final int address_tag = 2131296513;

		public static final int afas_iv_safe_tag = 2131296514;

		public static final int afas_tv_safe_tips = 2131296515;

		public static final int aibi_iv_avatar = 2131296518;

		public static final int aibi_tv_account = 2131296519;

		public static final int alertTitle = 2131296537;

		public static final int aligned = 2131296538;

		public static final int all_checked = 2131296541;

		public static final int always = 2131296543;

		public static final int amPm = 2131296544;

		public static final int animateToEnd = 2131296549;

		public static final int animateToStart = 2131296550;

		public static final int animated_cancel = 2131296551;

		public static final int animated_cancel_button = 2131296552;

		public static final int animated_hint = 2131296553;

		public static final int animated_search_icon = 2131296555;

		public static final int animated_search_view = 2131296556;

		public static final int anyRtl = 2131296559;

		public static final int appBarLayout = 2131296560;

		public static final int app_icon = 2131296561;

		public static final int appbar = 2131296567;

		public static final int asConfigured = 2131296570;

		public static final int assignment = 2131296571;

		public static final int async = 2131296572;

		public static final int auto = 2131296573;

		public static final int autoComplete = 2131296574;

		public static final int autoCompleteToEnd = 2131296575;

		public static final int autoCompleteToStart = 2131296576;

		public static final int automatic = 2131296577;

		public static final int avatar_layout = 2131296579;

		public static final int bannerContainer = 2131296583;

		public static final int bannerTitle = 2131296584;

		public static final int bannerViewPager = 2131296585;

		public static final int baseline = 2131296587;

		public static final int beginning = 2131296589;

		public static final int blocking = 2131296592;

		public static final int body = 2131296593;

		public static final int bottom = 2131296594;

		public static final int bottom_line = 2131296597;

		public static final int bottom_sheet_toolbar = 2131296600;

		public static final int bounce = 2131296602;

		public static final int btnAccountLogin = 2131296604;

		public static final int btnConfirm = 2131296605;

		public static final int btnLogin = 2131296606;

		public static final int btnLoginWithPassword = 2131296607;

		public static final int btnOneClickLogin = 2131296608;

		public static final int btnOneKeyLogin = 2131296609;

		public static final int btn_confirm = 2131296610;

		public static final int btn_exit = 2131296611;

		public static final int btn_exit_selected = 2131296612;

		public static final int btn_fetch_online_device_code = 2131296613;

		public static final int btn_login = 2131296614;

		public static final int btn_register = 2131296615;

		public static final int buttonPanel = 2131296620;

		public static final int cancel_action = 2131296625;

		public static final int cancel_button = 2131296626;

		public static final int cancel_divider = 2131296627;

		public static final int cb_check = 2131296634;

		public static final int cb_clear = 2131296635;

		public static final int cboxOne = 2131296636;

		public static final int cboxTwo = 2131296637;

		public static final int center = 2131296638;

		public static final int center_crop = 2131296639;

		public static final int center_inside = 2131296641;

		public static final int center_vertical = 2131296642;

		public static final int chain = 2131296643;

		public static final int checkbox = 2131296650;

		public static final int checked = 2131296651;

		public static final int checkedtextview = 2131296652;

		public static final int chip = 2131296653;

		public static final int chip1 = 2131296654;

		public static final int chip2 = 2131296655;

		public static final int chip3 = 2131296656;

		public static final int chip_group = 2131296657;

		public static final int chronometer = 2131296658;

		public static final int circle = 2131296659;

		public static final int circleIndicator = 2131296660;

		public static final int clear_text = 2131296662;

		public static final int click = 2131296663;

		public static final int close_img = 2131296667;

		public static final int cloud_single_preference_bt = 2131296668;

		public static final int collapseActionView = 2131296669;

		public static final int color_bottom_sheet_dialog = 2131296671;

		public static final int color_delete_alert_dialog_divider = 2131296672;

		public static final int color_head_mark = 2131296673;

		public static final int color_preference_widget_jump = 2131296675;

		public static final int color_sau_dialog_descrpition = 2131296676;

		public static final int color_sau_dialog_network_prompt = 2131296677;

		public static final int color_sau_dialog_size = 2131296678;

		public static final int color_sau_dialog_vername = 2131296679;

		public static final int color_security_alertdailog_checkbox = 2131296680;

		public static final int color_security_alertdailog_message = 2131296681;

		public static final int color_security_alertdialog_statement = 2131296682;

		public static final int color_snack_bar = 2131296683;

		public static final int color_statusText1 = 2131296684;

		public static final int color_statusText2 = 2131296685;

		public static final int color_statusText3 = 2131296686;

		public static final int color_statusText_select = 2131296687;

		public static final int color_tail_mark = 2131296688;

		public static final int coloritemdiver = 2131296689;

		public static final int column = 2131296690;

		public static final int column_reverse = 2131296691;

		public static final int confirm_button = 2131296693;

		public static final int constraintLayout = 2131296697;

		public static final int container = 2131296698;

		public static final int container_address = 2131296699;

		public static final int container_basic_user_info = 2131296700;

		public static final int content = 2131296701;

		public static final int contentPanel = 2131296702;

		public static final int contentSv = 2131296703;

		public static final int contentTv = 2131296704;

		public static final int content_img = 2131296705;

		public static final int content_layout = 2131296706;

		public static final int content_layout_1 = 2131296707;

		public static final int content_view = 2131296708;

		public static final int coordinator = 2131296715;

		public static final int cos = 2131296719;

		public static final int country = 2131296757;

		public static final int country_content = 2131296758;

		public static final int country_header = 2131296759;

		public static final int custom = 2131296763;

		public static final int customPanel = 2131296764;

		public static final int cut = 2131296766;

		public static final int date_picker_actions = 2131296769;

		public static final int day = 2131296776;

		public static final int debug_status_Layer = 2131296779;

		public static final int debug_style_confirm = 2131296780;

		public static final int debug_style_url_input = 2131296781;

		public static final int decelerate = 2131296782;

		public static final int decelerateAndComplete = 2131296783;

		public static final int decor_content_parent = 2131296787;

		public static final int decrement = 2131296788;

		public static final int default_activity_button = 2131296791;

		public static final int default_error_img = 2131296792;

		public static final int default_error_title = 2131296793;

		public static final int default_status_Layer = 2131296794;

		public static final int default_status_error = 2131296795;

		public static final int default_status_loading = 2131296796;

		public static final int default_style_toolbar = 2131296797;

		public static final int default_value = 2131296798;

		public static final int del_address_menu = 2131296801;

		public static final int deltaRelative = 2131296803;

		public static final int description = 2131296805;

		public static final int description_tv = 2131296806;

		public static final int design_bottom_sheet = 2131296807;

		public static final int design_menu_item_action_area = 2131296808;

		public static final int design_menu_item_action_area_stub = 2131296809;

		public static final int design_menu_item_text = 2131296810;

		public static final int design_navigation_view = 2131296811;

		public static final int dialog_button = 2131296823;

		public static final int dialog_close = 2131296824;

		public static final int dialog_content = 2131296825;

		public static final int dialog_resignin_et_pwd = 2131296826;

		public static final int dialog_select_date = 2131296827;

		public static final int dialog_select_gender = 2131296828;

		public static final int dialog_select_picture = 2131296829;

		public static final int dialog_title = 2131296830;

		public static final int dialog_unbind = 2131296831;

		public static final int disableHome = 2131296834;

		public static final int dismissIv = 2131296839;

		public static final int divider_line = 2131296841;

		public static final int divider_privacy_desc = 2131296843;

		public static final int divider_verified = 2131296844;

		public static final int double_row_widget = 2131296847;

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

		public static final int edit_input_content = 2131296865;

		public static final int edit_input_content_1 = 2131296866;

		public static final int edit_query = 2131296867;

		public static final int edittext = 2131296869;

		public static final int edittext_container = 2131296870;

		public static final int edtPassword = 2131296871;

		public static final int empty_layout = 2131296877;

		public static final int empty_setting_btn = 2131296879;

		public static final int end = 2131296883;

		public static final int end_padder = 2131296885;

		public static final int end_text = 2131296886;

		public static final int enlarge = 2131296887;

		public static final int error_loading_progress = 2131296892;

		public static final int error_loading_tip = 2131296893;

		public static final int error_loading_view = 2131296894;

		public static final int error_operate = 2131296895;

		public static final int et_input_box1 = 2131296896;

		public static final int et_password = 2131296897;

		public static final int expand_activities_button = 2131296899;

		public static final int expanded_menu = 2131296900;

		public static final int fa_tv_auth_desc = 2131296901;

		public static final int fa_tv_auth_tips = 2131296902;

		public static final int fade = 2131296903;

		public static final int fail = 2131296904;

		public static final int family_content = 2131296906;

		public static final int fas_btn_confirm = 2131296907;

		public static final int fas_iv_auth_img = 2131296908;

		public static final int fas_ll_bind_ht = 2131296909;

		public static final int fas_recyclerview = 2131296910;

		public static final int fas_tv_auth_message = 2131296911;

		public static final int fas_tv_auth_result = 2131296912;

		public static final int fill = 2131296913;

		public static final int filled = 2131296916;

		public static final int firstStrong = 2131296920;

		public static final int firstStrongLtr = 2131296921;

		public static final int firstStrongRtl = 2131296922;

		public static final int first_panel_container = 2131296923;

		public static final int fit_center = 2131296926;

		public static final int fit_end = 2131296927;

		public static final int fit_start = 2131296928;

		public static final int fit_xy = 2131296929;

		public static final int fixed = 2131296930;

		public static final int fl_container_title = 2131296931;

		public static final int flex_end = 2131296932;

		public static final int flex_start = 2131296933;

		public static final int flip = 2131296934;

		public static final int floating = 2131296935;

		public static final int foreground = 2131296936;

		public static final int forever = 2131296937;

		public static final int forget_pass = 2131296938;

		public static final int fragmentAgreePolicy = 2131296940;

		public static final int fragmentThirdLogin = 2131296941;

		public static final int fragment_container = 2131296942;

		public static final int fragment_container_view_tag = 2131296943;

		public static final int fragment_family_share_home = 2131296944;

		public static final int fragment_invite_list = 2131296945;

		public static final int fragment_invite_success = 2131296946;

		public static final int fragment_join_success = 2131296947;

		public static final int fragment_login = 2131296948;

		public static final int fragment_login_security = 2131296949;

		public static final int fragment_member_info = 2131296950;

		public static final int fragment_modify_pwd = 2131296951;

		public static final int fragment_modify_pwd_success = 2131296952;

		public static final int fragment_mul_choose_login = 2131296953;

		public static final int fragment_mul_login_main = 2131296954;

		public static final int fragment_mul_onekey_register_tip = 2131296955;

		public static final int fragment_mul_onekey_select_sim_info = 2131296956;

		public static final int fragment_onekey_half_login = 2131296957;

		public static final int fragment_onekey_half_login_input_code = 2131296958;

		public static final int fragment_onekey_half_login_set_pwd = 2131296959;

		public static final int fragment_onekey_half_login_sims = 2131296960;

		public static final int fragment_onekey_login = 2131296961;

		public static final int fragment_onekey_register = 2131296963;

		public static final int fragment_onekey_register_main = 2131296964;

		public static final int fragment_op_welcome = 2131296965;

		public static final int fragment_operate_btn = 2131296966;

		public static final int fragment_password_login = 2131296967;

		public static final int fragment_quick_reg_setpwd_tip = 2131296968;

		public static final int fragment_refresh_token_dispatch = 2131296969;

		public static final int fragment_refresh_token_onekey = 2131296970;

		public static final int fragment_refresh_token_pwd_login = 2131296971;

		public static final int fragment_refresh_token_verify_login = 2131296972;

		public static final int fragment_register_nextstep_btn = 2131296973;

		public static final int fragment_resend_verifycode_btn = 2131296974;

		public static final int fragment_safe_add_info_guide_content_image = 2131296975;

		public static final int fragment_safe_add_info_guide_content_skip = 2131296976;

		public static final int fragment_safe_add_info_guide_content_tips_1 = 2131296977;

		public static final int fragment_safe_add_info_guide_content_tips_2 = 2131296978;

		public static final int fragment_safe_select_verificaiton_forget_pwd = 2131296979;

		public static final int fragment_safe_select_verification_content_layout = 2131296980;

		public static final int fragment_safe_validate_sms_code_warning = 2131296981;

		public static final int fragment_send_invite = 2131296982;

		public static final int fragment_setting_entrance = 2131296983;

		public static final int fragment_setting_guild = 2131296984;

		public static final int fragment_setting_modify_fullname = 2131296985;

		public static final int fragment_setting_modify_nickname = 2131296986;

		public static final int fragment_show_goto_login = 2131296987;

		public static final int fragment_show_goto_register = 2131296988;

		public static final int fragment_show_login_goto_register = 2131296989;

		public static final int fragment_unbind_account = 2131296990;

		public static final int fragment_unbind_account_new_register = 2131296991;

		public static final int fragment_validate_psw_input_password_layout = 2131296992;

		public static final int fragment_validate_sms_code_input_view = 2131296993;

		public static final int fragment_validate_sms_code_mobile = 2131296994;

		public static final int fragment_verify_code_login = 2131296995;

		public static final int fragment_verify_main = 2131296996;

		public static final int fragment_verify_result = 2131296997;

		public static final int fragment_verify_success = 2131296998;

		public static final int fu_btn_bind = 2131296999;

		public static final int fu_btn_confirm = 2131297000;

		public static final int fu_et_idcard = 2131297001;

		public static final int fu_et_name = 2131297002;

		public static final int full = 2131297003;

		public static final int full_test = 2131297004;

		public static final int fus_et_idcard = 2131297005;

		public static final int fus_et_name = 2131297006;

		public static final int fus_tv_idcard = 2131297007;

		public static final int fus_tv_name = 2131297008;

		public static final int gender_arrow = 2131297009;

		public static final int gender_layout = 2131297010;

		public static final int gender_mark = 2131297011;

		public static final int gender_tv = 2131297012;

		public static final int ghost_view = 2131297013;

		public static final int ghost_view_holder = 2131297014;

		public static final int glide_custom_view_target_tag = 2131297015;

		public static final int gone = 2131297020;

		public static final int groupName = 2131297027;

		public static final int group_divider = 2131297029;

		public static final int hardware = 2131297033;

		public static final int head = 2131297034;

		public static final int help_img = 2131297037;

		public static final int home = 2131297042;

		public static final int homeAsUp = 2131297043;

		public static final int honorRequest = 2131297045;

		public static final int hour = 2131297047;

		public static final int ht_spell_bar = 2131297049;

		public static final int iBtnClose = 2131297050;

		public static final int iBtnSwitchCard = 2131297051;

		public static final int icon = 2131297052;

		public static final int icon_frame = 2131297053;

		public static final int icon_group = 2131297054;

		public static final int ifRoom = 2131297095;

		public static final int ignore = 2131297096;

		public static final int ignoreRequest = 2131297097;

		public static final int image = 2131297098;

		public static final int imageView = 2131297099;

		public static final int image_button_clear_email = 2131297100;

		public static final int image_button_clear_phone = 2131297101;

		public static final int image_divider_horizontal = 2131297102;

		public static final int image_template = 2131297103;

		public static final int imgSwitch = 2131297105;

		public static final int img_arrow = 2131297106;

		public static final int img_birthday_result = 2131297107;

		public static final int img_content = 2131297108;

		public static final int img_icon = 2131297109;

		public static final int increment = 2131297112;

		public static final int indeterminate = 2131297113;

		public static final int indicatorInside = 2131297115;

		public static final int info = 2131297116;

		public static final int inherit = 2131297117;

		public static final int input_edit_content = 2131297121;

		public static final int input_new_pwd = 2131297128;

		public static final int input_old_pwd = 2131297129;

		public static final int input_password_layout_1 = 2131297130;

		public static final int input_repeat_pwd = 2131297131;

		public static final int invisible = 2131297134;

		public static final int is_show_arrow = 2131297138;

		public static final int italic = 2131297139;

		public static final int item = 2131297140;

		public static final int item_touch_helper_previous_elevation = 2131297145;

		public static final int ivBack = 2131297148;

		public static final int ivClose = 2131297149;

		public static final int ivIcon = 2131297150;

		public static final int ivIcon1 = 2131297151;

		public static final int ivTitle = 2131297152;

		public static final int iv_back = 2131297153;

		public static final int iv_button_content_divider = 2131297155;

		public static final int iv_button_divider_1 = 2131297156;

		public static final int iv_button_divider_2 = 2131297157;

		public static final int iv_close = 2131297158;

		public static final int iv_country_arrow = 2131297159;

		public static final int iv_icon = 2131297160;

		public static final int iv_identify_icon = 2131297161;

		public static final int iv_item_vip_fragment_mine_online_icon = 2131297162;

		public static final int iv_item_vip_fragment_mine_service_icon = 2131297163;

		public static final int iv_red_dot = 2131297164;

		public static final int iv_security_button_content_divider = 2131297165;

		public static final int iv_user_avatar_img = 2131297169;

		public static final int iv_vip_fragment_mine_find_phone_next = 2131297171;

		public static final int iv_vip_fragment_mine_statusImage = 2131297172;

		public static final int iv_widget_subscript = 2131297173;

		public static final int js_prompt_edit_text = 2131297174;

		public static final int jumpToEnd = 2131297175;

		public static final int jumpToStart = 2131297176;

		public static final int key_account = 2131297178;

		public static final int key_nick_name = 2131297179;

		public static final int key_reg_time = 2131297181;

		public static final int label_password_tip = 2131297192;

		public static final int labeled = 2131297193;

		public static final int large = 2131297194;

		public static final int largeLabel = 2131297196;

		public static final int layout = 2131297200;

		public static final int layoutInputPassword = 2131297201;

		public static final int layoutOne = 2131297202;

		public static final int layoutPhoneNumber = 2131297203;

		public static final int layoutTwo = 2131297204;

		public static final int layout_conflict = 2131297205;

		public static final int layout_oneclick_space = 2131297206;

		public static final int left = 2131297207;

		public static final int lin_input_code_tips = 2131297213;

		public static final int line = 2131297214;

		public static final int line1 = 2131297215;

		public static final int line3 = 2131297216;

		public static final int linear = 2131297218;

		public static final int linearLayout = 2131297219;

		public static final int list = 2131297220;

		public static final int listMode = 2131297221;

		public static final int listPanel = 2131297222;

		public static final int list_item = 2131297225;

		public static final int list_view = 2131297228;

		public static final int ll_email = 2131297230;

		public static final int ll_help = 2131297231;

		public static final int ll_phone = 2131297232;

		public static final int loadingView = 2131297233;

		public static final int loading_container = 2131297234;

		public static final int locale = 2131297239;

		public static final int login_info_item_date = 2131297242;

		public static final int login_info_item_head_diveider = 2131297243;

		public static final int login_info_item_head_layout = 2131297244;

		public static final int login_info_item_jump_image = 2131297245;

		public static final int login_info_item_left_layout = 2131297246;

		public static final int login_info_item_login_address = 2131297247;

		public static final int login_info_item_login_mobile = 2131297248;

		public static final int login_info_item_login_source = 2131297249;

		public static final int login_info_item_login_time = 2131297250;

		public static final int logout_tip_2 = 2131297251;

		public static final int lottie_layer_name = 2131297253;

		public static final int ltr = 2131297256;

		public static final int lv_dialog_color_system_update = 2131297257;

		public static final int mVerifyCodeEditText = 2131297294;

		public static final int main_content = 2131297295;

		public static final int main_layout = 2131297296;

		public static final int masked = 2131297303;

		public static final int matrix = 2131297323;

		public static final int media_actions = 2131297324;

		public static final int medium = 2131297329;

		public static final int menu_cancel = 2131297331;

		public static final int menu_left = 2131297333;

		public static final int menu_next = 2131297334;

		public static final int menu_right = 2131297335;

		public static final int menu_save = 2131297336;

		public static final int message = 2131297337;

		public static final int middle = 2131297345;

		public static final int mini = 2131297348;

		public static final int minute = 2131297349;

		public static final int mobile = 2131297354;

		public static final int mobile_prefix = 2131297355;

		public static final int modify_account_name_tip = 2131297356;

		public static final int month = 2131297357;

		public static final int month_divider = 2131297358;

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

		public static final int mtrl_picker_fullscreen = 2131297384;

		public static final int mtrl_picker_header = 2131297385;

		public static final int mtrl_picker_header_selection_text = 2131297386;

		public static final int mtrl_picker_header_title_and_selection = 2131297387;

		public static final int mtrl_picker_header_toggle = 2131297388;

		public static final int mtrl_picker_text_input_date = 2131297389;

		public static final int mtrl_picker_text_input_range_end = 2131297390;

		public static final int mtrl_picker_text_input_range_start = 2131297391;

		public static final int mtrl_picker_title_text = 2131297392;

		public static final int multi = 2131297394;

		public static final int multiply = 2131297398;

		public static final int nav_controller_view_tag = 2131297402;

		public static final int nav_host_fragment_container = 2131297403;

		public static final int nav_logged = 2131297404;

		public static final int nav_main = 2131297405;

		public static final int nav_main_refresh_token = 2131297406;

		public static final int nav_mul_login = 2131297407;

		public static final int nav_one_key_register = 2131297408;

		public static final int nav_refresh_token = 2131297409;

		public static final int nav_setting_family_share = 2131297410;

		public static final int nav_setting_guild = 2131297411;

		public static final int nav_setting_nick_name = 2131297412;

		public static final int nav_setting_pwd = 2131297413;

		public static final int nav_setting_user_info = 2131297414;

		public static final int nav_verify = 2131297415;

		public static final int navigation_header_container = 2131297418;

		public static final int navigation_verify = 2131297419;

		public static final int near_statusText = 2131297420;

		public static final int nearrecyclerview = 2131297421;

		public static final int never = 2131297422;

		public static final int next = 2131297423;

		public static final int next_drawable = 2131297426;

		public static final int nick_name_set = 2131297427;

		public static final int no_heard_close = 2131297430;

		public static final int nomal = 2131297432;

		public static final int none = 2131297433;

		public static final int none_checked = 2131297434;

		public static final int normal = 2131297435;

		public static final int normalLable = 2131297436;

		public static final int normal_bottom_sheet_edit_text = 2131297437;

		public static final int normal_bottom_sheet_toolbar = 2131297438;

		public static final int notification_background = 2131297441;

		public static final int notification_main_column = 2131297442;

		public static final int notification_main_column_container = 2131297443;

		public static final int nowrap = 2131297444;

		public static final int numIndicator = 2131297445;

		public static final int numIndicatorInside = 2131297446;

		public static final int numberpicker_input = 2131297449;

		public static final int nxBigRoundButton = 2131297450;

		public static final int nxDefaultSmallRoundButton = 2131297451;

		public static final int nxDialog = 2131297452;

		public static final int nxDropdown = 2131297453;

		public static final int nxSmallCircleButton = 2131297454;

		public static final int nx_color_page_indicator_dot = 2131297455;

		public static final int nx_color_preference_listview = 2131297456;

		public static final int nx_color_preference_widget_jump = 2131297457;

		public static final int nx_floating_button_child_fab = 2131297461;

		public static final int nx_floating_button_label = 2131297462;

		public static final int nx_floating_button_label_container = 2131297463;

		public static final int nx_floating_button_main_fab = 2131297464;

		public static final int nx_icon = 2131297466;

		public static final int nx_icon_container = 2131297467;

		public static final int nx_multilevel_preference_layout_bg = 2131297472;

		public static final int nx_near_preference_widget_avatar = 2131297473;

		public static final int nx_near_preference_widget_jump = 2131297474;

		public static final int nx_red_dot = 2131297477;

		public static final int nx_theme1_preference = 2131297478;

		public static final int off = 2131297479;

		public static final int on = 2131297480;

		public static final int oneclick_other_space = 2131297481;

		public static final int operate = 2131297523;

		public static final int option_dialog_divider = 2131297525;

		public static final int out_container = 2131297530;

		public static final int out_view = 2131297531;

		public static final int outline = 2131297532;

		public static final int oval = 2131297534;

		public static final int packed = 2131297535;

		public static final int panel_container = 2131297539;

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

		public static final int phoneInputView = 2131297564;

		public static final int phone_traffic_space = 2131297565;

		public static final int pickers = 2131297569;

		public static final int pin = 2131297571;

		public static final int popup_item_imageView = 2131297577;

		public static final int popup_item_textView = 2131297578;

		public static final int popup_list_view = 2131297579;

		public static final int popup_list_window_item_icon = 2131297580;

		public static final int popup_list_window_item_red_dot = 2131297581;

		public static final int popup_list_window_item_title = 2131297582;

		public static final int position = 2131297584;

		public static final int postLayout = 2131297585;

		public static final int preference_end_container = 2131297589;

		public static final int preference_end_icon = 2131297590;

		public static final int preference_end_multi_container = 2131297591;

		public static final int preference_end_multi_icon = 2131297592;

		public static final int preference_end_multi_text = 2131297593;

		public static final int preference_end_text = 2131297594;

		public static final int preference_left_title = 2131297595;

		public static final int preference_loadingView = 2131297596;

		public static final int preference_loading_text = 2131297597;

		public static final int preference_red_dot = 2131297598;

		public static final int pressed = 2131297601;

		public static final int problem_check_item_divider = 2131297606;

		public static final int problem_no_receive_code = 2131297607;

		public static final int progress = 2131297608;

		public static final int progress_circular = 2131297610;

		public static final int progress_horizontal = 2131297611;

		public static final int province_city_list = 2131297615;

		public static final int psw_show_checkbox = 2131297616;

		public static final int radio = 2131297619;

		public static final int radio_button = 2131297620;

		public static final int radio_off = 2131297622;

		public static final int radio_on = 2131297623;

		public static final int rectangle = 2131297626;

		public static final int rectangles = 2131297627;

		public static final int recycle_userinfo = 2131297628;

		public static final int recycle_view = 2131297629;

		public static final int recycler_view = 2131297630;

		public static final int red_dot = 2131297631;

		public static final int register_age_area_pass_fragment = 2131297632;

		public static final int register_code = 2131297633;

		public static final int register_new_user = 2131297634;

		public static final int register_new_user_verify_code = 2131297635;

		public static final int register_set_password_fragment = 2131297636;

		public static final int register_set_user_info = 2131297637;

		public static final int register_sms_fragment = 2131297638;

		public static final int regs_text_area = 2131297639;

		public static final int restart = 2131297645;

		public static final int reverse = 2131297650;

		public static final int reverseSawtooth = 2131297651;

		public static final int right = 2131297652;

		public static final int right_icon = 2131297655;

		public static final int right_side = 2131297657;

		public static final int rl_content = 2131297658;

		public static final int rl_unbind_info = 2131297659;

		public static final int rootView = 2131297660;

		public static final int root_layout = 2131297661;

		public static final int round = 2131297664;

		public static final int rounded = 2131297666;

		public static final int row = 2131297667;

		public static final int row_index_key = 2131297668;

		public static final int row_reverse = 2131297669;

		public static final int rtl = 2131297670;

		public static final int rv_app_icons = 2131297671;

		public static final int rv_vip_icons = 2131297672;

		public static final int save_btn = 2131297673;

		public static final int save_non_transition_alpha = 2131297674;

		public static final int save_overlay_view = 2131297675;

		public static final int sawtooth = 2131297676;

		public static final int scale = 2131297677;

		public static final int scanner = 2131297678;

		public static final int screen = 2131297679;

		public static final int scrollIndicatorDown = 2131297686;

		public static final int scrollIndicatorUp = 2131297687;

		public static final int scrollView = 2131297688;

		public static final int scroll_content = 2131297689;

		public static final int scroll_text = 2131297691;

		public static final int scrollable = 2131297692;

		public static final int search_badge = 2131297693;

		public static final int search_bar = 2131297694;

		public static final int search_button = 2131297695;

		public static final int search_close_btn = 2131297696;

		public static final int search_edit_frame = 2131297698;

		public static final int search_go_btn = 2131297699;

		public static final int search_header = 2131297700;

		public static final int search_mag_icon = 2131297702;

		public static final int search_plate = 2131297703;

		public static final int search_src_text = 2131297707;

		public static final int search_voice_btn = 2131297709;

		public static final int second_panel_container = 2131297710;

		public static final int secondary = 2131297711;

		public static final int seekbar = 2131297715;

		public static final int seekbar_value = 2131297716;

		public static final int select_dialog_listview = 2131297718;

		public static final int select_dialog_scroll = 2131297719;

		public static final int select_icon = 2131297720;

		public static final int selected = 2131297722;

		public static final int selected_normal = 2131297723;

		public static final int selection_item = 2131297724;

		public static final int serviceDescription = 2131297734;

		public static final int serviceDetail = 2131297735;

		public static final int serviceName = 2131297736;

		public static final int set_info_done_view = 2131297737;

		public static final int set_info_tips_tv = 2131297738;

		public static final int setting = 2131297739;

		public static final int setting_info_birthday = 2131297742;

		public static final int setting_info_nickname = 2131297743;

		public static final int setting_info_sex = 2131297744;

		public static final int setting_info_username = 2131297745;

		public static final int setting_info_verified = 2131297746;

		public static final int shadow = 2131297747;

		public static final int shortcut = 2131297748;

		public static final int showCustom = 2131297749;

		public static final int showHome = 2131297750;

		public static final int showLine = 2131297751;

		public static final int showTitle = 2131297752;

		public static final int sin = 2131297753;

		public static final int single_title = 2131297754;

		public static final int slash = 2131297759;

		public static final int slide = 2131297760;

		public static final int small = 2131297761;

		public static final int smallLabel = 2131297764;

		public static final int snackbar_action = 2131297767;

		public static final int snackbar_text = 2131297768;

		public static final int software = 2131297771;

		public static final int space = 2131297772;

		public static final int space2 = 2131297773;

		public static final int spaceBottom = 2131297774;

		public static final int spaceLoginMessage = 2131297775;

		public static final int space_around = 2131297776;

		public static final int space_between = 2131297777;

		public static final int space_evenly = 2131297778;

		public static final int spacer = 2131297779;

		public static final int spce1 = 2131297781;

		public static final int special_effects_controller_view_tag = 2131297782;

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

		public static final int startVertical = 2131297801;

		public static final int staticLayout = 2131297804;

		public static final int staticPostLayout = 2131297805;

		public static final int statusTexts = 2131297806;

		public static final int status_bar = 2131297807;

		public static final int status_bar_latest_event_content = 2131297809;

		public static final int status_img = 2131297810;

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

		public static final int switcher = 2131297842;

		public static final int tab = 2131297843;

		public static final int tabMode = 2131297844;

		public static final int tag_accessibility_actions = 2131297845;

		public static final int tag_accessibility_clickable_spans = 2131297846;

		public static final int tag_accessibility_heading = 2131297847;

		public static final int tag_accessibility_pane_title = 2131297848;

		public static final int tag_first = 2131297849;

		public static final int tag_screen_reader_focusable = 2131297853;

		public static final int tag_send = 2131297854;

		public static final int tag_state_description = 2131297855;

		public static final int tag_transition_group = 2131297856;

		public static final int tag_unhandled_key_event_manager = 2131297857;

		public static final int tag_unhandled_key_listeners = 2131297858;

		public static final int tail = 2131297860;

		public static final int tb = 2131297861;

		public static final int test_checkbox_android_button_tint = 2131297862;

		public static final int test_checkbox_app_button_tint = 2131297863;

		public static final int text = 2131297866;

		public static final int text2 = 2131297867;

		public static final int textSpacerNoButtons = 2131297869;

		public static final int textSpacerNoTitle = 2131297870;

		public static final int textView = 2131297873;

		public static final int textView_child = 2131297874;

		public static final int text_foot = 2131297875;

		public static final int text_input_end_icon = 2131297876;

		public static final int text_input_password_toggle = 2131297878;

		public static final int text_input_start_icon = 2131297879;

		public static final int text_item = 2131297880;

		public static final int textinput_counter = 2131297882;

		public static final int textinput_error = 2131297883;

		public static final int textinput_helper_text = 2131297884;

		public static final int textinput_placeholder = 2131297885;

		public static final int textinput_prefix_text = 2131297886;

		public static final int textinput_suffix_text = 2131297887;

		public static final int theme1_category_root = 2131297888;

		public static final int theme1_category_top_divider = 2131297889;

		public static final int theme1_category_top_divider_view = 2131297890;

		public static final int theme1_preference = 2131297891;

		public static final int theme1_timepicker_hour_text = 2131297892;

		public static final int theme1_timepicker_minute_text = 2131297893;

		public static final int third_one_key = 2131297894;

		public static final int time = 2131297896;

		public static final int time_picker_ampm = 2131297900;

		public static final int time_picker_date = 2131297901;

		public static final int time_picker_hour = 2131297902;

		public static final int time_picker_minute = 2131297903;

		public static final int time_pickers = 2131297905;

		public static final int tips = 2131297912;

		public static final int title = 2131297915;

		public static final int titleDividerNoCustom = 2131297916;

		public static final int titleView = 2131297917;

		public static final int title_label = 2131297920;

		public static final int title_template = 2131297922;

		public static final int title_view_container = 2131297923;

		public static final int tool = 2131297926;

		public static final int toolbar = 2131297927;

		public static final int toolbar_cancel = 2131297928;

		public static final int toolbar_layout = 2131297929;

		public static final int toolbar_title = 2131297930;

		public static final int top = 2131297931;

		public static final int topPanel = 2131297932;

		public static final int top_img = 2131297933;

		public static final int top_tip_refresh = 2131297936;

		public static final int top_tip_refresh_text = 2131297937;

		public static final int touch_outside = 2131297939;

		public static final int touchsearch_popup_content_textview = 2131297943;

		public static final int transition_current_scene = 2131297946;

		public static final int transition_layout_save = 2131297947;

		public static final int transition_position = 2131297948;

		public static final int transition_scene_layoutid_cache = 2131297949;

		public static final int transition_transform = 2131297950;

		public static final int triangle = 2131297951;

		public static final int tvAgreePolicy = 2131297956;

		public static final int tvBottomText = 2131297957;

		public static final int tvErrorMessage = 2131297958;

		public static final int tvGuide = 2131297959;

		public static final int tvGuide_detail = 2131297960;

		public static final int tvLinkHint = 2131297961;

		public static final int tvLoginMessage = 2131297962;

		public static final int tvLoginTitle = 2131297963;

		public static final int tvLoginTvForgetPwd = 2131297964;

		public static final int tvLoginWithPassword = 2131297965;

		public static final int tvLoginWithVerifyCode = 2131297966;

		public static final int tvMessageTitle = 2131297967;

		public static final int tvNoReceiveCode = 2131297968;

		public static final int tvOnekeyLogin = 2131297969;

		public static final int tvOnplues = 2131297970;

		public static final int tvPhoneNumber = 2131297971;

		public static final int tvSetPwdTitle = 2131297972;

		public static final int tvTitle = 2131297973;

		public static final int tvTraffic = 2131297974;

		public static final int tvVersionHint = 2131297975;

		public static final int tvVoiceCode = 2131297976;

		public static final int tv_account = 2131297977;

		public static final int tv_account_privacy_statement = 2131297978;

		public static final int tv_action = 2131297979;

		public static final int tv_addr_detail = 2131297980;

		public static final int tv_addr_mobile = 2131297981;

		public static final int tv_addr_name = 2131297982;

		public static final int tv_addr_region = 2131297983;

		public static final int tv_birthday = 2131297984;

		public static final int tv_birthday_result = 2131297985;

		public static final int tv_byte = 2131297986;

		public static final int tv_content = 2131297989;

		public static final int tv_country = 2131297990;

		public static final int tv_country_code = 2131297991;

		public static final int tv_country_result = 2131297992;

		public static final int tv_country_tips = 2131297993;

		public static final int tv_dialog_color_system_update_message = 2131297994;

		public static final int tv_divide = 2131297995;

		public static final int tv_email = 2131297997;

		public static final int tv_get_voice_verification_code = 2131297999;

		public static final int tv_go_an_see = 2131298000;

		public static final int tv_input_code_tips = 2131298001;

		public static final int tv_item_color_system_update = 2131298002;

		public static final int tv_item_fragment_mine_service_status = 2131298003;

		public static final int tv_item_fragment_mine_service_summary = 2131298004;

		public static final int tv_item_fragment_mine_service_title = 2131298005;

		public static final int tv_item_vip_fragment_mine_online_device_name = 2131298006;

		public static final int tv_item_vip_fragment_mine_online_device_right = 2131298007;

		public static final int tv_item_vip_fragment_mine_online_model_name = 2131298008;

		public static final int tv_item_vip_fragment_property_name = 2131298009;

		public static final int tv_item_vip_fragment_property_number = 2131298010;

		public static final int tv_item_vip_fragment_property_tips = 2131298011;

		public static final int tv_login_password = 2131298012;

		public static final int tv_login_tv_forget_pwd = 2131298013;

		public static final int tv_login_tv_forget_pwd1 = 2131298014;

		public static final int tv_logout_clear = 2131298015;

		public static final int tv_nick_name = 2131298016;

		public static final int tv_no_receive_code = 2131298017;

		public static final int tv_onekey_regs = 2131298018;

		public static final int tv_percentage = 2131298019;

		public static final int tv_phone0 = 2131298020;

		public static final int tv_phone1 = 2131298021;

		public static final int tv_phone_msg = 2131298022;

		public static final int tv_phone_num_or_email = 2131298023;

		public static final int tv_phone_number = 2131298024;

		public static final int tv_phone_title0 = 2131298025;

		public static final int tv_phone_title1 = 2131298026;

		public static final int tv_privacy_desc = 2131298027;

		public static final int tv_pwd_tips = 2131298028;

		public static final int tv_real_name_verify = 2131298029;

		public static final int tv_reg_time = 2131298030;

		public static final int tv_regs_text = 2131298031;

		public static final int tv_str_login_account = 2131298036;

		public static final int tv_sub_title = 2131298037;

		public static final int tv_telphone = 2131298038;

		public static final int tv_title = 2131298039;

		public static final int tv_unbind_account_title = 2131298040;

		public static final int tv_use_other = 2131298041;

		public static final int tv_user_full_name = 2131298042;

		public static final int tv_user_full_name_nologin = 2131298043;

		public static final int tv_widget_subscript = 2131298044;

		public static final int txt_Summary = 2131298045;

		public static final int txt_exit = 2131298047;

		public static final int txt_name = 2131298048;

		public static final int txt_statement = 2131298049;

		public static final int uc_webext_root = 2131298051;

		public static final int unchecked = 2131298060;

		public static final int unclick = 2131298061;

		public static final int uniform = 2131298062;

		public static final int unlabeled = 2131298063;

		public static final int unpressed = 2131298064;

		public static final int unselected = 2131298065;

		public static final int unselected_normal = 2131298066;

		public static final int up = 2131298067;

		public static final int useLogo = 2131298071;

		public static final int user_avatar_edit_iv = 2131298073;

		public static final int user_avatar_edit_tv = 2131298074;

		public static final int user_avatar_img = 2131298075;

		public static final int user_name_tv = 2131298076;

		public static final int user_setting_body = 2131298077;

		public static final int user_setting_head = 2131298078;

		public static final int v_constraint_containt0 = 2131298089;

		public static final int v_constraint_containt1 = 2131298090;

		public static final int v_constraint_containt2 = 2131298091;

		public static final int v_head_parent = 2131298092;

		public static final int v_parent_birthday = 2131298093;

		public static final int v_parent_country = 2131298094;

		public static final int validate_button = 2131298095;

		public static final int verify_action_fragment_verify_main_to_fragment_verify_success = 2131298096;

		public static final int verify_action_fragment_verify_main_to_navigation_verify = 2131298097;

		public static final int verify_action_fragment_verify_success_to_navigation_verify = 2131298098;

		public static final int verify_navigation = 2131298100;

		public static final int view_dialog_sim_list_empty = 2131298105;

		public static final int view_line = 2131298106;

		public static final int view_offset_helper = 2131298107;

		public static final int view_space = 2131298109;

		public static final int view_tree_lifecycle_owner = 2131298110;

		public static final int view_tree_saved_state_registry_owner = 2131298111;

		public static final int view_tree_view_model_store_owner = 2131298112;

		public static final int visible = 2131298114;

		public static final int visible_removing_fragment_view_tag = 2131298115;

		public static final int wait = 2131298123;

		public static final int waitTimeView = 2131298124;

		public static final int wait_time_btn = 2131298126;

		public static final int wait_time_input_view = 2131298127;

		public static final int web_container = 2131298129;

		public static final int web_error_view = 2131298130;

		public static final int webext_activity_decor = 2131298132;

		public static final int webext_status_layer = 2131298133;

		public static final int webext_webview = 2131298134;

		public static final int widget_login_area = 2131298135;

		public static final int widget_login_device = 2131298136;

		public static final int widget_login_device_app_icon = 2131298137;

		public static final int widget_login_device_logout_btn = 2131298138;

		public static final int withText = 2131298144;

		public static final int withinBounds = 2131298145;

		public static final int wrap = 2131298146;

		public static final int wrap_content = 2131298147;

		public static final int wrap_reverse = 2131298148;

		public static final int wv_bottom_menu = 2131298150;

		public static final int wv_container = 2131298151;

		public static final int wv_parent = 2131298152;

		public static final int wv_web = 2131298153;

		public static final int year = 2131298154;

		public static final int zero_corner_chip = 2131298156;
	}
}
