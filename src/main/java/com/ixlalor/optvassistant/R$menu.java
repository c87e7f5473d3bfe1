/*
 * Declares 25 menu resource identifiers, 2131558400 through 2131558424, each one above the name
 * before it in ASCII order.
 */
package com.ixlalor.optvassistant;

/**
 * Not instantiable or extendable; only its static fields are meant to be read.
 */
public final class R$menu {

    private R$menu() {
    }

    public static final int action_mode_back = 2131558400;

    public static final int edit_text_preference_dialog_menu = 2131558401;

    public static final int example_menu = 2131558402;

    /**
     * example_menu2 is 2131558403, one above example_menu, because the shorter name sorts first;
     * the trailing digit is part of the name, not an index.
     */
    public static final int example_menu2 = 2131558403;

    public static final int menu_del_address = 2131558404;

    public static final int menu_ifroom_select_region = 2131558405;

    public static final int menu_jump = 2131558406;

    public static final int menu_safe_verificaiton_title_view = 2131558407;

    public static final int menu_setting_guide = 2131558408;

    public static final int menu_uws_public = 2131558409;

    public static final int menu_verify_realname = 2131558410;

    public static final int op_bottom_navigation = 2131558411;

    public static final int op_change_device_menu = 2131558412;

    public static final int op_device_list_menu = 2131558413;

    public static final int op_find_device_menu = 2131558414;

    public static final int op_home_menu = 2131558415;

    public static final int op_mydevice_menu = 2131558416;

    public static final int op_power_menu = 2131558417;

    public static final int op_remote_menu = 2131558418;

    /**
     * op_remote_menu2 likewise follows op_remote_menu, taking 2131558419 after 2131558418.
     */
    public static final int op_remote_menu2 = 2131558419;

    public static final int op_select_image_menu = 2131558420;

    public static final int search = 2131558421;

    public static final int toolbar_ac_cancel_left = 2131558422;

    public static final int toolbar_ac_complete = 2131558423;

    public static final int verify_menu_realname = 2131558424;
}
