/*
 * Lists 28 interpolator resource names with int values 2131427328 to 2131427355, one apart and
 * increasing in ASCII name order; the class only groups these constants.
 */
package com.ixlalor.optvassistant;

/**
 * The private constructor plus final keeps this a constant holder with nothing to instantiate.
 */
public final class R$interpolator {

    private R$interpolator() {
    }

    public static final int accelerate_quad = 2131427328;

    /**
     * The _0 and _1 suffixes are separate names with consecutive values, 2131427329 and
     * 2131427330, so each suffix selects its own key and the pair must not be swapped.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131427329;

    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131427330;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131427331;

    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131427332;

    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131427333;

    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131427334;

    public static final int decelerate_quad = 2131427335;

    public static final int fast_out_slow_in = 2131427336;

    public static final int ic_checkbox_checked_animation_interpolator_0 = 2131427337;

    public static final int ic_checkbox_checked_animation_interpolator_1 = 2131427338;

    public static final int ic_checkbox_unchecked_animation_interpolator_0 = 2131427339;

    public static final int ic_checkbox_unchecked_animation_interpolator_1 = 2131427340;

    public static final int mtrl_fast_out_linear_in = 2131427341;

    public static final int mtrl_fast_out_slow_in = 2131427342;

    public static final int mtrl_linear = 2131427343;

    public static final int mtrl_linear_out_slow_in = 2131427344;

    public static final int oneplus_control_fast_out_linear_in = 2131427345;

    public static final int oneplus_control_fast_out_slow_in = 2131427346;

    /**
     * oneplus_control_fast_out_slow_in_sine sits right after oneplus_control_fast_out_slow_in, at
     * 2131427347, because the shorter name is its prefix.
     */
    public static final int oneplus_control_fast_out_slow_in_sine = 2131427347;

    public static final int oneplus_control_grid_item_interpolator = 2131427348;

    public static final int oneplus_control_linear_out_slow_in = 2131427349;

    public static final int progress_indeterminate_horizontal_rect1_scalex = 2131427350;

    public static final int progress_indeterminate_horizontal_rect1_translatex = 2131427351;

    public static final int progress_indeterminate_horizontal_rect2_scalex = 2131427352;

    public static final int progress_indeterminate_horizontal_rect2_translatex = 2131427353;

    public static final int trim_end_interpolator = 2131427354;

    /**
     * Last entry, at base 2131427328 plus 27; as final constants these numbers are copied into
     * reading classes when those classes are compiled.
     */
    public static final int trim_start_interpolator = 2131427355;
}
