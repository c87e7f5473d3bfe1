/*
 * Holds IDs of plural string resources, type byte 0x10, read with Resources.getQuantityString so
 * the wording matches a count.
 */
package com.platform.usercenter.ac.open;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
    public static final int nx_red_dot_with_number_description = 0x7f100001;
    public static final int uc_setting_guide_device_count = 0x7f100003;

    private R$plurals() { super(); }
}
