/*
 * Holds int identifiers for raw resources as public constants, in a final class that cannot be
 * instantiated.
 */
package com.platform.usercenter.ac.open;

public final class R$raw {
    public static final int color_switch_sound_off = 0x7f110000;
    public static final int color_switch_sound_on = 0x7f110001;
    public static final int numberpicker_click = 0x7f110005;
    public static final int nx_tool_tips_icon = 0x7f110006;

    private R$raw() {
    }
}
