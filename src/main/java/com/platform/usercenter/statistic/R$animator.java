/*
 * Holds integer identifiers for animator resources as compile-time constants in a final class that
 * cannot be instantiated; callers read the fields by name, and nothing here computes anything or
 * shares state. The values rise with name order from 2130837504, with gaps such as the jump from
 * 2130837506 to 2130837517.
 */
package com.platform.usercenter.statistic;

/**
 * Resource animator
 */
public final class R$animator {

    /**
     * Private, so no instances can be created and only the static fields are reachable.
     */
    private R$animator() {
    }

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
    public static final int vf_in = 2130837530;
    public static final int vf_out = 2130837531;
}
