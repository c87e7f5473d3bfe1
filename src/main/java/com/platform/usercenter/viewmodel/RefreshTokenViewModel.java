/*
 * Backs token refresh and secondary-account login. It decides whether a calling package may
 * refresh now, and forwards ticket, account, token, verification-code and login requests to
 * UserRepository. Remote requests go to a ResourceCache this view model creates for itself, each
 * under a key joined from some of its arguments, while plain reads and writes go straight to the
 * repository. The public LiveData fields, retryCount and currentPhone are screen state set and
 * observed by callers.
 */
package com.platform.usercenter.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus;
import com.platform.usercenter.basic.core.mvvm.ComputedLiveData;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.data.DiffLoginResult;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.repository2.UserRepository;
import com.platform.usercenter.utils.PackageUtil;

import java.util.TreeMap;

/**
 * 换token，刷新token
 *
 */
public class RefreshTokenViewModel extends ViewModel {
    private final UserRepository accountRepository;
    /**
     * Created in the constructor rather than injected, unlike the other view models here, so no
     * other instance holds it.
     */
    private final ResourceCache mediatorSource;
    public MutableLiveData<QueryUserinfoTokenBean.Response> userinfoTokenLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> verifyFlagLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshFlagLiveData = new MutableLiveData<>();
    public int retryCount;
    public String currentPhone;

    public RefreshTokenViewModel(UserRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.mediatorSource = new ResourceCache();
    }

    /**
     * 可刷权限检查
     *
     * @return -1 或错误码
     */
    public LiveData<Integer> checkLoginPermission(final String packageName) {
        return new ComputedLiveData<Integer>() {

            @Override
            protected Integer compute() {
                // A request from this app's own package passes with -1 before any timing check.
                if (TextUtils.equals(packageName, AppContextHolder.appContext.getPackageName())) {
                    return -1;
                }
                long now = System.currentTimeMillis();
                // The last refresh package and time come from AccountPrefs; lastPkg is tested with
                // contains, so a stored value that holds packageName as a substring also counts as
                // a match.
                String lastPkg = AccountPrefs.getLastRefreshSecondaryTokenPackage(AppContextHolder.appContext);
                long lastDate = AccountPrefs.getLastRefreshSecondaryTokenDate(AppContextHolder.appContext);
                // Only packages in the supported login list get the 20-second rule, and the first
                // matching entry decides the result.
                for (String pkgs : PackageUtil.getSupportLoginPkgs(AppContextHolder.appContext)) {
                    if (TextUtils.equals(packageName, pkgs)) {
                        // Example: if the same supported package refreshed 10 seconds ago, 10000 <
                        // 20000 returns 30001004, while after 25 seconds the result is -1; a
                        // supported package that was not the last one passes at once.
                        if (lastPkg != null && lastPkg.contains(packageName)) {
                            // 20 秒内重复刷新
                            if (now - lastDate < 20000L) {
                                return 30001004;
                            } else {
                                return -1;
                            }
                        } else {
                            return -1;
                        }
                    }
                }
                // 5 分钟内刷新过
                if ((now - lastDate) < 300000L) {
                    return 30001007;
                }
                return -1;
            }
        }.getLiveData();
    }

    public void invalidateToken(@NonNull String accountName) {
        // Removes the stored account by name through the repository; no key or LiveData is
        // involved.
        accountRepository.removeAccount(accountName);
    }

    public LiveData<Resource<GetTicketBean.Response>> getTicket() {
        return accountRepository.getTicket();
    }

    public LiveData<AccountAndSecondaryToken> queryAccountInfo(String entryId, String lastTime) {
        return accountRepository.queryAccount(entryId, lastTime);
    }

    public LiveData<AccountInfo> getAccountInfo() {
        return accountRepository.getAccountInfo();
    }

    public LiveData<TreeMap<String, String>> getLoginInfoMap() {
        return accountRepository.getAccountParams();
    }

    public LiveData<Resource<QueryUserinfoTokenBean.Response>> refreshUserinfoToken(String entryId, String userinfoToken, String userId) {
        // The key joins entryId and userId, so userinfoToken takes no part in it.
        return mediatorSource.load(entryId+userId,accountRepository.queryUserInfoToken(entryId, userinfoToken, userId));
    }

    public LiveData<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(String entryId, String accountName, String userinfoToken, String userId, TreeMap loginInfoMap) {
        // loginInfoMap is a raw TreeMap passed straight to the repository and left out of the key.
        return mediatorSource.load(entryId+accountName + userinfoToken, accountRepository.refreshSecondaryToken(entryId, accountName, userinfoToken, userId, loginInfoMap));
    }

    public LiveData<Resource<DiffLoginResult>> diffLogin(String entryId, String userId, String userinfoToken, String accountName, String smsCode, boolean skipVerifyCode) {
        // The key is accountName plus smsCode only; entryId, the token and skipVerifyCode do not
        // affect it.
        return mediatorSource.load(accountName+smsCode, accountRepository.loginWithDiffAccount(entryId, userId, userinfoToken, accountName, smsCode, skipVerifyCode));
    }

    public LiveData<Resource<SendVerifyCodeBean.Response>> sendVerifyCode(String entryId, String accountName) {
        return mediatorSource.load(entryId+accountName, accountRepository.sendLoginVerifyCode(entryId, accountName));
    }

    public void saveAccountInfo(@NonNull UpdateLoginStatus updateLoginStatus) {
        accountRepository.saveAccount(updateLoginStatus);
    }

    public LiveData<Resource<UserInfo>> getUserInfo(String entryId, String accountName, String smsCode, String callingCode, String serverToken) {
        // The key leaves out accountName, so two accounts with the same entryId, code, calling
        // code and server token build the same key.
        return mediatorSource.load(entryId+smsCode+callingCode +serverToken, accountRepository.loginWithTicket(entryId, accountName, smsCode, callingCode, serverToken));
    }

    public LiveData<Resource<UserInfo>> queryUserInfo(String entryId, String accountName, String callingCode, String serverToken) {
        return mediatorSource.load(entryId+ accountName+callingCode+serverToken, accountRepository.loginWithPassword(entryId, accountName, callingCode, serverToken));
    }
}
