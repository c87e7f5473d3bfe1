// Stand-in for the vendor account SDK's receiver of account broadcasts
// (com.heytap.usercenter.accountsdk.utils.app.UserCenterOperateReceiver): on logout it drops the cached profiles.
package com.heytap.usercenter.accountsdk.utils.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;

public class UserCenterOperateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (UCAccountXor8Provider.ACTION_USERCENTER_ACCOUNT_LOGOUT.equals(action)
                || UCAccountXor8Provider.getProviderUsercenterAccountLogoutXor8().equals(action)
                || UCAccountXor8Provider.getProviderUsercenterAccountLogoutComponentSafeXor8().equals(action)) {
            context.getSharedPreferences("accountsdk_user_info", Context.MODE_PRIVATE).edit().clear().apply();
        }
    }
}
