/*
 * Holds quantity-string IDs, type byte 0x10, which Resources.getQuantityString reads together with
 * a count.
 */
package com.platform.usercenter.statistic;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  public static final int uc_setting_guide_device_count = 0x7f100003;

  private R$plurals() {
  }
}
