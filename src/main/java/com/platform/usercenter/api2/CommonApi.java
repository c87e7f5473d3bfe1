/*
 * Declares Retrofit POST endpoints for shared account lookups: register settings, the user's phone
 * number by traffic verification, business URLs and the verify-action page. Only getRegisterConfig
 * returns a plain Retrofit Call, which the caller must execute or enqueue itself; the rest return
 * LiveData, which needs a LiveData call adapter registered on the Retrofit instance.
 */
package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.RegisterConfigBean;
import com.platform.usercenter.data.request.FetchUserPhoneBean;
import com.platform.usercenter.data.request.GetUrlParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 通用接口
 */
public interface CommonApi {
    /**
     * 获取注册设置信息
     */
    @POST("config/register-configurations")
    Call<CoreResponse<RegisterConfigBean>> getRegisterConfig();

    /**
     * 获取用户手机号
     */
    @POST("api/trafficverification/v8.6/fetch-user-phone-number")
    LiveData<ApiResponse<CoreResponse<String>>> fetchUserPhone(@Body FetchUserPhoneBean data);

    /**
     * 获取业务url
     */
    @POST("v5.0/common-check/get-business-url")
    LiveData<ApiResponse<CoreResponse<GetUrlResultBean>>> getBusinessUrl(@Body GetUrlParam data);

    /**
     * Posts the nested Request type and maps the reply to the Response type nested in the same
     * bean.
     */
    @POST("api/v813/verify/action/page")
    LiveData<ApiResponse<CoreResponse<PhoneOrSmsUpBean.Response>>> verifyActionPage(@Body PhoneOrSmsUpBean.Request request);
}
