package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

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
}
