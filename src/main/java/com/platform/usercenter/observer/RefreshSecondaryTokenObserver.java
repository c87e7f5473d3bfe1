/*
 * Refreshes the secondary token and turns the outcome into one of several follow-ups: a
 * second_token_result fragment result, a kick-out dialog, finishing the activity, or a token
 * validity check. refreshSecondaryToken first waits for the view model's login info map. Then
 * handleSecondaryResult sends the refresh request with the account's ticket, primary token, ssoid
 * and user name, and observes its result. Each non-loading result is also traced through
 * AutoTrace.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.account.utils.ErrorCodeUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.diff.com.TokenEventTrack;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import java.util.TreeMap;

/**
 * 刷新secondaryToken
 *
 */

public class RefreshSecondaryTokenObserver {
    private final Fragment fragment;

    public RefreshSecondaryTokenObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 刷新secondary结果处理
     */
    private void handleSecondaryResult(@NonNull RefreshTokenViewModel refreshTokenViewModel,
                                       @NonNull String authToken, @NonNull AccountInfo accountInfo,
                                       @NonNull TokenInvalidationObserver tokenInvalidationObserver, @NonNull TreeMap<String, String> loginInfo) {
        // Runs on each emission of the login info map, so every emission calls
        // refreshSecondaryToken again and attaches another observer.
        refreshTokenViewModel.refreshSecondaryToken(accountInfo.getRefreshTicket(), accountInfo.getPrimaryToken(), accountInfo.getSsoid(), accountInfo.getUserName(), loginInfo)
                .observe(fragment, secondTokenResult -> {
                    if (Resource.isLoading(secondTokenResult.status)) {
                       //loading
                    } else {
                       // One bundle serves both result branches; on the error side it is filled
                       // only on the server-busy path.
                       Bundle result = new Bundle();
                        if (Resource.isSuccess(secondTokenResult.status)) {
                            AutoTrace.Companion.getInstance().upload(TokenEventTrack.refreshSecondaryTokenEvent("success"));
                            result.putString("second_token_result", "re_secondary_success");
                            fragment.getParentFragmentManager().setFragmentResult("second_token_result", result);
                        } else if (Resource.isError(secondTokenResult.status)) {
                            // The trace value joins code and message, so code 500 with message "x"
                            // gives "500x".
                            AutoTrace.Companion.getInstance().upload(TokenEventTrack.refreshSecondaryTokenEvent(secondTokenResult.code + secondTokenResult.message));
                            // Branches are checked in order. First, the closeFindMyPhone flag wins
                            // whatever the code is. Next, 1120110 counts as server busy only when
                            // authToken is non-empty and differs from the host package name. Next,
                            // a code that is neither a token-invalid code nor 4010000 finishes the
                            // activity. Everything else runs a token validity check.
                            if (secondTokenResult.data != null
                                    && secondTokenResult.data.errorData != null
                                    && secondTokenResult.data.errorData.closeFindMyPhone) {
                                //kick out
                                Logger.info("RefreshSecondaryTokenObserver","kick_out");
                                new KickOutObserver(fragment).showKickOutDialog(refreshTokenViewModel);
                            } else if (1120110 == secondTokenResult.code && !TextUtils.isEmpty(authToken) && !fragment.requireActivity().getPackageName().equals(authToken)) {
                                // For example, code 1120110 with an empty authToken skips this
                                // branch and falls through to the token-code checks below.
                                Logger.info("RefreshSecondaryTokenObserver","server busy");
                                result.putString("second_token_result", "result_error_server_busy");
                                fragment.getParentFragmentManager().setFragmentResult("second_token_result", result);
                            } else if (!ErrorCodeUtils.isTokenInvalidCode(secondTokenResult.code)
                                    && 4010000 != secondTokenResult.code) {
                                Logger.warn("RefreshSecondaryTokenObserver", "token upgrade fail =" + secondTokenResult.code);
                                fragment.requireActivity().finish();
                            } else {
                                tokenInvalidationObserver.checkTokenValidity();
                            }
                        }
                    }
                });

    }

    /**
     * 刷新secondaryToken
     */
    public void refreshSecondaryToken(@NonNull final RefreshTokenViewModel refreshTokenViewModel,
                                      @NonNull String authToken, @NonNull AccountInfo accountInfo, @NonNull TokenInvalidationObserver tokenInvalidationObserver) {
        Logger.info("RefreshSecondaryTokenObserver", "launch");
        // The login info map supplies extra parameters for the refresh request, so no request is
        // sent until the map emits.
        refreshTokenViewModel.getLoginInfoMap().observe(fragment, loginInfo -> {
            handleSecondaryResult(refreshTokenViewModel, authToken, accountInfo, tokenInvalidationObserver, loginInfo);
        });
    }
}
