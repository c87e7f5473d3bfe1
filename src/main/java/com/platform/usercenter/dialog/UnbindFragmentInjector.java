/*
 * Assigns the factory that UnbindFragment uses in onCreateDialog to build its
 * SettingGuildViewModel.
 */
package com.platform.usercenter.dialog;

import androidx.lifecycle.ViewModelProvider;

public final class UnbindFragmentInjector {
    public static void injectViewModelFactory(UnbindFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
