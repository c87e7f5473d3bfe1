/*
 * Declares entry points to open the account center, start login, and observe login state as
 * LiveData of JSON results, which the account executors read.
 */
package com.platform.usercenter.uws.account.api;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.uws.core.UwsResult;

import org.json.JSONObject;

public interface AccountService {

    void openAccountCenter(Context context);

    void login(Context context);

    LiveData<UwsResult<JSONObject>> observeLoginState(Context context);
}
