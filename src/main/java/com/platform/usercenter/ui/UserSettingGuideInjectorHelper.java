package com.platform.usercenter.ui;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.torlevex.usercenter.api.provider.IVipProvider;

/**
 * Sets UserSettingGuideActivity's injected fields.
 */
public final class UserSettingGuideInjectorHelper {
    private UserSettingGuideInjectorHelper() {
    }

    public static void injectViewModelFactory(UserSettingGuideActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectVipProvider(UserSettingGuideActivity instance, IVipProvider vipProvider) {
        instance.vipProvider = vipProvider;
    }

    public static void injectAdapterViewModel(UserSettingGuideActivity instance, AdapterViewModel adapterViewModel) {
        instance.adapterViewModel = adapterViewModel;
    }

    public static void injectDiffProvider(UserSettingGuideActivity instance, IDiffProvider diffProvider) {
        instance.diffProvider = diffProvider;
    }

    public static void injectAccountProvider(UserSettingGuideActivity instance, IAccountProvider accountProvider) {
        instance.accountProvider = accountProvider;
    }
}
