/*
 * Assigns fields of an AccountSetBirthdayAreaPassFragment from outside the class, one static
 * method per field, each storing its argument unchanged, null included, and doing nothing else.
 */
package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Keeps no state, so repeated calls simply overwrite the fragment's field.
 */
public final class AccountSetBirthdayAreaPassFragmentSetters {

    public static void setSelectedCountry(AccountSetBirthdayAreaPassFragment t, String v) {
        t.selectedCountry = v;
    }

    public static void setViewModelFactory(AccountSetBirthdayAreaPassFragment t, ViewModelProvider.Factory v) {
        t.viewModelFactory = v;
    }

    public static void setCanSelectCountry(AccountSetBirthdayAreaPassFragment t, boolean v) {
        t.canSelectCountry = v;
    }

    public static void setOfflineMode(AccountSetBirthdayAreaPassFragment t, boolean v) {
        t.offlineMode = v;
    }

    public static void setAltBasicString(AccountSetBirthdayAreaPassFragment t, String v) {
        t.altBasicString = v;
    }
}
