/*
 * Loads the cached basic user info for an account from local preferences, keyed by the account's
 * ssoid or, if that is empty, by its name.
 */
package com.melnoren;

import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.support.log.Logger2;
import com.platform.usercenter.basic.core.mvvm.ComputedLiveData;

public class LocalUserInfoDataSource extends ComputedLiveData<BasicUserInfo> {
    public final IpcAccountEntity accountEntity;

    public LocalUserInfoDataSource(ServerSession session, IpcAccountEntity accountEntity) {
        super();
        this.accountEntity = accountEntity;
    }

    @Override
    public BasicUserInfo compute() {
        BasicUserInfo basicUserInfo = null;
        if (accountEntity != null) {
            String cacheKey = null;
            if (!TextUtils.isEmpty(accountEntity.accountName)) {
                cacheKey = accountEntity.accountName;
            }
            // Checked second so that a non-empty ssoid overrides the name; with name "a" and an
            // empty ssoid, the key stays "a".
            if (!TextUtils.isEmpty(accountEntity.ssoid)) {
                cacheKey = accountEntity.ssoid;
            }
            if (!TextUtils.isEmpty(cacheKey)) {
                basicUserInfo = AccountPrefUtils.getUserInfo(AppContextHolder.appContext, cacheKey);
            } else {
                Logger2.log("LocalUserInfoDataSourcecacheKey is null");
            }
        }
        return basicUserInfo;
    }
}
