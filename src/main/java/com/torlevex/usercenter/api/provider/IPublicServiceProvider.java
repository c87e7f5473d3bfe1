/*
 * ARouter provider that builds an ApiClient for an API, with or without headers, and exposes the
 * header map.
 */
package com.torlevex.usercenter.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.client2.ApiClient;

import java.util.Map;

public interface IPublicServiceProvider extends IProvider {
    ApiClient.Builder getApiBuilder(String api, boolean needHeader);

    Map<String, String> getHeaders();
}
