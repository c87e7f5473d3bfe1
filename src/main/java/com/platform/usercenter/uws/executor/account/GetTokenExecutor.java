/*
 * Serves the getToken JS API for the vip product by observing the account service's login state
 * and, on a successful result with data, building the reply on a background thread. transfer
 * splits the login JSON into raw token and ssoid, user info, and SHA-256 hashes of token and
 * ssoid, puts each group into a ScopedCache under its own score, and lets getMapsUpTo with
 * getScore(3) choose which groups go into the reply.
 */
package com.platform.usercenter.uws.executor.account;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.common.executor.BackgroundExecutor;
import androidx.annotation.Keep;
import com.platform.usercenter.uws.account.api.AccountService;
import com.platform.usercenter.uws.base.UwsConstants;
import com.platform.usercenter.uws.base.annotation.UwsPermission;
import com.platform.usercenter.uws.base.cache.ScopedCache;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.core.UwsResult;
import com.platform.usercenter.uws.core.exception.UwsHandleException;
import com.platform.usercenter.uws.core.exception.UwsNotImplementException;
import com.platform.usercenter.uws.util.HashUtils;
import com.platform.usercenter.uws.util.UwsJsonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "getToken", product = "vip")
@Keep
@UwsPermission(permissionType = 3, score = 20)
public class GetTokenExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface iJsApiFragmentInterface,
                                      JsApiObject jsApiObject,
                                      IJsApiCallback iJsApiCallback) throws JSONException, UwsNotImplementException, UwsHandleException {
        AccountService service = serviceManager.getAccountService();
        if (service != null) {
            LiveData<UwsResult<JSONObject>> result = service.observeLoginState(iJsApiFragmentInterface.getActivity());
            // The observer is tied to the activity's lifecycle, so each new login state emitted
            // while it is active triggers another reply through the same callback.
            result.observe(iJsApiFragmentInterface.getActivity(), uwsResult -> {
                if (uwsResult.success && uwsResult.data != null) {
                    // JSON assembly and hashing run on the background executor, and invokeSuccess
                    // is called from that thread.
                    BackgroundExecutor.execute(() -> {
                        JSONObject jsonObject = transfer(uwsResult.data);
                        invokeSuccess(iJsApiCallback, jsonObject);
                    });
                } else {
                    // Reached both for a failed result and for a successful one with null data.
                    invokeFail(iJsApiCallback);
                }
            });
        } else {
            // A missing account service fails the call by exception instead of through the
            // callback.
            throw new UwsNotImplementException("IUwsAccountService not impl");
        }
    }

    protected JSONObject transfer(JSONObject authResultJson) {
        Map<String, String> token = new ArrayMap<>();
        // optString returns an empty string for an absent key, so every map below always holds all
        // its keys.
        final String secondaryToken = authResultJson.optString("secondaryToken");
        final String ssoid = authResultJson.optString("ssoid");
        token.put("token", secondaryToken);
        token.put("ssoid", ssoid);

        Map<String, String> userInfo = new ArrayMap<>();
        userInfo.put("accountName", authResultJson.optString("accountName"));
        userInfo.put("country", authResultJson.optString("country"));

        Map<String, String> tokenHash = new ArrayMap<>();
        // The hashed entries use the raw key names with UwsConstants.SUFFIX_S appended.
        tokenHash.put("token" + UwsConstants.SUFFIX_S, HashUtils.hashSha256(secondaryToken));
        tokenHash.put("ssoid" + UwsConstants.SUFFIX_S, HashUtils.hashSha256(ssoid));

        ScopedCache<String> scopedCache = new ScopedCache<>();
        // Scores 60, 50 and 20 tag the raw token, user info and hashes, and how they compare with
        // getScore(3) in getMapsUpTo decides which groups are returned.
        scopedCache.putMap(60, token);
        scopedCache.putMap(50, userInfo);
        scopedCache.putMap(20, tokenHash);

        return UwsJsonUtils.toJsonObject(scopedCache.getMapsUpTo(getScore(3)));
    }
}
