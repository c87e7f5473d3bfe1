/*
 * Holds the int IDs of navigation-graph resources, all with type byte 0x0f, in the form the
 * AndroidX Navigation library takes for a graph.
 */
package com.platform.usercenter.statistic;

public final class R$navigation {
  public static final int nav_family_share = 0x7f0f0000;

  public static final int nav_login = 0x7f0f0001;

  public static final int nav_onekey_login = 0x7f0f0002;

  public static final int nav_onekey_register = 0x7f0f0003;

  /**
   * Entries go from 0x0003 straight to 0x0005 here, so an ID must be read by name and never
   * computed from a neighbour.
   */
  public static final int nav_register_one_key_set_user_info = 0x7f0f0005;

  public static final int nav_setting_full_name = 0x7f0f0006;

  public static final int nav_setting_guild = 0x7f0f0007;

  public static final int nav_setting_nick_name = 0x7f0f0008;

  public static final int nav_setting_pwd = 0x7f0f0009;

  public static final int nav_setting_user_info = 0x7f0f000a;

  public static final int verify = 0x7f0f000b;

  private R$navigation() {
  }
}
