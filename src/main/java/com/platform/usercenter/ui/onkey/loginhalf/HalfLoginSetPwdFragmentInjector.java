/*
 * Assigns HalfLoginSetPwdFragment's view model factory directly; it must run before that
 * fragment's onCreate.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import androidx.lifecycle.ViewModelProvider;

public final class HalfLoginSetPwdFragmentInjector {
    public static void setViewModelFactory(HalfLoginSetPwdFragment instance,
                                           ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
