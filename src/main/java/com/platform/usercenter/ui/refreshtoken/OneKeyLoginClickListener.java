/*
 * Click handler for the one-key login screen. Each click asks the fragment's view model to send a
 * mobile verification code for the response's next-process token, and the result goes to the
 * fragment's send-code observer.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.view.View;

import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.tools.ui.SafeClickListener;

class OneKeyLoginClickListener extends SafeClickListener {
    final RefreshTokenOneKeyFragment fragment;
    final QueryUserinfoTokenBean.Response response;

    OneKeyLoginClickListener(RefreshTokenOneKeyFragment fragment, QueryUserinfoTokenBean.Response response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onSafeClick(View v) {
        fragment.viewModel.sendVerifyCode(response.nextProcessToken, "MOBILE")
                .observe(fragment.getViewLifecycleOwner(), fragment.sendCodeObserver);
    }
}
