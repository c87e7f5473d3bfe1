package com.calrario.usercenter.webview.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.diff.open.AccountAgentHelper;
import com.platform.usercenter.ui.UserSettingGuideActivity;
import com.platform.usercenter.uws.account.api.AccountService;
import com.platform.usercenter.uws.core.UwsResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account service of the web pages' bridge: the login state comes from the account
 * center's own store; opening the account center and logging in start its screens.
 */
public class UcAccountService implements AccountService {

    @Override
    public void openAccountCenter(Context context) {
        Intent intent = new Intent(context, UserSettingGuideActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void login(Context context) {
        AccountAgentHelper.startLoginActivity(context, false, context.getPackageName());
    }

    /**
     * One answer, at once: success with the account's fields when an account is stored, success
     * with no data otherwise.
     */
    @Override
    public LiveData<UwsResult<JSONObject>> observeLoginState(Context context) {
        MutableLiveData<UwsResult<JSONObject>> liveData = new MutableLiveData<>();
        UwsResult<JSONObject> result = new UwsResult<>();
        result.success = true;
        UcAccountEntity entity = UcAccountApiProvider.checkHasAccount() ? UcAccountApiProvider.getAccountEntity() : null;
        if (entity != null) {
            JSONObject data = new JSONObject();
            try {
                data.put("secondaryToken", entity.authToken);
                data.put("authToken", entity.authToken);
                data.put("ssoid", entity.ssoid);
                data.put("accountName", TextUtils.isEmpty(entity.accountName) ? "" : entity.accountName);
                data.put("country", TextUtils.isEmpty(entity.country) ? "" : entity.country);
                result.data = data;
            } catch (JSONException e) {
                result.success = false;
                result.message = e.getMessage();
            }
        }
        liveData.setValue(result);
        return liveData;
    }
}
