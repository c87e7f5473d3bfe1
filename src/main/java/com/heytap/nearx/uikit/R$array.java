/*
 * Gives each array name a fixed int value, rising without repeats from 2130903040 to 2130903088 in
 * declaration order. That order compares names by character code, so every uppercase NX name comes
 * ahead of the lowercase nx_security_numeric_keyboard_special_symbol.
 */
package com.heytap.nearx.uikit;

public final class R$array {
  public static final int NXcolor_lunar_mounth = 2130903040;

  public static final int NXcolor_number_keyboard_letters = 2130903041;

  public static final int NXcolor_solor_mounth = 2130903042;

  /**
   * Names that differ only by a suffix such as _compat or _theme3 are still separate values.
   * NXcolor_theme_arrays_first is 2130903043 and NXcolor_theme_arrays_first_compat is 2130903044,
   * so choosing a variant means choosing a different constant.
   */
  public static final int NXcolor_theme_arrays_first = 2130903043;

  public static final int NXcolor_theme_arrays_first_compat = 2130903044;

  public static final int NXcolor_theme_arrays_first_compat_theme3 = 2130903045;

  public static final int NXcolor_theme_arrays_first_theme3 = 2130903046;

  public static final int NXcolor_theme_arrays_fourth = 2130903047;

  public static final int NXcolor_theme_arrays_fourth_compat = 2130903048;

  public static final int NXcolor_theme_arrays_fourth_compat_theme3 = 2130903049;

  public static final int NXcolor_theme_arrays_fourth_theme3 = 2130903050;

  public static final int NXcolor_theme_arrays_second = 2130903051;

  public static final int NXcolor_theme_arrays_second_compat = 2130903052;

  public static final int NXcolor_theme_arrays_second_compat_theme3 = 2130903053;

  public static final int NXcolor_theme_arrays_second_theme3 = 2130903054;

  public static final int NXcolor_theme_arrays_single = 2130903055;

  public static final int NXcolor_theme_arrays_single_theme3 = 2130903056;

  public static final int NXcolor_theme_arrays_single_theme5 = 2130903057;

  public static final int NXcolor_theme_arrays_third = 2130903058;

  public static final int NXcolor_theme_arrays_third_compat = 2130903059;

  public static final int NXcolor_theme_arrays_third_compat_theme3 = 2130903060;

  public static final int NXcolor_theme_arrays_third_theme3 = 2130903061;

  public static final int NXcolor_week_day_long = 2130903062;

  public static final int NXcolor_week_day_short = 2130903063;

  public static final int NXnormal_touchsearch_keys = 2130903064;

  public static final int NXspecial_touchsearch_keys = 2130903065;

  public static final int NXtheme1_time_picker_ampm = 2130903066;

  public static final int NXunion_touchsearch_keys = 2130903067;

  public static final int nx_security_numeric_keyboard_special_symbol = 2130903088;

  /**
   * No instance can be created, so the values are read only through the class name.
   */
  private R$array() {}
}
