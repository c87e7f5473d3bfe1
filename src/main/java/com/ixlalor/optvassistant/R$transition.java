/*
 * Two transition identifiers: menu_enter is 2132082688 and menu_exit is 2132082689.
 */
package com.ixlalor.optvassistant;

public final class R$transition {

    private R$transition() {
    }

    public static final int menu_enter = 2132082688;

    public static final int menu_exit = 2132082689;
}
