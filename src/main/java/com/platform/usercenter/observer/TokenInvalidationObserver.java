/*
 * Handles an invalid token for the fragment. checkTokenValidity saves login status -1 for the
 * account and queries the userinfo token. That query's result picks the next page (SIM
 * verification, mobile, mail only or not bound) and posts it as a page_type fragment result. The
 * class also listens on the activity-scoped RefreshTokenViewModel. A verifyFlagLiveData emission
 * leads, when the diff provider is unsupported, to a find-phone check and possibly a logout
 * confirmation page. A refreshFlagLiveData emission saves status 1 for the account. Final outcomes
 * are posted as a TokenInvalidBean under token_invalid_result.
 */
package com.platform.usercenter.observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.diff.api.IFindPhone;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.LogoutResultConfirm;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.TokenInvalidBean;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import java.util.List;

/**
 * token失效相关的遍测
 */
public class TokenInvalidationObserver implements DefaultLifecycleObserver {
    /**
     * Captured once in the constructor; when true, the find-phone path is skipped and an all-false
     * result is posted directly.
     */
    private final boolean diffEnabled;
    private final AccountInfo accountInfo;
    /**
     * Scoped to the activity, so other fragments of the same activity share its live data.
     */
    private RefreshTokenViewModel refreshViewModel;
    private IFindPhone phoneFinder;
    private final IDiffProvider diffProvider;
    private Fragment fragment;
    private ActivityResultLauncher<Boolean> logoutConfirmLauncher;
     /**
      * On success, the response is published to userinfoTokenLiveData and one page_type result is
      * posted, chosen by bound mobile first and then bound email. On error, the message is toasted
      * and an empty bundle is posted, so listeners must handle a missing page_type.
      */
     private final Observer<Resource<QueryUserinfoTokenBean.Response>> tokenQueryObserver = (resource -> {
            if (Resource.isSuccess(resource.status)
                    && resource.data != null) {
                refreshViewModel.userinfoTokenLiveData.setValue(resource.data);
                Bundle params = new Bundle();
                if (!TextUtils.isEmpty(resource.data.boundMobile)){
                    String boundMobile = resource.data.boundMobile;
                    List<LocalSimCardBean> simInfoList = PhoneNumberUtil.getSimInfo(this.fragment.requireContext());
                    boolean isSame = false;
                    // A SIM number matches when it ends with the bound mobile string; for example,
                    // bound "5678" matches SIM "13800005678". The first match stops the scan.
                    for (LocalSimCardBean simData : simInfoList) {
                        String mPhoneNum = simData.mPhone;
                        if (mPhoneNum.endsWith(boundMobile)) {
                            isSame = true;
                            break;
                        }
                    }
                    if (isSame) {
                        //跳转卡验
                        params.putString("page_type", "one_key_token");
                    } else {
                        params.putString("page_type", "MOBILE");
                    }
                    // With no SIM entries the loop never matches, so the page falls back to
                    // MOBILE.
                    this.fragment.getParentFragmentManager().setFragmentResult("page_type", params);
                } else if (!TextUtils.isEmpty(resource.data.boundEmail)) {
                    params.putString("page_type", "only_bind_mail");
                    this.fragment.getParentFragmentManager().setFragmentResult("page_type", params);
                } else {
                    params.putString("page_type", "not_bind");
                    this.fragment.getParentFragmentManager().setFragmentResult("page_type", params);
                }
            } else if (Resource.isError(resource.status)) {
                Logger.info("TokenInvalidationObserver","error " + resource.code + resource.message);
                //弹出错误
                ToastUtils.showToast(this.fragment.requireContext(), resource.message);
                this.fragment.getParentFragmentManager().setFragmentResult("page_type", Bundle.EMPTY);
            }
     });

    /**
     * Registers itself on the fragment's lifecycle, so onCreate attaches the view model observers.
     * requireActivity() here needs the fragment to be attached already.
     */
    public TokenInvalidationObserver(@NonNull ViewModelProvider.Factory viewModelFactory, @NonNull AccountInfo accountInfo, @NonNull Fragment fragment, @NonNull IDiffProvider diffProvider) {
        this.accountInfo = accountInfo;
        this.fragment = fragment;
        this.diffProvider = diffProvider;
        this.diffEnabled = diffProvider.isDiffSupported();
        refreshViewModel = ViewModelProviders.of(this.fragment.requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        this.fragment.getLifecycle().addObserver(this);
    }

    /**
     * 跳转至服务端查找设备页面，确认注销成功回调
     */
    private void launchLogoutConfirm() {
        // The fragment is started by now, too late for registerForActivityResult, so the launcher is
        // registered on the activity's registry, launched with false as input and released on its answer.
        logoutConfirmLauncher = fragment.requireActivity().getActivityResultRegistry().register("token_invalid_logout_confirm", new ActivityResultContract<Boolean, LogoutResultConfirm>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Boolean input) {
                // The diff provider builds the intent for the find-device page; launch passes
                // false as the input.
                return diffProvider.getDiffIntent(context,input);
            }

            @Override
            public LogoutResultConfirm parseResult(int resultCode, @Nullable Intent intent) {
                // The result maps as follows: a non-OK result gives (false, false), OK without
                // data gives (true, false), and OK with data gives (true, isClearData extra,
                // defaulting to false).
                if (resultCode != Activity.RESULT_OK) {
                    return new LogoutResultConfirm(false, false);
                } else {
                    if (intent == null) {
                        return new LogoutResultConfirm(true, false);
                    } else {
                        boolean isClearData = intent.getBooleanExtra("isClearData", false);
                        Logger.info("TokenInvalidationObserver","isClearData is " + isClearData);
                        return new LogoutResultConfirm(true, isClearData);
                    }
                }
            }
        }, result -> {
            // Unregistered on the first answer so a later call can register the same key again.
            // The logout and clean flags fill the third and fourth TokenInvalidBean slots.
            logoutConfirmLauncher.unregister();
            Bundle params = new Bundle();
            params.putParcelable("token_invalid_result", new TokenInvalidBean(false, false, result.mIsLogout, result.mIsClean));
            this.fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", params);
        });
        logoutConfirmLauncher.launch(false);
    }

    /**
     * 检测token是否失效
     */
    public void checkTokenValidity() {
        Logger.info("TokenInvalidationObserver","start");
        //失效检测
        String ssoId = accountInfo.getSsoid();
        String refreshTicket = accountInfo.getRefreshTicket();
        String token = accountInfo.getPrimaryToken();
        // An empty primary token falls back to the refresh ticket, so the query still carries a
        // credential when only the ticket is set.
        if (TextUtils.isEmpty(token)){
            token = refreshTicket;
        }
        // Status -1 is saved before the query is sent, whatever its result. The query's LiveData
        // is then observed by tokenQueryObserver for the fragment's lifecycle.
        refreshViewModel.saveAccountInfo(new UpdateLoginStatus(ssoId, "-1"));
        //查询userinfotoken
        refreshViewModel.refreshUserinfoToken(ssoId, refreshTicket, token).observe(fragment, tokenQueryObserver);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Every emission of verifyFlagLiveData enters this branch, whatever value it carries.
        refreshViewModel.verifyFlagLiveData.observe(owner, isSuccess -> {
            Logger.info("TokenInvalidationObserver","is_open " + diffEnabled);
            if (diffEnabled) {
                Bundle params = new Bundle();
                params.putParcelable("token_invalid_result", new TokenInvalidBean(false, false, false, false));
                this.fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", params);
            } else {
                // Created and observed once on the first emission that needs it, and reused after that.
                if (phoneFinder == null) {
                    phoneFinder = diffProvider.createFindPhone(this.fragment.getLifecycle());
                    phoneFinder.getPhoneResult().observe(owner, bindResult -> {
                        if (Resource.isSuccess(bindResult.status) && bindResult.data != null) {
                            Logger.info("TokenInvalidationObserver","bindResult.data " + bindResult.data);
                            // If the data is true, a result with only the second flag set is
                            // posted. If it is false, the logout confirmation page opens, and its
                            // answer posts the result instead.
                            if (bindResult.data) {
                                Bundle params = new Bundle();
                                params.putParcelable("token_invalid_result", new TokenInvalidBean(false, true, false, false));
                                this.fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", params);
                            } else {
                                launchLogoutConfirm();
                            }
                        } else if (Resource.isError(bindResult.status)) {
                            // A provider error is treated like data true and posts the same
                            // second-flag result; loading emissions post nothing.
                            Bundle params = new Bundle();
                            params.putParcelable("token_invalid_result", new TokenInvalidBean(false, true, false, false));
                            this.fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", params);
                        }
                    });
                }
            }
        });
        // Each emission saves status 1 for the account and posts a result with only the first flag
        // set.
        refreshViewModel.refreshFlagLiveData.observe(owner, aBoolean -> {
            refreshViewModel.saveAccountInfo(new UpdateLoginStatus(accountInfo.getSsoid(), "1"));
            Bundle params = new Bundle();
            params.putParcelable("token_invalid_result", new TokenInvalidBean(true, false, false, false));
            this.fragment.getParentFragmentManager().setFragmentResult("token_invalid_result", params);
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The launcher has no lifecycle of its own, so one still waiting for its answer is released here.
        if (logoutConfirmLauncher != null) {
            logoutConfirmLauncher.unregister();
        }
    }
}
