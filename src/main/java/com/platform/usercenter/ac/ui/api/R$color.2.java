/*
 * Declares a fixed table of color resource IDs, one public int constant per resource name, in the
 * int form that Android color lookups such as Resources.getColor accept. The class has no methods
 * and no mutable state, and callers only read its fields. Every field is a constant variable, so
 * Java copies its value into each class that reads it when that class is compiled. A value changed
 * here therefore reaches those readers only after they are recompiled as well. Names run in
 * character-code order and the IDs rise with each line, but they skip ranges, so a color must be
 * reached through its own field and never by adding an offset to another ID.
 */
package com.platform.usercenter.ac.ui.api;

/**
 * The class is final and holds only static fields, so no instance carries data and reads go
 * through the class name. Because each field is a compile-time constant, it may serve as a case
 * label in a switch over a resource ID. Every value in the class is larger than the one on the
 * line before it, so all values are distinct and no two case labels drawn from here can collide.
 */
public final class R$color {
    /**
     * This is the lowest ID in the class. From here through ac_color_FEDDA5 at 0x7f0604ca, 92
     * fields hold 92 consecutive values, each one above the previous. That is the longest unbroken
     * run in the table.
     */
    public static final int NXsupport_hint_foreground_material_dark = 0x7f06046f;

    /**
     * The _dark and _light names in a pair are separate resources with separate IDs, one apart
     * here: 0x7f06046f for the dark hint and 0x7f060470 for the light one. Swapping the field
     * therefore selects a different resource rather than another form of the same one. Some light
     * entries, such as the link text below, have no dark partner in this class.
     */
    public static final int NXsupport_hint_foreground_material_light = 0x7f060470;

    public static final int NXsupport_link_text_material_light = 0x7f060471;

    public static final int NXsupport_material_deep_teal_500 = 0x7f060472;

    public static final int NXsupport_primary_dark_material_light = 0x7f060473;

    public static final int NXsupport_primary_text_default_material_dark = 0x7f060474;

    public static final int NXsupport_primary_text_default_material_light = 0x7f060475;

    public static final int NXsupport_primary_text_disabled_material_dark = 0x7f060476;

    public static final int NXsupport_primary_text_disabled_material_light = 0x7f060477;

    public static final int NXsupport_ripple_material_dark = 0x7f060478;

    public static final int NXsupport_ripple_material_light = 0x7f060479;

    public static final int NXsupport_secondary_text_default_material_dark = 0x7f06047a;

    public static final int NXsupport_secondary_text_default_material_light = 0x7f06047b;

    public static final int NXsupport_secondary_text_disabled_material_dark = 0x7f06047c;

    public static final int NXsupport_secondary_text_disabled_material_light = 0x7f06047d;

    public static final int NXsupport_switch_thumb_disabled_material_dark = 0x7f06047e;

    public static final int NXsupport_switch_thumb_disabled_material_light = 0x7f06047f;

    public static final int NXsupport_switch_thumb_normal_material_dark = 0x7f060480;

    public static final int NXsupport_switch_thumb_normal_material_light = 0x7f060481;

    public static final int NXswitch_bar_disabled_color_theme2 = 0x7f060482;

    public static final int NXswitch_bar_unchecked_color_theme2 = 0x7f060483;

    public static final int NXswitch_checked_bar_color_theme2 = 0x7f060484;

    public static final int NXswitch_inner_circle_color_theme2 = 0x7f060485;

    public static final int NXswitch_inner_uncheck_disable_color_theme2 = 0x7f060486;

    /**
     * A theme suffix is part of the name and nothing more. NXswitch_outer_circle_color at
     * 0x7f060487 and NXswitch_outer_circle_color_theme2 at 0x7f060488 are independent resources,
     * and nothing in this class maps one to the other. Code that picks a theme must choose between
     * the fields itself.
     */
    public static final int NXswitch_outer_circle_color = 0x7f060487;

    public static final int NXswitch_outer_circle_color_theme2 = 0x7f060488;

    public static final int NXswitch_outer_circle_disable_color = 0x7f060489;

    public static final int NXswitch_outer_circle_disable_color_theme3 = 0x7f06048a;

    public static final int NXswitch_outer_circle_disable_dark_color = 0x7f06048b;

    public static final int NXswitch_outer_circle_disable_dark_color_theme2 = 0x7f06048c;

    public static final int NXswitch_outer_disable_color_theme2 = 0x7f06048d;

    public static final int NXswitch_outer_unchecked_color_theme2 = 0x7f06048e;

    public static final int NXswitch_unchecked_bar_color = 0x7f06048f;

    public static final int NXswitch_unchecked_bar_color_theme3 = 0x7f060490;

    public static final int NXswitch_unchecked_bar_dark_color = 0x7f060491;

    public static final int NXswitch_unchecked_bar_dark_color_theme2 = 0x7f060492;

    public static final int NXswitch_unchecked_bar_disabled_color = 0x7f060493;

    public static final int NXswitch_unchecked_bar_disabled_color_theme3 = 0x7f060494;

    public static final int NXswitch_unchecked_bar_disabled_dark_color = 0x7f060495;

    public static final int NXswitch_unchecked_bar_disabled_dark_color_theme2 = 0x7f060496;

    public static final int NXswitch_unchecked_inner_circle_disabled_color = 0x7f060497;

    public static final int NXswitch_unchecked_inner_circle_disabled_dark_color = 0x7f060498;

    public static final int NXtheme1_compoundbutton_textcolor_disable = 0x7f060499;

    public static final int NXtheme1_compoundbutton_textcolor_nomal = 0x7f06049a;

    public static final int NXtheme1_dialog_button_divider_color = 0x7f06049b;

    public static final int NXtheme1_list_seletor_color_disable = 0x7f06049c;

    public static final int NXtheme1_list_seletor_color_pressed = 0x7f06049d;

    public static final int NXtheme1_list_separator_text_color = 0x7f06049e;

    public static final int NXtheme1_preference_category_text_color = 0x7f06049f;

    public static final int NXtheme1_title_text_color_large = 0x7f0604a0;

    public static final int NXtheme2_list_popupwindow_seletor_color_pressed = 0x7f0604a1;

    public static final int NXtheme2_list_seletor_color_selected = 0x7f0604a2;

    public static final int NXtheme3_dialog_button_divider_color = 0x7f0604a3;

    public static final int NXtool_tips_dismiss_background_color = 0x7f0604a4;

    public static final int NXtoolbar_popupwindowbrckground = 0x7f0604a5;

    /**
     * These camel-case yellow entries sort after NXtool and NXtoolbar because 'y' comes after 't'.
     * Spelling must match exactly, since Java field names are case-sensitive.
     */
    public static final int NXyellowBarCheckedDisabledColor = 0x7f0604a6;

    public static final int NXyellowBarCheckedDisabledColorTheme3 = 0x7f0604a7;

    public static final int NXyellowBarCheckedDisabledColorTheme4 = 0x7f0604a8;

    public static final int NXyellowInnerCircleCheckedDisabledColor = 0x7f0604a9;

    public static final int NXyellowInnerCircleCheckedDisabledColorTheme3 = 0x7f0604aa;

    public static final int NXyellowInnerCircleCheckedDisabledColorTheme4 = 0x7f0604ab;

    /**
     * TextColorBlack follows every NX name because 'T' (0x54) is above 'N' (0x4E), yet it precedes
     * abc_ because it is below every lowercase letter. The ordering is by character code, not a
     * case-insensitive sort.
     */
    public static final int TextColorBlack = 0x7f0604ac;

    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0604ad;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f0604ae;

    public static final int abc_btn_colored_borderless_text_material = 0x7f0604af;

    public static final int abc_btn_colored_text_material = 0x7f0604b0;

    public static final int abc_color_highlight_material = 0x7f0604b1;

    public static final int abc_decor_view_status_guard = 0x7f0604b2;

    public static final int abc_decor_view_status_guard_light = 0x7f0604b3;

    public static final int abc_hint_foreground_material_dark = 0x7f0604b4;

    public static final int abc_hint_foreground_material_light = 0x7f0604b5;

    public static final int abc_input_method_navigation_guard = 0x7f0604b6;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f0604b7;

    public static final int abc_primary_text_disable_only_material_light = 0x7f0604b8;

    public static final int abc_primary_text_material_dark = 0x7f0604b9;

    public static final int abc_primary_text_material_light = 0x7f0604ba;

    public static final int abc_search_url_text = 0x7f0604bb;

    public static final int abc_search_url_text_normal = 0x7f0604bc;

    public static final int abc_search_url_text_pressed = 0x7f0604bd;

    public static final int abc_search_url_text_selected = 0x7f0604be;

    public static final int abc_secondary_text_material_dark = 0x7f0604bf;

    public static final int abc_secondary_text_material_light = 0x7f0604c0;

    public static final int abc_tint_btn_checkable = 0x7f0604c1;

    public static final int abc_tint_default = 0x7f0604c2;

    public static final int abc_tint_edittext = 0x7f0604c3;

    public static final int abc_tint_seek_thumb = 0x7f0604c4;

    public static final int abc_tint_spinner = 0x7f0604c5;

    public static final int abc_tint_switch_track = 0x7f0604c6;

    /**
     * The trailing letters and digits in names such as ac_color_5E5138 are only part of the
     * identifier. The resource value is not held in this class, so nothing here ties the name to
     * what a lookup returns, and the name is no check on the color a caller gets.
     */
    public static final int ac_color_5E5138 = 0x7f0604c7;

    public static final int ac_color_5E5442 = 0x7f0604c8;

    public static final int ac_color_A68142 = 0x7f0604c9;

    public static final int ac_color_FEDDA5 = 0x7f0604ca;

    /**
     * The first break in the sequence falls here. The value jumps from 0x7f0604ca to 0x7f0604d8,
     * and the 13 IDs 0x7f0604cb through 0x7f0604d7 belong to no field here. Stepping through IDs
     * by adding one would land on values that this class does not name.
     */
    public static final int accent_material_dark = 0x7f0604d8;

    public static final int accent_material_light = 0x7f0604d9;

    /**
     * The next break runs from accent_material_light at 0x7f0604d9 to 0x7f0604e0, which leaves six
     * IDs unnamed.
     */
    public static final int account_address_normal = 0x7f0604e0;

    public static final int account_address_press = 0x7f0604e1;

    public static final int account_color_03ffffff = 0x7f0604e2;

    public static final int account_color_08000000 = 0x7f0604e3;

    public static final int account_color_15_2AD181 = 0x7f0604e4;

    public static final int account_color_15_F5F5F5 = 0x7f0604e5;

    public static final int account_color_160_4D000000 = 0x7f0604e6;

    public static final int account_color_170_4D_000000 = 0x7f0604e7;

    public static final int account_color_1F000000 = 0x7f0604e8;

    public static final int account_color_26000000 = 0x7f0604e9;

    public static final int account_color_737373 = 0x7f0604ea;

    public static final int account_color_999999 = 0x7f0604eb;

    public static final int account_color_D9000000 = 0x7f0604ec;

    public static final int account_color_FFFFFFFF = 0x7f0604ed;

    public static final int account_dialog_bg = 0x7f0604ee;

    /**
     * A single value, 0x7f0604ef, is skipped between account_dialog_bg at 0x7f0604ee and this
     * field at 0x7f0604f0. Two fields that sit next to each other need not have adjacent values.
     */
    public static final int account_login_col_black = 0x7f0604f0;

    public static final int account_login_col_green = 0x7f0604f1;

    public static final int account_login_col_sapphire = 0x7f0604f2;

    public static final int account_login_col_translucent_white = 0x7f0604f3;

    public static final int account_login_shallow_translucent_col_black = 0x7f0604f4;

    public static final int account_login_translucent_col_black = 0x7f0604f5;

    /**
     * One more single skip falls here: 0x7f0604f5 is followed by 0x7f0604f7, leaving 0x7f0604f6
     * unnamed.
     */
    public static final int account_section_head_bg = 0x7f0604f7;

    public static final int account_setting_bg1 = 0x7f0604f8;

    public static final int account_setting_bg2 = 0x7f0604f9;

    public static final int account_setting_bg3 = 0x7f0604fa;

    /**
     * A wider break: from 0x7f0604fa to 0x7f06050f the difference is 21, so 20 IDs have no field
     * in this class.
     */
    public static final int activity_bg = 0x7f06050f;

    public static final int activity_bg_white = 0x7f060510;

    public static final int activity_first_status_bar_background = 0x7f060511;

    public static final int activity_login_anim_text_color = 0x7f060512;

    /**
     * From 0x7f060512 the values jump to 0x7f06052c, leaving 25 IDs between the two fields without
     * a name.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06052c;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f06052d;

    public static final int background_floating_material_dark = 0x7f060538;

    public static final int background_floating_material_light = 0x7f060539;

    public static final int background_material_dark = 0x7f06053a;

    public static final int background_material_light = 0x7f06053b;

    public static final int base_sign_color_orange = 0x7f06053c;

    public static final int base_sign_text_before = 0x7f06053d;

    public static final int base_sign_text_date = 0x7f06053e;

    public static final int base_sign_text_tomorrow = 0x7f06053f;

    public static final int bg_color_light_green_normal = 0x7f060544;

    public static final int bg_color_light_green_selected = 0x7f060545;

    public static final int bg_sign_card_calender = 0x7f06054c;

    public static final int bg_sign_card_calender_item = 0x7f06054d;

    public static final int bg_sign_dialog = 0x7f06054e;

    public static final int bg_sign_dialog_gray = 0x7f06054f;

    public static final int bg_sign_dialog_recommend = 0x7f060550;

    /**
     * The single-word color names black, blue, cyan, green, grey and magenta are scattered across
     * the table by sort order. The gaps between their values are wide: black is 0x7f060552 and
     * blue is 0x7f060558.
     */
    public static final int black = 0x7f060552;

    /**
     * black_no_forceDarkAllowed at 0x7f060557 is five above black at 0x7f060552 and is a resource
     * of its own. The suffix is not a flag applied to black, so a caller gets one resource or the
     * other depending only on which field it names.
     */
    public static final int black_no_forceDarkAllowed = 0x7f060557;

    public static final int blue = 0x7f060558;

    /**
     * Between blue at 0x7f060558 and this field at 0x7f06058c the difference is 52, so 51 IDs are
     * unnamed here.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f06058c;

    public static final int bright_foreground_disabled_material_light = 0x7f06058d;

    public static final int bright_foreground_inverse_material_dark = 0x7f06058e;

    public static final int bright_foreground_inverse_material_light = 0x7f06058f;

    public static final int bright_foreground_material_dark = 0x7f060590;

    public static final int bright_foreground_material_light = 0x7f060591;

    public static final int btn_bg_text_sign_card_sign_unable = 0x7f06059c;

    public static final int btn_text_color = 0x7f0605a5;

    public static final int btn_text_sign_card_sign_unable = 0x7f0605a6;

    public static final int button_disable_bg_color = 0x7f0605a7;

    public static final int button_material_dark = 0x7f0605aa;

    public static final int button_material_light = 0x7f0605ab;

    public static final int cardview_dark_background = 0x7f0605b4;

    public static final int cardview_light_background = 0x7f0605b5;

    public static final int cardview_shadow_end_color = 0x7f0605b6;

    public static final int cardview_shadow_start_color = 0x7f0605b7;

    public static final int checkbox_themeable_attribute_color = 0x7f0605bc;

    /**
     * col_white sorts before colorAccent because, at the fourth character, '_' (0x5F) is below 'o'
     * (0x6F). The values 0x7f0605c3, 0x7f0605c8 and 0x7f0605cd for col_white, colorAccent and
     * colorPrimary are five apart each time.
     */
    public static final int col_white = 0x7f0605c3;

    public static final int colorAccent = 0x7f0605c8;

    public static final int colorPrimary = 0x7f0605cd;

    public static final int colorPrimaryDark = 0x7f0605ce;

    public static final int colorTintGreenOnly = 0x7f0605d3;

    public static final int colorTintLightNormal = 0x7f0605d4;

    public static final int colorTintLightSelected = 0x7f0605d5;

    public static final int colorTintLightUnable = 0x7f0605d6;

    /**
     * color_007AFF follows colorTintLightUnable because, at the sixth character, 'T' (0x54) is
     * below '_' (0x5F). All the color_ names therefore come after the camel-case color names. One
     * ID, 0x7f0605d7, is skipped at this boundary.
     */
    public static final int color_007AFF = 0x7f0605d8;

    public static final int color_00D579 = 0x7f0605d9;

    public static final int color_0b984c = 0x7f0605da;

    public static final int color_10_000000 = 0x7f0605db;

    public static final int color_15_000000 = 0x7f0605dc;

    /**
     * This no_forceDarkAllowed field sits directly after its unsuffixed partner: 0x7f0605dc for
     * color_15_000000 and 0x7f0605dd here. The same adjacency holds for the color_80000000 and
     * color_8c000000 pairs further down. Each field is still a separate resource, chosen only by
     * the field named.
     */
    public static final int color_15_000000_no_forceDarkAllowed = 0x7f0605dd;

    public static final int color_20_000000 = 0x7f0605de;

    public static final int color_262AD181 = 0x7f0605df;

    public static final int color_2660F5 = 0x7f0605e0;

    public static final int color_26FF931B_forceDarkAllowed = 0x7f0605e1;

    public static final int color_2AD181 = 0x7f0605e2;

    public static final int color_2EE48D = 0x7f0605e3;

    public static final int color_30_000000 = 0x7f0605e4;

    public static final int color_3fcab8 = 0x7f0605e5;

    public static final int color_40_000000 = 0x7f0605e6;

    public static final int color_494949 = 0x7f0605e7;

    public static final int color_535a5a = 0x7f0605e8;

    public static final int color_55_000000 = 0x7f0605e9;

    public static final int color_55_ffffff = 0x7f0605ea;

    public static final int color_56D085 = 0x7f0605eb;

    public static final int color_67_000000 = 0x7f0605ec;

    public static final int color_73_000000 = 0x7f0605ed;

    public static final int color_80000000 = 0x7f0605ee;

    public static final int color_80000000_no_forceDarkAllowed = 0x7f0605ef;

    public static final int color_828282 = 0x7f0605f0;

    public static final int color_8c000000 = 0x7f0605f1;

    public static final int color_8c000000_no_forceDarkAllowed = 0x7f0605f2;

    public static final int color_979797 = 0x7f0605f3;

    public static final int color_979797_opacity_30 = 0x7f0605f4;

    public static final int color_CCCCCC = 0x7f0605f5;

    /**
     * color_D9000000 at 0x7f0605f6, account_color_D9000000 at 0x7f0604ec and
     * color_setting_userinfo_D9000000 at 0x7f060626 share a suffix but have three different IDs. A
     * matching suffix does not make these fields interchangeable.
     */
    public static final int color_D9000000 = 0x7f0605f6;

    public static final int color_D92AD181 = 0x7f0605f7;

    public static final int color_DFF8EC = 0x7f0605f8;

    public static final int color_EAFFF6 = 0x7f0605f9;

    public static final int color_F8F8F8 = 0x7f0605fa;

    /**
     * The lowercase names from color_a1a5a4 on sort after color_F8F8F8 because 'a' (0x61) is above
     * 'F' (0x46). A name's case decides where it falls in the table.
     */
    public static final int color_a1a5a4 = 0x7f0605fb;

    public static final int color_aaaaaa = 0x7f0605fc;

    public static final int color_actionbar_back_title_text_selector = 0x7f0605fd;

    public static final int color_album_detail_warn_normal = 0x7f0605fe;

    public static final int color_album_detail_warn_press = 0x7f0605ff;

    public static final int color_black_opacity_4 = 0x7f060600;

    public static final int color_dbdbdb = 0x7f060601;

    public static final int color_dcdcdc = 0x7f060602;

    /**
     * 0x7f060603 is skipped between color_dcdcdc at 0x7f060602 and this field at 0x7f060604.
     */
    public static final int color_dfdfdf = 0x7f060604;

    public static final int color_e5e5e5 = 0x7f060605;

    public static final int color_edf2f5 = 0x7f060606;

    public static final int color_empty_text_color = 0x7f060607;

    public static final int color_f5f5f5 = 0x7f060608;

    public static final int color_fafafa = 0x7f060609;

    public static final int color_fdfefe = 0x7f06060a;

    public static final int color_ff000000 = 0x7f06060b;

    public static final int color_ff363636 = 0x7f06060c;

    public static final int color_ff666666 = 0x7f06060d;

    public static final int color_ff898989 = 0x7f06060e;

    public static final int color_ffa8a8a8 = 0x7f06060f;

    public static final int color_ffcacaca = 0x7f060610;

    public static final int color_fff04e36 = 0x7f060611;

    public static final int color_fff2f2f2 = 0x7f060612;

    public static final int color_fff47048 = 0x7f060613;

    /**
     * color_ffffffff at 0x7f060614 and account_color_FFFFFFFF at 0x7f0604ed differ in prefix and
     * in the case of the suffix, and they hold different IDs. They are independent resources.
     */
    public static final int color_ffffffff = 0x7f060614;

    public static final int color_gray_text = 0x7f060615;

    public static final int color_half_login = 0x7f060616;

    public static final int color_login_record_stroke = 0x7f060617;

    public static final int color_logout = 0x7f060618;

    public static final int color_logout_green_red_bg_selector = 0x7f060619;

    /**
     * From color_logout_green_red_bg_selector at 0x7f060619 the values jump to 0x7f060621, leaving
     * seven IDs unnamed.
     */
    public static final int color_preference_jump_status_color = 0x7f060621;

    public static final int color_setting_guild_bg = 0x7f060622;

    public static final int color_setting_guild_bg_grey = 0x7f060623;

    public static final int color_setting_userinfo_1F000000 = 0x7f060624;

    public static final int color_setting_userinfo_8C000000 = 0x7f060625;

    public static final int color_setting_userinfo_D9000000 = 0x7f060626;

    public static final int color_setting_userinfo_FAFAFA = 0x7f060627;

    public static final int color_setting_userinfo_dialog_divide = 0x7f060628;

    public static final int color_text_hint = 0x7f060629;

    /**
     * 0x7f06062a is skipped between color_text_hint and this field.
     */
    public static final int color_user_info_divider = 0x7f06062b;

    public static final int color_white_30 = 0x7f06062c;

    public static final int color_white_50 = 0x7f06062d;

    /**
     * Two IDs, 0x7f06062e and 0x7f06062f, are skipped before the common_business_ entries.
     */
    public static final int common_business_mine_divider_color = 0x7f060630;

    public static final int common_business_navigation_bar_color = 0x7f060631;

    public static final int common_business_transparent = 0x7f060632;

    /**
     * This is the widest break in the table. The values go from common_business_transparent at
     * 0x7f060632 to 0x7f06098b, a difference of 857, so 856 IDs in between have no field in this
     * class.
     */
    public static final int credit_sign_btn_back = 0x7f06098b;

    public static final int credit_task_recommend_back = 0x7f06098c;

    public static final int credit_vip_sign_back = 0x7f06098d;

    public static final int credit_vip_sign_dividing_line = 0x7f06098e;

    public static final int cyan = 0x7f06098f;

    /**
     * From cyan at 0x7f06098f the values jump to 0x7f0609cc, leaving 60 IDs unnamed.
     */
    public static final int default_panel_background = 0x7f0609cc;

    public static final int design_bottom_navigation_shadow_color = 0x7f0609cd;

    public static final int design_box_stroke_color = 0x7f0609ce;

    /**
     * The design_dark_default_color_ run, 0x7f0609cf to 0x7f0609db, and the design_default_color_
     * run, 0x7f0609dc to 0x7f0609e8, hold 13 entries each with the same suffixes in the same
     * order. Each default entry is therefore exactly 13 above its dark counterpart: _error is
     * 0x7f0609d0 here and 0x7f0609dd below. The pairing is still made by field name, not by that
     * spacing.
     */
    public static final int design_dark_default_color_background = 0x7f0609cf;

    public static final int design_dark_default_color_error = 0x7f0609d0;

    public static final int design_dark_default_color_on_background = 0x7f0609d1;

    public static final int design_dark_default_color_on_error = 0x7f0609d2;

    public static final int design_dark_default_color_on_primary = 0x7f0609d3;

    public static final int design_dark_default_color_on_secondary = 0x7f0609d4;

    public static final int design_dark_default_color_on_surface = 0x7f0609d5;

    public static final int design_dark_default_color_primary = 0x7f0609d6;

    public static final int design_dark_default_color_primary_dark = 0x7f0609d7;

    public static final int design_dark_default_color_primary_variant = 0x7f0609d8;

    public static final int design_dark_default_color_secondary = 0x7f0609d9;

    public static final int design_dark_default_color_secondary_variant = 0x7f0609da;

    public static final int design_dark_default_color_surface = 0x7f0609db;

    public static final int design_default_color_background = 0x7f0609dc;

    public static final int design_default_color_error = 0x7f0609dd;

    public static final int design_default_color_on_background = 0x7f0609de;

    public static final int design_default_color_on_error = 0x7f0609df;

    public static final int design_default_color_on_primary = 0x7f0609e0;

    public static final int design_default_color_on_secondary = 0x7f0609e1;

    public static final int design_default_color_on_surface = 0x7f0609e2;

    public static final int design_default_color_primary = 0x7f0609e3;

    public static final int design_default_color_primary_dark = 0x7f0609e4;

    public static final int design_default_color_primary_variant = 0x7f0609e5;

    public static final int design_default_color_secondary = 0x7f0609e6;

    public static final int design_default_color_secondary_variant = 0x7f0609e7;

    public static final int design_default_color_surface = 0x7f0609e8;

    public static final int design_error = 0x7f0609e9;

    public static final int design_fab_shadow_end_color = 0x7f0609ea;

    public static final int design_fab_shadow_mid_color = 0x7f0609eb;

    public static final int design_fab_shadow_start_color = 0x7f0609ec;

    public static final int design_fab_stroke_end_inner_color = 0x7f0609ed;

    public static final int design_fab_stroke_end_outer_color = 0x7f0609ee;

    public static final int design_fab_stroke_top_inner_color = 0x7f0609ef;

    public static final int design_fab_stroke_top_outer_color = 0x7f0609f0;

    public static final int design_icon_tint = 0x7f0609f1;

    public static final int design_snackbar_background_color = 0x7f0609f2;

    /**
     * Four IDs, 0x7f0609f3 through 0x7f0609f6, are skipped after design_snackbar_background_color.
     */
    public static final int dialog_title_text_color = 0x7f0609f7;

    public static final int dialog_verify_title = 0x7f0609f8;

    public static final int diff_152AD181 = 0x7f0609f9;

    public static final int diff_BBC0CB = 0x7f0609fa;

    public static final int diff_F5F6F7 = 0x7f0609fb;

    public static final int diff_com_dialog_bg = 0x7f0609fc;

    public static final int dim_foreground_disabled_material_dark = 0x7f0609fd;

    public static final int dim_foreground_disabled_material_light = 0x7f0609fe;

    public static final int dim_foreground_material_dark = 0x7f0609ff;

    public static final int dim_foreground_material_light = 0x7f060a00;

    /**
     * The values widen again here. 0x7f060a00 jumps to 0x7f060a0e, and the next two fields sit at
     * 0x7f060a17 and 0x7f060a1d, so no two of these neighbors are adjacent.
     */
    public static final int edit_view_background = 0x7f060a0e;

    public static final int edittext_text_color = 0x7f060a17;

    public static final int error_color_material_dark = 0x7f060a1d;

    public static final int error_color_material_light = 0x7f060a1e;

    public static final int foreground_material_dark = 0x7f060a3f;

    public static final int foreground_material_light = 0x7f060a40;

    /**
     * green at 0x7f060a62, grey at 0x7f060a7a and half_white at 0x7f060a9f are separated by gaps
     * of 24 and 37. Each of them is a lone entry between unnamed ranges.
     */
    public static final int green = 0x7f060a62;

    public static final int grey = 0x7f060a7a;

    public static final int half_white = 0x7f060a9f;

    public static final int happy_color = 0x7f060aa0;

    public static final int heytap_action_bar_title_text_color = 0x7f060aa1;

    /**
     * 0x7f060aa2 is skipped between 0x7f060aa1 and this field at 0x7f060aa3.
     */
    public static final int highlighted_text_material_dark = 0x7f060aa3;

    public static final int highlighted_text_material_light = 0x7f060aa4;

    public static final int ht_list_seletor_color_pressed = 0x7f060aa5;

    public static final int ht_transparence = 0x7f060aa6;

    public static final int ht_window_background_color = 0x7f060aa7;

    public static final int light_blue = 0x7f060abc;

    public static final int list_item_background_no_select = 0x7f060aed;

    public static final int list_item_background_select = 0x7f060aee;

    public static final int magenta = 0x7f060af5;

    /**
     * From here through mine_summary_color, 38 fields hold consecutive values from 0x7f060af7 to
     * 0x7f060b1c without a break.
     */
    public static final int material_blue_grey_800 = 0x7f060af7;

    public static final int material_blue_grey_900 = 0x7f060af8;

    public static final int material_blue_grey_950 = 0x7f060af9;

    public static final int material_cursor_color = 0x7f060afa;

    public static final int material_deep_teal_200 = 0x7f060afb;

    public static final int material_deep_teal_500 = 0x7f060afc;

    public static final int material_grey_100 = 0x7f060afd;

    public static final int material_grey_300 = 0x7f060afe;

    /**
     * material_grey_50 sorts between _300 and _600 because names compare character by character
     * and '5' lies between '3' and '6'. Numeric order is not used, so _50 does not come first.
     */
    public static final int material_grey_50 = 0x7f060aff;

    public static final int material_grey_600 = 0x7f060b00;

    public static final int material_grey_800 = 0x7f060b01;

    public static final int material_grey_850 = 0x7f060b02;

    public static final int material_grey_900 = 0x7f060b03;

    public static final int material_on_background_disabled = 0x7f060b04;

    public static final int material_on_background_emphasis_high_type = 0x7f060b05;

    public static final int material_on_background_emphasis_medium = 0x7f060b06;

    public static final int material_on_primary_disabled = 0x7f060b07;

    public static final int material_on_primary_emphasis_high_type = 0x7f060b08;

    public static final int material_on_primary_emphasis_medium = 0x7f060b09;

    public static final int material_on_surface_disabled = 0x7f060b0a;

    public static final int material_on_surface_emphasis_high_type = 0x7f060b0b;

    public static final int material_on_surface_emphasis_medium = 0x7f060b0c;

    public static final int material_on_surface_stroke = 0x7f060b0d;

    public static final int material_slider_active_tick_marks_color = 0x7f060b0e;

    public static final int material_slider_active_track_color = 0x7f060b0f;

    public static final int material_slider_halo_color = 0x7f060b10;

    public static final int material_slider_inactive_tick_marks_color = 0x7f060b11;

    public static final int material_slider_inactive_track_color = 0x7f060b12;

    public static final int material_slider_thumb_color = 0x7f060b13;

    public static final int material_timepicker_button_background = 0x7f060b14;

    public static final int material_timepicker_button_stroke = 0x7f060b15;

    public static final int material_timepicker_clock_text_color = 0x7f060b16;

    public static final int material_timepicker_clockface = 0x7f060b17;

    public static final int material_timepicker_modebutton_tint = 0x7f060b18;

    public static final int mine_color_press_status = 0x7f060b19;

    public static final int mine_divider_color = 0x7f060b1a;

    public static final int mine_logout_color = 0x7f060b1b;

    public static final int mine_summary_color = 0x7f060b1c;

    /**
     * Three IDs, 0x7f060b1d through 0x7f060b1f, are skipped before this field. From here to the
     * end of the class, 21 fields hold consecutive values from 0x7f060b20 to 0x7f060b34.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060b20;

    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060b21;

    public static final int mtrl_bottom_nav_item_tint = 0x7f060b22;

    public static final int mtrl_bottom_nav_ripple_color = 0x7f060b23;

    public static final int mtrl_btn_bg_color_selector = 0x7f060b24;

    public static final int mtrl_btn_ripple_color = 0x7f060b25;

    public static final int mtrl_btn_stroke_color_selector = 0x7f060b26;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060b27;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060b28;

    public static final int mtrl_btn_text_color_disabled = 0x7f060b29;

    public static final int mtrl_btn_text_color_selector = 0x7f060b2a;

    public static final int mtrl_btn_transparent_bg_color = 0x7f060b2b;

    public static final int mtrl_calendar_item_stroke_color = 0x7f060b2c;

    public static final int mtrl_calendar_selected_range = 0x7f060b2d;

    public static final int mtrl_card_view_foreground = 0x7f060b2e;

    public static final int mtrl_card_view_ripple = 0x7f060b2f;

    public static final int mtrl_chip_background_color = 0x7f060b30;

    public static final int mtrl_chip_close_icon_tint = 0x7f060b31;

    public static final int mtrl_chip_surface_color = 0x7f060b32;

    public static final int mtrl_chip_text_color = 0x7f060b33;

    /**
     * This is the highest ID in the class. Every value here lies between 0x7f06046f and
     * 0x7f060b34, and all of them are below 0x7fffffff. As signed Java ints they are therefore
     * positive, and ordinary int comparison sorts them in the same order as the fields appear.
     */
    public static final int mtrl_choice_chip_background_color = 0x7f060b34;
}
