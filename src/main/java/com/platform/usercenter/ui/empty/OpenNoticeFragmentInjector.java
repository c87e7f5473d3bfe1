package com.platform.usercenter.ui.empty;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.components.provider.IAccountProvider;

/**
 * Setters the root component uses to fill OpenNoticeFragment's package-visible fields.
 */
public final class OpenNoticeFragmentInjector {
    private OpenNoticeFragmentInjector() {
    }

    public static void setViewModelFactory(OpenNoticeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setLowMemory(OpenNoticeFragment instance, boolean lowMemory) {
        instance.lowMemory = lowMemory;
    }

    public static void setAccountProvider(OpenNoticeFragment instance, IAccountProvider accountProvider) {
        instance.accountProvider = accountProvider;
    }

    public static void setRouter(OpenNoticeFragment instance, ARouter router) {
        instance.router = router;
    }

    public static void setOpen(OpenNoticeFragment instance, boolean open) {
        instance.open = open;
    }
}
