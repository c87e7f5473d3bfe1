/*
 * Acts as the account authenticator that AccountManager calls, and only two requests get real
 * data. getAuthToken returns a token already stored for the account, and hasFeatures always
 * reports false. Every other callback returns null and starts no flow of its own, so accounts and
 * tokens get into AccountManager only through direct calls such as addAccountExplicitly and
 * setAuthToken.
 */
package com.platform.usercenter.support.accountmanager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class AccountAuthenticator extends AbstractAccountAuthenticator {

	/**
	 * Kept for getAuthToken, which needs a context to reach AccountManager.
	 */
	protected final Context context;

	public AccountAuthenticator(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
		return null;
	}

	@Override
	public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
		return null;
	}

	@Override
	public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
		return null;
	}

	@Override
	public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {

		final Bundle result = new Bundle();
		AccountManager am = AccountManager.get(context);
		// only return an auth token that is already stored for the account
		String authToken = am.peekAuthToken(account, authTokenType);

		// peekAuthToken only reads what is already stored and never fetches or prompts, so a
		// missing or empty token yields a bundle that holds only the error code string "-2" in
		// place of account name, type and token.
		if (TextUtils.isEmpty(authToken)) {
			result.putString(AccountManager.KEY_ERROR_CODE, String.valueOf(-2));
		} else {
			result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
			result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
			result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
		}
		return result;
	}

	@Override
	public String getAuthTokenLabel(String authTokenType) {
		return null;
	}

	@Override
	public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
		return null;
	}

	@Override
	public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
		Bundle result = new Bundle();
		// Answers no to every feature list, including an empty one.
		result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
		return result;
	}
}
