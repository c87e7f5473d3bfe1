package com.platform.usercenter.ui.onkey.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill OnekeyRegisterTipFragment's fields.
 */
public final class OnekeyRegisterTipFragmentInjector {
    public static void setViewModelFactory(OnekeyRegisterTipFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void setOfflineMode(OnekeyRegisterTipFragment instance, boolean value) {
        instance.offlineMode = value;
    }
}
