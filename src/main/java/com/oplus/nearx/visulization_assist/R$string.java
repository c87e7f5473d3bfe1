/*
 * Holds a single string resource id; the private constructor blocks instances.
 */
package com.oplus.nearx.visulization_assist;

public final class R$string {
    public static final int app_name = 2131886532;

    private R$string() {
    }
}
