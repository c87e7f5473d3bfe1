/*
 * Holds integer identifiers for the plural string resources, one constant per name.
 */
package com.platform.usercenter.verify;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;
    public static final int uc_setting_guide_device_count = 2131755011;

    private R$plurals() {
    }
}
