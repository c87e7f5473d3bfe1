/*
 * Retrofit endpoint that posts a BaseParam body to system/get-config and returns the application
 * config entity as a Call.
 */
package com.platform.usercenter.config.api;

import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.configcenter.data.param.BaseParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {
    @POST("system/get-config")
    Call<ApplicationConfigEntity> getApplicationConfig(@Body BaseParam baseParam);
}
