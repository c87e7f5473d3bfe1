package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.data.CaptchaErrorData;
import com.platform.usercenter.data.CheckRegisterTrafficResponseBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.data.request.CheckRegisterRequestBean;
import com.platform.usercenter.data.request.TrafficCheckRegisterBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Whether an account (or a carrier-proved number) is registered. A failure may carry a captcha
 * page the user must solve first.
 */
public interface CheckRegisterApi {

    @POST(value = "api/login/v8.2/check-register-detailed")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterRequestBean.RegisterStatus, CaptchaErrorData>>> checkRegisterDetailed(@Body CheckRegisterRequestBean.Request data);

    @POST(value = "api/login/v8.2/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterBean.RegisterStatus, CaptchaErrorData>>> checkRegister(@Body CheckRegisterBean.Request data);

    @POST(value = "api/trafficverification/v8.6/check-register")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> checkRegisterTraffic(@Body TrafficCheckRegisterBean data);

    @POST(value = "api/trafficverification/v8.6/check-register-secondary")
    LiveData<ApiResponse<CoreResponseAndError<CheckRegisterTrafficResponseBean, CaptchaErrorData>>> checkRegisterTrafficSecondary(@Body TrafficCheckRegisterBean data);
}
