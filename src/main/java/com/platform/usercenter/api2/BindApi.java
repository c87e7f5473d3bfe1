package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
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

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Binding a third-party account to an account of this center, by SMS code or carrier number.
 */
public interface BindApi {

    @POST(value = "api/third/v8.2/bind-login")
    LiveData<ApiResponse<CoreResponseAndError<UserInfo, ThirdAccountErrorData>>> bindThirdAccount(@Body ThirdAccountBindLoginParam data);

    @POST(value = "api/third/v8.2/check-login-code")
    LiveData<ApiResponse<CoreResponseAndError<ThirdCheckLoginCodeResponse.Data, ThirdErrorData>>> checkThirdLoginCode(@Body ThirdCheckLoginCodeParam data);

    @POST(value = "api/third/v8.2/send-login-code")
    LiveData<ApiResponse<CoreResponse<SendCodeResponse.Data>>> sendThirdLoginCode(@Body ThirdSendCodeLoginParam data);

    @POST(value = "api/trafficverification/v8.6/third-bind")
    LiveData<ApiResponse<CoreResponseAndError<TrafficThirdBindResponse, ThirdErrorData>>> bindTrafficThirdAccount(@Body TrafficThirdBindLoginBean data);
}
