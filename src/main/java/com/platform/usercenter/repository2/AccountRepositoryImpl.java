/*
 * Implements the user repository on top of a network account API and a storage DAO. Network
 * operations are wrapped in NetworkBoundResource2, so callers receive LiveData of Resource. The
 * password, ticket, diff-account and secondary-token paths override shouldSaveResult and
 * saveCallResult. Their save step writes the primary token, ticket and device id through
 * saveTokens, then the per-package secondary tokens through saveAccountAndBroadcast, which also
 * broadcasts the login outcome. Local reads go through ComputedLiveData over DAO calls. getTicket
 * relies on the account provider that the constructor looks up.
 */
package com.platform.usercenter.repository2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.ac.storage.table.UpdateDeviceId;
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus;
import com.platform.usercenter.ac.storage.table.UpdatePrimaryTokenAndTicket;
import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.account.utils.DeviceIdUtil;
import com.platform.usercenter.basic.core.mvvm.ComputedLiveData;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource2;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.resource.NetworkOnlyResource;
import com.platform.usercenter.basic.core.mvvm.resource.UrlNetworkResource;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.DiffLoginResult;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.utils.PackageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AccountRepositoryImpl implements UserRepository {
    private final com.platform.usercenter.repository3.AccountRepository accountApi;
    private final com.platform.usercenter.ac.storage.repository.AccountRepository accountDao;
    /**
     * Set only when the component lookup in the constructor succeeds; otherwise it keeps its
     * default null. getTicket is the only method here that reads it.
     */
    private IAccountProvider accountProvider;

    AccountRepositoryImpl(com.platform.usercenter.repository3.AccountRepository accountApi, com.platform.usercenter.ac.storage.repository.AccountRepository accountDao) {
        try {
            this.accountProvider = HtClient.getInstance().getProviders().getProvider(IAccountProvider.class);
        } catch (ComponentException e) {
            Logger.error(e);
        }
        this.accountApi = accountApi;
        this.accountDao = accountDao;
    }

    /**
     * Saves one SecondaryToken row per map entry, then broadcasts the result for the package
     * currently making the request. For example, with current package "a" and map {a: t1, b: t2},
     * two rows are saved and the success entity carries t1. If the map has no entry for the
     * current package, or the map is empty, the failure entity is sent instead. secondaryTokenMap
     * and ssoid must not be null, because size() and hashCode() are called on them.
     */
    private void saveAccountAndBroadcast(String ssoid, String userName, Map<String, String> secondaryTokenMap) {
        String currentPackage = GlobalReqPackageManager.getInstance().getPackageName();
        List<SecondaryToken> secondaryTokenList = new ArrayList<>(secondaryTokenMap.size());
        // Stays empty unless a map key equals the current package; the emptiness test below uses
        // it to choose between the success and failure entities.
        String secondaryToken = "";

        for (Map.Entry<String, String> entry : secondaryTokenMap.entrySet()) {
            String pkg = entry.getKey();
            String token = entry.getValue();
            // Map keys are unique, so at most one entry can match the current package.
            if (currentPackage.equals(pkg)) {
                secondaryToken = token;
            }
            // Each package's app signature is read through the application context and stored
            // beside its token.
            String apkSign = AppSignatureUtil.getSignature(entry.getKey(), AppContextHolder.appContext);
            // The fifth value is ssoid.hashCode() turned into a decimal string, and the last value
            // is left empty.
            secondaryTokenList.add(new SecondaryToken(ssoid, pkg, apkSign, token, "" + ssoid.hashCode(), ""));
        }
        // All rows are written in one DAO call, and this happens before the broadcasts below are
        // sent.
        accountDao.saveTokenInfos(secondaryTokenList);
        PackageUtil.saveCurrentUploadPackages();

        UserEntity backEntity;
        // An empty token gives a result with no user name and no token; otherwise the entity
        // carries the user name and the current package's token.
        if (TextUtils.isEmpty(secondaryToken)) {
            backEntity = new UserEntity(30001007, "failed", null, null);
        } else {
            backEntity = new UserEntity(30001001, "success", userName, secondaryToken);
        }

        Logger.log("RefreshTokenProtocol sendLoginResultBroadcast backEntity:" + backEntity.getResultMsg());
        // The same entity goes to the login-success broadcast and to cloud apps; the
        // user-info-changed broadcast then follows with three empty strings.
        AccountBroadcastSender.sendLoginSuccessBroadcast(HtClient.getInstance().getContext(), currentPackage, backEntity);
        AccountBroadcastSender.sendLoginResultToCloudApps(AppContextHolder.appContext, currentPackage, backEntity);
        AccountBroadcastSender.sendUserInfoChangedBroadcast(AppContextHolder.appContext, "", "", "");

    }

    /**
     * Writes the device id and the primary token with its refresh ticket. DeviceIdUtil stores the
     * id only when it is non-empty, but the DAO device-id update runs in either case, so an empty
     * id from the server still reaches storage.
     */
    private void saveTokens(UpdateDeviceId updateDeviceId, UpdatePrimaryTokenAndTicket updateTokenAndTicket) {
        if (!TextUtils.isEmpty(updateDeviceId.getDeviceId())) {
            DeviceIdUtil.saveDeviceId(AppContextHolder.appContext, updateDeviceId.getDeviceId());
        }
        accountDao.updateInfo(updateDeviceId);
        accountDao.saveTokenInfo(updateTokenAndTicket);
    }

    @Override
    public void saveAccount(@NonNull UpdateLoginStatus updateLoginStatus) {
        accountDao.saveAccount(updateLoginStatus);
    }

    @Override
    public LiveData<AccountInfo> getAccountInfo() {
        // Reads the stored account under the fixed key "1" and exposes the result as LiveData.
        ComputedLiveData<AccountInfo> liveData = new ComputedLiveData<AccountInfo>() {
            @Override
            protected AccountInfo compute() {
                return accountDao.getAccount("1");
            }
        };
        return liveData.getLiveData();
    }

    @Override
    public void removeAccount(@NonNull String accountName) {
        accountDao.deleteAccount(accountName);
    }

    /**
     * Sends all four arguments to validateVerifyCodeLogin. It opts into saving, so the returned
     * UserInfo goes through the same token and broadcast path used by the other login methods.
     */
    @Override
    public LiveData<Resource<UserInfo>> loginWithPassword(String countryCode, String account, String
            password, String verifyCode) {
        return new NetworkBoundResource2<UserInfo>(new NetworkOnlyResource<UserInfo>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
                return accountApi.validateVerifyCodeLogin(countryCode, account, password, verifyCode);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull UserInfo info) {
                UpdatePrimaryTokenAndTicket updateTokenAndTicket = new UpdatePrimaryTokenAndTicket(info.ssoid, info.primaryToken, info.refreshTicket);
                UpdateDeviceId updateDeviceId = new UpdateDeviceId(info.ssoid, info.deviceId);
                // Primary token, ticket and device id are written before the secondary tokens, so
                // the broadcasts are sent only after both writes have run.
                saveTokens(updateDeviceId, updateTokenAndTicket);
                saveAccountAndBroadcast(info.ssoid, info.userName, info.secondaryTokenMap);
            }

        }).asLiveData();
    }

    /**
     * Network-only request with no save step; the API response passes straight through as a
     * Resource.
     */
    @Override
    public LiveData<Resource<SendVerifyCodeBean.Response>> sendLoginVerifyCode(String countryCode, String mobile) {
        return new NetworkBoundResource2<SendVerifyCodeBean.Response>(new NetworkOnlyResource<SendVerifyCodeBean.Response>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<SendVerifyCodeBean.Response>> fetchFromNetwork() {
                return accountApi.sendVerifyCode(countryCode, mobile);
            }
        }).asLiveData();
    }

    /**
     * Runs in two stages: loadUrl supplies the current token as LiveData from the account
     * provider, and fetchFromNetwork receives a token string that it passes to the ticket request.
     * Nothing is stored.
     */
    @Override
    public LiveData<Resource<GetTicketBean.Response>> getTicket() {
        return new NetworkBoundResource2<GetTicketBean.Response>(new UrlNetworkResource<GetTicketBean.Response>() {
            @Override
            protected LiveData<String> loadUrl() {
                return accountProvider.getCurrentToken();
            }

            @NonNull
            @Override
            protected LiveData<CoreResponse<GetTicketBean.Response>> fetchFromNetwork(String token) {
                return accountApi.getTicket(token);
            }
        }).asLiveData();
    }

    /**
     * Passes the session id, session token and package name to the API unchanged; nothing is saved
     * locally.
     */
    @Override
    public LiveData<Resource<QueryUserinfoTokenBean.Response>> queryUserInfoToken(String sessionId, String
            sessionToken, String packageName) {
        return new NetworkBoundResource2<QueryUserinfoTokenBean.Response>(new NetworkOnlyResource<QueryUserinfoTokenBean.Response>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<QueryUserinfoTokenBean.Response>> fetchFromNetwork() {
                return accountApi.queryUserinfoToken(sessionId, sessionToken, packageName);
            }
        }).asLiveData();
    }

    /**
     * Uses the same save path as loginWithPassword, but the server call is validateLoginPassword,
     * which also receives uid and ticket.
     */
    @Override
    public LiveData<Resource<UserInfo>> loginWithTicket(String countryCode, String account, String password, String uid, String ticket) {
        return new NetworkBoundResource2<UserInfo>(new NetworkOnlyResource<UserInfo>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<UserInfo>> fetchFromNetwork() {
                return accountApi.validateLoginPassword(countryCode, account, password, uid, ticket);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull UserInfo info) {
                UpdatePrimaryTokenAndTicket updateTokenAndTicket = new UpdatePrimaryTokenAndTicket(info.ssoid, info.primaryToken, info.refreshTicket);
                UpdateDeviceId updateDeviceId = new UpdateDeviceId(info.ssoid, info.deviceId);
                saveTokens(updateDeviceId, updateTokenAndTicket);
                saveAccountAndBroadcast(info.ssoid, info.userName, info.secondaryTokenMap);
            }

        }).asLiveData();
    }

    /**
     * Calls refreshToken with the given credentials and the needResetDevice flag. It then stores
     * ssoid, tokens, device id, user name and secondary tokens taken from the returned result, not
     * from the arguments.
     */
    @Override
    public LiveData<Resource<DiffLoginResult>> loginWithDiffAccount(String ssoid, String primaryToken, String userName, String countryCode, String deviceId, boolean needResetDevice) {
        return new NetworkBoundResource2<DiffLoginResult>(new NetworkOnlyResource<DiffLoginResult>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<DiffLoginResult>> fetchFromNetwork() {
                return accountApi.refreshToken(ssoid, primaryToken, userName, countryCode, deviceId, needResetDevice);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull DiffLoginResult result) {
                UpdatePrimaryTokenAndTicket updateTokenAndTicket = new UpdatePrimaryTokenAndTicket(result.ssoid, result.primaryToken, result.refreshTicket);
                UpdateDeviceId updateDeviceId = new UpdateDeviceId(result.ssoid, result.deviceId);
                saveTokens(updateDeviceId, updateTokenAndTicket);
                saveAccountAndBroadcast(result.ssoid, result.userName, result.secondaryTokenMap);
            }
        }).asLiveData();
    }

    /**
     * DAO lookup of the account together with its secondary token for one ssoid and package,
     * exposed as LiveData.
     */
    @Override
    public LiveData<AccountAndSecondaryToken> queryAccount(String ssoid, String pkg) {
        ComputedLiveData<AccountAndSecondaryToken> liveData = new ComputedLiveData<AccountAndSecondaryToken>() {
            @Override
            protected AccountAndSecondaryToken compute() {
                return accountDao.getSecondaryToken(ssoid, pkg);
            }
        };
        return liveData.getLiveData();
    }

    /**
     * Only secondary tokens are saved here; the stored primary token, ticket and device id are
     * left as they are. ssoid and userName for the saved rows and the broadcast come from the
     * arguments, because only the token map is taken from the response.
     */
    @Override
    public LiveData<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(String deviceId,
            String primaryToken, String ssoid, String userName, TreeMap params) {
        return new NetworkBoundResource2<RefreshSecondaryTokenBean.Response>(new NetworkOnlyResource<RefreshSecondaryTokenBean.Response>() {
            @NonNull
            @Override
            protected LiveData<CoreResponse<RefreshSecondaryTokenBean.Response>> fetchFromNetwork() {
                return accountApi.refreshSecondaryToken(deviceId, primaryToken, params, ssoid);
            }

            @Override
            protected boolean shouldSaveResult() {
                return true;
            }

            @Override
            protected void saveCallResult(@NonNull RefreshSecondaryTokenBean.Response response) {
                saveAccountAndBroadcast(ssoid, userName, response.secondaryTokenMap);
            }
        }).asLiveData();

    }

    @Override
    public LiveData<TreeMap<String, String>> getAccountParams() {
        ComputedLiveData liveData = new ComputedLiveData<TreeMap<String, String>>() {
            @Override
            protected TreeMap<String, String> compute() {
                // Every package that supports login first gets an empty string, then stored tokens
                // overwrite those entries or add packages missing from that list. For example,
                // supported [a, b] with stored {b: t} gives {a: "", b: t}, with keys kept in
                // sorted order.
                TreeMap<String, String> params = new TreeMap<>();
                List<SecondaryToken> secondaryTokens = accountDao.getAllTokenInfos();
                String[] pkgArr = PackageUtil.getSupportLoginPkgs(AppContextHolder.appContext);
                if (pkgArr.length > 0) {
                    for (String pkg : pkgArr) {
                        params.put(pkg, "");
                    }
                }
                for (SecondaryToken secondaryToken : secondaryTokens) {
                    params.put(secondaryToken.getPkg(), secondaryToken.getSecondaryToken());
                }
                return params;
            }
        };
        return liveData.getLiveData();
    }
}
