/*
 * Rewrites request URLs for the gray client on top of HostReplaceInterceptor. getBaseUrl picks the
 * target host: by default the request's own host, or, when a business_type header is present, the
 * host of the account, vip or credit URL from UrlConfig. applyScheme chooses http when the
 * environment code is 3, when the shared client config has SSL disabled, or when the URL matches a
 * plain-http account server, and https otherwise. Once a day, tracked by a timestamp in
 * PreferenceStore, getBaseUrl also asks the vip provider to refresh.
 */
package com.platform.usercenter.gray;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.client2.ApiClient;
import com.platform.usercenter.client.config.ClientConfig;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.network.interceptor.HostReplaceInterceptor;
import com.platform.usercenter.support.urlconfig.UrlConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GrayHostInterceptor extends HostReplaceInterceptor {

    private static final String httpsScheme = "https";
    private static final String httpScheme = "http";

    private String trimHost(String originHost) {
        int indexStart = originHost.indexOf("://");
        int indexEnd = originHost.lastIndexOf("/");
        if (indexStart != -1 && indexEnd != -1) {
            originHost = originHost.substring(indexStart + 3, indexEnd);
        }
        return originHost;
    }

    private String getBusinessType(Request request) {
        // Only the first business_type header counts, and with none the result is null.
        List<String> types = request.headers("business_type");
        if (types.isEmpty()) {
            return null;
        }
        return types.get(0);
    }

    /**
     * The type must be non-null, since a switch on a null String throws. Unknown types fall back
     * to the host of the base URL, trimmed the same way as the account type.
     */
    private String resolveHost(String businessType) {
        String host = trimHost(UrlConfig.getBaseUrl());
        switch (businessType) {
            case "account":
                host = trimHost(UrlConfig.getBaseUrl());
                break;
            case "vip":
                host = trimHost(UrlConfig.getVipUrl());
                break;
            case "credit":
                host = trimHost(UrlConfig.getCreditUrl());
                break;
        }
        return host;
    }

    @Override
    protected HttpUrl.Builder applyScheme(HttpUrl url) {
        boolean isHttpSps = false;
        // A missing or cleared shared config leaves isHttpSps false, so only the other two
        // conditions can select http.
        WeakReference<ClientConfig> clientConfig = ApiClient.Builder.sharedConfigProvider;
        if (clientConfig != null && clientConfig.get() != null) {
            isHttpSps = !clientConfig.get().isSslEnabled();
        }
        boolean isHttp = (AppEnvironment.getInstance().ENV() == 3)
                || isHttpSps || isPlainHttpServer(url);
        HttpUrl.Builder builder = url.newBuilder();
        builder.scheme(isHttp ? httpScheme : httpsScheme);
        builder.host(url.host());
        return builder;
    }

    /**
     * The account server named by the server setting keeps the scheme the setting gives it (a
     * plain http server on this machine stays http).
     */
    private static boolean isPlainHttpServer(HttpUrl url) {
        // A default host that does not parse gives null, and no override applies. Host and port
        // must both match, so the same host on another port is not treated as this server.
        HttpUrl server = HttpUrl.parse(ActionMatcher.getApiHostDefault());
        return server != null && "http".equals(server.scheme())
                && server.host().equals(url.host()) && server.port() == url.port();
    }

    @Override
    protected String getBaseUrl(Request request) {
        // The refresh check runs before host selection on every request and updates the stored
        // timestamp itself.
        if (isTimeToRefresh()) {
            IVipJsProvider vipJsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
            if (vipJsProvider != null) {
                vipJsProvider.refresh();
            }
            // The in-tree ConfigManager has no refresh call: its cloud config is read when used.
        }
        String baseUrl = request.url().host();
        // An empty business_type header counts as absent and keeps the request's own host.
        if (!TextUtils.isEmpty(getBusinessType(request))) {
            baseUrl = resolveHost(getBusinessType(request));
        }
        return baseUrl;
    }

    /**
     * 满足条件一天更新一次config配置
     */
    protected boolean isTimeToRefresh() {
        long current = System.currentTimeMillis();
        // A missing timestamp (-1) only seeds the clock, so the first refresh comes a full day
        // later.
        long timestamp = PreferenceStore.getLong(AppContextHolder.appContext, "timestamp", -1);
        if (timestamp == -1) {
            PreferenceStore.setLong(AppContextHolder.appContext, "timestamp", current);
            return false;
        }

        long daysMils = 86400000L;
        // For example, a stored time 90,000,000 ms old exceeds 86,400,000 ms (one day), so the
        // timestamp is reset and true is returned, while one 3,600,000 ms old gives false.
        long diffTime = current - timestamp;
        if (diffTime >= daysMils) {
            PreferenceStore.setLong(AppContextHolder.appContext, "timestamp", current);
            return true;
        }
        return false;
    }
}
