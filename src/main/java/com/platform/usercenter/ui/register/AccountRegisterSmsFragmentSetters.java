/*
 * Writes values straight into fields of an AccountRegisterSmsFragment from outside it, one static
 * method per field, so flags and dependencies such as the view-model factory and the router can be
 * supplied before the fragment uses them. Each method only assigns its argument, with no check or
 * side effect. The calls compile only while those fields are not private and this class stays in
 * the fragment's package.
 */
package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Holds no state of its own; each method changes only the fragment passed as t, so the last call
 * for a field wins.
 */
public final class AccountRegisterSmsFragmentSetters {

    public static void setNeedScreenPass(AccountRegisterSmsFragment t, boolean v) {
        t.needScreenPass = v;
    }

    public static void setSmsCodeText(AccountRegisterSmsFragment t, String v) {
        t.smsCodeText = v;
    }

    /**
     * A null factory is stored as given; nothing here rejects it.
     */
    public static void setViewModelFactory(AccountRegisterSmsFragment t, ViewModelProvider.Factory v) {
        t.viewModelFactory = v;
    }

    public static void setIsOpen(AccountRegisterSmsFragment t, boolean v) {
        t.isOpen = v;
    }

    public static void setIsExp(AccountRegisterSmsFragment t, boolean v) {
        t.isExp = v;
    }

    public static void setIsOversea(AccountRegisterSmsFragment t, boolean v) {
        t.isOversea = v;
    }

    public static void setIsPad(AccountRegisterSmsFragment t, boolean v) {
        t.isPad = v;
    }

    public static void setRouter(AccountRegisterSmsFragment t, ARouter v) {
        t.router = v;
    }

    public static void setCountryCode(AccountRegisterSmsFragment t, String v) {
        t.countryCode = v;
    }

    public static void setClientId(AccountRegisterSmsFragment t, String v) {
        t.clientId = v;
    }

    public static void setOfflineMode(AccountRegisterSmsFragment t, boolean v) {
        t.offlineMode = v;
    }

    public static void setDebugMode(AccountRegisterSmsFragment t, boolean v) {
        t.debugMode = v;
    }

    public static void setFeatureEnabled(AccountRegisterSmsFragment t, boolean v) {
        t.featureEnabled = v;
    }

    public static void setFlagEnabled(AccountRegisterSmsFragment t, boolean v) {
        t.flagEnabled = v;
    }

    public static void setDiffAvailable(AccountRegisterSmsFragment t, boolean v) {
        t.diffAvailable = v;
    }
}
