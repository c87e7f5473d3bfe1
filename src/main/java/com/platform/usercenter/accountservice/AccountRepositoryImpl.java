/*
 * Implements SessionManager on top of the account storage, an account-name list store and a
 * phone-number cache. The three getters wrap reads in ComputedLiveData, so each value comes from
 * compute() and is not held in this class; the session token is looked up by the accountType and
 * regionCode given to the constructor. saveUserInfo is the write path after a login. It records
 * the login name, then saveLoginInfo stores the account row and secondary tokens, updates the
 * recent-account and phone lists, sends broadcasts, answers the app that asked for a token, and
 * calls the VIP and open providers.
 */
package com.platform.usercenter.accountservice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.statistics.NearMeStatistics;
import com.nearme.aidl.UserEntity;
import com.torlevex.usercenter.api.IOpenProvider;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.account.utils.DeviceIdUtil;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.account.utils.PhoneNumberUtils;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.app.info.AppInfoHolder;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.ComputedLiveData;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.LoginResult;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.support.account.AccountListStore;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.tools.datastructure.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 账户服务
 */
public class AccountRepositoryImpl implements SessionManager {

    /**
     * Together with regionCode, the key getSessionToken uses to find the stored secondary token.
     */
    private final String accountType;
    private final String regionCode;
    private final Context context;

    /**
     * Read by getAccountPhoneList; saveLoginInfo writes the phone list through
     * AccountCache.getInstance(context) rather than through this field.
     */
    private final AccountCache phoneStore;
    private final AccountRepository accountDao;

    public AccountRepositoryImpl(Context context,
                                 String accountType,
                                 String regionCode,
                                 AccountCache phoneStore,
                                 @NonNull AccountRepository accountDao) {
        this.context = context;
        this.accountType = accountType;
        this.regionCode = regionCode;
        this.phoneStore = phoneStore;
        this.accountDao = accountDao;
    }

    /**
     * Each computation loads the list again from AccountListStore with this class's context;
     * nothing is cached here.
     */
    @Override
    public ComputedLiveData<AccountList> getAccountList() {
        return new ComputedLiveData<AccountList>() {
            @Override
            protected AccountList compute() {
                return AccountListStore.loadAccountList(context);
            }
        };
    }

    @Override
    public ComputedLiveData<AccountPhoneList> getAccountPhoneList() {
        return new ComputedLiveData<AccountPhoneList>() {
            @Override
            protected AccountPhoneList compute() {
                return phoneStore.getPhoneList();
            }
        };
    }

    /**
     * Copies fields one to one, except that userToken and refreshTicket both take
     * loginResult.refreshTicket. The secondary token map is assigned by reference, so both objects
     * share the same map.
     */
    @Override
    public UserInfo toUserInfo(LoginResult loginResult) {
        UserInfo userInfo = new UserInfo();
        userInfo.ssoid = loginResult.ssoid;
        userInfo.userToken = loginResult.refreshTicket;
        userInfo.primaryToken = loginResult.primaryToken;
        userInfo.userName = loginResult.userName;
        userInfo.needBind = loginResult.isNeedBind;
        userInfo.nameModified = loginResult.isNameModified;
        userInfo.accountName = loginResult.accountName;
        userInfo.deviceId = loginResult.deviceId;
        userInfo.secondaryTokenMap = loginResult.secondaryTokenMap;
        userInfo.userFullName = loginResult.userFullName;
        userInfo.firstName = loginResult.firstName;
        userInfo.lastName = loginResult.lastName;
        userInfo.avatarUrl = loginResult.avatarUrl;
        userInfo.country = loginResult.country;
        userInfo.refreshTicket = loginResult.refreshTicket;
        userInfo.loginUsername = loginResult.loginUsername;
        return userInfo;
    }

    /**
     * Records the login name through saveLoginUsername before saveLoginInfo, which later puts the
     * same name at the front of the account list.
     */
    @Override
    public void saveUserInfo(UserInfo userInfo) {
        LoginResult loginResult = new LoginResult();
        loginResult.ssoid = userInfo.ssoid;
        loginResult.refreshTicket = userInfo.userToken;
        loginResult.primaryToken = userInfo.primaryToken;
        loginResult.userName = userInfo.userName;
        loginResult.isNeedBind = userInfo.needBind;
        loginResult.isNameModified = userInfo.nameModified;
        loginResult.accountName = userInfo.accountName;
        loginResult.deviceId = userInfo.deviceId;
        loginResult.secondaryTokenMap = userInfo.secondaryTokenMap;
        loginResult.userFullName = userInfo.userFullName;
        loginResult.firstName = userInfo.firstName;
        loginResult.lastName = userInfo.lastName;
        loginResult.avatarUrl = userInfo.avatarUrl;
        loginResult.country = userInfo.country;
        loginResult.refreshTicket = userInfo.refreshTicket;
        loginResult.loginUsername = userInfo.loginUsername;
        saveLoginUsername(loginResult.loginUsername);
        saveLoginInfo(userInfo);
        // Runs after the account data is stored; a ComponentException is only logged, so
        // saveUserInfo still returns normally.
        try {
            HtClient.getInstance().getProviders()
                    .getProvider(IOpenProvider.class)
                    .configure(context, true);
        } catch (ComponentException ce) {
            Logger.error(ce);
        }
    }

    @Override
    public ComputedLiveData<String> getSessionToken() {
        return new ComputedLiveData<String>() {
            @Override
            protected String compute() {
                // Returns null when no row matches accountType and regionCode, so observers see
                // null rather than a token.
                AccountAndSecondaryToken account = accountDao.getSecondaryToken(accountType, regionCode);
                if (account != null) {
                    return account.getSecondaryTokenInfo().getSecondaryToken();
                }
                return null;
            }
        };
    }

    /**
     * Requires a non-null ssoid, which is hashed for the account row and for every token row.
     * Storage writes come first, then the list updates, statistics and broadcasts. The answer to
     * the requesting app is queued on the I/O executor after them, and the provider calls and the
     * device id follow.
     */
    private void saveLoginInfo(UserInfo userInfo) {
        // AccountInfo takes the flags as 1 or 0; the same booleans are also written through
        // PreferenceUtils.saveFlag.
        int needBind = userInfo.needBind ? 1 : 0;
        PreferenceUtils.saveFlag(userInfo.needBind);
        int nameModified = userInfo.nameModified ? 1 : 0;
        PreferenceUtils.saveFlag(userInfo.nameModified);
        // The row is stamped with the current time, and the ssoid's String.hashCode is stored as
        // text: for example, ssoid "123" gives "48690", and a negative hash keeps its minus sign.
        AccountInfo account = new AccountInfo(
                userInfo.ssoid,
                userInfo.primaryToken,
                userInfo.refreshTicket,
                userInfo.userName,
                userInfo.country,
                needBind,
                nameModified,
                System.currentTimeMillis(),
                userInfo.avatarUrl,
                userInfo.deviceId,
                userInfo.accountName,
                "1",
                "1",
                userInfo.ssoid.hashCode() + "",
                "");
        accountDao.saveAccountData(account);
        Map<String, String> secondaryTokenMap = userInfo.secondaryTokenMap;
        // A null or empty map writes no token rows; otherwise all entries go to saveTokenInfos in
        // a single call.
        if (secondaryTokenMap != null && secondaryTokenMap.size() > 0) {
            int size = secondaryTokenMap.size();
            List<SecondaryToken> tokenInfoList = new ArrayList<>(size);
            for (Map.Entry<String, String> entryToken : secondaryTokenMap.entrySet()) {
                String type = entryToken.getKey();
                String tokenValue = entryToken.getValue();
                // Each token row stores a value derived by AppSignatureUtil.encrypt from the map
                // key (the token type), next to the raw token value from the map.
                String realFinalToken = AppSignatureUtil.encrypt(type, context);
                SecondaryToken info = new SecondaryToken(
                        userInfo.ssoid,
                        type,
                        realFinalToken,
                        tokenValue,
                        userInfo.ssoid.hashCode() + "",
                        "");
                tokenInfoList.add(info);
            }
            accountDao.saveTokenInfos(tokenInfoList);
        }
        // 保存账号
        String accountName = userInfo.loginUsername;
        // Blank names and names containing "***" are kept out of both the account list and the
        // phone cache.
        if (!TextUtils.isEmpty(accountName) && !accountName.contains("***")) {
            AccountList accountsList = AccountListStore.loadAccountList(context);
            // 添加到最前面
            accountsList.add2First(accountName);
            AccountListStore.saveAccountList(context, accountsList);

            // Only names that PhoneNumberUtils accepts as phone numbers also enter the phone
            // cache, with an empty first field.
            if (PhoneNumberUtils.isPhoneNumber(accountName)) {
                AccountPhoneList.AccountPhone accountPhone = new AccountPhoneList.AccountPhone("", accountName);
                AccountPhoneList cacheList = AccountCache.getInstance(context).getPhoneList();
                // With no cached list yet, starts from an empty one so that add2First has a list
                // to insert into.
                if (null == cacheList) {
                    ArrayList<AccountPhoneList.AccountPhone> dataList = new ArrayList<>();
                    cacheList = new AccountPhoneList(dataList);
                }
                cacheList.add2First(accountPhone);
                AccountCache.getInstance(context).savePhoneList(cacheList);
            }
        }
        // Tags the statistics SDK with this ssoid.
        NearMeStatistics.setSsoID(context, userInfo.ssoid);
        // 发送登录成功的广播
        AccountBroadcastSender.sendAutoLoginBroadcast(GsonUtils.toJson(userInfo));
        // 发送账号刷新广播
        AccountBroadcastSender.sendAccountRefreshBroadcast();
        // The app whose token request opened the login gets its answer, as after a token refresh
        // (repository2.AccountRepositoryImpl); sent from the I/O executor after the writes queued
        // above, so the app finds its token stored when the answer comes.
        String reqPackage = GlobalReqPackageManager.getInstance().getPackageName();
        // The requesting package name is the key into the secondary token map. A null map, a
        // missing key or an empty token all lead to the failure answer. For example, with map
        // {"a.pkg": "t1"} and requesting package "b.pkg", reqToken is null and the answer carries
        // "failed" with no name and no token.
        String reqToken = secondaryTokenMap != null ? secondaryTokenMap.get(reqPackage) : null;
        UserEntity answer = TextUtils.isEmpty(reqToken) ? new UserEntity(30001007, "failed", null, null)
                : new UserEntity(30001001, "success", userInfo.userName, reqToken);
        AppExecutors.getInstance().ioExecutor().execute(() ->
                AccountBroadcastSender.sendLoginSuccessBroadcast(context, reqPackage, answer));
        // vip会员权益数据缓存刷新
        try {
            // A missing VIP component is logged, and the rest of the save continues.
            HtClient.getInstance().getProviders().getProvider(IVipProvider.class).refreshVipInfo();
        } catch (ComponentException e) {
            Logger.error(e);
        }
        try {
            // Both invite URLs use one provider lookup; if the lookup throws, neither URL is
            // opened.
            IOpenProvider openProvider = HtClient.getInstance().getProviders().getProvider(IOpenProvider.class);
            openProvider.openUrl(context, "NOLOGIN_INVITE", AppInfoHolder.packageName);
            openProvider.openUrl(context, "LOCAL_NOLOGIN_INVITE", AppInfoHolder.packageName);
        } catch (ComponentException e) {
            Logger.error(e);
        }
        // An empty device id skips the call, so the stored device id stays as it was.
        if (!TextUtils.isEmpty(userInfo.deviceId)) {
            DeviceIdUtil.saveDeviceId(context, userInfo.deviceId);
        }
    }

    /**
     * Adds the name with addAccount, whereas saveLoginInfo uses add2First; both apply the same
     * blank and "***" checks.
     */
    private void saveLoginUsername(String loginUsername) {
        if (!TextUtils.isEmpty(loginUsername) && !loginUsername.contains("***")) {
            AccountList accountsList = AccountListStore.loadAccountList(context);
            accountsList.addAccount(loginUsername);
            AccountListStore.saveAccountList(context, accountsList);
        }
    }
}
