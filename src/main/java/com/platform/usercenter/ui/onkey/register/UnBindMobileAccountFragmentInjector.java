package com.platform.usercenter.ui.onkey.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill UnBindMobileAccountFragment's fields.
 */
public final class UnBindMobileAccountFragmentInjector {
    public static void setViewModelFactory(UnBindMobileAccountFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void setAltBasicString(UnBindMobileAccountFragment instance, String value) {
        instance.altBasicString = value;
    }

    public static void setOfflineMode(UnBindMobileAccountFragment instance, boolean value) {
        instance.offlineMode = value;
    }
}
