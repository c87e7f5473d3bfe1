/*
 * Maps drawable resource names to fixed int identifiers, so that code hands a number, not a file
 * path, to platform calls that load images, shapes, selectors and animations. The class holds only
 * public static final int constants and a private constructor, so it keeps no state, needs no
 * setup and has no call order. Each value is a compile-time constant, which Java copies into every
 * class that reads it. Each value also follows the Android resource ID layout 0xPPTTEEEE: package
 * byte 0x7f, type byte 0x08 for every field here, and a 16-bit entry index. The values climb as
 * the names advance alphabetically, with gaps between some neighbours.
 */
package com.dormefen.usercenter.account.userinfo.api;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and the fields are read as R$drawable.name. Because each int is a compile-time
 * constant, a class compiled against these values keeps the old numbers until it is itself
 * recompiled. Changing a value here without rebuilding every reader leaves those readers pointing
 * at the previous entry.
 */
public final class R$drawable {
  /**
   * Worked split of 0x7f08042e: top byte 0x7f is the package, next byte 0x08 is the drawable type,
   * and the low 16 bits 0x042e are entry 1070. As a signed int it is 2131231790, the decimal form
   * a log or debugger prints. It stays positive because the top byte 0x7f is below 0x80, and it is
   * not 0, which leaves 0 free as the platform's value for no resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08042e;

  public static final int abc_action_bar_item_background_material = 0x7f08042f;

  public static final int abc_btn_borderless_material = 0x7f080430;

  public static final int abc_btn_check_material = 0x7f080431;

  public static final int abc_btn_check_material_anim = 0x7f080432;

  /**
   * The suffixes 000 and 015 sit on adjacent IDs, 0x7f080433 and 0x7f080434, so a numeric suffix
   * gives no arithmetic route to an ID. For example, 0x7f080433 + 15 is 0x7f080442, which is
   * abc_edit_text_material, not the 015 entry.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080433;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080434;

  public static final int abc_btn_colored_material = 0x7f080435;

  public static final int abc_btn_default_mtrl_shape = 0x7f080436;

  public static final int abc_btn_radio_material = 0x7f080437;

  public static final int abc_btn_radio_material_anim = 0x7f080438;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080439;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08043a;

  /**
   * The suffixes 00001 and 00012 map to the adjacent values 0x7f08043b and 0x7f08043c. Code that
   * picks one of them must name the field, because the gap between the IDs is 1 while the suffixes
   * differ by 11.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08043b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08043c;

  public static final int abc_cab_background_internal_bg = 0x7f08043d;

  public static final int abc_cab_background_top_material = 0x7f08043e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08043f;

  public static final int abc_control_background_material = 0x7f080440;

  public static final int abc_dialog_material_background = 0x7f080441;

  public static final int abc_edit_text_material = 0x7f080442;

  public static final int abc_ic_ab_back_material = 0x7f080443;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080444;

  public static final int abc_ic_clear_material = 0x7f080445;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080446;

  public static final int abc_ic_go_search_api_material = 0x7f080447;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080448;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080449;

  public static final int abc_ic_menu_overflow_material = 0x7f08044a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08044b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08044c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08044d;

  public static final int abc_ic_search_api_material = 0x7f08044e;

  /**
   * The three sizes 16, 36 and 48 take the consecutive entries 0x44f, 0x450 and 0x451, so choosing
   * by size needs an explicit mapping. A size of 36 maps to 0x7f080450, and no formula over 36
   * produces that value.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08044f;

  public static final int abc_ic_star_black_36dp = 0x7f080450;

  public static final int abc_ic_star_black_48dp = 0x7f080451;

  public static final int abc_ic_star_half_black_16dp = 0x7f080452;

  public static final int abc_ic_star_half_black_36dp = 0x7f080453;

  public static final int abc_ic_star_half_black_48dp = 0x7f080454;

  public static final int abc_ic_voice_search_api_material = 0x7f080455;

  public static final int abc_item_background_holo_dark = 0x7f080456;

  public static final int abc_item_background_holo_light = 0x7f080457;

  public static final int abc_list_divider_material = 0x7f080458;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080459;

  public static final int abc_list_focused_holo = 0x7f08045a;

  public static final int abc_list_longpressed_holo = 0x7f08045b;

  public static final int abc_list_pressed_holo_dark = 0x7f08045c;

  public static final int abc_list_pressed_holo_light = 0x7f08045d;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08045e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08045f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080460;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080461;

  public static final int abc_list_selector_holo_dark = 0x7f080462;

  public static final int abc_list_selector_holo_light = 0x7f080463;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080464;

  public static final int abc_popup_background_mtrl_mult = 0x7f080465;

  public static final int abc_ratingbar_indicator_material = 0x7f080466;

  public static final int abc_ratingbar_material = 0x7f080467;

  public static final int abc_ratingbar_small_material = 0x7f080468;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080469;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08046a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08046b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08046c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08046d;

  public static final int abc_seekbar_thumb_material = 0x7f08046e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08046f;

  public static final int abc_seekbar_track_material = 0x7f080470;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080471;

  public static final int abc_spinner_textfield_background_material = 0x7f080472;

  public static final int abc_switch_thumb_material = 0x7f080473;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080474;

  public static final int abc_tab_indicator_material = 0x7f080475;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080476;

  public static final int abc_text_cursor_material = 0x7f080477;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080478;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080479;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08047a;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08047b;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08047c;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08047d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08047e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08047f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080480;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080481;

  public static final int abc_textfield_search_material = 0x7f080482;

  /**
   * Entry 0x0483 is skipped between abc_textfield_search_material (0x7f080482) and this field
   * (0x7f080484), so the values do not form a dense range. A loop from the first constant to the
   * last would meet IDs that have no field in this class.
   */
  public static final int abc_vector_test = 0x7f080484;

  /**
   * Names sort character by character, so abc_vector_test (0x484) comes just before
   * ac_color_text_bg (0x485), because 'b' sorts before '_' is ever compared against 'c' at the
   * second position.
   */
  public static final int ac_color_text_bg = 0x7f080485;

  public static final int ac_cord_icon_empty = 0x7f080486;

  public static final int ac_cord_vip_mine_next = 0x7f080487;

  public static final int ac_ui_bg_user_avatar_edit = 0x7f080488;

  public static final int ac_ui_check_rigs_stoken = 0x7f080489;

  public static final int ac_ui_ic_vip_head_default_guide = 0x7f08048a;

  public static final int ac_ui_icon_app_default_list = 0x7f08048b;

  /**
   * This ID, 0x7f08048c, differs from icon_avatar_default (0x7f0807c1) and
   * verify_icon_avatar_default (0x7f080c07). Swapping one of these names for a similar one
   * silently selects a different entry, and the compiler cannot catch it because all three are
   * plain ints.
   */
  public static final int ac_ui_icon_avatar_default = 0x7f08048c;

  public static final int ac_ui_icon_back_gray = 0x7f08048d;

  public static final int ac_ui_icon_close_gray = 0x7f08048e;

  public static final int ac_ui_icon_list_phone = 0x7f08048f;

  public static final int ac_ui_icon_login_bottom_info = 0x7f080490;

  public static final int ac_ui_icon_login_close = 0x7f080491;

  public static final int ac_ui_icon_setting_guide_info = 0x7f080492;

  public static final int ac_ui_onekey_close = 0x7f080493;

  public static final int ac_ui_right_zu_arraw = 0x7f080494;

  public static final int ac_ui_scrollbar_handle_vertical = 0x7f080495;

  public static final int ac_ui_uc_ic_right_arrow = 0x7f080496;

  public static final int ac_ui_uc_icon_online_device = 0x7f080497;

  public static final int ac_ui_vip_mine_press_status_selector = 0x7f080498;

  /**
   * The launcher-style names also appear without the ac_userinfo_ prefix, for example
   * ic_launcher_gallery3d at 0x7f080740 against 0x7f080499 here, and the two are separate entries.
   */
  public static final int ac_userinfo_ic_launcher_gallery3d = 0x7f080499;

  public static final int ac_userinfo_icon_app_default_detail = 0x7f08049a;

  public static final int ac_userinfo_icon_guide_login_and_security = 0x7f08049b;

  public static final int ac_userinfo_icon_logou = 0x7f08049c;

  public static final int ac_userinfo_icon_register_successed = 0x7f08049d;

  public static final int ac_userinfo_new_remind_point = 0x7f08049e;

  /**
   * This field ends the ac_ group at 0x7f08049f. The next field, account_conflict_black, starts at
   * 0x7f0804a9, so the nine entry indexes 0x4a0 through 0x4a8 carry no name in this class.
   */
  public static final int ac_userinfo_uc_default_avatar_circle = 0x7f08049f;

  public static final int account_conflict_black = 0x7f0804a9;

  public static final int account_login_record_background = 0x7f0804aa;

  public static final int activity_bg = 0x7f0804ab;

  public static final int activity_bg_white = 0x7f0804ac;

  public static final int activity_manage_pwd_middle = 0x7f0804ad;

  /**
   * The value jumps from 0x4ad to 0x4b0, leaving 0x4ae and 0x4af unnamed here. This is one of many
   * small gaps, so no code should infer a field's neighbour by adding or subtracting 1.
   */
  public static final int arrow_gray = 0x7f0804b0;

  public static final int auth_icon_failed = 0x7f0804b1;

  public static final int auth_icon_succeed = 0x7f0804b2;

  public static final int auth_icon_tag = 0x7f0804b3;

  /**
   * The pair avd_hide_password (0x4b5) and avd_show_password (0x4b6) are adjacent only because
   * their names sort that way. Entry 0x4b4 between auth_icon_tag and this field has no name here.
   */
  public static final int avd_hide_password = 0x7f0804b5;

  public static final int avd_show_password = 0x7f0804b6;

  public static final int banner_gray_radius = 0x7f0804b8;

  public static final int banner_selected_radius = 0x7f0804b9;

  public static final int banner_unselected_radius = 0x7f0804ba;

  public static final int banner_white_radius = 0x7f0804bb;

  public static final int bg_address_tag_extra_add = 0x7f0804bc;

  public static final int bg_address_tag_extra_edit = 0x7f0804bd;

  public static final int bg_address_tag_nomal_green = 0x7f0804be;

  public static final int bg_address_tag_press_extra = 0x7f0804bf;

  public static final int bg_address_tag_press_green = 0x7f0804c0;

  public static final int bg_component_ui_style6 = 0x7f0804c1;

  public static final int bg_dialog_phone_sim_list_phone = 0x7f0804c2;

  public static final int bg_half_login_button = 0x7f0804c3;

  public static final int bg_input_code_voice_code = 0x7f0804c4;

  public static final int bg_onetap_login_btn = 0x7f0804c5;

  public static final int bg_radius_wihte = 0x7f0804c6;

  public static final int bg_sign_credit_exchange_deducation = 0x7f0804c7;

  public static final int bg_start_loading_login_center = 0x7f0804c8;

  public static final int bg_user_avatar = 0x7f0804c9;

  public static final int bg_user_avatar_edit = 0x7f0804ca;

  public static final int bg_user_avatar_edit_2 = 0x7f0804cb;

  public static final int bg_user_setting_press = 0x7f0804cc;

  public static final int bottom_close = 0x7f0804cd;

  public static final int bottom_close_press_state = 0x7f0804ce;

  /**
   * The two checked entries sit at 0x4d2 and 0x4d3, and the unchecked ones start at 0x4f2. That
   * leaves the 30 indexes 0x4d4 through 0x4f1 without a field, so the checked and unchecked IDs
   * are not paired by a fixed offset of 1 or 2.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0804d2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0804d3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0804f2;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0804f3;

  /**
   * The gap before this entry is the largest so far:
   * btn_checkbox_unchecked_to_checked_mtrl_animation is 0x4f3 and this field is 0x53b, so the 71
   * indexes from 0x4f4 to 0x53a are unnamed here.
   */
  public static final int btn_radio_off_mtrl = 0x7f08053b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08053c;

  public static final int btn_radio_on_mtrl = 0x7f08053d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08053e;

  /**
   * Because these ints are static final with constant initializers, they are valid case labels in
   * a Java switch. Two cases can never collide as long as each field keeps its own value, as it
   * does throughout this class.
   */
  public static final int cb_on = 0x7f08057d;

  public static final int check_off = 0x7f08057e;

  public static final int check_on = 0x7f08057f;

  /**
   * check_rigs_stoken (0x580), ac_ui_check_rigs_stoken (0x489) and uncheck_rigs_stoken (0xbfc) are
   * three different entries spread across the range. Their similar spelling gives no ordering or
   * pairing between the IDs.
   */
  public static final int check_rigs_stoken = 0x7f080580;

  public static final int color_actionbar_back_black = 0x7f080582;

  public static final int color_actionbar_back_heytap = 0x7f080583;

  public static final int color_actionbar_back_normal = 0x7f080584;

  public static final int color_actionbar_back_white = 0x7f080585;

  public static final int color_divider_preference_icon_group = 0x7f080587;

  public static final int color_menu_ic_more_normal = 0x7f080590;

  public static final int color_menu_ic_more_normal_new = 0x7f080591;

  /**
   * The value leaps from color_menu_ic_more_normal_new at 0x591 to 0x6d0 here, so the 318 indexes
   * 0x592 through 0x6cf have no field in this class. Code must compare these IDs only for
   * equality, never treat a span of them as a set.
   */
  public static final int custom_alert_dialog_bg = 0x7f0806d0;

  public static final int default_error_img = 0x7f0806d2;

  public static final int design_bottom_navigation_item_background = 0x7f0806d4;

  public static final int design_fab_background = 0x7f0806d5;

  public static final int design_ic_visibility = 0x7f0806d6;

  public static final int design_ic_visibility_off = 0x7f0806d7;

  public static final int design_password_eye = 0x7f0806d8;

  public static final int design_snackbar_background = 0x7f0806d9;

  public static final int dialog_button_press = 0x7f0806db;

  public static final int diff_com_shape_big = 0x7f0806dd;

  public static final int divider_horizontal_default = 0x7f0806de;

  public static final int divider_horizontal_menu = 0x7f0806df;

  public static final int eye_hide = 0x7f0806e8;

  public static final int eye_show = 0x7f0806e9;

  /**
   * The four facebook_ fields take 0x6ea to 0x6ed and the four google_ fields take 0x6ee to 0x6f1,
   * in the same suffix order. So for the half, plain, authorize and mul forms, the google ID
   * equals the facebook ID plus 4. That offset is only what these values give; nothing in the
   * class keeps it.
   */
  public static final int facebook_half_login = 0x7f0806ea;

  public static final int facebook_login = 0x7f0806eb;

  public static final int facebook_login_authorize = 0x7f0806ec;

  public static final int facebook_mul_login = 0x7f0806ed;

  public static final int google_half_login = 0x7f0806ee;

  public static final int google_login = 0x7f0806ef;

  public static final int google_login_authorize = 0x7f0806f0;

  public static final int google_mul_login = 0x7f0806f1;

  public static final int guide_heytap = 0x7f0806f2;

  public static final int half_login_sims_selector = 0x7f0806f6;

  public static final int heytap_app_expander_close_default = 0x7f0806f7;

  public static final int ht_app_expander_close_default = 0x7f0806f8;

  /**
   * ic_ac_launcher_nearme_usercenter (0x6fc) and ic_launcher_nearme_usercenter (0x743), declared
   * further down, differ only by the ac_ infix but are separate entries, 71 indexes apart.
   */
  public static final int ic_ac_launcher_nearme_usercenter = 0x7f0806fc;

  public static final int ic_arrow_down_24dp = 0x7f080703;

  public static final int ic_back_arrow_green = 0x7f080709;

  public static final int ic_back_close = 0x7f08070a;

  public static final int ic_cloud_guide = 0x7f08071f;

  public static final int ic_guide_agreement = 0x7f080735;

  public static final int ic_heytap_cloud_service = 0x7f080736;

  public static final int ic_heytap_findmyphone = 0x7f080737;

  public static final int ic_launcher_browser = 0x7f08073d;

  public static final int ic_launcher_calender = 0x7f08073e;

  public static final int ic_launcher_dialer = 0x7f08073f;

  public static final int ic_launcher_gallery3d = 0x7f080740;

  public static final int ic_launcher_heytap_contacts = 0x7f080741;

  public static final int ic_launcher_nearme_note = 0x7f080742;

  public static final int ic_launcher_nearme_usercenter = 0x7f080743;

  public static final int ic_launcher_smsmms = 0x7f080744;

  public static final int ic_login_device = 0x7f080747;

  public static final int ic_menu_scan = 0x7f08074f;

  public static final int ic_menu_scan_disabled = 0x7f080750;

  public static final int ic_menu_setting = 0x7f080753;

  public static final int ic_menu_setting_disabled = 0x7f080754;

  /**
   * The four ic_mtrl_ entries run consecutively from 0x75a to 0x75d. The field before them,
   * ic_menu_setting_disabled, is 0x754, so five indexes in between are unnamed here.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08075a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08075b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08075c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08075d;

  public static final int ic_pd = 0x7f080777;

  public static final int ic_right_arrow = 0x7f080787;

  public static final int ic_switch_guide_backup = 0x7f080795;

  public static final int ic_switch_guide_location = 0x7f080796;

  public static final int ic_switch_guide_save = 0x7f080797;

  /**
   * The ic_vip_ family runs from 0x7a6 to 0x7ad without gaps, eight consecutive entries in name
   * order, from head_default through splash_logo.
   */
  public static final int ic_vip_head_default = 0x7f0807a6;

  public static final int ic_vip_head_default_guide = 0x7f0807a7;

  public static final int ic_vip_help = 0x7f0807a8;

  public static final int ic_vip_heytap = 0x7f0807a9;

  public static final int ic_vip_hupo = 0x7f0807aa;

  public static final int ic_vip_message = 0x7f0807ab;

  public static final int ic_vip_service_default = 0x7f0807ac;

  public static final int ic_vip_splash_logo = 0x7f0807ad;

  public static final int icon_action_bar_detail_credit = 0x7f0807b8;

  public static final int icon_actionbar_right_menu_detail_green = 0x7f0807b9;

  public static final int icon_actionbar_right_menu_detail_orange = 0x7f0807ba;

  public static final int icon_actionbar_right_menu_detail_record = 0x7f0807bb;

  public static final int icon_actionbar_right_menu_detail_white = 0x7f0807bc;

  public static final int icon_actionbar_right_menu_help_white = 0x7f0807bd;

  public static final int icon_actionbar_right_menu_more_white = 0x7f0807be;

  public static final int icon_app_default_detail = 0x7f0807bf;

  public static final int icon_app_default_list = 0x7f0807c0;

  /**
   * Compare with ac_ui_icon_avatar_default (0x7f08048c) and the userinfo variants: each prefix
   * gives its own ID, so changing the prefix in a call changes the loaded entry even when the rest
   * of the name matches.
   */
  public static final int icon_avatar_default = 0x7f0807c1;

  public static final int icon_avatar_green = 0x7f0807c2;

  public static final int icon_back_black = 0x7f0807c3;

  public static final int icon_back_gray = 0x7f0807c4;

  public static final int icon_circle_image_default = 0x7f0807c5;

  public static final int icon_close_gray = 0x7f0807c6;

  public static final int icon_cloud_service = 0x7f0807c7;

  /**
   * icon_contacts is 0x7ca while icon_cloud_service just above is 0x7c7, so indexes 0x7c8 and
   * 0x7c9 are unnamed here.
   */
  public static final int icon_contacts = 0x7f0807ca;

  public static final int icon_detail_web = 0x7f0807cb;

  public static final int icon_empty = 0x7f0807cc;

  public static final int icon_family_share = 0x7f0807cd;

  public static final int icon_family_share_invite = 0x7f0807ce;

  public static final int icon_family_share_join_suc = 0x7f0807cf;

  public static final int icon_family_share_send_suc = 0x7f0807d0;

  public static final int icon_family_share_small = 0x7f0807d1;

  public static final int icon_findmyphone = 0x7f0807d3;

  public static final int icon_guide_login_and_security = 0x7f0807d4;

  public static final int icon_heytap_notice = 0x7f0807d5;

  public static final int icon_list_phone = 0x7f0807d6;

  public static final int icon_list_unknown = 0x7f0807d7;

  public static final int icon_list_web = 0x7f0807d8;

  public static final int icon_login_bottom_info = 0x7f0807d9;

  public static final int icon_login_close = 0x7f0807da;

  public static final int icon_login_exit = 0x7f0807db;

  public static final int icon_login_help = 0x7f0807dc;

  public static final int icon_logou = 0x7f0807dd;

  public static final int icon_menu_scan = 0x7f0807de;

  public static final int icon_net_error = 0x7f0807df;

  public static final int icon_phone_login = 0x7f0807e0;

  public static final int icon_placeholder_contact = 0x7f0807e1;

  public static final int icon_placeholder_mail = 0x7f0807e2;

  public static final int icon_placeholder_password = 0x7f0807e3;

  public static final int icon_placeholder_phone = 0x7f0807e4;

  public static final int icon_psw_hide = 0x7f0807e5;

  public static final int icon_psw_show = 0x7f0807e6;

  public static final int icon_question_gray = 0x7f0807e7;

  public static final int icon_register_successed = 0x7f0807e8;

  /**
   * The three step fields are consecutive, so step n maps to 0x7f0807e8 + n for n from 1 to 3.
   * Going outside that range lands on other fields: n = 0 gives 0x7e8, which is
   * icon_register_successed, and n = 4 gives 0x7ec, which is icon_right_arrow. Any code that
   * derives these by arithmetic must clamp n to 1..3.
   */
  public static final int icon_reserve_percent_step_done_1 = 0x7f0807e9;

  public static final int icon_reserve_percent_step_done_2 = 0x7f0807ea;

  public static final int icon_reserve_percent_step_done_3 = 0x7f0807eb;

  public static final int icon_right_arrow = 0x7f0807ec;

  public static final int icon_setting_guide_info = 0x7f0807ed;

  public static final int icon_watch_login = 0x7f0807f0;

  public static final int info_green = 0x7f0807f6;

  public static final int line_h = 0x7f0807fa;

  public static final int line_half_login = 0x7f0807fb;

  public static final int line_login = 0x7f0807fc;

  public static final int list_big_item_normal = 0x7f080804;

  public static final int list_middle_selector = 0x7f080805;

  public static final int list_selector = 0x7f080806;

  /**
   * The five login_record_ fields occupy 0x807 through 0x80b with no gap, ordered by suffix name
   * rather than by any corner layout, for example bottom_corners before no_corners before
   * top_bottom_corners.
   */
  public static final int login_record_bg = 0x7f080807;

  public static final int login_record_bottom_corners = 0x7f080808;

  public static final int login_record_no_corners = 0x7f080809;

  public static final int login_record_top_bottom_corners = 0x7f08080a;

  public static final int login_record_top_corners = 0x7f08080b;

  public static final int material_ic_calendar_black_24dp = 0x7f08080d;

  public static final int material_ic_clear_black_24dp = 0x7f08080e;

  public static final int material_ic_edit_black_24dp = 0x7f08080f;

  /**
   * The left arrow is 0x810 and the right arrow 0x813, so 0x811 and 0x812 are unnamed here, and
   * the two arrows are not neighbours despite the matching names.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080810;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080813;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080814;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080815;

  public static final int mine_vip = 0x7f080821;

  public static final int mine_vip_gray = 0x7f080822;

  public static final int mine_vip_new = 0x7f080823;

  public static final int mtrl_dialog_background = 0x7f080829;

  public static final int mtrl_dropdown_arrow = 0x7f08082a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08082b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08082c;

  public static final int mtrl_ic_cancel = 0x7f08082d;

  public static final int mtrl_ic_error = 0x7f08082e;

  public static final int mtrl_popupmenu_background = 0x7f08082f;

  public static final int mtrl_popupmenu_background_dark = 0x7f080830;

  public static final int mtrl_tabs_default_indicator = 0x7f080831;

  /**
   * navigation_empty_icon jumps to 0x843 from mtrl_tabs_default_indicator at 0x831, leaving 17
   * indexes, 0x832 to 0x842, unnamed here.
   */
  public static final int navigation_empty_icon = 0x7f080843;

  public static final int new_remind_point = 0x7f080844;

  public static final int next_drawable = 0x7f080845;

  public static final int notification_action_background = 0x7f080848;

  public static final int notification_bg = 0x7f080849;

  public static final int notification_bg_low = 0x7f08084a;

  public static final int notification_bg_low_normal = 0x7f08084b;

  public static final int notification_bg_low_pressed = 0x7f08084c;

  public static final int notification_bg_normal = 0x7f08084d;

  public static final int notification_bg_normal_pressed = 0x7f08084e;

  public static final int notification_icon_background = 0x7f08084f;

  public static final int notification_template_icon_bg = 0x7f080850;

  public static final int notification_template_icon_low_bg = 0x7f080851;

  public static final int notification_tile_bg = 0x7f080852;

  public static final int notify_panel_notification_icon_bg = 0x7f080853;

  /**
   * The nx_ family starts here at 0x862 and runs to nxtext_select_middle_default at 0xaea. That is
   * the bulk of the class, but there are gaps, for example at 0x87a to 0x87c and 0x9ea to 0x9f0.
   */
  public static final int nx_activity_content_foreground = 0x7f080862;

  public static final int nx_activity_title_bar = 0x7f080863;

  public static final int nx_alert_bottom_dialog_corner_button_background = 0x7f080864;

  public static final int nx_alert_bottom_dialog_corner_button_background_normal = 0x7f080865;

  public static final int nx_alert_bottom_dialog_corner_button_background_pressed = 0x7f080866;

  public static final int nx_alert_dialog_button = 0x7f080867;

  public static final int nx_alert_dialog_item_background = 0x7f080868;

  public static final int nx_alert_dialog_item_background_bottom_pressed = 0x7f080869;

  public static final int nx_alert_dialog_item_background_center_pressed = 0x7f08086a;

  public static final int nx_alert_dialog_item_background_left_pressed = 0x7f08086b;

  public static final int nx_alert_dialog_item_background_normal = 0x7f08086c;

  public static final int nx_alert_dialog_item_background_pressed = 0x7f08086d;

  public static final int nx_alert_dialog_item_background_right_pressed = 0x7f08086e;

  public static final int nx_alert_dialog_item_bottom_background = 0x7f08086f;

  public static final int nx_alert_dialog_item_center_background = 0x7f080870;

  public static final int nx_alert_dialog_item_left_background = 0x7f080871;

  public static final int nx_alert_dialog_item_right_background = 0x7f080872;

  public static final int nx_alertdialog_button_disable = 0x7f080873;

  public static final int nx_alertdialog_button_normal = 0x7f080874;

  public static final int nx_alertdialog_button_pressed = 0x7f080875;

  public static final int nx_app_expander_close = 0x7f080876;

  public static final int nx_app_expander_close_default = 0x7f080877;

  public static final int nx_app_expander_open = 0x7f080878;

  public static final int nx_app_expander_open_default = 0x7f080879;

  /**
   * nx_back_theme2 is 0x87d, three above nx_app_expander_open_default at 0x879. Theme-suffixed
   * names sort among their neighbours by spelling and do not sit at a fixed distance from an
   * unsuffixed twin.
   */
  public static final int nx_back_theme2 = 0x7f08087d;

  public static final int nx_bg_panel = 0x7f08087e;

  public static final int nx_bg_ripple = 0x7f08087f;

  public static final int nx_bottom_alert_dialog_bg = 0x7f080880;

  public static final int nx_bottom_dialog_btn_shape_normal = 0x7f080881;

  public static final int nx_bottom_dialog_btn_shape_pressed = 0x7f080882;

  public static final int nx_btn_add_row_theme2 = 0x7f080883;

  public static final int nx_btn_app_expander_open_theme2 = 0x7f080884;

  /**
   * The check-state fields step by 2: off_disabled 0x886, off_normal 0x888, on_disabled 0x88a and
   * on_normal 0x88c. The odd indexes 0x887, 0x889 and 0x88b have no field here, so stepping by 1
   * from one state does not reach the next.
   */
  public static final int nx_btn_check = 0x7f080885;

  public static final int nx_btn_check_off_disabled = 0x7f080886;

  public static final int nx_btn_check_off_normal = 0x7f080888;

  public static final int nx_btn_check_on_disabled = 0x7f08088a;

  public static final int nx_btn_check_on_normal = 0x7f08088c;

  public static final int nx_btn_check_on_normal_tint = 0x7f08088e;

  /**
   * The frames 000 through 005 are consecutive, 0x88f to 0x894, so within this run frame n is
   * 0x7f08088f + n for n from 0 to 5. At n = 6 the sum is 0x895, which is already the first
   * special_ frame.
   */
  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f08088f;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f080890;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f080891;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f080892;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f080893;

  public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f080894;

  /**
   * The special_indeterminate_to_checked run covers 0x895 to 0x89a. The
   * special_unchecked_to_indeterminate run follows directly from 0x89b to 0x8a0, and its two
   * disable variants take 0x8a1 and 0x8a2. A base-plus-frame formula therefore holds only inside
   * each run.
   */
  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f080895;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f080896;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f080897;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f080898;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f080899;

  public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f08089a;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f08089b;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f08089c;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f08089d;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f08089e;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f08089f;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f0808a0;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f0808a1;

  public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 0x7f0808a2;

  /**
   * Frames 000 to 005 take 0x8a3 to 0x8a8. Then 005_disable is 0x8a9 and the bare _disable is
   * 0x8aa, because the longer suffix sorts ahead of it at the character after "mtrl_".
   */
  public static final int nx_btn_checkbox_to_on_mtrl_000 = 0x7f0808a3;

  public static final int nx_btn_checkbox_to_on_mtrl_001 = 0x7f0808a4;

  public static final int nx_btn_checkbox_to_on_mtrl_002 = 0x7f0808a5;

  public static final int nx_btn_checkbox_to_on_mtrl_003 = 0x7f0808a6;

  public static final int nx_btn_checkbox_to_on_mtrl_004 = 0x7f0808a7;

  public static final int nx_btn_checkbox_to_on_mtrl_005 = 0x7f0808a8;

  public static final int nx_btn_checkbox_to_on_mtrl_005_disable = 0x7f0808a9;

  public static final int nx_btn_checkbox_to_on_mtrl_disable = 0x7f0808aa;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f0808ab;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f0808ac;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f0808ad;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f0808ae;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f0808af;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f0808b0;

  public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f0808b1;

  /**
   * The 000_disable field sits between frame 000 (0x8b2) and frame 001 (0x8b4). So for frames 1 to
   * 5 the ID is 0x7f0808b3 + n, for example n = 5 gives 0x8b8, while frame 0 is 0x8b2, one below
   * that formula.
   */
  public static final int nx_btn_circle_checkbox_to_on_mtrl_000 = 0x7f0808b2;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f0808b3;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_001 = 0x7f0808b4;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_002 = 0x7f0808b5;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_003 = 0x7f0808b6;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_004 = 0x7f0808b7;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_005 = 0x7f0808b8;

  public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f0808b9;

  /**
   * The nx_btn_default group takes 0x8ba to 0x8be in name order, and disabled, material_theme2,
   * normal and pressed are separate entries. Code that switches state must name each field.
   */
  public static final int nx_btn_default = 0x7f0808ba;

  public static final int nx_btn_default_disabled = 0x7f0808bb;

  public static final int nx_btn_default_material_theme2 = 0x7f0808bc;

  public static final int nx_btn_default_normal = 0x7f0808bd;

  public static final int nx_btn_default_pressed = 0x7f0808be;

  public static final int nx_btn_delete_row_theme2 = 0x7f0808bf;

  public static final int nx_btn_detail_theme2 = 0x7f0808c0;

  public static final int nx_btn_dropdown = 0x7f0808c1;

  public static final int nx_btn_dropdown_disabled = 0x7f0808c2;

  public static final int nx_btn_dropdown_normal = 0x7f0808c3;

  public static final int nx_btn_dropdown_pressed = 0x7f0808c4;

  public static final int nx_btn_list_theme2 = 0x7f0808c5;

  public static final int nx_btn_low_shape_normal = 0x7f0808c6;

  public static final int nx_btn_low_shape_pressed = 0x7f0808c7;

  public static final int nx_btn_more_theme2 = 0x7f0808c8;

  public static final int nx_btn_next_focus = 0x7f0808c9;

  public static final int nx_btn_part_check_on_disabled = 0x7f0808ca;

  public static final int nx_btn_part_check_on_normal = 0x7f0808cc;

  public static final int nx_btn_radio = 0x7f0808ce;

  /**
   * Frames 000 through 010 are eleven consecutive IDs, 0x8cf to 0x8d9, so frame n is 0x7f0808cf +
   * n only for n from 0 to 10. The next two values, 0x8da and 0x8db, belong to the checked_disable
   * and disable fields, not to frames 11 and 12.
   */
  public static final int nx_btn_radio_to_on_mtrl_000 = 0x7f0808cf;

  public static final int nx_btn_radio_to_on_mtrl_001 = 0x7f0808d0;

  public static final int nx_btn_radio_to_on_mtrl_002 = 0x7f0808d1;

  public static final int nx_btn_radio_to_on_mtrl_003 = 0x7f0808d2;

  public static final int nx_btn_radio_to_on_mtrl_004 = 0x7f0808d3;

  public static final int nx_btn_radio_to_on_mtrl_005 = 0x7f0808d4;

  public static final int nx_btn_radio_to_on_mtrl_006 = 0x7f0808d5;

  public static final int nx_btn_radio_to_on_mtrl_007 = 0x7f0808d6;

  public static final int nx_btn_radio_to_on_mtrl_008 = 0x7f0808d7;

  public static final int nx_btn_radio_to_on_mtrl_009 = 0x7f0808d8;

  public static final int nx_btn_radio_to_on_mtrl_010 = 0x7f0808d9;

  public static final int nx_btn_radio_to_on_mtrl_checked_disable = 0x7f0808da;

  public static final int nx_btn_radio_to_on_mtrl_disable = 0x7f0808db;

  /**
   * Two variants of frame 000 sit between it and frame 001: 000 is 0x8dc, 000_disable 0x8dd and
   * 000_theme2 0x8de. Frame n for n from 1 to 9 is therefore 0x7f0808de + n, for example frame 9
   * is 0x8e7. The 009_disable and 009_theme2 variants follow at 0x8e8 and 0x8e9.
   */
  public static final int nx_btn_special_checkbox_to_on_mtrl_000 = 0x7f0808dc;

  public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable = 0x7f0808dd;

  public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f0808de;

  public static final int nx_btn_special_checkbox_to_on_mtrl_001 = 0x7f0808df;

  public static final int nx_btn_special_checkbox_to_on_mtrl_002 = 0x7f0808e0;

  public static final int nx_btn_special_checkbox_to_on_mtrl_003 = 0x7f0808e1;

  public static final int nx_btn_special_checkbox_to_on_mtrl_004 = 0x7f0808e2;

  public static final int nx_btn_special_checkbox_to_on_mtrl_005 = 0x7f0808e3;

  public static final int nx_btn_special_checkbox_to_on_mtrl_006 = 0x7f0808e4;

  public static final int nx_btn_special_checkbox_to_on_mtrl_007 = 0x7f0808e5;

  public static final int nx_btn_special_checkbox_to_on_mtrl_008 = 0x7f0808e6;

  public static final int nx_btn_special_checkbox_to_on_mtrl_009 = 0x7f0808e7;

  public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable = 0x7f0808e8;

  public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f0808e9;

  public static final int nx_btn_theme2_add_row = 0x7f0808ea;

  public static final int nx_btn_theme2_delete_ripple = 0x7f0808eb;

  public static final int nx_btn_theme2_delete_row = 0x7f0808ec;

  public static final int nx_button_state_anim_material = 0x7f0808ed;

  public static final int nx_button_state_list_anim_material = 0x7f0808ee;

  public static final int nx_center_alert_dialog_bg = 0x7f0808ef;

  /**
   * The nx_check_box_ fields run from 0x8f1 to 0x8f6: three disable states first, then
   * indeterminate, off and on. The order comes from spelling, so the disabled and enabled forms of
   * the same state are three apart rather than adjacent.
   */
  public static final int nx_check_box_disable_indeterminate = 0x7f0808f1;

  public static final int nx_check_box_disable_off = 0x7f0808f2;

  public static final int nx_check_box_disable_on = 0x7f0808f3;

  public static final int nx_check_box_indeterminate = 0x7f0808f4;

  public static final int nx_check_box_off = 0x7f0808f5;

  public static final int nx_check_box_on = 0x7f0808f6;

  public static final int nx_checkbox_part_to_selected = 0x7f0808f7;

  public static final int nx_checkbox_selected_to_part = 0x7f0808f8;

  public static final int nx_checkbox_state = 0x7f0808f9;

  public static final int nx_close_only_image_icon = 0x7f0808fb;

  public static final int nx_color_alert_btn_colorful_white_middle_disable = 0x7f0808fc;

  public static final int nx_color_alert_btn_colorful_white_middle_normal = 0x7f0808fd;

  public static final int nx_color_alert_btn_colorful_white_middle_pressed = 0x7f0808fe;

  public static final int nx_color_alert_button_bottom_background = 0x7f0808ff;

  public static final int nx_color_alert_button_left = 0x7f080900;

  public static final int nx_color_alert_button_right = 0x7f080901;

  /**
   * The suffixes 54, 66 and 78 are parts of names, not values. They sit on the consecutive IDs
   * 0x903, 0x904 and 0x905, so the number in a name cannot be turned into an ID.
   */
  public static final int nx_color_alert_dialog_bg_with_shadow = 0x7f080902;

  public static final int nx_color_alert_dialog_bg_with_shadow_54 = 0x7f080903;

  public static final int nx_color_alert_dialog_bg_with_shadow_66 = 0x7f080904;

  public static final int nx_color_alert_dialog_bg_with_shadow_78 = 0x7f080905;

  public static final int nx_color_alert_dialog_button = 0x7f080906;

  public static final int nx_color_alertdialog_button_background = 0x7f080907;

  public static final int nx_color_alertdialog_content_background = 0x7f080908;

  public static final int nx_color_alertdialog_content_full_background = 0x7f080909;

  public static final int nx_color_alertdialog_list_area = 0x7f08090a;

  public static final int nx_color_alertdialog_title_bar = 0x7f08090b;

  public static final int nx_color_back_arrow = 0x7f08090c;

  public static final int nx_color_back_arrow_disabled = 0x7f08090d;

  public static final int nx_color_back_arrow_inverse_normal = 0x7f08090e;

  public static final int nx_color_back_arrow_inverse_pressed = 0x7f08090f;

  public static final int nx_color_back_arrow_inverse_selector = 0x7f080910;

  public static final int nx_color_back_arrow_normal = 0x7f080911;

  public static final int nx_color_back_arrow_pressed = 0x7f080912;

  public static final int nx_color_bottom_tool_navigation_item_bg = 0x7f080913;

  public static final int nx_color_btn_check_mark = 0x7f080914;

  public static final int nx_color_btn_colorful_white_disabled = 0x7f080915;

  public static final int nx_color_btn_colorful_white_middle = 0x7f080916;

  public static final int nx_color_btn_colorful_white_normal = 0x7f080917;

  public static final int nx_color_btn_colorful_white_pressed = 0x7f080918;

  public static final int nx_color_btn_delete = 0x7f080919;

  public static final int nx_color_btn_delete_disabled = 0x7f08091a;

  public static final int nx_color_btn_delete_normal = 0x7f08091b;

  public static final int nx_color_btn_delete_pressed = 0x7f08091c;

  public static final int nx_color_btn_detail = 0x7f08091d;

  /**
   * The eye fields alternate plain and _anim forms: off 0x91e, off_anim 0x91f, on 0x920, on_anim
   * 0x921. Each state's animated form is its plain ID plus 1 within this run only.
   */
  public static final int nx_color_btn_eye_off = 0x7f08091e;

  public static final int nx_color_btn_eye_off_anim = 0x7f08091f;

  public static final int nx_color_btn_eye_on = 0x7f080920;

  public static final int nx_color_btn_eye_on_anim = 0x7f080921;

  /**
   * nx_color_btn_large is 0x922 and large_light is 0x923, while nx_color_btn_more below is 0x925,
   * leaving 0x924 unnamed here.
   */
  public static final int nx_color_btn_large = 0x7f080922;

  public static final int nx_color_btn_large_light = 0x7f080923;

  public static final int nx_color_btn_more = 0x7f080925;

  public static final int nx_color_btn_more_disabled = 0x7f080926;

  public static final int nx_color_btn_more_normal = 0x7f080927;

  public static final int nx_color_btn_more_pressed = 0x7f080928;

  public static final int nx_color_btn_next = 0x7f080929;

  public static final int nx_color_btn_next_disabled = 0x7f08092a;

  public static final int nx_color_btn_next_focus = 0x7f08092b;

  public static final int nx_color_btn_next_normal = 0x7f08092c;

  public static final int nx_color_btn_next_pressed = 0x7f08092d;

  public static final int nx_color_btn_radio_off = 0x7f08092e;

  public static final int nx_color_btn_radio_off_disable = 0x7f08092f;

  public static final int nx_color_btn_radio_off_to_on_animation = 0x7f080930;

  public static final int nx_color_btn_radio_on = 0x7f080931;

  public static final int nx_color_btn_radio_on_disable = 0x7f080932;

  public static final int nx_color_btn_radio_on_to_off_animation = 0x7f080933;

  public static final int nx_color_btn_select = 0x7f080934;

  public static final int nx_color_btn_select_disable = 0x7f080935;

  public static final int nx_color_btn_select_normal = 0x7f080936;

  public static final int nx_color_btn_select_pressed = 0x7f080937;

  public static final int nx_color_btn_small = 0x7f080938;

  public static final int nx_color_btn_small_light = 0x7f080939;

  public static final int nx_color_btn_stress = 0x7f08093a;

  public static final int nx_color_btn_stress_disabled = 0x7f08093b;

  public static final int nx_color_btn_stress_normal = 0x7f08093c;

  public static final int nx_color_btn_stress_pressed = 0x7f08093d;

  public static final int nx_color_btn_theme_next = 0x7f08093e;

  public static final int nx_color_btn_theme_radius_next = 0x7f08093f;

  /**
   * The six nx_color_checkbox_ transitions step by 2, from 0x940 to 0x94a. The odd indexes in
   * between, 0x941 to 0x949, have no field here, so code cycling through transitions must list the
   * six fields rather than add 1.
   */
  public static final int nx_color_checkbox_part_to_selected = 0x7f080940;

  public static final int nx_color_checkbox_part_to_unselected = 0x7f080942;

  public static final int nx_color_checkbox_selected_to_part = 0x7f080944;

  public static final int nx_color_checkbox_selected_to_unselected = 0x7f080946;

  public static final int nx_color_checkbox_unselected_to_part = 0x7f080948;

  public static final int nx_color_checkbox_unselected_to_selected = 0x7f08094a;

  /**
   * The delete_alert_dialog fields take 0x94c through 0x958 in name order, and the pressed forms
   * follow their normal forms directly. For example, bottom is 0x94c and bottom_pressed is 0x94d.
   */
  public static final int nx_color_delete_alert_dialog_bottom = 0x7f08094c;

  public static final int nx_color_delete_alert_dialog_bottom_pressed = 0x7f08094d;

  public static final int nx_color_delete_alert_dialog_default = 0x7f08094e;

  public static final int nx_color_delete_alert_dialog_list_bottom = 0x7f08094f;

  public static final int nx_color_delete_alert_dialog_list_middle = 0x7f080950;

  public static final int nx_color_delete_alert_dialog_list_top = 0x7f080951;

  public static final int nx_color_delete_alert_dialog_list_top_low_press = 0x7f080952;

  public static final int nx_color_delete_alert_dialog_middle = 0x7f080953;

  public static final int nx_color_delete_alert_dialog_middle_pressed = 0x7f080954;

  public static final int nx_color_delete_alert_dialog_top = 0x7f080955;

  public static final int nx_color_delete_alert_dialog_top_no_divider = 0x7f080956;

  public static final int nx_color_delete_alert_dialog_top_no_divider_pressed = 0x7f080957;

  public static final int nx_color_delete_alert_dialog_top_pressed = 0x7f080958;

  public static final int nx_color_delete_alert_middle_shape_pressed = 0x7f080959;

  public static final int nx_color_delete_alert_shape_normal = 0x7f08095a;

  public static final int nx_color_delete_alert_shape_pressed = 0x7f08095b;

  public static final int nx_color_divider_horizontal_default = 0x7f08095c;

  public static final int nx_color_divider_horizontal_without_padding = 0x7f08095d;

  public static final int nx_color_divider_preference_default = 0x7f08095e;

  public static final int nx_color_divider_preference_group = 0x7f08095f;

  public static final int nx_color_edit_text_delete_icon_normal = 0x7f080960;

  public static final int nx_color_edit_text_delete_icon_pressed = 0x7f080961;

  public static final int nx_color_edittext_default_background = 0x7f080962;

  public static final int nx_color_edittext_default_background_focus = 0x7f080963;

  public static final int nx_color_edittext_default_background_normal = 0x7f080964;

  public static final int nx_color_edittext_password_icon = 0x7f080965;

  public static final int nx_color_edittext_warning_background = 0x7f080966;

  public static final int nx_color_edittext_warning_background_normal = 0x7f080967;

  public static final int nx_color_full_page_statement_privacy_icon = 0x7f080968;

  public static final int nx_color_internet_label_white_button = 0x7f080969;

  public static final int nx_color_internet_label_white_button_normal = 0x7f08096a;

  public static final int nx_color_internet_label_white_button_pressed = 0x7f08096b;

  public static final int nx_color_list_preference_bg = 0x7f08096c;

  public static final int nx_color_list_statusbar_bg = 0x7f08096d;

  /**
   * The listitem background fields pair each position with a normal and a pressed form, full,
   * head, middle and tail, from 0x96e to 0x975. So the pressed form is the normal form plus 1 in
   * this group only.
   */
  public static final int nx_color_listitem_backgroud_full_normal = 0x7f08096e;

  public static final int nx_color_listitem_backgroud_full_pressed = 0x7f08096f;

  public static final int nx_color_listitem_backgroud_head_normal = 0x7f080970;

  public static final int nx_color_listitem_backgroud_head_pressed = 0x7f080971;

  public static final int nx_color_listitem_backgroud_middle_normal = 0x7f080972;

  public static final int nx_color_listitem_backgroud_middle_pressed = 0x7f080973;

  public static final int nx_color_listitem_backgroud_tail_normal = 0x7f080974;

  public static final int nx_color_listitem_backgroud_tail_pressed = 0x7f080975;

  public static final int nx_color_lock_pattern_inner_circle = 0x7f080976;

  public static final int nx_color_lock_pattern_outer_circle = 0x7f080977;

  public static final int nx_color_menu_ic_cancel = 0x7f080978;

  public static final int nx_color_menu_ic_expand_normal = 0x7f080979;

  public static final int nx_color_menu_ic_more = 0x7f08097a;

  public static final int nx_color_menu_ic_save = 0x7f08097b;

  public static final int nx_color_menu_icon_cancel = 0x7f08097c;

  public static final int nx_color_menu_icon_cancel_disable = 0x7f08097d;

  public static final int nx_color_menu_icon_cancel_normal = 0x7f08097e;

  public static final int nx_color_menu_icon_save = 0x7f08097f;

  public static final int nx_color_menu_icon_save_disable = 0x7f080980;

  public static final int nx_color_menu_icon_save_normal = 0x7f080981;

  public static final int nx_color_navigation_popup_bg = 0x7f080982;

  public static final int nx_color_number_keyboard_blur_circle = 0x7f080983;

  public static final int nx_color_number_keyboard_delete = 0x7f080984;

  public static final int nx_color_number_keyboard_normal_circle = 0x7f080985;

  public static final int nx_color_panel_bg_with_shadow = 0x7f080986;

  public static final int nx_color_panel_nine_patch_bg_with_shadow = 0x7f080987;

  public static final int nx_color_popup_list_bottom_normal = 0x7f080988;

  public static final int nx_color_popup_list_bottom_pressed = 0x7f080989;

  public static final int nx_color_popup_list_bottom_selector = 0x7f08098a;

  public static final int nx_color_popup_list_center_normal = 0x7f08098b;

  public static final int nx_color_popup_list_center_pressed = 0x7f08098c;

  public static final int nx_color_popup_list_center_selector = 0x7f08098d;

  public static final int nx_color_popup_list_top_normal = 0x7f08098e;

  public static final int nx_color_popup_list_top_pressed = 0x7f08098f;

  public static final int nx_color_popup_list_top_selector = 0x7f080990;

  public static final int nx_color_preference_bg = 0x7f080991;

  public static final int nx_color_preference_bg_selector = 0x7f080992;

  /**
   * The six rate star fields run from 0x993 to 0x998: big half, off, on, then small half, off, on.
   * Size is the first key of the sort and state the second.
   */
  public static final int nx_color_rate_star_big_half = 0x7f080993;

  public static final int nx_color_rate_star_big_off = 0x7f080994;

  public static final int nx_color_rate_star_big_on = 0x7f080995;

  public static final int nx_color_rate_star_small_half = 0x7f080996;

  public static final int nx_color_rate_star_small_off = 0x7f080997;

  public static final int nx_color_rate_star_small_on = 0x7f080998;

  public static final int nx_color_ratingbar_drawable_big = 0x7f080999;

  public static final int nx_color_ratingbar_drawable_small = 0x7f08099a;

  public static final int nx_color_rotate_expander = 0x7f08099b;

  public static final int nx_color_scrollbar_handle_vertical = 0x7f08099c;

  public static final int nx_color_scrollbar_thumb = 0x7f08099d;

  public static final int nx_color_scrolling_tabview_bg = 0x7f08099e;

  public static final int nx_color_search_view_cursor = 0x7f08099f;

  public static final int nx_color_search_view_icon = 0x7f0809a0;

  public static final int nx_color_searchview_ex_background = 0x7f0809a1;

  public static final int nx_color_simple_lock_filled_rectangle_icon = 0x7f0809a2;

  public static final int nx_color_simple_lock_outlined_rectangle_icon = 0x7f0809a3;

  public static final int nx_color_simple_lock_transparent_filled_rectangle_icon = 0x7f0809a4;

  public static final int nx_color_simple_lock_transparent_outlined_rectangle_icon = 0x7f0809a5;

  public static final int nx_color_slide_copy_background = 0x7f0809a6;

  public static final int nx_color_slide_delete_background = 0x7f0809a7;

  public static final int nx_color_slide_rename_background = 0x7f0809a8;

  public static final int nx_color_slide_view_delete = 0x7f0809a9;

  public static final int nx_color_spinner_rotate_icon = 0x7f0809aa;

  public static final int nx_color_support_menu_item_cover = 0x7f0809ab;

  public static final int nx_color_tablayout_bg = 0x7f0809ac;

  public static final int nx_color_text_cursor_default = 0x7f0809ad;

  public static final int nx_color_tool_navigation_view_bg = 0x7f0809ae;

  public static final int nx_color_toolbar_menu_bg = 0x7f0809af;

  public static final int nx_color_vertical_alert_dialog_bottom = 0x7f0809b0;

  public static final int nx_color_vertical_alert_dialog_middle = 0x7f0809b1;

  public static final int nx_control_background_30dp_material = 0x7f0809b2;

  public static final int nx_control_background_40dp_material = 0x7f0809b3;

  public static final int nx_cursor_default = 0x7f0809b4;

  /**
   * The _4_4 suffix is part of the name, and the ID, 0x9b5, is just the next index after
   * nx_cursor_default at 0x9b4.
   */
  public static final int nx_cursor_default_4_4 = 0x7f0809b5;

  public static final int nx_custom_snack_background = 0x7f0809b6;

  public static final int nx_design_bottom_navigation_item_background = 0x7f0809b7;

  public static final int nx_detail_floating_arrow_down = 0x7f0809b8;

  public static final int nx_detail_floating_arrow_up = 0x7f0809b9;

  public static final int nx_detail_floating_background = 0x7f0809ba;

  public static final int nx_dialog_btn_left_shape_normal = 0x7f0809bc;

  public static final int nx_dialog_btn_left_shape_pressed = 0x7f0809bd;

  public static final int nx_dialog_btn_right_shape_normal = 0x7f0809be;

  public static final int nx_dialog_btn_right_shape_pressed = 0x7f0809bf;

  public static final int nx_dialog_close = 0x7f0809c0;

  public static final int nx_dialog_img_cancel = 0x7f0809c1;

  public static final int nx_dialog_img_close = 0x7f0809c2;

  public static final int nx_dialog_img_confirm = 0x7f0809c3;

  public static final int nx_dialog_item_selected = 0x7f0809c4;

  public static final int nx_discrete_seekbar_tick_mark_material_theme2 = 0x7f0809c5;

  public static final int nx_divider_horizontal_default = 0x7f0809c6;

  public static final int nx_edit_text_display = 0x7f0809c7;

  public static final int nx_edit_text_hide = 0x7f0809c8;

  public static final int nx_expand_rotate_icon_theme2 = 0x7f0809c9;

  public static final int nx_expander_group = 0x7f0809ca;

  public static final int nx_font_size_cut = 0x7f0809ce;

  public static final int nx_font_size_progress = 0x7f0809cf;

  public static final int nx_grid_selector_background = 0x7f0809d0;

  public static final int nx_grid_selector_background_focus = 0x7f0809d1;

  public static final int nx_grid_selector_background_pressed = 0x7f0809d2;

  public static final int nx_group_list_selector_item = 0x7f0809d3;

  public static final int nx_group_list_selector_item_select = 0x7f0809d4;

  public static final int nx_ic_add_theme2 = 0x7f0809d5;

  public static final int nx_ic_btn_next = 0x7f0809d6;

  public static final int nx_ic_btn_next_focus_title_normal = 0x7f0809d7;

  public static final int nx_ic_button_loading = 0x7f0809d8;

  public static final int nx_ic_color_btn_next_focus_title_normal = 0x7f0809d9;

  public static final int nx_ic_contact_picture = 0x7f0809da;

  public static final int nx_ic_edit_text_delete = 0x7f0809db;

  public static final int nx_ic_info = 0x7f0809dc;

  public static final int nx_ic_more_vert = 0x7f0809dd;

  public static final int nx_ic_search = 0x7f0809de;

  public static final int nx_ic_titlebar_back = 0x7f0809df;

  public static final int nx_icon_btn_check = 0x7f0809e0;

  public static final int nx_icon_btn_check_off_normal = 0x7f0809e1;

  public static final int nx_icon_btn_check_on_normal = 0x7f0809e2;

  public static final int nx_icon_btn_selected_to_unselected = 0x7f0809e3;

  public static final int nx_icon_btn_unselected_to_selected = 0x7f0809e4;

  public static final int nx_icon_fast_scroll = 0x7f0809e5;

  public static final int nx_install_load_progress_circle_load = 0x7f0809e6;

  public static final int nx_install_load_progress_circle_pause = 0x7f0809e7;

  public static final int nx_install_load_progress_circle_reload = 0x7f0809e8;

  public static final int nx_item_bg = 0x7f0809e9;

  /**
   * nx_like_icon is 0x9f1 while nx_item_bg just above is 0x9e9, so the seven indexes 0x9ea to
   * 0x9f0 are unnamed here.
   */
  public static final int nx_like_icon = 0x7f0809f1;

  public static final int nx_like_icon_normal = 0x7f0809f2;

  public static final int nx_like_icon_pressed = 0x7f0809f3;

  public static final int nx_list_popupwindow_selector_background = 0x7f0809f4;

  public static final int nx_list_selector_background = 0x7f0809f5;

  public static final int nx_list_selector_background_disabled = 0x7f0809f6;

  public static final int nx_list_selector_background_transition = 0x7f0809f7;

  public static final int nx_listitem_backgroud_full = 0x7f0809f8;

  public static final int nx_listitem_backgroud_head = 0x7f0809f9;

  public static final int nx_listitem_backgroud_middle = 0x7f0809fa;

  public static final int nx_listitem_backgroud_tail = 0x7f0809fb;

  public static final int nx_menu_background = 0x7f0809fe;

  public static final int nx_menu_dropdown_panel = 0x7f0809ff;

  public static final int nx_menu_ic_checkbox = 0x7f080a00;

  /**
   * The 19 in this name is text, not a number the ID derives from: the field sits at 0xa01,
   * directly between nx_menu_ic_checkbox (0xa00) and nx_menu_ic_checkbox_selected (0xa02).
   */
  public static final int nx_menu_ic_checkbox_19_selected = 0x7f080a01;

  public static final int nx_menu_ic_checkbox_selected = 0x7f080a02;

  public static final int nx_navigation_default_ripple = 0x7f080a03;

  public static final int nx_navigation_linear_divider = 0x7f080a04;

  public static final int nx_near_alert_button_progress_background = 0x7f080a05;

  public static final int nx_op_btn_checkbox_material_anim = 0x7f080a09;

  public static final int nx_op_btn_checkbox_special_material_anim = 0x7f080a0a;

  public static final int nx_op_btn_default_mtrl_shape = 0x7f080a0b;

  public static final int nx_op_btn_radio_material_anim = 0x7f080a0c;

  public static final int nx_page_indicator_dot = 0x7f080a0d;

  public static final int nx_page_indicator_dot_stroke = 0x7f080a0e;

  public static final int nx_panel_drag_view = 0x7f080a10;

  public static final int nx_panel_new_drag_view = 0x7f080a11;

  public static final int nx_picker_full_bg = 0x7f080a12;

  public static final int nx_popup_bg = 0x7f080a13;

  public static final int nx_popup_list_selector = 0x7f080a14;

  public static final int nx_popup_list_window_bg = 0x7f080a15;

  /**
   * theme2 is 0xa17 and theme3 0xa18, but the unsuffixed nx_popup_list_window_bg is 0xa15. Index
   * 0xa16 has no field here, so the theme number does not add to the base ID.
   */
  public static final int nx_popup_list_window_bg_theme2 = 0x7f080a17;

  public static final int nx_popup_list_window_bg_theme3 = 0x7f080a18;

  public static final int nx_presee_state = 0x7f080a19;

  public static final int nx_progress_horizontal = 0x7f080a1a;

  public static final int nx_progress_indeterminate_horizontal = 0x7f080a1b;

  public static final int nx_progressbar_bg_full = 0x7f080a1c;

  public static final int nx_progressbar_indeterminate1 = 0x7f080a1d;

  public static final int nx_progressbar_indeterminate2 = 0x7f080a1e;

  public static final int nx_progressbar_indeterminate3 = 0x7f080a1f;

  public static final int nx_progressbar_progress_full = 0x7f080a20;

  public static final int nx_radio_button_disable_off = 0x7f080a21;

  public static final int nx_radio_button_disable_on = 0x7f080a22;

  public static final int nx_radio_button_off = 0x7f080a23;

  public static final int nx_radio_button_on = 0x7f080a24;

  public static final int nx_recommended_last_bg = 0x7f080a25;

  public static final int nx_red_dot_stroke_circle = 0x7f080a26;

  public static final int nx_round_cancel = 0x7f080a27;

  public static final int nx_round_image_view_shadow = 0x7f080a28;

  public static final int nx_scrollbar_handle_horizontal = 0x7f080a29;

  public static final int nx_scrollbar_handle_vertical = 0x7f080a2a;

  public static final int nx_search_clear_selector = 0x7f080a2b;

  public static final int nx_search_linear_divider = 0x7f080a2c;

  public static final int nx_search_view_back_theme1 = 0x7f080a2d;

  public static final int nx_search_view_back_theme2 = 0x7f080a2e;

  public static final int nx_search_view_bg = 0x7f080a2f;

  public static final int nx_search_view_close_theme2 = 0x7f080a30;

  public static final int nx_search_view_icon_theme2 = 0x7f080a31;

  public static final int nx_searchview_edit_background = 0x7f080a32;

  public static final int nx_searchview_textfield_default = 0x7f080a33;

  public static final int nx_searchview_textfield_disable = 0x7f080a34;

  public static final int nx_searchview_voice = 0x7f080a35;

  public static final int nx_searchview_voice_normal = 0x7f080a36;

  public static final int nx_searchview_voice_pressed = 0x7f080a37;

  /**
   * nx_seek_thumb is 0xa4f and the previous field, nx_searchview_voice_pressed, is 0xa37, so 23
   * indexes, 0xa38 to 0xa4e, have no field in this class.
   */
  public static final int nx_seek_thumb = 0x7f080a4f;

  public static final int nx_seek_thumb_disable = 0x7f080a50;

  public static final int nx_seek_thumb_normal = 0x7f080a51;

  public static final int nx_seekbar_thumb_meterial_anim_theme2 = 0x7f080a52;

  public static final int nx_seekbar_thumb_pressed_to_unpressed_animation_theme2 = 0x7f080a53;

  public static final int nx_seekbar_thumb_pressed_to_unpressed_theme2 = 0x7f080a54;

  public static final int nx_seekbar_thumb_unpressed_to_pressed_animation_theme2 = 0x7f080a55;

  public static final int nx_seekbar_thumb_unpressed_to_pressed_theme2 = 0x7f080a56;

  public static final int nx_seekbar_tick_mark = 0x7f080a57;

  public static final int nx_seekbar_track_material_theme2 = 0x7f080a58;

  public static final int nx_shape_btn_check = 0x7f080a59;

  public static final int nx_shape_btn_check_off_disabled = 0x7f080a5b;

  public static final int nx_shape_btn_check_off_normal = 0x7f080a5d;

  public static final int nx_shape_checkbox_part_to_unselected = 0x7f080a5f;

  public static final int nx_shape_checkbox_selected_to_unselected = 0x7f080a60;

  public static final int nx_shape_checkbox_state = 0x7f080a62;

  public static final int nx_shape_checkbox_unselected_to_part = 0x7f080a63;

  public static final int nx_shape_checkbox_unselected_to_selected = 0x7f080a64;

  public static final int nx_shape_snackbar_background = 0x7f080a66;

  public static final int nx_slide_view_delete = 0x7f080a6b;

  public static final int nx_snack_bar_background = 0x7f080a6c;

  public static final int nx_spinner_dropdown_background = 0x7f080a6d;

  public static final int nx_spinner_dropdown_background_down = 0x7f080a6e;

  public static final int nx_spinner_dropdown_background_up = 0x7f080a6f;

  public static final int nx_stepless_progress_cut = 0x7f080a70;

  public static final int nx_stepless_progress_default = 0x7f080a71;

  public static final int nx_stepless_progress_thumb = 0x7f080a72;

  public static final int nx_stepless_progress_thumb_disabled = 0x7f080a73;

  public static final int nx_stepless_progress_thumb_normal = 0x7f080a74;

  /**
   * The nx_support_abc_ names echo abc_ names from the top of the class but hold different IDs.
   * For example, this field is 0x7f080a75, while abc_btn_switch_to_on_mtrl_00001 is 0x7f08043b, so
   * the two prefixes must not be used interchangeably.
   */
  public static final int nx_support_abc_btn_switch_to_on_mtrl_00001 = 0x7f080a75;

  public static final int nx_support_abc_btn_switch_to_on_mtrl_00012 = 0x7f080a76;

  public static final int nx_support_abc_cab_background_internal_bg = 0x7f080a77;

  public static final int nx_support_abc_cab_background_top_material = 0x7f080a78;

  public static final int nx_support_abc_cab_background_top_mtrl_alpha = 0x7f080a79;

  public static final int nx_support_abc_edit_text_material = 0x7f080a7a;

  public static final int nx_support_abc_ic_ab_back_mtrl_am_alpha = 0x7f080a7b;

  public static final int nx_support_abc_ic_commit_search_api_mtrl_alpha = 0x7f080a7c;

  public static final int nx_support_abc_ic_go_search_api_mtrl_alpha = 0x7f080a7d;

  public static final int nx_support_abc_ic_search_api_mtrl_alpha = 0x7f080a7e;

  public static final int nx_support_abc_item_background_holo_light = 0x7f080a7f;

  public static final int nx_support_abc_list_divider_mtrl_alpha = 0x7f080a80;

  public static final int nx_support_abc_list_focused_holo = 0x7f080a81;

  public static final int nx_support_abc_list_longpressed_holo = 0x7f080a82;

  public static final int nx_support_abc_list_pressed_holo_light = 0x7f080a83;

  public static final int nx_support_abc_list_selector_background_transition_holo_light = 0x7f080a84;

  public static final int nx_support_abc_list_selector_disabled_holo_light = 0x7f080a85;

  public static final int nx_support_abc_list_selector_holo_light = 0x7f080a86;

  public static final int nx_support_abc_menu_hardkey_panel_mtrl_mult = 0x7f080a87;

  public static final int nx_support_abc_switch_thumb_material = 0x7f080a88;

  public static final int nx_support_abc_textfield_activated_mtrl_alpha = 0x7f080a89;

  public static final int nx_support_abc_textfield_default_mtrl_alpha = 0x7f080a8a;

  public static final int nx_switch_loading = 0x7f080a8b;

  public static final int nx_switch_themed_checked_drawable = 0x7f080a8c;

  public static final int nx_switch_themed_loading_checked_background = 0x7f080a8d;

  public static final int nx_switch_themed_loading_drawable = 0x7f080a8e;

  public static final int nx_switch_themed_loading_unchecked_background = 0x7f080a8f;

  public static final int nx_switch_themed_unchecked_drawable = 0x7f080a90;

  /**
   * The value jumps from nx_switch_themed_unchecked_drawable at 0xa90 to 0xaa3 here, leaving 18
   * indexes, 0xa91 through 0xaa2, unnamed here.
   */
  public static final int nx_tab_navigation_view_bg = 0x7f080aa3;

  public static final int nx_tab_selected = 0x7f080aa4;

  public static final int nx_tablayout_bg = 0x7f080aa5;

  public static final int nx_text_ripple_bg = 0x7f080aa6;

  public static final int nx_text_select_left_default = 0x7f080aa7;

  public static final int nx_text_select_left_tint = 0x7f080aa8;

  public static final int nx_text_select_middle_default = 0x7f080aa9;

  public static final int nx_text_select_middle_tint = 0x7f080aaa;

  public static final int nx_text_select_right_default = 0x7f080aab;

  public static final int nx_text_select_right_tint = 0x7f080aac;

  public static final int nx_theme2_btn_check_off_disabled = 0x7f080aad;

  public static final int nx_theme2_btn_check_off_normal = 0x7f080aae;

  public static final int nx_theme2_btn_check_on_disabled = 0x7f080aaf;

  public static final int nx_theme2_btn_check_on_normal = 0x7f080ab0;

  public static final int nx_theme2_btn_next = 0x7f080ab1;

  public static final int nx_theme2_btn_next_disabled = 0x7f080ab2;

  public static final int nx_theme2_btn_next_normal = 0x7f080ab3;

  public static final int nx_theme2_btn_next_pressed = 0x7f080ab4;

  public static final int nx_theme2_btn_part_check_on_disabled = 0x7f080ab5;

  public static final int nx_theme2_btn_part_check_on_normal = 0x7f080ab6;

  public static final int nx_theme2_loading_dialog_button_bg = 0x7f080ab7;

  /**
   * The tool_tips arrow fields pair each direction with a _theme1 form on adjacent IDs. The down
   * and up directions also have a _vector form, so down takes three IDs, 0xab8 to 0xaba, while
   * left and right take two each.
   */
  public static final int nx_tool_tips_arrow_down = 0x7f080ab8;

  public static final int nx_tool_tips_arrow_down_theme1 = 0x7f080ab9;

  public static final int nx_tool_tips_arrow_down_vector = 0x7f080aba;

  public static final int nx_tool_tips_arrow_left = 0x7f080abb;

  public static final int nx_tool_tips_arrow_left_theme1 = 0x7f080abc;

  public static final int nx_tool_tips_arrow_right = 0x7f080abd;

  public static final int nx_tool_tips_arrow_right_theme1 = 0x7f080abe;

  public static final int nx_tool_tips_arrow_up = 0x7f080abf;

  public static final int nx_tool_tips_arrow_up_theme1 = 0x7f080ac0;

  public static final int nx_tool_tips_arrow_up_vector = 0x7f080ac1;

  /**
   * nx_tool_tips_background is 0xac2 and its _theme1 form is 0xac4, so this pair, unlike the
   * arrows just above, is two apart, with 0xac3 unnamed here.
   */
  public static final int nx_tool_tips_background = 0x7f080ac2;

  public static final int nx_tool_tips_background_theme1 = 0x7f080ac4;

  public static final int nx_tool_tips_delete_icon = 0x7f080ac5;

  public static final int nx_tool_tips_dismiss_background = 0x7f080ac6;

  public static final int nx_tool_tips_dismiss_src = 0x7f080ac7;

  public static final int nx_tool_tips_icon = 0x7f080ac8;

  public static final int nx_toolbar_menu_bg = 0x7f080ac9;

  public static final int nx_toolbar_text_menu_bg = 0x7f080ace;

  public static final int nx_toolbar_text_menu_bg_normal = 0x7f080acf;

  public static final int nx_toolbar_text_menu_bg_pressed = 0x7f080ad0;

  public static final int nx_top_tip_bg = 0x7f080ad1;

  public static final int nx_top_tip_icon = 0x7f080ad2;

  public static final int nx_touchsearch_collect_normal = 0x7f080ad3;

  public static final int nx_touchsearch_point = 0x7f080ad4;

  public static final int nx_touchsearch_popup_bottom_bg = 0x7f080ad5;

  public static final int nx_touchsearch_popup_top_bg_single = 0x7f080ad6;

  public static final int nx_touchsearch_second_name_background = 0x7f080ad7;

  public static final int nx_touchsearch_second_name_bg = 0x7f080ad8;

  /**
   * The value jumps from nx_touchsearch_second_name_bg at 0xad8 to 0xae8 here, so the 15 indexes
   * 0xad9 to 0xae7 have no field in this class.
   */
  public static final int nx_upload_or_dowload_default = 0x7f080ae8;

  /**
   * nxtext_select_middle_default (0xaea) sorts after every nx_ name because '_' (0x5F) sorts
   * before 't' (0x74). It is a different entry from nx_text_select_middle_default at 0xaa9.
   */
  public static final int nxtext_select_middle_default = 0x7f080aea;

  public static final int off = 0x7f080aeb;

  public static final int on = 0x7f080aec;

  public static final int onekey_close = 0x7f080aed;

  /**
   * This value, 0xba0, is 178 indexes past onekey_close at 0xaed, the widest gap in the class. The
   * indexes 0xaee through 0xb9f have no field here.
   */
  public static final int preference_list_divider_material = 0x7f080ba0;

  public static final int preference_list_loading = 0x7f080ba1;

  public static final int q_and_a = 0x7f080ba4;

  public static final int qq_login_half = 0x7f080ba5;

  public static final int qq_mul_login = 0x7f080ba6;

  public static final int red = 0x7f080ba9;

  public static final int regs_text_selector = 0x7f080bab;

  public static final int right_arraw_google = 0x7f080bac;

  public static final int right_zu_arraw = 0x7f080bad;

  public static final int right_zu_arraw_selector = 0x7f080bae;

  public static final int scrollbar_handle_vertical = 0x7f080bb1;

  public static final int shape_big = 0x7f080bb5;

  public static final int shape_unbind_account = 0x7f080bb9;

  public static final int shape_unbind_account_primary = 0x7f080bba;

  public static final int test_custom_background = 0x7f080bc3;

  public static final int titlebar_back = 0x7f080bce;

  public static final int tooltip_frame_dark = 0x7f080bd2;

  public static final int tooltip_frame_light = 0x7f080bd3;

  public static final int transparent = 0x7f080bd4;

  public static final int transparent_holder_30dp = 0x7f080bd5;

  public static final int uc_default_avatar_circle = 0x7f080bdd;

  public static final int uc_ic_right_arrow = 0x7f080bde;

  public static final int uc_icon_cloud = 0x7f080bdf;

  public static final int uc_icon_findphone = 0x7f080be0;

  public static final int uc_icon_game = 0x7f080be1;

  public static final int uc_icon_go = 0x7f080be2;

  public static final int uc_icon_home = 0x7f080be3;

  public static final int uc_icon_market = 0x7f080be4;

  public static final int uc_icon_online_device = 0x7f080be5;

  public static final int uc_icon_operation_float_view_bg = 0x7f080be6;

  public static final int uc_icon_pop_dialog_bg = 0x7f080be7;

  /**
   * uc_icon_pop_dialog_cancel (0xbe8) and uc_icon_pop_dialog_cancle (0xbe9) are two distinct
   * entries one index apart. Each name loads its own entry, so neither spelling stands in for the
   * other.
   */
  public static final int uc_icon_pop_dialog_cancel = 0x7f080be8;

  public static final int uc_icon_pop_dialog_cancle = 0x7f080be9;

  public static final int uc_icon_pop_dialog_envelope_bottom = 0x7f080bea;

  public static final int uc_icon_pop_dialog_envelope_head = 0x7f080beb;

  public static final int uc_icon_pop_dialog_title_left = 0x7f080bec;

  public static final int uc_icon_pop_dialog_title_right = 0x7f080bed;

  public static final int uc_icon_theme = 0x7f080bee;

  public static final int uc_real_name_ver_bg = 0x7f080bef;

  public static final int uc_subscript_rec_shape_red_bg = 0x7f080bf0;

  public static final int uc_vip_edit = 0x7f080bf1;

  public static final int uncheck_rigs_stoken = 0x7f080bfc;

  public static final int upgrade_notify_icon = 0x7f080bfd;

  /**
   * The three usercenter_ui_banner_ fields, 0xbfe to 0xc00, are separate from the banner_ fields
   * near the start at 0x4b8 to 0x4bb. For example, banner_gray_radius and
   * usercenter_ui_banner_gray_radius differ.
   */
  public static final int usercenter_ui_banner_black_background = 0x7f080bfe;

  public static final int usercenter_ui_banner_gray_radius = 0x7f080bff;

  public static final int usercenter_ui_banner_white_radius = 0x7f080c00;

  public static final int userinfo_head_background = 0x7f080c01;

  public static final int userinfo_head_img_edit_icon = 0x7f080c02;

  public static final int vector_no_connection = 0x7f080c03;

  public static final int vector_no_content = 0x7f080c04;

  /**
   * The verify_ prefixed fields, 0xc05 to 0xc08, have look-alike names elsewhere in the class.
   * Each holds its own ID, for example verify_icon_register_successed is 0xc08 while
   * icon_register_successed is 0x7e8.
   */
  public static final int verify_color_actionbar_back_black = 0x7f080c05;

  public static final int verify_color_actionbar_back_white = 0x7f080c06;

  public static final int verify_icon_avatar_default = 0x7f080c07;

  public static final int verify_icon_register_successed = 0x7f080c08;

  public static final int vip_heytap = 0x7f080c0a;

  public static final int vip_mine_next = 0x7f080c0b;

  public static final int vip_mine_press_status_selector = 0x7f080c0c;

  public static final int vip_scanner_selector = 0x7f080c0d;

  /**
   * wechat_mul_login is 0xc10, two indexes past vip_scanner_selector at 0xc0d, so 0xc0e and 0xc0f
   * are unnamed here.
   */
  public static final int wechat_mul_login = 0x7f080c10;

  /**
   * This is the highest value in the class, 0x7f080c11: entry index 0xc11 = 3089, and signed
   * decimal 2131233809. That index is far below the 16-bit limit of 0xffff, so no value spills
   * into the type byte.
   */
  public static final int wx_login_half = 0x7f080c11;

  /**
   * Only this class could call the constructor, and it never does, so no R$drawable object exists.
   * Every member is static and reachable through the class name alone.
   */
  private R$drawable() {}
}
