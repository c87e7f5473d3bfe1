/*
 * Wraps the account-settings endpoints of SettingApi so that each update returns a LiveData of
 * CoreResponse. Each method subclasses NetworkResource and overrides only createCall. That
 * override builds a request bean from the captured arguments and returns the API's LiveData
 * unchanged, so errors reach the caller in whatever form the API's CoreResponse holds. The only
 * state is the SettingApi given to the constructor, and no method relies on another being called
 * first.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.SettingApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.request.SettingUpdateBirthdayBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdByOldPwdBean;
import com.platform.usercenter.data.request.SettingUpdateSexBean;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

public class SettingRepository {
    /**
     * Set once in the constructor and read by every createCall; it is not checked for null.
     */
    private final SettingApi settingApi;

    public SettingRepository(SettingApi settingApi) {
        this.settingApi = settingApi;
    }

    /**
     * Sends userId with both old and new password under tokenA; updateLoginPasswdByOldPwd makes
     * the same change without the userId.
     */
    public LiveData<CoreResponse<String>> updateLoginPasswd(String tokenA, String userId, String
            oldPasswd,String newPasswd) {
        return new NetworkResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<String>>> createCall() {
                SettingUpdateLoginPasswdBean.Request request = new SettingUpdateLoginPasswdBean.Request(tokenA, userId, oldPasswd, newPasswd);
                return settingApi.updateLoginPasswd(request);
            }
        }.asLiveData();
    }

    public LiveData<CoreResponse<String>> updateLoginPasswdByOldPwd(String tokenA, String oldPasswd,String newPasswd) {
        return new NetworkResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<String>>> createCall() {
                SettingUpdateLoginPasswdByOldPwdBean.Request request = new SettingUpdateLoginPasswdByOldPwdBean.Request(tokenA, oldPasswd, newPasswd);
                return settingApi.updateLoginPasswdByOldPwd(request);
            }
        }.asLiveData();
    }

    /**
     * The Request constructor takes userName before firstName and lastName, which differs from
     * this method's parameter order, so match the constructor's order when adding fields.
     */
    public LiveData<CoreResponse<SettingUpdateUserFullNameBean.ModifyFullNameResult>> updateFullName(
            String tokenA, String firstName, String lastName, String userName) {
        return new NetworkResource<SettingUpdateUserFullNameBean.ModifyFullNameResult>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SettingUpdateUserFullNameBean.ModifyFullNameResult>>> createCall() {
                SettingUpdateUserFullNameBean.Request request = new SettingUpdateUserFullNameBean.Request(tokenA, userName, firstName, lastName);
                return settingApi.updateFullName(request);
            }
        }.asLiveData();
    }

    /**
     * Sends userId and the new name under tokenA and returns the API's
     * PersonalModifyUserNameResult as it came.
     */
    public LiveData<CoreResponse<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>> updateNickName(
            String tokenA, String userId, String userName) {
        return new NetworkResource<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>>> createCall() {
                SettingUpdateUserNickNameBean.Request request = new SettingUpdateUserNickNameBean.Request(tokenA, userId, userName);
                return settingApi.updateNickName(request);
            }
        }.asLiveData();
    }

    /**
     * The sex string is sent as given, with no check in this method.
     */
    public LiveData<CoreResponse<String>> updateSex(String tokenA, String sex) {
        return new NetworkResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<String>>> createCall() {
                SettingUpdateSexBean.Request request = new SettingUpdateSexBean.Request(tokenA, sex);
                return settingApi.updateSex(request);
            }
        }.asLiveData();
    }

    /**
     * The birthday string is sent as given; this method applies no format check.
     */
    public LiveData<CoreResponse<String>> updateBirthday(String tokenA, String birthday) {
        return new NetworkResource<String>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<String>>> createCall() {
                SettingUpdateBirthdayBean.Request request = new SettingUpdateBirthdayBean.Request(tokenA, birthday);
                return settingApi.updateBirthday(request);
            }
        }.asLiveData();
    }
}
