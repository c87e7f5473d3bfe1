package com.platform.usercenter.ui.onkey.login;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.components.provider.IAccountProvider;

/**
 * Static setters the account component uses to fill MulChooseLoginMainFragment's fields.
 */
public final class MulChooseLoginMainFragmentInjector {
    public static void setAccountProvider(MulChooseLoginMainFragment instance, IAccountProvider value) {
        instance.accountProvider = value;
    }

    public static void setViewModelFactory(MulChooseLoginMainFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void setDebugMode(MulChooseLoginMainFragment instance, boolean value) {
        instance.debugMode = value;
    }

    public static void setOfflineMode(MulChooseLoginMainFragment instance, boolean value) {
        instance.offlineMode = value;
    }

    public static void setOpen(MulChooseLoginMainFragment instance, boolean value) {
        instance.open = value;
    }

    public static void setFeatureEnabled(MulChooseLoginMainFragment instance, boolean value) {
        instance.featureEnabled = value;
    }
}
