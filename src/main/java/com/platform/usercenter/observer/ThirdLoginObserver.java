/*
 * Bridges third-party login events from EventBus into the fragment. A Bundle event is forwarded as
 * the third_result fragment result, and a String event carries either a login result JSON or the
 * word progress. The observer is registered with EventBus only between onResume and onPause, so
 * non-sticky events posted while the fragment is paused are not received.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.viewmodel.SessionViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 三方登录相关Observer
 *
 */

public class ThirdLoginObserver implements DefaultLifecycleObserver {

    private final Fragment fragment;
    private final SessionViewModel sessionViewModel;

    public ThirdLoginObserver(Fragment fragment, SessionViewModel sessionViewModel) {
        this.fragment = fragment;
        this.sessionViewModel = sessionViewModel;
    }

    @Subscribe
    public void halfBinding(Bundle bundle) {
        // Passes the bundle unchanged to listeners of third_result on the parent fragment manager.
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.setFragmentResult("third_result", bundle);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        EventBus.getDefault().register(this);
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Subscribe()
    public void thirdSuccess(String loginResultJson) {
        if (!TextUtils.isEmpty(loginResultJson)) {
            // Only strings wrapped in braces are parsed. The converted user info is stored on the
            // view model as a third_party_login entry, and progressFlag is raised.
            if (loginResultJson.startsWith("{") && loginResultJson.endsWith("}")) {
                try {
                    LoginResult loginResult = GsonUtils.fromJson(loginResultJson, LoginResult.class);
                    UserInfo userInfo = sessionViewModel.convertToUserInfo(loginResult);
                    sessionViewModel.loginRegisterInfo = new LoginRegisterBean("third_party_login", userInfo);
                    sessionViewModel.progressFlag.setValue(true);
                } catch (Exception e) {
                    Logger.error("ThirdLoginObserver", e.getMessage());
                } finally {
                    // Runs even when parsing or conversion throws, so the loading indicator is
                    // hidden after every JSON attempt.
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(com.platform.usercenter.account.R.string.ac_ui_loading, false));
                }
            } else {
                // Any other non-JSON string is ignored; only progress shows the loading indicator.
                if (TextUtils.equals(loginResultJson, "progress")) {
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(com.platform.usercenter.account.R.string.ac_ui_loading, true));
                }
            }
        }
    }
}
