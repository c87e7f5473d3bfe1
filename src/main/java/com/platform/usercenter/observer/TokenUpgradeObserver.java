/*
 * Runs a token upgrade for an account through RefreshTokenViewModel.diffLogin and turns the
 * outcome into one of three things: a fragment result, a token validity check, or closing the
 * activity. The LiveData is observed with the fragment as owner, so updates stop when the
 * fragment's lifecycle ends, and loading states are skipped.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.account.utils.ErrorCodeUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.diff.com.TokenEventTrack;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

/**
 * token升级
 */
public class TokenUpgradeObserver {
    private final Fragment fragment;

    public TokenUpgradeObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public void observeTokenUpgrade(@NonNull RefreshTokenViewModel viewModel, @NonNull AccountInfo accountInfo, @NonNull TokenInvalidationObserver invalidationObserver) {
        Logger.verbose("TokenUpgradeObserver", "start");
        // token升级
        viewModel.diffLogin(accountInfo.getSsoid(), accountInfo.getRefreshTicket(), "", accountInfo.getUserName(), "", true).observe(fragment, objectResource -> {
            if (Resource.isLoading(objectResource.status)) {
                return;
            }
            Bundle bundle = new Bundle();
            // A success without data matches neither branch and produces no result.
            if (Resource.isSuccess(objectResource.status) && objectResource.data != null) {
                bundle.putBoolean("upgrade_result", true);
                AutoTrace.Companion.getInstance().upload(TokenEventTrack.tokenUpgradeEvent("success"));
                // The parent fragment manager delivers the "upgrade_result" bundle to listeners
                // registered for that key.
                fragment.getParentFragmentManager().setFragmentResult("upgrade_result", bundle);
            } else if (Resource.isError(objectResource.status)) {
                // The trace label joins code and message, so 3005 and "fail" give "3005fail".
                AutoTrace.Companion.getInstance().upload(TokenEventTrack.tokenUpgradeEvent(objectResource.code + objectResource.message));
                if (3005 == objectResource.code) {
                    bundle.putBoolean("upgrade_result", false);
                    fragment.getParentFragmentManager().setFragmentResult("upgrade_result", bundle);
                } else if (ErrorCodeUtils.isIgnoredErrorCode(objectResource.code) ||
                        4010000 == objectResource.code) {
                    // Ignored codes and 4010000 hand the decision to the invalidation observer
                    // instead of reporting a result.
                    invalidationObserver.checkTokenValidity();
                } else {
                    Logger.warn("TokenUpgradeObserver", "token upgrade fail =" + objectResource.code);
                    // Any other error ends the hosting activity; requireActivity throws if the
                    // fragment is detached.
                    fragment.requireActivity().finish();
                }
            }
        });
    }
}
