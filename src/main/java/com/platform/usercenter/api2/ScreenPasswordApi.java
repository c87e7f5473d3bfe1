/*
 * Declares two Retrofit POSTs for the screen-lock password: one checks whether it is bound and
 * returns CheckBindScreenPassBean, and the other binds it and returns a Boolean.
 */
package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.request.BindScreenPassParam;
import com.platform.usercenter.data.request.CheckBindScreenPassParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ScreenPasswordApi {

    /**
     * Both paths sit under v5.6/screenpasswd, relative to the base URL.
     */
    @POST(value = "v5.6/screenpasswd/check-bind-screenpass")
    LiveData<ApiResponse<CoreResponse<CheckBindScreenPassBean>>> checkBindScreenPass(@Body CheckBindScreenPassParam data);

    @POST(value = "v5.6/screenpasswd/bind-screenpass")
    LiveData<ApiResponse<CoreResponse<Boolean>>> bindScreenPass(@Body BindScreenPassParam data);

}
