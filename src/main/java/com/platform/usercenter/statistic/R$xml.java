/*
 * Holds the IDs of XML resources, type byte 0x16, which Resources.getXml opens as an
 * XmlResourceParser over the file.
 */
package com.platform.usercenter.statistic;

public final class R$xml {
  public static final int ac_file_paths = 0x7f160000;

  public static final int authenticator = 0x7f160001;

  public static final int file_paths = 0x7f160007;

  public static final int preference_family_share_invite_list_layout = 0x7f160013;

  public static final int preference_family_share_main_layout = 0x7f160014;

  public static final int preference_family_share_member_info_layout = 0x7f160015;

  public static final int preference_fragment_login_info_detail = 0x7f160016;

  public static final int preference_login_and_security = 0x7f160017;

  public static final int preference_user_devices_detail = 0x7f160018;

  public static final int preference_user_setting_guild = 0x7f160019;

  /**
   * preference_user_setting_guild at 0x7f160019 is followed by 0x7f16001b, so IDs here must be
   * looked up by name, never by counting.
   */
  public static final int preference_user_setting_info = 0x7f16001b;

  public static final int standalone_badge = 0x7f16001c;

  public static final int standalone_badge_gravity_bottom_end = 0x7f16001d;

  public static final int standalone_badge_gravity_bottom_start = 0x7f16001e;

  public static final int standalone_badge_gravity_top_start = 0x7f16001f;

  public static final int standalone_badge_offset = 0x7f160020;

  /**
   * This constructor is private, so no instance of this holder can be made.
   */
  private R$xml() {
  }
}
