/*
 * Holds a fixed table of named int constants whose values all share the upper 16 bits 0x7f09, for
 * other code to read by name; nothing here computes or changes at run time. In the listed order
 * the values strictly increase, from 0x7f090001 to 0x7f09076c, so no two constants are equal,
 * though many low-16-bit values in between belong to no name. Each field is a public static final
 * int set from a literal, which makes it a compile-time constant: Java copies the number into
 * every class that reads it when that class is compiled, and it can serve as a switch case label.
 * The private constructor means the class has no instances and is used only through its static
 * fields.
 */
package com.dormefen.usercenter.account.userinfo.api;

/**
 * Declared final, with its only constructor private, so no class can extend it and no code outside
 * it can create one with new. Access is always a static read such as R$id.title. Because the
 * values are inlined constants, a reader compiled against one value of a field keeps that number
 * until it is recompiled, even if the field here later changes.
 */
public final class R$id {
    /**
     * Lowest value in the table: 0x7f090001 is 127·16777216 + 9·65536 + 1 = 2130706432 + 589824 +
     * 1 = 2131296257 in decimal. It is positive because the top byte 0x7f is below 0x80, so signed
     * comparisons and sorting treat it like any ordinary positive int.
     */
    public static final int BOTTOM_END = 0x7f090001;

    /**
     * One above BOTTOM_END. Names ascend in character-code order, and uppercase letters (0x41 to
     * 0x5a) come before lowercase ones, which is why the all-caps names open the table ahead of
     * the lowercase ones.
     */
    public static final int BOTTOM_START = 0x7f090002;

    /**
     * No constant in the table holds 0x7f090003 to 0x7f090006, so the values are not contiguous.
     * Code that walks a numeric range and expects a named constant at each step would find gaps
     * here and in many later places.
     */
    public static final int G1 = 0x7f090007;

    public static final int G2 = 0x7f090008;

    public static final int G3 = 0x7f090009;

    public static final int G4 = 0x7f09000a;

    /**
     * G1 to G5 sit on the consecutive values 0x7f090007 to 0x7f09000b, so G1 + 4 equals G5 in this
     * table. Nothing in the class enforces that spacing, so arithmetic between names holds only as
     * long as these literals stay as they are.
     */
    public static final int G5 = 0x7f09000b;

    /**
     * Skips 0x7f09000c; the next value after G5 (0x7f09000b) is two higher, not one.
     */
    public static final int NO_DEBUG = 0x7f09000d;

    /**
     * The NX-prefixed names are separate constants from any unprefixed name that shares their
     * tail. For example NXwrap_content is 0x7f09003a while wrap_content further down is
     * 0x7f090763, so code that checks against one never matches the other.
     */
    public static final int NXalert_dialog_bottom_space = 0x7f09000e;

    /**
     * Jumps from 0x7f09000e to 0x7f09001b, leaving 12 values (0x7f09000f to 0x7f09001a) without a
     * name in this table.
     */
    public static final int NXfill_parent = 0x7f09001b;

    /**
     * Distinct from item_touch_helper_previous_elevation (0x7f090379); the two names differ only
     * in the NX prefix, but a lookup keyed on 0x7f09001d finds only this one.
     */
    public static final int NXitem_touch_helper_previous_elevation = 0x7f09001d;

    /**
     * NXlarge, NXmedium and NXsmall are 0x7f09001e, 0x7f090022 and 0x7f09002c, while large, medium
     * and small later are 0x7f0903aa, 0x7f090431 and 0x7f0905e1. The size names therefore come in
     * two unrelated sets that must not be mixed in one comparison.
     */
    public static final int NXlarge = 0x7f09001e;

    /**
     * Differs from listPanel (0x7f0903c6) only by the prefix; Java identifiers are case-sensitive,
     * and the two hold different numbers.
     */
    public static final int NXlistPanel = 0x7f090020;

    public static final int NXmatch_parent = 0x7f090021;

    public static final int NXmedium = 0x7f090022;

    /**
     * NXnoPoint, NXpointWithNum and NXponitOnly (0x7f090023, 0x7f090025, 0x7f090026) pair with
     * noPoint, pointWithNum and ponitOnly (0x7f090494, 0x7f090527, 0x7f090528). The names stand
     * exactly as spelled, and a reference has to use the same spelling to compile.
     */
    public static final int NXnoPoint = 0x7f090023;

    public static final int NXoption_dialog_divider = 0x7f090024;

    public static final int NXpointWithNum = 0x7f090025;

    public static final int NXponitOnly = 0x7f090026;

    /**
     * NXsearch_src (0x7f09002a) comes before NXsearch_src_icon (0x7f09002b) because a name that is
     * a prefix of another sorts first. The same rule places fragment_container right before
     * fragment_container_view_tag later on.
     */
    public static final int NXsearch_icon = 0x7f090029;

    public static final int NXsearch_src = 0x7f09002a;

    public static final int NXsearch_src_icon = 0x7f09002b;

    public static final int NXsmall = 0x7f09002c;

    public static final int NXsummary_text2 = 0x7f09002f;

    /**
     * Unrelated in value to action_bar_activity_content (0x7f09009a). Dropping the NXsupport_
     * prefix from a reference would still compile, but it would point at a different number.
     */
    public static final int NXsupport_action_bar_activity_content = 0x7f090030;

    public static final int NXsupport_action_bar_spinner = 0x7f090031;

    public static final int NXsupport_action_menu_divider = 0x7f090032;

    public static final int NXsupport_action_menu_presenter = 0x7f090033;

    public static final int NXsupport_home = 0x7f090034;

    /**
     * NXsupport_progress_circular (0x7f090035) and progress_circular (0x7f09054a) are distinct, as
     * are NXsupport_progress_horizontal (0x7f090036) and progress_horizontal (0x7f09054b).
     */
    public static final int NXsupport_progress_circular = 0x7f090035;

    public static final int NXsupport_progress_horizontal = 0x7f090036;

    public static final int NXsupport_split_action_bar = 0x7f090037;

    public static final int NXsupport_up = 0x7f090038;

    public static final int NXwrap_content = 0x7f09003a;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 0x7f09003e, 0x7f09003f and 0x7f090040. The step
     * from 0x3f to 0x40 carries into the next hex digit but is still a rise of one, since these
     * are plain ints with no per-digit meaning in this class.
     */
    public static final int SHOW_ALL = 0x7f09003e;

    public static final int SHOW_PATH = 0x7f09003f;

    public static final int SHOW_PROGRESS = 0x7f090040;

    /**
     * TOP_END and TOP_START (0x7f090042, 0x7f090043) follow SHOW_PROGRESS after one unnamed value,
     * 0x7f090041.
     */
    public static final int TOP_END = 0x7f090042;

    public static final int TOP_START = 0x7f090043;

    /**
     * First lowercase name. Lowercase 'a' is 0x61, above every uppercase letter, so it follows
     * TOP_START. Its value 0x7f090044 continues the increasing run without restarting.
     */
    public static final int abl = 0x7f090044;

    /**
     * 0x7f090045 has no name, so ac_account_upgrade_container is two above abl.
     */
    public static final int ac_account_upgrade_container = 0x7f090046;

    public static final int accelerate = 0x7f090047;

    public static final int accessibility_action_clickable_span = 0x7f090048;

    /**
     * The 32 accessibility_custom_action_N names fill 0x7f090049 to 0x7f090068 with no gap (0x68 −
     * 0x49 = 31). They are ordered by string, not by N, so _0 + N does not give _N. For N = 2,
     * 0x7f090049 + 2 = 0x7f09004b, which is _10; _2 itself is 0x7f090055.
     */
    public static final int accessibility_custom_action_0 = 0x7f090049;

    public static final int accessibility_custom_action_1 = 0x7f09004a;

    /**
     * Sits at _0 + 2 because "10" sorts before "2" as text; _10 to _19 take 0x7f09004b to
     * 0x7f090054 before _2 appears.
     */
    public static final int accessibility_custom_action_10 = 0x7f09004b;

    public static final int accessibility_custom_action_11 = 0x7f09004c;

    public static final int accessibility_custom_action_12 = 0x7f09004d;

    public static final int accessibility_custom_action_13 = 0x7f09004e;

    public static final int accessibility_custom_action_14 = 0x7f09004f;

    public static final int accessibility_custom_action_15 = 0x7f090050;

    public static final int accessibility_custom_action_16 = 0x7f090051;

    public static final int accessibility_custom_action_17 = 0x7f090052;

    public static final int accessibility_custom_action_18 = 0x7f090053;

    public static final int accessibility_custom_action_19 = 0x7f090054;

    /**
     * _2 is 0x7f090055, twelve above _0: two places for _0 and _1, then ten for _10 to _19.
     */
    public static final int accessibility_custom_action_2 = 0x7f090055;

    public static final int accessibility_custom_action_20 = 0x7f090056;

    public static final int accessibility_custom_action_21 = 0x7f090057;

    public static final int accessibility_custom_action_22 = 0x7f090058;

    public static final int accessibility_custom_action_23 = 0x7f090059;

    public static final int accessibility_custom_action_24 = 0x7f09005a;

    public static final int accessibility_custom_action_25 = 0x7f09005b;

    public static final int accessibility_custom_action_26 = 0x7f09005c;

    public static final int accessibility_custom_action_27 = 0x7f09005d;

    public static final int accessibility_custom_action_28 = 0x7f09005e;

    public static final int accessibility_custom_action_29 = 0x7f09005f;

    public static final int accessibility_custom_action_3 = 0x7f090060;

    /**
     * _30 and _31 (0x7f090061, 0x7f090062) follow _3 (0x7f090060) and come before _4 (0x7f090063),
     * again by text order.
     */
    public static final int accessibility_custom_action_30 = 0x7f090061;

    public static final int accessibility_custom_action_31 = 0x7f090062;

    public static final int accessibility_custom_action_4 = 0x7f090063;

    public static final int accessibility_custom_action_5 = 0x7f090064;

    public static final int accessibility_custom_action_6 = 0x7f090065;

    public static final int accessibility_custom_action_7 = 0x7f090066;

    public static final int accessibility_custom_action_8 = 0x7f090067;

    /**
     * _9 closes the block at 0x7f090068; the next name, account_auto_complete_tv, is 0x7f090069,
     * so the block has no trailing gap.
     */
    public static final int accessibility_custom_action_9 = 0x7f090068;

    /**
     * One value (0x7f09006a) is skipped before the next account_ name.
     */
    public static final int account_auto_complete_tv = 0x7f090069;

    /**
     * The double underscore makes this name sort before account_login_business_btn, because '_'
     * (0x5f) is below 'b' (0x62). It therefore takes the lower value, 0x7f09006b against
     * 0x7f09006c.
     */
    public static final int account_login__fix_username_region_fix_tv = 0x7f09006b;

    public static final int account_login_business_btn = 0x7f09006c;

    public static final int account_login_fix_username = 0x7f09006d;

    public static final int account_login_fix_username_region_fix_layout = 0x7f09006e;

    public static final int account_login_heytap_describe = 0x7f09006f;

    public static final int account_login_heytap_describe_tv = 0x7f090070;

    public static final int account_login_hint_password_cbox = 0x7f090071;

    public static final int account_login_model_layout = 0x7f090072;

    public static final int account_login_no_password_fix_username = 0x7f090073;

    public static final int account_login_oversea = 0x7f090074;

    public static final int account_login_password_clear_iv = 0x7f090075;

    public static final int account_login_password_edit = 0x7f090076;

    /**
     * account_login_password_edit (0x7f090076) and account_login_password_input_edit (0x7f090077)
     * are neighbours but separate. The same split repeats for the username pair (0x7f090087,
     * 0x7f090089) and the verify-code pair (0x7f09008c, 0x7f09008e).
     */
    public static final int account_login_password_input_edit = 0x7f090077;

    public static final int account_login_password_layout = 0x7f090078;

    public static final int account_login_password_tv = 0x7f090079;

    public static final int account_login_privacy_and_help = 0x7f09007a;

    public static final int account_login_record_clear_iv = 0x7f09007b;

    public static final int account_login_record_iv = 0x7f09007c;

    public static final int account_login_record_tv = 0x7f09007d;

    public static final int account_login_region_divider_view = 0x7f09007e;

    public static final int account_login_region_layout = 0x7f09007f;

    public static final int account_login_region_tv = 0x7f090080;

    public static final int account_login_region_unfold_iv = 0x7f090081;

    public static final int account_login_third_party = 0x7f090082;

    public static final int account_login_title = 0x7f090083;

    public static final int account_login_username = 0x7f090084;

    public static final int account_login_username_clear_fix_iv = 0x7f090085;

    public static final int account_login_username_clear_iv = 0x7f090086;

    public static final int account_login_username_edit = 0x7f090087;

    public static final int account_login_username_fix_tv = 0x7f090088;

    public static final int account_login_username_input_edit = 0x7f090089;

    public static final int account_login_username_record_lv = 0x7f09008a;

    public static final int account_login_verify_code_clear_iv = 0x7f09008b;

    public static final int account_login_verify_code_edit = 0x7f09008c;

    public static final int account_login_verify_code_fix_username = 0x7f09008d;

    public static final int account_login_verify_code_input_edit = 0x7f09008e;

    public static final int account_login_verify_code_layout = 0x7f09008f;

    /**
     * Distinct from wait_time_btn (0x7f09074e) and waitTimeView (0x7f09074c); the shared words in
     * the names do not make the values related.
     */
    public static final int account_login_verify_code_wait_time_btn = 0x7f090090;

    public static final int account_login_verify_tv = 0x7f090091;

    public static final int account_name = 0x7f090092;

    public static final int account_no_receive_code = 0x7f090093;

    public static final int account_register = 0x7f090094;

    public static final int account_topmost_layout = 0x7f090095;

    /**
     * action0 sorts before action__fragment_show_goto_login because '0' (0x30) is below '_'
     * (0x5f), giving it 0x7f090096.
     */
    public static final int action0 = 0x7f090096;

    /**
     * Holds 0x7f090097, while fragment_show_goto_login is 0x7f0902db. The action_ names and the
     * fragment_ names they mention are separate constants throughout this table.
     */
    public static final int action__fragment_show_goto_login = 0x7f090097;

    public static final int action_activity_setting_modify_name = 0x7f090098;

    /**
     * action_bar (0x7f090099), appbar (0x7f090137), appBarLayout (0x7f090130) and abl (0x7f090044)
     * are four different values despite overlapping words.
     */
    public static final int action_bar = 0x7f090099;

    public static final int action_bar_activity_content = 0x7f09009a;

    public static final int action_bar_container = 0x7f09009b;

    public static final int action_bar_root = 0x7f09009c;

    public static final int action_bar_spinner = 0x7f09009d;

    public static final int action_bar_subtitle = 0x7f09009e;

    public static final int action_bar_title = 0x7f09009f;

    public static final int action_bottom = 0x7f0900a0;

    /**
     * 0x7f0900a1 has no name. action_cancel also differs from cancel_action (0x7f090171),
     * cancel_button (0x7f090172), menu_cancel (0x7f090433) and toolbar_cancel (0x7f090688); the
     * word order in the name matters.
     */
    public static final int action_cancel = 0x7f0900a2;

    public static final int action_container = 0x7f0900a3;

    public static final int action_context_bar = 0x7f0900a4;

    public static final int action_divider = 0x7f0900a5;

    public static final int action_fragment_choose_login = 0x7f0900a6;

    public static final int action_fragment_fragment_mul_onekey_select_sim_info = 0x7f0900a7;

    public static final int action_fragment_home_to_fragment_send_invite = 0x7f0900a8;

    public static final int action_fragment_invite = 0x7f0900a9;

    /**
     * action_fragment_invite_list is 0x7f0900aa; fragment_invite_list is 0x7f0902b1. Comparing an
     * int against the wrong one of the pair yields false rather than an error, so such a mix-up
     * only shows at run time.
     */
    public static final int action_fragment_invite_list = 0x7f0900aa;

    public static final int action_fragment_invite_success = 0x7f0900ab;

    public static final int action_fragment_join_success = 0x7f0900ac;

    public static final int action_fragment_login_to_fragment_op_welcome = 0x7f0900ad;

    public static final int action_fragment_login_to_fragment_password_login = 0x7f0900ae;

    public static final int action_fragment_login_to_fragment_verify_code_login = 0x7f0900af;

    public static final int action_fragment_login_to_register_sms_fragment = 0x7f0900b0;

    public static final int action_fragment_login_with_password = 0x7f0900b1;

    public static final int action_fragment_login_with_verify_code = 0x7f0900b2;

    public static final int action_fragment_member_info = 0x7f0900b3;

    public static final int action_fragment_modify_pwd_to_fragment_modify_pwd_success = 0x7f0900b4;

    public static final int action_fragment_mul_choose_login_to_fragment_mul_onekey_select_sim_info = 0x7f0900b5;

    public static final int action_fragment_mul_choose_login_to_fragment_onekey_login = 0x7f0900b6;

    public static final int action_fragment_mul_login_main_to_fragment_onekey_login = 0x7f0900b7;

    public static final int action_fragment_mul_onekey_register_tip = 0x7f0900b8;

    public static final int action_fragment_onekey_half_login = 0x7f0900b9;

    public static final int action_fragment_onekey_half_login_input_code = 0x7f0900ba;

    public static final int action_fragment_onekey_half_login_sims = 0x7f0900bb;

    public static final int action_fragment_onekey_login_to_fragment_show_login_goto_register = 0x7f0900bc;

    public static final int action_fragment_onekey_register = 0x7f0900bd;

    public static final int action_fragment_onekey_register_main_to_fragment_onekey_register = 0x7f0900be;

    public static final int action_fragment_onekey_register_to_fragment_show_goto_register = 0x7f0900bf;

    public static final int action_fragment_onekey_register_to_fragment_unbind_account = 0x7f0900c0;

    public static final int action_fragment_password_login_to_register_set_password_fragment = 0x7f0900c1;

    /**
     * Unrelated in value to dialog_select_date (0x7f09023b); the same holds for the gender variant
     * on the next entry against dialog_select_gender (0x7f09023c).
     */
    public static final int action_fragment_setting_entrance_to_dialog_select_date = 0x7f0900c2;

    public static final int action_fragment_setting_entrance_to_dialog_select_gender = 0x7f0900c3;

    public static final int action_fragment_setting_guild_to_dialog_select_picture = 0x7f0900c4;

    public static final int action_fragment_setting_guild_to_dialog_unbind = 0x7f0900c5;

    public static final int action_fragment_setting_guild_to_fragment_login_security = 0x7f0900c6;

    public static final int action_fragment_setting_guild_to_fragment_setting_modify_nickname = 0x7f0900c7;

    public static final int action_fragment_setting_guild_to_nav_setting_family_share = 0x7f0900c8;

    public static final int action_fragment_setting_guild_to_setting_user_info = 0x7f0900c9;

    public static final int action_fragment_setting_modify_fullname = 0x7f0900ca;

    public static final int action_fragment_setting_modify_nickname = 0x7f0900cb;

    public static final int action_fragment_verify_code_login_to_register_set_password_fragment = 0x7f0900cc;

    public static final int action_fragment_verify_real_name_result = 0x7f0900cd;

    /**
     * The six action_global_ names take the unbroken run 0x7f0900ce to 0x7f0900d3.
     */
    public static final int action_global_full_login_set_pwd = 0x7f0900ce;

    public static final int action_global_new_user_register = 0x7f0900cf;

    public static final int action_global_onekey_half_login_set_pwd = 0x7f0900d0;

    public static final int action_global_register_age_area_pass_fragment = 0x7f0900d1;

    public static final int action_global_set_pass = 0x7f0900d2;

    /**
     * The capital A inside halfAccount does not affect placement here, because the names already
     * differ at "action_global_t" against the earlier "action_global_s". The bare
     * halfAccountSetPasswordFragment is 0x7f090308, a separate constant.
     */
    public static final int action_global_to_halfAccountSetPasswordFragment = 0x7f0900d3;

    public static final int action_image = 0x7f0900d4;

    public static final int action_menu_divider = 0x7f0900d5;

    public static final int action_menu_presenter = 0x7f0900d6;

    public static final int action_mode_bar = 0x7f0900d7;

    public static final int action_mode_bar_stub = 0x7f0900d8;

    public static final int action_mode_close_button = 0x7f0900d9;

    public static final int action_next = 0x7f0900da;

    public static final int action_refresh_token_mul_choose = 0x7f0900db;

    public static final int action_register_new_user_to_nav_one_key_register = 0x7f0900dc;

    public static final int action_register_new_user_to_nav_unbind_account = 0x7f0900dd;

    public static final int action_register_new_user_to_register_new_user_verify_code = 0x7f0900de;

    public static final int action_text = 0x7f0900df;

    /**
     * actions follows action_text because 's' (0x73) is above '_' (0x5f); 0x7f0900e0 and
     * 0x7f0900e1 have no name.
     */
    public static final int actions = 0x7f0900e2;

    public static final int activity_chooser_view_content = 0x7f0900e3;

    public static final int activity_fragment_frame_layout = 0x7f0900e4;

    public static final int activity_login_info_app_icon = 0x7f0900e5;

    public static final int activity_login_info_detail_app_icon = 0x7f0900e6;

    public static final int activity_login_info_detail_app_name = 0x7f0900e7;

    public static final int activity_login_info_detail_find_psw_btn = 0x7f0900e8;

    public static final int activity_login_info_records_header_layout = 0x7f0900e9;

    public static final int activity_manage_login_device_list = 0x7f0900ea;

    public static final int activity_manage_login_device_list_header = 0x7f0900eb;

    public static final int activity_manage_login_record_list_header = 0x7f0900ec;

    public static final int activity_setting_modify_name = 0x7f0900ed;

    /**
     * add is 0x7f0900ee and the add_addr_ run continues from 0x7f0900ef to 0x7f0900fd, one per
     * name.
     */
    public static final int add = 0x7f0900ee;

    public static final int add_addr_add_tag_company = 0x7f0900ef;

    public static final int add_addr_add_tag_extra = 0x7f0900f0;

    public static final int add_addr_add_tag_extra_edit = 0x7f0900f1;

    public static final int add_addr_add_tag_family = 0x7f0900f2;

    public static final int add_addr_add_tag_school = 0x7f0900f3;

    public static final int add_addr_contact = 0x7f0900f4;

    public static final int add_addr_default = 0x7f0900f5;

    public static final int add_addr_detail = 0x7f0900f6;

    public static final int add_addr_jump2contact = 0x7f0900f7;

    public static final int add_addr_mobile = 0x7f0900f8;

    public static final int add_addr_name = 0x7f0900f9;

    public static final int add_addr_region = 0x7f0900fa;

    public static final int add_addr_save = 0x7f0900fb;

    public static final int add_addr_tag = 0x7f0900fc;

    public static final int add_addr_tag_edit_layout = 0x7f0900fd;

    /**
     * 0x7f0900fe has no name, so add_button is 0x7f0900ff. The next value, address_tag, is
     * 0x7f090101; 0x7f090100 is skipped as the low byte carries over.
     */
    public static final int add_button = 0x7f0900ff;

    public static final int address_tag = 0x7f090101;

    public static final int afas_iv_safe_tag = 0x7f090102;

    public static final int afas_tv_safe_tips = 0x7f090103;

    public static final int aibi_iv_avatar = 0x7f090106;

    public static final int aibi_tv_account = 0x7f090107;

    /**
     * Jumps from 0x7f090107 to 0x7f090119, leaving the 17 values 0x7f090108 to 0x7f090118 unnamed,
     * one of the larger holes in the table.
     */
    public static final int alertTitle = 0x7f090119;

    public static final int aligned = 0x7f09011a;

    public static final int all_checked = 0x7f09011d;

    public static final int always = 0x7f09011f;

    /**
     * amPm (0x7f090120) and time_picker_ampm (0x7f09066c) differ in case and prefix and hold
     * different values.
     */
    public static final int amPm = 0x7f090120;

    public static final int animateToEnd = 0x7f090125;

    public static final int animateToStart = 0x7f090126;

    public static final int animated_cancel = 0x7f090127;

    public static final int animated_cancel_button = 0x7f090128;

    public static final int animated_hint = 0x7f090129;

    public static final int animated_search_icon = 0x7f09012b;

    public static final int animated_search_view = 0x7f09012c;

    public static final int anyRtl = 0x7f09012f;

    public static final int appBarLayout = 0x7f090130;

    public static final int app_icon = 0x7f090131;

    public static final int appbar = 0x7f090137;

    public static final int asConfigured = 0x7f09013a;

    public static final int assignment = 0x7f09013b;

    public static final int async = 0x7f09013c;

    public static final int auto = 0x7f09013d;

    public static final int autoComplete = 0x7f09013e;

    public static final int autoCompleteToEnd = 0x7f09013f;

    public static final int autoCompleteToStart = 0x7f090140;

    public static final int automatic = 0x7f090141;

    /**
     * avatar_layout (0x7f090143), user_avatar_img (0x7f09071b) and iv_user_avatar_img (0x7f090391)
     * are three separate values.
     */
    public static final int avatar_layout = 0x7f090143;

    public static final int bannerContainer = 0x7f090147;

    public static final int bannerTitle = 0x7f090148;

    public static final int bannerViewPager = 0x7f090149;

    public static final int baseline = 0x7f09014b;

    public static final int beginning = 0x7f09014d;

    public static final int blocking = 0x7f090150;

    public static final int body = 0x7f090151;

    public static final int bottom = 0x7f090152;

    public static final int bottom_line = 0x7f090155;

    public static final int bottom_sheet_toolbar = 0x7f090158;

    public static final int bounce = 0x7f09015a;

    public static final int btnAccountLogin = 0x7f09015c;

    /**
     * btnConfirm is 0x7f09015d, btn_confirm 0x7f090162 and confirm_button 0x7f0901b5. Camel case,
     * underscore style and word order each give a different constant, so a reference must match
     * one exactly.
     */
    public static final int btnConfirm = 0x7f09015d;

    /**
     * btnLogin is 0x7f09015e and btn_login is 0x7f090166. The camel-case btn names all sort before
     * the btn_ ones because uppercase letters are below '_' (0x5f).
     */
    public static final int btnLogin = 0x7f09015e;

    public static final int btnLoginWithPassword = 0x7f09015f;

    public static final int btnOneClickLogin = 0x7f090160;

    public static final int btnOneKeyLogin = 0x7f090161;

    public static final int btn_confirm = 0x7f090162;

    public static final int btn_exit = 0x7f090163;

    public static final int btn_exit_selected = 0x7f090164;

    public static final int btn_fetch_online_device_code = 0x7f090165;

    public static final int btn_login = 0x7f090166;

    public static final int btn_register = 0x7f090167;

    public static final int buttonPanel = 0x7f09016c;

    public static final int cancel_action = 0x7f090171;

    public static final int cancel_button = 0x7f090172;

    public static final int cancel_divider = 0x7f090173;

    public static final int cb_check = 0x7f09017a;

    public static final int cb_clear = 0x7f09017b;

    public static final int cboxOne = 0x7f09017c;

    public static final int cboxTwo = 0x7f09017d;

    public static final int center = 0x7f09017e;

    public static final int center_crop = 0x7f09017f;

    public static final int center_inside = 0x7f090181;

    public static final int center_vertical = 0x7f090182;

    public static final int chain = 0x7f090183;

    public static final int changeable_dialog_custom_container = 0x7f090185;

    public static final int changeable_dialog_message_container = 0x7f090186;

    public static final int changeable_dialog_message_view = 0x7f090187;

    public static final int checkbox = 0x7f09018a;

    public static final int checked = 0x7f09018b;

    public static final int checkedtextview = 0x7f09018c;

    public static final int chip = 0x7f09018d;

    /**
     * chip is 0x7f09018d and chip1 to chip3 are 0x7f09018e to 0x7f090190, so in these literals
     * chip + N equals chipN for N from 1 to 3; the class itself ties them only through those
     * numbers.
     */
    public static final int chip1 = 0x7f09018e;

    public static final int chip2 = 0x7f09018f;

    public static final int chip3 = 0x7f090190;

    public static final int chip_group = 0x7f090191;

    public static final int chronometer = 0x7f090192;

    public static final int circle = 0x7f090193;

    public static final int circleIndicator = 0x7f090194;

    public static final int clear_text = 0x7f090196;

    public static final int click = 0x7f090197;

    public static final int close_img = 0x7f09019b;

    public static final int cloud_single_preference_bt = 0x7f09019c;

    public static final int collapseActionView = 0x7f09019d;

    public static final int color_alert_dialog_list_divider = 0x7f09019e;

    public static final int color_bottom_sheet_dialog = 0x7f09019f;

    public static final int color_delete_alert_dialog_divider = 0x7f0901a0;

    public static final int color_head_mark = 0x7f0901a1;

    public static final int color_preference_widget_jump = 0x7f0901a3;

    public static final int color_sau_dialog_descrpition = 0x7f0901a4;

    public static final int color_sau_dialog_network_prompt = 0x7f0901a5;

    public static final int color_sau_dialog_size = 0x7f0901a6;

    public static final int color_sau_dialog_vername = 0x7f0901a7;

    public static final int color_security_alertdailog_checkbox = 0x7f0901a8;

    public static final int color_security_alertdailog_message = 0x7f0901a9;

    public static final int color_security_alertdialog_statement = 0x7f0901aa;

    public static final int color_snack_bar = 0x7f0901ab;

    public static final int color_statusText1 = 0x7f0901ac;

    public static final int color_statusText2 = 0x7f0901ad;

    public static final int color_statusText3 = 0x7f0901ae;

    public static final int color_statusText_select = 0x7f0901af;

    public static final int color_tail_mark = 0x7f0901b0;

    public static final int coloritemdiver = 0x7f0901b1;

    public static final int column = 0x7f0901b2;

    public static final int column_reverse = 0x7f0901b3;

    public static final int confirm_button = 0x7f0901b5;

    public static final int constraintLayout = 0x7f0901b9;

    public static final int container = 0x7f0901ba;

    public static final int container_address = 0x7f0901bb;

    public static final int container_basic_user_info = 0x7f0901bc;

    public static final int content = 0x7f0901bd;

    public static final int contentPanel = 0x7f0901be;

    public static final int contentSv = 0x7f0901bf;

    public static final int contentTv = 0x7f0901c0;

    public static final int content_img = 0x7f0901c1;

    public static final int content_layout = 0x7f0901c2;

    public static final int content_layout_1 = 0x7f0901c3;

    public static final int content_view = 0x7f0901c4;

    public static final int coordinator = 0x7f0901cb;

    public static final int cos = 0x7f0901cf;

    /**
     * Jumps from cos (0x7f0901cf) by 0x13 to 0x7f0901e2, leaving 18 values unnamed; country then
     * follows after another 18-value gap, at 0x7f0901f5.
     */
    public static final int coui_preference = 0x7f0901e2;

    public static final int country = 0x7f0901f5;

    public static final int country_content = 0x7f0901f6;

    public static final int country_header = 0x7f0901f7;

    public static final int custom = 0x7f0901fb;

    public static final int customPanel = 0x7f0901fc;

    public static final int custom_panel = 0x7f0901fd;

    public static final int cut = 0x7f0901fe;

    public static final int date_picker_actions = 0x7f090201;

    public static final int day = 0x7f090208;

    /**
     * The capital L makes no difference to placement because "status" against "style" already
     * decides at 'a' (0x61) against 'y' (0x79). default_status_Layer (0x7f09021a) is a separate
     * constant.
     */
    public static final int debug_status_Layer = 0x7f09020b;

    public static final int debug_style_confirm = 0x7f09020c;

    public static final int debug_style_url_input = 0x7f09020d;

    public static final int decelerate = 0x7f09020e;

    public static final int decelerateAndComplete = 0x7f09020f;

    public static final int decor_content_parent = 0x7f090213;

    public static final int decrement = 0x7f090214;

    public static final int default_activity_button = 0x7f090217;

    public static final int default_error_img = 0x7f090218;

    public static final int default_error_title = 0x7f090219;

    public static final int default_status_Layer = 0x7f09021a;

    public static final int default_status_error = 0x7f09021b;

    public static final int default_status_loading = 0x7f09021c;

    public static final int default_style_toolbar = 0x7f09021d;

    public static final int default_value = 0x7f09021e;

    public static final int del_address_menu = 0x7f090221;

    public static final int deltaRelative = 0x7f090223;

    public static final int description = 0x7f090225;

    public static final int description_tv = 0x7f090226;

    public static final int design_bottom_sheet = 0x7f090227;

    public static final int design_menu_item_action_area = 0x7f090228;

    public static final int design_menu_item_action_area_stub = 0x7f090229;

    public static final int design_menu_item_text = 0x7f09022a;

    public static final int design_navigation_view = 0x7f09022b;

    public static final int dialog_button = 0x7f090237;

    public static final int dialog_close = 0x7f090238;

    public static final int dialog_content = 0x7f090239;

    /**
     * Sits between dialog_content (0x7f090239) and dialog_select_date (0x7f09023b), since
     * "resignin" sorts between "content" and "select".
     */
    public static final int dialog_resignin_et_pwd = 0x7f09023a;

    public static final int dialog_select_date = 0x7f09023b;

    public static final int dialog_select_gender = 0x7f09023c;

    public static final int dialog_select_picture = 0x7f09023d;

    public static final int dialog_title = 0x7f09023e;

    public static final int dialog_unbind = 0x7f09023f;

    public static final int disableHome = 0x7f090242;

    public static final int dismissIv = 0x7f090247;

    public static final int divider = 0x7f090248;

    public static final int divider_line = 0x7f090249;

    public static final int divider_privacy_desc = 0x7f09024b;

    public static final int divider_verified = 0x7f09024c;

    public static final int dot = 0x7f09024e;

    public static final int double_row_widget = 0x7f09024f;

    public static final int dragDown = 0x7f090252;

    public static final int dragEnd = 0x7f090253;

    public static final int dragLeft = 0x7f090254;

    public static final int dragRight = 0x7f090255;

    public static final int dragStart = 0x7f090256;

    public static final int dragUp = 0x7f090257;

    public static final int dropdown_menu = 0x7f09025a;

    public static final int easeIn = 0x7f09025c;

    public static final int easeInOut = 0x7f09025d;

    public static final int easeOut = 0x7f09025e;

    public static final int edit_input_content = 0x7f090261;

    public static final int edit_input_content_1 = 0x7f090262;

    public static final int edit_query = 0x7f090263;

    public static final int edittext = 0x7f090265;

    public static final int edittext_container = 0x7f090266;

    public static final int edtPassword = 0x7f090267;

    public static final int empty_layout = 0x7f09026d;

    public static final int empty_setting_btn = 0x7f09026f;

    public static final int end = 0x7f090273;

    public static final int end_padder = 0x7f090275;

    public static final int end_text = 0x7f090276;

    public static final int enlarge = 0x7f090277;

    public static final int error_loading_progress = 0x7f09027c;

    public static final int error_loading_tip = 0x7f09027d;

    public static final int error_loading_view = 0x7f09027e;

    public static final int error_operate = 0x7f09027f;

    public static final int et_input_box1 = 0x7f090280;

    public static final int et_password = 0x7f090281;

    public static final int expand_activities_button = 0x7f090283;

    public static final int expanded_menu = 0x7f090284;

    public static final int fa_tv_auth_desc = 0x7f090285;

    public static final int fa_tv_auth_tips = 0x7f090286;

    public static final int fade = 0x7f090287;

    public static final int fail = 0x7f090288;

    public static final int family_content = 0x7f09028a;

    public static final int fas_btn_confirm = 0x7f09028b;

    public static final int fas_iv_auth_img = 0x7f09028c;

    public static final int fas_ll_bind_ht = 0x7f09028d;

    public static final int fas_recyclerview = 0x7f09028e;

    public static final int fas_tv_auth_message = 0x7f09028f;

    public static final int fas_tv_auth_result = 0x7f090290;

    public static final int fill = 0x7f090291;

    public static final int filled = 0x7f090294;

    public static final int firstStrong = 0x7f090298;

    public static final int firstStrongLtr = 0x7f090299;

    public static final int firstStrongRtl = 0x7f09029a;

    public static final int first_panel_container = 0x7f09029b;

    public static final int fit_center = 0x7f09029e;

    public static final int fit_end = 0x7f09029f;

    public static final int fit_start = 0x7f0902a0;

    public static final int fit_xy = 0x7f0902a1;

    public static final int fixed = 0x7f0902a2;

    public static final int fl_container_title = 0x7f0902a3;

    public static final int flex_end = 0x7f0902a4;

    public static final int flex_start = 0x7f0902a5;

    public static final int flip = 0x7f0902a6;

    public static final int floating = 0x7f0902a7;

    public static final int foreground = 0x7f0902a8;

    public static final int forever = 0x7f0902a9;

    public static final int forget_pass = 0x7f0902aa;

    public static final int fragmentAgreePolicy = 0x7f0902ac;

    public static final int fragmentThirdLogin = 0x7f0902ad;

    /**
     * fragment_container (0x7f0902ae) and fragment_container_view_tag (0x7f0902af) are adjacent
     * but separate. The fragment_ names from here to fragment_verify_success run without a gap up
     * to 0x7f0902e6.
     */
    public static final int fragment_container = 0x7f0902ae;

    public static final int fragment_container_view_tag = 0x7f0902af;

    public static final int fragment_family_share_home = 0x7f0902b0;

    public static final int fragment_invite_list = 0x7f0902b1;

    public static final int fragment_invite_success = 0x7f0902b2;

    public static final int fragment_join_success = 0x7f0902b3;

    public static final int fragment_login = 0x7f0902b4;

    public static final int fragment_login_security = 0x7f0902b5;

    public static final int fragment_member_info = 0x7f0902b6;

    public static final int fragment_modify_pwd = 0x7f0902b7;

    public static final int fragment_modify_pwd_success = 0x7f0902b8;

    public static final int fragment_mul_choose_login = 0x7f0902b9;

    public static final int fragment_mul_login_main = 0x7f0902ba;

    public static final int fragment_mul_onekey_register_tip = 0x7f0902bb;

    public static final int fragment_mul_onekey_select_sim_info = 0x7f0902bc;

    public static final int fragment_onekey_half_login = 0x7f0902bd;

    public static final int fragment_onekey_half_login_input_code = 0x7f0902be;

    public static final int fragment_onekey_half_login_set_pwd = 0x7f0902bf;

    public static final int fragment_onekey_half_login_sims = 0x7f0902c0;

    public static final int fragment_onekey_login = 0x7f0902c1;

    public static final int fragment_onekey_login_set_pwd = 0x7f0902c2;

    public static final int fragment_onekey_register = 0x7f0902c3;

    public static final int fragment_onekey_register_main = 0x7f0902c4;

    public static final int fragment_op_welcome = 0x7f0902c5;

    public static final int fragment_operate_btn = 0x7f0902c6;

    public static final int fragment_password_login = 0x7f0902c7;

    public static final int fragment_quick_reg_setpwd_tip = 0x7f0902c8;

    public static final int fragment_refresh_token_dispatch = 0x7f0902c9;

    public static final int fragment_refresh_token_onekey = 0x7f0902ca;

    public static final int fragment_refresh_token_pwd_login = 0x7f0902cb;

    public static final int fragment_refresh_token_verify_login = 0x7f0902cc;

    public static final int fragment_register_nextstep_btn = 0x7f0902cd;

    public static final int fragment_resend_verifycode_btn = 0x7f0902ce;

    public static final int fragment_safe_add_info_guide_content_image = 0x7f0902cf;

    public static final int fragment_safe_add_info_guide_content_skip = 0x7f0902d0;

    public static final int fragment_safe_add_info_guide_content_tips_1 = 0x7f0902d1;

    public static final int fragment_safe_add_info_guide_content_tips_2 = 0x7f0902d2;

    public static final int fragment_safe_select_verificaiton_forget_pwd = 0x7f0902d3;

    public static final int fragment_safe_select_verification_content_layout = 0x7f0902d4;

    public static final int fragment_safe_validate_sms_code_warning = 0x7f0902d5;

    public static final int fragment_send_invite = 0x7f0902d6;

    public static final int fragment_setting_entrance = 0x7f0902d7;

    public static final int fragment_setting_guild = 0x7f0902d8;

    public static final int fragment_setting_modify_fullname = 0x7f0902d9;

    public static final int fragment_setting_modify_nickname = 0x7f0902da;

    public static final int fragment_show_goto_login = 0x7f0902db;

    public static final int fragment_show_goto_register = 0x7f0902dc;

    public static final int fragment_show_login_goto_register = 0x7f0902dd;

    public static final int fragment_unbind_account = 0x7f0902de;

    public static final int fragment_unbind_account_new_register = 0x7f0902df;

    public static final int fragment_validate_psw_input_password_layout = 0x7f0902e0;

    public static final int fragment_validate_sms_code_input_view = 0x7f0902e1;

    public static final int fragment_validate_sms_code_mobile = 0x7f0902e2;

    public static final int fragment_verify_code_login = 0x7f0902e3;

    public static final int fragment_verify_main = 0x7f0902e4;

    public static final int fragment_verify_result = 0x7f0902e5;

    public static final int fragment_verify_success = 0x7f0902e6;

    public static final int fu_btn_bind = 0x7f0902e7;

    public static final int fu_btn_confirm = 0x7f0902e8;

    public static final int fu_et_idcard = 0x7f0902e9;

    public static final int fu_et_name = 0x7f0902ea;

    public static final int full = 0x7f0902eb;

    public static final int full_test = 0x7f0902ec;

    public static final int fus_et_idcard = 0x7f0902ed;

    public static final int fus_et_name = 0x7f0902ee;

    public static final int fus_tv_idcard = 0x7f0902ef;

    public static final int fus_tv_name = 0x7f0902f0;

    public static final int gender_arrow = 0x7f0902f1;

    public static final int gender_layout = 0x7f0902f2;

    public static final int gender_mark = 0x7f0902f3;

    public static final int gender_tv = 0x7f0902f4;

    public static final int ghost_view = 0x7f0902f5;

    public static final int ghost_view_holder = 0x7f0902f6;

    public static final int glide_custom_view_target_tag = 0x7f0902f7;

    public static final int gone = 0x7f0902fc;

    public static final int groupName = 0x7f090303;

    public static final int group_divider = 0x7f090305;

    /**
     * Lowercase h at the start places it among the h names, at 0x7f090308. The inner capitals do
     * not move it ahead of hardware (0x7f090309), because the names already differ at the second
     * letter: 'a' is followed by 'l' against 'r'.
     */
    public static final int halfAccountSetPasswordFragment = 0x7f090308;

    public static final int hardware = 0x7f090309;

    public static final int head = 0x7f09030a;

    public static final int help_img = 0x7f09030d;

    public static final int home = 0x7f090312;

    public static final int homeAsUp = 0x7f090313;

    public static final int honorRequest = 0x7f090315;

    public static final int hour = 0x7f090317;

    public static final int ht_spell_bar = 0x7f090319;

    public static final int iBtnClose = 0x7f09031a;

    public static final int iBtnSwitchCard = 0x7f09031b;

    public static final int icon = 0x7f09031c;

    public static final int icon_frame = 0x7f09031d;

    public static final int icon_group = 0x7f09031e;

    /**
     * Jumps from icon_group (0x7f09031e) to 0x7f090347, a difference of 41 with 40 unnamed values,
     * the widest gap up to this point.
     */
    public static final int ifRoom = 0x7f090347;

    public static final int ignore = 0x7f090348;

    public static final int ignoreRequest = 0x7f090349;

    public static final int image = 0x7f09034a;

    public static final int imageView = 0x7f09034b;

    public static final int image_button_clear_email = 0x7f09034c;

    public static final int image_button_clear_phone = 0x7f09034d;

    public static final int image_divider_horizontal = 0x7f09034e;

    public static final int image_template = 0x7f09034f;

    public static final int imgSwitch = 0x7f090351;

    public static final int img_arrow = 0x7f090352;

    public static final int img_birthday_result = 0x7f090353;

    public static final int img_content = 0x7f090354;

    public static final int img_icon = 0x7f090355;

    public static final int img_layout = 0x7f090356;

    public static final int img_red_dot = 0x7f090357;

    public static final int increment = 0x7f090358;

    public static final int indeterminate = 0x7f090359;

    public static final int indicatorInside = 0x7f09035b;

    public static final int info = 0x7f09035c;

    public static final int inherit = 0x7f09035d;

    public static final int input_edit_content = 0x7f090361;

    public static final int input_new_pwd = 0x7f090368;

    public static final int input_old_pwd = 0x7f090369;

    public static final int input_password_layout_1 = 0x7f09036a;

    public static final int input_repeat_pwd = 0x7f09036b;

    public static final int invisible = 0x7f09036e;

    public static final int is_show_arrow = 0x7f090372;

    public static final int italic = 0x7f090373;

    public static final int item = 0x7f090374;

    public static final int item_touch_helper_previous_elevation = 0x7f090379;

    public static final int ivBack = 0x7f09037c;

    public static final int ivClose = 0x7f09037d;

    public static final int ivIcon = 0x7f09037e;

    public static final int ivIcon1 = 0x7f09037f;

    public static final int ivTitle = 0x7f090380;

    public static final int iv_back = 0x7f090381;

    public static final int iv_button_content_divider = 0x7f090383;

    public static final int iv_button_divider_1 = 0x7f090384;

    public static final int iv_button_divider_2 = 0x7f090385;

    public static final int iv_close = 0x7f090386;

    public static final int iv_country_arrow = 0x7f090387;

    public static final int iv_icon = 0x7f090388;

    public static final int iv_identify_icon = 0x7f090389;

    public static final int iv_item_vip_fragment_mine_online_icon = 0x7f09038a;

    public static final int iv_item_vip_fragment_mine_service_icon = 0x7f09038b;

    public static final int iv_red_dot = 0x7f09038c;

    public static final int iv_security_button_content_divider = 0x7f09038d;

    public static final int iv_snack_bar_icon = 0x7f09038e;

    public static final int iv_user_avatar_img = 0x7f090391;

    /**
     * The trailing _Edit makes this a separate constant, 0x7f090392, one above iv_user_avatar_img;
     * it is also distinct from user_avatar_edit_iv (0x7f090719).
     */
    public static final int iv_user_avatar_img_Edit = 0x7f090392;

    public static final int iv_vip_fragment_mine_find_phone_next = 0x7f090393;

    public static final int iv_vip_fragment_mine_statusImage = 0x7f090394;

    public static final int iv_widget_subscript = 0x7f090395;

    public static final int js_prompt_edit_text = 0x7f090396;

    public static final int jumpToEnd = 0x7f090397;

    public static final int jumpToStart = 0x7f090398;

    public static final int jump_icon_red_dot = 0x7f090399;

    public static final int key_account = 0x7f09039a;

    public static final int key_nick_name = 0x7f09039b;

    public static final int key_reg_time = 0x7f09039d;

    public static final int label_password_tip = 0x7f0903a8;

    public static final int labeled = 0x7f0903a9;

    public static final int large = 0x7f0903aa;

    public static final int largeLabel = 0x7f0903ac;

    public static final int layout = 0x7f0903b0;

    public static final int layoutInputPassword = 0x7f0903b1;

    public static final int layoutOne = 0x7f0903b2;

    public static final int layoutPhoneNumber = 0x7f0903b3;

    public static final int layoutTwo = 0x7f0903b4;

    public static final int layout_conflict = 0x7f0903b5;

    public static final int layout_oneclick_space = 0x7f0903b6;

    public static final int left = 0x7f0903b7;

    public static final int lin_input_code_tips = 0x7f0903bd;

    public static final int line = 0x7f0903be;

    public static final int line1 = 0x7f0903bf;

    public static final int line3 = 0x7f0903c0;

    public static final int linear = 0x7f0903c2;

    public static final int linearLayout = 0x7f0903c3;

    public static final int list = 0x7f0903c4;

    public static final int listMode = 0x7f0903c5;

    public static final int listPanel = 0x7f0903c6;

    public static final int list_divider = 0x7f0903c7;

    public static final int list_item = 0x7f0903c9;

    public static final int list_view = 0x7f0903cc;

    public static final int ll_email = 0x7f0903ce;

    public static final int ll_help = 0x7f0903cf;

    public static final int ll_phone = 0x7f0903d0;

    public static final int loadingView = 0x7f0903d1;

    public static final int loading_container = 0x7f0903d2;

    public static final int locale = 0x7f0903d7;

    public static final int login_info_item_date = 0x7f0903da;

    public static final int login_info_item_head_diveider = 0x7f0903db;

    public static final int login_info_item_head_layout = 0x7f0903dc;

    public static final int login_info_item_jump_image = 0x7f0903dd;

    public static final int login_info_item_left_layout = 0x7f0903de;

    public static final int login_info_item_login_address = 0x7f0903df;

    public static final int login_info_item_login_mobile = 0x7f0903e0;

    public static final int login_info_item_login_source = 0x7f0903e1;

    public static final int login_info_item_login_time = 0x7f0903e2;

    public static final int logout_tip_2 = 0x7f0903e3;

    public static final int lottie_layer_name = 0x7f0903e5;

    public static final int ltr = 0x7f0903e8;

    public static final int lv_dialog_color_system_update = 0x7f0903e9;

    /**
     * The capital V is 0x56, below 'a' (0x61), so this name sorts before main_content
     * (0x7f09040f). It sits 37 above lv_dialog_color_system_update (0x7f0903e9), with 36 unnamed
     * values between.
     */
    public static final int mVerifyCodeEditText = 0x7f09040e;

    public static final int main_content = 0x7f09040f;

    public static final int main_layout = 0x7f090410;

    public static final int masked = 0x7f090417;

    /**
     * 20 above masked (0x7f090417), so 19 values go unnamed here.
     */
    public static final int matrix = 0x7f09042b;

    public static final int media_actions = 0x7f09042c;

    public static final int medium = 0x7f090431;

    public static final int menu_cancel = 0x7f090433;

    public static final int menu_left = 0x7f090435;

    public static final int menu_next = 0x7f090436;

    public static final int menu_right = 0x7f090437;

    public static final int menu_save = 0x7f090438;

    public static final int message = 0x7f090439;

    public static final int message_view = 0x7f090440;

    public static final int middle = 0x7f090441;

    public static final int mini = 0x7f090444;

    public static final int minute = 0x7f090445;

    public static final int mobile = 0x7f09044a;

    public static final int mobile_prefix = 0x7f09044b;

    public static final int modify_account_name_tip = 0x7f09044c;

    public static final int month = 0x7f09044d;

    public static final int month_divider = 0x7f09044e;

    public static final int month_grid = 0x7f09044f;

    public static final int month_navigation_bar = 0x7f090450;

    public static final int month_navigation_fragment_toggle = 0x7f090451;

    public static final int month_navigation_next = 0x7f090452;

    public static final int month_navigation_previous = 0x7f090453;

    public static final int month_title = 0x7f090454;

    public static final int more = 0x7f090456;

    public static final int more_button = 0x7f090457;

    public static final int motion_base = 0x7f090458;

    public static final int moving = 0x7f090459;

    public static final int mtrl_calendar_day_selector_frame = 0x7f09045c;

    public static final int mtrl_calendar_days_of_week = 0x7f09045d;

    public static final int mtrl_calendar_frame = 0x7f09045e;

    public static final int mtrl_calendar_main_pane = 0x7f09045f;

    public static final int mtrl_calendar_months = 0x7f090460;

    public static final int mtrl_calendar_selection_frame = 0x7f090461;

    public static final int mtrl_calendar_text_input_frame = 0x7f090462;

    public static final int mtrl_calendar_year_selector_frame = 0x7f090463;

    public static final int mtrl_card_checked_layer_id = 0x7f090464;

    public static final int mtrl_child_content_container = 0x7f090465;

    public static final int mtrl_internal_children_alpha_tag = 0x7f090466;

    public static final int mtrl_picker_fullscreen = 0x7f090468;

    public static final int mtrl_picker_header = 0x7f090469;

    public static final int mtrl_picker_header_selection_text = 0x7f09046a;

    public static final int mtrl_picker_header_title_and_selection = 0x7f09046b;

    public static final int mtrl_picker_header_toggle = 0x7f09046c;

    public static final int mtrl_picker_text_input_date = 0x7f09046d;

    public static final int mtrl_picker_text_input_range_end = 0x7f09046e;

    public static final int mtrl_picker_text_input_range_start = 0x7f09046f;

    public static final int mtrl_picker_title_text = 0x7f090470;

    public static final int multi = 0x7f090472;

    public static final int multiply = 0x7f090476;

    public static final int name_layout = 0x7f090479;

    public static final int nav_controller_view_tag = 0x7f09047a;

    public static final int nav_host_fragment_container = 0x7f09047b;

    public static final int nav_logged = 0x7f09047c;

    public static final int nav_main = 0x7f09047d;

    public static final int nav_main_refresh_token = 0x7f09047e;

    public static final int nav_mul_login = 0x7f09047f;

    public static final int nav_one_key_register = 0x7f090480;

    public static final int nav_refresh_token = 0x7f090481;

    public static final int nav_setting_family_share = 0x7f090482;

    public static final int nav_setting_guild = 0x7f090483;

    public static final int nav_setting_nick_name = 0x7f090484;

    public static final int nav_setting_pwd = 0x7f090485;

    public static final int nav_setting_user_info = 0x7f090486;

    /**
     * nav_verify (0x7f090487), navigation_verify (0x7f09048b) and verify_navigation (0x7f090734)
     * are three separate values with overlapping words.
     */
    public static final int nav_verify = 0x7f090487;

    public static final int navigation_header_container = 0x7f09048a;

    public static final int navigation_verify = 0x7f09048b;

    public static final int near_statusText = 0x7f09048c;

    public static final int nearrecyclerview = 0x7f09048d;

    public static final int never = 0x7f09048e;

    public static final int next = 0x7f09048f;

    public static final int next_drawable = 0x7f090492;

    public static final int nick_name_set = 0x7f090493;

    public static final int noPoint = 0x7f090494;

    public static final int no_heard_close = 0x7f090496;

    /**
     * nomal (0x7f090498), normal (0x7f09049b) and normalLable (0x7f09049c) are separate constants;
     * the names stand as spelled, and a reference must spell them the same way.
     */
    public static final int nomal = 0x7f090498;

    public static final int none = 0x7f090499;

    public static final int none_checked = 0x7f09049a;

    public static final int normal = 0x7f09049b;

    public static final int normalLable = 0x7f09049c;

    public static final int normal_bottom_sheet_edit_text = 0x7f09049d;

    public static final int normal_bottom_sheet_toolbar = 0x7f09049e;

    public static final int notification_background = 0x7f0904a1;

    public static final int notification_main_column = 0x7f0904a2;

    public static final int notification_main_column_container = 0x7f0904a3;

    public static final int nowrap = 0x7f0904a4;

    public static final int numIndicator = 0x7f0904a5;

    public static final int numIndicatorInside = 0x7f0904a6;

    public static final int numberpicker_input = 0x7f0904a9;

    /**
     * The lowercase nx prefix is unrelated to the NX names at the top of the table. 'n' (0x6e)
     * sorts far after 'N' (0x4e), so nxBigRoundButton is 0x7f0904aa against values below
     * 0x7f090040 for the NX group.
     */
    public static final int nxBigRoundButton = 0x7f0904aa;

    public static final int nxDefaultSmallRoundButton = 0x7f0904ab;

    public static final int nxDialog = 0x7f0904ac;

    public static final int nxDropdown = 0x7f0904ad;

    public static final int nxSmallCircleButton = 0x7f0904ae;

    public static final int nx_color_page_indicator_dot = 0x7f0904af;

    public static final int nx_color_preference_listview = 0x7f0904b0;

    /**
     * Distinct from color_preference_widget_jump (0x7f0901a3) and nx_near_preference_widget_jump
     * (0x7f0904c2); each prefix variant has its own number.
     */
    public static final int nx_color_preference_widget_jump = 0x7f0904b1;

    public static final int nx_dialog_button_divider_1 = 0x7f0904b2;

    public static final int nx_dialog_button_divider_2 = 0x7f0904b3;

    public static final int nx_floating_button_child_fab = 0x7f0904b5;

    public static final int nx_floating_button_label = 0x7f0904b6;

    public static final int nx_floating_button_label_container = 0x7f0904b7;

    public static final int nx_floating_button_main_fab = 0x7f0904b8;

    public static final int nx_icon = 0x7f0904ba;

    public static final int nx_icon_container = 0x7f0904bb;

    public static final int nx_multilevel_preference_layout_bg = 0x7f0904c0;

    public static final int nx_near_preference_widget_avatar = 0x7f0904c1;

    public static final int nx_near_preference_widget_jump = 0x7f0904c2;

    public static final int nx_preference = 0x7f0904c4;

    public static final int nx_red_dot = 0x7f0904c5;

    public static final int nx_theme1_preference = 0x7f0904c6;

    public static final int off = 0x7f0904c7;

    public static final int on = 0x7f0904c8;

    public static final int oneclick_other_space = 0x7f0904c9;

    /**
     * Jumps from oneclick_other_space (0x7f0904c9) by 0x2a to 0x7f0904f3, leaving 41 values
     * unnamed, the largest hole in the table.
     */
    public static final int operate = 0x7f0904f3;

    public static final int option_dialog_divider = 0x7f0904f5;

    public static final int out_container = 0x7f0904fa;

    public static final int out_view = 0x7f0904fb;

    public static final int outline = 0x7f0904fc;

    public static final int oval = 0x7f0904fe;

    public static final int packed = 0x7f0904ff;

    public static final int panel_container = 0x7f090503;

    public static final int panel_outside = 0x7f090505;

    public static final int parallax = 0x7f090506;

    public static final int parent = 0x7f090507;

    public static final int parentPanel = 0x7f090508;

    public static final int parentRelative = 0x7f090509;

    public static final int parent_matrix = 0x7f09050a;

    public static final int part_checked = 0x7f09050c;

    public static final int part_normal = 0x7f09050d;

    public static final int password_toggle = 0x7f09050e;

    public static final int path = 0x7f09050f;

    public static final int pathRelative = 0x7f090510;

    public static final int pb = 0x7f090511;

    public static final int percent = 0x7f090513;

    public static final int phoneInputView = 0x7f09051c;

    public static final int phone_traffic_space = 0x7f09051d;

    public static final int pickers = 0x7f090521;

    public static final int pin = 0x7f090523;

    /**
     * pointWithNum comes before ponitOnly because the third letters 'i' (0x69) and 'n' (0x6e)
     * decide the order; the values are 0x7f090527 and 0x7f090528.
     */
    public static final int pointWithNum = 0x7f090527;

    public static final int ponitOnly = 0x7f090528;

    public static final int popup_item_imageView = 0x7f090529;

    public static final int popup_item_textView = 0x7f09052a;

    public static final int popup_list_view = 0x7f09052b;

    public static final int popup_list_window_item_icon = 0x7f09052c;

    public static final int popup_list_window_item_red_dot = 0x7f09052d;

    public static final int popup_list_window_item_title = 0x7f09052e;

    public static final int position = 0x7f090530;

    public static final int postLayout = 0x7f090531;

    public static final int preference_end_container = 0x7f090535;

    public static final int preference_end_icon = 0x7f090536;

    public static final int preference_end_multi_container = 0x7f090537;

    public static final int preference_end_multi_icon = 0x7f090538;

    public static final int preference_end_multi_text = 0x7f090539;

    public static final int preference_end_text = 0x7f09053a;

    public static final int preference_left_title = 0x7f09053b;

    public static final int preference_loadingView = 0x7f09053c;

    public static final int preference_loading_text = 0x7f09053d;

    public static final int preference_red_dot = 0x7f09053e;

    public static final int pressed = 0x7f090541;

    public static final int problem_check_item_divider = 0x7f090546;

    public static final int problem_no_receive_code = 0x7f090547;

    public static final int progress = 0x7f090548;

    public static final int progress_circular = 0x7f09054a;

    public static final int progress_horizontal = 0x7f09054b;

    public static final int province_city_list = 0x7f09054f;

    public static final int psw_show_checkbox = 0x7f090550;

    public static final int radio = 0x7f090553;

    public static final int radio_button = 0x7f090554;

    public static final int radio_layout = 0x7f090555;

    public static final int radio_off = 0x7f090556;

    public static final int radio_on = 0x7f090557;

    /**
     * recommended_recycler_view (0x7f090559), recycle_view (0x7f09055d), recycler_view
     * (0x7f09055e), nearrecyclerview (0x7f09048d) and fas_recyclerview (0x7f09028e) are five
     * different values; only exact names select the intended one.
     */
    public static final int recommended_recycler_view = 0x7f090559;

    public static final int rectangle = 0x7f09055a;

    public static final int rectangles = 0x7f09055b;

    public static final int recycle_userinfo = 0x7f09055c;

    public static final int recycle_view = 0x7f09055d;

    public static final int recycler_view = 0x7f09055e;

    public static final int red_dot = 0x7f09055f;

    public static final int register_age_area_pass_fragment = 0x7f090560;

    public static final int register_code = 0x7f090561;

    public static final int register_new_user = 0x7f090562;

    public static final int register_new_user_verify_code = 0x7f090563;

    public static final int register_set_password_fragment = 0x7f090564;

    public static final int register_set_user_info = 0x7f090565;

    public static final int register_sms_fragment = 0x7f090566;

    public static final int regs_text_area = 0x7f090567;

    public static final int restart = 0x7f09056d;

    public static final int reverse = 0x7f090572;

    public static final int reverseSawtooth = 0x7f090573;

    public static final int right = 0x7f090574;

    public static final int right_icon = 0x7f090577;

    public static final int right_side = 0x7f090579;

    public static final int rl_content = 0x7f09057a;

    public static final int rl_unbind_info = 0x7f09057b;

    public static final int rootView = 0x7f09057c;

    public static final int root_layout = 0x7f09057d;

    public static final int round = 0x7f090580;

    public static final int rounded = 0x7f090582;

    public static final int row = 0x7f090583;

    public static final int row_index_key = 0x7f090584;

    public static final int row_reverse = 0x7f090585;

    public static final int rtl = 0x7f090586;

    public static final int rv_app_icons = 0x7f090587;

    public static final int rv_vip_icons = 0x7f090588;

    public static final int save_btn = 0x7f090589;

    public static final int save_non_transition_alpha = 0x7f09058a;

    public static final int save_overlay_view = 0x7f09058b;

    public static final int sawtooth = 0x7f09058c;

    public static final int scale = 0x7f09058d;

    public static final int scanner = 0x7f09058e;

    public static final int screen = 0x7f09058f;

    public static final int scrollIndicatorDown = 0x7f090596;

    public static final int scrollIndicatorUp = 0x7f090597;

    public static final int scrollView = 0x7f090598;

    public static final int scroll_content = 0x7f090599;

    public static final int scroll_panel = 0x7f09059a;

    public static final int scroll_text = 0x7f09059b;

    public static final int scrollable = 0x7f09059c;

    public static final int search_badge = 0x7f09059d;

    public static final int search_bar = 0x7f09059e;

    public static final int search_button = 0x7f09059f;

    public static final int search_close_btn = 0x7f0905a0;

    public static final int search_edit_frame = 0x7f0905a2;

    public static final int search_go_btn = 0x7f0905a3;

    public static final int search_header = 0x7f0905a4;

    public static final int search_mag_icon = 0x7f0905a6;

    public static final int search_plate = 0x7f0905a7;

    public static final int search_src_text = 0x7f0905ab;

    public static final int search_voice_btn = 0x7f0905ad;

    public static final int second_panel_container = 0x7f0905ae;

    public static final int secondary = 0x7f0905af;

    public static final int seekbar = 0x7f0905b3;

    public static final int seekbar_value = 0x7f0905b4;

    public static final int select_dialog_listview = 0x7f0905b6;

    public static final int select_dialog_scroll = 0x7f0905b7;

    public static final int select_icon = 0x7f0905b8;

    public static final int selected = 0x7f0905ba;

    public static final int selected_normal = 0x7f0905bb;

    public static final int selection_item = 0x7f0905bc;

    public static final int serviceDescription = 0x7f0905c6;

    public static final int serviceDetail = 0x7f0905c7;

    public static final int serviceName = 0x7f0905c8;

    public static final int set_info_done_view = 0x7f0905c9;

    public static final int set_info_tips_tv = 0x7f0905ca;

    public static final int setting = 0x7f0905cb;

    public static final int setting_info_birthday = 0x7f0905ce;

    public static final int setting_info_nickname = 0x7f0905cf;

    public static final int setting_info_sex = 0x7f0905d0;

    public static final int setting_info_username = 0x7f0905d1;

    public static final int setting_info_verified = 0x7f0905d2;

    public static final int shadow = 0x7f0905d3;

    public static final int shortcut = 0x7f0905d4;

    public static final int showCustom = 0x7f0905d5;

    public static final int showHome = 0x7f0905d6;

    public static final int showLine = 0x7f0905d7;

    public static final int showTitle = 0x7f0905d8;

    public static final int sin = 0x7f0905d9;

    public static final int single_title = 0x7f0905da;

    public static final int slash = 0x7f0905df;

    public static final int slide = 0x7f0905e0;

    public static final int small = 0x7f0905e1;

    public static final int smallLabel = 0x7f0905e4;

    public static final int snack_bar = 0x7f0905e6;

    public static final int snackbar_action = 0x7f0905e7;

    public static final int snackbar_text = 0x7f0905e8;

    public static final int software = 0x7f0905eb;

    public static final int space = 0x7f0905ec;

    public static final int space2 = 0x7f0905ed;

    public static final int spaceBottom = 0x7f0905ee;

    public static final int spaceLoginMessage = 0x7f0905ef;

    public static final int space_around = 0x7f0905f0;

    public static final int space_between = 0x7f0905f1;

    public static final int space_evenly = 0x7f0905f2;

    public static final int spacer = 0x7f0905f3;

    /**
     * spce1 (0x7f0905f5) keeps its spelling as written; it is one value above an unnamed
     * 0x7f0905f4 and distinct from space (0x7f0905ec) and spacer (0x7f0905f3).
     */
    public static final int spce1 = 0x7f0905f5;

    public static final int special_effects_controller_view_tag = 0x7f0905f6;

    public static final int spinner = 0x7f0905f7;

    public static final int spline = 0x7f0905f8;

    public static final int split_action_bar = 0x7f0905f9;

    public static final int spread = 0x7f0905fa;

    public static final int spread_inside = 0x7f0905fb;

    public static final int square = 0x7f0905fc;

    public static final int src_atop = 0x7f0905fd;

    public static final int src_in = 0x7f0905fe;

    public static final int src_over = 0x7f0905ff;

    public static final int standard = 0x7f090605;

    public static final int start = 0x7f090606;

    public static final int startHorizontal = 0x7f090607;

    public static final int startVertical = 0x7f090609;

    public static final int staticLayout = 0x7f09060c;

    public static final int staticPostLayout = 0x7f09060d;

    public static final int statusTexts = 0x7f09060e;

    public static final int status_bar = 0x7f09060f;

    public static final int status_bar_latest_event_content = 0x7f090611;

    public static final int status_img = 0x7f090612;

    public static final int step_less = 0x7f090613;

    public static final int stop = 0x7f090614;

    public static final int stretch = 0x7f090615;

    public static final int sub_summary = 0x7f090616;

    public static final int submenuarrow = 0x7f090617;

    public static final int submit_area = 0x7f090618;

    public static final int summary = 0x7f09061a;

    public static final int summary_text2 = 0x7f09061b;

    /**
     * 10 above summary_text2 (0x7f09061b), so nine values are unnamed between them.
     */
    public static final int switchWidget = 0x7f090625;

    public static final int switch_layout = 0x7f09062f;

    public static final int switcher = 0x7f090632;

    public static final int tab = 0x7f090633;

    public static final int tabMode = 0x7f090634;

    public static final int tag_accessibility_actions = 0x7f090635;

    public static final int tag_accessibility_clickable_spans = 0x7f090636;

    public static final int tag_accessibility_heading = 0x7f090637;

    public static final int tag_accessibility_pane_title = 0x7f090638;

    public static final int tag_first = 0x7f090639;

    public static final int tag_screen_reader_focusable = 0x7f09063d;

    public static final int tag_send = 0x7f09063e;

    public static final int tag_state_description = 0x7f09063f;

    public static final int tag_transition_group = 0x7f090640;

    public static final int tag_unhandled_key_event_manager = 0x7f090641;

    public static final int tag_unhandled_key_listeners = 0x7f090642;

    public static final int tail = 0x7f090644;

    public static final int tb = 0x7f090645;

    public static final int test_checkbox_android_button_tint = 0x7f090646;

    public static final int test_checkbox_app_button_tint = 0x7f090647;

    public static final int text = 0x7f09064a;

    public static final int text2 = 0x7f09064b;

    public static final int textSpacerNoButtons = 0x7f09064d;

    public static final int textSpacerNoTitle = 0x7f09064e;

    public static final int textView = 0x7f090651;

    public static final int textView_child = 0x7f090652;

    public static final int text_foot = 0x7f090653;

    public static final int text_input_end_icon = 0x7f090654;

    public static final int text_input_password_toggle = 0x7f090656;

    public static final int text_input_start_icon = 0x7f090657;

    public static final int text_item = 0x7f090658;

    public static final int textinput_counter = 0x7f09065a;

    public static final int textinput_error = 0x7f09065b;

    public static final int textinput_helper_text = 0x7f09065c;

    public static final int textinput_placeholder = 0x7f09065d;

    public static final int textinput_prefix_text = 0x7f09065e;

    public static final int textinput_suffix_text = 0x7f09065f;

    public static final int theme1_category_root = 0x7f090660;

    public static final int theme1_category_top_divider = 0x7f090661;

    public static final int theme1_category_top_divider_view = 0x7f090662;

    public static final int theme1_preference = 0x7f090663;

    public static final int theme1_timepicker_hour_text = 0x7f090664;

    public static final int theme1_timepicker_minute_text = 0x7f090665;

    public static final int third_one_key = 0x7f090666;

    public static final int time = 0x7f090668;

    public static final int time_picker_ampm = 0x7f09066c;

    public static final int time_picker_date = 0x7f09066d;

    public static final int time_picker_hour = 0x7f09066e;

    public static final int time_picker_minute = 0x7f09066f;

    public static final int time_pickers = 0x7f090671;

    public static final int tips = 0x7f090678;

    /**
     * title is 0x7f09067b, which is 2131296256 + 0x67b = 2131296256 + 1659 = 2131297915 in
     * decimal. It is distinct from tvTitle (0x7f0906b5), tv_title (0x7f0906f7), txt_title
     * (0x7f090702), toolbar_title (0x7f09068a), dialog_title (0x7f09023e) and single_title
     * (0x7f0905da).
     */
    public static final int title = 0x7f09067b;

    public static final int titleDividerNoCustom = 0x7f09067c;

    public static final int titleView = 0x7f09067d;

    public static final int title_label = 0x7f090680;

    public static final int title_template = 0x7f090682;

    public static final int title_view_container = 0x7f090683;

    public static final int tool = 0x7f090686;

    public static final int toolbar = 0x7f090687;

    public static final int toolbar_cancel = 0x7f090688;

    public static final int toolbar_layout = 0x7f090689;

    public static final int toolbar_title = 0x7f09068a;

    public static final int top = 0x7f09068b;

    public static final int topPanel = 0x7f09068c;

    public static final int top_img = 0x7f09068d;

    public static final int top_tip_refresh = 0x7f090690;

    public static final int top_tip_refresh_text = 0x7f090691;

    public static final int touch_outside = 0x7f090693;

    public static final int touchsearch_popup_container = 0x7f090694;

    public static final int touchsearch_popup_content_name = 0x7f090695;

    public static final int touchsearch_popup_content_scrollview = 0x7f090696;

    public static final int touchsearch_popup_content_textview = 0x7f090697;

    public static final int transition_current_scene = 0x7f09069a;

    public static final int transition_layout_save = 0x7f09069b;

    public static final int transition_position = 0x7f09069c;

    public static final int transition_scene_layoutid_cache = 0x7f09069d;

    public static final int transition_transform = 0x7f09069e;

    public static final int triangle = 0x7f09069f;

    /**
     * tvAgreePolicy (0x7f0906a4) and fragmentAgreePolicy (0x7f0902ac) share a tail but not a
     * value.
     */
    public static final int tvAgreePolicy = 0x7f0906a4;

    public static final int tvBottomText = 0x7f0906a5;

    public static final int tvErrorMessage = 0x7f0906a6;

    public static final int tvGuide = 0x7f0906a7;

    public static final int tvGuide_detail = 0x7f0906a8;

    public static final int tvLinkHint = 0x7f0906a9;

    public static final int tvLoginMessage = 0x7f0906aa;

    public static final int tvLoginTitle = 0x7f0906ab;

    public static final int tvLoginTvForgetPwd = 0x7f0906ac;

    public static final int tvLoginWithPassword = 0x7f0906ad;

    public static final int tvLoginWithVerifyCode = 0x7f0906ae;

    public static final int tvMessageTitle = 0x7f0906af;

    public static final int tvNoReceiveCode = 0x7f0906b0;

    public static final int tvOnekeyLogin = 0x7f0906b1;

    public static final int tvOnplues = 0x7f0906b2;

    public static final int tvPhoneNumber = 0x7f0906b3;

    public static final int tvSetPwdTitle = 0x7f0906b4;

    public static final int tvTitle = 0x7f0906b5;

    public static final int tvTraffic = 0x7f0906b6;

    public static final int tvVersionHint = 0x7f0906b7;

    public static final int tvVoiceCode = 0x7f0906b8;

    /**
     * Every tv name with a capital after "tv" sorts before the tv_ names, because uppercase
     * letters are below '_' (0x5f); tvVoiceCode is 0x7f0906b8 and tv_account follows at
     * 0x7f0906b9.
     */
    public static final int tv_account = 0x7f0906b9;

    public static final int tv_account_privacy_statement = 0x7f0906ba;

    public static final int tv_action = 0x7f0906bb;

    public static final int tv_addr_detail = 0x7f0906bc;

    public static final int tv_addr_mobile = 0x7f0906bd;

    public static final int tv_addr_name = 0x7f0906be;

    public static final int tv_addr_region = 0x7f0906bf;

    public static final int tv_birthday = 0x7f0906c0;

    public static final int tv_birthday_result = 0x7f0906c1;

    public static final int tv_byte = 0x7f0906c2;

    public static final int tv_content = 0x7f0906c5;

    public static final int tv_country = 0x7f0906c6;

    public static final int tv_country_code = 0x7f0906c7;

    public static final int tv_country_result = 0x7f0906c8;

    public static final int tv_country_tips = 0x7f0906c9;

    public static final int tv_dialog_color_system_update_message = 0x7f0906ca;

    public static final int tv_divide = 0x7f0906cb;

    public static final int tv_email = 0x7f0906cd;

    public static final int tv_get_voice_verification_code = 0x7f0906cf;

    public static final int tv_go_an_see = 0x7f0906d0;

    public static final int tv_input_code_tips = 0x7f0906d1;

    public static final int tv_item_color_system_update = 0x7f0906d2;

    public static final int tv_item_fragment_mine_service_status = 0x7f0906d3;

    public static final int tv_item_fragment_mine_service_summary = 0x7f0906d4;

    public static final int tv_item_fragment_mine_service_title = 0x7f0906d5;

    public static final int tv_item_vip_fragment_mine_online_device_name = 0x7f0906d6;

    public static final int tv_item_vip_fragment_mine_online_device_right = 0x7f0906d7;

    public static final int tv_item_vip_fragment_mine_online_model_name = 0x7f0906d8;

    public static final int tv_item_vip_fragment_property_name = 0x7f0906d9;

    public static final int tv_item_vip_fragment_property_number = 0x7f0906da;

    public static final int tv_item_vip_fragment_property_tips = 0x7f0906db;

    public static final int tv_login_password = 0x7f0906dc;

    public static final int tv_login_tv_forget_pwd = 0x7f0906dd;

    public static final int tv_login_tv_forget_pwd1 = 0x7f0906de;

    public static final int tv_logout_clear = 0x7f0906df;

    public static final int tv_nick_name = 0x7f0906e0;

    public static final int tv_no_receive_code = 0x7f0906e1;

    public static final int tv_onekey_regs = 0x7f0906e2;

    public static final int tv_percentage = 0x7f0906e3;

    public static final int tv_phone0 = 0x7f0906e4;

    public static final int tv_phone1 = 0x7f0906e5;

    public static final int tv_phone_msg = 0x7f0906e6;

    public static final int tv_phone_num_or_email = 0x7f0906e7;

    public static final int tv_phone_number = 0x7f0906e8;

    public static final int tv_phone_title0 = 0x7f0906e9;

    public static final int tv_phone_title1 = 0x7f0906ea;

    public static final int tv_privacy_desc = 0x7f0906eb;

    public static final int tv_pwd_tips = 0x7f0906ec;

    public static final int tv_real_name_verify = 0x7f0906ed;

    public static final int tv_reg_time = 0x7f0906ee;

    public static final int tv_regs_text = 0x7f0906ef;

    public static final int tv_snack_bar_action = 0x7f0906f2;

    public static final int tv_snack_bar_content = 0x7f0906f3;

    public static final int tv_str_login_account = 0x7f0906f4;

    public static final int tv_sub_title = 0x7f0906f5;

    public static final int tv_telphone = 0x7f0906f6;

    public static final int tv_title = 0x7f0906f7;

    public static final int tv_unbind_account_title = 0x7f0906f8;

    public static final int tv_use_other = 0x7f0906f9;

    public static final int tv_user_full_name = 0x7f0906fa;

    public static final int tv_user_full_name_nologin = 0x7f0906fb;

    public static final int tv_widget_subscript = 0x7f0906fc;

    /**
     * txt_Summary (0x7f0906fd), summary (0x7f09061a) and sub_summary (0x7f090616) are three
     * separate values; case alone is enough to make two names different.
     */
    public static final int txt_Summary = 0x7f0906fd;

    public static final int txt_content = 0x7f0906fe;

    public static final int txt_exit = 0x7f0906ff;

    public static final int txt_name = 0x7f090700;

    public static final int txt_statement = 0x7f090701;

    public static final int txt_title = 0x7f090702;

    public static final int uc_webext_root = 0x7f090703;

    /**
     * Nine above uc_webext_root (0x7f090703), with eight unnamed values between.
     */
    public static final int unchecked = 0x7f09070c;

    public static final int unclick = 0x7f09070d;

    public static final int uniform = 0x7f09070e;

    public static final int unlabeled = 0x7f09070f;

    public static final int unpressed = 0x7f090710;

    public static final int unselected = 0x7f090711;

    public static final int unselected_normal = 0x7f090712;

    public static final int up = 0x7f090713;

    public static final int useLogo = 0x7f090717;

    public static final int user_avatar_edit_iv = 0x7f090719;

    public static final int user_avatar_edit_tv = 0x7f09071a;

    public static final int user_avatar_img = 0x7f09071b;

    public static final int user_name_tv = 0x7f09071c;

    public static final int user_setting_body = 0x7f09071d;

    public static final int user_setting_head = 0x7f09071e;

    public static final int userinfo_select_birthday_cancel = 0x7f09071f;

    public static final int userinfo_select_birthday_confirm = 0x7f090720;

    public static final int userinfo_select_birthday_layout = 0x7f090721;

    public static final int userinfo_select_gender_cancel = 0x7f090722;

    public static final int userinfo_select_gender_confirm = 0x7f090723;

    public static final int userinfo_select_gender_female = 0x7f090724;

    public static final int userinfo_select_gender_female_layout = 0x7f090725;

    public static final int userinfo_select_gender_male = 0x7f090726;

    public static final int userinfo_select_gender_male_layout = 0x7f090727;

    public static final int userinfo_select_gender_title = 0x7f090728;

    public static final int v_constraint_containt0 = 0x7f090729;

    public static final int v_constraint_containt1 = 0x7f09072a;

    public static final int v_constraint_containt2 = 0x7f09072b;

    public static final int v_head_parent = 0x7f09072c;

    public static final int v_parent_birthday = 0x7f09072d;

    public static final int v_parent_country = 0x7f09072e;

    public static final int validate_button = 0x7f09072f;

    /**
     * The three verify_action_ names take 0x7f090730 to 0x7f090732, separate from
     * fragment_verify_main (0x7f0902e4) and fragment_verify_success (0x7f0902e6).
     */
    public static final int verify_action_fragment_verify_main_to_fragment_verify_success = 0x7f090730;

    public static final int verify_action_fragment_verify_main_to_navigation_verify = 0x7f090731;

    public static final int verify_action_fragment_verify_success_to_navigation_verify = 0x7f090732;

    public static final int verify_code_counter = 0x7f090733;

    public static final int verify_navigation = 0x7f090734;

    public static final int view_dialog_sim_list_empty = 0x7f090739;

    public static final int view_line = 0x7f09073a;

    public static final int view_offset_helper = 0x7f09073b;

    public static final int view_space = 0x7f09073d;

    /**
     * The three view_tree_ names fill 0x7f09073e to 0x7f090740 with no gap; 0x7f09073c, two places
     * earlier, has no name.
     */
    public static final int view_tree_lifecycle_owner = 0x7f09073e;

    public static final int view_tree_saved_state_registry_owner = 0x7f09073f;

    public static final int view_tree_view_model_store_owner = 0x7f090740;

    public static final int visible = 0x7f090742;

    public static final int visible_removing_fragment_view_tag = 0x7f090743;

    public static final int wait = 0x7f09074b;

    public static final int waitTimeView = 0x7f09074c;

    public static final int wait_time_btn = 0x7f09074e;

    public static final int wait_time_input_view = 0x7f09074f;

    public static final int web_container = 0x7f090751;

    public static final int web_error_view = 0x7f090752;

    public static final int webext_activity_decor = 0x7f090754;

    public static final int webext_status_layer = 0x7f090755;

    public static final int webext_webview = 0x7f090756;

    public static final int widget_login_area = 0x7f090757;

    public static final int widget_login_device = 0x7f090758;

    public static final int widget_login_device_app_icon = 0x7f090759;

    public static final int widget_login_device_logout_btn = 0x7f09075a;

    public static final int withText = 0x7f090760;

    public static final int withinBounds = 0x7f090761;

    public static final int wrap = 0x7f090762;

    public static final int wrap_content = 0x7f090763;

    public static final int wrap_reverse = 0x7f090764;

    public static final int wv_bottom_menu = 0x7f090766;

    public static final int wv_container = 0x7f090767;

    public static final int wv_parent = 0x7f090768;

    public static final int wv_web = 0x7f090769;

    public static final int year = 0x7f09076a;

    /**
     * Highest value in the table: 0x7f09076c is 2131296256 + 0x76c = 2131296256 + 1900 =
     * 2131298156. That is well below Integer.MAX_VALUE (2147483647), so every value here is a
     * positive int, and the low 16 bits never exceed 0x076c.
     */
    public static final int zero_corner_chip = 0x7f09076c;

    /**
     * Being the sole constructor and private, it blocks instantiation from outside the class. Its
     * body does nothing, since the class holds no instance state and only its static constants are
     * read.
     */
    private R$id() {}
}
