// Stand-in for the vendor account SDK's agent interface (com.heytap.usercenter.accountsdk, not served by any
// registry): the contract an account provider registered with AccountAgent fulfils, as SDKAccountAgentWrapper implements it.
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.basic.env.EnvConfig;

public interface AccountAgentInterface {
    void init(Context context, IStatistics statistics, EnvConfig envConfig);

    AccountEntity getAccountEntity(Context context, String packageTag);

    String getAccountName(Context context, String packageTag);

    AccountResult getAccountResult(Context context, String packageTag);

    void getSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback);

    String getToken(Context context, String packageTag);

    String getUserName(Context context, String packageTag);

    boolean isLogin(Context context, String packageTag);

    boolean isSupportAccountCountry(Context context);

    boolean isVersionUpV320(Context context);

    boolean hasUserCenterApp(Context context);

    String reqAccountCountry(Context context);

    void reqLogout(Context context, String packageTag);

    void reqReSignin(Context context, Handler callback, String packageTag);

    void reqSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback);

    void reqToken(Context context, Handler callback, String packageTag);

    void sendSingleReqMessage(UserEntity userEntity);

    void startAccountSettingActivity(Context context, String packageTag);
}
