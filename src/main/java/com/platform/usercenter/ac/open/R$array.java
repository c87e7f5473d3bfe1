/*
 * Holds IDs of array resources, type byte 0x03, as compile-time int constants. At run time they
 * are read through Resources.getStringArray, getIntArray or obtainTypedArray, depending on how
 * each array is declared; nothing here says which kind a given array is. The class holds no state
 * and cannot be instantiated.
 */
package com.platform.usercenter.ac.open;

public final class R$array {
    /**
     * Names beginning with NX come first because uppercase letters sort below lowercase by
     * character code. So this field gets entry 0x0000, and the first lowercase name,
     * ac_userinfo_choose_photake_dialog_list, lands at 0x001c.
     */
    public static final int NXcolor_lunar_mounth = 0x7f030000;
    public static final int NXcolor_number_keyboard_letters = 0x7f030001;
    public static final int NXcolor_solor_mounth = 0x7f030002;
    public static final int NXcolor_theme_arrays_first = 0x7f030003;
    public static final int NXcolor_theme_arrays_first_compat = 0x7f030004;
    public static final int NXcolor_theme_arrays_first_compat_theme3 = 0x7f030005;
    public static final int NXcolor_theme_arrays_first_theme3 = 0x7f030006;
    public static final int NXcolor_theme_arrays_fourth = 0x7f030007;
    public static final int NXcolor_theme_arrays_fourth_compat = 0x7f030008;
    public static final int NXcolor_theme_arrays_fourth_compat_theme3 = 0x7f030009;
    public static final int NXcolor_theme_arrays_fourth_theme3 = 0x7f03000a;
    public static final int NXcolor_theme_arrays_second = 0x7f03000b;
    public static final int NXcolor_theme_arrays_second_compat = 0x7f03000c;
    public static final int NXcolor_theme_arrays_second_compat_theme3 = 0x7f03000d;
    public static final int NXcolor_theme_arrays_second_theme3 = 0x7f03000e;
    public static final int NXcolor_theme_arrays_single = 0x7f03000f;
    public static final int NXcolor_theme_arrays_single_theme3 = 0x7f030010;
    public static final int NXcolor_theme_arrays_single_theme5 = 0x7f030011;
    public static final int NXcolor_theme_arrays_third = 0x7f030012;
    public static final int NXcolor_theme_arrays_third_compat = 0x7f030013;
    public static final int NXcolor_theme_arrays_third_compat_theme3 = 0x7f030014;
    public static final int NXcolor_theme_arrays_third_theme3 = 0x7f030015;
    public static final int NXcolor_week_day_long = 0x7f030016;
    public static final int NXcolor_week_day_short = 0x7f030017;
    public static final int NXnormal_touchsearch_keys = 0x7f030018;
    public static final int NXspecial_touchsearch_keys = 0x7f030019;
    public static final int NXtheme1_time_picker_ampm = 0x7f03001a;
    public static final int NXunion_touchsearch_keys = 0x7f03001b;
    public static final int ac_userinfo_choose_photake_dialog_list = 0x7f03001c;
    /**
     * Numbering jumps from 0x7f03001c to 0x7f03002d here, 17 entries further on, so these IDs do
     * not form a continuous range.
     */
    public static final int countries = 0x7f03002d;
    public static final int countries_exp = 0x7f03002e;
    public static final int nx_security_numeric_keyboard_special_symbol = 0x7f030030;
    public static final int work_day_times = 0x7f030038;

    private R$array() { super(); }
}
