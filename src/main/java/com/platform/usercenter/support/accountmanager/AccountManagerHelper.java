/*
 * Writes the app's account into the system AccountManager and reads its token back, always under
 * the account type com.usercenter.account_ACCOUNT_TYPE. updateAccount creates the account and
 * stores a Base64-encoded auth token. updateUserData stores Base64-encoded key/value data, and
 * getAuthToken fetches the stored token. These last two always address the account named after the
 * package plus "_ACCOUNT_NAME", and updateAccount uses that name only when userName is empty. Each
 * method catches its exceptions and writes them to the log.
 */
package com.platform.usercenter.support.accountmanager;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.platform.usercenter.common.codec.Base64Helper;
import com.platform.usercenter.common.log.Logger;

/**
 * @Description：AccountManager Helper
 */
public class AccountManagerHelper {

	/**
	 * 更新账号
	 *
	 * @param context
	 */
	public static void updateAccount(Context context, String userName, String token, Bundle bundle, String authToken) {
		try {
			Logger.log("AccountManagerHelper updateAccount token empty: " + TextUtils.isEmpty(authToken));
			try {
				// checkSelfPermission exists only from API 23, hence the version guard; the inner
				// catch keeps a failure while logging from stopping the update.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					Logger.log("AccountManagerHelper permission GET_ACCOUNTS: " + context.checkSelfPermission(Manifest.permission.GET_ACCOUNTS));
					Logger.log("AccountManagerHelper permission MANAGE_ACCOUNTS: " + context.checkSelfPermission(Manifest.permission.MANAGE_ACCOUNTS));
					Logger.log("AccountManagerHelper permission USE_CREDENTIALS: " + context.checkSelfPermission(Manifest.permission.USE_CREDENTIALS));
					Logger.log("AccountManagerHelper permission AUTHENTICATE_ACCOUNTS: " + context.checkSelfPermission(Manifest.permission.AUTHENTICATE_ACCOUNTS));
				}
			}catch (Exception e){
				e.printStackTrace();
			}
			AccountManager accountManager = AccountManager.get(context.getApplicationContext());
			Account account = new Account(TextUtils.isEmpty(userName) ? context.getPackageName() + "_ACCOUNT_NAME" : userName, "com.usercenter.account_ACCOUNT_TYPE");
			// addAccountExplicitly leaves an existing account as it is and returns false, so the
			// password token and bundle land only on first creation, while setAuthToken below runs
			// on every call.
			accountManager.addAccountExplicitly(account, token, bundle);
			String strToken = "";
			if (!TextUtils.isEmpty(authToken)) {
				strToken = Base64Helper.encode(authToken);
			}
			// A null or empty authToken is stored as an empty string, any other as its Base64
			// form, so readers get the encoded value.
			accountManager.setAuthToken(account, "com.usercenter.account_ACCOUNT_AUTH_TOKEN_TYPE", strToken);
		}catch (Exception e){
			Logger.log("AccountManagerHelper updateAccount exception : " + Log.getStackTraceString(e));
		}
	}

	/**
	 * 更新UserData
	 *
	 * @param context
	 * @param key
	 * @param value
	 */
	public synchronized static void updateUserData(Context context, String key, String value) {
		try {
			AccountManager accountManager = AccountManager.get(context.getApplicationContext());
			accountManager.setUserData(new Account(context.getPackageName() + "_ACCOUNT_NAME", "com.usercenter.account_ACCOUNT_TYPE"), key, Base64Helper.encode(value));
		} catch(Exception e){
			Logger.log("AccountManagerHelper updateUserData exception : "  + Log.getStackTraceString(e));
		}
	}

	/**
	 * 获取authToken 数据
	 */
	public static String getAuthToken(Context context) {
		try {
			AccountManager accountManager = AccountManager.get(context.getApplicationContext());
			// false means an auth failure raises no notification; the token comes back as stored,
			// Base64-encoded by updateAccount, and any exception turns into null below.
			return accountManager.blockingGetAuthToken(new Account(context.getPackageName() + "_ACCOUNT_NAME", "com.usercenter.account_ACCOUNT_TYPE"), "com.usercenter.account_ACCOUNT_AUTH_TOKEN_TYPE", false);
		} catch (Exception e) {
			Logger.log("AccountManagerHelper updateAccount exception : " + Log.getStackTraceString(e));
		}
		return null;
	}

}
