/*
 * Static setters that write straight into fields of an AccountVerifyCodeLoginFragment, storing
 * strings, booleans and references exactly as passed, including null or empty strings. Two pairs
 * share a field: viewModelFactory is written by both injectViewModelFactory and
 * setViewModelFactory, and loginHelper by both injectLoginHelper and setRouter, so the call made
 * last sets the value. Strings such as the phone number, SMS code, client id and altBasicString
 * are stored without trimming or format checks. Any value only matters if it is set before the
 * fragment reads the field.
 */
package com.platform.usercenter.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AccountVerifyCodeLoginFragmentInjector {
    public static void injectCodeSent(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, boolean codeSent) {
        accountVerifyCodeLoginFragment.codeSent = codeSent;
    }

    /**
     * The phone number string is stored unchanged; no length or digit check happens here.
     */
    public static void injectPhoneNumber(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, String phoneNumber) {
        accountVerifyCodeLoginFragment.phoneNumber = phoneNumber;
    }

    public static void injectViewModelFactory(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, ViewModelProvider.Factory factory) {
        accountVerifyCodeLoginFragment.viewModelFactory = factory;
    }

    public static void injectLoading(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, boolean loading) {
        accountVerifyCodeLoginFragment.loading = loading;
    }

    public static void injectNavigator(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, boolean navigator) {
        accountVerifyCodeLoginFragment.navigator = navigator;
    }

    public static void injectAgreed(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, boolean agreed) {
        accountVerifyCodeLoginFragment.agreed = agreed;
    }

    public static void injectRememberAccount(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, boolean rememberAccount) {
        accountVerifyCodeLoginFragment.rememberAccount = rememberAccount;
    }

    public static void injectShowTips(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, boolean showTips) {
        accountVerifyCodeLoginFragment.showTips = showTips;
    }

    public static void injectLoginHelper(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, ARouter loginHelper) {
        accountVerifyCodeLoginFragment.loginHelper = loginHelper;
    }

    /**
     * smsCode is copied as is, so an empty string is stored like any other code.
     */
    public static void injectSmsCode(AccountVerifyCodeLoginFragment accountVerifyCodeLoginFragment, String smsCode) {
        accountVerifyCodeLoginFragment.smsCode = smsCode;
    }

    /**
     * Shares the viewModelFactory field with injectViewModelFactory.
     */
    public static void setViewModelFactory(AccountVerifyCodeLoginFragment instance, ViewModelProvider.Factory value) {
        instance.viewModelFactory = value;
    }

    /**
     * clientId is assigned directly; a null passes through.
     */
    public static void setClientId(AccountVerifyCodeLoginFragment instance, String value) {
        instance.clientId = value;
    }

    public static void setOfflineMode(AccountVerifyCodeLoginFragment instance, boolean value) {
        instance.offlineMode = value;
    }

    /**
     * altBasicString is assigned as given, with no encoding or checks.
     */
    public static void setAltBasicString(AccountVerifyCodeLoginFragment instance, String value) {
        instance.altBasicString = value;
    }

    /**
     * Writes loginHelper, so this ARouter replaces one given to injectLoginHelper, and the
     * reverse.
     */
    public static void setRouter(AccountVerifyCodeLoginFragment instance, ARouter value) {
        instance.loginHelper = value;
    }

    public static void setDebugMode(AccountVerifyCodeLoginFragment instance, boolean value) {
        instance.debugMode = value;
    }

    public static void setOpen(AccountVerifyCodeLoginFragment instance, boolean value) {
        instance.open = value;
    }

    public static void setDiffAvailable(AccountVerifyCodeLoginFragment instance, boolean value) {
        instance.diffAvailable = value;
    }

    public static void setFeatureEnabled(AccountVerifyCodeLoginFragment instance, boolean value) {
        instance.featureEnabled = value;
    }

    public static void setFlagEnabled(AccountVerifyCodeLoginFragment instance, boolean value) {
        instance.flagEnabled = value;
    }
}
