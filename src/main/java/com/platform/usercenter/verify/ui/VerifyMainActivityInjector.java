/*
 * Static setter that stores a ViewModelProvider.Factory directly in the mFactory field of
 * VerifyMainActivity.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

public final class VerifyMainActivityInjector {
    public static void setViewModelFactory(VerifyMainActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.mFactory = viewModelFactory;
    }
}
