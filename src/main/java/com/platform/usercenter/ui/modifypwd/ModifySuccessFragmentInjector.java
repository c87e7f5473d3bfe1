/*
 * Stores the given ViewModel factory into ModifySuccessFragment's viewModelFactory field,
 * replacing any earlier factory.
 */
package com.platform.usercenter.ui.modifypwd;

import androidx.lifecycle.ViewModelProvider;

public final class ModifySuccessFragmentInjector {
    public static void injectViewModelFactory(ModifySuccessFragment modifySuccessFragment, ViewModelProvider.Factory factory) {
        modifySuccessFragment.viewModelFactory = factory;
    }
}
