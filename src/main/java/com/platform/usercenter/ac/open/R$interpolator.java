/*
 * Holds IDs of interpolator resources, type byte 0x0b, which AnimationUtils.loadInterpolator can
 * resolve. The fields are compile-time constants, and the class cannot be instantiated.
 */
package com.platform.usercenter.ac.open;

public final class R$interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0b0001;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0b0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0b0003;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0b0004;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0b0005;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0b0006;
    /**
     * Entry 0x0007 is skipped before this one, and 0x0009 through 0x000c are skipped after it, so
     * these IDs are not a continuous range.
     */
    public static final int fast_out_slow_in = 0x7f0b0008;
    public static final int mtrl_fast_out_linear_in = 0x7f0b000d;
    public static final int mtrl_fast_out_slow_in = 0x7f0b000e;
    public static final int mtrl_linear = 0x7f0b000f;
    public static final int mtrl_linear_out_slow_in = 0x7f0b0010;

    private R$interpolator() { super(); }
}
