/*
 * Sets the injectable fields of HalfLoginInputCodFragment, one static setter per field, reaching
 * them through shared package visibility. The setters are independent and do no checks: each one
 * overwrites its field with the value given, including null. Call order therefore does not matter,
 * and a repeated call leaves the last value in place. The fragment sees whatever was assigned
 * before it reads a field.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

public final class HalfLoginInputCodFragmentInjector {
    public static void setInjectedString(HalfLoginInputCodFragment instance, String injectedString) {
        instance.injectedString = injectedString;
    }

    public static void setViewModelFactory(HalfLoginInputCodFragment instance,
                                           ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setEnabledFlag(HalfLoginInputCodFragment instance, boolean enabledFlag) {
        instance.enabledFlag = enabledFlag;
    }

    public static void setNavigator(HalfLoginInputCodFragment instance, ARouter navigator) {
        instance.navigator = navigator;
    }

    public static void setExtraInjectedString(HalfLoginInputCodFragment instance, String extraInjectedString) {
        instance.extraInjectedString = extraInjectedString;
    }

    public static void setClientId(HalfLoginInputCodFragment instance, String clientId) {
        instance.clientId = clientId;
    }

    public static void setOfflineMode(HalfLoginInputCodFragment instance, boolean offlineMode) {
        instance.offlineMode = offlineMode;
    }

    public static void setAltBasicString(HalfLoginInputCodFragment instance, String altBasicString) {
        instance.altBasicString = altBasicString;
    }
}
