// Stand-in for the vendor account SDK's static facade (com.heytap.usercenter.accountsdk.AccountAgent, not served
// by any registry): it keeps the agent registered with it and hands every call to that agent. With no agent
// registered it answers "not logged in" (false, null, ""): it never invents a user.
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.os.Handler;

import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.platform.usercenter.basic.env.EnvConfig;

public final class AccountAgent {
    private static volatile AccountAgentInterface agent;
    private static volatile IStatistics statistics;

    private AccountAgent() {
    }

    public static synchronized void register(Context context, AccountAgentInterface accountAgent, IStatistics trace, EnvConfig envConfig) {
        agent = accountAgent;
        statistics = trace;
        if (accountAgent != null) {
            accountAgent.init(context, trace, envConfig);
        }
    }

    public static AccountAgentInterface getAgent() {
        return agent;
    }

    public static IStatistics getStatistics() {
        return statistics;
    }

    public static boolean isLogin(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        return a != null && a.isLogin(context, packageTag);
    }

    public static String getToken(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        return a != null ? a.getToken(context, packageTag) : null;
    }

    public static String getUserName(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        return a != null ? a.getUserName(context, packageTag) : null;
    }

    public static String getAccountName(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        return a != null ? a.getAccountName(context, packageTag) : null;
    }

    public static AccountEntity getAccountEntity(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        return a != null ? a.getAccountEntity(context, packageTag) : null;
    }

    public static AccountResult getAccountResult(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        return a != null ? a.getAccountResult(context, packageTag) : null;
    }

    public static void reqToken(Context context, Handler callback, String packageTag) {
        AccountAgentInterface a = agent;
        if (a != null) {
            a.reqToken(context, callback, packageTag);
        }
    }

    public static void reqReSignin(Context context, Handler callback, String packageTag) {
        AccountAgentInterface a = agent;
        if (a != null) {
            a.reqReSignin(context, callback, packageTag);
        }
    }

    public static void reqLogout(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        if (a != null) {
            a.reqLogout(context, packageTag);
        }
    }

    public static void startAccountSettingActivity(Context context, String packageTag) {
        AccountAgentInterface a = agent;
        if (a != null) {
            a.startAccountSettingActivity(context, packageTag);
        }
    }

    public static String reqAccountCountry(Context context) {
        AccountAgentInterface a = agent;
        return a != null ? a.reqAccountCountry(context) : null;
    }

    public static boolean isSupportAccountCountry(Context context) {
        AccountAgentInterface a = agent;
        return a != null && a.isSupportAccountCountry(context);
    }

    public static void getSignInAccount(Context context, String packageTag, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        AccountAgentInterface a = agent;
        if (a != null) {
            a.getSignInAccount(context, packageTag, callback);
        } else if (callback != null) {
            SignInAccount account = new SignInAccount();
            account.isLogin = false;
            account.resultCode = "1001";
            account.resultMsg = com.heytap.usercenter.accountsdk.utils.StatusCodeUtil.matchResultMsg("1001");
            callback.onReqFinish(account);
        }
    }
}
