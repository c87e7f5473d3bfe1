/*
 * Holds int IDs for the two transitions, menu_enter and menu_exit, one apart.
 */
package com.ixlalor.commonctrl;

public final class R$transition {
    public static final int menu_enter = 2132082688;
    public static final int menu_exit = 2132082689;

    private R$transition() {
    }
}
