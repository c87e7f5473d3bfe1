/*
 * Exposes account queries and actions through one entry point that first requires init to store an
 * application context and config and to start the underlying account SDK. Synchronous getters call
 * AccountAgent directly and turn a missing value into an empty string, false or null. Callback
 * variants hand the stored context and the caller's callback to AccountHelper. Before that, they
 * pass checkAppEnabled, which may answer the callback itself with an app-disabled code and stop
 * the call. The init flag is static, so every instance shares it, while context and config belong
 * only to the instance that ran init.
 */
package com.heytap.msp.account.impl;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.account.common.AccountHelper;
import com.heytap.msp.account.common.AccountOperationUtils;
import com.heytap.msp.account.common.BizSupportUtil;
import com.heytap.msp.account.common.LogUtils;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.result.BaseErrorCode;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Account operations backed by AccountAgent for synchronous calls and AccountHelper for callback
 * calls. Every operation except init, getConfig and getContext is gated on the init flag.
 */
public class AccountSdkImpl implements AccountSdkInterface {

    /**
     * Set only in init. It holds the application context when one exists, and every AccountAgent
     * and AccountHelper call here receives it.
     */
    private Context context;
    private AccountConfig config;

    /**
     * Static and atomic: a completed init on any instance makes isInitialized true for all
     * instances, and other threads see the change without locking.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);


    private static boolean isInitialized() {
        return initialized.get();
    }

    @Override
    public AccountEntity getAccountEntity() {
        // Before init this returns null instead of calling AccountAgent, so callers must handle a
        // null entity.
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getAccountEntity()");
            return AccountAgent.getAccountEntity(context, "");
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return null;
        }
    }

    @Override
    public AccountResult getAccountResult() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getAccountResult()");
            return AccountAgent.getAccountResult(context, "");
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return null;
        }
    }


    @Override
    public AccountConfig getConfig() {
        return config;
    }

    @Override
    public Context getContext() {
        return context;
    }


    @Override
    public void getSignInAccount(Callback<BizResponse<SignInAccount>> callback) {
        // The app-enabled check runs before the init check, so a disabled app gets its
        // CODE_APP_DISABLED response even before init. If init has not run and the app is enabled,
        // only an error is logged and the callback is not invoked.
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getSignInAccount() callback");
            AccountHelper.getSignInAccount(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }


    @Override
    public String getToken() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getToken()");
            // A null from AccountAgent is mapped to an empty string, so getToken returns a
            // non-null string whether or not init has run.
            String token = AccountAgent.getToken(context, "");
            if (token != null) {
                return token;
            } else {
                token = "";
            }
            return token;
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return "";
        }
    }

    @Override
    public String getUserName() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getUserName()");
            // Uses the same null-to-empty mapping as getToken, so an empty result means either
            // that init has not run or that no name was available.
            String userName = AccountAgent.getUserName(context, "");
            if (userName != null) {
                return userName;
            } else {
                userName = "";
            }
            return userName;
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return "";

        }
    }

    /**
     * Synchronized on the instance, so two init calls on the same object run one after the other.
     * Calls on different instances can still interleave, because the flag is shared.
     */
    @Override
    public synchronized void init(Context context, AccountConfig config) {
        // config is dereferenced here before any field is assigned, so a null config throws and
        // leaves the fields and the init flag unchanged.
        LogUtils.d("AccountSdkInterfaceImpl", "config:" + config.toString());
        LogUtils.i_ignore("AccountSdkInterfaceImpl",
                String.format("env:%s ,isExport:%s ,country:%s ,version:%s ,isFromOP:%s",
                        config.env,
                        config.isExp,
                        config.country,
                        "1.3.3",
                        config.isFromOp));
        // Debug logging follows the environment: env 0 turns it off, and any other value, such as
        // 1, turns it on.
        LogUtils.isDebug = config.env != 0;

        // Storing the application context keeps the long-lived field from holding an Activity. The
        // passed context is kept only when getApplicationContext returns null.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        this.context = context;
        this.config = config;
        AccountOperationUtils.initAccountSdk(context, config);

        // The flag is raised only after initAccountSdk returns, so gated methods never reach
        // AccountAgent or AccountHelper before the underlying SDK is set up. If initAccountSdk
        // throws, the flag stays as it was.
        initialized.set(true);

    }

    /**
     * isLogin
     *
     * @return login state
     */
    @Override
    public boolean isLogin() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "isLogin()");
            // Returns false before init, which callers cannot tell apart from a logged-out state.
            return AccountAgent.isLogin(context, "");
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return false;
        }

    }

    @Override
    public boolean isSupportAccountCountry() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "isSupportAccountCountry()");
            return AccountAgent.isSupportAccountCountry(context);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return false;
        }
    }

    @Override
    public void logout(Callback<BizResponse<Boolean>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "reqAccountCountry()");
            // Uses the callback-based logout. The no-argument logout further down calls
            // logoutIfLoggedIn instead and reports nothing back.
            AccountHelper.logoutWithCallback(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public String reqAccountCountry() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "reqAccountCountry()");
            // Unlike the other AccountAgent getters here, this call takes only the context. A null
            // result becomes an empty string.
            String accountCountry = AccountAgent.reqAccountCountry(context);
            if (accountCountry != null) {
                return accountCountry;
            } else {
                accountCountry = "";
            }
            return accountCountry;
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
            return "";
        }
    }

    @Override
    public void reqReSignIn(Callback<BizResponse<UserEntity>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "reqReSignIn() callback");
            AccountHelper.reSignin(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }


    @Override
    public void reqToken(AccountRequest request, Callback<BizResponse<UserEntity>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "reqToken()");
            // When the request carries an Activity, that Activity goes to AccountHelper in place
            // of the stored application context. A null request, or one without an Activity, falls
            // back to the application context, and the request is still forwarded as given, even
            // when null.
            if (request != null && request.getActivity() != null) {
                AccountHelper.reqToken(request.getActivity(), request, callback);
            } else {
                AccountHelper.reqToken(context, request, callback);
            }
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public void removeCallback(Callback callback){

    }

    @Override
    public void removeAllCallbacks() {

    }

    /**
     * touch account setting page from sdk
     */
    @Override
    public void startAccountSettingsActivity() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "startAccountSettingsActivity()");
            // Opens the account page through AccountHelper.login with the application context.
            // Before init nothing is launched and only an error is logged.
            AccountHelper.login(context);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    /**
     * Returns true when the package name is empty or the enabled check throws. Otherwise it
     * returns the result of hasComponentEnabled. When the component is disabled, it reports code
     * CODE_APP_DISABLED through the callback, so the callback must be non-null in that case.
     */
    protected boolean checkAppEnabled(Callback callback) {
        // Starts as true, so an empty package name, or an exception before the component check
        // completes, lets the calling operation continue.
        boolean hasEnabled = true;
        String packageName = AccountSdk.getAppPackageName(context, config);
        if (!TextUtils.isEmpty(packageName)) {
            try {
                hasEnabled = BizSupportUtil.hasComponentEnabled(context, packageName);
                if (!hasEnabled) {
                    BizResponse<Boolean> resp = new BizResponse<>();
                    resp.setCode(BaseErrorCode.CODE_APP_DISABLED);
                    resp.setMessage("application disabled");
                    resp.setResponse(true);
                    // The callback runs here, before false is returned, so the calling method
                    // stops without doing its own work and without sending a second response.
                    callback.callback(resp);
                    MspLog.e("AccountSdkInterfaceImpl", "app disabled");
                }
            } catch (Exception e) {
                // An exception from hasComponentEnabled leaves hasEnabled true, and the operation
                // proceeds. An exception thrown by the callback after the component was found
                // disabled still returns false, because hasEnabled was already set.
                MspLog.e("AccountSdkInterfaceImpl", "get application enabled failed");
            }
        }
        return hasEnabled;
    }

    @Override
    public void getAccountEntity(Callback<BizResponse<AccountEntity>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getAccountEntity() callback");
            AccountHelper.getAccountEntity(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public void getAccountResult(Callback<BizResponse<AccountResult>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if(isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getAccountResult() callback");
            AccountHelper.getAccountResult(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public void getToken(Callback<BizResponse<AuthToken>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getToken() callback");
            AccountHelper.getToken(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public void getUserName(Callback<BizResponse<UserName>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "getUserName() callback");
            AccountHelper.getUserName(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public void isLogin(Callback<BizResponse<Boolean>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "isLogin() callback");
            AccountHelper.isLogin(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }


    @Override
    public void isSupportAccountCountry(Callback<BizResponse<Boolean>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "isSupportAccountCountry()");
            AccountHelper.isSupportAccountCountry(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }


    @Override
    public void reqAccountCountry(Callback<BizResponse<AccountCountry>> callback) {
        if (!checkAppEnabled(callback)) {
            return;
        }
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "reqAccountCountry()");
            AccountHelper.reqAccountCountry(context, callback);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }

    @Override
    public void logout() {
        if (isInitialized()) {
            LogUtils.d("AccountSdkInterfaceImpl", "logout()");
            AccountHelper.logoutIfLoggedIn(context);
        } else {
            LogUtils.e("AccountSdkInterfaceImpl", "SDK Need Init First!");
        }
    }


}
