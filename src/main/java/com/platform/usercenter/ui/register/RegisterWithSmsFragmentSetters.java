/*
 * Sets fields of a RegisterWithSmsFragment from outside the class; each static method assigns one
 * field the argument as given, so a null string is stored as null.
 */
package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

public final class RegisterWithSmsFragmentSetters {

    public static void setCountryCode(RegisterWithSmsFragment t, String v) {
        t.countryCode = v;
    }

    public static void setViewModelFactory(RegisterWithSmsFragment t, ViewModelProvider.Factory v) {
        t.viewModelFactory = v;
    }

    public static void setIsExp(RegisterWithSmsFragment t, boolean v) {
        t.isExp = v;
    }

    /**
     * The phone number is kept exactly as passed; nothing here trims or validates it.
     */
    public static void setPhoneNumber(RegisterWithSmsFragment t, String v) {
        t.phoneNumber = v;
    }

    public static void setClientId(RegisterWithSmsFragment t, String v) {
        t.clientId = v;
    }

    public static void setOfflineMode(RegisterWithSmsFragment t, boolean v) {
        t.offlineMode = v;
    }

    public static void setAltBasicString(RegisterWithSmsFragment t, String v) {
        t.altBasicString = v;
    }
}
