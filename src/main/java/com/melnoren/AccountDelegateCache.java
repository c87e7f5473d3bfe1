/*
 * Resolves the signed-in account for an app by choosing an IPC account agent that matches the
 * installed user center, and keeps the last non-null result for three minutes. Both isLogin and
 * ipcEntity go through queryIpcEntity. That method returns the cached entity while it is fresh;
 * otherwise it clears all state and queries a newly chosen agent. The version code, cached entity
 * and expiry are shared fields, so clearCache also makes the next lookup read the version code
 * again.
 */
package com.melnoren;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.heytap.usercenter.accountsdk.agent.AccountAgentAdapter;
import com.heytap.usercenter.accountsdk.agent.AccountAgentBefore300;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV300;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV320;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV331;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV420;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV574;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV70300Adapter;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV80100;
import com.heytap.usercenter.accountsdk.agent.AccountAgentV81400Adapter;
import com.heytap.usercenter.accountsdk.agent.IAccountDelegate;
import com.heytap.usercenter.accountsdk.helper.AccountHelper;
import com.heytap.usercenter.accountsdk.model.IpcAccountEntity;
import com.platform.usercenter.AppContextHolder;

public class AccountDelegateCache implements IAccountDelegate {

    /**
     * Zero means not yet read; the field is static, so every instance shares it.
     */
    public static int ucVersionCode;

    public volatile IpcAccountEntity cachedEntity;
    /**
     * Wall-clock millis after which cachedEntity is stale; -1 means there is no cache.
     */
    public volatile long cacheExpireTime = -1;

    public static AccountDelegateCache instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized IAccountDelegate getInstance() {
        if (instance == null) {
            instance = new AccountDelegateCache();
        }
        return instance;
    }

    @Override
    public void clearCache() {
        ucVersionCode = 0;
        cacheExpireTime = -1;
        cachedEntity = null;
        Log.i("userCenterIpc", "clean cache success");
    }

    @Override
    public IpcAccountEntity ipcEntity(@NonNull String sdkName) {
        return queryIpcEntity(sdkName);
    }

    @Override
    public boolean isLogin(@NonNull String appId) {
        if (ucVersionCode == 0) {
            ucVersionCode = AccountHelper.getUserCenterVersionCode(AppContextHolder.appContext);
        }
        // Below 300 the login state comes straight from the pre-300 agent, skipping the cache.
        boolean isOlderVersion = ucVersionCode < 300;
        if (isOlderVersion) {
            return new AccountAgentBefore300().isLogin(appId);
        }
        IpcAccountEntity entity = queryIpcEntity(appId);
        // The user counts as logged in only when both the account name and the token are
        // non-empty.
        return entity != null && !TextUtils.isEmpty(entity.accountName) && !TextUtils.isEmpty(entity.authToken);
    }

    public final IpcAccountEntity queryIpcEntity(@NonNull String appId) {
        boolean isOlderVersion = ucVersionCode < 300;
        // Example: with version 500 and an entity cached at time t with expiry t+180000, a call at
        // t+60000 returns the cached entity without any IPC.
        if (!isOlderVersion && cachedEntity != null && cacheExpireTime != -1 &&
                (System.currentTimeMillis() <= cacheExpireTime)) {
            Log.i("userCenterIpc", "ipc data cache");
            return this.cachedEntity;
        }
        Log.i("userCenterIpc", "get ipc remote data");
        // This also resets the version code, so the agent selection below reads it again.
        clearCache();

        IAccountDelegate ipcDelegate;
        if (AccountHelper.isNewAccountPackage(AppContextHolder.appContext)) {
            ipcDelegate = new AccountAgentAdapter();
        } else {
            if (ucVersionCode == 0) {
                ucVersionCode = AccountHelper.getUserCenterVersionCode(AppContextHolder.appContext);
            }
            int version = ucVersionCode;
            Log.i("userCenterIpc", "uc version is " + version);
            // Thresholds are checked from newest to oldest, so the first one met wins; for
            // example, 80250 fails 81400 and gets the 80100 agent.
            if (version >= 81400) {
                ipcDelegate = new AccountAgentV81400Adapter();
            } else if (version >= 80100) {
                ipcDelegate = new AccountAgentV80100();
            } else if (version >= 70300) {
                ipcDelegate = new AccountAgentV70300Adapter();
            } else if (version >= 574) {
                ipcDelegate = new AccountAgentV574();
            } else if (version >= 420) {
                ipcDelegate = new AccountAgentV420();
            } else if (version >= 331) {
                ipcDelegate = new AccountAgentV331();
            } else if (version >= 320) {
                ipcDelegate = new AccountAgentV320();
            } else if (version >= 300) {
                ipcDelegate = new AccountAgentV300();
            } else {
                ipcDelegate = new AccountAgentBefore300();
            }
        }

        IpcAccountEntity result = ipcDelegate.ipcEntity(appId);
        // A null result leaves the cache cleared, so the next call queries again.
        if (result != null) {
            cacheExpireTime = System.currentTimeMillis() + 1000 * 60 * 3;
            cachedEntity = result;
        }

        return result;
    }
}
