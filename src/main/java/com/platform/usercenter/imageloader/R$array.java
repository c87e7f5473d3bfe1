/*
 * Holds int IDs for array resources, each with package byte 0x7F and type byte 0x03 in the
 * 0xPPTTEEEE layout; a field holds the ID used to look the array up, not the array itself.
 */
package com.platform.usercenter.imageloader;

public final class R$array {
    public static final int NXcolor_lunar_mounth = 0x7F030000;
    public static final int NXcolor_number_keyboard_letters = 0x7F030001;
    public static final int NXcolor_solor_mounth = 0x7F030002;
    /**
     * Four of the five base and _theme3 pairs leave two skipped entries between them, e.g. first
     * is 0x0003 and first_theme3 is 0x0006; the single pair sits on 0x000F and 0x0010 with no gap.
     */
    public static final int NXcolor_theme_arrays_first = 0x7F030003;
    public static final int NXcolor_theme_arrays_first_theme3 = 0x7F030006;
    public static final int NXcolor_theme_arrays_fourth = 0x7F030007;
    public static final int NXcolor_theme_arrays_fourth_theme3 = 0x7F03000A;
    public static final int NXcolor_theme_arrays_second = 0x7F03000B;
    public static final int NXcolor_theme_arrays_second_theme3 = 0x7F03000E;
    public static final int NXcolor_theme_arrays_single = 0x7F03000F;
    public static final int NXcolor_theme_arrays_single_theme3 = 0x7F030010;
    public static final int NXcolor_theme_arrays_third = 0x7F030012;
    public static final int NXcolor_theme_arrays_third_theme3 = 0x7F030015;
    public static final int NXcolor_week_day_long = 0x7F030016;
    public static final int NXcolor_week_day_short = 0x7F030017;
    public static final int NXnormal_touchsearch_keys = 0x7F030018;
    public static final int NXspecial_touchsearch_keys = 0x7F030019;
    public static final int NXtheme1_time_picker_ampm = 0x7F03001A;
    public static final int NXunion_touchsearch_keys = 0x7F03001B;

    private R$array() {}
}
