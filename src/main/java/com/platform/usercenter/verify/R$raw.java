/*
 * Holds integer identifiers for raw resources, one constant per name. The values jump from
 * 2131820545 to 2131820549.
 */
package com.platform.usercenter.verify;

public final class R$raw {
    public static final int color_switch_sound_off = 2131820544;
    public static final int color_switch_sound_on = 2131820545;
    public static final int numberpicker_click = 2131820549;
    public static final int nx_tool_tips_icon = 2131820550;

    private R$raw() {
    }
}
