/*
 * Holds the integer identifiers for animation resources as public static final constants, one per
 * resource, inside a final class that serves only as a namespace. Callers read a field such as
 * R$anim.nx_zoom_fade_enter by name and pass the number to whatever loads the resource; nothing
 * here computes, checks or shares state, and there is no call order to observe. The constants are
 * listed in name order, and their values rise strictly with that order, with gaps where no
 * constant is declared.
 */
package com.platform.usercenter.statistic;

/**
 * Resource anim
 */
public final class R$anim {

    /**
     * The private constructor and the final modifier on the class together prevent instances and
     * subclasses, so the class is only used through its static fields.
     */
    private R$anim() {
    }

    /**
     * Each field is a static final int with a literal initialiser, which makes it a compile-time
     * constant: javac copies the number into every class that reads it. A class compiled against
     * an earlier value keeps that earlier value until it is recompiled, so changing a number here
     * only takes effect across the program after a full rebuild.
     */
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
     * The values are not contiguous. abc_tooltip_exit is 2130772081 and act_right_in is
     * 2130772084, so 2130772082 and 2130772083 are absent from this class. Code must not assume
     * that an identifier can be found by adding an offset to a neighbour.
     */
    public static final int act_right_in = 2130772084;
    public static final int act_right_out = 2130772085;
    /**
     * The twelve btn_ constants occupy the unbroken run 2130772094 to 2130772105, one value per
     * line in name order.
     */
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
    /**
     * The value jumps by 55, from 2130772105 for btn_radio_to_on_mtrl_ring_outer_path_animation to
     * 2130772160 here, which is the largest gap in this class.
     */
    public static final int design_bottom_sheet_slide_in = 2130772160;
    public static final int design_bottom_sheet_slide_out = 2130772161;
    public static final int design_snackbar_in = 2130772162;
    public static final int design_snackbar_out = 2130772163;
    public static final int fragment_fast_out_extra_slow_in = 2130772168;
    public static final int guide_rename_content_out = 2130772170;
    public static final int guide_rename_next_out = 2130772171;
    public static final int heytap_push_up_enter = 2130772172;
    public static final int heytap_push_up_interpolator = 2130772173;
    public static final int heytap_zoom_fade_exit = 2130772174;
    /**
     * From mtrl_bottom_sheet_slide_in through nx_zoom_fade_exit, the values run without a gap from
     * 2130772186 to 2130772261, so the 76 constants in this stretch sit at consecutive numbers.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772186;
    public static final int mtrl_bottom_sheet_slide_out = 2130772187;
    public static final int mtrl_card_lowers_interpolator = 2130772188;
    public static final int nav_default_enter_anim = 2130772189;
    public static final int nav_default_exit_anim = 2130772190;
    public static final int nav_default_pop_enter_anim = 2130772191;
    public static final int nav_default_pop_exit_anim = 2130772192;
    public static final int no_anim = 2130772193;
    public static final int nx_android_alert_dialog_enter = 2130772194;
    public static final int nx_android_alert_dialog_exit = 2130772195;
    public static final int nx_android_decelerate_quint = 2130772196;
    public static final int nx_android_grow_fade_in = 2130772197;
    public static final int nx_android_shrink_fade_out = 2130772198;
    public static final int nx_bottom_dialog_enter = 2130772199;
    public static final int nx_bottom_dialog_exit = 2130772200;
    public static final int nx_center_dialog_enter = 2130772201;
    public static final int nx_center_dialog_exit = 2130772202;
    public static final int nx_close_slide_enter = 2130772203;
    public static final int nx_close_slide_enter_alpha_interpolator = 2130772204;
    public static final int nx_close_slide_enter_translate_interpolator = 2130772205;
    public static final int nx_close_slide_exit = 2130772206;
    public static final int nx_close_slide_exit_alpha_interpolator = 2130772207;
    public static final int nx_color_activity_close_slide = 2130772208;
    public static final int nx_color_activity_open_slide = 2130772209;
    /**
     * The nx_color_checkbox constants carry a trailing step digit. The part_to_selected and
     * selected_to_part series stop at 2, while the other four series go up to 5, and each numbered
     * entry is a separate identifier.
     */
    public static final int nx_color_checkbox_part_to_selected_animator1 = 2130772210;
    public static final int nx_color_checkbox_part_to_selected_animator2 = 2130772211;
    public static final int nx_color_checkbox_part_to_unselected_animator1 = 2130772212;
    public static final int nx_color_checkbox_part_to_unselected_animator2 = 2130772213;
    public static final int nx_color_checkbox_part_to_unselected_animator3 = 2130772214;
    public static final int nx_color_checkbox_part_to_unselected_animator4 = 2130772215;
    public static final int nx_color_checkbox_part_to_unselected_animator5 = 2130772216;
    public static final int nx_color_checkbox_selected_to_part_animator1 = 2130772217;
    public static final int nx_color_checkbox_selected_to_part_animator2 = 2130772218;
    public static final int nx_color_checkbox_selected_to_unselected_animator1 = 2130772219;
    public static final int nx_color_checkbox_selected_to_unselected_animator2 = 2130772220;
    public static final int nx_color_checkbox_selected_to_unselected_animator3 = 2130772221;
    public static final int nx_color_checkbox_selected_to_unselected_animator4 = 2130772222;
    public static final int nx_color_checkbox_selected_to_unselected_animator5 = 2130772223;
    public static final int nx_color_checkbox_unselected_to_part_animator1 = 2130772224;
    public static final int nx_color_checkbox_unselected_to_part_animator2 = 2130772225;
    public static final int nx_color_checkbox_unselected_to_part_animator3 = 2130772226;
    public static final int nx_color_checkbox_unselected_to_part_animator4 = 2130772227;
    public static final int nx_color_checkbox_unselected_to_part_animator5 = 2130772228;
    public static final int nx_color_checkbox_unselected_to_selected_animator1 = 2130772229;
    public static final int nx_color_checkbox_unselected_to_selected_animator2 = 2130772230;
    public static final int nx_color_checkbox_unselected_to_selected_animator3 = 2130772231;
    public static final int nx_color_checkbox_unselected_to_selected_animator4 = 2130772232;
    public static final int nx_color_checkbox_unselected_to_selected_animator5 = 2130772233;
    public static final int nx_color_task_scale_down = 2130772234;
    public static final int nx_color_task_scale_up = 2130772235;
    public static final int nx_color_task_slide = 2130772236;
    public static final int nx_curve_ease = 2130772237;
    public static final int nx_curve_opacity_inout = 2130772238;
    public static final int nx_decelerate_cubic = 2130772239;
    public static final int nx_fade_in_fast = 2130772240;
    public static final int nx_fade_out_fast = 2130772241;
    public static final int nx_grow_fade_in_from_bottom = 2130772242;
    public static final int nx_interpolator_panel = 2130772243;
    public static final int nx_open_slide_alpha_interpolator = 2130772244;
    public static final int nx_open_slide_enter = 2130772245;
    public static final int nx_open_slide_exit = 2130772246;
    public static final int nx_open_slide_translate_interpolator = 2130772247;
    public static final int nx_push_down_exit = 2130772248;
    public static final int nx_push_down_exit_activitydialog = 2130772249;
    public static final int nx_push_up_enter_activitydialog = 2130772250;
    public static final int nx_push_up_interpolator = 2130772251;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 2130772252;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 2130772253;
    public static final int nx_shrink_fade_out_from_bottom = 2130772254;
    public static final int nx_slide_interpolator = 2130772255;
    public static final int nx_task_close_slide_enter = 2130772256;
    public static final int nx_task_close_slide_exit = 2130772257;
    public static final int nx_task_open_slide_enter = 2130772258;
    public static final int nx_task_open_slide_exit = 2130772259;
    public static final int nx_zoom_fade_enter = 2130772260;
    public static final int nx_zoom_fade_exit = 2130772261;
    /**
     * operation_dialog_enter stands alone at 2130772286, which is 25 above nx_zoom_fade_exit and
     * 14 below push_in_down.
     */
    public static final int operation_dialog_enter = 2130772286;
    /**
     * The eight push_ constants fill 2130772300 to 2130772307 in name order, so push_in_down is
     * the lowest of them and push_right_out the highest.
     */
    public static final int push_in_down = 2130772300;
    public static final int push_in_up = 2130772301;
    public static final int push_left_in = 2130772302;
    public static final int push_left_out = 2130772303;
    public static final int push_out_down = 2130772304;
    public static final int push_out_up = 2130772305;
    public static final int push_right_in = 2130772306;
    public static final int push_right_out = 2130772307;
    /**
     * The slide_ and verify_ constants form one unbroken run from 2130772315 to 2130772326. Each
     * verify_ name repeats a push_ or slide_ name with a prefix but has its own number, so the two
     * cannot be swapped for each other.
     */
    public static final int slide_in_left = 2130772315;
    public static final int slide_in_right = 2130772316;
    public static final int slide_out_left = 2130772317;
    public static final int slide_out_right = 2130772318;
    public static final int verify_push_in_down = 2130772319;
    public static final int verify_push_in_up = 2130772320;
    public static final int verify_push_out_down = 2130772321;
    public static final int verify_push_out_up = 2130772322;
    public static final int verify_slide_in_left = 2130772323;
    public static final int verify_slide_in_right = 2130772324;
    public static final int verify_slide_out_left = 2130772325;
    public static final int verify_slide_out_right = 2130772326;
}
