/*
 * Holds the integer IDs of animation resources as compile-time constants, so code can name an
 * animation by field while the platform resolves the number at run time, for example through
 * AnimationUtils.loadAnimation or an activity transition call. There is no behaviour and no shared
 * state: each field is a public static final int, and the class cannot be instantiated. Each value
 * follows the Android resource ID layout 0xPPTTEEEE, where the top byte is the package, the next
 * byte is the resource type and the low 16 bits are the entry. Every value here carries package
 * 0x7f and type 0x01.
 */
package com.platform.usercenter.ac.open;

/**
 * Each initializer is a constant expression, so javac copies the number into every class that
 * reads a field here. A changed value therefore reaches callers only after they are recompiled.
 * The same property lets these fields be used as case labels in a switch.
 */
public final class R$anim {
    /**
     * Worked split of the first entry: 0x7f010066 gives package byte 0x7f, type byte 0x01 and
     * entry index 0x0066, which is 102 in decimal. The next field adds one to the entry, giving
     * 0x7f010067.
     */
    public static final int abc_fade_in = 0x7f010066;
    public static final int abc_fade_out = 0x7f010067;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010068;
    public static final int abc_popup_enter = 0x7f010069;
    public static final int abc_popup_exit = 0x7f01006a;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f01006b;
    public static final int abc_slide_in_bottom = 0x7f01006c;
    public static final int abc_slide_in_top = 0x7f01006d;
    public static final int abc_slide_out_bottom = 0x7f01006e;
    public static final int abc_slide_out_top = 0x7f01006f;
    public static final int abc_tooltip_enter = 0x7f010070;
    public static final int abc_tooltip_exit = 0x7f010071;
    public static final int ac_ui_heytap_zoom_fade_exit = 0x7f010072;
    /**
     * Entries rise in the order their names sort by character code. abc_ sorts before ac_ because
     * 'b' precedes 'c'. This field (0x7f010073) comes before act_right_in (0x7f010074) because '_'
     * (0x5F) sorts below 't' (0x74).
     */
    public static final int ac_ui_operation_dialog_enter = 0x7f010073;
    public static final int act_right_in = 0x7f010074;
    public static final int act_right_out = 0x7f010075;
    /**
     * The values are not contiguous: act_right_out is 0x7f010075 while this field is 0x7f01007e, a
     * jump of 9. Code must never compute one animation ID from another by adding an offset.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01007e;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01007f;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010080;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010081;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010082;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010083;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010084;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010085;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010086;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010087;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010088;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010089;
    public static final int commonbusiness_push_left_in = 0x7f01008b;
    public static final int commonbusiness_push_left_out = 0x7f01008c;
    public static final int commonbusiness_push_right_in = 0x7f01008d;
    public static final int commonbusiness_push_right_out = 0x7f01008e;
    public static final int design_bottom_sheet_slide_in = 0x7f0100c0;
    public static final int design_bottom_sheet_slide_out = 0x7f0100c1;
    public static final int design_snackbar_in = 0x7f0100c2;
    public static final int design_snackbar_out = 0x7f0100c3;
    public static final int diff_com_slide_in_left = 0x7f0100c4;
    public static final int diff_com_slide_in_right = 0x7f0100c5;
    public static final int diff_com_slide_out_left = 0x7f0100c6;
    public static final int diff_com_slide_out_right = 0x7f0100c7;
    public static final int fragment_fast_out_extra_slow_in = 0x7f0100c8;
    public static final int guide_rename_content_out = 0x7f0100ca;
    public static final int guide_rename_next_out = 0x7f0100cb;
    public static final int heytap_push_up_enter = 0x7f0100cc;
    public static final int heytap_push_up_interpolator = 0x7f0100cd;
    public static final int heytap_zoom_fade_exit = 0x7f0100ce;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f0100da;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f0100db;
    public static final int mtrl_card_lowers_interpolator = 0x7f0100dc;
    public static final int nav_default_enter_anim = 0x7f0100dd;
    public static final int nav_default_exit_anim = 0x7f0100de;
    public static final int nav_default_pop_enter_anim = 0x7f0100df;
    public static final int nav_default_pop_exit_anim = 0x7f0100e0;
    public static final int no_anim = 0x7f0100e1;
    public static final int nx_android_alert_dialog_enter = 0x7f0100e2;
    public static final int nx_android_alert_dialog_exit = 0x7f0100e3;
    public static final int nx_android_decelerate_quint = 0x7f0100e4;
    public static final int nx_android_grow_fade_in = 0x7f0100e5;
    public static final int nx_android_shrink_fade_out = 0x7f0100e6;
    public static final int nx_bottom_dialog_enter = 0x7f0100e7;
    public static final int nx_bottom_dialog_exit = 0x7f0100e8;
    public static final int nx_center_dialog_enter = 0x7f0100e9;
    public static final int nx_center_dialog_exit = 0x7f0100ea;
    public static final int nx_close_slide_enter = 0x7f0100eb;
    public static final int nx_close_slide_enter_alpha_interpolator = 0x7f0100ec;
    public static final int nx_close_slide_enter_translate_interpolator = 0x7f0100ed;
    public static final int nx_close_slide_exit = 0x7f0100ee;
    public static final int nx_close_slide_exit_alpha_interpolator = 0x7f0100ef;
    public static final int nx_color_activity_close_slide = 0x7f0100f0;
    public static final int nx_color_activity_open_slide = 0x7f0100f1;
    /**
     * Numbered series that differ only in a trailing digit get consecutive IDs here, such as
     * 0x7f0100f4 through 0x7f0100f8 for the five part_to_unselected entries. The part_to_selected
     * series has only two entries, 0x7f0100f2 and 0x7f0100f3.
     */
    public static final int nx_color_checkbox_part_to_selected_animator1 = 0x7f0100f2;
    public static final int nx_color_checkbox_part_to_selected_animator2 = 0x7f0100f3;
    public static final int nx_color_checkbox_part_to_unselected_animator1 = 0x7f0100f4;
    public static final int nx_color_checkbox_part_to_unselected_animator2 = 0x7f0100f5;
    public static final int nx_color_checkbox_part_to_unselected_animator3 = 0x7f0100f6;
    public static final int nx_color_checkbox_part_to_unselected_animator4 = 0x7f0100f7;
    public static final int nx_color_checkbox_part_to_unselected_animator5 = 0x7f0100f8;
    public static final int nx_color_checkbox_selected_to_part_animator1 = 0x7f0100f9;
    public static final int nx_color_checkbox_selected_to_part_animator2 = 0x7f0100fa;
    public static final int nx_color_checkbox_selected_to_unselected_animator1 = 0x7f0100fb;
    public static final int nx_color_checkbox_selected_to_unselected_animator2 = 0x7f0100fc;
    public static final int nx_color_checkbox_selected_to_unselected_animator3 = 0x7f0100fd;
    public static final int nx_color_checkbox_selected_to_unselected_animator4 = 0x7f0100fe;
    public static final int nx_color_checkbox_selected_to_unselected_animator5 = 0x7f0100ff;
    public static final int nx_color_checkbox_unselected_to_part_animator1 = 0x7f010100;
    public static final int nx_color_checkbox_unselected_to_part_animator2 = 0x7f010101;
    public static final int nx_color_checkbox_unselected_to_part_animator3 = 0x7f010102;
    public static final int nx_color_checkbox_unselected_to_part_animator4 = 0x7f010103;
    public static final int nx_color_checkbox_unselected_to_part_animator5 = 0x7f010104;
    public static final int nx_color_checkbox_unselected_to_selected_animator1 = 0x7f010105;
    public static final int nx_color_checkbox_unselected_to_selected_animator2 = 0x7f010106;
    public static final int nx_color_checkbox_unselected_to_selected_animator3 = 0x7f010107;
    public static final int nx_color_checkbox_unselected_to_selected_animator4 = 0x7f010108;
    public static final int nx_color_checkbox_unselected_to_selected_animator5 = 0x7f010109;
    public static final int nx_color_task_scale_down = 0x7f01010a;
    public static final int nx_color_task_scale_up = 0x7f01010b;
    public static final int nx_color_task_slide = 0x7f01010c;
    public static final int nx_curve_ease = 0x7f01010d;
    public static final int nx_curve_opacity_inout = 0x7f01010e;
    public static final int nx_decelerate_cubic = 0x7f01010f;
    public static final int nx_fade_in_fast = 0x7f010110;
    public static final int nx_fade_out_fast = 0x7f010111;
    public static final int nx_grow_fade_in_from_bottom = 0x7f010112;
    public static final int nx_interpolator_panel = 0x7f010113;
    public static final int nx_open_slide_alpha_interpolator = 0x7f010114;
    public static final int nx_open_slide_enter = 0x7f010115;
    public static final int nx_open_slide_exit = 0x7f010116;
    public static final int nx_open_slide_translate_interpolator = 0x7f010117;
    public static final int nx_push_down_exit = 0x7f010118;
    public static final int nx_push_down_exit_activitydialog = 0x7f010119;
    public static final int nx_push_up_enter_activitydialog = 0x7f01011a;
    public static final int nx_push_up_interpolator = 0x7f01011b;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7f01011c;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7f01011d;
    public static final int nx_shrink_fade_out_from_bottom = 0x7f01011e;
    /**
     * Although it is named as an interpolator, this ID has type byte 0x01 like its neighbours, so
     * it belongs to this anim table rather than to R$interpolator (type 0x0b).
     * AnimationUtils.loadInterpolator accepts it as a plain resource ID all the same.
     */
    public static final int nx_slide_interpolator = 0x7f01011f;
    public static final int nx_task_close_slide_enter = 0x7f010120;
    public static final int nx_task_close_slide_exit = 0x7f010121;
    public static final int nx_task_open_slide_enter = 0x7f010122;
    public static final int nx_task_open_slide_exit = 0x7f010123;
    public static final int nx_zoom_fade_enter = 0x7f010124;
    public static final int nx_zoom_fade_exit = 0x7f010125;
    /**
     * Another break in numbering: the entry before this one is 0x7f010125 and this one is
     * 0x7f01013e, a gap of 25 (0x19). This again rules out offset arithmetic between IDs.
     */
    public static final int operation_dialog_enter = 0x7f01013e;
    public static final int push_in_down = 0x7f01014c;
    public static final int push_in_up = 0x7f01014d;
    public static final int push_left_in = 0x7f01014e;
    public static final int push_left_out = 0x7f01014f;
    public static final int push_out_down = 0x7f010150;
    public static final int push_out_up = 0x7f010151;
    public static final int push_right_in = 0x7f010152;
    public static final int push_right_out = 0x7f010153;
    public static final int slide_in_left = 0x7f01015b;
    public static final int slide_in_right = 0x7f01015c;
    public static final int slide_out_left = 0x7f01015d;
    public static final int slide_out_right = 0x7f01015e;
    /**
     * The verify_ entries form the last run of the table, eight consecutive IDs from 0x7f01015f
     * through 0x7f010166. They sort after slide_ because 'v' follows 's'.
     */
    public static final int verify_push_in_down = 0x7f01015f;
    public static final int verify_push_in_up = 0x7f010160;
    public static final int verify_push_out_down = 0x7f010161;
    public static final int verify_push_out_up = 0x7f010162;
    public static final int verify_slide_in_left = 0x7f010163;
    public static final int verify_slide_in_right = 0x7f010164;
    public static final int verify_slide_out_left = 0x7f010165;
    public static final int verify_slide_out_right = 0x7f010166;

    /**
     * The private constructor stops other classes from instantiating a type that only groups
     * constants. Its explicit super() call just runs Object's constructor.
     */
    private R$anim() { super(); }
}
