package com.platform.usercenter.ui.onkey.login;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill OneKeyLoginFragment's fields.
 */
public final class OneKeyLoginFragmentInjector {
    public static void setViewModelFactory(OneKeyLoginFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }
}
