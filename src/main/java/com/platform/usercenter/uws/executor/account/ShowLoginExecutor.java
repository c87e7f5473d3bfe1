/*
 * Handles the showLogin JS API for the vip product: once the login state arrives, it opens the
 * account center when an authToken is present and starts login otherwise, then reports success. It
 * checks authToken, whereas isLogin and getToken read secondaryToken.
 */
package com.platform.usercenter.uws.executor.account;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import androidx.annotation.Keep;
import com.platform.usercenter.uws.base.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "showLogin", product = "vip")
@Keep
@UwsPermission(permissionType = 3, score = 10)
public class ShowLoginExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) throws JSONException, IllegalArgumentException {
        serviceManager.getAccountService().observeLoginState(iJsApiFragmentInterface.getActivity()).observe(iJsApiFragmentInterface.getActivity(), uwsResult -> {
            if (uwsResult.success) {
                // Null data or an empty authToken counts as logged out and routes to login.
                if (uwsResult.data != null && !TextUtils.isEmpty(uwsResult.data.optString("authToken"))) {
                    serviceManager.getAccountService().openAccountCenter(iJsApiFragmentInterface.getActivity());
                } else {
                    serviceManager.getAccountService().login(iJsApiFragmentInterface.getActivity());
                }
                // Success means only that a page was opened, not that the user has logged in.
                invokeSuccess(iJsApiCallback);
            } else {
                // A failed login-state result opens neither page.
                invokeFail(iJsApiCallback);
            }
        });
    }
}
