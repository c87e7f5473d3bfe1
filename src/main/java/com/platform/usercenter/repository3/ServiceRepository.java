/*
 * Fetches a service group through the PrivacyApi passed to the constructor. fetchServiceGroup
 * wraps a ServiceList.Request built from the id in an anonymous NetworkResource and returns the
 * server's CoreResponse<ServiceGroup> as LiveData, unchanged.
 */
package com.platform.usercenter.repository3;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.api2.PrivacyApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.NetworkResource;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.request.ServiceList;

public class ServiceRepository {
    private final PrivacyApi serviceApi;

    public ServiceRepository(PrivacyApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    /**
     * 获取服务分组
     */
    public LiveData<CoreResponse<ServiceGroup>> fetchServiceGroup(String id) {
        return new NetworkResource<ServiceGroup>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<CoreResponse<ServiceGroup>>> createCall() {
                // The request goes to the getPrivacyEntrance endpoint, and its reply is typed as a
                // ServiceGroup.
                ServiceList.Request request = new ServiceList.Request(id);
                return serviceApi.getPrivacyEntrance(request);
            }
        }.asLiveData();
    }
}
