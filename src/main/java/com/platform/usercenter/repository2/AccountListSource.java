/*
 * Declares a source that exposes the account list and the account phone list as LiveData, and
 * converts a login result into user info.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.support.model.AccountList;

public interface AccountListSource {

  LiveData<AccountList> loadAccountList();

  LiveData<AccountPhoneList> loadAccountPhoneList();

  UserInfo convertToUserInfo(LoginResult loginResult);
}
