package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

public final class AccountLoginSetPwdFragmentSetters {
    public static void setViewModelFactory(AccountLoginSetPwdFragment t, ViewModelProvider.Factory v) {
        t.viewModelFactory = v;
    }
}
