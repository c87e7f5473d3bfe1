/*
 * Static setters that write values straight into fields of an AccountMainLoginFragment, one field
 * per call, with no checks, so null references and any boolean are stored as given. There are two
 * naming families, inject* and set*, and several pairs target the same field: the view model
 * factory, the client config, the router, the showOnPlus flag and the account provider each have
 * two writers. Whichever call runs last decides the value. A value only reaches the fragment's
 * logic if its setter is called before the fragment reads that field.
 */
package com.platform.usercenter.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.cache.AccountCache;

/**
 * Final, with only static methods; every method takes the target fragment as its first argument
 * and returns nothing.
 */
public final class AccountMainLoginFragmentInjector {
    public static void injectHasLocalAccount(AccountMainLoginFragment accountMainLoginFragment, boolean hasLocalAccount) {
        accountMainLoginFragment.hasLocalAccount = hasLocalAccount;
    }

    public static void injectHidePrivacyContainer(AccountMainLoginFragment accountMainLoginFragment, boolean hidePrivacyContainer) {
        accountMainLoginFragment.hidePrivacyContainer = hidePrivacyContainer;
    }

    public static void injectAccountProvider(AccountMainLoginFragment accountMainLoginFragment, IAccountProvider accountProvider) {
        accountMainLoginFragment.accountProvider = accountProvider;
    }

    public static void injectViewModelFactory(AccountMainLoginFragment accountMainLoginFragment, ViewModelProvider.Factory factory) {
        accountMainLoginFragment.viewModelFactory = factory;
    }

    public static void injectShowHelpEntry(AccountMainLoginFragment accountMainLoginFragment, boolean showHelpEntry) {
        accountMainLoginFragment.showHelpEntry = showHelpEntry;
    }

    public static void injectPrivacyChecked(AccountMainLoginFragment accountMainLoginFragment, boolean privacyChecked) {
        accountMainLoginFragment.privacyChecked = privacyChecked;
    }

    public static void injectPrivacyType(AccountMainLoginFragment accountMainLoginFragment, boolean privacyType) {
        accountMainLoginFragment.privacyType = privacyType;
    }

    public static void injectShowThirdPartyLogin(AccountMainLoginFragment accountMainLoginFragment, boolean showThirdPartyLogin) {
        accountMainLoginFragment.showThirdPartyLogin = showThirdPartyLogin;
    }

    public static void injectRouter(AccountMainLoginFragment accountMainLoginFragment, ARouter router) {
        accountMainLoginFragment.router = router;
    }

    public static void injectShowOnPlus(AccountMainLoginFragment accountMainLoginFragment, boolean showOnPlus) {
        accountMainLoginFragment.showOnPlus = showOnPlus;
    }

    public static void injectClientConfig(AccountMainLoginFragment accountMainLoginFragment, AccountCache accountCache) {
        accountMainLoginFragment.clientConfig = accountCache;
    }

    /**
     * Writes viewModelFactory, the same field injectViewModelFactory sets, so calling both leaves
     * the second factory in place.
     */
    public static void setViewModelFactory(AccountMainLoginFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    /**
     * Writes clientConfig, which injectClientConfig also sets, so a later call replaces the
     * earlier AccountCache.
     */
    public static void setConfigProvider(AccountMainLoginFragment instance, AccountCache value) {
        instance.clientConfig = value;
    }

    /**
     * Writes router, also set by injectRouter.
     */
    public static void setRouter(AccountMainLoginFragment instance, ARouter value) {
        instance.router = value;
    }

    /**
     * Writes showOnPlus, shared with injectShowOnPlus; calling this with false after
     * injectShowOnPlus(true) leaves the flag false.
     */
    public static void setOpLoginEnabled(AccountMainLoginFragment instance, boolean value) {
        instance.showOnPlus = value;
    }

    public static void setOpen(AccountMainLoginFragment instance, boolean value) {
        instance.open = value;
    }

    public static void setOfflineMode(AccountMainLoginFragment instance, boolean value) {
        instance.offlineMode = value;
    }

    public static void setDebugMode(AccountMainLoginFragment instance, boolean value) {
        instance.debugMode = value;
    }

    public static void setFeatureEnabled(AccountMainLoginFragment instance, boolean value) {
        instance.featureEnabled = value;
    }

    public static void setFlagEnabled(AccountMainLoginFragment instance, boolean value) {
        instance.flagEnabled = value;
    }

    public static void setDiffAvailable(AccountMainLoginFragment instance, boolean value) {
        instance.diffAvailable = value;
    }

    /**
     * Writes accountProvider, also set by injectAccountProvider.
     */
    public static void setAccountProvider(AccountMainLoginFragment instance, IAccountProvider value) {
        instance.accountProvider = value;
    }
}
