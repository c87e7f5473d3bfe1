/*
 * Backs a settings screen that gathers account, cloud, security, family sharing and third-party
 * login state into LiveData for the UI. The constructor resolves four optional component providers
 * from HtClient. A failed lookup is logged and leaves that field null, and the methods that depend
 * on it then return an AbsentLiveData placeholder or push an error or null instead. Provider
 * results arrive as Resource values carrying JSON strings, which the getters map to beans with
 * GsonUtils. getCloudStatus and getFindPhoneStatus attach observeForever observers that onCleared
 * detaches, so they, like the setValue callers, must run on the main thread.
 */
package com.platform.usercenter.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dormefen.usercenter.account.userinfo.api.ILoginSecurityProvider;
import com.platform.usercenter.common.cipher.AccountCipher;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.ac.ui.api.IThirdProvider;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.LocalServiceEntity;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.family.api.IFamilyShareProvider;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.provider.EmptyResults;
import com.platform.usercenter.repository2.ServiceParseApi;
import com.platform.usercenter.repository2.UserProfileRepository;

import org.json.JSONArray;
import org.json.JSONException;

public class SettingGuildViewModel extends ViewModel {

    private final UserProfileRepository userInfoRepository;
    private final ResourceCache resourceLoader;
    private final IAccountProvider accountProvider;
    private final ServiceParseApi securityRepository;
    private ICloudServiceProvider cloudServiceProvider;
    private ILoginSecurityProvider loginSecurityProvider;
    private IFamilyShareProvider familyShareProvider;
    private IThirdProvider thirdProvider;

    /**
     * Each lookup sits in its own try, so one missing component does not stop the others from
     * being resolved. A missing one stays null for the life of the view model.
     */
    SettingGuildViewModel(IAccountProvider accountProvider, UserProfileRepository provider, ServiceParseApi repository, ResourceCache resourceLoader) {
        this.userInfoRepository = provider;
        this.resourceLoader = resourceLoader;
        this.accountProvider = accountProvider;
        this.securityRepository = repository;
        try {
            cloudServiceProvider = HtClient.getInstance().getProviders().getProvider(ICloudServiceProvider.class);
        } catch (ComponentException e) {
            Logger.logError(e);
        }
        try {
            loginSecurityProvider = HtClient.getInstance().getProviders().getProvider(ILoginSecurityProvider.class);
        } catch (ComponentException e) {
            Logger.logError(e);
        }
        try {
            familyShareProvider = HtClient.getInstance().getProviders().getProvider(IFamilyShareProvider.class);
        } catch (ComponentException e) {
            Logger.logError(e);
        }
        try {
            thirdProvider = HtClient.getInstance().getProviders().getProvider(IThirdProvider.class);
        } catch (ComponentException e) {
            Logger.logError(e);
        }
    }

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfileInfo> userProfileLiveData = new MutableLiveData<>();
    /**
     * Within this class, written only by cloudResultObserver, and by getCloudStatus when no cloud
     * provider exists.
     */
    public final SingleLiveEvent<Resource<CloudStatusBean>> cloudStatusLiveData = new SingleLiveEvent<>();
    /**
     * Within this class, written only by findPhoneTokenObserver and getFindPhoneStatus. A null
     * value means either no cloud provider or token data that failed to parse.
     */
    public final SingleLiveEvent<FindPhoneStatusBean> findPhoneStatusLiveData = new SingleLiveEvent<>();

    private final MutableLiveData<String> userInfoTrigger = new MutableLiveData<>();

    /**
     * The trigger's value is ignored: each new value makes switchMap call getUserProfile(true) and
     * stop observing the previous source. The lambda reads userInfoRepository only when it runs,
     * after the constructor has assigned it, even though this initializer itself runs before the
     * constructor body.
     */
    public LiveData<Resource<UserProfileInfo>> userProfileResult = Transformations.switchMap(userInfoTrigger,
            new Function<String, LiveData<Resource<UserProfileInfo>>>() {
                @Override
                public LiveData<Resource<UserProfileInfo>> apply(String trigger) {
                    return userInfoRepository.getUserProfile(true);
                }
            });

    /**
     * Maps the provider's JSON result. Loading becomes loading with no data, and success with
     * non-null data is parsed into VipCardOperationResult. Anything else, including success with
     * null data, becomes an error that keeps the provider's code and message. Without the provider
     * it returns an empty Resource rather than an error.
     */
    public LiveData<Resource<VipCardOperationResult>> getVipCardResult() {
        if (loginSecurityProvider != null) {
            return Transformations.map(loginSecurityProvider.getVipCardInfo(), resultBean -> {
                if (Resource.isLoading(resultBean.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(resultBean.status) && resultBean.data != null) {
                    VipCardOperationResult result = GsonUtils.fromJson(resultBean.data, VipCardOperationResult.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(resultBean.code, resultBean.message, null);
                }
            });
        } else {
            return AbsentLiveData.of(Resource.empty(null));
        }
    }

    /**
     * Same mapping as getVipCardResult, parsing OnlineBean instead, and also an empty Resource
     * when the security provider is missing.
     */
    public LiveData<Resource<OnlineBean>> getOnlineStatus() {
        if (loginSecurityProvider != null) {
            return Transformations.map(loginSecurityProvider.getOnlineInfo(), resultBean -> {
                if (Resource.isLoading(resultBean.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(resultBean.status) && resultBean.data != null) {
                    OnlineBean result = GsonUtils.fromJson(resultBean.data, OnlineBean.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(resultBean.code, resultBean.message, null);
                }
            });
        } else {
            return AbsentLiveData.of(Resource.empty(null));
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The account name is not passed on to
     * the repository.
     */
    public void setUserInfoTrigger(String accountName) {
        userInfoTrigger.setValue(accountName);
    }

    public MutableLiveData<LinkInfo> linkInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> pkgTrigger = new MutableLiveData<>();
    /**
     * As with userProfileResult, the Boolean value is ignored; each new trigger value calls
     * accountProvider.getCurrentToken again.
     */
    public LiveData<String> pkgResult = Transformations.switchMap(pkgTrigger,
            new Function<Boolean, LiveData<String>>() {
                @Override
                public LiveData<String> apply(Boolean trigger) {
                    return accountProvider.getCurrentToken();
                }
            });

    public boolean hasOverseasFlag;

    public MutableLiveData<ProgressBean> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> operationDoneLiveData = new MutableLiveData<>();

    public MutableLiveData<UnBindBean> unBindLiveData = new MutableLiveData<>();

    public void clearSecurityCache() {
        securityRepository.clear();
    }

    /**
     * Null results are dropped without touching cloudStatusLiveData. Success with null data falls
     * to the error branch, which copies the provider's code and message.
     */
    private final Observer<Resource<String>> cloudResultObserver = result -> {
        if (result != null) {
            if (Resource.isLoading(result.status)) {
                cloudStatusLiveData.setValue(Resource.loading(null));
            } else if (Resource.isSuccess(result.status) && result.data != null) {
                CloudStatusBean status = GsonUtils.fromJson(result.data, CloudStatusBean.class);
                cloudStatusLiveData.setValue(Resource.success(status));
            } else {
                cloudStatusLiveData.setValue(Resource.error(result.code, result.message, null));
            }
        }
    };

    /**
     * Each call re-attaches the one result observer, so it hands over the current result again
     * without stacking; onCleared detaches it.
     */
    public LiveData<Resource<CloudStatusBean>> getCloudStatus() {
        if (cloudServiceProvider != null) {
            cloudServiceProvider.getResultLiveData().removeObserver(cloudResultObserver);
            cloudServiceProvider.getResultLiveData().observeForever(cloudResultObserver);
        } else {
            // Without a cloud provider the caller still gets the same LiveData, now holding an
            // error with code -1 and message "empty".
            cloudStatusLiveData.setValue(Resource.error(-1, "empty", null));
        }
        return cloudStatusLiveData;
    }

    /**
     * May be null when the lookup in the constructor failed.
     */
    public IFamilyShareProvider getFamilyShareProvider() {
        return familyShareProvider;
    }

    /**
     * A parse exception is logged and a null bean is still emitted, so observers see null both
     * here and when no cloud provider exists. Null token values are ignored entirely.
     */
    private final Observer<String> findPhoneTokenObserver = resultData -> {
        if (resultData != null) {
            FindPhoneStatusBean findPhoneStatusBean = null;
            try {
                findPhoneStatusBean = GsonUtils.fromJson(resultData, FindPhoneStatusBean.class);
            } catch (Exception e) {
                Logger.logError(e);
            }
            findPhoneStatusLiveData.setValue(findPhoneStatusBean);
        }

    };

    public LiveData<FindPhoneStatusBean> getFindPhoneStatus() {
        if (cloudServiceProvider != null) {
            // Removing first keeps a single registration however often this is called; onCleared
            // removes it at the end.
            cloudServiceProvider.getTokenLiveData().removeObserver(findPhoneTokenObserver);
            cloudServiceProvider.getTokenLiveData().observeForever(findPhoneTokenObserver);
        } else {
            findPhoneStatusLiveData.setValue(null);
        }
        return findPhoneStatusLiveData;
    }

    public LiveData<LocalServiceEntity> getLocalService() {
        if (cloudServiceProvider != null) {
            return cloudServiceProvider.getLocalServiceLiveData();
        } else {
            // A new default LocalServiceEntity stands in when the cloud provider is missing.
            return AbsentLiveData.of(new LocalServiceEntity());
        }
    }

    public LiveData<Resource<String>> getThirdStatus() {
        if (null == thirdProvider) {
            // Without a third-party provider the placeholder wraps EmptyResults.EMPTY_RESULT.
            return AbsentLiveData.of(EmptyResults.EMPTY_RESULT);
        }
        return thirdProvider.getThirdLoginResult();
    }

    /**
     * Reads the JSON array under config key openBlockAvatarApp, with an empty string as the
     * default, and returns true on the first element equal to the package name. For example, with
     * the list ["a.b","c.d"] and the name "c.d", the loop matches at i = 1. Parse errors are only
     * logged, and the check then falls through to the final comparison.
     */
    public boolean isPkgInBlockList(String currentPkgName) {
        Logger.logDebug("SettingGuildViewModel", "currentPkgName:" + currentPkgName);
        String pkgListJson = ConfigManager.getInstance().getValue("openBlockAvatarApp", "", String.class);
        Logger.logDebug("SettingGuildViewModel", "cloud config pkgListJson:" + pkgListJson);
        if (!TextUtils.isEmpty(pkgListJson)) {
            try {
                JSONArray array = new JSONArray(pkgListJson);
                for (int i = 0; i < array.length(); i++) {
                    if (TextUtils.equals(currentPkgName, (String) array.get(i))) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                Logger.logDebug("SettingGuildViewModel", e.getMessage());
            }
        }
        // Reached when the configured list is empty, fails to parse or has no match. This one
        // further comparison uses the value AccountCipher.decrypt returns.
        if (TextUtils.equals(currentPkgName, AccountCipher.decrypt("", 8))) {
            return true;
        }
        return false;
    }

    /**
     * True when the constructor's lookup of ILoginSecurityProvider failed; queryServiceList passes
     * the inverse on to the repository.
     */
    public boolean isSecurityProviderMissing() {
        return loginSecurityProvider == null;
    }

    public LiveData<AccountAndSecondaryToken> getUserProfileTable() {
        return userInfoRepository.getProfileRecord();
    }

    public LiveData<Resource<Integer>> getFamilyShareStatus() {
        if (familyShareProvider != null) {
            return familyShareProvider.getShareStatus();
        }
        return AbsentLiveData.of(Resource.empty(null));
    }

    public LiveData<UserProfileInfo> getUserProfile() {
        return userInfoRepository.getProfileInfo();
    }

    /**
     * The two booleans tell the repository which optional components were found: the login
     * security provider and the third-party provider.
     */
    public LiveData<Resource<ServiceParseInfo>> queryServiceList(@NonNull UserProfileInfo account) {
        return securityRepository.fetchServiceInfo(account, !isSecurityProviderMissing(), thirdProvider != null);
    }

    @NonNull
    public ServiceParseInfo parseServiceInfo(@NonNull UserProfileInfo account) {
        return securityRepository.parseServiceInfo(account);
    }

    /**
     * Wrapped by resourceLoader under the fixed key queryRemoteSecurityList. getUserBasicInfo and
     * getUserInfo follow the same pattern with their own keys.
     */
    public LiveData<Resource<ServiceParseInfo>> getRemoteSecurityList() {
        return resourceLoader.load("queryRemoteSecurityList", securityRepository.getServiceInfo());
    }

    /**
     * Passes url to the provider and maps the result as in getVipCardResult, parsing
     * ServiceListResultBean.
     */
    public LiveData<Resource<ServiceListResultBean>> getServiceList(String url) {
        if (loginSecurityProvider != null) {
            return Transformations.map(loginSecurityProvider.getServiceListInfo(url), resultBean -> {
                if (Resource.isLoading(resultBean.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(resultBean.status) && resultBean.data != null) {
                    ServiceListResultBean result = GsonUtils.fromJson(resultBean.data, ServiceListResultBean.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(resultBean.code, resultBean.message, null);
                }

            });
        } else {
            return AbsentLiveData.of(Resource.empty(null));
        }
    }

    public LiveData<Resource<UserBasicInfoResult>> getUserBasicInfo() {
        return resourceLoader.load("queryUserBasicInfo", userInfoRepository.getBasicInfo());
    }

    /**
     * Unlike the other security getters, a missing provider yields an error Resource with code -1
     * and message "empty" instead of an empty Resource.
     */
    public LiveData<Resource<UserExtraInfoResultBean>> getUserExtraInfo() {
        if (loginSecurityProvider != null) {
            return Transformations.map(loginSecurityProvider.getExtraInfo(), resultBean -> {
                if (Resource.isLoading(resultBean.status)) {
                    return Resource.loading(null);
                } else if (Resource.isSuccess(resultBean.status) && resultBean.data != null) {
                    UserExtraInfoResultBean result = GsonUtils.fromJson(resultBean.data, UserExtraInfoResultBean.class);
                    return Resource.success(result);
                } else {
                    return Resource.error(resultBean.code, resultBean.message, null);
                }
            });
        } else {
            return AbsentLiveData.of(Resource.error(-1, "empty", null));
        }
    }

    /**
     * Uses the same key string, queryUserInfo, as SettingUserInfoViewModel.queryUserInfo; refresh
     * goes straight to the repository.
     */
    public LiveData<Resource<UserProfileInfo>> getUserInfo(boolean refresh) {
        return resourceLoader.load("queryUserInfo", userInfoRepository.getUserProfile(refresh));
    }

    /**
     * Detaches both observers from the cloud provider's LiveData. observeForever registrations
     * have no lifecycle, so without this they would keep receiving updates after the view model is
     * gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (cloudServiceProvider != null) {
            cloudServiceProvider.getResultLiveData().removeObserver(cloudResultObserver);
            cloudServiceProvider.getTokenLiveData().removeObserver(findPhoneTokenObserver);
        }
    }
}
