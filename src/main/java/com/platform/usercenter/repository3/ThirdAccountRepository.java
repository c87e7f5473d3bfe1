/*
 * Exposes third-party account operations from the injected BindApi as LiveData of CoreResponse.
 * Three methods use NetworkBoundResource. In each, createCall forwards or builds the request, and
 * convertResponse maps the CoreResponseAndError result. It treats a present payload or success
 * flag as success. Otherwise it packs any server error data into a new instance of the response
 * type so the data can travel in CoreResponse.error. sendThirdLoginCode uses NetworkResource,
 * whose call already returns a CoreResponse, so it has no conversion step.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.BindApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.NetworkBoundResource;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.SendCodeResponse;
import com.platform.usercenter.data.ThirdErrorData;
import com.platform.usercenter.data.TrafficThirdBindResponse;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.ThirdAccountBindLoginParam;
import com.platform.usercenter.data.request.ThirdAccountErrorData;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeParam;
import com.platform.usercenter.data.request.ThirdCheckLoginCodeResponse;
import com.platform.usercenter.data.request.ThirdSendCodeLoginParam;
import com.platform.usercenter.data.request.TrafficThirdBindLoginBean;

public class ThirdAccountRepository {

    /**
     * API client set once in the constructor and used by every method below.
     */
    private final BindApi api;

    public ThirdAccountRepository(BindApi api) {
        this.api = api;
    }

    /**
     * The caller-built parameter is passed to the API as is; no request bean is created here.
     */
    public LiveData<CoreResponse<UserInfo>> bindThirdAccount(ThirdAccountBindLoginParam rawParam) {

        return new NetworkBoundResource<UserInfo, ThirdAccountErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<UserInfo, ThirdAccountErrorData>>> createCall() {
                return api.bindThirdAccount(rawParam);
            }

            @Override
            protected CoreResponse<UserInfo> convertResponse(CoreResponseAndError<UserInfo, ThirdAccountErrorData> data) {
                // A present payload selects success even if isSuccess() is false, and the
                // resulting response keeps that false flag, so callers must check both.
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    CoreResponse<UserInfo> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    UserInfo userInfo = null;
                    // Unlike the captcha checks in CheckRegisterRepository, any non-null error
                    // data is wrapped, here in a new UserInfo whose mThirdAccountLoginErrorData
                    // field holds it.
                    if (data.getError().errorData != null) {
                        ThirdAccountErrorData errorResponseData = data.getError().errorData;
                        userInfo = new UserInfo();
                        userInfo.mThirdAccountLoginErrorData = errorResponseData;
                    }
                    return CoreResponse.error(code, message, userInfo);
                }

                // Null is returned when data is null, or when it has no payload, no success flag
                // and no error.
                return null;
            }
        }.asLiveData();
    }

    /**
     * The caller's parameter goes straight to api.checkThirdLoginCode, and the result is converted
     * with the same success and error rules as bindThirdAccount.
     */
    public LiveData<CoreResponse<ThirdCheckLoginCodeResponse.Data>> checkThirdLoginCode(ThirdCheckLoginCodeParam rawParam) {

        return new NetworkBoundResource<ThirdCheckLoginCodeResponse.Data, ThirdErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<ThirdCheckLoginCodeResponse.Data, ThirdErrorData>>> createCall() {
                return api.checkThirdLoginCode(rawParam);
            }

            @Override
            protected CoreResponse<ThirdCheckLoginCodeResponse.Data> convertResponse(CoreResponseAndError<ThirdCheckLoginCodeResponse.Data, ThirdErrorData> data) {
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    CoreResponse<ThirdCheckLoginCodeResponse.Data> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    ThirdCheckLoginCodeResponse.Data errorData = null;
                    // Server error data is carried through setErrorData on a new Data object; with
                    // no error data, the error response has null data.
                    if (data.getError().errorData != null) {
                        ThirdErrorData errorResponseData = data.getError().errorData;
                        errorData = new ThirdCheckLoginCodeResponse.Data();
                        errorData.setErrorData(errorResponseData);
                    }
                    return CoreResponse.error(code, message, errorData);
                }

                return null;
            }
        }.asLiveData();
    }


    /**
     * NetworkResource takes the API's CoreResponse directly, so success, error code and payload
     * are whatever the call produced, with no remapping of error data.
     */
    public LiveData<CoreResponse<SendCodeResponse.Data>> sendThirdLoginCode(ThirdSendCodeLoginParam rawParam) {

        return new NetworkResource<SendCodeResponse.Data>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> createCall() {
                return api.sendThirdLoginCode(rawParam);
            }
        }.asLiveData();
    }

    /**
     * The login name, captcha token and captcha info are captured here and become a
     * TrafficThirdBindLoginBean only inside createCall.
     */
    public LiveData<CoreResponse<TrafficThirdBindResponse>> bindTrafficThirdAccount(String loginName, String capToken, String captchaInfo) {

        return new NetworkBoundResource<TrafficThirdBindResponse, ThirdErrorData>() {

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponseAndError<TrafficThirdBindResponse, ThirdErrorData>>> createCall() {
                TrafficThirdBindLoginBean requestBean = new TrafficThirdBindLoginBean(loginName, capToken, captchaInfo);
                return api.bindTrafficThirdAccount(requestBean);
            }

            @Override
            protected CoreResponse<TrafficThirdBindResponse> convertResponse(CoreResponseAndError<TrafficThirdBindResponse, ThirdErrorData> data) {
                if (data != null && (data.isSuccess() || data.getData() != null)) {
                    CoreResponse<TrafficThirdBindResponse> response = CoreResponse.success(data.getData());
                    response.setSuccess(data.isSuccess());
                    return response;
                } else if (data != null && data.getError() != null) {
                    int code = data.getError().code;
                    String message = data.getError().message;
                    TrafficThirdBindResponse errorData = null;
                    // Error data is set on the public errorData field of a new
                    // TrafficThirdBindResponse; when there is no error data, the error response's
                    // data stays null.
                    if (data.getError().errorData != null) {
                        ThirdErrorData errorResponseData = data.getError().errorData;
                        errorData = new TrafficThirdBindResponse();
                        errorData.errorData = errorResponseData;
                    }
                    return CoreResponse.error(code, message, errorData);
                }
                // Null is returned when data is null, or when it has no payload, no success flag
                // and no error.
                return null;
            }
        }.asLiveData();
    }
}
