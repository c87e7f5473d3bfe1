/*
 * Maps animation resource names to integer identifiers, one public constant per name, so code can
 * refer to an animation through a field instead of a string. The class is only a namespace of
 * constants. It holds no mutable state, has no methods, and needs no calls in any order.
 */
package com.heytap.udeviceui;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that uses it.
 * A changed value only reaches those callers after they are recompiled.
 */
public final class R$anim {
    public static final int abc_fade_in = 2130772070;
    public static final int abc_fade_out = 2130772071;
    public static final int abc_grow_fade_in_from_bottom = 2130772072;
    public static final int abc_popup_enter = 2130772073;
    public static final int abc_popup_exit = 2130772074;
    public static final int abc_shrink_fade_out_from_bottom = 2130772075;
    public static final int abc_slide_in_bottom = 2130772076;
    public static final int abc_slide_in_top = 2130772077;
    public static final int abc_slide_out_bottom = 2130772078;
    public static final int abc_slide_out_top = 2130772079;
    public static final int abc_tooltip_enter = 2130772080;
    public static final int abc_tooltip_exit = 2130772081;
    /**
     * The jump from 2130772081 to 2130772091 shows the values are not one dense run. A field's
     * value cannot be found by counting from its position in the list.
     */
    public static final int anim_full_hide_capsule_fast = 2130772091;
    public static final int anim_full_hide_panel = 2130772092;
    public static final int anim_full_show_panel = 2130772093;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772094;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772095;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772096;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772097;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772098;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772099;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772100;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772101;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772102;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772103;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772104;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772105;
    public static final int design_bottom_sheet_slide_in = 2130772160;
    public static final int design_bottom_sheet_slide_out = 2130772161;
    public static final int design_snackbar_in = 2130772162;
    public static final int design_snackbar_out = 2130772163;
    public static final int hide_notification_anim = 2130772175;
    public static final int hide_notification_anim_with_navigationbar_show = 2130772176;
    public static final int mtrl_bottom_sheet_slide_in = 2130772186;
    public static final int mtrl_bottom_sheet_slide_out = 2130772187;
    public static final int mtrl_card_lowers_interpolator = 2130772188;
    public static final int panel_interpolator = 2130772291;

    /**
     * The private constructor stops instances from being created. The class exists only to hold
     * its static fields.
     */
    private R$anim() {
    }
}
