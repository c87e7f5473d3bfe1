package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.components.provider.IAccountProvider;

/**
 * Sets UserSettingHeaderFragment's injected fields, in the order the component hands them over.
 */
public final class UserSettingHeaderInjectorHelper {
    private UserSettingHeaderInjectorHelper() {
    }

    public static void injectViewModelFactory(UserSettingHeaderFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectOfflineMode(UserSettingHeaderFragment instance, boolean isRestrictedMode) {
        instance.isRestrictedMode = isRestrictedMode;
    }

    public static void injectInitialized(UserSettingHeaderFragment instance, boolean isLimitedMode) {
        instance.isLimitedMode = isLimitedMode;
    }

    public static void injectFeatureEnabled(UserSettingHeaderFragment instance, boolean isLoggedOutMode) {
        instance.isLoggedOutMode = isLoggedOutMode;
    }

    public static void injectAccountProvider(UserSettingHeaderFragment instance, IAccountProvider accountProvider) {
        instance.accountProvider = accountProvider;
    }

    public static void injectCacheConfig(UserSettingHeaderFragment instance, AccountCache sharedPrefStore) {
        instance.sharedPrefStore = sharedPrefStore;
    }
}
