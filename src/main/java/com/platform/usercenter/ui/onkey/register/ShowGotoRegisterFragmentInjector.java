package com.platform.usercenter.ui.onkey.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill ShowGotoRegisterFragment's fields.
 */
public final class ShowGotoRegisterFragmentInjector {
    public static void setViewModelFactory(ShowGotoRegisterFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void setOfflineMode(ShowGotoRegisterFragment instance, boolean value) {
        instance.offlineMode = value;
    }
}
