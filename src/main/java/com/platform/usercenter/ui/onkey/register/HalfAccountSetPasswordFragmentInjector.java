package com.platform.usercenter.ui.onkey.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill HalfAccountSetPasswordFragment's fields.
 */
public final class HalfAccountSetPasswordFragmentInjector {
    public static void setViewModelFactory(HalfAccountSetPasswordFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }
}
