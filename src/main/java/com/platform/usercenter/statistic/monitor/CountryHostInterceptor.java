/*
 * Reroutes requests whose encoded path carries a host after an @ sign. getHost parses a url_route
 * JSON table from the config result, picks an inner map by the business_type header or by that
 * embedded host, then a host by the user's country with OTHER as fallback; outside environment 0 a
 * fixed server URL replaces it. rewriteUrl chooses http or https and strips any @host prefix from
 * the path. A stored timestamp lets getHost request a live config refresh only once a day has
 * passed since the last one.
 */
package com.platform.usercenter.statistic.monitor;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.client2.ApiClient;
import com.platform.usercenter.client.config.ClientConfig;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.json.JsonHelper;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.network.interceptor.HostInterceptor;
import com.platform.usercenter.statistic.StatisticsEndpoints;
import com.platform.usercenter.statistic.monitor.bean.DBSeerDbAccountEntity;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class CountryHostInterceptor extends HostInterceptor {

    private static final String TAG = "g";
    private static final String HTTPS = "https";
    private static final String HTTP = "http";
    /**
     * Replaces the looked-up host whenever the environment is not 0.
     */
    private static final String overrideHost = StatisticsEndpoints.getServerUrl();


    /**
     * Header whose first value, if non-empty, selects the route table instead of the embedded
     * host.
     */
    private String businessTypeKey = "business_type";
    private String defaultCountry = "OTHER";

    public CountryHostInterceptor() {
        super();
    }

    private String extractHost(String url) {
        return extractSegment(url, true);
    }

    private String getBusinessType(Request request) {
        List<String> list = request.headers(businessTypeKey);
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    @Override
    protected String getHost(Request request) {
        // Null means no host is chosen: no @ in the path, a config request, or no matching route
        // table.
        HttpUrl url = request.url();
        // Only URLs whose encoded path contains '@' are rerouted; all others get null.
        if (url == null || url.encodedPath() == null || !url.encodedPath().contains("@")) {
            return null;
        }
        //如果走config接口，使用url路由原始域名
        if (isConfigRequest(url)) {
            return null;
        }
        //超过刷新间隔时刷新配置
        if (shouldRefreshConfig()) {
            ConfigManager.getInstance().getLiveConfig();
        }
        Map<String, Map<String, String>> urlRouteMap = fetchUrlRouteMap();
        //按业务类型或原始域名选择路由表
        Map<String, String> busRouteMap = selectRouteMap(urlRouteMap, request);

        return resolveHost(busRouteMap);
    }

    /**
     * Tries the user's country, then OTHER. Example: with {CN: h1, OTHER: h2} and country IN the
     * result is h2; with neither key it is null. Outside environment 0 the override replaces the
     * result, but only once a route table exists.
     */
    private String resolveHost(Map<String, String> busRouteMap) {
        //获取用户所在区域，优先获取用户信息，获取不到获取地域信息
        String country = getUserCountry();
        String host = "";
        if (busRouteMap == null) {
            return null;
        }
        host = busRouteMap.get(country);
        if (TextUtils.isEmpty(host)) {
            host = busRouteMap.get(defaultCountry);
        }
        //如果在非生产环境使用域名替换地域查询返回的域名
        if (AppEnvironment.getInstance().ENV() != 0) {
            host = overrideHost;
        }
        Logger.debug(TAG, "UserInfo Country: " + country);
        Logger.debug(TAG, "Get host by country: " + host);
        return host;
    }

    /**
     * Reads the country from the provider's getOpenId string parsed as account JSON; a missing
     * provider, parse failure or empty country falls back to the device region.
     */
    private String getUserCountry() {
        IAccountCoreProvider provider = (IAccountCoreProvider) ARouter.getInstance()
                .build("/account_core/account_base_main").navigation();
        DBSeerDbAccountEntity entity = null;
        if (provider != null) {
            String accountJson = provider.getOpenId();
            try {
                entity = JsonHelper.fromJson(accountJson, DBSeerDbAccountEntity.class);
            } catch (Exception e) {
                Logger.exception(TAG, e);
            }
        }
        if (entity != null && !TextUtils.isEmpty(entity.country)) {
            return entity.country;
        }
        return DeviceInfo.getRegion();
    }

    private Map<String, String> selectRouteMap(Map<String, Map<String, String>> urlRouteMap, Request request) {

        Map<String, String> busRouteMap = null;
        if (urlRouteMap == null) {
            return busRouteMap;
        }
        if (TextUtils.isEmpty(getBusinessType(request))) {
            String originHost = extractHost(request.url().encodedPath());
            busRouteMap = urlRouteMap.get(originHost);
        } else {
            busRouteMap = urlRouteMap.get(getBusinessType(request));
        }
        return busRouteMap;
    }

    /**
     * Matches the marker anywhere in the encoded path.
     */
    protected boolean isConfigRequest(HttpUrl url) {
        String urlStr = url.encodedPath();
        return (urlStr != null && urlStr.lastIndexOf("/system/get-config") != -1);
    }

    /**
     * Expects config data to be a map whose url_route entry is a JSON string; any exception, such
     * as a wrong data type, is logged and yields null.
     */
    private Map<String, Map<String, String>> fetchUrlRouteMap() {
        Map<String, Map<String, String>> urlRouteMap = null;
        try {
            Result2 result = ConfigManager.getInstance().getConfigResult();
            if (result.isSuccess() && result.data != null && !((Map) result.data).isEmpty()
                    && !TextUtils.isEmpty((CharSequence) ((Map) result.data).get("url_route"))) {
                String urlRoute = (String) ((Map) result.data).get("url_route");
                //解析json字符串
                urlRouteMap = new Gson().fromJson(urlRoute,
                        new TypeToken<Map<String, Map<String, String>>>() {
                        }.getType());
            }
        } catch (Exception e) {
            Logger.exception(TAG, e);
        }
        return urlRouteMap;
    }

    /**
     * The first call only stores the current time and returns false; later calls return true and
     * restamp once a day has passed.
     */
    protected boolean shouldRefreshConfig() {
        long now = System.currentTimeMillis();
        long timestamp = PreferenceStore.getLong(AppContextHolder.appContext, "timestamp", -1L);
        if (timestamp == -1L) {
            PreferenceStore.setLong(AppContextHolder.appContext, "timestamp", now);
            return false;
        }
        // 间隔一天
        if (now - timestamp >= 86400000L) {
            PreferenceStore.setLong(AppContextHolder.appContext, "timestamp", now);
            return true;
        }
        return false;
    }

    @Override
    protected HttpUrl.Builder rewriteUrl(HttpUrl original) {
        boolean sysProdUpgrade = false;
        WeakReference<ClientConfig> mWeakReference = ApiClient.Builder.sharedConfigProvider;
        if (mWeakReference != null && mWeakReference.get() != null) {
            ClientConfig mClientConfig = mWeakReference.get();
            sysProdUpgrade = !mClientConfig.isSslEnabled();
        }
        boolean upgradeHttp = AppEnvironment.getInstance().ENV() == 3 || sysProdUpgrade;
        boolean configUrl = isConfigRequest(original) && AppEnvironment.getInstance().ENV() == 4;
        HttpUrl.Builder mBuilder = original.newBuilder();

        mBuilder.scheme(upgradeHttp ? HTTP : HTTPS);
        // Config地址不需要被改写
        mBuilder.encodedPath(configUrl ? original.encodedPath() : extractPath(original.encodedPath()));
        return mBuilder;
    }

    private String extractPath(String url) {
        String path = extractSegment(url, false);
        url = TextUtils.isEmpty(path) ? url : path;
        return url;
    }

    private String extractSegment(String url, boolean isHost) {
        if (!TextUtils.isEmpty(url) && url.contains("@")) {
            int startIndex = url.lastIndexOf("@") + 1;
            if (startIndex < url.length()) {
                url = url.substring(startIndex);
                if (!TextUtils.isEmpty(url) && url.contains("/")) {
                    return isHost ? url.substring(0, url.indexOf("/")) :
                            url.substring(url.indexOf("/"));
                }
            }
            url = "";
        }
        return url;
    }

}
