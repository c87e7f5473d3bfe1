/*
 * Holds int identifiers for drawable resources, one public static final field per drawable name,
 * which other code passes to resource-loading calls such as Context.getDrawable or
 * ImageView.setImageResource instead of naming image files directly. There are no methods and no
 * mutable state; the final modifier and private constructor leave the static fields as the only
 * way in. Because each field is a compile-time constant, Java copies its value into every class
 * that reads it when that class compiles, so a changed value here reaches only callers that are
 * recompiled as well.
 */
package com.calrario.usercenter.webview;

/**
 * The dollar sign is part of the class name as written, so Java source refers to this type as
 * R$drawable. Being final, it cannot be subclassed, and no field depends on any instance, so
 * callers read every value straight off the class.
 */
public final class R$drawable {
    /**
     * Fields appear in alphabetical order of name, and their values rise with that order,
     * beginning at 2131231790 here and ending at 2131233809 on the last field. Each
     * literal-initialised static final int is a constant expression, so any of these fields may
     * appear as a case label in a switch over a resource id.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231790;
    public static final int abc_action_bar_item_background_material = 2131231791;
    public static final int abc_btn_borderless_material = 2131231792;
    public static final int abc_btn_check_material = 2131231793;
    public static final int abc_btn_check_material_anim = 2131231794;
    /**
     * Only two frames of this series are declared, suffixed 000 and 015, and they hold adjacent
     * values, 2131231795 and 2131231796. The suffix numbers therefore say nothing about value
     * spacing: the 015 entry is one above the 000 entry, not fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231795;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231796;
    public static final int abc_btn_colored_material = 2131231797;
    public static final int abc_btn_default_mtrl_shape = 2131231798;
    public static final int abc_btn_radio_material = 2131231799;
    public static final int abc_btn_radio_material_anim = 2131231800;
    /**
     * As with the check series above, the radio series keeps just its 000 and 015 entries, at
     * 2131231801 and 2131231802, one apart despite the fifteen-step gap in their suffixes.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231801;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231802;
    /**
     * The switch series holds only suffixes 00001 and 00012, at 2131231803 and 2131231804; moving
     * from the first to the second is a step of one in value, while the suffix grows by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231803;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231804;
    public static final int abc_cab_background_internal_bg = 2131231805;
    public static final int abc_cab_background_top_material = 2131231806;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231807;
    public static final int abc_control_background_material = 2131231808;
    public static final int abc_dialog_material_background = 2131231809;
    public static final int abc_edit_text_material = 2131231810;
    public static final int abc_ic_ab_back_material = 2131231811;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231812;
    public static final int abc_ic_clear_material = 2131231813;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231814;
    public static final int abc_ic_go_search_api_material = 2131231815;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231816;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231817;
    public static final int abc_ic_menu_overflow_material = 2131231818;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231819;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231820;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231821;
    public static final int abc_ic_search_api_material = 2131231822;
    public static final int abc_ic_star_black_16dp = 2131231823;
    public static final int abc_ic_star_black_36dp = 2131231824;
    public static final int abc_ic_star_black_48dp = 2131231825;
    public static final int abc_ic_star_half_black_16dp = 2131231826;
    public static final int abc_ic_star_half_black_36dp = 2131231827;
    public static final int abc_ic_star_half_black_48dp = 2131231828;
    public static final int abc_ic_voice_search_api_material = 2131231829;
    public static final int abc_item_background_holo_dark = 2131231830;
    public static final int abc_item_background_holo_light = 2131231831;
    public static final int abc_list_divider_material = 2131231832;
    public static final int abc_list_divider_mtrl_alpha = 2131231833;
    public static final int abc_list_focused_holo = 2131231834;
    public static final int abc_list_longpressed_holo = 2131231835;
    public static final int abc_list_pressed_holo_dark = 2131231836;
    public static final int abc_list_pressed_holo_light = 2131231837;
    /**
     * The dark and light variants of each selector here are separate constants with neighbouring
     * values, 2131231838 and 2131231839 for this pair, so choosing a theme variant means choosing
     * the field, not adjusting a number.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131231838;
    public static final int abc_list_selector_background_transition_holo_light = 2131231839;
    public static final int abc_list_selector_disabled_holo_dark = 2131231840;
    public static final int abc_list_selector_disabled_holo_light = 2131231841;
    public static final int abc_list_selector_holo_dark = 2131231842;
    public static final int abc_list_selector_holo_light = 2131231843;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231844;
    public static final int abc_popup_background_mtrl_mult = 2131231845;
    public static final int abc_ratingbar_indicator_material = 2131231846;
    public static final int abc_ratingbar_material = 2131231847;
    public static final int abc_ratingbar_small_material = 2131231848;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231849;
    /**
     * The scrubber series keeps frames 000 and 005 only, at 2131231850 and 2131231851, again one
     * apart in value while five apart in suffix.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231850;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231851;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231852;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231853;
    public static final int abc_seekbar_thumb_material = 2131231854;
    public static final int abc_seekbar_tick_mark_material = 2131231855;
    public static final int abc_seekbar_track_material = 2131231856;
    public static final int abc_spinner_mtrl_am_alpha = 2131231857;
    public static final int abc_spinner_textfield_background_material = 2131231858;
    public static final int abc_switch_thumb_material = 2131231859;
    public static final int abc_switch_track_mtrl_alpha = 2131231860;
    public static final int abc_tab_indicator_material = 2131231861;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231862;
    public static final int abc_text_cursor_material = 2131231863;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231864;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231865;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231866;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231867;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231868;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231869;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231870;
    public static final int abc_textfield_default_mtrl_alpha = 2131231871;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231872;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231873;
    public static final int abc_textfield_search_material = 2131231874;
    /**
     * Values here are not a dense sequence: the field above holds 2131231874 and this one
     * 2131231876, so 2131231875 belongs to no field in this class. Subtracting the first value
     * from a field therefore does not give a usable array index over these fields.
     */
    public static final int abc_vector_test = 2131231876;
    /**
     * Another skipped value sits here: 2131231876 is followed by 2131231878, leaving 2131231877
     * undeclared. From this line the names starting with ac_ follow one another with values rising
     * by one until the end of the ac_userinfo entries.
     */
    public static final int ac_cord_icon_empty = 2131231878;
    public static final int ac_cord_vip_mine_next = 2131231879;
    public static final int ac_ui_bg_user_avatar_edit = 2131231880;
    /**
     * This field and check_rigs_stoken further down share the tail of their names but hold
     * different values, 2131231881 here and 2131232128 there, so each resolves to its own
     * drawable; uncheck_rigs_stoken has yet another value, 2131233788.
     */
    public static final int ac_ui_check_rigs_stoken = 2131231881;
    public static final int ac_ui_ic_vip_head_default_guide = 2131231882;
    public static final int ac_ui_icon_app_default_list = 2131231883;
    public static final int ac_ui_icon_avatar_default = 2131231884;
    /**
     * ac_ui_icon_back_gray, at 2131231885, and the shorter icon_back_gray, at 2131232708, are
     * distinct constants; swapping one name for the other in a caller changes which drawable is
     * loaded.
     */
    public static final int ac_ui_icon_back_gray = 2131231885;
    public static final int ac_ui_icon_close_gray = 2131231886;
    public static final int ac_ui_icon_list_phone = 2131231887;
    public static final int ac_ui_icon_login_bottom_info = 2131231888;
    public static final int ac_ui_icon_login_close = 2131231889;
    public static final int ac_ui_icon_setting_guide_info = 2131231890;
    /**
     * ac_ui_onekey_close holds 2131231891, while the plain onekey_close near the end of the class
     * holds 2131233517, so the prefixed and unprefixed names are not aliases.
     */
    public static final int ac_ui_onekey_close = 2131231891;
    public static final int ac_ui_right_zu_arraw = 2131231892;
    public static final int ac_ui_scrollbar_handle_vertical = 2131231893;
    public static final int ac_ui_uc_ic_right_arrow = 2131231894;
    /**
     * This entry, 2131231895, differs from uc_icon_online_device, 2131233765, even though one name
     * contains the other.
     */
    public static final int ac_ui_uc_icon_online_device = 2131231895;
    public static final int ac_ui_vip_mine_press_status_selector = 2131231896;
    public static final int ac_userinfo_ic_launcher_gallery3d = 2131231897;
    public static final int ac_userinfo_icon_app_default_detail = 2131231898;
    public static final int ac_userinfo_icon_guide_login_and_security = 2131231899;
    /**
     * ac_userinfo_icon_logou is 2131231900 and icon_logou is 2131232733; the names are used as
     * they stand, and each maps to its own value.
     */
    public static final int ac_userinfo_icon_logou = 2131231900;
    public static final int ac_userinfo_icon_register_successed = 2131231901;
    public static final int ac_userinfo_new_remind_point = 2131231902;
    /**
     * ac_userinfo_uc_default_avatar_circle, 2131231903, and uc_default_avatar_circle, 2131233757,
     * are separate ids for separate drawables.
     */
    public static final int ac_userinfo_uc_default_avatar_circle = 2131231903;
    /**
     * The value jumps from 2131231903 on the field above to 2131231913 here, so the nine values
     * from 2131231904 to 2131231912 have no field in this class.
     */
    public static final int account_conflict_black = 2131231913;
    public static final int account_login_record_background = 2131231914;
    public static final int activity_bg = 2131231915;
    public static final int activity_bg_white = 2131231916;
    public static final int activity_manage_pwd_middle = 2131231917;
    public static final int arrow_gray = 2131231920;
    public static final int auth_icon_failed = 2131231921;
    public static final int auth_icon_succeed = 2131231922;
    public static final int auth_icon_tag = 2131231923;
    /**
     * The hide and show password drawables hold neighbouring values, 2131231925 and 2131231926;
     * code that toggles between them must pass one constant for each state, since neither value is
     * derived from the other.
     */
    public static final int avd_hide_password = 2131231925;
    public static final int avd_show_password = 2131231926;
    /**
     * The four banner radius entries run consecutively from 2131231928 to 2131231931, while the
     * usercenter_ui_banner entries near the end hold different values, such as 2131233791 for the
     * gray radius.
     */
    public static final int banner_gray_radius = 2131231928;
    public static final int banner_selected_radius = 2131231929;
    public static final int banner_unselected_radius = 2131231930;
    public static final int banner_white_radius = 2131231931;
    public static final int bg_address_tag_extra_add = 2131231932;
    public static final int bg_address_tag_extra_edit = 2131231933;
    public static final int bg_address_tag_nomal_green = 2131231934;
    public static final int bg_address_tag_press_extra = 2131231935;
    public static final int bg_address_tag_press_green = 2131231936;
    public static final int bg_component_ui_style6 = 2131231937;
    public static final int bg_dialog_phone_sim_list_phone = 2131231938;
    public static final int bg_onetap_login_btn = 2131231941;
    public static final int bg_radius_wihte = 2131231942;
    public static final int bg_sign_credit_exchange_deducation = 2131231943;
    public static final int bg_start_loading_login_center = 2131231944;
    public static final int bg_user_avatar = 2131231945;
    public static final int bg_user_avatar_edit = 2131231946;
    public static final int bg_user_avatar_edit_2 = 2131231947;
    public static final int bg_user_setting_press = 2131231948;
    public static final int bottom_close = 2131231949;
    public static final int bottom_close_press_state = 2131231950;
    /**
     * The checkbox entries are not contiguous: checked_to_unchecked ends at 2131231955 and
     * btn_checkbox_unchecked_mtrl starts at 2131231986, thirty-one values later.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231954;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231955;
    public static final int btn_checkbox_unchecked_mtrl = 2131231986;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231987;
    /**
     * The radio entries start at 2131232059, one hundred and four values after the last checkbox
     * entry, with the off, off_to_on, on and on_to_off names in consecutive order.
     */
    public static final int btn_radio_off_mtrl = 2131232059;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131232060;
    public static final int btn_radio_on_mtrl = 2131232061;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131232062;
    /**
     * cb_on, check_off and check_on hold 2131232125, 2131232126 and 2131232127; they are separate
     * from the short off and on fields, 2131233515 and 2131233516, declared later.
     */
    public static final int cb_on = 2131232125;
    public static final int check_off = 2131232126;
    public static final int check_on = 2131232127;
    public static final int check_rigs_stoken = 2131232128;
    /**
     * The four action bar back colours, black, heytap, normal and white, are consecutive from
     * 2131232130 to 2131232133.
     */
    public static final int color_actionbar_back_black = 2131232130;
    public static final int color_actionbar_back_heytap = 2131232131;
    public static final int color_actionbar_back_normal = 2131232132;
    public static final int color_actionbar_back_white = 2131232133;
    public static final int color_divider_preference_icon_group = 2131232135;
    /**
     * The two more icons hold 2131232144 and 2131232145; the field below, custom_alert_dialog_bg,
     * jumps to 2131232464, so three hundred and eighteen values in between are not declared here.
     */
    public static final int color_menu_ic_more_normal = 2131232144;
    public static final int color_menu_ic_more_normal_new = 2131232145;
    public static final int custom_alert_dialog_bg = 2131232464;
    public static final int default_error_img = 2131232466;
    public static final int design_bottom_navigation_item_background = 2131232468;
    public static final int design_fab_background = 2131232469;
    /**
     * design_ic_visibility and design_ic_visibility_off are adjacent, 2131232470 and 2131232471; a
     * visibility toggle picks one field per state.
     */
    public static final int design_ic_visibility = 2131232470;
    public static final int design_ic_visibility_off = 2131232471;
    public static final int design_password_eye = 2131232472;
    public static final int design_snackbar_background = 2131232473;
    public static final int dialog_button_press = 2131232475;
    public static final int divider_horizontal_default = 2131232478;
    public static final int divider_horizontal_menu = 2131232479;
    /**
     * eye_hide and eye_show hold 2131232488 and 2131232489, distinct from nx_edit_text_display and
     * nx_edit_text_hide further down.
     */
    public static final int eye_hide = 2131232488;
    public static final int eye_show = 2131232489;
    /**
     * The facebook and google login entries are eight consecutive values from 2131232490 to
     * 2131232497, four per service, named half_login, login, login_authorize and mul_login in that
     * order.
     */
    public static final int facebook_half_login = 2131232490;
    public static final int facebook_login = 2131232491;
    public static final int facebook_login_authorize = 2131232492;
    public static final int facebook_mul_login = 2131232493;
    public static final int google_half_login = 2131232494;
    public static final int google_login = 2131232495;
    public static final int google_login_authorize = 2131232496;
    public static final int google_mul_login = 2131232497;
    public static final int guide_heytap = 2131232498;
    /**
     * half_login_sims_selector is 2131232502, and the two expander close defaults that follow take
     * 2131232503 and 2131232504; the three skipped values above it, 2131232499 to 2131232501, are
     * not declared here.
     */
    public static final int half_login_sims_selector = 2131232502;
    public static final int heytap_app_expander_close_default = 2131232503;
    public static final int ht_app_expander_close_default = 2131232504;
    /**
     * ic_ac_launcher_nearme_usercenter, 2131232508, and ic_launcher_nearme_usercenter, 2131232579,
     * are different ids despite sharing most of their names.
     */
    public static final int ic_ac_launcher_nearme_usercenter = 2131232508;
    public static final int ic_arrow_down_24dp = 2131232515;
    public static final int ic_back_arrow_green = 2131232521;
    public static final int ic_back_close = 2131232522;
    public static final int ic_cloud_guide = 2131232543;
    public static final int ic_guide_agreement = 2131232565;
    public static final int ic_heytap_cloud_service = 2131232566;
    public static final int ic_heytap_findmyphone = 2131232567;
    /**
     * The eight launcher icons run consecutively from 2131232573 to 2131232580, in alphabetical
     * order of the part after ic_launcher_.
     */
    public static final int ic_launcher_browser = 2131232573;
    public static final int ic_launcher_calender = 2131232574;
    public static final int ic_launcher_dialer = 2131232575;
    public static final int ic_launcher_gallery3d = 2131232576;
    public static final int ic_launcher_heytap_contacts = 2131232577;
    public static final int ic_launcher_nearme_note = 2131232578;
    public static final int ic_launcher_nearme_usercenter = 2131232579;
    public static final int ic_launcher_smsmms = 2131232580;
    public static final int ic_login_device = 2131232583;
    /**
     * The scan and setting menu icons each come as a normal and a disabled field, with
     * neighbouring values such as 2131232591 and 2131232592 for scan.
     */
    public static final int ic_menu_scan = 2131232591;
    public static final int ic_menu_scan_disabled = 2131232592;
    public static final int ic_menu_setting = 2131232595;
    public static final int ic_menu_setting_disabled = 2131232596;
    /**
     * The four material check and chip icons run from 2131232602 to 2131232605 in name order.
     */
    public static final int ic_mtrl_checked_circle = 2131232602;
    public static final int ic_mtrl_chip_checked_black = 2131232603;
    public static final int ic_mtrl_chip_checked_circle = 2131232604;
    public static final int ic_mtrl_chip_close_circle = 2131232605;
    public static final int ic_pd = 2131232631;
    public static final int ic_right_arrow = 2131232647;
    public static final int ic_switch_guide_backup = 2131232661;
    public static final int ic_switch_guide_location = 2131232662;
    public static final int ic_switch_guide_save = 2131232663;
    /**
     * ic_vip_head_default_guide here, 2131232679, is distinct from
     * ac_ui_ic_vip_head_default_guide, 2131231882.
     */
    public static final int ic_vip_head_default = 2131232678;
    public static final int ic_vip_head_default_guide = 2131232679;
    public static final int ic_vip_help = 2131232680;
    public static final int ic_vip_heytap = 2131232681;
    public static final int ic_vip_hupo = 2131232682;
    public static final int ic_vip_message = 2131232683;
    public static final int ic_vip_service_default = 2131232684;
    public static final int ic_vip_splash_logo = 2131232685;
    /**
     * The action bar detail and menu icons run consecutively from 2131232696 to 2131232702, one
     * value per colour or function suffix.
     */
    public static final int icon_action_bar_detail_credit = 2131232696;
    public static final int icon_actionbar_right_menu_detail_green = 2131232697;
    public static final int icon_actionbar_right_menu_detail_orange = 2131232698;
    public static final int icon_actionbar_right_menu_detail_record = 2131232699;
    public static final int icon_actionbar_right_menu_detail_white = 2131232700;
    public static final int icon_actionbar_right_menu_help_white = 2131232701;
    public static final int icon_actionbar_right_menu_more_white = 2131232702;
    public static final int icon_app_default_detail = 2131232703;
    public static final int icon_app_default_list = 2131232704;
    /**
     * icon_avatar_default is 2131232705, while ac_ui_icon_avatar_default is 2131231884 and
     * bg_user_avatar is 2131231945; each name selects its own drawable.
     */
    public static final int icon_avatar_default = 2131232705;
    public static final int icon_avatar_green = 2131232706;
    public static final int icon_back_black = 2131232707;
    public static final int icon_back_gray = 2131232708;
    public static final int icon_circle_image_default = 2131232709;
    public static final int icon_close_gray = 2131232710;
    public static final int icon_cloud_service = 2131232711;
    public static final int icon_contacts = 2131232714;
    public static final int icon_detail_web = 2131232715;
    public static final int icon_empty = 2131232716;
    /**
     * The family share entries hold 2131232717 to 2131232721, five consecutive values, including
     * the invite, join and send variants.
     */
    public static final int icon_family_share = 2131232717;
    public static final int icon_family_share_invite = 2131232718;
    public static final int icon_family_share_join_suc = 2131232719;
    public static final int icon_family_share_send_suc = 2131232720;
    public static final int icon_family_share_small = 2131232721;
    /**
     * icon_findmyphone is 2131232723, different from ic_heytap_findmyphone at 2131232567 and
     * uc_icon_findphone at 2131233760.
     */
    public static final int icon_findmyphone = 2131232723;
    public static final int icon_guide_login_and_security = 2131232724;
    public static final int icon_heytap_notice = 2131232725;
    public static final int icon_list_phone = 2131232726;
    public static final int icon_list_unknown = 2131232727;
    public static final int icon_list_web = 2131232728;
    public static final int icon_login_bottom_info = 2131232729;
    public static final int icon_login_close = 2131232730;
    public static final int icon_login_exit = 2131232731;
    public static final int icon_login_help = 2131232732;
    public static final int icon_logou = 2131232733;
    public static final int icon_net_error = 2131232735;
    public static final int icon_phone_login = 2131232736;
    public static final int icon_placeholder_contact = 2131232737;
    /**
     * The placeholder icons for contact, mail, password and phone run from 2131232737 to
     * 2131232740, consecutive in that alphabetical order.
     */
    public static final int icon_placeholder_mail = 2131232738;
    public static final int icon_placeholder_password = 2131232739;
    public static final int icon_placeholder_phone = 2131232740;
    /**
     * icon_psw_hide and icon_psw_show hold 2131232741 and 2131232742, a separate pair from
     * eye_hide and eye_show and from the avd_ password entries.
     */
    public static final int icon_psw_hide = 2131232741;
    public static final int icon_psw_show = 2131232742;
    public static final int icon_question_gray = 2131232743;
    public static final int icon_register_successed = 2131232744;
    /**
     * The three step_done entries hold consecutive values 2131232745 to 2131232747. The value just
     * below, 2131232744, belongs to icon_register_successed, and the one just above, 2131232748,
     * has no field here, so the run is exactly three long.
     */
    public static final int icon_reserve_percent_step_done_1 = 2131232745;
    public static final int icon_reserve_percent_step_done_2 = 2131232746;
    public static final int icon_reserve_percent_step_done_3 = 2131232747;
    public static final int icon_setting_guide_info = 2131232749;
    public static final int icon_watch_login = 2131232752;
    public static final int info_green = 2131232758;
    public static final int line_h = 2131232762;
    public static final int line_half_login = 2131232763;
    public static final int line_login = 2131232764;
    /**
     * The list selector entries and the five login_record entries that follow run consecutively
     * from 2131232772 to 2131232779, the record entries covering the no-corner, top, bottom and
     * top-and-bottom shapes.
     */
    public static final int list_big_item_normal = 2131232772;
    public static final int list_middle_selector = 2131232773;
    public static final int list_selector = 2131232774;
    public static final int login_record_bg = 2131232775;
    public static final int login_record_bottom_corners = 2131232776;
    public static final int login_record_no_corners = 2131232777;
    public static final int login_record_top_bottom_corners = 2131232778;
    public static final int login_record_top_corners = 2131232779;
    /**
     * The material icons skip values: keyboard_arrow_left is 2131232784 and keyboard_arrow_right
     * is 2131232787, leaving 2131232785 and 2131232786 undeclared.
     */
    public static final int material_ic_calendar_black_24dp = 2131232781;
    public static final int material_ic_clear_black_24dp = 2131232782;
    public static final int material_ic_edit_black_24dp = 2131232783;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232784;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232787;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232788;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232789;
    /**
     * mine_vip, mine_vip_gray and mine_vip_new are three consecutive values, 2131232801 to
     * 2131232803.
     */
    public static final int mine_vip = 2131232801;
    public static final int mine_vip_gray = 2131232802;
    public static final int mine_vip_new = 2131232803;
    public static final int mtrl_dialog_background = 2131232809;
    public static final int mtrl_dropdown_arrow = 2131232810;
    public static final int mtrl_ic_arrow_drop_down = 2131232811;
    public static final int mtrl_ic_arrow_drop_up = 2131232812;
    public static final int mtrl_ic_cancel = 2131232813;
    public static final int mtrl_ic_error = 2131232814;
    public static final int mtrl_popupmenu_background = 2131232815;
    public static final int mtrl_popupmenu_background_dark = 2131232816;
    public static final int mtrl_tabs_default_indicator = 2131232817;
    public static final int navigation_empty_icon = 2131232835;
    public static final int new_remind_point = 2131232836;
    public static final int next_drawable = 2131232837;
    /**
     * The notification entries run without gaps from 2131232840 to 2131232851, twelve values
     * covering backgrounds, pressed states, icon backgrounds and the panel icon background.
     */
    public static final int notification_action_background = 2131232840;
    public static final int notification_bg = 2131232841;
    public static final int notification_bg_low = 2131232842;
    public static final int notification_bg_low_normal = 2131232843;
    public static final int notification_bg_low_pressed = 2131232844;
    public static final int notification_bg_normal = 2131232845;
    public static final int notification_bg_normal_pressed = 2131232846;
    public static final int notification_icon_background = 2131232847;
    public static final int notification_template_icon_bg = 2131232848;
    public static final int notification_template_icon_low_bg = 2131232849;
    public static final int notification_tile_bg = 2131232850;
    public static final int notify_panel_notification_icon_bg = 2131232851;
    /**
     * The nx_ block starts here at 2131232866 and is the longest run of related names in the
     * class, ending at nx_upload_or_dowload_default, 2131233512.
     */
    public static final int nx_activity_content_foreground = 2131232866;
    public static final int nx_activity_title_bar = 2131232867;
    public static final int nx_alert_dialog_button = 2131232871;
    /**
     * The alert dialog button states disable, normal and pressed hold 2131232883 to 2131232885,
     * twelve above nx_alert_dialog_button at 2131232871.
     */
    public static final int nx_alertdialog_button_disable = 2131232883;
    public static final int nx_alertdialog_button_normal = 2131232884;
    public static final int nx_alertdialog_button_pressed = 2131232885;
    /**
     * The expander open and close entries, each with a default variant, are four consecutive
     * values from 2131232886 to 2131232889.
     */
    public static final int nx_app_expander_close = 2131232886;
    public static final int nx_app_expander_close_default = 2131232887;
    public static final int nx_app_expander_open = 2131232888;
    public static final int nx_app_expander_open_default = 2131232889;
    public static final int nx_back_theme2 = 2131232893;
    public static final int nx_bg_panel = 2131232894;
    public static final int nx_bg_ripple = 2131232895;
    public static final int nx_bottom_dialog_btn_shape_normal = 2131232897;
    public static final int nx_bottom_dialog_btn_shape_pressed = 2131232898;
    public static final int nx_btn_add_row_theme2 = 2131232899;
    public static final int nx_btn_app_expander_open_theme2 = 2131232900;
    public static final int nx_btn_check = 2131232901;
    /**
     * The check states skip every second value: off_disabled is 2131232902, off_normal 2131232904,
     * on_disabled 2131232906 and on_normal 2131232908, with the odd values in between undeclared.
     */
    public static final int nx_btn_check_off_disabled = 2131232902;
    public static final int nx_btn_check_off_normal = 2131232904;
    public static final int nx_btn_check_on_disabled = 2131232906;
    public static final int nx_btn_check_on_normal = 2131232908;
    public static final int nx_btn_check_on_normal_tint = 2131232910;
    /**
     * The indeterminate_to_checked series 000 to 005 holds six consecutive values, 2131232911 to
     * 2131232916, so here, and only within this run, each suffix step adds exactly one.
     */
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_000 = 2131232911;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_001 = 2131232912;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_002 = 2131232913;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_003 = 2131232914;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_004 = 2131232915;
    public static final int nx_btn_checkbox_indeterminate_to_checked_mtrl_005 = 2131232916;
    /**
     * The special indeterminate_to_checked series runs 000 to 005 over 2131232917 to 2131232922,
     * directly after the plain series ends.
     */
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 2131232917;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 2131232918;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 2131232919;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 2131232920;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 2131232921;
    public static final int nx_btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 2131232922;
    /**
     * Frames 000 to 005 of the special unchecked_to_indeterminate series hold 2131232923 to
     * 2131232928, and the two _005 disable variants follow at 2131232929 and 2131232930 before the
     * next series begins.
     */
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 2131232923;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 2131232924;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 2131232925;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 2131232926;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 2131232927;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 2131232928;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 2131232929;
    public static final int nx_btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 2131232930;
    /**
     * The to_on series has frames 000 to 005 at 2131232931 to 2131232936, then _005_disable at
     * 2131232937 and _disable at 2131232938.
     */
    public static final int nx_btn_checkbox_to_on_mtrl_000 = 2131232931;
    public static final int nx_btn_checkbox_to_on_mtrl_001 = 2131232932;
    public static final int nx_btn_checkbox_to_on_mtrl_002 = 2131232933;
    public static final int nx_btn_checkbox_to_on_mtrl_003 = 2131232934;
    public static final int nx_btn_checkbox_to_on_mtrl_004 = 2131232935;
    public static final int nx_btn_checkbox_to_on_mtrl_005 = 2131232936;
    public static final int nx_btn_checkbox_to_on_mtrl_005_disable = 2131232937;
    public static final int nx_btn_checkbox_to_on_mtrl_disable = 2131232938;
    /**
     * The unchecked_to_indeterminate frames 000 to 005 sit at 2131232939 to 2131232944, with the
     * _005_disable variant at 2131232945.
     */
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 2131232939;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 2131232940;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 2131232941;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 2131232942;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 2131232943;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 2131232944;
    public static final int nx_btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 2131232945;
    /**
     * In the circle checkbox series a _000_disable entry sits between frames 000 and 001, so 000
     * is 2131232946 and 001 is 2131232948, two apart. The final frame 005 is 2131232952, six above
     * 000, not five.
     */
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000 = 2131232946;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_000_disable = 2131232947;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_001 = 2131232948;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_002 = 2131232949;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_003 = 2131232950;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_004 = 2131232951;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_005 = 2131232952;
    public static final int nx_btn_circle_checkbox_to_on_mtrl_005_disable = 2131232953;
    /**
     * The default button state entries, including the theme2 material variant, run consecutively
     * from 2131232954 to 2131232958.
     */
    public static final int nx_btn_default = 2131232954;
    public static final int nx_btn_default_disabled = 2131232955;
    public static final int nx_btn_default_material_theme2 = 2131232956;
    public static final int nx_btn_default_normal = 2131232957;
    public static final int nx_btn_default_pressed = 2131232958;
    public static final int nx_btn_delete_row_theme2 = 2131232959;
    public static final int nx_btn_detail_theme2 = 2131232960;
    /**
     * The dropdown button and its disabled, normal and pressed states run from 2131232961 to
     * 2131232964.
     */
    public static final int nx_btn_dropdown = 2131232961;
    public static final int nx_btn_dropdown_disabled = 2131232962;
    public static final int nx_btn_dropdown_normal = 2131232963;
    public static final int nx_btn_dropdown_pressed = 2131232964;
    public static final int nx_btn_list_theme2 = 2131232965;
    public static final int nx_btn_low_shape_normal = 2131232966;
    public static final int nx_btn_low_shape_pressed = 2131232967;
    public static final int nx_btn_more_theme2 = 2131232968;
    /**
     * part_check_on_disabled and part_check_on_normal are 2131232970 and 2131232972, two apart,
     * like the check states above.
     */
    public static final int nx_btn_part_check_on_disabled = 2131232970;
    public static final int nx_btn_part_check_on_normal = 2131232972;
    public static final int nx_btn_radio = 2131232974;
    /**
     * The radio to_on frames 000 to 010 hold eleven consecutive values, 2131232975 to 2131232985,
     * so frame 010 is exactly ten above frame 000; the checked_disable and disable entries
     * continue the run at 2131232986 and 2131232987.
     */
    public static final int nx_btn_radio_to_on_mtrl_000 = 2131232975;
    public static final int nx_btn_radio_to_on_mtrl_001 = 2131232976;
    public static final int nx_btn_radio_to_on_mtrl_002 = 2131232977;
    public static final int nx_btn_radio_to_on_mtrl_003 = 2131232978;
    public static final int nx_btn_radio_to_on_mtrl_004 = 2131232979;
    public static final int nx_btn_radio_to_on_mtrl_005 = 2131232980;
    public static final int nx_btn_radio_to_on_mtrl_006 = 2131232981;
    public static final int nx_btn_radio_to_on_mtrl_007 = 2131232982;
    public static final int nx_btn_radio_to_on_mtrl_008 = 2131232983;
    public static final int nx_btn_radio_to_on_mtrl_009 = 2131232984;
    public static final int nx_btn_radio_to_on_mtrl_010 = 2131232985;
    public static final int nx_btn_radio_to_on_mtrl_checked_disable = 2131232986;
    public static final int nx_btn_radio_to_on_mtrl_disable = 2131232987;
    /**
     * The special checkbox series places _000_disable and _000_theme2 right after frame 000, so
     * 000 is 2131232988 but 001 is 2131232991, three above it; frame 009 is 2131232999, eleven
     * above 000, and its disable and theme2 variants follow.
     */
    public static final int nx_btn_special_checkbox_to_on_mtrl_000 = 2131232988;
    public static final int nx_btn_special_checkbox_to_on_mtrl_000_disable = 2131232989;
    public static final int nx_btn_special_checkbox_to_on_mtrl_000_theme2 = 2131232990;
    public static final int nx_btn_special_checkbox_to_on_mtrl_001 = 2131232991;
    public static final int nx_btn_special_checkbox_to_on_mtrl_002 = 2131232992;
    public static final int nx_btn_special_checkbox_to_on_mtrl_003 = 2131232993;
    public static final int nx_btn_special_checkbox_to_on_mtrl_004 = 2131232994;
    public static final int nx_btn_special_checkbox_to_on_mtrl_005 = 2131232995;
    public static final int nx_btn_special_checkbox_to_on_mtrl_006 = 2131232996;
    public static final int nx_btn_special_checkbox_to_on_mtrl_007 = 2131232997;
    public static final int nx_btn_special_checkbox_to_on_mtrl_008 = 2131232998;
    public static final int nx_btn_special_checkbox_to_on_mtrl_009 = 2131232999;
    public static final int nx_btn_special_checkbox_to_on_mtrl_009_disable = 2131233000;
    public static final int nx_btn_special_checkbox_to_on_mtrl_009_theme2 = 2131233001;
    public static final int nx_btn_theme2_add_row = 2131233002;
    public static final int nx_btn_theme2_delete_ripple = 2131233003;
    public static final int nx_btn_theme2_delete_row = 2131233004;
    public static final int nx_button_state_anim_material = 2131233005;
    public static final int nx_button_state_list_anim_material = 2131233006;
    /**
     * The six check box state entries, disabled and enabled for indeterminate, off and on, run
     * from 2131233009 to 2131233014.
     */
    public static final int nx_check_box_disable_indeterminate = 2131233009;
    public static final int nx_check_box_disable_off = 2131233010;
    public static final int nx_check_box_disable_on = 2131233011;
    public static final int nx_check_box_indeterminate = 2131233012;
    public static final int nx_check_box_off = 2131233013;
    public static final int nx_check_box_on = 2131233014;
    public static final int nx_checkbox_state = 2131233017;
    public static final int nx_close_only_image_icon = 2131233019;
    /**
     * The colorful white middle alert button states disable, normal and pressed run from
     * 2131233020 to 2131233022.
     */
    public static final int nx_color_alert_btn_colorful_white_middle_disable = 2131233020;
    public static final int nx_color_alert_btn_colorful_white_middle_normal = 2131233021;
    public static final int nx_color_alert_btn_colorful_white_middle_pressed = 2131233022;
    public static final int nx_color_alert_button_bottom_background = 2131233023;
    public static final int nx_color_alert_button_left = 2131233024;
    public static final int nx_color_alert_button_right = 2131233025;
    public static final int nx_color_alert_dialog_bg_with_shadow = 2131233026;
    /**
     * The shadow variants suffixed 54, 66 and 78 hold 2131233027 to 2131233029; their suffixes
     * climb by twelve while their values climb by one.
     */
    public static final int nx_color_alert_dialog_bg_with_shadow_54 = 2131233027;
    public static final int nx_color_alert_dialog_bg_with_shadow_66 = 2131233028;
    public static final int nx_color_alert_dialog_bg_with_shadow_78 = 2131233029;
    public static final int nx_color_alert_dialog_button = 2131233030;
    public static final int nx_color_alertdialog_button_background = 2131233031;
    public static final int nx_color_alertdialog_content_background = 2131233032;
    public static final int nx_color_alertdialog_content_full_background = 2131233033;
    public static final int nx_color_alertdialog_list_area = 2131233034;
    public static final int nx_color_alertdialog_title_bar = 2131233035;
    /**
     * The back arrow entries, covering plain, disabled, inverse and pressed states, run
     * consecutively from 2131233036 to 2131233042.
     */
    public static final int nx_color_back_arrow = 2131233036;
    public static final int nx_color_back_arrow_disabled = 2131233037;
    public static final int nx_color_back_arrow_inverse_normal = 2131233038;
    public static final int nx_color_back_arrow_inverse_pressed = 2131233039;
    public static final int nx_color_back_arrow_inverse_selector = 2131233040;
    public static final int nx_color_back_arrow_normal = 2131233041;
    public static final int nx_color_back_arrow_pressed = 2131233042;
    public static final int nx_color_bottom_tool_navigation_item_bg = 2131233043;
    public static final int nx_color_btn_check_mark = 2131233044;
    public static final int nx_color_btn_colorful_white_disabled = 2131233045;
    public static final int nx_color_btn_colorful_white_middle = 2131233046;
    public static final int nx_color_btn_colorful_white_normal = 2131233047;
    public static final int nx_color_btn_colorful_white_pressed = 2131233048;
    public static final int nx_color_btn_delete = 2131233049;
    public static final int nx_color_btn_delete_disabled = 2131233050;
    public static final int nx_color_btn_delete_normal = 2131233051;
    public static final int nx_color_btn_delete_pressed = 2131233052;
    public static final int nx_color_btn_detail = 2131233053;
    /**
     * The eye on and off drawables each come in a static and an anim form, four consecutive values
     * from 2131233054 to 2131233057.
     */
    public static final int nx_color_btn_eye_off = 2131233054;
    public static final int nx_color_btn_eye_off_anim = 2131233055;
    public static final int nx_color_btn_eye_on = 2131233056;
    public static final int nx_color_btn_eye_on_anim = 2131233057;
    public static final int nx_color_btn_large = 2131233058;
    public static final int nx_color_btn_large_light = 2131233059;
    public static final int nx_color_btn_more = 2131233061;
    public static final int nx_color_btn_more_disabled = 2131233062;
    public static final int nx_color_btn_more_normal = 2131233063;
    public static final int nx_color_btn_more_pressed = 2131233064;
    /**
     * The next button and its disabled, focus, normal and pressed variants run from 2131233065 to
     * 2131233069.
     */
    public static final int nx_color_btn_next = 2131233065;
    public static final int nx_color_btn_next_disabled = 2131233066;
    public static final int nx_color_btn_next_focus = 2131233067;
    public static final int nx_color_btn_next_normal = 2131233068;
    public static final int nx_color_btn_next_pressed = 2131233069;
    /**
     * The radio off and on entries, each with a disable variant and a transition animation, run
     * from 2131233070 to 2131233075.
     */
    public static final int nx_color_btn_radio_off = 2131233070;
    public static final int nx_color_btn_radio_off_disable = 2131233071;
    public static final int nx_color_btn_radio_off_to_on_animation = 2131233072;
    public static final int nx_color_btn_radio_on = 2131233073;
    public static final int nx_color_btn_radio_on_disable = 2131233074;
    public static final int nx_color_btn_radio_on_to_off_animation = 2131233075;
    public static final int nx_color_btn_select = 2131233076;
    public static final int nx_color_btn_select_disable = 2131233077;
    public static final int nx_color_btn_select_normal = 2131233078;
    public static final int nx_color_btn_select_pressed = 2131233079;
    public static final int nx_color_btn_small = 2131233080;
    public static final int nx_color_btn_small_light = 2131233081;
    public static final int nx_color_btn_stress = 2131233082;
    public static final int nx_color_btn_stress_disabled = 2131233083;
    public static final int nx_color_btn_stress_normal = 2131233084;
    public static final int nx_color_btn_stress_pressed = 2131233085;
    public static final int nx_color_btn_theme_next = 2131233086;
    public static final int nx_color_btn_theme_radius_next = 2131233087;
    /**
     * The six checkbox transition entries step by two, 2131233088, 2131233090 and so on up to
     * 2131233098; the odd values between them have no field here.
     */
    public static final int nx_color_checkbox_part_to_selected = 2131233088;
    public static final int nx_color_checkbox_part_to_unselected = 2131233090;
    public static final int nx_color_checkbox_selected_to_part = 2131233092;
    public static final int nx_color_checkbox_selected_to_unselected = 2131233094;
    public static final int nx_color_checkbox_unselected_to_part = 2131233096;
    public static final int nx_color_checkbox_unselected_to_selected = 2131233098;
    /**
     * The delete alert dialog entries run without gaps from 2131233100 to 2131233115, covering the
     * bottom, middle, top and list pieces with their pressed variants.
     */
    public static final int nx_color_delete_alert_dialog_bottom = 2131233100;
    public static final int nx_color_delete_alert_dialog_bottom_pressed = 2131233101;
    public static final int nx_color_delete_alert_dialog_default = 2131233102;
    public static final int nx_color_delete_alert_dialog_list_bottom = 2131233103;
    public static final int nx_color_delete_alert_dialog_list_middle = 2131233104;
    public static final int nx_color_delete_alert_dialog_list_top = 2131233105;
    public static final int nx_color_delete_alert_dialog_list_top_low_press = 2131233106;
    public static final int nx_color_delete_alert_dialog_middle = 2131233107;
    public static final int nx_color_delete_alert_dialog_middle_pressed = 2131233108;
    public static final int nx_color_delete_alert_dialog_top = 2131233109;
    public static final int nx_color_delete_alert_dialog_top_no_divider = 2131233110;
    public static final int nx_color_delete_alert_dialog_top_no_divider_pressed = 2131233111;
    public static final int nx_color_delete_alert_dialog_top_pressed = 2131233112;
    public static final int nx_color_delete_alert_middle_shape_pressed = 2131233113;
    public static final int nx_color_delete_alert_shape_normal = 2131233114;
    public static final int nx_color_delete_alert_shape_pressed = 2131233115;
    public static final int nx_color_divider_horizontal_default = 2131233116;
    public static final int nx_color_divider_horizontal_without_padding = 2131233117;
    public static final int nx_color_divider_preference_default = 2131233118;
    public static final int nx_color_divider_preference_group = 2131233119;
    public static final int nx_color_edit_text_delete_icon_normal = 2131233120;
    public static final int nx_color_edit_text_delete_icon_pressed = 2131233121;
    public static final int nx_color_edittext_default_background = 2131233122;
    public static final int nx_color_edittext_default_background_focus = 2131233123;
    public static final int nx_color_edittext_default_background_normal = 2131233124;
    public static final int nx_color_edittext_password_icon = 2131233125;
    public static final int nx_color_edittext_warning_background = 2131233126;
    public static final int nx_color_edittext_warning_background_normal = 2131233127;
    public static final int nx_color_full_page_statement_privacy_icon = 2131233128;
    public static final int nx_color_internet_label_white_button = 2131233129;
    public static final int nx_color_internet_label_white_button_normal = 2131233130;
    public static final int nx_color_internet_label_white_button_pressed = 2131233131;
    public static final int nx_color_list_preference_bg = 2131233132;
    public static final int nx_color_list_statusbar_bg = 2131233133;
    /**
     * The list item backgrounds come as normal and pressed pairs for full, head, middle and tail,
     * eight consecutive values from 2131233134 to 2131233141.
     */
    public static final int nx_color_listitem_backgroud_full_normal = 2131233134;
    public static final int nx_color_listitem_backgroud_full_pressed = 2131233135;
    public static final int nx_color_listitem_backgroud_head_normal = 2131233136;
    public static final int nx_color_listitem_backgroud_head_pressed = 2131233137;
    public static final int nx_color_listitem_backgroud_middle_normal = 2131233138;
    public static final int nx_color_listitem_backgroud_middle_pressed = 2131233139;
    public static final int nx_color_listitem_backgroud_tail_normal = 2131233140;
    public static final int nx_color_listitem_backgroud_tail_pressed = 2131233141;
    public static final int nx_color_lock_pattern_inner_circle = 2131233142;
    public static final int nx_color_lock_pattern_outer_circle = 2131233143;
    public static final int nx_color_menu_ic_cancel = 2131233144;
    public static final int nx_color_menu_ic_expand_normal = 2131233145;
    public static final int nx_color_menu_ic_more = 2131233146;
    public static final int nx_color_menu_ic_save = 2131233147;
    /**
     * The cancel and save menu icons each come with disable and normal variants, six consecutive
     * values from 2131233148 to 2131233153.
     */
    public static final int nx_color_menu_icon_cancel = 2131233148;
    public static final int nx_color_menu_icon_cancel_disable = 2131233149;
    public static final int nx_color_menu_icon_cancel_normal = 2131233150;
    public static final int nx_color_menu_icon_save = 2131233151;
    public static final int nx_color_menu_icon_save_disable = 2131233152;
    public static final int nx_color_menu_icon_save_normal = 2131233153;
    public static final int nx_color_navigation_popup_bg = 2131233154;
    public static final int nx_color_number_keyboard_blur_circle = 2131233155;
    public static final int nx_color_number_keyboard_delete = 2131233156;
    public static final int nx_color_number_keyboard_normal_circle = 2131233157;
    public static final int nx_color_panel_bg_with_shadow = 2131233158;
    public static final int nx_color_panel_nine_patch_bg_with_shadow = 2131233159;
    /**
     * The popup list bottom, center and top entries each have normal, pressed and selector
     * variants, nine consecutive values from 2131233160 to 2131233168.
     */
    public static final int nx_color_popup_list_bottom_normal = 2131233160;
    public static final int nx_color_popup_list_bottom_pressed = 2131233161;
    public static final int nx_color_popup_list_bottom_selector = 2131233162;
    public static final int nx_color_popup_list_center_normal = 2131233163;
    public static final int nx_color_popup_list_center_pressed = 2131233164;
    public static final int nx_color_popup_list_center_selector = 2131233165;
    public static final int nx_color_popup_list_top_normal = 2131233166;
    public static final int nx_color_popup_list_top_pressed = 2131233167;
    public static final int nx_color_popup_list_top_selector = 2131233168;
    public static final int nx_color_preference_bg = 2131233169;
    public static final int nx_color_preference_bg_selector = 2131233170;
    /**
     * The rating star drawables cover big and small sizes in half, off and on states, six values
     * from 2131233171 to 2131233176.
     */
    public static final int nx_color_rate_star_big_half = 2131233171;
    public static final int nx_color_rate_star_big_off = 2131233172;
    public static final int nx_color_rate_star_big_on = 2131233173;
    public static final int nx_color_rate_star_small_half = 2131233174;
    public static final int nx_color_rate_star_small_off = 2131233175;
    public static final int nx_color_rate_star_small_on = 2131233176;
    public static final int nx_color_ratingbar_drawable_big = 2131233177;
    public static final int nx_color_ratingbar_drawable_small = 2131233178;
    public static final int nx_color_rotate_expander = 2131233179;
    public static final int nx_color_scrollbar_handle_vertical = 2131233180;
    public static final int nx_color_scrollbar_thumb = 2131233181;
    public static final int nx_color_scrolling_tabview_bg = 2131233182;
    public static final int nx_color_search_view_cursor = 2131233183;
    public static final int nx_color_search_view_icon = 2131233184;
    public static final int nx_color_searchview_ex_background = 2131233185;
    /**
     * The four simple lock rectangle icons, filled and outlined in opaque and transparent forms,
     * run from 2131233186 to 2131233189.
     */
    public static final int nx_color_simple_lock_filled_rectangle_icon = 2131233186;
    public static final int nx_color_simple_lock_outlined_rectangle_icon = 2131233187;
    public static final int nx_color_simple_lock_transparent_filled_rectangle_icon = 2131233188;
    public static final int nx_color_simple_lock_transparent_outlined_rectangle_icon = 2131233189;
    public static final int nx_color_slide_copy_background = 2131233190;
    public static final int nx_color_slide_delete_background = 2131233191;
    public static final int nx_color_slide_rename_background = 2131233192;
    public static final int nx_color_slide_view_delete = 2131233193;
    public static final int nx_color_spinner_rotate_icon = 2131233194;
    public static final int nx_color_support_menu_item_cover = 2131233195;
    public static final int nx_color_tablayout_bg = 2131233196;
    public static final int nx_color_text_cursor_default = 2131233197;
    public static final int nx_color_tool_navigation_view_bg = 2131233198;
    public static final int nx_color_toolbar_menu_bg = 2131233199;
    public static final int nx_color_vertical_alert_dialog_bottom = 2131233200;
    public static final int nx_color_vertical_alert_dialog_middle = 2131233201;
    public static final int nx_control_background_30dp_material = 2131233202;
    public static final int nx_control_background_40dp_material = 2131233203;
    public static final int nx_cursor_default = 2131233204;
    /**
     * nx_cursor_default_4_4 is a separate constant, 2131233205, one above nx_cursor_default.
     */
    public static final int nx_cursor_default_4_4 = 2131233205;
    public static final int nx_design_bottom_navigation_item_background = 2131233207;
    public static final int nx_detail_floating_background = 2131233210;
    /**
     * The left and right dialog button shapes each have normal and pressed variants, consecutive
     * from 2131233212 to 2131233215.
     */
    public static final int nx_dialog_btn_left_shape_normal = 2131233212;
    public static final int nx_dialog_btn_left_shape_pressed = 2131233213;
    public static final int nx_dialog_btn_right_shape_normal = 2131233214;
    public static final int nx_dialog_btn_right_shape_pressed = 2131233215;
    public static final int nx_dialog_close = 2131233216;
    public static final int nx_dialog_img_cancel = 2131233217;
    public static final int nx_dialog_img_close = 2131233218;
    public static final int nx_dialog_img_confirm = 2131233219;
    public static final int nx_dialog_item_selected = 2131233220;
    public static final int nx_discrete_seekbar_tick_mark_material_theme2 = 2131233221;
    public static final int nx_divider_horizontal_default = 2131233222;
    public static final int nx_edit_text_display = 2131233223;
    public static final int nx_edit_text_hide = 2131233224;
    public static final int nx_expand_rotate_icon_theme2 = 2131233225;
    public static final int nx_expander_group = 2131233226;
    public static final int nx_font_size_cut = 2131233230;
    public static final int nx_font_size_progress = 2131233231;
    public static final int nx_grid_selector_background = 2131233232;
    public static final int nx_grid_selector_background_focus = 2131233233;
    public static final int nx_grid_selector_background_pressed = 2131233234;
    public static final int nx_group_list_selector_item = 2131233235;
    public static final int nx_group_list_selector_item_select = 2131233236;
    public static final int nx_ic_add_theme2 = 2131233237;
    public static final int nx_ic_button_loading = 2131233240;
    public static final int nx_ic_color_btn_next_focus_title_normal = 2131233241;
    public static final int nx_ic_contact_picture = 2131233242;
    public static final int nx_ic_info = 2131233244;
    public static final int nx_ic_more_vert = 2131233245;
    public static final int nx_ic_search = 2131233246;
    public static final int nx_ic_titlebar_back = 2131233247;
    public static final int nx_icon_fast_scroll = 2131233253;
    /**
     * The install progress circle entries for load, pause and reload run from 2131233254 to
     * 2131233256.
     */
    public static final int nx_install_load_progress_circle_load = 2131233254;
    public static final int nx_install_load_progress_circle_pause = 2131233255;
    public static final int nx_install_load_progress_circle_reload = 2131233256;
    public static final int nx_item_bg = 2131233257;
    public static final int nx_like_icon = 2131233265;
    public static final int nx_like_icon_normal = 2131233266;
    public static final int nx_like_icon_pressed = 2131233267;
    public static final int nx_list_popupwindow_selector_background = 2131233268;
    public static final int nx_list_selector_background = 2131233269;
    public static final int nx_list_selector_background_disabled = 2131233270;
    public static final int nx_list_selector_background_transition = 2131233271;
    /**
     * The nx_listitem_backgroud entries here, 2131233272 to 2131233275, are distinct from the
     * nx_color_listitem_backgroud normal and pressed entries declared above.
     */
    public static final int nx_listitem_backgroud_full = 2131233272;
    public static final int nx_listitem_backgroud_head = 2131233273;
    public static final int nx_listitem_backgroud_middle = 2131233274;
    public static final int nx_listitem_backgroud_tail = 2131233275;
    public static final int nx_menu_background = 2131233278;
    public static final int nx_menu_dropdown_panel = 2131233279;
    public static final int nx_navigation_default_ripple = 2131233283;
    public static final int nx_navigation_linear_divider = 2131233284;
    public static final int nx_near_alert_button_progress_background = 2131233285;
    public static final int nx_op_btn_checkbox_material_anim = 2131233289;
    public static final int nx_op_btn_checkbox_special_material_anim = 2131233290;
    public static final int nx_op_btn_default_mtrl_shape = 2131233291;
    public static final int nx_op_btn_radio_material_anim = 2131233292;
    public static final int nx_page_indicator_dot = 2131233293;
    public static final int nx_page_indicator_dot_stroke = 2131233294;
    public static final int nx_panel_drag_view = 2131233296;
    public static final int nx_panel_new_drag_view = 2131233297;
    public static final int nx_picker_full_bg = 2131233298;
    public static final int nx_popup_bg = 2131233299;
    public static final int nx_popup_list_selector = 2131233300;
    public static final int nx_popup_list_window_bg = 2131233301;
    public static final int nx_popup_list_window_bg_theme2 = 2131233303;
    public static final int nx_popup_list_window_bg_theme3 = 2131233304;
    public static final int nx_presee_state = 2131233305;
    public static final int nx_progress_horizontal = 2131233306;
    public static final int nx_progress_indeterminate_horizontal = 2131233307;
    public static final int nx_progressbar_bg_full = 2131233308;
    /**
     * The three indeterminate progress frames, numbered 1 to 3, hold consecutive values 2131233309
     * to 2131233311.
     */
    public static final int nx_progressbar_indeterminate1 = 2131233309;
    public static final int nx_progressbar_indeterminate2 = 2131233310;
    public static final int nx_progressbar_indeterminate3 = 2131233311;
    public static final int nx_progressbar_progress_full = 2131233312;
    /**
     * The radio button disable and enabled states, off and on, run from 2131233313 to 2131233316.
     */
    public static final int nx_radio_button_disable_off = 2131233313;
    public static final int nx_radio_button_disable_on = 2131233314;
    public static final int nx_radio_button_off = 2131233315;
    public static final int nx_radio_button_on = 2131233316;
    public static final int nx_round_cancel = 2131233319;
    public static final int nx_round_image_view_shadow = 2131233320;
    public static final int nx_scrollbar_handle_horizontal = 2131233321;
    public static final int nx_scrollbar_handle_vertical = 2131233322;
    public static final int nx_search_clear_selector = 2131233323;
    public static final int nx_search_linear_divider = 2131233324;
    public static final int nx_search_view_back_theme1 = 2131233325;
    public static final int nx_search_view_back_theme2 = 2131233326;
    public static final int nx_search_view_bg = 2131233327;
    public static final int nx_search_view_close_theme2 = 2131233328;
    public static final int nx_search_view_icon_theme2 = 2131233329;
    public static final int nx_searchview_edit_background = 2131233330;
    public static final int nx_searchview_textfield_default = 2131233331;
    public static final int nx_searchview_textfield_disable = 2131233332;
    public static final int nx_searchview_voice = 2131233333;
    public static final int nx_searchview_voice_normal = 2131233334;
    public static final int nx_searchview_voice_pressed = 2131233335;
    public static final int nx_seek_thumb = 2131233359;
    public static final int nx_seek_thumb_disable = 2131233360;
    public static final int nx_seek_thumb_normal = 2131233361;
    public static final int nx_seekbar_thumb_meterial_anim_theme2 = 2131233362;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_animation_theme2 = 2131233363;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_theme2 = 2131233364;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_animation_theme2 = 2131233365;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_theme2 = 2131233366;
    public static final int nx_seekbar_tick_mark = 2131233367;
    public static final int nx_seekbar_track_material_theme2 = 2131233368;
    public static final int nx_shape_btn_check = 2131233369;
    /**
     * The shape check entries step by two, 2131233371 and 2131233373, and the two checkbox shape
     * transitions below sit four apart, at 2131233376 and 2131233380.
     */
    public static final int nx_shape_btn_check_off_disabled = 2131233371;
    public static final int nx_shape_btn_check_off_normal = 2131233373;
    public static final int nx_shape_checkbox_selected_to_unselected = 2131233376;
    public static final int nx_shape_checkbox_unselected_to_selected = 2131233380;
    public static final int nx_shape_snackbar_background = 2131233382;
    public static final int nx_slide_view_delete = 2131233387;
    public static final int nx_spinner_dropdown_background = 2131233389;
    public static final int nx_spinner_dropdown_background_down = 2131233390;
    public static final int nx_spinner_dropdown_background_up = 2131233391;
    public static final int nx_stepless_progress_cut = 2131233392;
    public static final int nx_stepless_progress_default = 2131233393;
    public static final int nx_stepless_progress_thumb = 2131233394;
    public static final int nx_stepless_progress_thumb_disabled = 2131233395;
    public static final int nx_stepless_progress_thumb_normal = 2131233396;
    /**
     * The nx_support_abc entries hold their own values, such as 2131233397 for
     * switch_to_on_mtrl_00001, separate from the abc_ entry with the same tail at 2131231803.
     */
    public static final int nx_support_abc_btn_switch_to_on_mtrl_00001 = 2131233397;
    public static final int nx_support_abc_btn_switch_to_on_mtrl_00012 = 2131233398;
    public static final int nx_support_abc_cab_background_internal_bg = 2131233399;
    public static final int nx_support_abc_cab_background_top_material = 2131233400;
    public static final int nx_support_abc_cab_background_top_mtrl_alpha = 2131233401;
    public static final int nx_support_abc_edit_text_material = 2131233402;
    public static final int nx_support_abc_ic_ab_back_mtrl_am_alpha = 2131233403;
    public static final int nx_support_abc_ic_commit_search_api_mtrl_alpha = 2131233404;
    public static final int nx_support_abc_ic_go_search_api_mtrl_alpha = 2131233405;
    public static final int nx_support_abc_ic_search_api_mtrl_alpha = 2131233406;
    public static final int nx_support_abc_item_background_holo_light = 2131233407;
    public static final int nx_support_abc_list_divider_mtrl_alpha = 2131233408;
    public static final int nx_support_abc_list_focused_holo = 2131233409;
    public static final int nx_support_abc_list_longpressed_holo = 2131233410;
    public static final int nx_support_abc_list_pressed_holo_light = 2131233411;
    public static final int nx_support_abc_list_selector_background_transition_holo_light = 2131233412;
    public static final int nx_support_abc_list_selector_disabled_holo_light = 2131233413;
    public static final int nx_support_abc_list_selector_holo_light = 2131233414;
    public static final int nx_support_abc_menu_hardkey_panel_mtrl_mult = 2131233415;
    public static final int nx_support_abc_switch_thumb_material = 2131233416;
    public static final int nx_support_abc_textfield_activated_mtrl_alpha = 2131233417;
    public static final int nx_support_abc_textfield_default_mtrl_alpha = 2131233418;
    public static final int nx_switch_loading = 2131233419;
    /**
     * The themed switch drawables for checked, unchecked and loading states, including the loading
     * backgrounds, run from 2131233420 to 2131233424.
     */
    public static final int nx_switch_themed_checked_drawable = 2131233420;
    public static final int nx_switch_themed_loading_checked_background = 2131233421;
    public static final int nx_switch_themed_loading_drawable = 2131233422;
    public static final int nx_switch_themed_loading_unchecked_background = 2131233423;
    public static final int nx_switch_themed_unchecked_drawable = 2131233424;
    public static final int nx_tab_selected = 2131233444;
    public static final int nx_text_ripple_bg = 2131233446;
    /**
     * The text selection handles for left, middle and right each have a default and a tint
     * variant, six consecutive values from 2131233447 to 2131233452.
     */
    public static final int nx_text_select_left_default = 2131233447;
    public static final int nx_text_select_left_tint = 2131233448;
    public static final int nx_text_select_middle_default = 2131233449;
    public static final int nx_text_select_middle_tint = 2131233450;
    public static final int nx_text_select_right_default = 2131233451;
    public static final int nx_text_select_right_tint = 2131233452;
    /**
     * The theme2 check, next and part_check entries run without gaps from 2131233453 to
     * 2131233462.
     */
    public static final int nx_theme2_btn_check_off_disabled = 2131233453;
    public static final int nx_theme2_btn_check_off_normal = 2131233454;
    public static final int nx_theme2_btn_check_on_disabled = 2131233455;
    public static final int nx_theme2_btn_check_on_normal = 2131233456;
    public static final int nx_theme2_btn_next = 2131233457;
    public static final int nx_theme2_btn_next_disabled = 2131233458;
    public static final int nx_theme2_btn_next_normal = 2131233459;
    public static final int nx_theme2_btn_next_pressed = 2131233460;
    public static final int nx_theme2_btn_part_check_on_disabled = 2131233461;
    public static final int nx_theme2_btn_part_check_on_normal = 2131233462;
    public static final int nx_theme2_loading_dialog_button_bg = 2131233463;
    /**
     * The tool tip arrow entries skip values: down_theme1 is 2131233465 and left_theme1 is
     * 2131233468, with 2131233466 and 2131233467 undeclared.
     */
    public static final int nx_tool_tips_arrow_down = 2131233464;
    public static final int nx_tool_tips_arrow_down_theme1 = 2131233465;
    public static final int nx_tool_tips_arrow_left_theme1 = 2131233468;
    public static final int nx_tool_tips_arrow_right_theme1 = 2131233470;
    public static final int nx_tool_tips_arrow_up = 2131233471;
    public static final int nx_tool_tips_arrow_up_theme1 = 2131233472;
    public static final int nx_tool_tips_background = 2131233474;
    public static final int nx_tool_tips_background_theme1 = 2131233476;
    public static final int nx_tool_tips_dismiss_background = 2131233478;
    public static final int nx_tool_tips_dismiss_src = 2131233479;
    public static final int nx_tool_tips_icon = 2131233480;
    public static final int nx_top_tip_bg = 2131233489;
    public static final int nx_top_tip_icon = 2131233490;
    public static final int nx_touchsearch_collect_normal = 2131233491;
    public static final int nx_touchsearch_point = 2131233492;
    public static final int nx_touchsearch_popup_bottom_bg = 2131233493;
    public static final int nx_touchsearch_popup_top_bg_single = 2131233494;
    public static final int nx_upload_or_dowload_default = 2131233512;
    /**
     * nxtext_select_middle_default, 2131233514, is a different constant from
     * nx_text_select_middle_default, 2131233449.
     */
    public static final int nxtext_select_middle_default = 2131233514;
    /**
     * off and on are the shortest names here, holding 2131233515 and 2131233516; they are not the
     * same values as check_off, check_on or the nx check box off and on entries.
     */
    public static final int off = 2131233515;
    public static final int on = 2131233516;
    public static final int onekey_close = 2131233517;
    /**
     * A large gap comes before this entry: onekey_close above is 2131233517 and
     * preference_list_divider_material is 2131233696, leaving one hundred and seventy-eight values
     * between them undeclared.
     */
    public static final int preference_list_divider_material = 2131233696;
    public static final int preference_list_loading = 2131233697;
    public static final int q_and_a = 2131233700;
    public static final int qq_login_half = 2131233701;
    public static final int qq_mul_login = 2131233702;
    public static final int red = 2131233705;
    public static final int regs_text_selector = 2131233707;
    public static final int right_arraw_google = 2131233708;
    public static final int right_zu_arraw = 2131233709;
    public static final int right_zu_arraw_selector = 2131233710;
    public static final int scrollbar_handle_vertical = 2131233713;
    public static final int shape_big = 2131233717;
    public static final int shape_unbind_account = 2131233721;
    public static final int shape_unbind_account_primary = 2131233722;
    public static final int test_custom_background = 2131233731;
    public static final int titlebar_back = 2131233742;
    public static final int tooltip_frame_dark = 2131233746;
    public static final int tooltip_frame_light = 2131233747;
    /**
     * transparent is an ordinary drawable id, 2131233748, like every other field;
     * transparent_holder_30dp is a separate entry at 2131233749.
     */
    public static final int transparent = 2131233748;
    public static final int transparent_holder_30dp = 2131233749;
    public static final int uc_default_avatar_circle = 2131233757;
    public static final int uc_ic_right_arrow = 2131233758;
    public static final int uc_icon_cloud = 2131233759;
    public static final int uc_icon_findphone = 2131233760;
    public static final int uc_icon_game = 2131233761;
    public static final int uc_icon_go = 2131233762;
    public static final int uc_icon_home = 2131233763;
    public static final int uc_icon_market = 2131233764;
    public static final int uc_icon_online_device = 2131233765;
    public static final int uc_icon_operation_float_view_bg = 2131233766;
    public static final int uc_icon_pop_dialog_bg = 2131233767;
    /**
     * uc_icon_pop_dialog_cancel and uc_icon_pop_dialog_cancle are two constants with different
     * values, 2131233768 and 2131233769, so each spelling selects its own drawable.
     */
    public static final int uc_icon_pop_dialog_cancel = 2131233768;
    public static final int uc_icon_pop_dialog_cancle = 2131233769;
    public static final int uc_icon_pop_dialog_envelope_bottom = 2131233770;
    public static final int uc_icon_pop_dialog_envelope_head = 2131233771;
    public static final int uc_icon_pop_dialog_title_left = 2131233772;
    public static final int uc_icon_pop_dialog_title_right = 2131233773;
    public static final int uc_icon_theme = 2131233774;
    public static final int uc_real_name_ver_bg = 2131233775;
    public static final int uc_subscript_rec_shape_red_bg = 2131233776;
    public static final int uc_vip_edit = 2131233777;
    public static final int uncheck_rigs_stoken = 2131233788;
    public static final int upgrade_notify_icon = 2131233789;
    /**
     * The three usercenter_ui_banner entries, black background, gray radius and white radius, hold
     * 2131233790 to 2131233792, apart from the banner_ entries near the top.
     */
    public static final int usercenter_ui_banner_black_background = 2131233790;
    public static final int usercenter_ui_banner_gray_radius = 2131233791;
    public static final int usercenter_ui_banner_white_radius = 2131233792;
    public static final int vector_no_connection = 2131233795;
    public static final int vector_no_content = 2131233796;
    public static final int vip_heytap = 2131233802;
    public static final int vip_mine_next = 2131233803;
    public static final int vip_mine_press_status_selector = 2131233804;
    public static final int vip_scanner_selector = 2131233805;
    /**
     * The two closing login entries hold 2131233808 and 2131233809, the last value in the class.
     */
    public static final int wechat_mul_login = 2131233808;
    public static final int wx_login_half = 2131233809;

    /**
     * The private constructor together with the final class modifier stops instances and
     * subclasses, so these fields are reached only as static members.
     */
    private R$drawable() {
    }
}
