/*
 * Broadcast receiver that turns an account broadcast into one Callback invocation and then
 * detaches itself. Before the broadcast arrives, a caller sets the callback and, optionally, the
 * LocalBroadcastManager it registered with. An action equal to ActionMatcher.getAction is handed
 * to AccountOperationUtils.handleIntent; a logout action, either the provider's action or the
 * literal account_logout one, becomes a BizResponse<Boolean>. After handling, the receiver
 * unregisters and clears its callback and manager.
 */
package com.heytap.msp.account.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.msp.account.common.AccountConstant.UserEntityResult;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.common.action.ActionMatcher;

public class AccountReceiver extends BroadcastReceiver {

  private static final String TAG = AccountReceiver.class.getSimpleName();
  private LocalBroadcastManager localBroadcastManager;
  private Callback callback;
  public static final String OWN_LOGOUT_ACTION = UCAccountXor8Provider.getProviderUsercenterAccountLogoutXor8();

  public AccountReceiver() {
  }

  public void setCallback(Callback mCallback) {
    callback = mCallback;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    LogUtils.d(TAG, "action:" + action + "OWN_ACTION:" + OWN_LOGOUT_ACTION + "HEYTAP_ACTION:" + "com.heytap.usercenter.account_logout");
    Bundle bundle = intent.getExtras();
    // Read before any branch; the entity is null when the intent carries no extras.
    UserEntity userEntity = bundle == null ? null : (UserEntity) bundle.getParcelable("EXTRA_RESULT_ACCOUNT_ENTITY");
    if (ActionMatcher.getAction().equals(action)) {
      AccountOperationUtils.handleIntent(intent, callback);
      if (null != localBroadcastManager) {
        localBroadcastManager.unregisterReceiver(this);
      }
      setCallback(null);
      setLocalBroadcastManager(null);
    }

    if (OWN_LOGOUT_ACTION.equals(action) || "com.heytap.usercenter.account_logout".equals(action)) {
      LogUtils.d(TAG, "user  logout callback" + action);
      LogUtils.d(TAG, "user  logout callback entity" + (userEntity == null ? "null" : GsonUtils.toJson(userEntity)));
      // With no callback set, a logout broadcast is ignored and the receiver stays registered.
      if (callback != null) {
        BizResponse<Boolean> rsp = new BizResponse<Boolean>();
        if (userEntity != null) {
          if (userEntity.getResult() == UserEntityResult.REQ_CANCEL) {
            LogUtils.d(TAG, "user cancel logout callback");
            rsp.setCode(userEntity.getResult());
            rsp.setMessage(userEntity.getResultMsg());
            rsp.setResponse(false);
          } else if (userEntity.getResult() == UserEntityResult.REQ_SUCCESS) {
            LogUtils.d(TAG, "logout success callback");
            rsp.setCode(0);
            rsp.setMessage("account logout success");
            rsp.setResponse(true);
          } else {
            // Any other result sets only the REQ_PARAM_ERROR code, with no message and no response
            // value.
            rsp.setCode(UserEntityResult.REQ_PARAM_ERROR);
          }
        } else {
          // A logout broadcast without an entity counts as success: code 0, response true.
          rsp.setCode(0);
          rsp.setMessage("account logout success");
          rsp.setResponse(true);
        }
        callback.callback(rsp);
        if (null != localBroadcastManager) {
          localBroadcastManager.unregisterReceiver(this);
        }
        // context.unregisterReceiver throws IllegalArgumentException if this receiver was never
        // registered on that context, so this path needs a context registration.
        context.unregisterReceiver(this);
        callback = null;
        setLocalBroadcastManager(null);
        setCallback(null);
      }
    }
  }

  public void setLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
    this.localBroadcastManager = localBroadcastManager;
  }

  public Callback getCallback() {
    return callback;
  }
}
