/*
 * Holds integer identifiers for interpolator resources, one constant per name, in a final class
 * that cannot be instantiated.
 */
package com.platform.usercenter.verify;

public final class R$interpolator {
    /**
     * The checkbox and radio interpolators use _0 and _1 suffixes. The checkbox sets have both
     * indexes, while each radio set has only _0.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131427329;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131427330;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131427331;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131427332;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131427333;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131427334;
    public static final int fast_out_slow_in = 2131427336;
    public static final int mtrl_fast_out_linear_in = 2131427341;
    public static final int mtrl_fast_out_slow_in = 2131427342;
    public static final int mtrl_linear = 2131427343;
    public static final int mtrl_linear_out_slow_in = 2131427344;

    private R$interpolator() {
    }
}
