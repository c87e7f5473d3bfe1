/*
 * Declares per-app account operations: setting an app id, starting auth with a behavior string,
 * checking or requesting scope permissions, and reading account and token info as JSON.
 */
package com.platform.usercenter.uws.account.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.UwsResult;

import org.json.JSONObject;

public interface AccountOperations {

    void setAppId(String appId);

    void startAuth(Context context, String behavior);

    /**
     * Unlike checkPermissions, the outcome arrives later through the returned LiveData rather than
     * as a return value.
     */
    LiveData<UwsResult<JSONObject>> requestPermissions(FragmentActivity activity, String[] scopeArray);

    JSONObject getAccountInfo();

    boolean checkPermissions(Context context, String[] scopArray);

    JSONObject getTokenInfo(String scopes);
}
