/*
 * Wraps four account-registration checks against the injected CheckRegisterApi, each as a
 * NetworkBoundResource whose LiveData the caller observes. In each method, createCall builds a
 * request bean from the method arguments and passes it to the matching api call, and
 * convertResponse turns the CoreResponseAndError result into a CoreResponse. All four conversions
 * follow one pattern. A result with a payload or a success flag becomes a success response. An
 * error result becomes an error response that carries captcha data only when its HTML is present.
 * Anything else yields null. The two traffic variants also stamp the login name onto the returned
 * bean.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.CheckRegisterApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.data.CaptchaErrorData;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.data.request.TrafficCheckRegisterBean;

public class CheckRegisterRepository {

    /**
     * Single API client used by every resource this repository creates; it is set once in the
     * constructor and never replaced.
     */
    private final CheckRegisterApi api;

    public CheckRegisterRepository(CheckRegisterApi api) {
        this.api = api;
    }

    /**
     * The six arguments are captured by the anonymous resource and are read only when its
     * createCall runs, not when this method is called.
     */
    public LiveData<CoreResponse<CheckRegisterRequestBean.RegisterStatus>> checkRegisterDetailed(
            String code, String areaCode, String type, String ssoid, String pkgName, String sign) {

        return new NetworkBoundResource<CheckRegisterRequestBean.RegisterStatus, CaptchaErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<CheckRegisterRequestBean.RegisterStatus, CaptchaErrorData>>> createCall() {
                CheckRegisterRequestBean.Request requestBean;
                // The request bean is built from the captured arguments at the moment the resource
                // asks for the call, so nothing is sent until createCall is invoked.
                requestBean = new CheckRegisterRequestBean.Request(code, areaCode, type, ssoid, pkgName, sign);
                return api.checkRegisterDetailed(requestBean);
            }

            @Override
            protected CoreResponse<CheckRegisterRequestBean.RegisterStatus> convertResponse(CoreResponseAndError<CheckRegisterRequestBean.RegisterStatus, CaptchaErrorData> data) {
                // A non-null payload selects the success branch even when isSuccess() is false:
                // with isSuccess false and data present, the result is CoreResponse.success(data)
                // whose success flag is then reset to false, so callers must check the flag as
                // well as the payload.
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    CoreResponse<CheckRegisterRequestBean.RegisterStatus> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    CheckRegisterRequestBean.RegisterStatus errorData = null;
                    CaptchaErrorData captchaErrorData = data.getError().errorData;
                    // A placeholder status is created only to carry a captcha whose HTML is
                    // non-null; an error without captcha HTML yields an error response whose data
                    // is null.
                    if (captchaErrorData != null && captchaErrorData.getCaptchaHTML() != null) {
                        errorData = new CheckRegisterRequestBean.RegisterStatus();
                        errorData.setCaptcha(captchaErrorData);
                    }
                    return CoreResponse.error(code, message, errorData);
                }

                // Null is returned when data itself is null, or when it has no payload, no success
                // flag and no error.
                return null;
            }

        }.asLiveData();


    }


    /**
     * Follows the same flow as checkRegisterDetailed, but the request is keyed by login name,
     * login type and code token and goes to api.checkRegister.
     */
    public LiveData<CoreResponse<CheckRegisterBean.RegisterStatus>> checkRegister(String loginName, String loginType, String codeToken) {

        return new NetworkBoundResource<CheckRegisterBean.RegisterStatus, CaptchaErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<CheckRegisterBean.RegisterStatus, CaptchaErrorData>>> createCall() {
                CheckRegisterBean.Request requestData = new CheckRegisterBean.Request(loginName, loginType, codeToken);
                return api.checkRegister(requestData);
            }

            @Override
            protected CoreResponse<CheckRegisterBean.RegisterStatus> convertResponse(CoreResponseAndError<CheckRegisterBean.RegisterStatus, CaptchaErrorData> data) {
                // Payload presence alone is enough to select this branch, and the response's
                // success flag mirrors isSuccess(), as in checkRegisterDetailed.
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    CoreResponse<CheckRegisterBean.RegisterStatus> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    CheckRegisterBean.RegisterStatus errorData = null;
                    CaptchaErrorData captchaErrorData = data.getError().errorData;
                    // Captcha data is attached only when its HTML is non-null; otherwise the error
                    // response carries null data.
                    if (captchaErrorData != null && captchaErrorData.getCaptchaHTML() != null) {
                        errorData = new CheckRegisterBean.RegisterStatus();
                        errorData.setCaptcha(captchaErrorData);
                    }
                    return CoreResponse.error(code, message, errorData);
                }

                return null;
            }

        }.asLiveData();
    }


    /**
     * This traffic-path check takes the same inputs as checkRegister, sends them as a
     * TrafficCheckRegisterBean, and tags the result bean with loginName in both the success and
     * error cases.
     */
    public LiveData<CoreResponse<CheckRegisterTrafficResponseBean>> checkRegisterTraffic(String loginName, String loginType, String codeToken) {

        return new NetworkBoundResource<CheckRegisterTrafficResponseBean, CaptchaErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> createCall() {

                TrafficCheckRegisterBean requestBean = new TrafficCheckRegisterBean(loginName, loginType, codeToken);
                return api.checkRegisterTraffic(requestBean);
            }

            @Override
            protected CoreResponse<CheckRegisterTrafficResponseBean> convertResponse(CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData> data) {
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    // The null guard is needed because this branch is also taken when isSuccess()
                    // is true with a null payload. The bean returned by the API is modified in
                    // place, so the caller can read which account was checked.
                    if (data.getData() != null) {
                        data.getData().account = loginName;
                    }
                    CoreResponse<CheckRegisterTrafficResponseBean> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    CheckRegisterTrafficResponseBean errorData = null;
                    CaptchaErrorData captchaErrorData = data.getError().errorData;
                    if (captchaErrorData != null && captchaErrorData.getCaptchaHTML() != null) {
                        // The placeholder also carries loginName, so an error with a captcha still
                        // identifies the account, just as the success path does.
                        errorData = new CheckRegisterTrafficResponseBean();
                        errorData.account = loginName;
                        errorData.setErrorData(captchaErrorData);
                    }
                    return CoreResponse.error(code, message, errorData);
                }

                return null;
            }

        }.asLiveData();
    }


    /**
     * Matches checkRegisterTraffic except that the request goes to
     * api.checkRegisterTrafficSecondary; the conversion below is the same in every branch.
     */
    public LiveData<CoreResponse<CheckRegisterTrafficResponseBean>> checkRegisterTrafficSecondary(String loginName, String loginType, String codeToken) {

        return new NetworkBoundResource<CheckRegisterTrafficResponseBean, CaptchaErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> createCall() {

                TrafficCheckRegisterBean requestBean = new TrafficCheckRegisterBean(loginName, loginType, codeToken);
                return api.checkRegisterTrafficSecondary(requestBean);
            }

            @Override
            protected CoreResponse<CheckRegisterTrafficResponseBean> convertResponse(CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData> data) {
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    // As in checkRegisterTraffic, the payload may be null here when isSuccess() is
                    // true, so the account is set only on a present bean.
                    if (data.getData() != null) {
                        data.getData().account = loginName;
                    }
                    CoreResponse<CheckRegisterTrafficResponseBean> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    CheckRegisterTrafficResponseBean errorData = null;
                    CaptchaErrorData captchaErrorData = data.getError().errorData;
                    if (captchaErrorData != null && captchaErrorData.getCaptchaHTML() != null) {
                        // An error placeholder is created only for a captcha with non-null HTML,
                        // and it carries loginName plus the captcha data.
                        errorData = new CheckRegisterTrafficResponseBean();
                        errorData.account = loginName;
                        errorData.setErrorData(captchaErrorData);
                    }
                    return CoreResponse.error(code, message, errorData);
                }

                return null;
            }

        }.asLiveData();
    }
}
