package com.platform.usercenter.observer;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

/**
 * Signs in from the settings page when the phone has no SIM card (so no one-key login): the
 * settings page shows its loading state while the login pages run, and drops it on return.
 */
public class LoadingObserver implements DefaultLifecycleObserver {
    private final FragmentActivity activity;
    private final SettingGuildViewModel viewModel;
    private final String appInfo;
    private boolean loggingIn;

    public LoadingObserver(@NonNull FragmentActivity activity, @NonNull SettingGuildViewModel viewModel, String appInfo) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.appInfo = appInfo;
    }

    public void startLogin() {
        loggingIn = true;
        viewModel.loadingLiveData.setValue(true);
        ARouter.getInstance()
                .build("/account/login/half_login")
                .withString("extra_action_appinfo_key", appInfo)
                .withBoolean("is_login_cancel", true)
                .navigation(activity);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (loggingIn) {
            loggingIn = false;
            viewModel.loadingLiveData.setValue(false);
        }
    }
}
