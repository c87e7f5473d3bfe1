/*
 * Wraps each registration-flow endpoint of RegisterApi so that every call hands back a LiveData of
 * CoreResponse, and callers observe one result shape. Most methods subclass NetworkResource and
 * override only createCall, which builds a request bean from the method's captured arguments and
 * returns the API's LiveData as it came. The endpoints that answer with a CoreResponseAndError
 * subclass NetworkBoundResource and add convertResponse. That converter folds the typed error
 * payload into the result type, so the code, message and payload travel together in one
 * CoreResponse. The only shared state is the RegisterApi given at construction, and no method
 * stores anything between calls.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.config.param.BaseParam;
import com.platform.usercenter.api2.RegisterApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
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

public class RegisterRepository {
    /**
     * Set once in the constructor and read by every createCall below; nothing here checks it for
     * null, so a null api would only fail inside createCall.
     */
    private final RegisterApi registerApi;

    public RegisterRepository(RegisterApi registerApi) {
        this.registerApi = registerApi;
    }

    /**
     * Sends the validation ticket, package name and spliced value as one Request; the strings are
     * captured so the anonymous resource can read them when it builds the call.
     */
    public LiveData<CoreResponse<RegisterVerifyValidateCodeBean.Result>> verifyRegisterValidateCode(final String validationTicket, final String packageName, final String spliced) {
        return new NetworkBoundResource<RegisterVerifyValidateCodeBean.Result, SecondRedirectUrlErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<RegisterVerifyValidateCodeBean.Result, SecondRedirectUrlErrorData>>> createCall() {
                RegisterVerifyValidateCodeBean.Request request = new RegisterVerifyValidateCodeBean.Request(validationTicket, packageName, spliced);
                return registerApi.verifyValidateCode(request);
            }

            // Maps the raw answer three ways: a success flag or any data gives a success response,
            // an error gives an error response, and anything else gives null. For example,
            // isSuccess() false with non-null data still takes the first branch, so the caller
            // gets the data with the success flag set to false.
            @Override
            protected CoreResponse<RegisterVerifyValidateCodeBean.Result> convertResponse(CoreResponseAndError<RegisterVerifyValidateCodeBean.Result, SecondRedirectUrlErrorData> apiResult) {
                if ((apiResult != null && (apiResult.isSuccess() || apiResult.getData() != null))) {
                    CoreResponse<RegisterVerifyValidateCodeBean.Result> success = CoreResponse.success(apiResult.getData());
                    // Replaces whatever flag CoreResponse.success set with the server's own flag,
                    // which matters in the data-but-not-success case.
                    success.setSuccess(apiResult.isSuccess());
                    return success;
                } else if (apiResult != null && apiResult.getError() != null) {
                    int errorCode = apiResult.getError().code;
                    String errorMsg = apiResult.getError().message;
                    RegisterVerifyValidateCodeBean.Result result = null;
                    // Carry the error payload to the caller inside an otherwise empty result
                    if (apiResult.getError().errorData != null) {
                        // The error data is a SecondRedirectUrlErrorData, the second type argument
                        // of this resource.
                        SecondRedirectUrlErrorData errorData = apiResult.getError().errorData;
                        // The Result is created empty and only mSecondRedirectUrlErrorData is
                        // filled, so on error callers find the payload there while the other
                        // fields keep their defaults.
                        result = new RegisterVerifyValidateCodeBean.Result();
                        result.mSecondRedirectUrlErrorData = errorData;
                    }
                    return CoreResponse.error(errorCode, errorMsg, result);
                } else {
                    // Reached when apiResult is null, or when it reports failure with neither data
                    // nor error; the resource then gets null instead of a CoreResponse.
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * Sends the token and value in a CheckCodeBindParam; with no converter, the API's CoreResponse
     * reaches the caller unchanged.
     */
    public LiveData<CoreResponse<CheckRegisterCodeData>> checkRegisterCode(String token, String requestValue) {
        return new NetworkResource<CheckRegisterCodeData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<CheckRegisterCodeData>>> createCall() {
                CheckCodeBindParam param = new CheckCodeBindParam(token, requestValue);
                return registerApi.checkThirdPartyRegisterCode(param);
            }
        }.asLiveData();
    }

    /**
     * Sends a fresh BaseParam built with no arguments and passes back the list of strings from the
     * endpoint unchanged.
     */
    public LiveData<CoreResponse<ArrayList<String>>> getCountryList() {
        return new NetworkResource<ArrayList<String>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<ArrayList<String>>>> createCall() {
                return registerApi.getCaptchaConfiguration(new BaseParam());
            }
        }.asLiveData();
    }

    /**
     * Sends tokenB, user name, password and register code in one Request. Errors follow the same
     * three-way mapping as verifyRegisterValidateCode, but the payload is stored in
     * mRegisterAndLoginBeanErrorData of an otherwise empty UserInfo.
     */
    public LiveData<CoreResponse<UserInfo>> registerAndLogin(String tokenB, String userName, String password, String registerCode) {
        return new NetworkBoundResource<UserInfo, RegisterAndLoginBean.ErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, RegisterAndLoginBean.ErrorData>>> createCall() {
                RegisterAndLoginBean.Request request = new RegisterAndLoginBean.Request(tokenB, userName, password, registerCode);
                return registerApi.registerAndLoginBySms(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, RegisterAndLoginBean.ErrorData> apiResult) {
                // A non-null UserInfo with isSuccess() false lands here and is returned as success
                // data carrying a false flag, so callers must check the flag and not only the
                // data.
                if ((apiResult != null && (apiResult.isSuccess() || apiResult.getData() != null))) {
                    CoreResponse<UserInfo> success = CoreResponse.success(apiResult.getData());
                    success.setSuccess(apiResult.isSuccess());
                    return success;
                } else if (apiResult != null && apiResult.getError() != null) {
                    int errorCode = apiResult.getError().code;
                    String errorMsg = apiResult.getError().message;
                    UserInfo userInfo = null;
                    if (apiResult.getError().errorData != null) {
                        // The error data is a RegisterAndLoginBean.ErrorData, the second type
                        // argument of this resource.
                        RegisterAndLoginBean.ErrorData errorData = apiResult.getError().errorData;
                        userInfo = new UserInfo();
                        userInfo.mRegisterAndLoginBeanErrorData = errorData;
                    }
                    // userInfo is null when no error data was sent, so only code and message reach the
                    // caller.
                    return CoreResponse.error(errorCode, errorMsg, userInfo);
                } else {
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * All five values go into one Request in the method's own order; with no converter, the API's
     * CoreResponse, error or not, reaches the caller as it came.
     */
    public LiveData<CoreResponse<FreePwdResponse>> oneKeyRegisterAndLogin(String tokenA, String tokenB, String country, String captchaHTML, String registerCode) {
        return new NetworkResource<FreePwdResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<FreePwdResponse>>> createCall() {
                OneKeyRegisterAndLogin.Request request = new OneKeyRegisterAndLogin.Request(tokenA, tokenB, country, captchaHTML, registerCode);
                return registerApi.oneKeyRegisterAndLogin(request);
            }
        }.asLiveData();
    }

    /**
     * Takes the same inputs as oneKeyRegisterAndLogin, except that the boolean checked stands
     * where the register code was.
     */
    public LiveData<CoreResponse<FreePwdResponse>> normalRegisterAndLogin(String tokenA, String tokenB, String country, String captchaHTML, boolean checked) {
        return new NetworkResource<FreePwdResponse>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<FreePwdResponse>>> createCall() {
                NormalRegisterAndLogin.Request request = new NormalRegisterAndLogin.Request(tokenA, tokenB, country, captchaHTML, checked);
                return registerApi.normalRegisterAndLogin(request);
            }
        }.asLiveData();
    }

    /**
     * Takes the same five arguments as normalRegisterAndLogin but sends them as a
     * RegisterSaveAndCreateUserBean request and gets a UserInfo back instead of a FreePwdResponse.
     */
    public LiveData<CoreResponse<UserInfo>> saveAndCreateUser(String tokenA, String tokenB, String country, String captchaHTML, boolean checked) {
        return new NetworkResource<UserInfo>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<UserInfo>>> createCall() {
                RegisterSaveAndCreateUserBean.Request request = new RegisterSaveAndCreateUserBean.Request(tokenA, tokenB, country, captchaHTML, checked);
                return registerApi.saveAndCreateUser(request);
            }
        }.asLiveData();
    }

    /**
     * Uses NetworkBoundResource because this endpoint can return RegisterErrorData with a failure.
     */
    public LiveData<CoreResponse<UserInfo>> setPasswordAndLoginOld(String tokenA, String tokenB, String country, String captchaHTML) {
        return new NetworkBoundResource<UserInfo, RegisterSetPasswordAndLoginOldBean.RegisterErrorData>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, RegisterSetPasswordAndLoginOldBean.RegisterErrorData>>> createCall() {
                RegisterSetPasswordAndLoginOldBean.Request request = new RegisterSetPasswordAndLoginOldBean.Request(tokenA, tokenB, country, captchaHTML);
                return registerApi.setPasswordAndLoginOld(request);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, RegisterSetPasswordAndLoginOldBean.RegisterErrorData> apiResult) {
                if ((apiResult != null && (apiResult.isSuccess() || apiResult.getData() != null))) {
                    CoreResponse<UserInfo> success = CoreResponse.success(apiResult.getData());
                    success.setSuccess(apiResult.isSuccess());
                    return success;
                } else if (apiResult != null && apiResult.getError() != null) {
                    int errorCode = apiResult.getError().code;
                    String errorMsg = apiResult.getError().message;
                    UserInfo userInfo = null;
                    // When the server sent a payload, it is placed in
                    // mRegisterSetPasswordAndLoginErrorData of an otherwise empty UserInfo; when
                    // it sent none, the error response carries a null UserInfo.
                    if (apiResult.getError().errorData != null) {
                        RegisterSetPasswordAndLoginOldBean.RegisterErrorData errorData = apiResult.getError().errorData;
                        userInfo = new UserInfo();
                        userInfo.mRegisterSetPasswordAndLoginErrorData = errorData;
                    }
                    return CoreResponse.error(errorCode, errorMsg, userInfo);
                } else {
                    return null;
                }
            }
        }.asLiveData();
    }

    /**
     * The request carries tokenA and the account to send a code to; the result type is passed
     * through with no conversion.
     */
    public LiveData<CoreResponse<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>> sendRegisterVerifyCode(String tokenA, String register_account) {
        return new NetworkResource<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SendRegisterVerifyCodeBean.SendRegisterVerifyCodeResult>>> createCall() {
                SendRegisterVerifyCodeBean.Request request = new SendRegisterVerifyCodeBean.Request(tokenA, register_account);
                return registerApi.sendRegisterVerifyCode(request);
            }
        }.asLiveData();
    }

    /**
     * SendCodeRegisterParam takes requestValue first and token second, the reverse of this
     * method's parameters, so keep that order when editing the call.
     */
    public LiveData<CoreResponse<SendCodeResponse.Data>> sendRegisterCode(String token, String requestValue) {
        return new NetworkResource<SendCodeResponse.Data>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> createCall() {
                SendCodeRegisterParam param = new SendCodeRegisterParam(requestValue, token);
                return registerApi.sendThirdPartyRegisterCode(param);
            }
        }.asLiveData();
    }

    /**
     * Sends the validation ticket and the account as a RegisterSendValidateCodeBean request and
     * passes the API's result through unchanged.
     */
    public LiveData<CoreResponse<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>> sendRegisterValidateCode(String validationTicket, String register_account) {
        return new NetworkResource<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<RegisterSendVerifyCodeBean.RegisterSendVerifyCodeResult>>> createCall() {
                RegisterSendValidateCodeBean.Request request = new RegisterSendValidateCodeBean.Request(validationTicket, register_account);
                return registerApi.sendRegisterValidateCode(request);
            }
        }.asLiveData();
    }


    /**
     * Sends tokenB and the password in a SetPwd; the Boolean inside the response is whatever the
     * API returned.
     */
    public LiveData<CoreResponse<Boolean>> setPwd(String tokenB, String password) {
        return new NetworkResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<Boolean>>> createCall() {
                SetPwd setPwd = new SetPwd(tokenB, password);
                return registerApi.setPassword(setPwd);
            }
        }.asLiveData();
    }

    /**
     * Only encAccount is sent, wrapped in SkipSetPwd, and the Boolean result is passed through
     * unchanged.
     */
    public LiveData<CoreResponse<Boolean>> skipSetPwd(String encAccount) {
        return new NetworkResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<Boolean>>> createCall() {
                SkipSetPwd skipSetPwd = new SkipSetPwd(encAccount);
                return registerApi.skipSetPassword(skipSetPwd);
            }
        }.asLiveData();
    }

    /**
     * Unlike the other converters, both branches copy the caller's account and accountArea into
     * the result, so later steps can read them from the response without keeping them elsewhere.
     */
    public LiveData<CoreResponse<CheckRegisterResponse.Data>> checkRegister(String token, final String account,
                                                                            final String accountArea, String type, final String regFrom) {
        return new NetworkBoundResource<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>() {
            @Override
            protected CoreResponse<CheckRegisterResponse.Data> convertResponse(CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData> apiResult) {
                if ((apiResult != null && (apiResult.isSuccess() || apiResult.getData() != null))) {
                    // When the server reports success without data, a new Data is created so the
                    // copied values are not lost. For example, isSuccess() true and getData() null
                    // gives a fresh Data holding only mobile and phoneCountryCode.
                    CheckRegisterResponse.Data result = apiResult.getData() != null ? apiResult.getData() : new CheckRegisterResponse.Data();
                    result.mobile = account;
                    result.phoneCountryCode = accountArea;
                    CoreResponse<CheckRegisterResponse.Data> success = CoreResponse.success(result);
                    success.setSuccess(apiResult.isSuccess());
                    return success;
                } else if (apiResult != null && apiResult.getError() != null) {
                    int errorCode = apiResult.getError().code;
                    String errorMsg = apiResult.getError().message;
                    // errorData may be null, and the check below handles that.
                    CheckRegisterResponse.ErrorData errorData = apiResult.getError().errorData;
                    CheckRegisterResponse.Data data = null;
                    // A captcha challenge is returned as data so the flow can continue after it
                    if (errorData != null && errorData.captchaHTML != null) {
                        data = new CheckRegisterResponse.Data();
                        data.mobile = account;
                        data.phoneCountryCode = accountArea;
                        // The value sent as regFrom comes back in onekeyProcessToken beside the
                        // error data, so the caller holds every value it sent in the original
                        // request.
                        data.onekeyProcessToken = regFrom;
                        data.errorData = errorData;
                    }
                    // Without a captcha in the error data, data stays null and only code and message
                    // reach the caller.
                    return CoreResponse.error(errorCode, errorMsg, data);
                } else {
                    return null;
                }
            }

            // The override order does not matter here; all five arguments go into
            // CheckRegisterParam in the method's own order.
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<CheckRegisterResponse.Data, CheckRegisterResponse.ErrorData>>> createCall() {
                CheckRegisterParam bean = new CheckRegisterParam(token, account, accountArea, type, regFrom);
                return registerApi.checkRegister(bean);
            }
        }.asLiveData();
    }

    /**
     * Sends the entered code with tokenA and passes the API's result through unchanged.
     */
    public LiveData<CoreResponse<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>> verifyRegisterVerifyCode(String tokenA, String verifyCode) {
        return new NetworkResource<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<VerifyRegisterVerifyCodeBean.VerifyRegisterVerifyCodeResult>>> createCall() {
                VerifyRegisterVerifyCodeBean.Request request = new VerifyRegisterVerifyCodeBean.Request(tokenA, verifyCode);
                return registerApi.verifyRegisterCode(request);
            }
        }.asLiveData();
    }
}
