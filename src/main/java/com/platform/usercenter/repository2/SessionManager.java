/*
 * Declares the session store: the account list, phone list and session token as ComputedLiveData,
 * conversion of a LoginResult to UserInfo, and saving of a UserInfo.
 */
package com.platform.usercenter.repository2;

import com.platform.usercenter.basic.core.mvvm.ComputedLiveData;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.support.model.AccountList;

public interface SessionManager {

  ComputedLiveData<AccountList> getAccountList();

  ComputedLiveData<AccountPhoneList> getAccountPhoneList();

  UserInfo toUserInfo(LoginResult loginResult);

  void saveUserInfo(UserInfo userInfo);

  ComputedLiveData<String> getSessionToken();
}
