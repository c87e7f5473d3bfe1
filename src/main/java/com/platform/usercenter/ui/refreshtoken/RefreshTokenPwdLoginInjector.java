/*
 * Writes the given view-model factory into a RefreshTokenPwdLoginFragment's viewModelFactory
 * field.
 */
package com.platform.usercenter.ui.refreshtoken;

import androidx.lifecycle.ViewModelProvider;

public final class RefreshTokenPwdLoginInjector {

    public static void injectViewModelFactory(RefreshTokenPwdLoginFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
