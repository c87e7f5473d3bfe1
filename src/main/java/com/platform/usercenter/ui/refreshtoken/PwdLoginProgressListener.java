/*
 * Forwards web-page callbacks to the password login fragment. Start and finish post loading
 * progress to the shared diff view model, and errors are shown either through the fragment's login
 * error display or as a toast.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.text.TextUtils;

import com.platform.usercenter.AccountWebNavigator;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.tools.ui.ToastUtils;

class PwdLoginProgressListener implements AccountWebNavigator.WebPageCallback {
    final RefreshTokenPwdLoginFragment fragment;

    PwdLoginProgressListener(RefreshTokenPwdLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false));
    }

    @Override
    public void onError(int error) {
        fragment.showLoginError(error);
    }

    @Override
    public void onFinish() {
        // Start and finish post the same loading text and differ only in the boolean passed to
        // ProgressBean.create.
        fragment.diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, true));

    }

    @Override
    public void onServerError(String responseCode, String errorMsg) {
        // A non-empty server message is toasted together with its response code. A null or empty
        // message falls back to the fragment's login error with a fixed code.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.error_tips_from_server, errorMsg, responseCode));
        } else {
            fragment.showLoginError(6);
        }
    }
}
