/*
 * Lists resource IDs for interpolator definitions, which code turns into
 * android.view.animation.Interpolator objects through AnimationUtils.loadInterpolator before
 * attaching them to animations.
 */
package com.ixlalor.optvassistant.base;

public final class R$interpolator {
	/**
	 * The entries skip numbers, for example from 0x7f0b0000 to 0x7f0b0007, so only the names
	 * listed here are valid interpolator IDs in this class.
	 */
	public static final int accelerate_quad = 0x7f0b0000;
	public static final int decelerate_quad = 0x7f0b0007;
	public static final int ic_checkbox_checked_animation_interpolator_0 = 0x7f0b0009;
	public static final int ic_checkbox_checked_animation_interpolator_1 = 0x7f0b000a;
	public static final int ic_checkbox_unchecked_animation_interpolator_0 = 0x7f0b000b;
	public static final int ic_checkbox_unchecked_animation_interpolator_1 = 0x7f0b000c;
	public static final int oneplus_control_fast_out_linear_in = 0x7f0b0011;
	public static final int oneplus_control_fast_out_slow_in = 0x7f0b0012;
	public static final int oneplus_control_fast_out_slow_in_sine = 0x7f0b0013;
	public static final int oneplus_control_grid_item_interpolator = 0x7f0b0014;
	public static final int oneplus_control_linear_out_slow_in = 0x7f0b0015;
	public static final int progress_indeterminate_horizontal_rect1_scalex = 0x7f0b0016;
	public static final int progress_indeterminate_horizontal_rect1_translatex = 0x7f0b0017;
	public static final int progress_indeterminate_horizontal_rect2_scalex = 0x7f0b0018;
	public static final int progress_indeterminate_horizontal_rect2_translatex = 0x7f0b0019;
	public static final int trim_end_interpolator = 0x7f0b001a;
	public static final int trim_start_interpolator = 0x7f0b001b;

	/**
	 * This private constructor blocks instances; the fields are static constants.
	 */
	private R$interpolator() {
	}
}
