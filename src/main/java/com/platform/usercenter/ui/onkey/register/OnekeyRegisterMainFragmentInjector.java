package com.platform.usercenter.ui.onkey.register;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static setters the account component uses to fill OnekeyRegisterMainFragment's fields.
 */
public final class OnekeyRegisterMainFragmentInjector {
    public static void setViewModelFactory(OnekeyRegisterMainFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }
}
