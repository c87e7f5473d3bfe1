/*
 * Maps each string resource name of this package to its int ID, so code can fetch text in the
 * device's language through Resources.getString or Context.getString. Every ID shares type byte
 * 0x12, and the text for each locale lives in the resource table, not in this class. Constants
 * appear in ascending ID order, which also matches ASCII name order, so names that start with
 * uppercase letters come before lowercase ones.
 */
package com.platform.usercenter.statistic;

public final class R$string {
  /**
   * Each constant is a constant variable in the Java sense, so another class that reads it gets
   * the literal built into its own code; if a value changes here, those classes keep the old
   * number until they are rebuilt. The same property lets these names serve as switch case labels,
   * and since every value is nonzero, 0 can mean no resource without matching one.
   */
  public static final int NXcolor_actionbar_back_title_default_text = 0x7f120001;

  public static final int NXcolor_allow_text = 0x7f120002;

  public static final int NXcolor_day = 0x7f120003;

  public static final int NXcolor_hour = 0x7f120004;

  public static final int NXcolor_install_download_progress_textview = 0x7f120005;

  public static final int NXcolor_loading_view_access_string = 0x7f120006;

  public static final int NXcolor_minute = 0x7f120007;

  public static final int NXcolor_month = 0x7f120008;

  public static final int NXcolor_reject_text = 0x7f120009;

  public static final int NXcolor_resolver_more = 0x7f12000a;

  public static final int NXcolor_sau_dialog_description_head = 0x7f12000b;

  public static final int NXcolor_sau_dialog_downloaded_prompt = 0x7f12000c;

  public static final int NXcolor_sau_dialog_install_later = 0x7f12000d;

  public static final int NXcolor_sau_dialog_install_now = 0x7f12000e;

  public static final int NXcolor_sau_dialog_mobile_propmt = 0x7f12000f;

  public static final int NXcolor_sau_dialog_new_version = 0x7f120010;

  public static final int NXcolor_sau_dialog_size = 0x7f120011;

  public static final int NXcolor_sau_dialog_upgrade_exit = 0x7f120012;

  public static final int NXcolor_sau_dialog_upgrade_later = 0x7f120013;

  public static final int NXcolor_sau_dialog_upgrade_now = 0x7f120014;

  public static final int NXcolor_sau_dialog_vername = 0x7f120015;

  public static final int NXcolor_search_view_text = 0x7f120016;

  public static final int NXcolor_security_alertdailog_privacy = 0x7f120017;

  public static final int NXcolor_security_alertdailog_statement = 0x7f120018;

  public static final int NXcolor_security_alertdialog_checkbox_msg = 0x7f120019;

  public static final int NXcolor_slide_delete = 0x7f12001a;

  public static final int NXcolor_time_picker_day = 0x7f12001b;

  public static final int NXcolor_time_picker_today = 0x7f12001c;

  public static final int NXcolor_year = 0x7f12001d;

  /**
   * The NX-prefixed run, from 0x7f120001 to NXyears_ago at 0x7f120029, has no gaps: 0x7f120029 &
   * 0xFFFF is 0x29, or 41, the same as the 41 constants in that run.
   */
  public static final int NXdays_ago = 0x7f12001e;

  public static final int NXfragment_is_loading = 0x7f12001f;

  public static final int NXhours_ago = 0x7f120020;

  public static final int NXjust_now = 0x7f120021;

  public static final int NXminutes_ago = 0x7f120022;

  public static final int NXmonths_ago = 0x7f120023;

  public static final int NXnear_progress_init_value = 0x7f120024;

  public static final int NXsupport_abc_toolbar_collapse_description = 0x7f120025;

  public static final int NXtheme1_loading_dialog_text_view = 0x7f120026;

  public static final int NXtheme1_lunar_leap_string = 0x7f120027;

  public static final int NXtheme1_touchsearch_dot = 0x7f120028;

  public static final int NXyears_ago = 0x7f120029;

  /**
   * This run starts at entry 0x002b rather than 0x002a and then runs without a break to 0x0045, 27
   * entries, so neighbouring names here are not a dependable guide to neighbouring IDs.
   */
  public static final int abc_action_bar_home_description = 0x7f12002b;

  public static final int abc_action_bar_up_description = 0x7f12002c;

  public static final int abc_action_menu_overflow_description = 0x7f12002d;

  public static final int abc_action_mode_done = 0x7f12002e;

  public static final int abc_activity_chooser_view_see_all = 0x7f12002f;

  public static final int abc_activitychooserview_choose_application = 0x7f120030;

  public static final int abc_capital_off = 0x7f120031;

  public static final int abc_capital_on = 0x7f120032;

  public static final int abc_menu_alt_shortcut_label = 0x7f120033;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120034;

  public static final int abc_menu_delete_shortcut_label = 0x7f120035;

  public static final int abc_menu_enter_shortcut_label = 0x7f120036;

  public static final int abc_menu_function_shortcut_label = 0x7f120037;

  public static final int abc_menu_meta_shortcut_label = 0x7f120038;

  public static final int abc_menu_shift_shortcut_label = 0x7f120039;

  public static final int abc_menu_space_shortcut_label = 0x7f12003a;

  public static final int abc_menu_sym_shortcut_label = 0x7f12003b;

  public static final int abc_prepend_shortcut_label = 0x7f12003c;

  public static final int abc_search_hint = 0x7f12003d;

  public static final int abc_searchview_description_clear = 0x7f12003e;

  public static final int abc_searchview_description_query = 0x7f12003f;

  public static final int abc_searchview_description_search = 0x7f120040;

  public static final int abc_searchview_description_submit = 0x7f120041;

  public static final int abc_searchview_description_voice = 0x7f120042;

  public static final int abc_shareactionprovider_share_with = 0x7f120043;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120044;

  public static final int abc_toolbar_collapse_description = 0x7f120045;

  /**
   * From 0x7f120045 the values jump to 0x7f120193, a step of 0x14e, or 334, so a range check such
   * as "between the first and last constant" would also accept numbers that name no constant in
   * this class.
   */
  public static final int account_conflict_btn = 0x7f120193;

  public static final int account_conflict_email_desc = 0x7f120194;

  public static final int account_conflict_mobile_desc = 0x7f120195;

  public static final int account_login_server_info = 0x7f12019b;

  public static final int account_pd_app = 0x7f12019d;

  public static final int account_traffic_cu = 0x7f1201a2;

  public static final int account_traffic_privacy1 = 0x7f1201a3;

  public static final int account_traffic_privacy3 = 0x7f1201a4;

  public static final int account_traffic_privacy4 = 0x7f1201a5;

  public static final int account_traffic_ty = 0x7f1201a6;

  public static final int account_use_protocal = 0x7f1201a8;

  public static final int activity_login_fail = 0x7f1201ad;

  public static final int activity_register_button_resend = 0x7f1201ae;

  /**
   * Resources.getString(int, Object...) passes the stored text through String.format with the
   * given arguments; whether this entry or any other takes arguments depends on its text in the
   * resource table, not on anything in this class.
   */
  public static final int activity_register_button_timer = 0x7f1201af;

  public static final int activity_register_smscode_error = 0x7f1201b0;

  public static final int agree = 0x7f1201b2;

  public static final int alert_dialog_cancel = 0x7f1201be;

  public static final int alert_dialog_ok = 0x7f1201bf;

  /**
   * app_name and app_name_space sit at consecutive entries 0x01c4 and 0x01c5 but are separate
   * resources, each with its own text per locale, so editing one leaves the other unchanged.
   */
  public static final int app_name = 0x7f1201c4;

  public static final int app_name_space = 0x7f1201c5;

  public static final int appbar_scrolling_view_behavior = 0x7f1201cc;

  public static final int application_on_going = 0x7f1201cd;

  public static final int asset_changed_reminder = 0x7f1201cf;

  public static final int asset_changed_reminder_msg = 0x7f1201d0;

  public static final int bottom_sheet_behavior = 0x7f1201d7;

  /**
   * cancel (0x7f1201dc), alert_dialog_cancel (0x7f1201be) and dialog_tips_cancel (0x7f12028e) are
   * three different IDs, so putting one in place of another changes which resource is read, even
   * if their texts happen to match.
   */
  public static final int cancel = 0x7f1201dc;

  public static final int character_counter_content_description = 0x7f1201e7;

  public static final int character_counter_overflowed_content_description = 0x7f1201e8;

  public static final int character_counter_pattern = 0x7f1201e9;

  public static final int chip_text = 0x7f1201ef;

  public static final int clear_text_end_icon_content_description = 0x7f1201f1;

  public static final int color_runtime_access_coarse_location = 0x7f1201f3;

  public static final int color_runtime_camera = 0x7f1201f4;

  public static final int color_runtime_read_contacts = 0x7f1201f5;

  public static final int color_runtime_receive_sms = 0x7f1201f6;

  public static final int color_runtime_send_sms = 0x7f1201f7;

  public static final int complete = 0x7f1201f8;

  public static final int copy = 0x7f120208;

  public static final int country_or_area = 0x7f120276;

  public static final int default_error_title = 0x7f12027e;

  public static final int default_loading_title = 0x7f12027f;

  public static final int dialog_net_error_set = 0x7f12028a;

  public static final int dialog_net_error_title = 0x7f12028b;

  public static final int dialog_tips_cancel = 0x7f12028e;

  /**
   * The dl_ entries fill 0x0293 through 0x02a9 with no gap, 23 strings, in the same name order as
   * they appear here.
   */
  public static final int dl_dl = 0x7f120293;

  public static final int dl_fc_address = 0x7f120294;

  public static final int dl_fc_cloud = 0x7f120295;

  public static final int dl_fc_family_share = 0x7f120296;

  public static final int dl_fc_feedback = 0x7f120297;

  public static final int dl_fc_find_password = 0x7f120298;

  public static final int dl_fc_find_phone = 0x7f120299;

  public static final int dl_fc_find_setting = 0x7f12029a;

  public static final int dl_fc_login = 0x7f12029b;

  public static final int dl_fc_modify_birth = 0x7f12029c;

  public static final int dl_fc_modify_camera = 0x7f12029d;

  public static final int dl_fc_modify_full_name = 0x7f12029e;

  public static final int dl_fc_modify_gender = 0x7f12029f;

  public static final int dl_fc_modify_name = 0x7f1202a0;

  public static final int dl_fc_modify_picture = 0x7f1202a1;

  public static final int dl_fc_real_name = 0x7f1202a2;

  public static final int dl_fc_register = 0x7f1202a3;

  public static final int dl_fc_scan = 0x7f1202a4;

  public static final int dl_fc_setting_guild = 0x7f1202a5;

  public static final int dl_fc_sms_login = 0x7f1202a6;

  public static final int dl_module = 0x7f1202a7;

  public static final int dl_scheme_http = 0x7f1202a8;

  public static final int dl_scheme_https = 0x7f1202a9;

  public static final int error_icon_content_description = 0x7f1202b3;

  public static final int error_tips_from_server = 0x7f1202b4;

  public static final int error_tips_usual = 0x7f1202b5;

  public static final int expand_button_title = 0x7f1202b7;

  public static final int exposed_dropdown_menu_content_description = 0x7f1202b8;

  public static final int fab_transformation_scrim_behavior = 0x7f1202b9;

  public static final int fab_transformation_sheet_behavior = 0x7f1202ba;

  public static final int facebook_authorize_title1 = 0x7f1202bb;

  public static final int facebook_dismissal1 = 0x7f1202bc;

  public static final int facebook_private_term = 0x7f1202bd;

  public static final int facebook_setting_pwd_title1 = 0x7f1202be;

  public static final int get_it = 0x7f1202dc;

  public static final int guide_behavior = 0x7f1202e0;

  public static final int half_screen_bind_phone_for_security = 0x7f1202e1;

  public static final int half_screen_binding_in = 0x7f1202e2;

  public static final int half_screen_logining_in = 0x7f1202e3;

  public static final int half_screen_onekey_binding_of_local_number = 0x7f1202e4;

  public static final int half_screen_other_number_of_binding = 0x7f1202e5;

  public static final int half_screen_other_number_of_login = 0x7f1202e6;

  public static final int half_screen_receive_sms_auto_login = 0x7f1202e7;

  public static final int half_screen_sms_charge_reminder = 0x7f1202e8;

  public static final int half_screen_sms_send_to = 0x7f1202e9;

  public static final int half_screen_update_password = 0x7f1202ea;

  public static final int half_screen_whth = 0x7f1202eb;

  public static final int heytap_id_space = 0x7f1202f0;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1202f2;

  /**
   * i_know sorts before icon_content_description because the underscore (0x5F) is lower than 'c'
   * (0x63) in ASCII; the same rule puts app_name_space before appbar_scrolling_view_behavior.
   */
  public static final int i_know = 0x7f1202f9;

  public static final int icon_content_description = 0x7f1202fa;

  public static final int js_file_chooser_title = 0x7f12030b;

  public static final int js_no_internet_text = 0x7f12030c;

  public static final int jump_failed = 0x7f12030d;

  /**
   * The key_ entries take 0x030e through 0x0318 without a break, 11 strings, and loading follows
   * at 0x0334.
   */
  public static final int key_cloud_guide_ok_btn_preference = 0x7f12030e;

  public static final int key_cloud_guide_sync_preference = 0x7f12030f;

  public static final int key_contact_merge_guide_image = 0x7f120310;

  public static final int key_contact_merge_guide_start_sync = 0x7f120311;

  public static final int key_contact_merge_guide_strategy_local = 0x7f120312;

  public static final int key_contact_merge_guide_strategy_merge = 0x7f120313;

  public static final int key_contact_merge_guide_strategy_remote = 0x7f120314;

  public static final int key_findphone_guide_open_preference = 0x7f120315;

  public static final int key_login_guide_start_cloud_desc = 0x7f120316;

  public static final int key_preference_feedback = 0x7f120317;

  public static final int key_preference_feedback_desc = 0x7f120318;

  public static final int loading = 0x7f120334;

  public static final int login_forget_password = 0x7f120341;

  public static final int login_server_info_v2 = 0x7f120343;

  public static final int login_str_automatically_logining = 0x7f120345;

  public static final int login_str_login_by_verification_code = 0x7f120346;

  public static final int md = 0x7f120359;

  public static final int mdw = 0x7f12035a;

  public static final int mtrl_badge_numberless_content_description = 0x7f12037c;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12037d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12037f;

  /**
   * The mtrl_picker_ run starts at 0x0380, just after 0x037f, and ends at 0x039e: 0x39e − 0x380 +
   * 1 = 31, one ID for each mtrl_picker_ constant.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f120380;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120381;

  public static final int mtrl_picker_announce_current_selection = 0x7f120382;

  public static final int mtrl_picker_cancel = 0x7f120383;

  public static final int mtrl_picker_confirm = 0x7f120384;

  public static final int mtrl_picker_date_header_selected = 0x7f120385;

  public static final int mtrl_picker_date_header_title = 0x7f120386;

  public static final int mtrl_picker_date_header_unselected = 0x7f120387;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f120388;

  public static final int mtrl_picker_invalid_format = 0x7f120389;

  public static final int mtrl_picker_invalid_format_example = 0x7f12038a;

  public static final int mtrl_picker_invalid_format_use = 0x7f12038b;

  public static final int mtrl_picker_invalid_range = 0x7f12038c;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f12038d;

  public static final int mtrl_picker_out_of_range = 0x7f12038e;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f12038f;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120390;

  public static final int mtrl_picker_range_header_selected = 0x7f120391;

  public static final int mtrl_picker_range_header_title = 0x7f120392;

  public static final int mtrl_picker_range_header_unselected = 0x7f120393;

  public static final int mtrl_picker_save = 0x7f120394;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120395;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120396;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120397;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120398;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120399;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12039a;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12039b;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12039c;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12039d;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12039e;

  public static final int nav_app_bar_navigate_up_description = 0x7f1203b2;

  public static final int nav_app_bar_open_drawer_description = 0x7f1203b3;

  public static final int need_perssion_dialog_allow = 0x7f1203b5;

  /**
   * The network_status_ strings occupy the eight entries from 0x03b8 to 0x03bf with no gap.
   */
  public static final int network_status_ssl_date_invalid = 0x7f1203b8;

  public static final int network_status_tips_air_plane = 0x7f1203b9;

  public static final int network_status_tips_authenticate = 0x7f1203ba;

  public static final int network_status_tips_need_login = 0x7f1203bb;

  public static final int network_status_tips_need_login_no_op = 0x7f1203bc;

  public static final int network_status_tips_no_connect = 0x7f1203bd;

  public static final int network_status_tips_open_connect = 0x7f1203be;

  public static final int network_status_tips_server_error = 0x7f1203bf;

  public static final int not_set = 0x7f1203d3;

  public static final int oa_dialog_google_play_error = 0x7f120430;

  public static final int on_js_dialog_alert_title = 0x7f120432;

  public static final int on_js_dialog_before_js_unload_title = 0x7f120433;

  public static final int on_js_dialog_confirm_title = 0x7f120434;

  public static final int on_js_dialog_prompt_title = 0x7f120435;

  public static final int on_js_dialog_title = 0x7f120436;

  public static final int open_request_illegal = 0x7f12044f;

  public static final int package_media = 0x7f120457;

  public static final int password_toggle_content_description = 0x7f120459;

  public static final int path_password_eye = 0x7f12045a;

  public static final int path_password_eye_mask_strike_through = 0x7f12045b;

  public static final int path_password_eye_mask_visible = 0x7f12045c;

  public static final int path_password_strike_through = 0x7f12045d;

  /**
   * The preference_ strings fill 0x0471 through 0x0475, and privacy_agreement_title comes next at
   * 0x0477, not 0x0476.
   */
  public static final int preference_copied = 0x7f120471;

  public static final int preference_login_info_detail_login_area = 0x7f120472;

  public static final int preference_login_info_detail_login_device = 0x7f120473;

  public static final int preference_login_info_detail_login_mode = 0x7f120474;

  public static final int preference_login_info_detail_login_time = 0x7f120475;

  public static final int privacy_agreement_title = 0x7f120477;

  public static final int register_str_automatically_registering = 0x7f120488;

  public static final int register_str_register_and_login = 0x7f120489;

  public static final int retrieve_password_tip = 0x7f12048d;

  public static final int retry = 0x7f12048e;

  public static final int safe_verification_cancel = 0x7f120490;

  public static final int scan_safe_tips = 0x7f120493;

  public static final int search_menu_title = 0x7f120495;

  public static final int select_country_code_empty_tip = 0x7f1204a3;

  public static final int select_country_code_group_favor = 0x7f1204a4;

  public static final int select_country_code_search_tips = 0x7f1204a5;

  public static final int select_country_code_title = 0x7f1204a6;

  public static final int sending = 0x7f1204b6;

  public static final int status_bar_notification_info_overflow = 0x7f1204d2;

  public static final int summary_collapsed_preference_list = 0x7f1204d7;

  public static final int text_black_color = 0x7f1204e7;

  public static final int third_login_account_binding = 0x7f1204e8;

  public static final int third_login_continue_register_bingding = 0x7f1204e9;

  public static final int third_login_country_region_hint = 0x7f1204ea;

  public static final int third_login_oneclick_login_content = 0x7f1204eb;

  public static final int uc_account_switch = 0x7f12051f;

  public static final int uc_appbar_scale_behavior = 0x7f120520;

  public static final int uc_appbar_scale_nestedscrollview_behavior = 0x7f120521;

  public static final int uc_captcha_title = 0x7f120522;

  public static final int uc_new_user_register_tip = 0x7f120523;

  public static final int uc_voice_code_get_the_voice_verification_code = 0x7f120524;

  /**
   * The user_ run has 0x0540 and then 0x0542 to 0x0549; user_set_cate_ names come before
   * user_setting_ names because '_' sorts below 't'.
   */
  public static final int user_login_status_manager_label = 0x7f120540;

  public static final int user_set_cate_login_manager = 0x7f120542;

  public static final int user_set_cate_security_manager = 0x7f120543;

  public static final int user_setting_bind_email = 0x7f120544;

  public static final int user_setting_bind_phone = 0x7f120545;

  public static final int user_setting_emergency = 0x7f120546;

  public static final int user_setting_login_status_manager = 0x7f120547;

  public static final int user_setting_logout = 0x7f120548;

  public static final int user_setting_psw_modify = 0x7f120549;

  public static final int v7_preference_off = 0x7f12054b;

  public static final int v7_preference_on = 0x7f12054c;

  public static final int web_page_open = 0x7f120555;

  /**
   * ymd and ymdw, at 0x055f and 0x0560, are the highest string IDs in this class; a type-0x12 ID
   * above 0x7f120560 has no constant here.
   */
  public static final int ymd = 0x7f12055f;

  public static final int ymdw = 0x7f120560;

  /**
   * This constructor is private and never called in the class, so no instance is ever made;
   * callers reach the constants through the class name.
   */
  private R$string() {
  }
}
