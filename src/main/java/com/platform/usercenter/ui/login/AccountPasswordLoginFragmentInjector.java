/*
 * Static setters that store values into fields of an AccountPasswordLoginFragment without any
 * checks, so the value passed, null included, is what the fragment later reads. The inject* and
 * set* families overlap on two fields. viewModelFactory has two writers, and the navigator field
 * is written by both injectNavigator and setRouter, so the last call made wins. Each remaining
 * setter owns one boolean flag, and it only takes effect if called before the fragment reads that
 * flag.
 */
package com.platform.usercenter.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AccountPasswordLoginFragmentInjector {
    /**
     * Like every setter here, this assigns the value directly and neither validates it nor returns
     * anything.
     */
    public static void injectVerified(AccountPasswordLoginFragment accountPasswordLoginFragment, boolean verified) {
        accountPasswordLoginFragment.verified = verified;
    }

    public static void injectViewModelFactory(AccountPasswordLoginFragment accountPasswordLoginFragment, ViewModelProvider.Factory factory) {
        accountPasswordLoginFragment.viewModelFactory = factory;
    }

    public static void injectPasswordVisible(AccountPasswordLoginFragment accountPasswordLoginFragment, boolean passwordVisible) {
        accountPasswordLoginFragment.passwordVisible = passwordVisible;
    }

    public static void injectRememberAccount(AccountPasswordLoginFragment accountPasswordLoginFragment, boolean rememberAccount) {
        accountPasswordLoginFragment.rememberAccount = rememberAccount;
    }

    public static void injectLoading(AccountPasswordLoginFragment accountPasswordLoginFragment, boolean loading) {
        accountPasswordLoginFragment.loading = loading;
    }

    public static void injectAgreed(AccountPasswordLoginFragment accountPasswordLoginFragment, boolean agreed) {
        accountPasswordLoginFragment.agreed = agreed;
    }

    public static void injectShowTips(AccountPasswordLoginFragment accountPasswordLoginFragment, boolean showTips) {
        accountPasswordLoginFragment.showTips = showTips;
    }

    public static void injectNavigator(AccountPasswordLoginFragment accountPasswordLoginFragment, ARouter navigator) {
        accountPasswordLoginFragment.navigator = navigator;
    }

    /**
     * Same target as injectViewModelFactory; calling both leaves the second factory in place.
     */
    public static void setViewModelFactory(AccountPasswordLoginFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    /**
     * Stores into navigator, not a field named router, so injectNavigator and setRouter replace
     * each other's ARouter.
     */
    public static void setRouter(AccountPasswordLoginFragment instance, ARouter router) {
        instance.navigator = router;
    }

    public static void setOfflineMode(AccountPasswordLoginFragment instance, boolean offlineMode) {
        instance.offlineMode = offlineMode;
    }

    public static void setDebugMode(AccountPasswordLoginFragment instance, boolean debugMode) {
        instance.debugMode = debugMode;
    }

    public static void setFeatureEnabled(AccountPasswordLoginFragment instance, boolean featureEnabled) {
        instance.featureEnabled = featureEnabled;
    }

    public static void setFlagEnabled(AccountPasswordLoginFragment instance, boolean flagEnabled) {
        instance.flagEnabled = flagEnabled;
    }

    public static void setOpen(AccountPasswordLoginFragment instance, boolean open) {
        instance.open = open;
    }

    public static void setDiffAvailable(AccountPasswordLoginFragment instance, boolean diffAvailable) {
        instance.diffAvailable = diffAvailable;
    }
}
