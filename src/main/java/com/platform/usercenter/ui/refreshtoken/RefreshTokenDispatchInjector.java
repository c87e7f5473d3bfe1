/*
 * Static setters that write a diff provider and a view-model factory into a
 * RefreshTokenDispatchFragment's fields, one field per method.
 */
package com.platform.usercenter.ui.refreshtoken;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.ac.diff.api.IDiffProvider;

public final class RefreshTokenDispatchInjector {

    public static void injectDiffProvider(RefreshTokenDispatchFragment target, IDiffProvider diffProvider) {
        target.diffProvider = diffProvider;
    }

    public static void injectViewModelFactory(RefreshTokenDispatchFragment target, ViewModelProvider.Factory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
