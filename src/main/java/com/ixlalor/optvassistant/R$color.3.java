/*
 * Assigns each color name a distinct int constant as a public static final field, with no methods
 * and no instances. The values run without a gap from 2131103250 to 2131103650, one more for each
 * field in declaration order, which makes 401 fields. Declaration order is case-sensitive
 * character-code order of the names. Every field is a compile-time constant fixed when the class
 * is initialised, so there is no shared mutable state and no call order to respect.
 */
package com.ixlalor.optvassistant;

/**
 * The dollar sign is an ordinary identifier character in Java, so the simple name of this
 * top-level class is R$color exactly. Being final, it cannot be subclassed, so no subclass can add
 * instance members.
 */
public final class R$color {
    /**
     * Because this constructor is private and nothing in the class calls it, no object of this
     * type is ever made. The fields are reached only through the class name.
     */
    private R$color() {}

    /**
     * A static final int initialised with a literal is a constant variable. Any class that reads
     * it gets the number compiled into its own code, so changing a value here takes effect
     * elsewhere only after those classes are recompiled. It is also legal as a switch case label.
     * This field holds the lowest value of the run.
     */
    public static final int pink_100 = 2131103250;

    /**
     * The pink family has 14 names, 2131103250 through 2131103263. The numeric suffixes are
     * ordered as text, not as numbers, so the family runs 100, 200, 300, 400, 50, 500 through 900,
     * and then a100 through a700.
     */
    public static final int pink_200 = 2131103251;

    public static final int pink_300 = 2131103252;

    public static final int pink_400 = 2131103253;

    /**
     * Worked case: "pink_50" compares greater than "pink_400" because '5' follows '4'. It
     * therefore takes 2131103254, one above pink_400 at 2131103253, rather than the lowest pink
     * value. Code must not assume a family starts at its 50 entry.
     */
    public static final int pink_50 = 2131103254;

    public static final int pink_500 = 2131103255;

    public static final int pink_600 = 2131103256;

    public static final int pink_700 = 2131103257;

    public static final int pink_800 = 2131103258;

    public static final int pink_900 = 2131103259;

    /**
     * The letter 'a' has a higher code than any digit, so the four a-prefixed names close the
     * family. pink_a700 ends it at 2131103263, and the next field, popup_volume_bg_color_dark,
     * continues at 2131103264.
     */
    public static final int pink_a100 = 2131103260;

    public static final int pink_a200 = 2131103261;

    public static final int pink_a400 = 2131103262;

    public static final int pink_a700 = 2131103263;

    /**
     * Names that differ only in a final _dark or _light always sit next to each other with the
     * dark one first, because 'd' precedes 'l'. Here that gives 2131103264 and 2131103265. The
     * same adjacency holds for every such pair below.
     */
    public static final int popup_volume_bg_color_dark = 2131103264;

    public static final int popup_volume_bg_color_light = 2131103265;

    public static final int possible_result_points = 2131103266;

    /**
     * Worked case: pref_normal_press_bg at 2131103267 precedes pref_normal_pressed_bg at
     * 2131103268. At the sixth character of the suffix, '_' (code 95) is compared with 'e' (code
     * 101), and the lower code wins.
     */
    public static final int pref_normal_press_bg = 2131103267;

    public static final int pref_normal_pressed_bg = 2131103268;

    public static final int preference_category_color_dark = 2131103269;

    public static final int preference_category_color_light = 2131103270;

    public static final int preference_divider_color_dark = 2131103271;

    public static final int preference_divider_color_light = 2131103272;

    public static final int preference_fallback_accent_color = 2131103273;

    public static final int primary_charm_purple_dark = 2131103274;

    public static final int primary_charm_purple_light = 2131103275;

    public static final int primary_dark_material_dark = 2131103276;

    public static final int primary_dark_material_light = 2131103277;

    /**
     * A name that is a prefix of a longer one sorts first. So primary_dark_material_light takes
     * 2131103277 and this longer name takes 2131103278, before primary_default_dark at 2131103279,
     * where "dar" and "def" diverge at 'r' versus 'f'.
     */
    public static final int primary_dark_material_light_light_status_bar = 2131103278;

    public static final int primary_default_dark = 2131103279;

    public static final int primary_default_light = 2131103280;

    public static final int primary_fashion_pink_dark = 2131103281;

    public static final int primary_fashion_pink_light = 2131103282;

    public static final int primary_golden_dark = 2131103283;

    public static final int primary_golden_light = 2131103284;

    public static final int primary_grass_green_dark = 2131103285;

    public static final int primary_grass_green_light = 2131103286;

    public static final int primary_lemon_yellow_dark = 2131103287;

    public static final int primary_lemon_yellow_light = 2131103288;

    public static final int primary_material_dark = 2131103289;

    public static final int primary_material_light = 2131103290;

    public static final int primary_sky_blue_dark = 2131103291;

    public static final int primary_sky_blue_light = 2131103292;

    public static final int primary_text_default_material_dark = 2131103293;

    public static final int primary_text_default_material_light = 2131103294;

    /**
     * Worked case: primary_text_disable_only_material_dark at 2131103295 comes ahead of
     * primary_text_disabled_material_dark at 2131103297, because '_' has a lower code than 'd'.
     * Both of its variants come before either of the "disabled" ones.
     */
    public static final int primary_text_disable_only_material_dark = 2131103295;

    public static final int primary_text_disable_only_material_light = 2131103296;

    public static final int primary_text_disabled_material_dark = 2131103297;

    public static final int primary_text_disabled_material_light = 2131103298;

    public static final int primary_text_material_dark = 2131103299;

    public static final int primary_text_material_light = 2131103300;

    public static final int primary_vigour_red_dark = 2131103301;

    public static final int primary_vigour_red_light = 2131103302;

    public static final int progress = 2131103303;

    public static final int progressbar_normal_color_dark = 2131103304;

    public static final int progressbar_normal_color_light = 2131103305;

    public static final int pull_up_icon_color_dark = 2131103306;

    public static final int pull_up_icon_color_light = 2131103307;

    /**
     * The purple family repeats the 14-name layout of pink, from 2131103308 to 2131103321. Each
     * purple value is exactly 58 above the pink field with the same suffix; for example, purple_50
     * at 2131103312 pairs with pink_50 at 2131103254.
     */
    public static final int purple_100 = 2131103308;

    public static final int purple_200 = 2131103309;

    public static final int purple_300 = 2131103310;

    public static final int purple_400 = 2131103311;

    public static final int purple_50 = 2131103312;

    public static final int purple_500 = 2131103313;

    public static final int purple_600 = 2131103314;

    public static final int purple_700 = 2131103315;

    public static final int purple_800 = 2131103316;

    public static final int purple_900 = 2131103317;

    public static final int purple_a100 = 2131103318;

    public static final int purple_a200 = 2131103319;

    public static final int purple_a400 = 2131103320;

    public static final int purple_a700 = 2131103321;

    public static final int radio_button_disable_color_dark = 2131103322;

    public static final int radio_button_disable_color_light = 2131103323;

    public static final int radio_button_normal_color_dark = 2131103324;

    public static final int radio_button_normal_color_light = 2131103325;

    public static final int radiobutton_themeable_attribute_color = 2131103326;

    public static final int recall_warn_color = 2131103327;

    public static final int recommended_text_ripple_bg_color = 2131103328;

    /**
     * The bare name red sorts before every red_ name because it is their prefix, and takes
     * 2131103329. Each of red_01 through red_05 then appears as plain, _dark, _light in that
     * order; for instance, red_01 is 2131103330, red_01_dark 2131103331 and red_01_light
     * 2131103332.
     */
    public static final int red = 2131103329;

    public static final int red_01 = 2131103330;

    public static final int red_01_dark = 2131103331;

    public static final int red_01_light = 2131103332;

    public static final int red_02 = 2131103333;

    public static final int red_02_dark = 2131103334;

    public static final int red_02_light = 2131103335;

    public static final int red_03 = 2131103336;

    public static final int red_03_dark = 2131103337;

    public static final int red_03_light = 2131103338;

    public static final int red_04 = 2131103339;

    public static final int red_04_dark = 2131103340;

    public static final int red_04_light = 2131103341;

    public static final int red_05 = 2131103342;

    public static final int red_05_dark = 2131103343;

    public static final int red_05_light = 2131103344;

    /**
     * red_100 follows red_05_light because "red_1" compares greater than "red_0". From here a
     * 14-name family in the same order as pink fills 2131103345 through 2131103358.
     */
    public static final int red_100 = 2131103345;

    public static final int red_200 = 2131103346;

    public static final int red_300 = 2131103347;

    public static final int red_400 = 2131103348;

    public static final int red_50 = 2131103349;

    public static final int red_500 = 2131103350;

    public static final int red_600 = 2131103351;

    public static final int red_700 = 2131103352;

    public static final int red_800 = 2131103353;

    public static final int red_900 = 2131103354;

    public static final int red_a100 = 2131103355;

    public static final int red_a200 = 2131103356;

    public static final int red_a400 = 2131103357;

    public static final int red_a700 = 2131103358;

    public static final int ripple_material_dark = 2131103359;

    public static final int ripple_material_light = 2131103360;

    public static final int sad_color = 2131103361;

    public static final int search_url_text_material_dark = 2131103362;

    public static final int search_url_text_material_light = 2131103363;

    public static final int search_url_text_normal = 2131103364;

    public static final int search_url_text_pressed = 2131103365;

    public static final int search_url_text_selected = 2131103366;

    public static final int search_view_window_mask = 2131103367;

    public static final int secondary_text_default_material_dark = 2131103368;

    public static final int secondary_text_default_material_light = 2131103369;

    public static final int secondary_text_disabled_material_dark = 2131103370;

    public static final int secondary_text_disabled_material_light = 2131103371;

    public static final int secondary_text_material_dark = 2131103372;

    public static final int secondary_text_material_light = 2131103373;

    public static final int seekbar_normal_color_dark = 2131103374;

    public static final int seekbar_normal_color_light = 2131103375;

    public static final int select_wait_time = 2131103376;

    public static final int selection_control_disable = 2131103377;

    public static final int selection_control_disable_dark = 2131103378;

    public static final int selection_control_disable_light = 2131103379;

    public static final int selection_control_off = 2131103380;

    public static final int selection_control_off_dark = 2131103381;

    public static final int selection_control_off_light = 2131103382;

    public static final int selection_control_on = 2131103383;

    public static final int selection_control_on_dark = 2131103384;

    public static final int selection_control_on_light = 2131103385;

    public static final int selector_logout_text_color = 2131103386;

    /**
     * Upper-case letters in a name take part in the ordering by their codes like any other
     * character. Here the 'D' and 'A' come after "line_force", which already places this field
     * after status and before support is reached.
     */
    public static final int sign_calendar_line_forceDarkAllowed = 2131103387;

    public static final int sign_card_calender_item_text_credit = 2131103388;

    public static final int status_bar_background = 2131103389;

    /**
     * A block of 30 support_ fields follows, from 2131103390 to 2131103419. Within it the dark and
     * light pairs stay adjacent. Entries that exist only with a light suffix, such as
     * support_background_material_light, take one value with no partner.
     */
    public static final int support_background_material_light = 2131103390;

    public static final int support_bright_foreground_disabled_material_dark = 2131103391;

    public static final int support_bright_foreground_disabled_material_light = 2131103392;

    public static final int support_bright_foreground_material_dark = 2131103393;

    public static final int support_bright_foreground_material_light = 2131103394;

    public static final int support_button_material_dark = 2131103395;

    public static final int support_button_material_light = 2131103396;

    public static final int support_highlighted_text_material_light = 2131103397;

    public static final int support_hint_foreground_material_dark = 2131103398;

    public static final int support_hint_foreground_material_light = 2131103399;

    public static final int support_link_text_material_light = 2131103400;

    public static final int support_material_deep_teal_500 = 2131103401;

    public static final int support_primary_dark_material_dark = 2131103402;

    public static final int support_primary_dark_material_light = 2131103403;

    public static final int support_primary_text_default_material_dark = 2131103404;

    public static final int support_primary_text_default_material_light = 2131103405;

    public static final int support_primary_text_disabled_material_dark = 2131103406;

    public static final int support_primary_text_disabled_material_light = 2131103407;

    public static final int support_ripple_material_dark = 2131103408;

    public static final int support_ripple_material_light = 2131103409;

    public static final int support_secondary_text_default_material_dark = 2131103410;

    public static final int support_secondary_text_default_material_light = 2131103411;

    public static final int support_secondary_text_disabled_material_dark = 2131103412;

    public static final int support_secondary_text_disabled_material_light = 2131103413;

    public static final int support_switch_thumb_disabled_material_dark = 2131103414;

    public static final int support_switch_thumb_disabled_material_light = 2131103415;

    public static final int support_switch_thumb_material_dark = 2131103416;

    public static final int support_switch_thumb_material_light = 2131103417;

    public static final int support_switch_thumb_normal_material_dark = 2131103418;

    public static final int support_switch_thumb_normal_material_light = 2131103419;

    /**
     * All 12 camel-case switchChecked names, from 2131103420 to 2131103431, come before every
     * switch_ name. The upper-case 'C' has code 67, which is lower than '_' at 95, so
     * switch_guide_black only starts at 2131103432.
     */
    public static final int switchCheckedBlueBarDisabledColor = 2131103420;

    public static final int switchCheckedBlueInnerCircleDisabledColor = 2131103421;

    public static final int switchCheckedGreenBarDisabledColor = 2131103422;

    public static final int switchCheckedGreenInnerCircleDisabledColor = 2131103423;

    public static final int switchCheckedOrangeBarDisabledColor = 2131103424;

    public static final int switchCheckedOrangeInnerCircleDisabledColor = 2131103425;

    public static final int switchCheckedRedBarDisabledColor = 2131103426;

    public static final int switchCheckedRedInnerCircleDisabledColor = 2131103427;

    public static final int switchCheckedSkyblueBarDisabledColor = 2131103428;

    public static final int switchCheckedSkyblueInnerCircleDisabledColor = 2131103429;

    public static final int switchCheckedYellowBarDisabledColor = 2131103430;

    public static final int switchCheckedYellowInnerCircleDisabledColor = 2131103431;

    public static final int switch_guide_black = 2131103432;

    public static final int switch_guide_black_per_20 = 2131103433;

    public static final int switch_guide_gray_73 = 2131103434;

    public static final int switch_outer_circle_color = 2131103435;

    public static final int switch_outer_circle_disable_color = 2131103436;

    public static final int switch_outer_circle_disable_dark_color = 2131103437;

    public static final int switch_thumb_disable_color_dark = 2131103438;

    public static final int switch_thumb_disable_color_light = 2131103439;

    public static final int switch_thumb_disabled_material_dark = 2131103440;

    public static final int switch_thumb_disabled_material_light = 2131103441;

    public static final int switch_thumb_material_dark = 2131103442;

    public static final int switch_thumb_material_light = 2131103443;

    public static final int switch_thumb_normal_color_dark = 2131103444;

    public static final int switch_thumb_normal_color_light = 2131103445;

    public static final int switch_thumb_normal_material_dark = 2131103446;

    public static final int switch_thumb_normal_material_light = 2131103447;

    public static final int switch_track_activated_color_dark = 2131103448;

    public static final int switch_track_activated_color_light = 2131103449;

    public static final int switch_track_disable_color_dark = 2131103450;

    public static final int switch_track_disable_color_light = 2131103451;

    /**
     * switch_track_material has no suffix. It lands at 2131103452, between
     * switch_track_disable_color_light (2131103451) and switch_track_normal_color_dark
     * (2131103453), because 'm' falls between 'd' and 'n'.
     */
    public static final int switch_track_material = 2131103452;

    public static final int switch_track_normal_color_dark = 2131103453;

    public static final int switch_track_normal_color_light = 2131103454;

    public static final int switch_unchecked_bar_color = 2131103455;

    public static final int switch_unchecked_bar_dark_color = 2131103456;

    public static final int switch_unchecked_bar_disabled_color = 2131103457;

    public static final int switch_unchecked_bar_disabled_dark_color = 2131103458;

    public static final int switch_unchecked_inner_circle_disabled_color = 2131103459;

    public static final int switch_white_disabled_checked_material = 2131103460;

    public static final int switch_white_disabled_material = 2131103461;

    public static final int switch_white_disabled_material_light = 2131103462;

    /**
     * Two more 14-name families follow with the pink ordering. system_blue_purple covers
     * 2131103463 to 2131103476, and system_default_blue covers 2131103477 to 2131103490; "blue"
     * precedes "default" since 'b' < 'd'.
     */
    public static final int system_blue_purple_100 = 2131103463;

    public static final int system_blue_purple_200 = 2131103464;

    public static final int system_blue_purple_300 = 2131103465;

    public static final int system_blue_purple_400 = 2131103466;

    public static final int system_blue_purple_50 = 2131103467;

    public static final int system_blue_purple_500 = 2131103468;

    public static final int system_blue_purple_600 = 2131103469;

    public static final int system_blue_purple_700 = 2131103470;

    public static final int system_blue_purple_800 = 2131103471;

    public static final int system_blue_purple_900 = 2131103472;

    public static final int system_blue_purple_a100 = 2131103473;

    public static final int system_blue_purple_a200 = 2131103474;

    public static final int system_blue_purple_a400 = 2131103475;

    public static final int system_blue_purple_a700 = 2131103476;

    public static final int system_default_blue_100 = 2131103477;

    public static final int system_default_blue_200 = 2131103478;

    public static final int system_default_blue_300 = 2131103479;

    public static final int system_default_blue_400 = 2131103480;

    public static final int system_default_blue_50 = 2131103481;

    public static final int system_default_blue_500 = 2131103482;

    public static final int system_default_blue_600 = 2131103483;

    public static final int system_default_blue_700 = 2131103484;

    public static final int system_default_blue_800 = 2131103485;

    public static final int system_default_blue_900 = 2131103486;

    public static final int system_default_blue_a100 = 2131103487;

    public static final int system_default_blue_a200 = 2131103488;

    public static final int system_default_blue_a400 = 2131103489;

    public static final int system_default_blue_a700 = 2131103490;

    /**
     * system_focus, system_focus_dark and system_focus_light take 2131103491, 2131103492 and
     * 2131103493. The bare prefix comes first and the suffix pair follows, the same pattern the
     * system_warning trio repeats just below.
     */
    public static final int system_focus = 2131103491;

    public static final int system_focus_dark = 2131103492;

    public static final int system_focus_light = 2131103493;

    public static final int system_warning = 2131103494;

    public static final int system_warning_dark = 2131103495;

    public static final int system_warning_light = 2131103496;

    public static final int tablayout_indicator_background = 2131103497;

    public static final int tablayout_small_tabtext_color = 2131103498;

    /**
     * The teal family takes 2131103499 through 2131103512 in the same suffix order as pink, so
     * teal_50 is 2131103503.
     */
    public static final int teal_100 = 2131103499;

    public static final int teal_200 = 2131103500;

    public static final int teal_300 = 2131103501;

    public static final int teal_400 = 2131103502;

    public static final int teal_50 = 2131103503;

    public static final int teal_500 = 2131103504;

    public static final int teal_600 = 2131103505;

    public static final int teal_700 = 2131103506;

    public static final int teal_800 = 2131103507;

    public static final int teal_900 = 2131103508;

    public static final int teal_a100 = 2131103509;

    public static final int teal_a200 = 2131103510;

    public static final int teal_a400 = 2131103511;

    public static final int teal_a700 = 2131103512;

    public static final int test_mtrl_calendar_day = 2131103513;

    public static final int test_mtrl_calendar_day_selected = 2131103514;

    public static final int text_black = 2131103515;

    public static final int text_color_black = 2131103516;

    public static final int text_color_gray = 2131103517;

    public static final int text_color_green = 2131103518;

    public static final int text_color_press = 2131103519;

    public static final int text_ripple_bg_color = 2131103520;

    public static final int text_sign_card_sign = 2131103521;

    public static final int theme3_background_yellow = 2131103522;

    public static final int theme3_black = 2131103523;

    public static final int timepicker_ampmlabel_text_color_dark = 2131103524;

    public static final int timepicker_ampmlabel_text_color_light = 2131103525;

    public static final int timepicker_default_ampm_selected_background_color_material = 2131103526;

    public static final int timepicker_default_ampm_unselected_background_color_material = 2131103527;

    public static final int timepicker_default_background_material = 2131103528;

    public static final int timepicker_default_numbers_background_color_material = 2131103529;

    public static final int timepicker_default_selector_color_material = 2131103530;

    public static final int timepicker_default_text_color_material = 2131103531;

    public static final int timepicker_numbers_background_color_dark = 2131103532;

    public static final int timepicker_numbers_background_color_light = 2131103533;

    public static final int timepicker_numbers_inner_text_color = 2131103534;

    public static final int timepicker_numbers_inner_text_color_dark = 2131103535;

    public static final int timepicker_numbers_selector_color_dark = 2131103536;

    public static final int timepicker_numbers_selector_color_light = 2131103537;

    public static final int timepicker_numbers_text_color_dark = 2131103538;

    public static final int timepicker_numbers_text_color_light = 2131103539;

    /**
     * Worked case: titleColor at 2131103540 precedes title_new_black at 2131103541. After the
     * shared "title", 'C' (67) is compared with '_' (95), and the upper-case letter sorts lower.
     */
    public static final int titleColor = 2131103540;

    public static final int title_new_black = 2131103541;

    public static final int toolbar_menu_icon_color = 2131103542;

    public static final int toolbar_menu_icon_color_dark = 2131103543;

    public static final int tooltip_background_dark = 2131103544;

    public static final int tooltip_background_light = 2131103545;

    public static final int touch_full_mode_color = 2131103546;

    public static final int translucent_background = 2131103547;

    public static final int transparent = 2131103548;

    public static final int tv_circle_button_icon_bg_dark = 2131103549;

    public static final int tv_circle_button_icon_bg_light = 2131103550;

    /**
     * Java identifiers are case-sensitive, so these two names, which differ only in letter case,
     * are separate constants with separate values, 2131103551 and 2131103552. The upper-case
     * spelling comes first because 'F' is lower than 'f'. Confusing one for the other yields a
     * different number with no compile error.
     */
    public static final int uc_color_26FF931B = 2131103551;

    public static final int uc_color_26ff931b = 2131103552;

    /**
     * After "uc_color_", suffixes that start with a digit come before those that start with an
     * upper-case letter. So the four 30 to 80 names fill 2131103553 to 2131103556, ahead of
     * uc_color_BBC0CB at 2131103557.
     */
    public static final int uc_color_30_000000 = 2131103553;

    public static final int uc_color_66_000000 = 2131103554;

    public static final int uc_color_70_000000 = 2131103555;

    public static final int uc_color_80_000000 = 2131103556;

    public static final int uc_color_BBC0CB = 2131103557;

    public static final int uc_color_CCCCCC = 2131103558;

    public static final int uc_color_F9F9F9 = 2131103559;

    public static final int uc_color_FF931B = 2131103560;

    public static final int uc_delete_alert_dialog_button_warning_color = 2131103561;

    public static final int uc_delete_alert_dialog_button_warning_color_disable = 2131103562;

    public static final int uc_green_bkg = 2131103563;

    /**
     * Within the udevice_common_ops_coui names, "Text" precedes "Tint" because 'e' is lower than
     * 'i'. That gives 2131103564 for this field and 2131103565 for the first Tint name.
     */
    public static final int udevice_common_ops_couiTextHighlight = 2131103564;

    public static final int udevice_common_ops_couiTintControlNormal = 2131103565;

    public static final int udevice_common_ops_couiTintControlPressed = 2131103566;

    public static final int udevice_common_ops_couiTintLightNormal = 2131103567;

    public static final int udevice_common_ops_couiTintLightPressed = 2131103568;

    public static final int udevice_common_ops_switchCheckedBarDisabledColor = 2131103569;

    public static final int udevice_default_theme_color = 2131103570;

    public static final int udevice_switch_outer_circle_color = 2131103571;

    public static final int udevice_switch_outer_circle_disable_color = 2131103572;

    public static final int udevice_switch_unchecked_bar_color = 2131103573;

    public static final int udevice_switch_unchecked_bar_disabled_color = 2131103574;

    public static final int usercenter_activity_orange = 2131103575;

    public static final int usercenter_activity_red = 2131103576;

    public static final int usercenter_blue_text_color = 2131103577;

    public static final int usercenter_dark_text_color = 2131103578;

    public static final int usercenter_heytap_green_button_color = 2131103579;

    public static final int usercenter_htos_3_green_color = 2131103580;

    public static final int usercenter_light_text_color = 2131103581;

    public static final int usercenter_little_light_text_color = 2131103582;

    public static final int usercenter_middle_text_color = 2131103583;

    public static final int usercenter_orange = 2131103584;

    public static final int usercenter_oringe_text_color = 2131103585;

    public static final int usercenter_ui_color_30_000000 = 2131103586;

    public static final int usercenter_week_red = 2131103587;

    public static final int usercenter_white_color_translucency = 2131103588;

    public static final int usercenter_white_text_color = 2131103589;

    public static final int verify_black = 2131103590;

    public static final int verify_col_white = 2131103591;

    public static final int verify_color_30_000000 = 2131103592;

    public static final int verify_color_80000000 = 2131103593;

    public static final int verify_color_fff2f2f2 = 2131103594;

    public static final int verify_color_text_hint = 2131103595;

    public static final int verify_nx_color_primary_color = 2131103596;

    public static final int verify_nx_color_tint_light_normal = 2131103597;

    public static final int viewfinder_laser = 2131103598;

    public static final int viewfinder_mask = 2131103599;

    /**
     * Worked case: vip_benefit_center_F9F9F9 takes 2131103600 and vip_benefit_center_black takes
     * 2131103601. The upper-case 'F' (70) is lower than the lower-case 'b' (98), so the
     * capitalised suffix wins.
     */
    public static final int vip_benefit_center_F9F9F9 = 2131103600;

    public static final int vip_benefit_center_black = 2131103601;

    /**
     * The names are taken exactly as spelled. "vip_clolor" sorts before "vip_color" because 'l' is
     * lower than 'o'. Both clolor fields, 2131103602 and its longer _no_forceDarkAllowed form at
     * 2131103603, therefore precede vip_color_00826E at 2131103604.
     */
    public static final int vip_clolor_0D000000 = 2131103602;

    public static final int vip_clolor_0D000000_no_forceDarkAllowed = 2131103603;

    public static final int vip_color_00826E = 2131103604;

    public static final int vip_color_272727 = 2131103605;

    public static final int vip_color_2AD181 = 2131103606;

    public static final int vip_color_70_00826E = 2131103607;

    public static final int vip_color_70_A46500 = 2131103608;

    public static final int vip_color_99660f = 2131103609;

    public static final int vip_color_A46500 = 2131103610;

    public static final int vip_color_BFAA86 = 2131103611;

    public static final int vip_color_CC000000 = 2131103612;

    public static final int vip_color_CCAE7A = 2131103613;

    public static final int vip_color_E6661F = 2131103614;

    public static final int vip_color_F2DED3 = 2131103615;

    public static final int vip_color_FEF2E6 = 2131103616;

    public static final int vip_color_FEFAEE = 2131103617;

    public static final int vip_color_FF7123 = 2131103618;

    public static final int vip_color_FFE2B0 = 2131103619;

    public static final int vip_color_home_signed = 2131103620;

    public static final int vip_game_bottom_line = 2131103621;

    public static final int vip_unchanged_color_291A5E = 2131103622;

    public static final int vip_unchanged_color_6E3617 = 2131103623;

    public static final int vip_unchanged_color_F5F2FF = 2131103624;

    public static final int vip_unchanged_color_FFF4EE = 2131103625;

    public static final int voice_mask_color_dark = 2131103626;

    public static final int voice_mask_color_light = 2131103627;

    public static final int webview_navigation_bar_color = 2131103628;

    public static final int webview_transparent = 2131103629;

    public static final int whatever_album_poster_color = 2131103630;

    /**
     * white, white_disabled_material and white_no_forceDarkAllowed take 2131103631, 2131103632 and
     * 2131103633. The bare name is a prefix of the others, and "disabled" precedes "no" because
     * 'd' < 'n'.
     */
    public static final int white = 2131103631;

    public static final int white_disabled_material = 2131103632;

    public static final int white_no_forceDarkAllowed = 2131103633;

    public static final int window_background = 2131103634;

    /**
     * window_background2 takes 2131103635, one above window_background, because a name that is a
     * prefix of another sorts first. The digit suffix does not make it a separate family.
     */
    public static final int window_background2 = 2131103635;

    /**
     * yellow takes 2131103636 as the prefix of its family. The 14 suffixed names follow from
     * 2131103637 to 2131103650 in the same order used for pink.
     */
    public static final int yellow = 2131103636;

    public static final int yellow_100 = 2131103637;

    public static final int yellow_200 = 2131103638;

    public static final int yellow_300 = 2131103639;

    public static final int yellow_400 = 2131103640;

    public static final int yellow_50 = 2131103641;

    public static final int yellow_500 = 2131103642;

    public static final int yellow_600 = 2131103643;

    public static final int yellow_700 = 2131103644;

    public static final int yellow_800 = 2131103645;

    public static final int yellow_900 = 2131103646;

    public static final int yellow_a100 = 2131103647;

    public static final int yellow_a200 = 2131103648;

    public static final int yellow_a400 = 2131103649;

    /**
     * This is the highest value and the 401st field, 400 above pink_100. It is 16379997 below
     * Integer.MAX_VALUE (2147483647), so every value here is a positive int. No two fields share a
     * value, although nothing in the class checks that.
     */
    public static final int yellow_a700 = 2131103650;
}
