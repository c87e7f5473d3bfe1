/*
 * Holds integer identifiers for array resources, one constant per name, in a non-instantiable
 * final class. Each field identifies an array rather than containing one, so reading the elements
 * requires resolving the identifier.
 */
package com.platform.usercenter.verify;

public final class R$array {
    public static final int NXcolor_lunar_mounth = 2130903040;
    public static final int NXcolor_number_keyboard_letters = 2130903041;
    public static final int NXcolor_solor_mounth = 2130903042;
    /**
     * Each of the first, second, third, fourth and single theme arrays has a _theme3 counterpart
     * with its own value. The pairs are not always adjacent, for example first is 2130903043 and
     * first_theme3 is 2130903046, so code must name each field rather than derive it by offset.
     */
    public static final int NXcolor_theme_arrays_first = 2130903043;
    public static final int NXcolor_theme_arrays_first_theme3 = 2130903046;
    public static final int NXcolor_theme_arrays_fourth = 2130903047;
    public static final int NXcolor_theme_arrays_fourth_theme3 = 2130903050;
    public static final int NXcolor_theme_arrays_second = 2130903051;
    public static final int NXcolor_theme_arrays_second_theme3 = 2130903054;
    public static final int NXcolor_theme_arrays_single = 2130903055;
    public static final int NXcolor_theme_arrays_single_theme3 = 2130903056;
    public static final int NXcolor_theme_arrays_third = 2130903058;
    public static final int NXcolor_theme_arrays_third_theme3 = 2130903061;
    public static final int NXcolor_week_day_long = 2130903062;
    public static final int NXcolor_week_day_short = 2130903063;
    public static final int NXnormal_touchsearch_keys = 2130903064;
    public static final int NXspecial_touchsearch_keys = 2130903065;
    public static final int NXtheme1_time_picker_ampm = 2130903066;
    public static final int NXunion_touchsearch_keys = 2130903067;
    public static final int ac_userinfo_choose_photake_dialog_list = 2130903068;
    public static final int countries = 2130903085;
    public static final int countries_exp = 2130903086;
    public static final int work_day_times = 2130903096;

    private R$array() {
    }
}
