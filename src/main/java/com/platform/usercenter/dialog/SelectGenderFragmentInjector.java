/*
 * Static helper that writes the given ViewModel factory into SelectGenderFragment's
 * package-visible viewModelFactory field.
 */
package com.platform.usercenter.dialog;

import androidx.lifecycle.ViewModelProvider;

public final class SelectGenderFragmentInjector {
    public static void injectViewModelFactory(SelectGenderFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
