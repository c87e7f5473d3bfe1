/*
 * Assigns nine raw resource names the values 2131820544 to 2131820552, one apart in ASCII name
 * order.
 */
package com.ixlalor.optvassistant;

public final class R$raw {

    private R$raw() {
    }

    /**
     * Each _off name precedes its _on partner, as with 2131820544 and 2131820545, because f sorts
     * before n.
     */
    public static final int color_switch_sound_off = 2131820544;

    public static final int color_switch_sound_on = 2131820545;

    public static final int coui_numberpicker_click = 2131820546;

    public static final int coui_switch_sound_off = 2131820547;

    public static final int coui_switch_sound_on = 2131820548;

    public static final int numberpicker_click = 2131820549;

    public static final int nx_tool_tips_icon = 2131820550;

    public static final int udevice_switch_sound_off = 2131820551;

    public static final int udevice_switch_sound_on = 2131820552;
}
