package com.ixlalor.optvassistant;

/**
 * Dimension resource identifiers: integer constants for the app's dimen resources.
 */
public final class R$dimen {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. PP is the package (0x7f, the
     * app itself), TT is the resource type (0x07, the dimen table) and EEEE is the entry index.
     * Here the entry is 0x0902, which is 2306. Any other type byte would resolve in a different
     * resource table. Because every field is a static final int, javac copies the literal into
     * each class that reads it. So a changed value reaches only the callers that are compiled
     * again.
     */
    public static final int oneplus_contorl_margin_avatar_bottom1=0x7f070902;
    public static final int oneplus_contorl_margin_avatar_bottom2=0x7f070903;
    public static final int oneplus_contorl_margin_avatar_bottom3=0x7f070904;
    public static final int oneplus_contorl_margin_avatar_bottom4=0x7f070905;
    public static final int oneplus_contorl_margin_avatar_left1=0x7f070906;
    public static final int oneplus_contorl_margin_avatar_left2=0x7f070907;
    public static final int oneplus_contorl_margin_avatar_left3=0x7f070908;
    public static final int oneplus_contorl_margin_avatar_left4=0x7f070909;
    public static final int oneplus_contorl_margin_avatar_right1=0x7f07090a;
    public static final int oneplus_contorl_margin_avatar_right2=0x7f07090b;
    public static final int oneplus_contorl_margin_avatar_right3=0x7f07090c;
    public static final int oneplus_contorl_margin_avatar_right4=0x7f07090d;
    public static final int oneplus_contorl_margin_avatar_top1=0x7f07090e;
    public static final int oneplus_contorl_margin_avatar_top2=0x7f07090f;
    public static final int oneplus_contorl_margin_avatar_top3=0x7f070910;
    public static final int oneplus_contorl_margin_avatar_top4=0x7f070911;
    public static final int oneplus_contorl_margin_bottom1=0x7f070912;
    public static final int oneplus_contorl_margin_bottom2=0x7f070913;
    public static final int oneplus_contorl_margin_bottom3=0x7f070914;
    public static final int oneplus_contorl_margin_bottom4=0x7f070915;
    public static final int oneplus_contorl_margin_bottom5=0x7f070916;
    public static final int oneplus_contorl_margin_left1=0x7f070917;
    public static final int oneplus_contorl_margin_left2=0x7f070918;
    public static final int oneplus_contorl_margin_left3=0x7f070919;
    public static final int oneplus_contorl_margin_left4=0x7f07091a;
    public static final int oneplus_contorl_margin_left5=0x7f07091b;
    public static final int oneplus_contorl_margin_left6=0x7f07091c;
    public static final int oneplus_contorl_margin_left7=0x7f07091d;
    public static final int oneplus_contorl_margin_left8=0x7f07091e;
    public static final int oneplus_contorl_margin_right1=0x7f07091f;
    public static final int oneplus_contorl_margin_right2=0x7f070920;
    public static final int oneplus_contorl_margin_right3=0x7f070921;
    public static final int oneplus_contorl_margin_right4=0x7f070922;
    public static final int oneplus_contorl_margin_right5=0x7f070923;
    public static final int oneplus_contorl_margin_right6=0x7f070924;
    public static final int oneplus_contorl_margin_right7=0x7f070925;
    public static final int oneplus_contorl_margin_right8=0x7f070926;
    public static final int oneplus_contorl_margin_text_bottom1=0x7f070927;
    public static final int oneplus_contorl_margin_text_bottom2=0x7f070928;
    public static final int oneplus_contorl_margin_text_bottom3=0x7f070929;
    public static final int oneplus_contorl_margin_text_bottom4=0x7f07092a;
    public static final int oneplus_contorl_margin_text_bottom5=0x7f07092b;
    public static final int oneplus_contorl_margin_text_left1=0x7f07092c;
    public static final int oneplus_contorl_margin_text_left2=0x7f07092d;
    public static final int oneplus_contorl_margin_text_left3=0x7f07092e;
    public static final int oneplus_contorl_margin_text_left4=0x7f07092f;
    public static final int oneplus_contorl_margin_text_right1=0x7f070930;
    public static final int oneplus_contorl_margin_text_right2=0x7f070931;
    public static final int oneplus_contorl_margin_text_right3=0x7f070932;
    public static final int oneplus_contorl_margin_text_right4=0x7f070933;
    public static final int oneplus_contorl_margin_text_top1=0x7f070934;
    public static final int oneplus_contorl_margin_text_top2=0x7f070935;
    public static final int oneplus_contorl_margin_text_top3=0x7f070936;
    public static final int oneplus_contorl_margin_text_top4=0x7f070937;
    public static final int oneplus_contorl_margin_top1=0x7f070938;
    public static final int oneplus_contorl_margin_top2=0x7f070939;
    public static final int oneplus_contorl_margin_top3=0x7f07093a;
    public static final int oneplus_contorl_margin_top4=0x7f07093b;
    public static final int oneplus_contorl_margin_top5=0x7f07093c;
    /**
     * The menu widths use an underscore before the digit (width_1). The margins use none (left1).
     * A name built at run time for Resources.getIdentifier has to match each spelling exactly, or
     * the call finds no resource.
     */
    public static final int oneplus_contorl_menu_item_width_1=0x7f07093d;
    public static final int oneplus_contorl_menu_item_width_2=0x7f07093e;
    public static final int oneplus_contorl_menu_item_width_3=0x7f07093f;
    public static final int oneplus_contorl_menu_item_width_4=0x7f070940;
    public static final int oneplus_contorl_menu_item_width_5=0x7f070941;
    public static final int oneplus_contorl_padding_space1=0x7f070942;
    /**
     * IDs are handed out in string order of the names, not numeric order. That puts space16
     * (0x...943) between space1 (0x...942) and space2 (0x...944). The number in a name cannot be
     * turned into an ID by adding it to a base.
     */
    public static final int oneplus_contorl_padding_space16=0x7f070943;
    public static final int oneplus_contorl_padding_space2=0x7f070944;
    public static final int oneplus_contorl_padding_space3=0x7f070945;
    public static final int oneplus_contorl_padding_space4=0x7f070946;
    public static final int oneplus_contorl_padding_space5=0x7f070947;
    public static final int oneplus_contorl_padding_space6=0x7f070948;
    public static final int oneplus_contorl_radius_r0=0x7f070949;
    /**
     * These radius entries also sort as strings: r0, r12, r16, r2, r22, r4, r8. Adjacent IDs do
     * not mean adjacent sizes.
     */
    public static final int oneplus_contorl_radius_r12=0x7f07094a;
    public static final int oneplus_contorl_radius_r16=0x7f07094b;
    public static final int oneplus_contorl_radius_r2=0x7f07094c;
    public static final int oneplus_contorl_radius_r22=0x7f07094d;
    public static final int oneplus_contorl_radius_r4=0x7f07094e;
    public static final int oneplus_contorl_radius_r8=0x7f07094f;
    public static final int oneplus_contorl_rotate_angle1=0x7f070950;
    public static final int oneplus_contorl_rotate_angle2=0x7f070951;
    public static final int oneplus_contorl_rotate_angle3=0x7f070952;
    public static final int oneplus_contorl_rotate_angle4=0x7f070953;
    public static final int oneplus_contorl_rotate_angle5=0x7f070954;
    public static final int oneplus_contorl_rotate_angle6=0x7f070955;
    public static final int oneplus_contorl_rotate_angle7=0x7f070956;
    public static final int oneplus_contorl_rotate_angle8=0x7f070957;
    public static final int oneplus_contorl_row_space_1=0x7f070958;
    public static final int oneplus_contorl_row_space_2=0x7f070959;
    public static final int oneplus_contorl_shadow_z0=0x7f07095a;
    public static final int oneplus_contorl_shadow_z1=0x7f07095b;
    public static final int oneplus_contorl_shadow_z2=0x7f07095c;
    public static final int oneplus_contorl_shadow_z3=0x7f07095d;
    public static final int oneplus_contorl_shadow_z4=0x7f07095e;
    public static final int oneplus_contorl_shadow_z5=0x7f07095f;
    public static final int oneplus_contorl_tab_item_height_extended=0x7f070960;
    public static final int oneplus_contorl_tab_item_height_landscape=0x7f070961;
    public static final int oneplus_contorl_tab_item_height_standard=0x7f070962;
    /**
     * This class stores only the resource ID. The alpha, angle and ratio entries below are still
     * registered in the dimen table. What a caller gets back, and in what unit, depends on which
     * Resources method it uses, not on anything here.
     */
    public static final int oneplus_contorl_text_disable_alpha=0x7f070963;
    public static final int oneplus_contorl_text_hint_alpha=0x7f070964;
    public static final int oneplus_contorl_text_label_alpha=0x7f070965;
    public static final int oneplus_contorl_text_primary_alpha=0x7f070966;
    public static final int oneplus_contorl_text_secondary_alpha=0x7f070967;
    public static final int oneplus_contorl_text_size_body1=0x7f070968;
    public static final int oneplus_contorl_text_size_body2=0x7f070969;
    public static final int oneplus_contorl_text_size_button=0x7f07096a;
    public static final int oneplus_contorl_text_size_descriptions=0x7f07096b;
    public static final int oneplus_contorl_text_size_display1=0x7f07096c;
    public static final int oneplus_contorl_text_size_display2=0x7f07096d;
    public static final int oneplus_contorl_text_size_display3=0x7f07096e;
    public static final int oneplus_contorl_text_size_display4=0x7f07096f;
    public static final int oneplus_contorl_text_size_extended=0x7f070970;
    public static final int oneplus_contorl_text_size_headline=0x7f070971;
    public static final int oneplus_contorl_text_size_highlight=0x7f070972;
    public static final int oneplus_contorl_text_size_subheading=0x7f070973;
    public static final int oneplus_contorl_text_size_subtitle=0x7f070974;
    public static final int oneplus_contorl_text_size_title=0x7f070975;
    public static final int oneplus_contorl_zoom_ratio1=0x7f070976;
    /**
     * String ordering puts ratio10 (0x...977) right after ratio1 (0x...976), and ratio2 through
     * ratio9 follow at 0x...978 to 0x...97f. A loop that steps from ratio1 by adding 1 to the ID
     * reaches ratio10 second, not ratio2.
     */
    public static final int oneplus_contorl_zoom_ratio10=0x7f070977;
    public static final int oneplus_contorl_zoom_ratio2=0x7f070978;
    public static final int oneplus_contorl_zoom_ratio3=0x7f070979;
    public static final int oneplus_contorl_zoom_ratio4=0x7f07097a;
    public static final int oneplus_contorl_zoom_ratio5=0x7f07097b;
    public static final int oneplus_contorl_zoom_ratio6=0x7f07097c;
    public static final int oneplus_contorl_zoom_ratio7=0x7f07097d;
    public static final int oneplus_contorl_zoom_ratio8=0x7f07097e;
    public static final int oneplus_contorl_zoom_ratio9=0x7f07097f;
    /**
     * Both the oneplus_contorl_ and oneplus_control_ prefixes appear in this class. They name
     * separate resources, so a lookup or search under one prefix does not find entries under the
     * other.
     */
    public static final int oneplus_control_margin_screen_left2=0x7f070980;
    public static final int oneplus_control_margin_screen_right2=0x7f070981;
    public static final int oneplus_icon_size_button=0x7f070982;
    public static final int op_abc_action_bar_stacked_max_height=0x7f070983;
    public static final int op_abc_action_bar_stacked_tab_max_width=0x7f070984;
    public static final int op_abc_cascading_menus_min_smallest_width=0x7f070985;
    public static final int op_abc_config_prefDialogWidth=0x7f070986;
    public static final int op_action_bar_content_inset_with_nav=0x7f070987;
    public static final int op_action_bar_default_height_material=0x7f070988;
    public static final int op_background_underline_height=0x7f070989;
    public static final int op_bottom_navigation_height_with_bottom_softkey_navigation=0x7f07098a;
    public static final int op_control_button_radius=0x7f07098b;
    public static final int op_control_dialog_radius=0x7f07098c;
    public static final int op_control_empty_image_height=0x7f07098d;
    public static final int op_control_empty_image_margin_bottom=0x7f07098e;
    public static final int op_control_empty_image_margin_top=0x7f07098f;
    public static final int op_control_empty_image_view_size=0x7f070990;
    public static final int op_control_empty_image_width=0x7f070991;
    public static final int op_control_empty_temp_height=0x7f070992;
    public static final int op_control_letter_space_body1=0x7f070993;
    public static final int op_control_letter_space_body2=0x7f070994;
    public static final int op_control_letter_space_button=0x7f070995;
    public static final int op_control_letter_space_descriptions=0x7f070996;
    public static final int op_control_letter_space_headline=0x7f070997;
    public static final int op_control_letter_space_highlight=0x7f070998;
    public static final int op_control_letter_space_subheading=0x7f070999;
    public static final int op_control_letter_space_subtitle=0x7f07099a;
    public static final int op_control_letter_space_title=0x7f07099b;
    public static final int op_control_letter_space_title_extended=0x7f07099c;
    public static final int op_control_menu_line_space_extra=0x7f07099d;
    public static final int op_control_menu_radius=0x7f07099e;
    public static final int op_control_tooltip_height=0x7f07099f;
    public static final int op_control_tooltip_width=0x7f0709a0;
    public static final int op_design_snackbar_action_inline_max_width=0x7f0709a1;
    public static final int op_design_snackbar_background_corner_radius=0x7f0709a2;
    public static final int op_design_snackbar_elevation=0x7f0709a3;
    public static final int op_design_snackbar_extra_spacing_horizontal=0x7f0709a4;
    public static final int op_design_snackbar_max_height=0x7f0709a5;
    public static final int op_design_snackbar_max_width=0x7f0709a6;
    public static final int op_design_snackbar_min_height=0x7f0709a7;
    public static final int op_design_snackbar_min_width=0x7f0709a8;
    public static final int op_design_snackbar_padding_bottom=0x7f0709a9;
    public static final int op_design_snackbar_padding_left=0x7f0709aa;
    public static final int op_design_snackbar_padding_right=0x7f0709ab;
    public static final int op_design_snackbar_padding_top=0x7f0709ac;
    public static final int op_design_snackbar_padding_vertical_2lines=0x7f0709ad;
    public static final int op_design_snackbar_text_size=0x7f0709ae;
    public static final int op_dialog_background_inset=0x7f0709af;
    public static final int op_dialog_picker_background_inset=0x7f0709b0;
    public static final int op_disabled_alpha_material_dark=0x7f0709b1;
    public static final int op_disabled_alpha_material_light=0x7f0709b2;
    public static final int op_highlight_alpha_material_dark=0x7f0709b3;
    public static final int op_highlight_alpha_material_light=0x7f0709b4;
    public static final int op_hint_search_view_height=0x7f0709b5;
    public static final int op_hint_search_view_icon_size=0x7f0709b6;
    public static final int op_hint_search_view_icon_src_size_left=0x7f0709b7;
    public static final int op_hint_search_view_icon_src_size_right=0x7f0709b8;
    public static final int op_notification_action_icon_size=0x7f0709b9;
    public static final int op_notification_action_text_size=0x7f0709ba;
    public static final int op_notification_big_circle_margin=0x7f0709bb;
    public static final int op_notification_content_margin_start=0x7f0709bc;
    public static final int op_notification_large_icon_height=0x7f0709bd;
    public static final int op_notification_large_icon_width=0x7f0709be;
    public static final int op_notification_main_column_padding_top=0x7f0709bf;
    public static final int op_notification_media_narrow_margin=0x7f0709c0;
    public static final int op_notification_right_icon_size=0x7f0709c1;
    public static final int op_notification_right_side_padding_top=0x7f0709c2;
    public static final int op_notification_small_icon_background_padding=0x7f0709c3;
    public static final int op_notification_small_icon_size_as_large=0x7f0709c4;
    public static final int op_notification_subtext_size=0x7f0709c5;
    public static final int op_notification_top_pad=0x7f0709c6;
    public static final int op_notification_top_pad_large_text=0x7f0709c7;
    public static final int op_preference_divider_switch_bottom_padding=0x7f0709c8;
    public static final int op_preference_divider_switch_height=0x7f0709c9;
    public static final int op_preference_divider_switch_width=0x7f0709ca;
    public static final int op_progress_dialog_right_padding=0x7f0709cb;
    public static final int op_qs_page_indicator_height=0x7f0709cc;
    public static final int op_qs_page_indicator_width=0x7f0709cd;
    public static final int op_reduce_padding_space2=0x7f0709ce;
    public static final int op_snackbar_control_item_half_width=0x7f0709cf;
    public static final int op_tabs_padding_end=0x7f0709d0;
    public static final int op_tabs_padding_start=0x7f0709d1;
    public static final int op_text_size_menu_material=0x7f0709d2;
    public static final int op_toolbar_real_padding_bottom=0x7f0709d3;
    public static final int op_toolbar_title_real_margin_bottom=0x7f0709d4;
    public static final int op_tooltip_corner_radius=0x7f0709d5;
    public static final int op_tooltip_horizontal_padding=0x7f0709d6;
    public static final int op_tooltip_horizontal_padding2=0x7f0709d7;
    public static final int op_tooltip_margin=0x7f0709d8;
    public static final int op_tooltip_precise_anchor_extra_offset=0x7f0709d9;
    public static final int op_tooltip_precise_anchor_threshold=0x7f0709da;
    public static final int op_tooltip_vertical_padding=0x7f0709db;
    public static final int op_tooltip_y_offset_non_touch=0x7f0709dc;
    public static final int op_tooltip_y_offset_touch=0x7f0709dd;
    public static final int opcardview_margin=0x7f0709de;
    public static final int opgridview_margin=0x7f0709df;
    public static final int otp_view_cursor_width=0x7f0709e0;
    public static final int otp_view_item_line_width=0x7f0709e1;
    public static final int otp_view_item_radius=0x7f0709e2;
    public static final int otp_view_item_size=0x7f0709e3;
    public static final int otp_view_item_spacing=0x7f0709e4;
    public static final int outer_circle_stroke_width=0x7f0709e5;
    public static final int outer_circle_width=0x7f0709e6;
    public static final int overflow_button_padding_horizontal=0x7f0709e7;
    public static final int panel_collapsible_dialog_view_height=0x7f0709e8;
    public static final int panel_collapsible_dialog_view_margin_start=0x7f0709e9;
    public static final int panel_ordinary_first_level_content_margin_start=0x7f0709ea;
    public static final int panel_simple_input_edit_text_margin_bottom=0x7f0709eb;
    public static final int panel_simple_input_edit_text_margin_top=0x7f0709ec;
    public static final int pic_width=0x7f0709ed;
    public static final int picker_bottom_margin=0x7f0709ee;
    public static final int picker_top_margin=0x7f0709ef;
    public static final int preference_breadcrumbs_padding_end_material=0x7f0709f0;
    public static final int preference_breadcrumbs_padding_start_material=0x7f0709f1;
    public static final int preference_category_font_size=0x7f0709f2;
    public static final int preference_divider_height=0x7f0709f3;
    public static final int preference_divider_margin_end=0x7f0709f4;
    public static final int preference_divider_margin_horizontal=0x7f0709f5;
    public static final int preference_divider_width=0x7f0709f6;
    public static final int preference_divider_width_change_offset=0x7f0709f7;
    public static final int preference_divider_width_start_count_offset=0x7f0709f8;
    public static final int preference_dropdown_padding_start=0x7f0709f9;
    public static final int preference_fragment_padding_bottom=0x7f0709fa;
    public static final int preference_fragment_padding_side=0x7f0709fb;
    public static final int preference_fragment_padding_side_material=0x7f0709fc;
    public static final int preference_icon_minWidth=0x7f0709fd;
    public static final int preference_line_alpha_range_change_offset=0x7f0709fe;
    public static final int preference_screen_header_padding_side_material=0x7f0709ff;
    public static final int preference_screen_header_vertical_padding_material=0x7f070a00;
    public static final int preference_screen_side_margin_material=0x7f070a01;
    public static final int preference_screen_side_margin_negative_material=0x7f070a02;
    public static final int preference_seekbar_padding_horizontal=0x7f070a03;
    public static final int preference_seekbar_padding_vertical=0x7f070a04;
    public static final int preference_seekbar_value_minWidth=0x7f070a05;
    public static final int preference_widget_width=0x7f070a06;
    public static final int preferences_icon_top_padding=0x7f070a07;
    public static final int preferences_primary_text_top_padding=0x7f070a08;
    public static final int preferences_right_icon_left_padding=0x7f070a09;
    public static final int preferences_secondary_text_bottom_padding=0x7f070a0a;
    public static final int progress_bar_height_material=0x7f070a0b;
    public static final int pull_app_icon_height=0x7f070a0c;
    public static final int recommended_preference_list_card_radius=0x7f070a0d;
    public static final int recommended_preference_list_item_common_margin_start=0x7f070a0e;
    public static final int recommended_preference_list_item_common_margin_vertical=0x7f070a0f;
    public static final int recommended_preference_list_item_head_bottom_margin=0x7f070a10;
    public static final int recommended_preference_list_item_height_common=0x7f070a11;
    public static final int recommended_preference_list_item_height_head=0x7f070a12;
    public static final int recommended_preference_list_item_text_size_common=0x7f070a13;
    public static final int recommended_preference_list_item_text_size_head=0x7f070a14;
    public static final int recommended_recyclerView_margin_end=0x7f070a15;
    public static final int recommended_recyclerView_margin_start=0x7f070a16;
    public static final int recommended_recyclerView_padding_bottom=0x7f070a17;
    public static final int recommended_recyclerView_padding_end=0x7f070a18;
    public static final int recommended_recyclerView_padding_start=0x7f070a19;
    public static final int recommended_recyclerView_padding_top=0x7f070a1a;
    public static final int recommended_text_ripple_bg_padding_horizontal=0x7f070a1b;
    public static final int recommended_text_ripple_bg_padding_vertical=0x7f070a1c;
    public static final int recommended_text_ripple_bg_radius=0x7f070a1d;
    public static final int responsive_ui_extend_hierarchy_parent_width=0x7f070a1e;
    public static final int responsive_ui_gutter=0x7f070a1f;
    public static final int responsive_ui_gutter_half=0x7f070a20;
    /**
     * A _negative suffix describes the resource's value only. The ID itself is a positive int like
     * every other constant here, so the sign has to come from reading the resource.
     */
    public static final int responsive_ui_gutter_half_negative=0x7f070a21;
    public static final int responsive_ui_gutter_negative=0x7f070a22;
    public static final int responsive_ui_margin_large=0x7f070a23;
    public static final int responsive_ui_margin_large_half=0x7f070a24;
    public static final int responsive_ui_margin_negative=0x7f070a25;
    public static final int responsive_ui_margin_negative_half=0x7f070a26;
    public static final int responsive_ui_margin_small=0x7f070a27;
    public static final int responsive_ui_margin_small_half=0x7f070a28;
    public static final int responsive_ui_margin_small_negative=0x7f070a29;
    public static final int responsive_ui_margin_small_negative_half=0x7f070a2a;
    public static final int ripple_radius=0x7f070a2b;
    /**
     * This is the highest ID in the class, entry 0x0a2c (2604). The next free entry in this run
     * would be 0x7f070a2d.
     */
    public static final int scan_frame_size=0x7f070a2c;
    /**
     * This block holds the lowest IDs in the class, 0x7f0708ec to 0x7f070901, even though it comes
     * last. It ends exactly one below the first constant above (0x7f070901 + 1 = 0x7f070902).
     * Together the two blocks form one unbroken run of 321 entries, 0x08ec to 0x0a2c, or 2284 to
     * 2604. Any new entry has to keep that run free of gaps and duplicates. The order of lines in
     * the file carries no meaning, so look values up by name, never by position.
     */
    public static final int oneplus_contorl_layout_margin_left6 = 0x7f0708ec;
    public static final int oneplus_contorl_layout_margin_left7 = 0x7f0708ed;
    public static final int oneplus_contorl_layout_margin_left8 = 0x7f0708ee;
    public static final int oneplus_contorl_layout_margin_right1 = 0x7f0708ef;
    public static final int oneplus_contorl_layout_margin_right2 = 0x7f0708f0;
    public static final int oneplus_contorl_layout_margin_right3 = 0x7f0708f1;
    public static final int oneplus_contorl_layout_margin_right4 = 0x7f0708f2;
    public static final int oneplus_contorl_layout_margin_right5 = 0x7f0708f3;
    public static final int oneplus_contorl_layout_margin_right6 = 0x7f0708f4;
    public static final int oneplus_contorl_layout_margin_right7 = 0x7f0708f5;
    public static final int oneplus_contorl_layout_margin_right8 = 0x7f0708f6;
    public static final int oneplus_contorl_layout_margin_top1 = 0x7f0708f7;
    /**
     * top10 sits between top1 and top2 for the same string-order reason. Its ID, 0x7f0708f8, is
     * one above top1's.
     */
    public static final int oneplus_contorl_layout_margin_top10 = 0x7f0708f8;
    public static final int oneplus_contorl_layout_margin_top2 = 0x7f0708f9;
    public static final int oneplus_contorl_layout_margin_top3 = 0x7f0708fa;
    public static final int oneplus_contorl_layout_margin_top4 = 0x7f0708fb;
    public static final int oneplus_contorl_layout_margin_top5 = 0x7f0708fc;
    public static final int oneplus_contorl_list_item_height_one_line1 = 0x7f0708fd;
    public static final int oneplus_contorl_list_item_height_one_line2 = 0x7f0708fe;
    public static final int oneplus_contorl_list_item_height_standard = 0x7f0708ff;
    public static final int oneplus_contorl_list_item_height_three_line1 = 0x7f070900;
    public static final int oneplus_contorl_list_item_height_two_line1 = 0x7f070901;
}
