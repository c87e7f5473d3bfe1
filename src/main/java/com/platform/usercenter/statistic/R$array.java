/*
 * Holds integer identifiers for array resources, one public static final constant each, in a final
 * class that cannot be instantiated. Sorting by character code puts the NX names first, and the
 * values climb with that order from 2130903040 to 2130903096.
 */
package com.platform.usercenter.statistic;

/**
 * Resource array
 */
public final class R$array {

    private R$array() {
    }

    public static final int NXcolor_lunar_mounth = 2130903040;
    public static final int NXcolor_number_keyboard_letters = 2130903041;
    public static final int NXcolor_solor_mounth = 2130903042;
    public static final int NXcolor_week_day_long = 2130903062;
    public static final int NXcolor_week_day_short = 2130903063;
    public static final int NXnormal_touchsearch_keys = 2130903064;
    public static final int NXspecial_touchsearch_keys = 2130903065;
    public static final int NXtheme1_time_picker_ampm = 2130903066;
    public static final int NXunion_touchsearch_keys = 2130903067;
    public static final int countries = 2130903085;
    public static final int countries_exp = 2130903086;
    public static final int work_day_times = 2130903096;
}
