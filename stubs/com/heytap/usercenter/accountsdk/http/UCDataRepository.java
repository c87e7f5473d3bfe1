// Stand-in for the vendor account SDK's user-info repository (com.heytap.usercenter.accountsdk.http.UCDataRepository).
// The vendor's user-info server can't be had here, so the profile is built from what the registered agent (the
// account center's own local store) holds for the signed-in account, cached like the SDK does, and handed back.
package com.heytap.usercenter.accountsdk.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;

public final class UCDataRepository {
    /** How long a profile built here may be served from the cache. */
    private static final long CACHE_MS = 10 * 60 * 1000L;

    private UCDataRepository() {
    }

    public static void reqAccountInfo(Context context, String authToken, AccountEntity entity, String tag,
                                      AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        SignInAccount account = new SignInAccount();
        if (entity == null || TextUtils.isEmpty(authToken)) {
            account.isLogin = false;
            account.resultCode = "1001";
            account.resultMsg = StatusCodeUtil.matchResultMsg("1001");
        } else {
            AccountResult result = AccountAgent.getAccountResult(context, tag);
            if (AccountAgent.isLogin(context, tag) && result.getResultCode() != 30001001) {
                // Signed in, but not yet in the account center's record the profile is read from,
                // which follows its store a moment after a sign-in: read again after a round on the
                // worker thread, rather than answer (and cache) a profile without the name.
                new AccountAsyncTask(context, tag) {
                    @Override
                    public void onPostExecute(AccountEntity accountEntity) {
                        reqAccountInfo(context, authToken, entity, tag, callback);
                    }
                };
                return;
            }
            BasicUserInfo info = new BasicUserInfo();
            info.ssoid = entity.ssoid;
            info.accountName = entity.accountName;
            String userName = AccountAgent.getUserName(context, tag);
            info.userName = !TextUtils.isEmpty(userName) ? userName : (result != null ? result.getOldUserName() : null);
            info.avatarUrl = result != null ? result.getAvatar() : null;
            info.validTime = System.currentTimeMillis() + CACHE_MS;
            AccountPrefUtils.saveUserInfo(context, TextUtils.isEmpty(entity.ssoid) ? entity.accountName : entity.ssoid, info);
            account.isLogin = true;
            account.token = authToken;
            account.userInfo = info;
            account.resultCode = "1000";
            account.resultMsg = StatusCodeUtil.matchResultMsg("1000");
        }
        post(callback, account);
    }

    public static void postReqAccountInfoCache(Context context, AccountEntity entity,
                                               AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        SignInAccount account = new SignInAccount();
        BasicUserInfo info = entity == null ? null
                : AccountPrefUtils.getUserInfo(context, TextUtils.isEmpty(entity.ssoid) ? entity.accountName : entity.ssoid);
        if (info == null) {
            reqAccountInfo(context, entity == null ? null : entity.authToken, entity, "", callback);
            return;
        }
        account.isLogin = true;
        account.token = entity.authToken;
        account.userInfo = info;
        account.resultCode = "2000";
        account.resultMsg = StatusCodeUtil.matchResultMsg("2000");
        post(callback, account);
    }

    private static void post(AccountNameTask.onReqAccountCallback<SignInAccount> callback, SignInAccount account) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onReqFinish(account);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onReqFinish(account));
        }
    }
}
