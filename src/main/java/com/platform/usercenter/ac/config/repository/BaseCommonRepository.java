/*
 * Builds Retrofit service proxies aimed at the account server. In a non-release environment, a
 * debug network-config module can override the base URL.
 */
package com.platform.usercenter.ac.config.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Keep;
import com.platform.usercenter.client.config.ClientConfig;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.env.DebugUtil;
import com.platform.usercenter.gray.GrayClientFactory;

@Keep
public abstract class BaseCommonRepository {
    protected static final String RELEASE_SERVER_URL = "https://client.usercenter.example/";

    /**
     * Begins with the normal server URL and, only in debug builds, replaces it with the base URL
     * of a ClientConfig routed at /debug/networkConfigModule. If that route gives null, the
     * default is kept.
     */
    protected static String getTestUrl() {
        String testUrl = ActionMatcher.serverUrl();
        if (DebugUtil.isDebug()) {
            ClientConfig clientConfig = (ClientConfig) ARouter.getInstance()
                    .build("/debug/networkConfigModule").navigation();
            if (null != clientConfig) {
                testUrl = clientConfig.baseUrl();
            }
        }
        return testUrl;
    }

    public static <T> T providerApi(Class<T> tClass) {
        boolean isRelease = true;
        // the placeholder host above is pointed at this machine by the account server setting
        String serverUrl = ActionMatcher.serverUrl();

        // Any environment value other than zero counts as non-release, so it switches to
        // getTestUrl.
        if (AppEnvironment.getInstance().ENV() != 0) {
            isRelease = false;
        }

        if (!isRelease) {
            serverUrl = BaseCommonRepository.getTestUrl();
        }

        // Every call builds a new gray client and Retrofit instance and returns a proxy of tClass
        // bound to the URL chosen at that moment.
        return GrayClientFactory.createGrayClient(serverUrl, DebugUtil.isDebug()).build().getRetrofit().create(tClass);
    }

}
