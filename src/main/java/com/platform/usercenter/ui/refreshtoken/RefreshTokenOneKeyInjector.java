/*
 * Writes the given view-model factory into a RefreshTokenOneKeyFragment's viewModelFactory field.
 */
package com.platform.usercenter.ui.refreshtoken;

import androidx.lifecycle.ViewModelProvider;

public final class RefreshTokenOneKeyInjector {

    public static void injectViewModelFactory(RefreshTokenOneKeyFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
