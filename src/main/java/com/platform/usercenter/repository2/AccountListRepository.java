/*
 * Adapts a SessionManager to AccountListSource. The two load methods return the LiveData held by
 * the session's account-list and phone-list holders. Converting a login result to UserInfo is
 * handed to the session manager after a null check.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.support.model.AccountList;

public class AccountListRepository implements AccountListSource {

    private final SessionManager dataSource;

    AccountListRepository(SessionManager dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public LiveData<AccountList> loadAccountList() {
        return dataSource.getAccountList().getLiveData();
    }

    @Override
    public LiveData<AccountPhoneList> loadAccountPhoneList() {
        return dataSource.getAccountPhoneList().getLiveData();
    }

    @Override
    public UserInfo convertToUserInfo(LoginResult loginResult) {
        // A null login result returns null without calling the session manager, so callers must
        // handle a null UserInfo.
        if (loginResult != null) {
            return dataSource.toUserInfo(loginResult);
        }
        return null;
    }

}
