/*
 * Wraps the user center HTTP service interface so request classes such as UserBasicInfoCall can
 * reach it.
 */
package com.melnoren;

import androidx.annotation.NonNull;

import com.heytap.usercenter.accountsdk.http.UCServiceApi;

/**
 * 接口访问容器
 */
public class ServiceApiHolder {
    public final UCServiceApi serviceApi;

    public ServiceApiHolder(@NonNull UCServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }
}
