package com.platform.usercenter.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.a.a_2;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.cache.AccountCache;

/**
 * Static setters that write each dependency straight into the fragment's field, with no null
 * check. The target fields must stay visible to this package for these assignments to compile.
 */
public final class AccountMainLoginFragmentInjector {
    public static void injectHasLocalAccount(AccountMainLoginFragment accountMainLoginFragment, boolean hasLocalAccount) {
        accountMainLoginFragment.hasLocalAccount = hasLocalAccount;
    }

    public static void injectHidePrivacyContainer(AccountMainLoginFragment accountMainLoginFragment, boolean hidePrivacyContainer) {
        accountMainLoginFragment.hidePrivacyContainer = hidePrivacyContainer;
    }

    /**
     * Stores the given provider reference directly. A later call replaces it, and null is
     * accepted.
     */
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

    /**
     * The router goes in as given, with no wrapping or check.
     */
    public static void injectRouter(AccountMainLoginFragment accountMainLoginFragment, a_2 router) {
        accountMainLoginFragment.router = router;
    }

    public static void injectShowOnPlus(AccountMainLoginFragment accountMainLoginFragment, boolean showOnPlus) {
        accountMainLoginFragment.showOnPlus = showOnPlus;
    }

    /**
     * The value is an AccountCache, but the fragment field it fills is named clientConfig. Keep
     * the two in step if either is renamed.
     */
    public static void injectClientConfig(AccountMainLoginFragment accountMainLoginFragment, AccountCache accountCache) {
        accountMainLoginFragment.clientConfig = accountCache;
    }
}
