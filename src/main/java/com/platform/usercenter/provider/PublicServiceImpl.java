/*
 * Exposes public network helpers through ARouter. API client builders come from the gray client
 * factory. Request headers are built from per-request headers and global headers that share one
 * GrayHeaderProvider, with an optional environment header on top.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.client2.ApiClient;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.gray.GrayClientFactory;
import com.platform.usercenter.gray.GrayHeaderProvider;
import com.platform.usercenter.gray.NetConfigHelper;
import com.platform.usercenter.network.header.GlobalHeaderHelper;
import com.platform.usercenter.network.header.RequestHeaderHelper;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/PublicService/provider")
public class PublicServiceImpl implements IPublicServiceProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public ApiClient.Builder getApiBuilder(String host, boolean addAuth) {
        return GrayClientFactory.createGrayClient(host, addAuth);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new header provider is created on every call and is used by both header lookups.
        GrayHeaderProvider headerProvider = new GrayHeaderProvider();
        Map<String, String> headers = RequestHeaderHelper.getHeaders(AppContextHolder.appContext, headerProvider);
        HashMap<String, String> allGlobalRequestHeaders = GlobalHeaderHelper.getAllGlobalRequestHeaders(AppContextHolder.appContext, headerProvider);
        // When the request headers are null, the method returns null and the global headers are
        // dropped. Otherwise the global headers are merged in and replace any keys with the same
        // names.
        if (headers != null) {
            headers.putAll(allGlobalRequestHeaders);
            String envName = NetConfigHelper.getGrayScope();
            // X-Env is added only when a gray scope is set and the H5GrayEnable config value,
            // which defaults to false, is true.
            if (!StringUtils.isNullOrEmpty(envName)) {
                if (ConfigManager.getInstance().getValue("H5GrayEnable", false, Boolean.class).booleanValue()) {
                    headers.put("X-Env", envName);
                }
            }
        }
        return headers;
    }

}
