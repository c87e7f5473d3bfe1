/*
 * Assigns the ViewModel factory that ModifyPwdFragment reads in onViewCreated, so it needs to be
 * called before the fragment's view is created.
 */
package com.platform.usercenter.ui.modifypwd;

import androidx.lifecycle.ViewModelProvider;

public final class ModifyPwdFragmentInjector {
    public static void injectViewModelFactory(ModifyPwdFragment modifyPwdFragment, ViewModelProvider.Factory factory) {
        modifyPwdFragment.viewModelFactory = factory;
    }
}
