/*
 * Holds the int constant app_name, with the same value as com.heytap.msp.sdk.base.R$string.
 */
package com.heytap.msp.sdk.account.base;

public final class R$string {

   
    public static final int app_name = 2131886532;

    private R$string() {
    }
}
