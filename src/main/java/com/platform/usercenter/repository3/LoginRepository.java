/*
 * Issues the login calls of the LoginApi passed to the constructor and exposes each reply as
 * LiveData. sendVerifyCodeLogin uses NetworkResource and returns the server's CoreResponse
 * unchanged. The other five methods use NetworkBoundResource, whose convertResponse turns a
 * CoreResponseAndError into a CoreResponse<UserInfo> and, on failure, places the
 * SecondRedirectUrlErrorData in a new UserInfo. Those converters differ only in when that error
 * data is attached: setPasswordAndLogin, trafficLogin and validatePasswordAndLogin attach any
 * non-null one, verifyLoginPassword requires a redirectUrl, and verifyLoginValidateCode requires a
 * redirectUrl or a loginProcessToken. Each request bean is built inside createCall from the
 * captured arguments.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.LoginApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.data.request.SetPasswordAndLoginBean;
import com.platform.usercenter.data.request.TrafficLoginBean;
import com.platform.usercenter.data.request.ValidatePasswordAndLoginBean;
import com.platform.usercenter.data.request.VerifyLoginPasswordBean;
import com.platform.usercenter.data.request.VerifyLoginValidateCodeBean;

/**
 * 登录相关api：短信登录、密码登录、流量登录
 *
 */
public class LoginRepository {
    /**
     * The only dependency, assigned once and used by every createCall.
     */
    private final LoginApi loginApi;


    public LoginRepository(LoginApi loginApi) {
        this.loginApi = loginApi;
    }


    /**
     * 短信登录
     */
    public LiveData<CoreResponse<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendVerifyCodeLogin(String input,
                                                                                                        String areaCode) {

        return new NetworkResource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>>> createCall() {
                SendVerifyCodeLoginBean.Request request = new SendVerifyCodeLoginBean.Request(input, areaCode);
                // input and areaCode go to the sendLoginValidateCode endpoint, and the result type
                // is SendVerifyCodeLoginResult rather than UserInfo.
                return loginApi.sendLoginValidateCode(request);
            }
        }.asLiveData();
    }


    /**
     * 设置密码并登录
     */
    public LiveData<CoreResponse<UserInfo>> setPasswordAndLogin(String concealPassword, String ticket) {

        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> createCall() {
                // concealPassword and ticket are passed on to the request exactly as received.
                SetPasswordAndLoginBean.Request request = new SetPasswordAndLoginBean.Request(concealPassword, ticket);
                return loginApi.setPasswordAndLogin(request);
            }

            // Null data, or a failure without a payload, becomes an error response or null.
            // Everything else becomes a success-built response whose flag is then set from
            // data.isSuccess().
            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    // With no error object there is nothing to report, so null is returned instead
                    // of an error response.
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        // Any non-null errorData is attached whatever its fields hold. Example:
                        // error code, message and errorData present gives CoreResponse.error(code,
                        // message, userInfo) with userInfo.mSecondRedirectUrlErrorData set.
                        if (null != errorData) {
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    // Restores the server's flag, so a failure that still carries a UserInfo keeps
                    // its data but reports success false.
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }



    /**
     * 发起流量登录
     *
     * @return LiveData<CoreResponse<UserInfo>>
     */
    public LiveData<CoreResponse<UserInfo>> trafficLogin(String token, String extra) {

        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> createCall() {
                // TrafficLoginBean itself is the request here, not a nested Request class, and it
                // is built from token and extra.
                TrafficLoginBean request = new TrafficLoginBean(token,extra);
                return loginApi.loginWithTraffic(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    // Same rules as setPasswordAndLogin: an error object gives an error response,
                    // and any non-null errorData is wrapped.
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        if (null != errorData) {
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();

    }

    /**
     * 检验密码并登录
     */
    public LiveData<CoreResponse<UserInfo>> validatePasswordAndLogin(String concealPassword, String ticket) {

        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> createCall() {
                // Same arguments as setPasswordAndLogin, but sent to validatePasswordAndLogin.
                ValidatePasswordAndLoginBean.Request request = new ValidatePasswordAndLoginBean.Request(concealPassword, ticket);
                return loginApi.validatePasswordAndLogin(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        if (null != errorData) {
                            // Any non-null errorData is attached here, unlike the stricter checks
                            // in the two verify methods below.
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }


    /**
     * 输入密码
     */
    public LiveData<CoreResponse<UserInfo>> verifyLoginPassword(String input, String concealCode, String signature) {
        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> createCall() {
                // input, concealCode and signature form the request for verifyLoginPassword.
                VerifyLoginPasswordBean.Request request = new VerifyLoginPasswordBean.Request(input, concealCode, signature);
                return loginApi.verifyLoginPassword(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        // errorData is attached only when it has a redirectUrl. Example: errorData
                        // present but redirectUrl null gives CoreResponse.error(code, message,
                        // null), so the caller cannot see that errorData.
                        if (null != errorData && (errorData.redirectUrl != null)) {
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    // Keeps the server's flag for replies that carry data despite failing.
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }

    /**
     * 校验短信验证码登录
     */
    public LiveData<CoreResponse<UserInfo>> verifyLoginValidateCode(String captchaCode, String loginProcessToken, String signature) {
        return new NetworkBoundResource<UserInfo, SecondRedirectUrlErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData>>> createCall() {
                // captchaCode, loginProcessToken and signature form the request for
                // verifyLoginValidateCode.
                VerifyLoginValidateCodeBean.Request request = new VerifyLoginValidateCodeBean.Request(captchaCode, loginProcessToken, signature);
                return loginApi.verifyLoginValidateCode(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, SecondRedirectUrlErrorData> data) {
                // 失败且无数据时，返回错误
                if (data == null || (!data.isSuccess() && data.getData() == null)) {
                    if (null != data && null != data.getError()) {
                        SecondRedirectUrlErrorData errorData = data.getError().errorData;
                        UserInfo userInfo = null;
                        // errorData is attached when either field is set. Example: redirectUrl
                        // null but loginProcessToken present still produces a UserInfo, while both
                        // null gives a null payload.
                        if (null != errorData && (errorData.redirectUrl != null || errorData.loginProcessToken != null)) {
                            userInfo = new UserInfo();
                            userInfo.mSecondRedirectUrlErrorData = errorData;
                        }
                        return CoreResponse.error(data.getError().code, data.getError().message, userInfo);
                    }else{
                        return null;
                    }
                } else {
                    CoreResponse<UserInfo> coreResponse = CoreResponse.success(data.getData());
                    // As in the other converters, a failed reply with data keeps its data but
                    // reports success false.
                    coreResponse.setSuccess(data.isSuccess());
                    return coreResponse;
                }
            }
        }.asLiveData();
    }
}
