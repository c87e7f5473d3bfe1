/*
 * Holds integer identifiers for animator resources, one public static final int per name, in a
 * final class that cannot be instantiated. Callers copy these values at compile time, and the
 * values jump from 2130837506 to 2130837517.
 */
package com.platform.usercenter.verify;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int mtrl_btn_state_list_anim = 2130837517;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;
    public static final int mtrl_card_state_list_anim = 2130837519;
    public static final int mtrl_chip_state_list_anim = 2130837520;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837524;
    public static final int mtrl_extended_fab_state_list_animator = 2130837525;
    public static final int mtrl_fab_hide_motion_spec = 2130837526;
    public static final int mtrl_fab_show_motion_spec = 2130837527;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;
    /**
     * vf_in and vf_out come last in sorted order, so they hold the two highest values, 2130837530
     * and 2130837531.
     */
    public static final int vf_in = 2130837530;
    public static final int vf_out = 2130837531;

    private R$animator() {
    }
}
