/*
 * Assigns fields of a RegisterWithPhoneFragment from outside it, one static method per field, each
 * storing its argument unchanged with no validation.
 */
package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

public final class RegisterWithPhoneFragmentSetters {

    public static void setViewModelFactory(RegisterWithPhoneFragment t, ViewModelProvider.Factory v) {
        t.viewModelFactory = v;
    }

    /**
     * The public name drops the m prefix, but the value is written to the mSkipSimCheck field.
     */
    public static void setSkipSimCheck(RegisterWithPhoneFragment t, boolean v) {
        t.mSkipSimCheck = v;
    }

    public static void setIsExp(RegisterWithPhoneFragment t, boolean v) {
        t.isExp = v;
    }

    public static void setOfflineMode(RegisterWithPhoneFragment t, boolean v) {
        t.offlineMode = v;
    }

    public static void setDebugMode(RegisterWithPhoneFragment t, boolean v) {
        t.debugMode = v;
    }
}
