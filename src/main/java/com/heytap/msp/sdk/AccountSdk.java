/*
 * Static entry point for account operations. Every call except getAppPackageName is passed
 * unchanged to one AccountSdkInterface instance held in a static field, so all callers share its
 * state. Most operations come in two forms: one delivers a BizResponse through a Callback, and the
 * other returns the value directly. Threading, and whether init must run first, are decided by the
 * delegate, not here.
 */
package com.heytap.msp.sdk;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.account.common.AccountOperationUtils;
import com.heytap.msp.account.impl.AccountSdkImpl;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

@Keep
public class AccountSdk {
    /**
     * Created once when the class loads and not reassigned anywhere in this class, so init and
     * every later call reach the same AccountSdkImpl object.
     */
    private static AccountSdkInterface mDelegate = new AccountSdkImpl();

    /**
     * Does not go through the delegate; the context and config passed here are used rather than
     * anything stored by init.
     */
    public  static String getAppPackageName(Context context, AccountConfig accountConfig){
        return AccountOperationUtils.getAccountPackageName(context, accountConfig);
    }

    public static void init(final Context context, final AccountConfig config) {
        mDelegate.init(context, config);
    }

    /**
     * Exposes the shared instance, so calls made on it act on the same state as the static methods
     * here.
     */
    public static AccountSdkInterface getDelegate() {
        return mDelegate;
    }

    /**
     * Callback form; the matching no-argument getAccountEntity further down returns the value
     * directly instead.
     */
    public static void getAccountEntity(Callback<BizResponse<AccountEntity>> callback) {
        mDelegate.getAccountEntity(callback);
    }

    public static void getAccountResult(Callback<BizResponse<AccountResult>> callback) {
        mDelegate.getAccountResult(callback);
    }

    public static void getToken(Callback<BizResponse<AuthToken>> callback) {
        mDelegate.getToken(callback);
    }

    @Deprecated
    public static void getUserName(Callback<BizResponse<UserName>> callback) {
        mDelegate.getUserName( callback);
    }

    public static void isLogin(Callback<BizResponse<Boolean>> callback) {
        mDelegate.isLogin( callback);
    }

    public static void isSupportAccountCountry(Callback<BizResponse<Boolean>> callback) {
        mDelegate.isSupportAccountCountry( callback);
    }

    public static void logout(Callback<BizResponse<Boolean>> callback) {
        mDelegate.logout( callback);
    }

    public static void reqAccountCountry(Callback<BizResponse<AccountCountry>> callback) {
        mDelegate.reqAccountCountry( callback);
    }

    /**
     * The synchronous counterparts of the callback methods above each return whatever the delegate
     * returns.
     */
    public static AccountEntity getAccountEntity() {
        return mDelegate.getAccountEntity();
    }

    public static AccountResult getAccountResult() {
        return mDelegate.getAccountResult();
    }

    public static String getToken() {
        return mDelegate.getToken();
    }

    @Deprecated
    public static String getUserName() {
        return mDelegate.getUserName();
    }

    public static void logout() {
        mDelegate.logout();
    }

    public static boolean isLogin() {
        return mDelegate.isLogin();
    }

    public static boolean isSupportAccountCountry() {
        return mDelegate.isSupportAccountCountry();
    }

    public static String reqAccountCountry() {
        return mDelegate.reqAccountCountry();
    }

    public static void reqReSignIn(Callback<BizResponse<UserEntity>> callback) {
        mDelegate.reqReSignIn(callback);
    }

    /**
     * The request is passed through unchanged; any checking of it is left to the delegate.
     */
    public static void reqToken( AccountRequest request, Callback<BizResponse<UserEntity>> callback) {
        mDelegate.reqToken( request, callback);
    }

    public static Context getContext() {
        return mDelegate.getContext();
    }

    public static void startAccountSettingsActivity() {
        mDelegate.startAccountSettingsActivity();
    }

    public static void getSignInAccount(Callback<BizResponse<SignInAccount>> callback){
        mDelegate.getSignInAccount(callback);
    }
    public static void removeAllCallbacks() {
    }

    public static void removeCallback(Callback callback) {
    }
}
