package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.request.SettingUpdateBirthdayBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdBean;
import com.platform.usercenter.data.request.SettingUpdateLoginPasswdByOldPwdBean;
import com.platform.usercenter.data.request.SettingUpdateSexBean;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Changes to the signed-in account: password, names, sex and birthday.
 */
public interface SettingApi {

    @POST(value = "api/setting/v8.2/update-login-passwd")
    LiveData<ApiResponse<CoreResponse<String>>> updateLoginPasswd(@Body SettingUpdateLoginPasswdBean.Request data);

    @POST(value = "api/setting/v8.2/update-login-passwd-by-old")
    LiveData<ApiResponse<CoreResponse<String>>> updateLoginPasswdByOldPwd(@Body SettingUpdateLoginPasswdByOldPwdBean.Request data);

    @POST(value = "api/setting/v8.2/update-full-name")
    LiveData<ApiResponse<CoreResponse<SettingUpdateUserFullNameBean.ModifyFullNameResult>>> updateFullName(@Body SettingUpdateUserFullNameBean.Request data);

    @POST(value = "api/setting/v8.2/update-nick-name")
    LiveData<ApiResponse<CoreResponse<SettingUpdateUserNickNameBean.PersonalModifyUserNameResult>>> updateNickName(@Body SettingUpdateUserNickNameBean.Request data);

    @POST(value = "api/setting/v8.2/update-sex")
    LiveData<ApiResponse<CoreResponse<String>>> updateSex(@Body SettingUpdateSexBean.Request data);

    @POST(value = "api/setting/v8.2/update-birthday")
    LiveData<ApiResponse<CoreResponse<String>>> updateBirthday(@Body SettingUpdateBirthdayBean.Request data);
}
