/*
 * Static setter that stores a ViewModelProvider.Factory directly in the mFactory field of
 * VerifyMainFragment.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

public final class VerifyMainFragmentInjector {
    public static void setViewModelFactory(VerifyMainFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.mFactory = viewModelFactory;
    }
}
