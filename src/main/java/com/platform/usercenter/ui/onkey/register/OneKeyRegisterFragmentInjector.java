package com.platform.usercenter.ui.onkey.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill OneKeyRegisterFragment's fields.
 */
public final class OneKeyRegisterFragmentInjector {
    public static void setViewModelFactory(OneKeyRegisterFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void setOfflineMode(OneKeyRegisterFragment instance, boolean value) {
        instance.offlineMode = value;
    }

    public static void setAltBasicString(OneKeyRegisterFragment instance, String value) {
        instance.altBasicString = value;
    }
}
