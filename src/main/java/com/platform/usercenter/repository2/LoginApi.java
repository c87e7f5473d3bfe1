/*
 * Declares login, registration and password-reset calls that each return LiveData of a Resource,
 * so callers observe the outcome instead of blocking. Every call resolves to UserInfo except
 * loginByPassword, which resolves to a send-verify-code result.
 */
package com.platform.usercenter.repository2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean.SendVerifyCodeLoginResult;

public interface LoginApi {

    LiveData<Resource<UserInfo>> loginByPhone(String phone, String passWord);

    LiveData<Resource<UserInfo>> loginByCode(String countryCode,String phone, String code,String sid);

    LiveData<Resource<UserInfo>> registerByPhone(String phone, String code);
    LiveData<Resource<UserInfo>> registerByEmail(String email,String password, String code);
    LiveData<Resource<UserInfo>> resetPassword(String countryCode,String account,String password, String code);

    LiveData<Resource<SendVerifyCodeLoginResult>> loginByPassword(String account,
        String password);
}
