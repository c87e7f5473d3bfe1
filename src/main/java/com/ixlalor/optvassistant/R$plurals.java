/*
 * Declares four plural resource identifiers, 2131755008 to 2131755011, ordered by name.
 */
package com.ixlalor.optvassistant;

/**
 * Final, with a private constructor, so it is never instantiated.
 */
public final class R$plurals {

    private R$plurals() {
    }

    public static final int mtrl_badge_content_description = 2131755008;

    public static final int nx_red_dot_with_number_description = 2131755009;

    public static final int red_dot_with_number_description = 2131755010;

    public static final int uc_setting_guide_device_count = 2131755011;
}
