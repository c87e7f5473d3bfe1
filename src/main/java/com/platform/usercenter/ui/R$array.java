/*
 * Holds int resource IDs for array resources under the 0x7f03 prefix. An ID here names a whole
 * array, whose elements are read through Android's Resources methods such as getStringArray or
 * getIntArray, according to what the array holds.
 */
package com.platform.usercenter.ui;

public final class R$array {
  public static final int NXcolor_lunar_mounth = 0x7f030000;
  public static final int NXcolor_number_keyboard_letters = 0x7f030001;
  public static final int NXcolor_solor_mounth = 0x7f030002;
  public static final int NXcolor_theme_arrays_first = 0x7f030003;
  /**
   * This theme3 variant is 0x7f030006, three entries after NXcolor_theme_arrays_first at
   * 0x7f030003, so a variant's ID is not found by adding 1 to its base ID.
   */
  public static final int NXcolor_theme_arrays_first_theme3 = 0x7f030006;
  public static final int NXcolor_theme_arrays_fourth = 0x7f030007;
  public static final int NXcolor_theme_arrays_fourth_theme3 = 0x7f03000a;
  public static final int NXcolor_theme_arrays_second = 0x7f03000b;
  public static final int NXcolor_theme_arrays_second_theme3 = 0x7f03000e;
  public static final int NXcolor_theme_arrays_single = 0x7f03000f;
  public static final int NXcolor_theme_arrays_single_theme3 = 0x7f030010;
  public static final int NXcolor_theme_arrays_third = 0x7f030012;
  public static final int NXcolor_theme_arrays_third_theme3 = 0x7f030015;
  public static final int NXcolor_week_day_long = 0x7f030016;
  public static final int NXcolor_week_day_short = 0x7f030017;
  public static final int NXnormal_touchsearch_keys = 0x7f030018;
  public static final int NXspecial_touchsearch_keys = 0x7f030019;
  public static final int NXtheme1_time_picker_ampm = 0x7f03001a;
  public static final int NXunion_touchsearch_keys = 0x7f03001b;

  private R$array() {}
}
