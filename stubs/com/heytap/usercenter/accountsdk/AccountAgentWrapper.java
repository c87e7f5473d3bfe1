// Stand-in for the vendor account SDK's agent that talks to a separately installed account app
// (com.heytap.usercenter.accountsdk.AccountAgentWrapper, not served by any registry). No such app exists
// here, so every answer is "not logged in", and requests get the SDK's "user center not present" reply.
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.basic.env.EnvConfig;

public class AccountAgentWrapper implements AccountAgentInterface {
    private static final int NO_USER_CENTER = 30003043;

    @Override
    public void init(Context context, IStatistics statistics, EnvConfig envConfig) {
    }

    @Override
    public AccountEntity getAccountEntity(Context context, String packageTag) {
        return null;
    }

    @Override
    public String getAccountName(Context context, String packageTag) {
        return "";
    }

    @Override
    public AccountResult getAccountResult(Context context, String packageTag) {
        AccountResult result = new AccountResult();
        result.setResultCode(NO_USER_CENTER);
        result.setResultMsg("usercenter is not exist!");
        return result;
    }

    @Override
    public void getSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        if (callback != null) {
            SignInAccount account = new SignInAccount();
            account.isLogin = false;
            account.resultCode = "1001";
            account.resultMsg = StatusCodeUtil.matchResultMsg("1001");
            callback.onReqFinish(account);
        }
    }

    @Override
    public String getToken(Context context, String packageTag) {
        return null;
    }

    @Override
    public String getUserName(Context context, String packageTag) {
        return null;
    }

    @Override
    public boolean isLogin(Context context, String packageTag) {
        return false;
    }

    @Override
    public boolean isSupportAccountCountry(Context context) {
        return false;
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        return false;
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        return false;
    }

    @Override
    public String reqAccountCountry(Context context) {
        return "";
    }

    @Override
    public void reqLogout(Context context, String packageTag) {
    }

    @Override
    public void reqReSignin(Context context, Handler callback, String packageTag) {
        reply(callback);
    }

    @Override
    public void reqSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        getSignInAccount(context, packageTag, callback);
    }

    @Override
    public void reqToken(Context context, Handler callback, String packageTag) {
        reply(callback);
    }

    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
    }

    @Override
    public void startAccountSettingActivity(Context context, String packageTag) {
    }

    private static void reply(Handler callback) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.obj = new UserEntity(NO_USER_CENTER, "usercenter is not exist!", "", "");
            callback.sendMessage(msg);
        }
    }
}
