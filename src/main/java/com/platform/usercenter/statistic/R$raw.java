/*
 * Holds raw resource IDs, type byte 0x11; Resources.openRawResource returns their bytes unchanged
 * as a stream.
 */
package com.platform.usercenter.statistic;

public final class R$raw {
  public static final int color_switch_sound_off = 0x7f110000;

  public static final int color_switch_sound_on = 0x7f110001;

  public static final int numberpicker_click = 0x7f110005;

  public static final int nx_tool_tips_icon = 0x7f110006;

  private R$raw() {
  }
}
