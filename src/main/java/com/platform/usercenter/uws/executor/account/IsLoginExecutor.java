/*
 * Answers the isLogin JS API for the vip product by observing the account service's login state
 * and reporting whether a non-empty secondaryToken is present. The reply carries isLogin as the
 * string "true" or "false", not a JSON boolean, and a failed state gives a plain failure.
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

@JsApi(method = "isLogin", product = "vip")
@Keep
@UwsPermission(permissionType = 3, score = 40)
public class IsLoginExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface iJsApiFragmentInterface,
                                      JsApiObject jsApiObject,
                                      IJsApiCallback iJsApiCallback) throws JSONException, IllegalArgumentException {
        // The observer stays attached for the activity's lifecycle, so each later login state
        // sends another reply through the same callback.
        serviceManager.getAccountService().observeLoginState(iJsApiFragmentInterface.getActivity()).observe
                (iJsApiFragmentInterface.getActivity(), uwsResult -> {
                    if (uwsResult.success) {
                        try {
                            // Example: null data, or data {"secondaryToken":""}, gives login
                            // false; any non-empty secondaryToken gives true.
                            boolean login = uwsResult.data != null && !TextUtils.isEmpty(uwsResult.data.optString("secondaryToken"));
                            final JSONObject returnData = new JSONObject();
                            returnData.put("isLogin", login ? "true" : "false");
                            invokeSuccess(iJsApiCallback, returnData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A JSON error becomes a failure with code 5000 and the exception's
                            // message.
                            invokeFail(iJsApiCallback, 5000, e.getMessage());
                        }
                    } else {
                        // A failed login-state result reports a plain failure without a reply
                        // body.
                        invokeFail(iJsApiCallback);
                    }
                });
    }
}
