/*
 * Holds named integer IDs for drawable resources, one public static final int per name, so Java
 * code can refer to an image or state drawable through a checked field instead of a bare literal.
 * Nothing here computes anything: each field is a compile-time constant that callers read
 * directly, and the class can be neither instantiated nor extended. All values share the high half
 * 0x7f08, and they rise in step with the alphabetical order of the names, so no two fields hold
 * the same number. The class only supplies the numbers, and the lookup is done by whatever
 * platform call receives them.
 */
package com.ixlalor.optvassistant.vod.hydrogen;

/**
 * The class is final and has a private constructor, so it acts only as a namespace of constants.
 * Every field is a static final int with a constant initializer, so javac copies each value into
 * any class that reads it. Such a read also does not trigger initialization of this class. A value
 * changed here therefore reaches callers only after they are recompiled as well. Because the
 * values are constants, they can also serve as case labels in a switch, and since no two are equal
 * the labels cannot collide.
 */
public final class R$drawable {
  /**
   * Android resource IDs pack three parts into one int: the top byte is the package, the next byte
   * is the resource type, and the low 16 bits are the entry. For 0x7f08042e that split gives 0x7f,
   * 0x08 and 0x042e. Every field below starts with 0x7f08, so they all share one package and one
   * type and differ only in the entry part.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08042e;
  
  /**
   * The value jumps from 0x7f08042e above to 0x7f080430 here, skipping 0x7f08042f, and jumps like
   * this recur all through the class. Neighbouring names therefore do not always differ by one,
   * and no code should derive one ID by adding an offset to another.
   */
  public static final int abc_btn_borderless_material = 0x7f080430;
  
  public static final int abc_btn_check_material = 0x7f080431;
  
  /**
   * Here _000 holds 0x7f080433 and _015 below it holds 0x7f080434, which are adjacent values even
   * though the suffixes are fifteen apart. The numeric suffix is just part of the name and gives
   * no way to compute a value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080433;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080434;
  
  public static final int abc_btn_colored_material = 0x7f080435;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080436;
  
  public static final int abc_btn_radio_material = 0x7f080437;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080439;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08043a;
  
  /**
   * The two switch entries in this prefix, _00001 and _00012, hold adjacent values 0x7f08043b and
   * 0x7f08043c. A caller that needs an intermediate suffix has no field for it under this prefix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08043b;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08043c;
  
  public static final int abc_cab_background_internal_bg = 0x7f08043d;
  
  public static final int abc_cab_background_top_material = 0x7f08043e;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08043f;
  
  public static final int abc_dialog_material_background = 0x7f080441;
  
  public static final int abc_edit_text_material = 0x7f080442;
  
  public static final int abc_ic_ab_back_material = 0x7f080443;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080446;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080448;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080449;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08044b;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08044c;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08044d;
  
  /**
   * The star names come in 16dp, 36dp and 48dp variants, with plain and half forms, and take the
   * six values 0x7f08044f through 0x7f080454. Nothing here maps a size to an ID, so a caller
   * wanting another size must name another field.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08044f;
  
  public static final int abc_ic_star_black_36dp = 0x7f080450;
  
  public static final int abc_ic_star_black_48dp = 0x7f080451;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f080452;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f080453;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f080454;
  
  /**
   * The value jumps from 0x7f080459 here to 0x7f080464 on the next field. This is another reason
   * why counting fields in this file cannot stand in for ID arithmetic.
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7f080459;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080464;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080465;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080466;
  
  public static final int abc_ratingbar_material = 0x7f080467;
  
  public static final int abc_ratingbar_small_material = 0x7f080468;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080469;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08046a;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08046b;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08046c;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08046d;
  
  public static final int abc_seekbar_thumb_material = 0x7f08046e;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08046f;
  
  public static final int abc_seekbar_track_material = 0x7f080470;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080471;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080472;
  
  public static final int abc_switch_thumb_material = 0x7f080473;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080474;
  
  public static final int abc_tab_indicator_material = 0x7f080475;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080476;
  
  public static final int abc_text_cursor_material = 0x7f080477;
  
  /**
   * Six text-select-handle names, left, middle and right each in dark and light, take the
   * consecutive values 0x7f080478 to 0x7f08047d, ordered left-dark, left-light, middle-dark and so
   * on. Choosing a theme variant means naming the other field and not flipping the last bit.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080478;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080479;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08047a;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08047b;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08047c;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08047d;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08047e;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08047f;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080480;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080481;
  
  public static final int abc_textfield_search_material = 0x7f080482;
  
  public static final int abc_tint_switch_track = 0x7f080483;
  
  /**
   * This field, 0x7f0804ae, and title_bar further down, 0x7f080bcd, share part of their name but
   * are separate constants. Code must not treat them as interchangeable just because the names
   * overlap.
   */
  public static final int activity_title_bar = 0x7f0804ae;
  
  public static final int background_holo_light = 0x7f0804b7;
  
  public static final int btn_borderless_material = 0x7f0804cf;
  
  public static final int btn_check_buttonless_off = 0x7f0804d0;
  
  public static final int btn_check_buttonless_on = 0x7f0804d1;
  
  /**
   * The six fields _000 to _005 of this series take the consecutive values 0x7f0804d4 to
   * 0x7f0804d9. The special series that follows continues straight on from 0x7f0804da, so the end
   * of one series is found only by its name.
   */
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f0804d4;
  
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f0804d5;
  
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f0804d6;
  
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f0804d7;
  
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f0804d8;
  
  public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f0804d9;
  
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f0804da;
  
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f0804db;
  
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f0804dc;
  
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f0804dd;
  
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f0804de;
  
  public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f0804df;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f0804e0;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f0804e1;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f0804e2;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f0804e3;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f0804e4;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f0804e5;
  
  public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f0804e6;
  
  /**
   * In this series the light variant sits between the numbered ones. _000 is 0x7f0804e7,
   * _000_light is 0x7f0804e8 and _001 is 0x7f0804e9, so _001 minus _000 is 2 and not 1. Any
   * stepping through frames by adding one would land on the light variant.
   */
  public static final int btn_checkbox_to_on_mtrl_000 = 0x7f0804e7;
  
  public static final int btn_checkbox_to_on_mtrl_000_light = 0x7f0804e8;
  
  public static final int btn_checkbox_to_on_mtrl_001 = 0x7f0804e9;
  
  public static final int btn_checkbox_to_on_mtrl_002 = 0x7f0804ea;
  
  public static final int btn_checkbox_to_on_mtrl_003 = 0x7f0804eb;
  
  public static final int btn_checkbox_to_on_mtrl_004 = 0x7f0804ec;
  
  public static final int btn_checkbox_to_on_mtrl_005 = 0x7f0804ed;
  
  /**
   * The _005 frame has two extra variants, _005_disable at 0x7f0804ee and _005_disable_light at
   * 0x7f0804ef. The unnumbered _disable and _disable_light below take 0x7f0804f0 and 0x7f0804f1,
   * so the two disable forms are separate constants with different values.
   */
  public static final int btn_checkbox_to_on_mtrl_005_disable = 0x7f0804ee;
  
  public static final int btn_checkbox_to_on_mtrl_005_disable_light = 0x7f0804ef;
  
  public static final int btn_checkbox_to_on_mtrl_disable = 0x7f0804f0;
  
  public static final int btn_checkbox_to_on_mtrl_disable_light = 0x7f0804f1;
  
  /**
   * This series starts at 0x7f0804f4, two entries past the 0x7f0804f1 above it. Its _000 to _005
   * values then run consecutively up to 0x7f0804f9, before the two disable variants at 0x7f0804fa
   * and 0x7f0804fb.
   */
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f0804f4;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f0804f5;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f0804f6;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f0804f7;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f0804f8;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f0804f9;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f0804fa;
  
  public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable_light = 0x7f0804fb;
  
  /**
   * The circle checkbox series interleaves three variants of _000: _000 is 0x7f0804fc,
   * _000_disable 0x7f0804fd, _000_disable_light 0x7f0804fe and _000_light 0x7f0804ff. _001
   * therefore lands at 0x7f080500, four above _000.
   */
  public static final int btn_circle_checkbox_to_on_mtrl_000 = 0x7f0804fc;
  
  public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f0804fd;
  
  public static final int btn_circle_checkbox_to_on_mtrl_000_disable_light = 0x7f0804fe;
  
  public static final int btn_circle_checkbox_to_on_mtrl_000_light = 0x7f0804ff;
  
  public static final int btn_circle_checkbox_to_on_mtrl_001 = 0x7f080500;
  
  public static final int btn_circle_checkbox_to_on_mtrl_002 = 0x7f080501;
  
  public static final int btn_circle_checkbox_to_on_mtrl_003 = 0x7f080502;
  
  public static final int btn_circle_checkbox_to_on_mtrl_004 = 0x7f080503;
  
  public static final int btn_circle_checkbox_to_on_mtrl_005 = 0x7f080504;
  
  public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f080505;
  
  public static final int btn_circle_checkbox_to_on_mtrl_005_disable_light = 0x7f080506;
  
  /**
   * The special circle series repeats the four-variant pattern for _000, at 0x7f080507 to
   * 0x7f08050a. It then runs _001 to _009 as 0x7f08050b to 0x7f080513, so it has ten numbered
   * fields where the plain circle series above stops at _005.
   */
  public static final int btn_circle_special_checkbox_to_on_mtrl_000 = 0x7f080507;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_000_disable = 0x7f080508;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_000_disable_light = 0x7f080509;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_000_light = 0x7f08050a;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_001 = 0x7f08050b;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_002 = 0x7f08050c;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_003 = 0x7f08050d;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_004 = 0x7f08050e;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_005 = 0x7f08050f;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_006 = 0x7f080510;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_007 = 0x7f080511;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_008 = 0x7f080512;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_009 = 0x7f080513;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_009_disable = 0x7f080514;
  
  public static final int btn_circle_special_checkbox_to_on_mtrl_009_disable_light = 0x7f080515;
  
  /**
   * This unnumbered disable field, 0x7f080516, closes the special circle series. It differs from
   * the _009_disable pair just above, 0x7f080514 and 0x7f080515, and a caller must pick between
   * them by name.
   */
  public static final int btn_circle_special_checkbox_to_on_mtrl_disable = 0x7f080516;
  
  public static final int btn_default_material = 0x7f080517;
  
  /**
   * Several separate shape constants end in _mtrl_shape: this one at 0x7f080518, the abc_ one at
   * 0x7f080436, and the op_ default, mini and outline ones. Each is its own value.
   */
  public static final int btn_default_mtrl_shape = 0x7f080518;
  
  /**
   * The sixteen fields _000 to _015 take the consecutive values 0x7f080519 to 0x7f080528. The
   * light series below continues at once with 0x7f080529 to 0x7f080538. Only within one series, as
   * shown here, do neighbouring suffixes happen to differ by one.
   */
  public static final int btn_image_checkbox_to_on_mtrl_000 = 0x7f080519;
  
  public static final int btn_image_checkbox_to_on_mtrl_001 = 0x7f08051a;
  
  public static final int btn_image_checkbox_to_on_mtrl_002 = 0x7f08051b;
  
  public static final int btn_image_checkbox_to_on_mtrl_003 = 0x7f08051c;
  
  public static final int btn_image_checkbox_to_on_mtrl_004 = 0x7f08051d;
  
  public static final int btn_image_checkbox_to_on_mtrl_005 = 0x7f08051e;
  
  public static final int btn_image_checkbox_to_on_mtrl_006 = 0x7f08051f;
  
  public static final int btn_image_checkbox_to_on_mtrl_007 = 0x7f080520;
  
  public static final int btn_image_checkbox_to_on_mtrl_008 = 0x7f080521;
  
  public static final int btn_image_checkbox_to_on_mtrl_009 = 0x7f080522;
  
  public static final int btn_image_checkbox_to_on_mtrl_010 = 0x7f080523;
  
  public static final int btn_image_checkbox_to_on_mtrl_011 = 0x7f080524;
  
  public static final int btn_image_checkbox_to_on_mtrl_012 = 0x7f080525;
  
  public static final int btn_image_checkbox_to_on_mtrl_013 = 0x7f080526;
  
  public static final int btn_image_checkbox_to_on_mtrl_014 = 0x7f080527;
  
  public static final int btn_image_checkbox_to_on_mtrl_015 = 0x7f080528;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_000 = 0x7f080529;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_001 = 0x7f08052a;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_002 = 0x7f08052b;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_003 = 0x7f08052c;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_004 = 0x7f08052d;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_005 = 0x7f08052e;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_006 = 0x7f08052f;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_007 = 0x7f080530;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_008 = 0x7f080531;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_009 = 0x7f080532;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_010 = 0x7f080533;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_011 = 0x7f080534;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_012 = 0x7f080535;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_013 = 0x7f080536;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_014 = 0x7f080537;
  
  public static final int btn_image_checkbox_to_on_mtrl_light_015 = 0x7f080538;
  
  /**
   * The transparent variant, 0x7f080539, follows straight after light_015. Nothing numeric marks
   * it as part of either series, only its name.
   */
  public static final int btn_image_checkbox_to_on_mtrl_transparent = 0x7f080539;
  
  public static final int btn_keyboard_key_material = 0x7f08053a;
  
  /**
   * The radio series has eleven numbered fields, _000 to _010, but only _000 has a light twin, at
   * 0x7f080540. From _001 at 0x7f080541 onward the frames are consecutive up to _010 at
   * 0x7f08054a.
   */
  public static final int btn_radio_to_on_mtrl_000 = 0x7f08053f;
  
  public static final int btn_radio_to_on_mtrl_000_light = 0x7f080540;
  
  public static final int btn_radio_to_on_mtrl_001 = 0x7f080541;
  
  public static final int btn_radio_to_on_mtrl_002 = 0x7f080542;
  
  public static final int btn_radio_to_on_mtrl_003 = 0x7f080543;
  
  public static final int btn_radio_to_on_mtrl_004 = 0x7f080544;
  
  public static final int btn_radio_to_on_mtrl_005 = 0x7f080545;
  
  public static final int btn_radio_to_on_mtrl_006 = 0x7f080546;
  
  public static final int btn_radio_to_on_mtrl_007 = 0x7f080547;
  
  public static final int btn_radio_to_on_mtrl_008 = 0x7f080548;
  
  public static final int btn_radio_to_on_mtrl_009 = 0x7f080549;
  
  public static final int btn_radio_to_on_mtrl_010 = 0x7f08054a;
  
  /**
   * The radio series has two disable pairs: checked_disable at 0x7f08054b and 0x7f08054c, and
   * plain disable at 0x7f08054d and 0x7f08054e. Each pair has a light form.
   */
  public static final int btn_radio_to_on_mtrl_checked_disable = 0x7f08054b;
  
  public static final int btn_radio_to_on_mtrl_checked_disable_light = 0x7f08054c;
  
  public static final int btn_radio_to_on_mtrl_disable = 0x7f08054d;
  
  public static final int btn_radio_to_on_mtrl_disable_light = 0x7f08054e;
  
  public static final int btn_special_checkbox_to_on_mtrl_000 = 0x7f08054f;
  
  public static final int btn_special_checkbox_to_on_mtrl_000_disable = 0x7f080550;
  
  public static final int btn_special_checkbox_to_on_mtrl_000_disable_light = 0x7f080551;
  
  public static final int btn_special_checkbox_to_on_mtrl_000_light = 0x7f080552;
  
  public static final int btn_special_checkbox_to_on_mtrl_001 = 0x7f080553;
  
  public static final int btn_special_checkbox_to_on_mtrl_002 = 0x7f080554;
  
  public static final int btn_special_checkbox_to_on_mtrl_003 = 0x7f080555;
  
  public static final int btn_special_checkbox_to_on_mtrl_004 = 0x7f080556;
  
  public static final int btn_special_checkbox_to_on_mtrl_005 = 0x7f080557;
  
  public static final int btn_special_checkbox_to_on_mtrl_006 = 0x7f080558;
  
  public static final int btn_special_checkbox_to_on_mtrl_007 = 0x7f080559;
  
  public static final int btn_special_checkbox_to_on_mtrl_008 = 0x7f08055a;
  
  public static final int btn_special_checkbox_to_on_mtrl_009 = 0x7f08055b;
  
  public static final int btn_special_checkbox_to_on_mtrl_009_disable = 0x7f08055c;
  
  public static final int btn_special_checkbox_to_on_mtrl_009_disable_light = 0x7f08055d;
  
  public static final int btn_special_checkbox_to_on_mtrl_disable = 0x7f08055e;
  
  /**
   * The off and on switch series each have twelve fields, with five-digit suffixes 00001 to 00012.
   * Off runs 0x7f08055f to 0x7f08056a and on runs 0x7f08056b to 0x7f080576. The last off frame and
   * the first on frame are adjacent, so a range check on the values is the only thing that tells
   * the two series apart.
   */
  public static final int btn_switch_to_off_mtrl_00001 = 0x7f08055f;
  
  public static final int btn_switch_to_off_mtrl_00002 = 0x7f080560;
  
  public static final int btn_switch_to_off_mtrl_00003 = 0x7f080561;
  
  public static final int btn_switch_to_off_mtrl_00004 = 0x7f080562;
  
  public static final int btn_switch_to_off_mtrl_00005 = 0x7f080563;
  
  public static final int btn_switch_to_off_mtrl_00006 = 0x7f080564;
  
  public static final int btn_switch_to_off_mtrl_00007 = 0x7f080565;
  
  public static final int btn_switch_to_off_mtrl_00008 = 0x7f080566;
  
  public static final int btn_switch_to_off_mtrl_00009 = 0x7f080567;
  
  public static final int btn_switch_to_off_mtrl_00010 = 0x7f080568;
  
  public static final int btn_switch_to_off_mtrl_00011 = 0x7f080569;
  
  public static final int btn_switch_to_off_mtrl_00012 = 0x7f08056a;
  
  public static final int btn_switch_to_on_mtrl_00001 = 0x7f08056b;
  
  public static final int btn_switch_to_on_mtrl_00002 = 0x7f08056c;
  
  public static final int btn_switch_to_on_mtrl_00003 = 0x7f08056d;
  
  public static final int btn_switch_to_on_mtrl_00004 = 0x7f08056e;
  
  public static final int btn_switch_to_on_mtrl_00005 = 0x7f08056f;
  
  public static final int btn_switch_to_on_mtrl_00006 = 0x7f080570;
  
  public static final int btn_switch_to_on_mtrl_00007 = 0x7f080571;
  
  public static final int btn_switch_to_on_mtrl_00008 = 0x7f080572;
  
  public static final int btn_switch_to_on_mtrl_00009 = 0x7f080573;
  
  public static final int btn_switch_to_on_mtrl_00010 = 0x7f080574;
  
  public static final int btn_switch_to_on_mtrl_00011 = 0x7f080575;
  
  public static final int btn_switch_to_on_mtrl_00012 = 0x7f080576;
  
  /**
   * After 0x7f080576 the value jumps to 0x7f080599 here, and then to 0x7f0806d4 on the next field.
   * This shows again that the values are sparse.
   */
  public static final int control_background_40dp_material = 0x7f080599;
  
  public static final int design_bottom_navigation_item_background = 0x7f0806d4;
  
  public static final int dialog_background_material = 0x7f0806da;
  
  public static final int dialog_picker_background_material = 0x7f0806dc;
  
  /**
   * The two hy_ fields are adjacent, normal at 0x7f0806fa and press at 0x7f0806fb. They form a
   * separate pair from every btn_ constant.
   */
  public static final int hy_btn_normal = 0x7f0806fa;
  
  public static final int hy_btn_press = 0x7f0806fb;
  
  public static final int ic_commit_search_api_mtrl_alpha = 0x7f080720;
  
  /**
   * The ic_menu_ values are not one run. delete, done, phone and save take 0x7f08074b to
   * 0x7f08074e, then search jumps to 0x7f080752 and setting to 0x7f080755.
   */
  public static final int ic_menu_delete_material = 0x7f08074b;
  
  public static final int ic_menu_done_material = 0x7f08074c;
  
  public static final int ic_menu_phone_material = 0x7f08074d;
  
  public static final int ic_menu_save_material = 0x7f08074e;
  
  public static final int ic_menu_search_material = 0x7f080752;
  
  public static final int ic_menu_setting_material = 0x7f080755;
  
  public static final int ic_menu_share_material = 0x7f080756;
  
  public static final int ic_search_close_selector = 0x7f08078d;
  
  public static final int ic_search_hint_material = 0x7f08078e;
  
  public static final int indicator_check_mark_dark = 0x7f0807f4;
  
  public static final int indicator_check_mark_light = 0x7f0807f5;
  
  /**
   * The notification and notify fields form one consecutive run of twelve values, 0x7f080848 to
   * 0x7f080853. op_notification_tile_bg and op_notify_panel_notification_icon_bg further down are
   * separate constants with different values.
   */
  public static final int notification_action_background = 0x7f080848;
  
  public static final int notification_bg = 0x7f080849;
  
  public static final int notification_bg_low = 0x7f08084a;
  
  public static final int notification_bg_low_normal = 0x7f08084b;
  
  public static final int notification_bg_low_pressed = 0x7f08084c;
  
  public static final int notification_bg_normal = 0x7f08084d;
  
  public static final int notification_bg_normal_pressed = 0x7f08084e;
  
  public static final int notification_icon_background = 0x7f08084f;
  
  public static final int notification_template_icon_bg = 0x7f080850;
  
  public static final int notification_template_icon_low_bg = 0x7f080851;
  
  public static final int notification_tile_bg = 0x7f080852;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080853;
  
  /**
   * The fourteen numberpicker fields run consecutively from 0x7f080854 to 0x7f080861. The down and
   * up groups each have five states, including disabled_focused. The input group has only four, so
   * the groups do not line up by offset.
   */
  public static final int numberpicker_down_disabled = 0x7f080854;
  
  public static final int numberpicker_down_disabled_focused = 0x7f080855;
  
  public static final int numberpicker_down_normal = 0x7f080856;
  
  public static final int numberpicker_down_pressed = 0x7f080857;
  
  public static final int numberpicker_down_selected = 0x7f080858;
  
  public static final int numberpicker_input_disabled = 0x7f080859;
  
  public static final int numberpicker_input_normal = 0x7f08085a;
  
  public static final int numberpicker_input_pressed = 0x7f08085b;
  
  public static final int numberpicker_input_selected = 0x7f08085c;
  
  public static final int numberpicker_up_disabled = 0x7f08085d;
  
  public static final int numberpicker_up_disabled_focused = 0x7f08085e;
  
  public static final int numberpicker_up_normal = 0x7f08085f;
  
  public static final int numberpicker_up_pressed = 0x7f080860;
  
  public static final int numberpicker_up_selected = 0x7f080861;
  
  /**
   * The op_ block begins at 0x7f080af0 and holds most of the remaining fields, up to 0x7f080b9a.
   * Many op_ names repeat an earlier name with a dark or light ending, and each such variant has
   * its own value.
   */
  public static final int op_action_bar_item_background_material = 0x7f080af0;
  
  public static final int op_actionbar_background = 0x7f080af1;
  
  public static final int op_actionbar_background_nodivider = 0x7f080af2;
  
  public static final int op_actionbar_background_with_tab = 0x7f080af3;
  
  public static final int op_appbar_background = 0x7f080af4;
  
  /**
   * The hide and show password constants are adjacent, at 0x7f080af6 and 0x7f080af7.
   * op_design_ic_visibility, its _off form and op_design_password_eye further down are different
   * constants.
   */
  public static final int op_avd_hide_password = 0x7f080af6;
  
  public static final int op_avd_show_password = 0x7f080af7;
  
  public static final int op_bottom_navigation_background = 0x7f080af8;
  
  /**
   * The borderless names come in regular and mini forms, each with dark and light. They take the
   * four consecutive values 0x7f080afb to 0x7f080afe.
   */
  public static final int op_btn_borderless_material_dark = 0x7f080afb;
  
  public static final int op_btn_borderless_material_light = 0x7f080afc;
  
  public static final int op_btn_borderless_mini_material_dark = 0x7f080afd;
  
  public static final int op_btn_borderless_mini_material_light = 0x7f080afe;
  
  public static final int op_btn_check_material_anim = 0x7f080aff;
  
  public static final int op_btn_checkbox_circle_material_anim = 0x7f080b00;
  
  public static final int op_btn_checkbox_circle_material_anim_light = 0x7f080b01;
  
  /**
   * Each checkbox animation name here comes in a plain and a _light form at neighbouring values,
   * for example 0x7f080b02 and 0x7f080b03 for the special circle pair. Which one applies is chosen
   * by naming the field.
   */
  public static final int op_btn_checkbox_circle_special_material_anim = 0x7f080b02;
  
  public static final int op_btn_checkbox_circle_special_material_anim_light = 0x7f080b03;
  
  public static final int op_btn_checkbox_material_anim = 0x7f080b04;
  
  public static final int op_btn_checkbox_material_anim_light = 0x7f080b05;
  
  public static final int op_btn_checkbox_special_material_anim = 0x7f080b06;
  
  public static final int op_btn_checkbox_special_material_anim_light = 0x7f080b07;
  
  public static final int op_btn_clock_material = 0x7f080b08;
  
  public static final int op_btn_default_material_dark = 0x7f080b09;
  
  public static final int op_btn_default_material_light = 0x7f080b0a;
  
  public static final int op_btn_default_mtrl_shape = 0x7f080b0b;
  
  public static final int op_btn_image_checkbox_material_anim = 0x7f080b0c;
  
  public static final int op_btn_image_checkbox_material_light_anim = 0x7f080b0d;
  
  public static final int op_btn_image_single_choice = 0x7f080b0e;
  
  public static final int op_btn_image_single_choice_light = 0x7f080b0f;
  
  public static final int op_btn_image_single_choice_selector = 0x7f080b10;
  
  public static final int op_btn_image_single_choice_selector_light = 0x7f080b11;
  
  public static final int op_btn_image_single_choice_uncheck = 0x7f080b12;
  
  public static final int op_btn_keyboard_key_material = 0x7f080b13;
  
  public static final int op_btn_mini_material_dark = 0x7f080b14;
  
  public static final int op_btn_mini_material_light = 0x7f080b15;
  
  public static final int op_btn_mini_mtrl_shape = 0x7f080b16;
  
  public static final int op_btn_outline_material_dark = 0x7f080b17;
  
  public static final int op_btn_outline_material_light = 0x7f080b18;
  
  public static final int op_btn_outline_mtrl_shape_dark = 0x7f080b19;
  
  public static final int op_btn_outline_mtrl_shape_light = 0x7f080b1a;
  
  /**
   * The value jumps from 0x7f080b1a on the previous field to 0x7f080b1d here, skipping two entries
   * between the outline shapes and the radio pair.
   */
  public static final int op_btn_radio_material_anim = 0x7f080b1d;
  
  public static final int op_btn_radio_material_anim_light = 0x7f080b1e;
  
  public static final int op_design_fab_background = 0x7f080b1f;
  
  public static final int op_design_ic_visibility = 0x7f080b20;
  
  public static final int op_design_ic_visibility_off = 0x7f080b21;
  
  public static final int op_design_password_eye = 0x7f080b22;
  
  public static final int op_design_snackbar_background = 0x7f080b23;
  
  public static final int op_drop_down_item_background = 0x7f080b24;
  
  public static final int op_drop_down_item_background_bottom = 0x7f080b25;
  
  public static final int op_drop_down_item_background_top = 0x7f080b26;
  
  public static final int op_edit_text_error_material_dark = 0x7f080b28;
  
  public static final int op_edit_text_error_material_light = 0x7f080b29;
  
  public static final int op_edit_text_material_dark = 0x7f080b2a;
  
  public static final int op_edit_text_material_dark_nopadding = 0x7f080b2b;
  
  public static final int op_edit_text_material_light = 0x7f080b2c;
  
  public static final int op_edit_text_material_light_nopadding = 0x7f080b2d;
  
  public static final int op_empty_view_material = 0x7f080b2e;
  
  public static final int op_empty_view_shape = 0x7f080b2f;
  
  public static final int op_hint_search_view_background_dark = 0x7f080b30;
  
  public static final int op_hint_search_view_background_dark_with_shadow = 0x7f080b31;
  
  public static final int op_hint_search_view_background_light = 0x7f080b32;
  
  public static final int op_hint_search_view_background_light_with_shadow = 0x7f080b33;
  
  public static final int op_ic_ab_back_material = 0x7f080b34;
  
  public static final int op_ic_arrow_drop_down = 0x7f080b35;
  
  public static final int op_ic_arrow_drop_up = 0x7f080b36;
  
  /**
   * Alphabetical order puts each transition just after its starting state: checked is 0x7f080b37,
   * checked_to_unchecked 0x7f080b38, unchecked 0x7f080b39 and unchecked_to_checked 0x7f080b3a. Any
   * pairing of state and transition comes from the names alone.
   */
  public static final int op_ic_checkbox_checked = 0x7f080b37;
  
  public static final int op_ic_checkbox_checked_to_unchecked_animation = 0x7f080b38;
  
  public static final int op_ic_checkbox_unchecked = 0x7f080b39;
  
  public static final int op_ic_checkbox_unchecked_to_checked_animation = 0x7f080b3a;
  
  public static final int op_ic_chevron_end = 0x7f080b3b;
  
  public static final int op_ic_chevron_start = 0x7f080b3c;
  
  public static final int op_ic_clear_material = 0x7f080b3d;
  
  public static final int op_ic_clear_material_disabled = 0x7f080b3e;
  
  public static final int op_ic_menu_moreoverflow_material = 0x7f080b3f;
  
  public static final int op_ic_search_api_material = 0x7f080b40;
  
  public static final int op_ic_select_all_material = 0x7f080b41;
  
  public static final int op_ic_select_half_material = 0x7f080b42;
  
  public static final int op_item_background_material = 0x7f080b43;
  
  /**
   * The op_major_ and op_minor_ names come in pairs, a base name with an _animation form one value
   * higher. For example, op_major_a_b is 0x7f080b44 and op_major_a_b_animation is 0x7f080b45. The
   * pairing rests only on the names and on this order.
   */
  public static final int op_major_a_b = 0x7f080b44;
  
  public static final int op_major_a_b_animation = 0x7f080b45;
  
  public static final int op_major_b_a = 0x7f080b46;
  
  public static final int op_major_b_a_animation = 0x7f080b47;
  
  public static final int op_major_b_c = 0x7f080b48;
  
  public static final int op_major_b_c_animation = 0x7f080b49;
  
  public static final int op_major_c_b = 0x7f080b4a;
  
  public static final int op_major_c_b_animation = 0x7f080b4b;
  
  public static final int op_minor_a_b = 0x7f080b4c;
  
  public static final int op_minor_a_b_animation = 0x7f080b4d;
  
  public static final int op_minor_b_a = 0x7f080b4e;
  
  public static final int op_minor_b_a_animation = 0x7f080b4f;
  
  public static final int op_minor_b_c = 0x7f080b50;
  
  public static final int op_minor_b_c_animation = 0x7f080b51;
  
  public static final int op_minor_c_b = 0x7f080b52;
  
  public static final int op_minor_c_b_animation = 0x7f080b53;
  
  public static final int op_notification_tile_bg = 0x7f080b54;
  
  public static final int op_notify_panel_notification_icon_bg = 0x7f080b55;
  
  public static final int op_number_picker_divider_material = 0x7f080b56;
  
  public static final int op_number_picker_divider_material_light = 0x7f080b57;
  
  public static final int op_number_picker_up_btn = 0x7f080b58;
  
  public static final int op_numberpicker_down_btn = 0x7f080b59;
  
  public static final int op_numberpicker_input = 0x7f080b5a;
  
  /**
   * The value jumps from 0x7f080b5b here to 0x7f080b5d on the next field, skipping 0x7f080b5c.
   */
  public static final int op_picker_am_pm_padding = 0x7f080b5b;
  
  public static final int op_popup_background_material_dark = 0x7f080b5d;
  
  public static final int op_popup_background_material_light = 0x7f080b5e;
  
  public static final int op_preference_list_item_divider = 0x7f080b5f;
  
  public static final int op_preference_list_item_divider_dark = 0x7f080b60;
  
  public static final int op_preference_list_item_divider_light = 0x7f080b61;
  
  /**
   * Most op_progress_ names come as a base and _light pair, from 0x7f080b62 to 0x7f080b6d. The two
   * progressdialog entries at 0x7f080b6a and 0x7f080b6b have no _light form.
   */
  public static final int op_progress_horizontal_material = 0x7f080b62;
  
  public static final int op_progress_horizontal_material_light = 0x7f080b63;
  
  public static final int op_progress_indeterminate_horizontal_material = 0x7f080b64;
  
  public static final int op_progress_indeterminate_horizontal_material_light = 0x7f080b65;
  
  public static final int op_progress_large_material = 0x7f080b66;
  
  public static final int op_progress_large_material_light = 0x7f080b67;
  
  public static final int op_progress_medium_material = 0x7f080b68;
  
  public static final int op_progress_medium_material_light = 0x7f080b69;
  
  public static final int op_progress_progressdialog_horizontal_material = 0x7f080b6a;
  
  public static final int op_progress_progressdialog_material = 0x7f080b6b;
  
  public static final int op_progress_small_material = 0x7f080b6c;
  
  public static final int op_progress_small_material_light = 0x7f080b6d;
  
  public static final int op_rectangle_floating_action_button = 0x7f080b6e;
  
  /**
   * The op_seekbar_thumb names combine a direction, an optional _animation and a dark or light
   * ending. That gives twelve separate constants from 0x7f080b70 to 0x7f080b7b, counting the two
   * track fields. A caller must build the exact field name, since no rule here maps the parts to a
   * value.
   */
  public static final int op_seekbar_thumb_material_anim_dark = 0x7f080b70;
  
  public static final int op_seekbar_thumb_material_anim_light = 0x7f080b71;
  
  public static final int op_seekbar_thumb_pressed_to_unpressed_animation_dark = 0x7f080b72;
  
  public static final int op_seekbar_thumb_pressed_to_unpressed_animation_light = 0x7f080b73;
  
  public static final int op_seekbar_thumb_pressed_to_unpressed_dark = 0x7f080b74;
  
  public static final int op_seekbar_thumb_pressed_to_unpressed_light = 0x7f080b75;
  
  public static final int op_seekbar_thumb_unpressed_to_pressed_animation_dark = 0x7f080b76;
  
  public static final int op_seekbar_thumb_unpressed_to_pressed_animation_light = 0x7f080b77;
  
  public static final int op_seekbar_thumb_unpressed_to_pressed_dark = 0x7f080b78;
  
  public static final int op_seekbar_thumb_unpressed_to_pressed_light = 0x7f080b79;
  
  public static final int op_seekbar_track_material_dark = 0x7f080b7a;
  
  public static final int op_seekbar_track_material_light = 0x7f080b7b;
  
  /**
   * The value jumps from 0x7f080b7b to 0x7f080b7d here. The op_switch_ fields that follow pair a
   * base with _light or _light_anim endings at neighbouring values.
   */
  public static final int op_switch_floating_action_button = 0x7f080b7d;
  
  public static final int op_switch_thumb_material_anim = 0x7f080b7e;
  
  public static final int op_switch_thumb_material_light_anim = 0x7f080b7f;
  
  public static final int op_switch_track_material = 0x7f080b80;
  
  public static final int op_switch_track_material_light = 0x7f080b81;
  
  public static final int op_tab_indicator_material = 0x7f080b82;
  
  public static final int op_text_cursor_material_dark = 0x7f080b83;
  
  public static final int op_text_cursor_material_light = 0x7f080b84;
  
  public static final int op_text_select_handle_left_material_dark = 0x7f080b85;
  
  public static final int op_text_select_handle_left_material_light = 0x7f080b86;
  
  public static final int op_text_select_handle_middle_material_dark = 0x7f080b87;
  
  public static final int op_text_select_handle_middle_material_light = 0x7f080b88;
  
  public static final int op_text_select_handle_right_material_dark = 0x7f080b89;
  
  public static final int op_text_select_handle_right_material_light = 0x7f080b8a;
  
  public static final int op_textfield_activated_mtrl_alpha = 0x7f080b8b;
  
  public static final int op_textfield_default_mtrl_alpha = 0x7f080b8c;
  
  public static final int op_time_picker_editable_background = 0x7f080b8d;
  
  public static final int op_time_separator = 0x7f080b8e;
  
  public static final int op_toast_bg = 0x7f080b8f;
  
  public static final int op_tooltips_background_dark = 0x7f080b90;
  
  public static final int op_tooltips_background_light = 0x7f080b91;
  
  /**
   * The op_vector_drawable_progress_ series runs consecutively from 0x7f080b92 to 0x7f080b9a. As
   * in the op_progress_ group, the progressdialog entry has no _light form.
   */
  public static final int op_vector_drawable_progress_bar_large = 0x7f080b92;
  
  public static final int op_vector_drawable_progress_bar_large_light = 0x7f080b93;
  
  public static final int op_vector_drawable_progress_bar_medium = 0x7f080b94;
  
  public static final int op_vector_drawable_progress_bar_medium_light = 0x7f080b95;
  
  public static final int op_vector_drawable_progress_bar_progressdialog = 0x7f080b96;
  
  public static final int op_vector_drawable_progress_bar_small = 0x7f080b97;
  
  public static final int op_vector_drawable_progress_bar_small_light = 0x7f080b98;
  
  public static final int op_vector_drawable_progress_indeterminate_horizontal = 0x7f080b99;
  
  public static final int op_vector_drawable_progress_indeterminate_horizontal_light = 0x7f080b9a;
  
  /**
   * This field has a _light ending, but no dark or unsuffixed twin of it appears in the class.
   */
  public static final int screen_background_selector_light = 0x7f080bb0;
  
  public static final int switch_thumb_material_anim = 0x7f080bc1;
  
  public static final int switch_track_material = 0x7f080bc2;
  
  public static final int text_select_handle_left_mtrl_alpha = 0x7f080bc5;
  
  public static final int text_select_handle_middle_mtrl_alpha = 0x7f080bc6;
  
  public static final int text_select_handle_right_mtrl_alpha = 0x7f080bc7;
  
  public static final int textfield_search_activated_mtrl_alpha = 0x7f080bc8;
  
  public static final int textfield_search_default_mtrl_alpha = 0x7f080bc9;
  
  public static final int title_bar = 0x7f080bcd;
  
  /**
   * The two toast_frame fields, dark at 0x7f080bcf and light at 0x7f080bd0, hold the highest
   * values in the class.
   */
  public static final int toast_frame_dark = 0x7f080bcf;
  
  public static final int toast_frame_light = 0x7f080bd0;

  /**
   * Every field is static, so an instance would serve no purpose. The private constructor stops
   * other classes from creating one, and because it is the only constructor, the final class
   * cannot gain subclasses either.
   */
  private R$drawable() {}
}
