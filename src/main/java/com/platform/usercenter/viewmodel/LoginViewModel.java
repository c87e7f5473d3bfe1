/*
 * Wraps each LoginApi call in ResourceCache under a key built by joining the call's string
 * arguments. The repository method called does not always share a name with its wrapper:
 * loginWithPassword uses registerByPhone, sendVerifyCodeLogin uses loginByPassword,
 * loginWithAccount uses registerByEmail and loginWithToken uses resetPassword.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.repository2.LoginApi;

public class LoginViewModel extends ViewModel {
    private LoginApi repository;
    private ResourceCache resourceCache;

    LoginViewModel(LoginApi repository, ResourceCache resourceCache) {
        this.repository = repository;
        this.resourceCache = resourceCache;
    }

    public LiveData<Resource<UserInfo>> loginWithVerifyCode(String phone, String token,
                                                             String sessionId, String verifyCode) {
        // Keys are plain concatenation: phone "138", token "ab", sessionId "s" and code "9" give
        // "138abs9". The repository call is made before cache receives its LiveData, on every
        // call.
        return resourceCache.cache(phone + token + sessionId + verifyCode,
                repository.loginByCode(phone, token, sessionId, verifyCode));
    }

    public LiveData<Resource<UserInfo>> loginWithSms(String account, String verifyCode) {
        return resourceCache.cache(account + verifyCode, repository.loginByPhone(account, verifyCode));
    }

    public LiveData<Resource<UserInfo>> loginWithPassword(String phone, String password) {
        return resourceCache.cache(phone + password, repository.registerByPhone(phone, password));
    }

    public LiveData<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendVerifyCodeLogin(String phone, String token) {
        return resourceCache.cache(phone + token, repository.loginByPassword(phone, token));
    }

    public LiveData<Resource<UserInfo>> loginWithAccount(String account, String password, String token) {
        return resourceCache.cache(account + password + token, repository.registerByEmail(account, password, token));
    }

    public LiveData<Resource<UserInfo>> loginWithToken(String phone, String password, String token, String sessionId) {
        return resourceCache.cache(phone + password + token + sessionId, repository.resetPassword(phone, password, token, sessionId));
    }
}
