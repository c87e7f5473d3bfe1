/*
 * Declares one Retrofit POST that fetches the privacy center entrance group for a service list.
 */
package com.platform.usercenter.api2;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.request.ServiceList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PrivacyApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST(value = "/api/v813/privacy/center/entrance")
    LiveData<ApiResponse<CoreResponse<ServiceGroup>>> getPrivacyEntrance(@Body ServiceList.Request data);
}
