package com.platform.usercenter.ui.onkey.login;

import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Static setters the account component uses to fill ChooseLoginFragment's fields.
 */
public final class ChooseLoginFragmentInjector {
    public static void setViewModelFactory(ChooseLoginFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    public static void setRouter(ChooseLoginFragment instance, ARouter value) {
        instance.router = value;
    }
}
