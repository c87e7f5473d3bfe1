/*
 * Writes each injectable field of HalfLoginFragment through one static setter per field. This
 * works because the injector shares the fragment's package and the fields are package-visible.
 * Values are assigned as given, with no null check. setSimList stores the caller's list itself, so
 * later changes to that list are seen by the fragment.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.telephony.SubscriptionInfo;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public final class HalfLoginFragmentInjector {
    public static void setInjectedString(HalfLoginFragment instance, String injectedString) {
        instance.injectedString = injectedString;
    }

    public static void setNavigator(HalfLoginFragment instance, ARouter navigator) {
        instance.navigator = navigator;
    }

    public static void setViewModelFactory(HalfLoginFragment instance,
                                           ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setEnabledFlag(HalfLoginFragment instance, boolean enabledFlag) {
        instance.enabledFlag = enabledFlag;
    }

    public static void setSimList(HalfLoginFragment instance, List<SubscriptionInfo> simList) {
        instance.simList = simList;
    }

    public static void setAltBasicString(HalfLoginFragment instance, String altBasicString) {
        instance.altBasicString = altBasicString;
    }
}
