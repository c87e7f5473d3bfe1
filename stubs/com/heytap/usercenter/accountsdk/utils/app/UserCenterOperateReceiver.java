// Stand-in for the vendor account SDK's receiver of account broadcasts
// (com.heytap.usercenter.accountsdk.utils.app.UserCenterOperateReceiver): on logout it drops the cached profiles;
// the account center's answer to a token request (its UserEntity) goes to the agent registered with AccountAgent.
package com.heytap.usercenter.accountsdk.utils.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.utils.UCAccountXor8Provider;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.common.codec.Base64Helper;
import com.platform.usercenter.navigation.LegacyConstants;

public class UserCenterOperateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (UCAccountXor8Provider.ACTION_USERCENTER_ACCOUNT_LOGOUT.equals(action)
                || UCAccountXor8Provider.getProviderUsercenterAccountLogoutXor8().equals(action)
                || UCAccountXor8Provider.getProviderUsercenterAccountLogoutComponentSafeXor8().equals(action)) {
            context.getSharedPreferences("accountsdk_user_info", Context.MODE_PRIVATE).edit().clear().apply();
        } else if (LegacyConstants.clientKey.equals(action)
                && intent.getBooleanExtra("extra_broadcast_action_userentity_key_need_callback", false)) {
            UserEntity userEntity = UserEntity.fromJson(
                    Base64Helper.base64Decode(intent.getStringExtra("extra_broadcast_action_userentity_key")));
            AccountAgentInterface agent = AccountAgent.getAgent();
            if (userEntity != null && agent != null) {
                agent.sendSingleReqMessage(userEntity);
            }
        }
    }
}
