/*
 * Declares the Retrofit POST endpoints for registration: sending and checking register codes, both
 * general and third-party, checking whether registration is allowed, creating the user, setting or
 * skipping a password, the one-key and password-free register-and-login calls, and the captcha
 * type configuration. Each method sends its argument as the request body through the configured
 * converter and returns LiveData of ApiResponse, so a LiveData call adapter must be registered on
 * the Retrofit instance. Four methods use CoreResponseAndError, whose second type argument names a
 * structured error payload: setPasswordAndLoginOld, registerAndLoginBySms, checkRegister and
 * verifyValidateCode. The others return a plain CoreResponse.
 */
package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.CheckRegisterCodeData;
import com.platform.usercenter.data.CheckRegisterResponse;
import com.platform.usercenter.data.FreePwdResponse;
import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.CheckCodeBindParam;
import com.platform.usercenter.data.request.CheckRegisterParam;
import com.platform.usercenter.data.request.NormalRegisterAndLogin;
import com.platform.usercenter.data.request.OneKeyRegisterAndLogin;
import com.platform.usercenter.data.request.RegisterAndLoginBean;
import com.platform.usercenter.data.request.RegisterSaveAndCreateUserBean;
import com.platform.usercenter.data.request.RegisterSendValidateCodeBean;
import com.platform.usercenter.data.request.RegisterSendVerifyCodeBean;
import com.platform.usercenter.data.request.RegisterSetPasswordAndLoginOldBean;
import com.platform.usercenter.data.request.RegisterVerifyValidateCodeBean;
import com.platform.usercenter.data.request.SendCodeRegisterParam;
import com.platform.usercenter.data.request.SendRegisterVerifyCodeBean;
import com.platform.usercenter.data.request.SetPwd;
import com.platform.usercenter.data.request.SkipSetPwd;
import com.platform.usercenter.data.request.VerifyRegisterVerifyCodeBean;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  注册模块 api
 */
public interface RegisterApi {

    /**
     * Third-party send call; the matching check call, checkThirdPartyRegisterCode, takes a
     * CheckCodeBindParam body and returns CheckRegisterCodeData.
     */
    @POST(value = "api/third-party/v8.1/send-register-validate-code")
    LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> sendThirdPartyRegisterCode(@Body SendCodeRegisterParam param);

    /**
     * verify-register-validate-code
     *
     */
    @POST(value = "api/register/v8.2/verify-register-validate-code")
    LiveData<ApiResponse<CoreResponse<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>>> verifyRegisterCode(@Body VerifyRegisterVerifyCodeBean.Request request);

    /**
     * 注册流程中设置密码并登录
     */
    @POST(value = "v8.4/register/setPasswordAndLogin")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, RegisterSetPasswordAndLoginOldBean.RegisterErrorData>>> setPasswordAndLoginOld(@Body RegisterSetPasswordAndLoginOldBean.Request data);

    /**
     * 跳过设置密码的接口
     */
    @POST(value = "api/v8.5/skip-set-password")
    LiveData<ApiResponse<CoreResponse<Boolean>>> skipSetPassword(@Body SkipSetPwd data);

    /**
     * 保存并创建用户
     */
    @POST(value = "api/register/v8.2/save-create-user")
    LiveData<ApiResponse<CoreResponse<UserInfo>>> saveAndCreateUser(@Body RegisterSaveAndCreateUserBean.Request data);


    /**
     * 注册并登录接口
     */
    @POST(value = "v6.1/sms-login/register-and-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, RegisterAndLoginBean.ErrorData>>> registerAndLoginBySms(@Body RegisterAndLoginBean.Request data);

    /**
     * 一键注册并登录
     */
    @POST(value = "api/v8.5/free-pwd/onekey/register-and-login")
    LiveData<ApiResponse<CoreResponse<FreePwdResponse>>> oneKeyRegisterAndLogin(@Body OneKeyRegisterAndLogin.Request data);

    /**
     * 免密注册并登录
     */
    @POST(value = "api/v8.5/free-pwd/register-and-login")
    LiveData<ApiResponse<CoreResponse<FreePwdResponse>>> normalRegisterAndLogin(@Body NormalRegisterAndLogin.Request data);

    /**
     * 获取captcha类型配置
     */
    @POST(value = "api/captcha/v8.1/configuration")
    LiveData<ApiResponse<CoreResponse<ArrayList<String>>>> getCaptchaConfiguration(@Body BaseParam data);

    /**
     * 检查是否可注册
     */
    @POST(value = "api/third-party/v8.1/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>> checkRegister(@Body CheckRegisterParam data);

    /**
     * Like skipSetPassword, this returns only a Boolean inside CoreResponse, so the caller learns
     * success but gets no user object, unlike setPasswordAndLoginOld, which returns UserInfo.
     */
    @POST(value = "api/v8.5/set-password")
    LiveData<ApiResponse<CoreResponse<Boolean>>> setPassword(@Body SetPwd data);

    /**
     * send-validate-code
     *
     */
    @POST(value = "api/register/v8.4/send-validate-code")
    LiveData<ApiResponse<CoreResponse<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>>> sendRegisterValidateCode(@Body RegisterSendValidateCodeBean.Request data);

    /**
     * Pairs with sendRegisterValidateCode on the v8.4 path. Unlike verifyRegisterCode on v8.2,
     * which returns a plain CoreResponse, this reply can carry SecondRedirectUrlErrorData as its
     * error payload.
     */
    @POST(value = "api/register/v8.4/verify-validate-code")
    LiveData<ApiResponse<CoreResponseAndError<RegisterVerifyValidateCodeBean.Result, SecondRedirectUrlErrorData>>> verifyValidateCode(@Body RegisterVerifyValidateCodeBean.Request data);

    /**
     * 检查第三方注册验证码
     */
    @POST(value = "api/third-party/v8.1/check-register-validate-code")
    LiveData<ApiResponse<CoreResponse<CheckRegisterCodeData>>> checkThirdPartyRegisterCode(@Body CheckCodeBindParam data);

    /**
     * 发送注册验证码接口
     *
     */
    @POST(value = "api/register/v8.2/send-register-validate-code")
    LiveData<ApiResponse<CoreResponse<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>>> sendRegisterVerifyCode(@Body SendRegisterVerifyCodeBean.Request data);

}
