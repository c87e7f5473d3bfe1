/*
 * Holds IDs of mipmap resources, type byte 0x0e, which the platform resolves to drawables at run
 * time, for example for launcher icons or images in views. The 22 entries run densely from
 * 0x7f0e0000 to 0x7f0e0015, ordered by name.
 */
package com.platform.usercenter.ac.open;

public final class R$mipmap {
    public static final int account_conflict_black = 0x7f0e0000;
    public static final int bg_account_avatar_edit = 0x7f0e0001;
    public static final int card_one = 0x7f0e0002;
    public static final int card_two = 0x7f0e0003;
    public static final int cloud_guide = 0x7f0e0004;
    public static final int contact_local = 0x7f0e0005;
    public static final int contact_merge = 0x7f0e0006;
    public static final int contact_remote = 0x7f0e0007;
    public static final int half_login_selected = 0x7f0e0008;
    public static final int half_login_unselected = 0x7f0e0009;
    public static final int ic_launcher = 0x7f0e000a;
    public static final int ic_launcher_round = 0x7f0e000b;
    public static final int icon_login_guide_cloud_large = 0x7f0e000c;
    public static final int icon_onekey_card_one = 0x7f0e000d;
    public static final int icon_onekey_card_two = 0x7f0e000e;
    /**
     * This name and the next differ by one letter ("onekey" against "onkey") but have distinct
     * IDs, 0x7f0e000f and 0x7f0e0010. They are separate resources, so swapping one for the other
     * changes which image is loaded.
     */
    public static final int icon_onekey_switch_card = 0x7f0e000f;
    public static final int icon_onkey_switch_card = 0x7f0e0010;
    public static final int icon_register_clear = 0x7f0e0011;
    public static final int icon_vip_right_arrow = 0x7f0e0012;
    public static final int uc_online_device_ic = 0x7f0e0013;
    public static final int uc_realname_ver_small_arrow_ic = 0x7f0e0014;
    public static final int vip_icon_brand2 = 0x7f0e0015;

    private R$mipmap() { super(); }
}
