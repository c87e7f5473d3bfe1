/*
 * Holds int IDs for animation resources, one public static final constant per resource, so code
 * can name an animation such as abc_fade_in where an ID is expected instead of writing a raw
 * number. Each value follows the Android resource ID layout 0xPPTTEEEE: 0x7F in the package byte,
 * 0x01 as the type byte shared by every constant here, and an entry number in the low 16 bits.
 * Constants are listed in name order, and their IDs rise in that same order, so either order can
 * be used to find a field. The class only carries data and holds no state that changes at run
 * time.
 */
package com.platform.usercenter.imageloader;

/**
 * Because every field is a constant variable, Java copies its value into any code that reads it,
 * so a changed ID reaches that code only after it is rebuilt; the same property lets these fields
 * serve as switch case labels.
 */
public final class R$anim {
    /**
     * Worked example: 0x7F010066 splits into package byte 0x7F, type byte 0x01 and entry 0x0066,
     * which is 102 in decimal; abc_fade_out on the next line is entry 0x0067.
     */
    public static final int abc_fade_in = 0x7F010066;
    public static final int abc_fade_out = 0x7F010067;
    public static final int abc_grow_fade_in_from_bottom = 0x7F010068;
    public static final int abc_popup_enter = 0x7F010069;
    public static final int abc_popup_exit = 0x7F01006A;
    public static final int abc_shrink_fade_out_from_bottom = 0x7F01006B;
    public static final int abc_slide_in_bottom = 0x7F01006C;
    public static final int abc_slide_in_top = 0x7F01006D;
    public static final int abc_slide_out_bottom = 0x7F01006E;
    public static final int abc_slide_out_top = 0x7F01006F;
    public static final int abc_tooltip_enter = 0x7F010070;
    public static final int abc_tooltip_exit = 0x7F010071;
    /**
     * Entry numbers jump here from 0x0071 to 0x007E, so the twelve numbers 0x0072 to 0x007D have
     * no constant in this class and an ID cannot be found by adding one to the one before it.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F01007E;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F01007F;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010080;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010081;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010082;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010083;
    /**
     * The radio group takes six consecutive entries, 0x0084 through 0x0089, three for each
     * direction with the suffixes in matching order.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010084;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010085;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010086;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010087;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F010088;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F010089;
    /**
     * After 0x0089 the numbering resumes at 0x00C0, skipping 54 entries.
     */
    public static final int design_bottom_sheet_slide_in = 0x7F0100C0;
    public static final int design_bottom_sheet_slide_out = 0x7F0100C1;
    public static final int design_snackbar_in = 0x7F0100C2;
    public static final int design_snackbar_out = 0x7F0100C3;
    /**
     * Another gap: entries 0x00C4 to 0x00D9 have no constant, so this group starts at 0x00DA.
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7F0100DA;
    public static final int mtrl_bottom_sheet_slide_out = 0x7F0100DB;
    public static final int mtrl_card_lowers_interpolator = 0x7F0100DC;
    /**
     * The nx_ constants begin at 0x00E2 after entries 0x00DD to 0x00E1 are skipped, and from here
     * to the last field each entry number is exactly one more than the previous.
     */
    public static final int nx_android_alert_dialog_enter = 0x7F0100E2;
    public static final int nx_android_alert_dialog_exit = 0x7F0100E3;
    public static final int nx_android_decelerate_quint = 0x7F0100E4;
    public static final int nx_android_grow_fade_in = 0x7F0100E5;
    public static final int nx_android_shrink_fade_out = 0x7F0100E6;
    public static final int nx_bottom_dialog_enter = 0x7F0100E7;
    public static final int nx_bottom_dialog_exit = 0x7F0100E8;
    public static final int nx_center_dialog_enter = 0x7F0100E9;
    public static final int nx_center_dialog_exit = 0x7F0100EA;
    public static final int nx_close_slide_enter = 0x7F0100EB;
    public static final int nx_close_slide_enter_alpha_interpolator = 0x7F0100EC;
    public static final int nx_close_slide_enter_translate_interpolator = 0x7F0100ED;
    public static final int nx_close_slide_exit = 0x7F0100EE;
    public static final int nx_close_slide_exit_alpha_interpolator = 0x7F0100EF;
    public static final int nx_color_activity_close_slide = 0x7F0100F0;
    public static final int nx_color_activity_open_slide = 0x7F0100F1;
    /**
     * The checkbox animator IDs come in groups with a numeric suffix: part_to_selected and
     * selected_to_part have suffixes 1 and 2, while part_to_unselected, selected_to_unselected,
     * unselected_to_part and unselected_to_selected have 1 through 5, each group on consecutive
     * entries.
     */
    public static final int nx_color_checkbox_part_to_selected_animator1 = 0x7F0100F2;
    public static final int nx_color_checkbox_part_to_selected_animator2 = 0x7F0100F3;
    public static final int nx_color_checkbox_part_to_unselected_animator1 = 0x7F0100F4;
    public static final int nx_color_checkbox_part_to_unselected_animator2 = 0x7F0100F5;
    public static final int nx_color_checkbox_part_to_unselected_animator3 = 0x7F0100F6;
    public static final int nx_color_checkbox_part_to_unselected_animator4 = 0x7F0100F7;
    public static final int nx_color_checkbox_part_to_unselected_animator5 = 0x7F0100F8;
    public static final int nx_color_checkbox_selected_to_part_animator1 = 0x7F0100F9;
    public static final int nx_color_checkbox_selected_to_part_animator2 = 0x7F0100FA;
    public static final int nx_color_checkbox_selected_to_unselected_animator1 = 0x7F0100FB;
    public static final int nx_color_checkbox_selected_to_unselected_animator2 = 0x7F0100FC;
    public static final int nx_color_checkbox_selected_to_unselected_animator3 = 0x7F0100FD;
    public static final int nx_color_checkbox_selected_to_unselected_animator4 = 0x7F0100FE;
    public static final int nx_color_checkbox_selected_to_unselected_animator5 = 0x7F0100FF;
    public static final int nx_color_checkbox_unselected_to_part_animator1 = 0x7F010100;
    public static final int nx_color_checkbox_unselected_to_part_animator2 = 0x7F010101;
    public static final int nx_color_checkbox_unselected_to_part_animator3 = 0x7F010102;
    public static final int nx_color_checkbox_unselected_to_part_animator4 = 0x7F010103;
    public static final int nx_color_checkbox_unselected_to_part_animator5 = 0x7F010104;
    public static final int nx_color_checkbox_unselected_to_selected_animator1 = 0x7F010105;
    public static final int nx_color_checkbox_unselected_to_selected_animator2 = 0x7F010106;
    public static final int nx_color_checkbox_unselected_to_selected_animator3 = 0x7F010107;
    public static final int nx_color_checkbox_unselected_to_selected_animator4 = 0x7F010108;
    public static final int nx_color_checkbox_unselected_to_selected_animator5 = 0x7F010109;
    public static final int nx_color_task_scale_down = 0x7F01010A;
    public static final int nx_color_task_scale_up = 0x7F01010B;
    public static final int nx_color_task_slide = 0x7F01010C;
    public static final int nx_curve_ease = 0x7F01010D;
    public static final int nx_curve_opacity_inout = 0x7F01010E;
    public static final int nx_decelerate_cubic = 0x7F01010F;
    public static final int nx_fade_in_fast = 0x7F010110;
    public static final int nx_fade_out_fast = 0x7F010111;
    public static final int nx_grow_fade_in_from_bottom = 0x7F010112;
    public static final int nx_interpolator_panel = 0x7F010113;
    public static final int nx_open_slide_alpha_interpolator = 0x7F010114;
    public static final int nx_open_slide_enter = 0x7F010115;
    public static final int nx_open_slide_exit = 0x7F010116;
    public static final int nx_open_slide_translate_interpolator = 0x7F010117;
    public static final int nx_push_down_exit = 0x7F010118;
    public static final int nx_push_down_exit_activitydialog = 0x7F010119;
    public static final int nx_push_up_enter_activitydialog = 0x7F01011A;
    public static final int nx_push_up_interpolator = 0x7F01011B;
    public static final int nx_seekbar_thumb_pressed_to_unpressed_thumb_animation_theme2 = 0x7F01011C;
    public static final int nx_seekbar_thumb_unpressed_to_pressed_thumb_0_animation_theme2 = 0x7F01011D;
    public static final int nx_shrink_fade_out_from_bottom = 0x7F01011E;
    public static final int nx_slide_interpolator = 0x7F01011F;
    public static final int nx_task_close_slide_enter = 0x7F010120;
    public static final int nx_task_close_slide_exit = 0x7F010121;
    public static final int nx_task_open_slide_enter = 0x7F010122;
    public static final int nx_task_open_slide_exit = 0x7F010123;
    public static final int nx_zoom_fade_enter = 0x7F010124;
    public static final int nx_zoom_fade_exit = 0x7F010125;

    /**
     * The private constructor, together with final on the class, means no instance or subclass can
     * be made, so the fields are read through the class name, e.g. R$anim.abc_fade_in.
     */
    private R$anim() {}
}
