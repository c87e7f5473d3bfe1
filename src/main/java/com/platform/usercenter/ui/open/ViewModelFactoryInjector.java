/*
 * Assigns the given factory to UserCenterContainerActivity's package-private viewModelFactory
 * field from the same package.
 */
package com.platform.usercenter.ui.open;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryInjector {
    public static void injectViewModelFactory(UserCenterContainerActivity userCenterContainerActivity, ViewModelProvider.Factory viewModelFactory) {
        userCenterContainerActivity.viewModelFactory = viewModelFactory;
    }
}
