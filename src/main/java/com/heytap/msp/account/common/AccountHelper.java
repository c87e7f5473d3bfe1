/*
 * Wraps the account SDK's AccountAgent calls in static helpers that report each outcome to a
 * Callback as a BizResponse. The response code is 0 on success; otherwise it carries the SDK's own
 * result code or a fixed error code: 21001 for an unrecognised reply, 21007 for a null or empty
 * value, and 21005 when a sign-in result code is not numeric. Plain queries build and deliver
 * their response at once. Token, re-sign-in and sign-in-account requests answer later through a
 * Handler or an SDK callback. Two static AccountReceiver fields hold the current cancel-login and
 * logout listeners, and logoutWithCallback installs the logout listener before it asks for logout.
 */
package com.heytap.msp.account.common;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.account.common.AccountConstant.SignInAccountResultCode;
import com.heytap.msp.account.common.AccountConstant.UserEntityResult;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.msp.sdk.base.common.util.DeviceUtils;
import com.heytap.msp.sdk.base.common.util.MaskUtils;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.core.handler.HandlerFactory;
import com.platform.usercenter.common.action.ActionMatcher;

public class AccountHelper {
    private static final String LOG_TAG = "a";
    /**
     * Current receiver for cancel-login broadcasts; each registerBroadcastReceiver call with
     * "cancel_login_broadcast" replaces it, so at most one is kept.
     */
    private static AccountReceiver loginReceiver;
    /**
     * Current logout receiver; unlike loginReceiver it is registered with both the
     * LocalBroadcastManager and the Context, so both registrations are undone when it is replaced.
     */
    private static AccountReceiver logoutReceiver;

    /**
     * Maps broadcastName to a receiver slot and installs a fresh AccountReceiver carrying
     * callback; any other name does nothing. Registering the same name again drops the old
     * receiver, so only the latest callback hears the broadcast.
     */
    public static void registerBroadcastReceiver(Context context, String broadcastName, Callback callback) {
        // which starts at the char value 65535, meaning no known name has matched yet.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context); char which = 65535;
        // The hashCode switch narrows the candidates and equals confirms the match, so another
        // string with a colliding hash leaves which unchanged and nothing is registered.
        switch (broadcastName.hashCode()) {
            case -1387457460:
                if (broadcastName.equals("logout_broadcast")) {
                    which = 1; break;
                }
                break;
            case 1573565350:
                if (broadcastName.equals("cancel_login_broadcast")) {
                    which = 0;
                    break;
                }
                break;
        }
        if (which == 0) {
            // The old receiver is unregistered only while it still holds a callback; one whose
            // callback is already null is just discarded.
            if (loginReceiver != null) {
                if (loginReceiver.getCallback() != null) {
                    broadcastManager.unregisterReceiver(loginReceiver);
                    loginReceiver.setCallback(null);
                    loginReceiver.setLocalBroadcastManager(null);
                }
                loginReceiver = null;
            }
            // The cancel-login receiver listens only on the local broadcast manager, for the
            // action given by ActionMatcher.cancelLoginAction().
            loginReceiver = new AccountReceiver();
            loginReceiver.setCallback(callback);
            loginReceiver.setLocalBroadcastManager(broadcastManager);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ActionMatcher.cancelLoginAction());
            broadcastManager.registerReceiver(loginReceiver, intentFilter);
        } else if (which == 1) {
            // The logout receiver is registered in two places below, so replacing it removes both
            // registrations before clearing its callback.
            if (logoutReceiver != null) {
                if (logoutReceiver.getCallback() != null) {
                    broadcastManager.unregisterReceiver(logoutReceiver);
                    context.unregisterReceiver(logoutReceiver);
                    logoutReceiver.setCallback(null);
                    logoutReceiver.setLocalBroadcastManager(null);
                }
                logoutReceiver = null;
            }
            // No LocalBroadcastManager is set on this receiver; the same filter, with the
            // receiver's own logout action and the account-logout action, is registered both
            // locally and with the Context so a logout broadcast sent either way reaches the
            // callback.
            logoutReceiver = new AccountReceiver();
            logoutReceiver.setCallback(callback);
            IntentFilter logoutFilter = new IntentFilter();
            logoutFilter.addAction(AccountReceiver.OWN_LOGOUT_ACTION);
            logoutFilter.addAction("com.heytap.usercenter.account_logout");
            broadcastManager.registerReceiver(logoutReceiver, logoutFilter);
            context.registerReceiver(logoutReceiver, logoutFilter);
        }
    }

    /**
     * Reports code 0 whatever token value comes back, so callers must check the token themselves.
     */
    public static void getToken(Context context, final Callback callback) {
        String token = AccountAgent.getToken(context, "");
        // Only a masked form of the token is logged.
        LogUtils.d(LOG_TAG, "token:" + MaskUtils.maskAccountNumber(token));
        BizResponse bizResponse = new BizResponse();
        bizResponse.setCode(0);
        bizResponse.setMessage("account get token success");
        AuthToken authToken = new AuthToken();
        authToken.setToken(token);
        bizResponse.setResponse(authToken);
        callback.callback(bizResponse);
    }

    /**
     * Passes the request and callback to AccountOperationUtils.requestToken, then asks
     * AccountAgent for a token; the SDK reply arrives on a Handler built by HandlerFactory and
     * handleLoginResponse turns it into a BizResponse.
     */
    public static void reqToken(Context context, AccountRequest accountRequest, final Callback callback) {
        AccountOperationUtils.requestToken(context, accountRequest, callback);
        AccountAgent.reqToken(context, HandlerFactory.create(context, new HandlerFactory.Callback<Context>() {
            @Override
            public void handleMessage(Message message, Context object) {
                AccountHelper.handleLoginResponse(message, callback);
            }
        }), "");
    }

    /**
     * A UserEntity with REQ_SUCCESS gives code 0 and the entity; any other UserEntity result
     * passes its own code and message through; a null message, null obj or non-UserEntity obj
     * gives 21001. The callback runs once on every path.
     */
    private static void handleLoginResponse(Message message, Callback callback) {
        BizResponse bizResponse = new BizResponse();
        if (message != null && message.obj != null) {
            Object object = message.obj;
            if ((object instanceof UserEntity)) {
                UserEntity userEntity = (UserEntity) object;
                int result = userEntity.getResult();
                if (result == UserEntityResult.REQ_SUCCESS) {
                    LogUtils.d(LOG_TAG, "login success");
                    bizResponse.setCode(0);
                    bizResponse.setMessage("account login success");
                    bizResponse.setResponse(userEntity);
                } else {
                    LogUtils.d(LOG_TAG, "login failure");
                    bizResponse.setCode(result);
                    bizResponse.setMessage(userEntity.getResultMsg());
                }
                callback.callback(bizResponse);
                // Returning here keeps the shared callback at the end from firing a second time.
                return;
            } else {
                bizResponse.setCode(21001);
                bizResponse.setMessage("account response incorrect");
            }
        } else {
            bizResponse.setCode(21001);
            bizResponse.setMessage("account response incorrect");
        }
        callback.callback(bizResponse);
    }

    /**
     * Same flow as reqToken but for re-sign-in: AccountOperationUtils.requestLogin gets the
     * callback first, then AccountAgent.reqReSignin replies on a Handler, and the reply is mapped
     * the same way as in handleLoginResponse.
     */
    public static void reSignin(Context context, final Callback<BizResponse<UserEntity>> callback) {
        AccountOperationUtils.requestLogin(context, callback);
        AccountAgent.reqReSignin(context, HandlerFactory.create(context, new HandlerFactory.Callback<Context>() {
            @Override
            public void handleMessage(Message message, Context object) {
                BizResponse bizResponse = new BizResponse();
                if (message.obj != null) {
                    Object obj = message.obj;
                    // A non-UserEntity obj skips this block and falls through to the 21001 result
                    // below.
                    if ((obj instanceof UserEntity)) {
                        UserEntity userEntity = (UserEntity) obj;
                        int result = userEntity.getResult();
                        if (result == UserEntityResult.REQ_SUCCESS) {
                            LogUtils.d(LOG_TAG, "refresh token success");
                            bizResponse.setCode(0);
                            bizResponse.setMessage("account token refresh success");
                            bizResponse.setResponse(userEntity);
                        } else {
                            LogUtils.d(LOG_TAG, "refresh token failure");
                            bizResponse.setCode(result);
                            bizResponse.setMessage(userEntity.getResultMsg());
                        }
                        callback.callback(bizResponse);
                        // Returning keeps the trailing callback from running twice.
                        return;
                    }
                    bizResponse.setCode(21001);
                    bizResponse.setMessage("account response incorrect");
                } else {
                    bizResponse.setCode(21001);
                    bizResponse.setMessage("account response incorrect");
                }
                callback.callback(bizResponse);
            }
        }), "");
    }

    /**
     * Only null yields 21007, so an empty name still counts as success.
     */
    public static void getUserName(Context context, Callback callback) {
        String userName = AccountAgent.getUserName(context, "");
        BizResponse bizResponse = new BizResponse();
        if (userName != null) {
            bizResponse.setCode(0);
            bizResponse.setMessage("get userName success");
            UserName userNameBean = new UserName();
            userNameBean.setUserName(userName);
            bizResponse.setResponse(userNameBean);
        } else {
            bizResponse.setCode(21007);
            bizResponse.setMessage("account response is NULL");
        }
        callback.callback(bizResponse);
    }

    /**
     * Passes the AccountEntity straight through on success, or reports 21007 when the SDK returns
     * null.
     */
    public static void getAccountEntity(Context context, Callback callback) {
        AccountEntity accountEntity = AccountAgent.getAccountEntity(context, "");
        BizResponse bizResponse = new BizResponse();
        if (accountEntity != null) {
            bizResponse.setCode(0);
            bizResponse.setMessage("get accountEntity success");
            bizResponse.setResponse(accountEntity);
        } else {
            bizResponse.setCode(21007);
            bizResponse.setMessage("account response is NULL");
        }
        callback.callback(bizResponse);
    }

    /**
     * Always reports code 0; the login state, false included, is the Boolean response.
     */
    public static void isLogin(Context context, Callback callback) {
        boolean isLogin = AccountAgent.isLogin(context, "");
        BizResponse bizResponse = new BizResponse();
        bizResponse.setCode(0);
        bizResponse.setMessage("account isLogin success");
        bizResponse.setResponse(isLogin);
        callback.callback(bizResponse);
    }

    /**
     * Maps the SDK's REQ_SUCCESS to 0 and keeps any other resultCode as the response code; the
     * message and the AccountResult are attached in both cases, so failures still carry the result
     * object.
     */
    public static void getAccountResult(Context context, Callback callback) {
        AccountResult accountResult = AccountAgent.getAccountResult(context, "");
        BizResponse bizResponse = new BizResponse();
        if (accountResult != null) {
            int resultCode = accountResult.resultCode;
            if (resultCode == UserEntityResult.REQ_SUCCESS) {
                bizResponse.setCode(0);
            } else {
                bizResponse.setCode(resultCode);
            }
            bizResponse.setMessage(accountResult.resultMsg);
            bizResponse.setResponse(accountResult);
        } else {
            bizResponse.setCode(21007);
            bizResponse.setMessage("account response is NULL");
        }
        callback.callback(bizResponse);
    }

    /**
     * Requests logout only when already logged in and reports nothing.
     */
    public static void logoutIfLoggedIn(Context context) {
        if (AccountAgent.isLogin(context, "")) {
            logoutAccount(context);
        }
    }

    /**
     * When logged in with a callback, the logout receiver is registered before logout is requested
     * so the logout broadcast reaches callback. When not logged in, the callback gets an immediate
     * success with true. A null callback means logout goes ahead with no report.
     */
    public static void logoutWithCallback(Context context, Callback callback) {
        if (AccountAgent.isLogin(context, "")) {
            if (callback != null) {
                registerBroadcastReceiver(context, "logout_broadcast", callback);
            }
            logoutAccount(context);
        } else {
            BizResponse bizResponse = new BizResponse();
            bizResponse.setCode(0);
            bizResponse.setMessage("account logout success");
            bizResponse.setResponse(true);
            if (callback != null) {
                callback.callback(bizResponse);
            }
        }
    }

    private static void logoutAccount(Context context) {
        AccountAgent.reqLogout(context, "");
    }

    /**
     * Starts a token request when isLoginRequired is true, otherwise opens account settings; the
     * plain Handler passed here has no message handling, so no result reaches the caller.
     */
    public static void login(Context context) {
        if (isLoginRequired(context)) {
            AccountAgent.reqToken(context, new Handler(), "");
        } else {
            AccountAgent.startAccountSettingActivity(context, "");
        }
    }

    /**
     * True only when neither device hash check matches and the account is not logged in; if either
     * hash matches, the result is false and login() opens account settings instead.
     */
    private static boolean isLoginRequired(Context context) {
        if (!DeviceUtils.matchesHash("67843bc0e7e7b09cc369beabf05e9d30") && !DeviceUtils.matchesHash("60c89617499cd5202c71062b5f22087d")) {
            if (!AccountAgent.isLogin(context, "")) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static void reqAccountCountry(Context context, Callback callback) {
        String reqAccountCountry = AccountAgent.reqAccountCountry(context);
        LogUtils.d(LOG_TAG, "reqAccountCountry");
        BizResponse bizResponse = new BizResponse();
        // TextUtils.isEmpty covers both null and "", so either one maps to 21007.
        if (!TextUtils.isEmpty(reqAccountCountry)) {
            bizResponse.setCode(0);
            bizResponse.setMessage("request accountCountry success");
            AccountCountry accountCountry = new AccountCountry();
            accountCountry.setAccountCountry(reqAccountCountry);
            bizResponse.setResponse(accountCountry);
        } else {
            bizResponse.setCode(21007);
            bizResponse.setMessage("account response is NULL");
        }
        callback.callback(bizResponse);
    }

    /**
     * Always reports code 0; the support flag is the response.
     */
    public static void isSupportAccountCountry(Context context, Callback callback) {
        boolean isSupportAccountCountry = AccountAgent.isSupportAccountCountry(context);
        LogUtils.d(LOG_TAG, "isSupportAccountCountry:" + isSupportAccountCountry);
        BizResponse bizResponse = new BizResponse();
        bizResponse.setCode(0);
        bizResponse.setMessage("account isSupportAccountCountry success");
        bizResponse.setResponse(isSupportAccountCountry);
        callback.callback(bizResponse);
    }

    /**
     * Only onReqFinish reports to callback; the loading and start events are ignored.
     */
    public static void getSignInAccount(Context context, final Callback callback) {
        AccountAgent.getSignInAccount(context, "", new AccountNameTask.onReqAccountCallback<SignInAccount>() {

            @Override
            public void onReqFinish(SignInAccount signInAccount) {
                BizResponse bizResponse = new BizResponse();
                // Success needs isLogin and a resultCode equal to either the fresh or the cached
                // user-info success code; a logged-in account with any other code goes to the
                // failure branch.
                if (signInAccount.isLogin && (TextUtils.equals(signInAccount.resultCode, SignInAccountResultCode.GET_USER_INFO_SUCCESS) || TextUtils.equals(signInAccount.resultCode, SignInAccountResultCode.GET_CACHE_USER_INFO_SUCCESS))) {
                    bizResponse.setCode(0);
                    bizResponse.setMessage(signInAccount.resultMsg);
                    bizResponse.setResponse(signInAccount);
                } else {
                    // The failure code is resultCode parsed as an int; a null or non-numeric value
                    // makes parseInt throw, and 21005 is kept.
                    int code = 21005;
                    try {
                        code = Integer.parseInt(signInAccount.resultCode);
                    } catch (Exception ignored) {
                    }
                    bizResponse.setCode(code);
                    bizResponse.setMessage(signInAccount.resultMsg);
                }
                callback.callback(bizResponse);
            }

            @Override
            public void onReqLoading() {
            }

            @Override
            public void onReqStart() {
            }
        });
    }
}
