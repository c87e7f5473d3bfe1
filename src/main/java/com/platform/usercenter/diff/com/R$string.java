/*
 * Holds one compile-time int constant per named string entry, and Android resource calls such as
 * Context.getString(int) or Resources.getString(int) take these constants to fetch the matching
 * text. The class has no behavior and no mutable state, so its only job is to give each entry a
 * stable numeric key. The values must match the resource table the app is packaged with, because a
 * lookup goes by number alone and never by field name. Going down the list, each value is larger
 * than the one before it, so no two fields are equal. The values are not contiguous, so no code
 * can reach the next entry by adding one.
 */
package com.platform.usercenter.diff.com;

/**
 * Declared final, with only static members and a private constructor, so it is neither subclassed
 * nor instantiated, and every use is a static field read such as R$string.ac_ui_loading. The
 * dollar sign is an ordinary Java identifier character here and is part of the name that callers
 * must type. Each field is static final and set from an int literal, so it is a constant
 * expression. Java therefore inlines its value into any class that reads it, and the value can
 * serve as a switch case label. Classes compiled against an old value keep that old value until
 * they are rebuilt.
 */
public final class R$string {
    /**
     * The NX-prefixed entries come first because uppercase letters order before lowercase ones in
     * the name order this list follows. Their 41 values run without a break from 2131886081
     * through 2131886121, each one greater than the last by exactly one.
     */
    public static final int NXcolor_actionbar_back_title_default_text = 2131886081;
    public static final int NXcolor_allow_text = 2131886082;
    public static final int NXcolor_day = 2131886083;
    public static final int NXcolor_hour = 2131886084;
    public static final int NXcolor_install_download_progress_textview = 2131886085;
    public static final int NXcolor_loading_view_access_string = 2131886086;
    public static final int NXcolor_minute = 2131886087;
    public static final int NXcolor_month = 2131886088;
    public static final int NXcolor_reject_text = 2131886089;
    public static final int NXcolor_resolver_more = 2131886090;
    public static final int NXcolor_sau_dialog_description_head = 2131886091;
    public static final int NXcolor_sau_dialog_downloaded_prompt = 2131886092;
    public static final int NXcolor_sau_dialog_install_later = 2131886093;
    public static final int NXcolor_sau_dialog_install_now = 2131886094;
    public static final int NXcolor_sau_dialog_mobile_propmt = 2131886095;
    public static final int NXcolor_sau_dialog_new_version = 2131886096;
    public static final int NXcolor_sau_dialog_size = 2131886097;
    public static final int NXcolor_sau_dialog_upgrade_exit = 2131886098;
    public static final int NXcolor_sau_dialog_upgrade_later = 2131886099;
    public static final int NXcolor_sau_dialog_upgrade_now = 2131886100;
    public static final int NXcolor_sau_dialog_vername = 2131886101;
    public static final int NXcolor_search_view_text = 2131886102;
    public static final int NXcolor_security_alertdailog_privacy = 2131886103;
    public static final int NXcolor_security_alertdailog_statement = 2131886104;
    public static final int NXcolor_security_alertdialog_checkbox_msg = 2131886105;
    public static final int NXcolor_slide_delete = 2131886106;
    public static final int NXcolor_time_picker_day = 2131886107;
    public static final int NXcolor_time_picker_today = 2131886108;
    public static final int NXcolor_year = 2131886109;
    /**
     * The NX..._ago fields and NXjust_now are interleaved alphabetically with unrelated NX entries
     * rather than placed side by side. Code that chooses among them by unit should name each field
     * directly, not rely on an offset from a neighbor.
     */
    public static final int NXdays_ago = 2131886110;
    public static final int NXfragment_is_loading = 2131886111;
    public static final int NXhours_ago = 2131886112;
    public static final int NXjust_now = 2131886113;
    public static final int NXminutes_ago = 2131886114;
    public static final int NXmonths_ago = 2131886115;
    public static final int NXnear_progress_init_value = 2131886116;
    public static final int NXsupport_abc_toolbar_collapse_description = 2131886117;
    public static final int NXtheme1_loading_dialog_text_view = 2131886118;
    public static final int NXtheme1_lunar_leap_string = 2131886119;
    public static final int NXtheme1_touchsearch_dot = 2131886120;
    public static final int NXyears_ago = 2131886121;
    /**
     * The value jumps here from 2131886121, the last NX entry, to 2131886123, leaving 2131886122
     * unused by any field in this class. From this point, position in the list no longer predicts
     * a value. Code that maps an identifier back to its name must compare against the fields
     * themselves.
     */
    public static final int abc_action_bar_home_description = 2131886123;
    public static final int abc_action_bar_up_description = 2131886124;
    public static final int abc_action_menu_overflow_description = 2131886125;
    public static final int abc_action_mode_done = 2131886126;
    public static final int abc_activity_chooser_view_see_all = 2131886127;
    public static final int abc_activitychooserview_choose_application = 2131886128;
    public static final int abc_capital_off = 2131886129;
    public static final int abc_capital_on = 2131886130;
    public static final int abc_menu_alt_shortcut_label = 2131886131;
    public static final int abc_menu_ctrl_shortcut_label = 2131886132;
    public static final int abc_menu_delete_shortcut_label = 2131886133;
    public static final int abc_menu_enter_shortcut_label = 2131886134;
    public static final int abc_menu_function_shortcut_label = 2131886135;
    public static final int abc_menu_meta_shortcut_label = 2131886136;
    public static final int abc_menu_shift_shortcut_label = 2131886137;
    public static final int abc_menu_space_shortcut_label = 2131886138;
    public static final int abc_menu_sym_shortcut_label = 2131886139;
    public static final int abc_prepend_shortcut_label = 2131886140;
    public static final int abc_search_hint = 2131886141;
    public static final int abc_searchview_description_clear = 2131886142;
    public static final int abc_searchview_description_query = 2131886143;
    public static final int abc_searchview_description_search = 2131886144;
    public static final int abc_searchview_description_submit = 2131886145;
    public static final int abc_searchview_description_voice = 2131886146;
    public static final int abc_shareactionprovider_share_with = 2131886147;
    public static final int abc_shareactionprovider_share_with_application = 2131886148;
    public static final int abc_toolbar_collapse_description = 2131886149;
    /**
     * The ac_ block starts at 2131886158, nine above abc_toolbar_collapse_description at
     * 2131886149. From there the block rises by exactly one per line without a break through
     * ac_userinfo_adult at 2131886338, which spans 181 fields.
     */
    public static final int ac_account_resign = 2131886158;
    /**
     * Several fields end in activity_register_button_timer: this one (2131886159), ac_cord_
     * (2131886172), ac_ui_ (2131886200) and the unprefixed one (2131886511). Each has its own
     * value. Swapping one for another compiles without complaint but fetches a different resource,
     * and the same holds for the registration_title and button_resend variants.
     */
    public static final int ac_activity_register_button_timer = 2131886159;
    public static final int ac_activity_registration_title = 2131886160;
    /**
     * The four ac_color_runtime_warning_dialog_ fields take the consecutive values 2131886161 to
     * 2131886164. They are separate from ac_userinfo_color_runtime_warning_dialog_title at
     * 2131886342, so a dialog built from one set does not pick up the other by sharing a number.
     */
    public static final int ac_color_runtime_warning_dialog_cancel = 2131886161;
    public static final int ac_color_runtime_warning_dialog_disc = 2131886162;
    public static final int ac_color_runtime_warning_dialog_ok = 2131886163;
    public static final int ac_color_runtime_warning_dialog_title = 2131886164;
    public static final int ac_com_dialog_logout_fail_of_findphone_error = 2131886165;
    public static final int ac_com_login_status_invalid = 2131886166;
    public static final int ac_com_refresh_send_to_tel = 2131886167;
    public static final int ac_com_refresh_token_pwd_login = 2131886168;
    public static final int ac_com_refresh_token_title = 2131886169;
    public static final int ac_com_resign_for_security = 2131886170;
    public static final int ac_cord_activity_register_button_resend = 2131886171;
    public static final int ac_cord_activity_register_button_timer = 2131886172;
    /**
     * The read and write storage entries with the ac_cord_color_runtime_ prefix sit apart from the
     * unprefixed color_runtime_ entries and from ac_ui_color_runtime_read_phone_state. Every
     * runtime-prefixed field has its own value, so the prefix a caller picks decides which
     * resource text is shown.
     */
    public static final int ac_cord_color_runtime_read_external_storage = 2131886173;
    public static final int ac_cord_color_runtime_write_external_storage = 2131886174;
    public static final int ac_cord_dialog_default_tip = 2131886175;
    public static final int ac_cord_dialog_message_regitser_term = 2131886176;
    public static final int ac_cord_dialog_net_error = 2131886177;
    public static final int ac_cord_dialog_net_error_set = 2131886178;
    public static final int ac_cord_dialog_regitser_term_btn_continue = 2131886179;
    public static final int ac_cord_dialog_server_error = 2131886180;
    public static final int ac_cord_dialog_title_regitser_term = 2131886181;
    public static final int ac_cord_error_tips_unknow = 2131886182;
    /**
     * ac_cord_network_status_ssl_date_invalid (2131886183) and network_status_ssl_date_invalid
     * (2131887032) are distinct identifiers. The air_plane, authenticate and need_login entries
     * also come in a prefixed and an unprefixed form with different values, so moving a caller
     * between the two families changes the resource it reads.
     */
    public static final int ac_cord_network_status_ssl_date_invalid = 2131886183;
    public static final int ac_cord_network_status_tips_air_plane = 2131886184;
    public static final int ac_cord_network_status_tips_authenticate = 2131886185;
    public static final int ac_cord_network_status_tips_need_login = 2131886186;
    public static final int ac_diff_dialog_logout_success = 2131886187;
    public static final int ac_diff_dialog_net_error_title = 2131886188;
    public static final int ac_diff_user_settings_user_logout_lable = 2131886189;
    /**
     * Three fields end in network_status_tips_no_connect: ac_ (2131886190), ac_ui_ (2131886240)
     * and unprefixed (2131887037). Resource lookups treat them as three unrelated keys even though
     * their names differ only by prefix.
     */
    public static final int ac_network_status_tips_no_connect = 2131886190;
    public static final int ac_privacy_agreement_agreen = 2131886191;
    public static final int ac_privacy_agreement_dicagreen = 2131886192;
    public static final int ac_uc_guide_privacy_policy_title = 2131886193;
    public static final int ac_ui_activity_boot_guide_skip_next = 2131886194;
    public static final int ac_ui_activity_get_bind_code_title = 2131886195;
    /**
     * ac_ui_activity_login_button_login and ac_ui_activity_login_button_register hold adjacent
     * values because their names sort next to each other. That adjacency follows from the
     * ordering, not from any link between the two entries, so code must not derive one from the
     * other.
     */
    public static final int ac_ui_activity_login_button_login = 2131886196;
    public static final int ac_ui_activity_login_button_register = 2131886197;
    public static final int ac_ui_activity_register_button_nextstep = 2131886198;
    public static final int ac_ui_activity_register_button_resend = 2131886199;
    public static final int ac_ui_activity_register_button_timer = 2131886200;
    public static final int ac_ui_activity_register_code_tips_ori = 2131886201;
    public static final int ac_ui_activity_register_label_code = 2131886202;
    public static final int ac_ui_activity_register_password_empty = 2131886203;
    public static final int ac_ui_activity_register_reg_success_signin_failed = 2131886204;
    public static final int ac_ui_activity_registration_title = 2131886205;
    public static final int ac_ui_activity_show_user_profile_usertab_nick_name = 2131886206;
    public static final int ac_ui_activity_show_user_profile_usertab_sex = 2131886207;
    public static final int ac_ui_activity_user_profile_bind = 2131886208;
    public static final int ac_ui_agree = 2131886209;
    public static final int ac_ui_card = 2131886210;
    public static final int ac_ui_color_runtime_read_phone_state = 2131886211;
    public static final int ac_ui_common_str_get_phone_number_auto = 2131886212;
    public static final int ac_ui_common_str_sms_code_sent_please_check = 2131886213;
    public static final int ac_ui_contact_merge_guide_start_sync = 2131886214;
    public static final int ac_ui_country_or_area = 2131886215;
    public static final int ac_ui_create_accoutn = 2131886216;
    public static final int ac_ui_date_set_label_year = 2131886217;
    public static final int ac_ui_dialog_check_password_hint_validate = 2131886218;
    public static final int ac_ui_dialog_login_tab_title = 2131886219;
    public static final int ac_ui_dialog_net_error_set = 2131886220;
    public static final int ac_ui_dialog_net_error_title = 2131886221;
    public static final int ac_ui_dialog_resignin_tips = 2131886222;
    public static final int ac_ui_edit = 2131886223;
    public static final int ac_ui_error_connect = 2131886224;
    public static final int ac_ui_error_login_guide_password_error = 2131886225;
    public static final int ac_ui_goto_signin_soon = 2131886226;
    public static final int ac_ui_heytap_id_space = 2131886227;
    public static final int ac_ui_i_have_know = 2131886228;
    public static final int ac_ui_input_verification_code = 2131886229;
    public static final int ac_ui_load_more_footer_doing_update = 2131886230;
    public static final int ac_ui_loading = 2131886231;
    public static final int ac_ui_login_fail = 2131886232;
    public static final int ac_ui_login_input_verifycode_hint = 2131886233;
    public static final int ac_ui_login_password_hint = 2131886234;
    public static final int ac_ui_login_send_to_email_ex = 2131886235;
    public static final int ac_ui_login_send_to_tel = 2131886236;
    /**
     * ac_ui_login_server_info (2131886237) is one of four similarly named entries. The others are
     * account_login_server_info (2131886491), login_server_info_v2 (2131886915) and
     * login_server_info_v3 (2131886916), and each resolves independently.
     */
    public static final int ac_ui_login_server_info = 2131886237;
    public static final int ac_ui_login_telphone = 2131886238;
    public static final int ac_ui_mul_choose_account_login = 2131886239;
    public static final int ac_ui_network_status_tips_no_connect = 2131886240;
    public static final int ac_ui_network_status_tips_open_connect = 2131886241;
    public static final int ac_ui_network_status_tips_server_error = 2131886242;
    public static final int ac_ui_normal_login_by_account = 2131886243;
    public static final int ac_ui_onekey_goto_regs = 2131886244;
    public static final int ac_ui_onekey_login_dialog_ing = 2131886245;
    public static final int ac_ui_onekey_login_location_telphone = 2131886246;
    public static final int ac_ui_please_input_tel_or_email = 2131886247;
    public static final int ac_ui_please_input_you_tel = 2131886248;
    public static final int ac_ui_progress_title_login = 2131886249;
    public static final int ac_ui_quick_goto_signin = 2131886250;
    public static final int ac_ui_quick_register_set_psw_empty = 2131886251;
    public static final int ac_ui_quick_register_set_psw_error = 2131886252;
    public static final int ac_ui_quick_register_set_psw_format = 2131886253;
    public static final int ac_ui_quick_register_set_psw_length_error = 2131886254;
    public static final int ac_ui_quick_set_info_tips = 2131886255;
    public static final int ac_ui_refuse = 2131886256;
    public static final int ac_ui_register_nick_name_hint = 2131886257;
    public static final int ac_ui_register_set_password_tips_content_new = 2131886258;
    public static final int ac_ui_regs_birthday = 2131886259;
    public static final int ac_ui_regs_dialog_ing = 2131886260;
    public static final int ac_ui_regs_fail = 2131886261;
    public static final int ac_ui_regs_forget_pw = 2131886262;
    public static final int ac_ui_regs_set_brithday = 2131886263;
    public static final int ac_ui_regs_set_password = 2131886264;
    public static final int ac_ui_regs_success_cannot_edit = 2131886265;
    public static final int ac_ui_safe_verification_add_info_guide_bind_email_skip = 2131886266;
    public static final int ac_ui_safe_verification_select_verify_type = 2131886267;
    public static final int ac_ui_safe_verification_send_verification_code_error = 2131886268;
    public static final int ac_ui_safe_verification_send_verification_email_code_error_title = 2131886269;
    public static final int ac_ui_safe_verification_send_verification_mobile_code_error_title = 2131886270;
    public static final int ac_ui_safe_verification_validate_psw_tip = 2131886271;
    /**
     * ac_ui_select_country_code_title (2131886272) and the unprefixed select_country_code_title
     * (2131887270) are separate keys, as are ac_ui_country_or_area (2131886215) and
     * country_or_area (2131886710).
     */
    public static final int ac_ui_select_country_code_title = 2131886272;
    public static final int ac_ui_send_mes_fail_please_input_telphone = 2131886273;
    public static final int ac_ui_setting_user_guide_preference_familyshare_jump_status1 = 2131886274;
    public static final int ac_ui_setting_user_guide_preference_familyshare_title = 2131886275;
    public static final int ac_ui_share_invite_guild_et_input_members_account_hint = 2131886276;
    public static final int ac_ui_string_bind_mobile_message = 2131886277;
    public static final int ac_ui_string_not_choose = 2131886278;
    public static final int ac_ui_tel_one_click_registration = 2131886279;
    public static final int ac_ui_telphone_has_bean_regs_long_tips = 2131886280;
    public static final int ac_ui_telphone_has_bean_regs_tips = 2131886281;
    public static final int ac_ui_telphone_not_regs_and_goto_regs = 2131886282;
    public static final int ac_ui_third_set_pwd_head_read_agree = 2131886283;
    public static final int ac_ui_title_account_set_new = 2131886284;
    public static final int ac_ui_uc_confirm = 2131886285;
    public static final int ac_ui_uc_feedback_desc = 2131886286;
    public static final int ac_ui_uc_new_user_registration = 2131886287;
    public static final int ac_ui_uc_next = 2131886288;
    /**
     * ac_ui_uc_privacy_term and ac_ui_uc_privacy_term1 take the values 2131886289 and 2131886290.
     * The trailing digit is just part of the name, and nothing in this class pairs the two.
     */
    public static final int ac_ui_uc_privacy_term = 2131886289;
    public static final int ac_ui_uc_privacy_term1 = 2131886290;
    public static final int ac_ui_uc_reg_unbind_login = 2131886291;
    public static final int ac_ui_uc_reg_unbind_register = 2131886292;
    public static final int ac_ui_uc_register_time = 2131886293;
    public static final int ac_ui_uc_register_use_other = 2131886294;
    public static final int ac_ui_uc_valedate_fetch_online_device_code = 2131886295;
    public static final int ac_ui_uc_validate_online_device_code_desc = 2131886296;
    public static final int ac_ui_uc_verify_screen_pass_binded_tips = 2131886297;
    /**
     * The five numbered ac_ui_uc_verify_screen_pass_tips fields hold the consecutive values
     * 2131886298 to 2131886302 in suffix order. Building an identifier as tips1 plus an offset
     * would work only while that layout holds, so referencing each field by name keeps callers
     * correct whatever values they are given.
     */
    public static final int ac_ui_uc_verify_screen_pass_tips1 = 2131886298;
    public static final int ac_ui_uc_verify_screen_pass_tips2 = 2131886299;
    public static final int ac_ui_uc_verify_screen_pass_tips3 = 2131886300;
    public static final int ac_ui_uc_verify_screen_pass_tips4 = 2131886301;
    public static final int ac_ui_uc_verify_screen_pass_tips5 = 2131886302;
    /**
     * ac_ui_uc_voice_code_get_the_voice_verification_code (2131886303) differs from
     * uc_voice_code_get_the_voice_verification_code (2131887396), so the ac_ui_ prefix is what
     * separates the two lookups.
     */
    public static final int ac_ui_uc_voice_code_get_the_voice_verification_code = 2131886303;
    public static final int ac_ui_uc_voice_code_voice_verification_code_remind_message = 2131886304;
    public static final int ac_ui_user_login_status_manager_device_logout = 2131886305;
    public static final int ac_ui_why_i_have_old_account = 2131886306;
    public static final int ac_ui_will_send_one_message = 2131886307;
    public static final int ac_ui_you_signin_before_can_goto = 2131886308;
    /**
     * The ac_userinfo_ fields make up the largest prefix group in the list. Their values keep
     * rising one per line until ac_userinfo_adult, then jump by two to ac_userinfo_cancel, and the
     * rest of the group increases by one again.
     */
    public static final int ac_userinfo_accept_and_switch_family_share = 2131886309;
    public static final int ac_userinfo_account = 2131886310;
    public static final int ac_userinfo_activity_local_pwd_old_empty = 2131886311;
    public static final int ac_userinfo_activity_local_pwd_same_error = 2131886312;
    public static final int ac_userinfo_activity_login_more_error_sure = 2131886313;
    public static final int ac_userinfo_activity_manage_password_modify_login_pwd = 2131886314;
    public static final int ac_userinfo_activity_register_username_pure_no_error = 2131886315;
    public static final int ac_userinfo_activity_reset_password_bt_save = 2131886316;
    public static final int ac_userinfo_activity_set_loginpwd_title = 2131886317;
    public static final int ac_userinfo_activity_show_user_profile_use_seted = 2131886318;
    public static final int ac_userinfo_activity_show_user_profile_usertab_birthday = 2131886319;
    public static final int ac_userinfo_activity_show_user_profile_usertab_real_name = 2131886320;
    public static final int ac_userinfo_activity_show_user_profile_usertab_region = 2131886321;
    public static final int ac_userinfo_activity_show_user_profile_usertab_unset = 2131886322;
    public static final int ac_userinfo_activity_user_profile_no_info = 2131886323;
    public static final int ac_userinfo_activity_user_profile_usertab_female = 2131886324;
    public static final int ac_userinfo_activity_user_profile_usertab_male = 2131886325;
    public static final int ac_userinfo_activity_user_setting_logout_summary = 2131886326;
    public static final int ac_userinfo_add_addr_add_tag_company = 2131886327;
    public static final int ac_userinfo_add_addr_add_tag_family = 2131886328;
    public static final int ac_userinfo_add_addr_add_tag_school = 2131886329;
    public static final int ac_userinfo_add_addr_checkbox_default = 2131886330;
    public static final int ac_userinfo_add_addr_detail_title = 2131886331;
    public static final int ac_userinfo_add_addr_hint_detail2 = 2131886332;
    public static final int ac_userinfo_add_addr_hint_mobile = 2131886333;
    public static final int ac_userinfo_add_addr_hint_name = 2131886334;
    public static final int ac_userinfo_add_addr_hint_select_region = 2131886335;
    public static final int ac_userinfo_add_addr_hint_tag = 2131886336;
    public static final int ac_userinfo_add_family_member_hint = 2131886337;
    public static final int ac_userinfo_adult = 2131886338;
    /**
     * The value jumps from 2131886338 to 2131886340 here. A second unbroken run starts at this
     * field and continues through account_half_login_sims_use_card_2 at 2131886488.
     */
    public static final int ac_userinfo_cancel = 2131886340;
    public static final int ac_userinfo_color_runtime_camera = 2131886341;
    public static final int ac_userinfo_color_runtime_warning_dialog_title = 2131886342;
    public static final int ac_userinfo_confirm = 2131886343;
    public static final int ac_userinfo_date_set_sure = 2131886344;
    public static final int ac_userinfo_dialog_scan_close = 2131886345;
    public static final int ac_userinfo_dialog_scan_open = 2131886346;
    public static final int ac_userinfo_error_login_guide_need_set_password = 2131886347;
    public static final int ac_userinfo_family_member = 2131886348;
    public static final int ac_userinfo_family_share = 2131886349;
    public static final int ac_userinfo_family_share_explain = 2131886350;
    public static final int ac_userinfo_family_share_explain_tips = 2131886351;
    public static final int ac_userinfo_family_share_support_version_hint = 2131886352;
    public static final int ac_userinfo_gallery_disabled = 2131886353;
    public static final int ac_userinfo_home_area_tv_account_name = 2131886354;
    public static final int ac_userinfo_invite_family_member = 2131886355;
    public static final int ac_userinfo_invite_send_complete = 2131886356;
    public static final int ac_userinfo_invite_send_complete_explain = 2131886357;
    public static final int ac_userinfo_join_family_share_complete = 2131886358;
    public static final int ac_userinfo_join_family_share_complete_explain = 2131886359;
    public static final int ac_userinfo_login_remind_notification_title = 2131886360;
    public static final int ac_userinfo_logout_affirm_clear_local_data = 2131886361;
    public static final int ac_userinfo_logout_clear_local_data = 2131886362;
    public static final int ac_userinfo_logout_clear_local_data_desc = 2131886363;
    public static final int ac_userinfo_more_about_family_share = 2131886364;
    public static final int ac_userinfo_msg_camera_permmison_delay = 2131886365;
    public static final int ac_userinfo_my_omoji = 2131886366;
    public static final int ac_userinfo_network_status_tips_need_login_no_op = 2131886367;
    public static final int ac_userinfo_none = 2131886368;
    public static final int ac_userinfo_not_open = 2131886369;
    public static final int ac_userinfo_ocloud_storage_format = 2131886370;
    public static final int ac_userinfo_open = 2131886371;
    public static final int ac_userinfo_other_family_share_invite = 2131886372;
    public static final int ac_userinfo_pending_invites = 2131886373;
    /**
     * The four ac_userinfo_preference_login_info_detail_*_title fields (2131886374 to 2131886377)
     * have untitled counterparts further down, preference_login_info_detail_* at 2131887218 to
     * 2131887221. The two sets share no values.
     */
    public static final int ac_userinfo_preference_login_info_detail_login_area_title = 2131886374;
    public static final int ac_userinfo_preference_login_info_detail_login_device_title = 2131886375;
    public static final int ac_userinfo_preference_login_info_detail_login_mode_title = 2131886376;
    public static final int ac_userinfo_preference_login_info_detail_login_time_title = 2131886377;
    /**
     * The ac_userinfo_preference_online_device_detail_ fields run consecutively from 2131886378 to
     * 2131886383 in name order. ac_userinfo_preference_online_device_title_format follows at
     * 2131886384 only because its name sorts next.
     */
    public static final int ac_userinfo_preference_online_device_detail_androidversion_title = 2131886378;
    public static final int ac_userinfo_preference_online_device_detail_imei_title = 2131886379;
    public static final int ac_userinfo_preference_online_device_detail_model_title = 2131886380;
    public static final int ac_userinfo_preference_online_device_detail_osversion_title = 2131886381;
    public static final int ac_userinfo_preference_online_device_detail_summary_1 = 2131886382;
    public static final int ac_userinfo_preference_online_device_detail_unknow = 2131886383;
    public static final int ac_userinfo_preference_online_device_title_format = 2131886384;
    public static final int ac_userinfo_progress_title_save = 2131886385;
    public static final int ac_userinfo_quick_register_title_register_hint_repeat = 2131886386;
    public static final int ac_userinfo_remove_member_from_family = 2131886387;
    public static final int ac_userinfo_role = 2131886388;
    public static final int ac_userinfo_save = 2131886389;
    public static final int ac_userinfo_scan_qr_code = 2131886390;
    public static final int ac_userinfo_scan_safe_detail = 2131886391;
    public static final int ac_userinfo_send_invite = 2131886392;
    public static final int ac_userinfo_setting_user_guide_preference_cloud_title = 2131886393;
    public static final int ac_userinfo_setting_user_guide_preference_findphone_jump_status1_closed = 2131886394;
    public static final int ac_userinfo_setting_user_guide_preference_findphone_jump_status1_opened = 2131886395;
    public static final int ac_userinfo_setting_user_guide_preference_findphone_title = 2131886396;
    public static final int ac_userinfo_setting_user_guide_preference_myinfo_jump_status1 = 2131886397;
    public static final int ac_userinfo_setting_user_guide_preference_myinfo_jump_status1_ex = 2131886398;
    public static final int ac_userinfo_setting_user_guide_preference_myinfo_title = 2131886399;
    public static final int ac_userinfo_setting_user_guide_preference_security_jump_status1 = 2131886400;
    public static final int ac_userinfo_setting_user_guide_preference_security_title = 2131886401;
    public static final int ac_userinfo_shared_function = 2131886402;
    public static final int ac_userinfo_start_to_use = 2131886403;
    public static final int ac_userinfo_stop_family_share = 2131886404;
    public static final int ac_userinfo_string_safe_tips = 2131886405;
    public static final int ac_userinfo_string_to_bind = 2131886406;
    public static final int ac_userinfo_string_unbind_email_tips = 2131886407;
    public static final int ac_userinfo_string_unbind_mobile_tips = 2131886408;
    public static final int ac_userinfo_text_hint_new_password = 2131886409;
    public static final int ac_userinfo_text_hint_old_password = 2131886410;
    public static final int ac_userinfo_tips_no_write = 2131886411;
    public static final int ac_userinfo_tips_reset_loginpwd_success = 2131886412;
    public static final int ac_userinfo_tips_user_modify_profile_success = 2131886413;
    public static final int ac_userinfo_title_modify_pwd = 2131886414;
    public static final int ac_userinfo_tv_account_input_hint = 2131886415;
    public static final int ac_userinfo_uc_delete_account_help = 2131886416;
    public static final int ac_userinfo_uc_logout_cloud_guide_gallery3d = 2131886417;
    /**
     * The eight ac_userinfo_uc_validate_dialog_ fields run from 2131886419 to 2131886426 together
     * with ac_userinfo_uc_validate_online_device_verify. Callers that pick a variant by context
     * should refer to the named field, not to a base plus an offset.
     */
    public static final int ac_userinfo_uc_logout_dialog_local_data_delete_remind1 = 2131886418;
    public static final int ac_userinfo_uc_validate_dialog_bind_email = 2131886419;
    public static final int ac_userinfo_uc_validate_dialog_bind_phone = 2131886420;
    public static final int ac_userinfo_uc_validate_dialog_changpwd = 2131886421;
    public static final int ac_userinfo_uc_validate_dialog_findpwd = 2131886422;
    public static final int ac_userinfo_uc_validate_dialog_login = 2131886423;
    public static final int ac_userinfo_uc_validate_dialog_rebind_email = 2131886424;
    public static final int ac_userinfo_uc_validate_dialog_rebind_phone = 2131886425;
    public static final int ac_userinfo_uc_validate_online_device_verify = 2131886426;
    public static final int ac_userinfo_unverified = 2131886427;
    public static final int ac_userinfo_user_login_status_manager_device_title = 2131886428;
    public static final int ac_userinfo_user_login_status_manager_label = 2131886429;
    public static final int ac_userinfo_user_login_status_manager_record_title = 2131886430;
    public static final int ac_userinfo_user_modify_fullname_hint_first_name = 2131886431;
    public static final int ac_userinfo_user_modify_fullname_hint_last_name = 2131886432;
    public static final int ac_userinfo_user_modify_fullname_tips = 2131886433;
    public static final int ac_userinfo_user_profile_modify_account_hint = 2131886434;
    public static final int ac_userinfo_user_profile_modify_account_hint_short = 2131886435;
    public static final int ac_userinfo_user_profile_modify_account_hint_short1 = 2131886436;
    public static final int ac_userinfo_user_profile_modify_birthday_title = 2131886437;
    public static final int ac_userinfo_user_profile_modify_error_empty_formatargs_account = 2131886438;
    public static final int ac_userinfo_user_profile_modify_error_empty_formatargs_realname = 2131886439;
    public static final int ac_userinfo_user_setting_bind_email_title = 2131886440;
    public static final int ac_userinfo_user_setting_bind_mobile_title = 2131886441;
    public static final int ac_userinfo_user_setting_detail_nickname = 2131886442;
    public static final int ac_userinfo_user_setting_detail_profile = 2131886443;
    public static final int ac_userinfo_user_setting_nickname_unset2 = 2131886444;
    public static final int ac_userinfo_user_setting_pref_add_emergency = 2131886445;
    public static final int ac_userinfo_user_setting_rebind_mobile_auditing = 2131886446;
    public static final int ac_userinfo_user_setting_security_title_contact = 2131886447;
    public static final int ac_userinfo_user_settings_info_lable = 2131886448;
    public static final int ac_userinfo_user_settings_login_and_security_lable = 2131886449;
    public static final int ac_userinfo_user_settings_title = 2131886450;
    public static final int ac_userinfo_user_settings_user_logout_lable = 2131886451;
    public static final int ac_userinfo_user_settings_user_psw_manager_lable = 2131886452;
    public static final int ac_userinfo_user_vefify = 2131886453;
    /**
     * The ac_vefity_ prefix is used as it stands and must be typed exactly so, since a field name
     * that differs by one letter does not exist here and fails to compile. This group runs
     * consecutively from 2131886454 through 2131886482.
     */
    public static final int ac_vefity_auth_affirm_and_submit = 2131886454;
    public static final int ac_vefity_auth_complete_realname_auth = 2131886455;
    public static final int ac_vefity_auth_fail = 2131886456;
    public static final int ac_vefity_auth_fail_bind_other_account = 2131886457;
    public static final int ac_vefity_auth_fail_message_unbind_mobile = 2131886458;
    public static final int ac_vefity_auth_fail_remove_realname = 2131886459;
    public static final int ac_vefity_auth_idcard = 2131886460;
    public static final int ac_vefity_auth_info_safe_tips = 2131886461;
    public static final int ac_vefity_auth_input_correct_idcard = 2131886462;
    public static final int ac_vefity_auth_input_correct_realname = 2131886463;
    public static final int ac_vefity_auth_input_idcard = 2131886464;
    public static final int ac_vefity_auth_input_realname = 2131886465;
    public static final int ac_vefity_auth_realname = 2131886466;
    public static final int ac_vefity_auth_realname_info = 2131886467;
    public static final int ac_vefity_auth_realname_not_match = 2131886468;
    public static final int ac_vefity_auth_realname_tips = 2131886469;
    public static final int ac_vefity_auth_realname_title = 2131886470;
    public static final int ac_vefity_auth_remove_realname_info = 2131886471;
    public static final int ac_vefity_auth_success_remove_heytap_info = 2131886472;
    public static final int ac_vefity_auth_time_limit = 2131886473;
    public static final int ac_vefity_auth_title_remove_realname = 2131886474;
    public static final int ac_vefity_auth_title_remove_realname_fail = 2131886475;
    public static final int ac_vefity_back = 2131886476;
    public static final int ac_vefity_clear_up = 2131886477;
    public static final int ac_vefity_fail_message_developer = 2131886478;
    public static final int ac_vefity_go_to_bind = 2131886479;
    public static final int ac_vefity_know = 2131886480;
    public static final int ac_vefity_next = 2131886481;
    public static final int ac_vefity_user_settings_title = 2131886482;
    /**
     * account_ entries begin at 2131886483, directly after ac_vefity_user_settings_title at
     * 2131886482, and continue the unbroken run that started at ac_userinfo_cancel. The first jump
     * inside the account_ group comes at account_login_server_info.
     */
    public static final int account_conflict_btn = 2131886483;
    public static final int account_conflict_email_desc = 2131886484;
    public static final int account_conflict_mobile_desc = 2131886485;
    public static final int account_half_input_code_other_way = 2131886486;
    public static final int account_half_login_sims_use_card_1 = 2131886487;
    public static final int account_half_login_sims_use_card_2 = 2131886488;
    /**
     * From here the values jump more often: 2131886488 to 2131886491, then 2131886491 to
     * 2131886493, 2131886496 to 2131886498, and 2131886502 to 2131886504. The spacing between
     * neighbors carries no meaning for callers.
     */
    public static final int account_login_server_info = 2131886491;
    public static final int account_pd_app = 2131886493;
    public static final int account_register__read_agree = 2131886494;
    public static final int account_register__read_agree_title = 2131886495;
    public static final int account_setting = 2131886496;
    public static final int account_traffic_cu = 2131886498;
    public static final int account_traffic_privacy1 = 2131886499;
    public static final int account_traffic_privacy3 = 2131886500;
    public static final int account_traffic_privacy4 = 2131886501;
    public static final int account_traffic_ty = 2131886502;
    public static final int account_use_protocal = 2131886504;
    public static final int aclogin_switch_type_2mobile = 2131886505;
    public static final int activity_login_fail = 2131886509;
    public static final int activity_register_button_resend = 2131886510;
    /**
     * activity_register_button_timer (2131886511) is the unprefixed member of the timer family
     * noted above. Its value lies far from the prefixed variants because its name sorts after
     * every ac_ and account_ field.
     */
    public static final int activity_register_button_timer = 2131886511;
    public static final int activity_register_smscode_error = 2131886512;
    public static final int agree = 2131886514;
    /**
     * Many fields end in cancel: alert_dialog_cancel, cancel, dialog_tips_cancel,
     * ac_userinfo_cancel, mtrl_picker_cancel, safe_verification_cancel and
     * ac_color_runtime_warning_dialog_cancel. Each holds a different value, so choosing one for a
     * button decides which resource text is loaded.
     */
    public static final int alert_dialog_cancel = 2131886526;
    public static final int alert_dialog_ok = 2131886527;
    /**
     * app_name (2131886532), app_name_space (2131886533) and verify_app_name (2131887437) are
     * three separate keys, and a lookup with one never returns the resource of another.
     */
    public static final int app_name = 2131886532;
    public static final int app_name_space = 2131886533;
    /**
     * Names ending in behavior, such as appbar_scrolling_view_behavior and bottom_sheet_behavior,
     * are still int constants in this string table like every other entry. Their names alone make
     * them nothing other than string identifiers.
     */
    public static final int appbar_scrolling_view_behavior = 2131886540;
    public static final int application_on_going = 2131886541;
    public static final int asset_changed_reminder = 2131886543;
    public static final int asset_changed_reminder_msg = 2131886544;
    public static final int bottom_sheet_behavior = 2131886551;
    public static final int cancel = 2131886556;
    /**
     * The three character_counter_ fields hold the consecutive values 2131886567 to 2131886569.
     * chip_text follows only after a jump to 2131886575.
     */
    public static final int character_counter_content_description = 2131886567;
    public static final int character_counter_overflowed_content_description = 2131886568;
    public static final int character_counter_pattern = 2131886569;
    public static final int chip_text = 2131886575;
    public static final int clear_text_end_icon_content_description = 2131886577;
    /**
     * The unprefixed color_runtime_ fields run without a break from 2131886579 to 2131886583.
     * color_runtime_camera is distinct from ac_userinfo_color_runtime_camera at 2131886341.
     */
    public static final int color_runtime_access_coarse_location = 2131886579;
    public static final int color_runtime_camera = 2131886580;
    public static final int color_runtime_read_contacts = 2131886581;
    public static final int color_runtime_receive_sms = 2131886582;
    public static final int color_runtime_send_sms = 2131886583;
    public static final int complete = 2131886584;
    /**
     * copy (2131886600) and preference_copied (2131887217) are unrelated keys despite the shared
     * word. The value then jumps to country_or_area at 2131886710, the largest single jump between
     * neighbors in this list.
     */
    public static final int copy = 2131886600;
    public static final int country_or_area = 2131886710;
    public static final int default_error_title = 2131886718;
    public static final int default_loading_title = 2131886719;
    public static final int dialog_net_error_set = 2131886730;
    public static final int dialog_net_error_title = 2131886731;
    public static final int dialog_tips_cancel = 2131886734;
    /**
     * diff_text_black_color and text_black_color are named like colors but are declared here among
     * the string identifiers. Code should treat them as string resource keys, as this class does.
     */
    public static final int diff_text_black_color = 2131886735;
    /**
     * The 23 dl_ fields run without a break from 2131886739 to 2131886761. Within them, dl_fc_
     * entries hold consecutive values in name order, and the two dl_scheme_ fields close the run.
     */
    public static final int dl_dl = 2131886739;
    public static final int dl_fc_address = 2131886740;
    public static final int dl_fc_cloud = 2131886741;
    public static final int dl_fc_family_share = 2131886742;
    public static final int dl_fc_feedback = 2131886743;
    public static final int dl_fc_find_password = 2131886744;
    public static final int dl_fc_find_phone = 2131886745;
    public static final int dl_fc_find_setting = 2131886746;
    public static final int dl_fc_login = 2131886747;
    public static final int dl_fc_modify_birth = 2131886748;
    public static final int dl_fc_modify_camera = 2131886749;
    public static final int dl_fc_modify_full_name = 2131886750;
    public static final int dl_fc_modify_gender = 2131886751;
    public static final int dl_fc_modify_name = 2131886752;
    public static final int dl_fc_modify_picture = 2131886753;
    public static final int dl_fc_real_name = 2131886754;
    public static final int dl_fc_register = 2131886755;
    public static final int dl_fc_scan = 2131886756;
    public static final int dl_fc_setting_guild = 2131886757;
    public static final int dl_fc_sms_login = 2131886758;
    public static final int dl_module = 2131886759;
    public static final int dl_scheme_http = 2131886760;
    public static final int dl_scheme_https = 2131886761;
    /**
     * error_tips_from_server (2131886772) and error_tips_usual (2131886773) are adjacent. They are
     * independent keys, so a caller switching between them must name each one.
     */
    public static final int error_icon_content_description = 2131886771;
    public static final int error_tips_from_server = 2131886772;
    public static final int error_tips_usual = 2131886773;
    public static final int expand_button_title = 2131886775;
    public static final int exposed_dropdown_menu_content_description = 2131886776;
    public static final int fab_transformation_scrim_behavior = 2131886777;
    public static final int fab_transformation_sheet_behavior = 2131886778;
    public static final int facebook_authorize_title1 = 2131886779;
    public static final int facebook_dismissal1 = 2131886780;
    public static final int facebook_private_term = 2131886781;
    public static final int facebook_setting_pwd_title1 = 2131886782;
    public static final int get_it = 2131886812;
    public static final int guide_behavior = 2131886816;
    /**
     * The 11 half_screen_ fields hold the consecutive values 2131886817 through 2131886827 in name
     * order.
     */
    public static final int half_screen_bind_phone_for_security = 2131886817;
    public static final int half_screen_binding_in = 2131886818;
    public static final int half_screen_logining_in = 2131886819;
    public static final int half_screen_onekey_binding_of_local_number = 2131886820;
    public static final int half_screen_other_number_of_binding = 2131886821;
    public static final int half_screen_other_number_of_login = 2131886822;
    public static final int half_screen_receive_sms_auto_login = 2131886823;
    public static final int half_screen_sms_charge_reminder = 2131886824;
    public static final int half_screen_sms_send_to = 2131886825;
    public static final int half_screen_update_password = 2131886826;
    public static final int half_screen_whth = 2131886827;
    public static final int heytap_id_space = 2131886832;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886834;
    /**
     * i_know, get_it, ac_ui_i_have_know and ac_vefity_know are separate fields with separate
     * values. Nothing in this class makes one stand in for another.
     */
    public static final int i_know = 2131886841;
    public static final int icon_content_description = 2131886842;
    public static final int js_file_chooser_title = 2131886859;
    public static final int js_no_internet_text = 2131886860;
    public static final int jump_failed = 2131886861;
    /**
     * The 11 key_-prefixed fields run without a break from 2131886862 to 2131886872. Whatever
     * their names suggest, they are read like every other field here, as ints passed to a string
     * lookup.
     */
    public static final int key_cloud_guide_ok_btn_preference = 2131886862;
    public static final int key_cloud_guide_sync_preference = 2131886863;
    public static final int key_contact_merge_guide_image = 2131886864;
    public static final int key_contact_merge_guide_start_sync = 2131886865;
    public static final int key_contact_merge_guide_strategy_local = 2131886866;
    public static final int key_contact_merge_guide_strategy_merge = 2131886867;
    public static final int key_contact_merge_guide_strategy_remote = 2131886868;
    public static final int key_findphone_guide_open_preference = 2131886869;
    public static final int key_login_guide_start_cloud_desc = 2131886870;
    public static final int key_preference_feedback = 2131886871;
    public static final int key_preference_feedback_desc = 2131886872;
    public static final int loading = 2131886900;
    public static final int login_forget_password = 2131886913;
    public static final int login_server_info_v2 = 2131886915;
    public static final int login_server_info_v3 = 2131886916;
    /**
     * login_str_automatically_logining and login_str_login_by_verification_code take adjacent
     * values. The register_str_ pair further on (2131887240 and 2131887241) is a separate pair.
     */
    public static final int login_str_automatically_logining = 2131886917;
    public static final int login_str_login_by_verification_code = 2131886918;
    /**
     * md, mdw, ymd and ymdw are used as they stand. Each pair takes adjacent values, 2131886937
     * and 2131886938 here, then 2131887455 and 2131887456 at the end of the list.
     */
    public static final int md = 2131886937;
    public static final int mdw = 2131886938;
    /**
     * The mtrl_ entries start at 2131886972 and jump once, from 2131886973 to 2131886975. After
     * that, the 31 mtrl_picker_ fields rise by one per line through 2131887006.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886972;
    public static final int mtrl_chip_close_icon_content_description = 2131886973;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886975;
    public static final int mtrl_picker_a11y_next_month = 2131886976;
    public static final int mtrl_picker_a11y_prev_month = 2131886977;
    public static final int mtrl_picker_announce_current_selection = 2131886978;
    public static final int mtrl_picker_cancel = 2131886979;
    public static final int mtrl_picker_confirm = 2131886980;
    public static final int mtrl_picker_date_header_selected = 2131886981;
    public static final int mtrl_picker_date_header_title = 2131886982;
    public static final int mtrl_picker_date_header_unselected = 2131886983;
    public static final int mtrl_picker_day_of_week_column_header = 2131886984;
    public static final int mtrl_picker_invalid_format = 2131886985;
    public static final int mtrl_picker_invalid_format_example = 2131886986;
    public static final int mtrl_picker_invalid_format_use = 2131886987;
    public static final int mtrl_picker_invalid_range = 2131886988;
    public static final int mtrl_picker_navigate_to_year_description = 2131886989;
    public static final int mtrl_picker_out_of_range = 2131886990;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886991;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886992;
    public static final int mtrl_picker_range_header_selected = 2131886993;
    public static final int mtrl_picker_range_header_title = 2131886994;
    public static final int mtrl_picker_range_header_unselected = 2131886995;
    public static final int mtrl_picker_save = 2131886996;
    public static final int mtrl_picker_text_input_date_hint = 2131886997;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886998;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886999;
    public static final int mtrl_picker_text_input_day_abbr = 2131887000;
    public static final int mtrl_picker_text_input_month_abbr = 2131887001;
    public static final int mtrl_picker_text_input_year_abbr = 2131887002;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887003;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887004;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887005;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887006;
    /**
     * The value jumps from 2131887006 to 2131887026 here, and nav_app_bar_navigate_up_description
     * and nav_app_bar_open_drawer_description then hold adjacent values.
     */
    public static final int nav_app_bar_navigate_up_description = 2131887026;
    public static final int nav_app_bar_open_drawer_description = 2131887027;
    public static final int need_perssion_dialog_allow = 2131887029;
    /**
     * The eight network_status_ fields without a prefix run without a break from 2131887032 to
     * 2131887039. This includes network_status_tips_need_login_no_op, whose ac_userinfo_
     * counterpart sits at 2131886367.
     */
    public static final int network_status_ssl_date_invalid = 2131887032;
    public static final int network_status_tips_air_plane = 2131887033;
    public static final int network_status_tips_authenticate = 2131887034;
    public static final int network_status_tips_need_login = 2131887035;
    public static final int network_status_tips_need_login_no_op = 2131887036;
    public static final int network_status_tips_no_connect = 2131887037;
    public static final int network_status_tips_open_connect = 2131887038;
    public static final int network_status_tips_server_error = 2131887039;
    public static final int not_set = 2131887059;
    /**
     * The lowercase nx_ fields are distinct from the uppercase NX ones at the top, because Java
     * names are case sensitive. For example, nx_touchsearch_dot (2131887151) and
     * NXtheme1_touchsearch_dot (2131886120) are two separate keys.
     */
    public static final int nx_bottom_recommended_header_title = 2131887065;
    public static final int nx_loading_button_dots = 2131887143;
    public static final int nx_picker_talkback_tip = 2131887148;
    public static final int nx_red_dot_description = 2131887149;
    public static final int nx_touchsearch_dot = 2131887151;
    public static final int oa_dialog_google_play_error = 2131887152;
    /**
     * The five on_js_dialog_ fields hold the consecutive values 2131887154 to 2131887158.
     * js_file_chooser_title and js_no_internet_text are a separate pair at 2131886859 and
     * 2131886860.
     */
    public static final int on_js_dialog_alert_title = 2131887154;
    public static final int on_js_dialog_before_js_unload_title = 2131887155;
    public static final int on_js_dialog_confirm_title = 2131887156;
    public static final int on_js_dialog_prompt_title = 2131887157;
    public static final int on_js_dialog_title = 2131887158;
    public static final int op_register_agreement = 2131887181;
    public static final int open_request_illegal = 2131887183;
    public static final int package_media = 2131887191;
    public static final int password_toggle_content_description = 2131887193;
    /**
     * The four path_password_ fields take the consecutive values 2131887194 to 2131887197. Like
     * every entry in this class, each is only an int key.
     */
    public static final int path_password_eye = 2131887194;
    public static final int path_password_eye_mask_strike_through = 2131887195;
    public static final int path_password_eye_mask_visible = 2131887196;
    public static final int path_password_strike_through = 2131887197;
    public static final int preference_copied = 2131887217;
    public static final int preference_login_info_detail_login_area = 2131887218;
    public static final int preference_login_info_detail_login_device = 2131887219;
    public static final int preference_login_info_detail_login_mode = 2131887220;
    public static final int preference_login_info_detail_login_time = 2131887221;
    public static final int privacy_agreement_title = 2131887223;
    /**
     * register_str_automatically_registering and register_str_register_and_login are adjacent, at
     * 2131887240 and 2131887241. The list then jumps to retrieve_password_tip at 2131887245.
     */
    public static final int register_str_automatically_registering = 2131887240;
    public static final int register_str_register_and_login = 2131887241;
    public static final int retrieve_password_tip = 2131887245;
    public static final int retry = 2131887246;
    public static final int safe_verification_cancel = 2131887248;
    public static final int scan_safe_tips = 2131887251;
    public static final int search_menu_title = 2131887253;
    /**
     * The four select_country_code_ fields run from 2131887267 to 2131887270. The title entry
     * among them is separate from ac_ui_select_country_code_title.
     */
    public static final int select_country_code_empty_tip = 2131887267;
    public static final int select_country_code_group_favor = 2131887268;
    public static final int select_country_code_search_tips = 2131887269;
    public static final int select_country_code_title = 2131887270;
    public static final int sending = 2131887286;
    public static final int status_bar_notification_info_overflow = 2131887314;
    public static final int summary_collapsed_preference_list = 2131887319;
    public static final int text_black_color = 2131887335;
    /**
     * The four third_login_ fields hold the consecutive values 2131887336 to 2131887339. After a
     * jump, the uc_ fields start at 2131887391.
     */
    public static final int third_login_account_binding = 2131887336;
    public static final int third_login_continue_register_bingding = 2131887337;
    public static final int third_login_country_region_hint = 2131887338;
    public static final int third_login_oneclick_login_content = 2131887339;
    public static final int uc_account_switch = 2131887391;
    /**
     * uc_appbar_scale_behavior (2131887392), uws_uc_appbar_scale_behavior (2131887434) and
     * web_uc_appbar_scale_behavior (2131887446) share a suffix but hold three unrelated values.
     */
    public static final int uc_appbar_scale_behavior = 2131887392;
    public static final int uc_appbar_scale_nestedscrollview_behavior = 2131887393;
    public static final int uc_captcha_title = 2131887394;
    public static final int uc_new_user_register_tip = 2131887395;
    public static final int uc_voice_code_get_the_voice_verification_code = 2131887396;
    /**
     * user_login_status_manager_label (2131887424) differs from
     * ac_userinfo_user_login_status_manager_label (2131886429), and
     * user_setting_login_status_manager (2131887431) is yet another key.
     */
    public static final int user_login_status_manager_label = 2131887424;
    /**
     * The user_set_cate_ and user_setting_ fields run consecutively from 2131887426 to 2131887433.
     * Each value, including user_setting_logout and user_setting_psw_modify, is independent of the
     * ac_userinfo_ entries with similar names.
     */
    public static final int user_set_cate_login_manager = 2131887426;
    public static final int user_set_cate_security_manager = 2131887427;
    public static final int user_setting_bind_email = 2131887428;
    public static final int user_setting_bind_phone = 2131887429;
    public static final int user_setting_emergency = 2131887430;
    public static final int user_setting_login_status_manager = 2131887431;
    public static final int user_setting_logout = 2131887432;
    public static final int user_setting_psw_modify = 2131887433;
    public static final int uws_uc_appbar_scale_behavior = 2131887434;
    /**
     * v7_preference_off and v7_preference_on take the adjacent values 2131887435 and 2131887436.
     * The off field comes first only because its name sorts first.
     */
    public static final int v7_preference_off = 2131887435;
    public static final int v7_preference_on = 2131887436;
    public static final int verify_app_name = 2131887437;
    public static final int web_page_open = 2131887445;
    public static final int web_uc_appbar_scale_behavior = 2131887446;
    public static final int ymd = 2131887455;
    public static final int ymdw = 2131887456;

    /**
     * Private and empty, so code outside the class cannot create an instance. Nothing would need
     * one, since every member is a static constant that is read through the class name.
     */
    private R$string() {
    }
}
