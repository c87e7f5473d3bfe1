/*
 * Supports a profile-editing screen. Public LiveData fields hold the name, gender, avatar and
 * progress flags that the setters update. The query and modify methods pass repository LiveData
 * through resourceLoader.load under a key built from their arguments. The verify provider is
 * looked up once in the constructor and stays null if the lookup fails, so callers of
 * getVerifyProvider must check for null.
 */
package com.platform.usercenter.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;
import com.platform.usercenter.repository2.ProfileRepository;
import com.platform.usercenter.repository2.UserProfileRepository;
import com.platform.usercenter.verify.api.IVerifyProvider;

public class SettingUserInfoViewModel extends ViewModel {

    private static final String TAG = "SettingUserInfoViewModel";

    private final UserProfileRepository userInfoRepository;
    private final ProfileRepository settingRepository;
    private final ResourceCache resourceLoader;
    private IVerifyProvider verifyProvider;

    public SettingUserInfoViewModel(UserProfileRepository userInfoProvider, ProfileRepository settingProvider, ResourceCache resourceLoader) {
        this.userInfoRepository = userInfoProvider;
        this.settingRepository = settingProvider;
        this.resourceLoader = resourceLoader;
        // A ComponentException is logged under TAG and leaves verifyProvider null.
        try {
            verifyProvider = HtClient.getInstance().getProviders().getProvider(IVerifyProvider.class);
        } catch (ComponentException e) {
            Logger.logError(TAG, e);
        }
    }

    public IVerifyProvider getVerifyProvider() {
        return verifyProvider;
    }

    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> genderLiveData = new MutableLiveData<>();
    public MutableLiveData<Bitmap> avatarLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> updatingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> savingLiveData = new MutableLiveData<>();

    /**
     * Obtain user information
     */
    public LiveData<Resource<UserProfileInfo>> queryUserInfo(boolean refresh) {
        return resourceLoader.load("queryUserInfo", userInfoRepository.getUserProfile(refresh));
    }

    /**
     * setValue must run on the main thread; setNickName and setGender follow the same rule.
     */
    public void setAvatar(Bitmap avatar) {
        avatarLiveData.setValue(avatar);
    }

    public LiveData<Resource<Boolean>> updateAvatarServer(String key) {
        return resourceLoader.load("updateAvatarServer", userInfoRepository.updateAvatar(key));
    }

    public void setNickName(String nickName) {
        nameLiveData.setValue(nickName);
    }

    public void setGender(int gender) {
        genderLiveData.setValue(gender);
    }

    public LiveData<Resource<String>> queryUserSetting(String accountName) {
        // The account name doubles as the load key.
        return resourceLoader.load(accountName, settingRepository.queryProfileName(accountName));
    }

    public LiveData<Resource<SettingUpdateUserFullNameBean.ModifyFullNameResult>> modifyFullName(UserProfileInfo info, String firstName, String middleName, String surName) {
        // The key is the plain concatenation of the three name parts. For example, "Ann", "" and
        // "Lee" give "AnnLee", and a null part adds the text "null".
        return resourceLoader.load(firstName + middleName + surName, settingRepository.updateFullName(info, firstName, middleName, surName));
    }

    public LiveData<Resource<String>> modifyUserField(String filed, String funcName, String path) {
        // Calls the repository's updateProfileAvatar with all three arguments; funcName is not
        // part of the key.
        return resourceLoader.load(filed + path, settingRepository.updateProfileAvatar(filed, funcName, path));
    }

    public LiveData<Resource<String>> updateUserField(String attr, String value) {
        // Key example: attr "sex" and value "1" give "sex1".
        return resourceLoader.load(attr + value, settingRepository.updateProfileField(attr, value));
    }

    public LiveData<Resource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> modifyNickName(UserProfileInfo info, String infoUserName, String oid) {
        // The key is infoUserName followed by oid; info is left out of it.
        return resourceLoader.load(infoUserName + oid, settingRepository.updateNickName(info, infoUserName, oid));
    }

    public LiveData<Resource<String>> queryUserAttribute(String attr) {
        // Delegates to removeProfileField on the repository, keyed by attr alone.
        return resourceLoader.load(attr, settingRepository.removeProfileField(attr));
    }
}
