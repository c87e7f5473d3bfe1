/*
 * Keeps the remembered login account list in one preference entry. saveAccountList serializes the
 * list with GsonUtils and stores the result of AccountCipher.transform(json, 8). loadAccountList
 * reads that entry, passes it through the same transform call and parses it. Both paths strip an
 * empty-string entry from the list.
 */
package com.platform.usercenter.support.account;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.common.cipher.AccountCipher;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.support.model.AccountList;

public class AccountListStore {

	public static AccountList loadAccountList(Context context) {
		String data = PreferenceStore.getString(context, "key_memory_login_account");
		AccountList result = new AccountList();
		// A missing or empty entry skips parsing, so callers get an empty AccountList instead of
		// null.
		if (!TextUtils.isEmpty(data)) {
			result = AccountList.fromJson(AccountCipher.transform(data, 8));
		}
		if (result != null && result.getAccountList() != null) {
			result.getAccountList().remove("");
		}
		return result;
	}

	public static void saveAccountList(Context context, AccountList accountList) {
		if (accountList != null && accountList.getAccountList() != null) {
			accountList.getAccountList().remove("");
		}
		String saveData = GsonUtils.toJson(accountList);
		PreferenceStore.setString(context, "key_memory_login_account", AccountCipher.transform(saveData, 8));
	}


}
