/*
 * Writes the given view-model factory into the fragment's viewModelFactory field, which onCreate
 * reads to get its view models.
 */
package com.platform.usercenter.ui.refreshtoken;

import androidx.lifecycle.ViewModelProvider;

public final class RefreshTokenVerifyLoginInjector {

    public static void injectViewModelFactory(RefreshTokenVerifyLoginFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
