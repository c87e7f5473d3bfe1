/*
 * Declares the Retrofit POST endpoints of the login flow: traffic login, setting a password and
 * logging in, password checks, and sending and verifying login codes. Each method sends its
 * argument as the request body through the configured converter and returns LiveData of
 * ApiResponse. Five of the six methods share the type CoreResponseAndError with UserInfo and
 * SecondRedirectUrlErrorData, so one handler can cover a login result or its redirect error data.
 * Only sendLoginValidateCode returns a plain CoreResponse, holding a send result rather than a
 * user.
 */
package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.SetPasswordAndLoginBean;
import com.platform.usercenter.data.request.TrafficLoginBean;
import com.platform.usercenter.data.request.ValidatePasswordAndLoginBean;
import com.platform.usercenter.data.request.VerifyLoginPasswordBean;
import com.platform.usercenter.data.request.VerifyLoginValidateCodeBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path here is relative, so Retrofit resolves it against the base URL, including any path
 * the base URL has.
 */
public interface LoginApi {

    /**
     * 手机+流量的登录接口
     */
    @POST(value = "api/trafficverification/v8.6/login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> loginWithTraffic(@Body TrafficLoginBean data);


    /**
     * Returns the same result type as the other login calls, so its redirect error data is handled
     * the same way.
     */
    @POST(value = "api/login/v8.2/set-password-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> setPasswordAndLogin(@Body SetPasswordAndLoginBean.Request data);
/**
     * 找回手机根据密码直接登录
     */
    @POST(value = "api/v85/findphone/validate-password-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> validatePasswordAndLogin(@Body ValidatePasswordAndLoginBean.Request data);

    /**
     * verify-login-validate-code
     *
     */
    @POST(value = "api/login/v8.2/verify-login-validate-code")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> verifyLoginValidateCode(@Body VerifyLoginValidateCodeBean.Request data);

    /**
     * send-login-validate-code
     *
     */
    @POST(value = "api/login/v8.2/send-login-validate-code")
    LiveData<ApiResponse<CoreResponse<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>>> sendLoginValidateCode(@Body SendVerifyCodeLoginBean.Request data);

    /**
     * verify-login-password
     *
     */
    @POST(value = "api/login/v8.2/verify-login-password")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> verifyLoginPassword(@Body VerifyLoginPasswordBean.Request data);

}
