/*
 * Base for repositories that build Retrofit services, choosing the server root from the app
 * environment.
 */
package com.platform.usercenter.configcenter.repository;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Keep;
import com.platform.usercenter.client.config.ClientConfig;
import com.platform.usercenter.configcenter.repository.network.PublicServiceLocator;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.tools.env.EnvironmentChecker;

@Keep
public abstract class BaseCommonRepository {
    protected final static String RELEASE_SERVER_URL = "https://client-uc.vendor.example/";

    /**
     * Only debug builds consult the routed network config module. If the module is absent, or the
     * build is not debug, the release URL is used.
     */
    protected static String getTestUrl() {
        if (EnvironmentChecker.isDebug()) {
            ClientConfig config = (ClientConfig) ARouter.getInstance().build("/debug/networkConfigModule").navigation();
            if (config != null) {
                return config.baseUrl();
            }
        }
        return RELEASE_SERVER_URL;
    }

    public static <T> T providerApi(Class<T> serviceClass) {
        // An ENV() of 0 always selects the release root; any other value goes through getTestUrl,
        // which may still return the release URL.
        boolean toReleaseRoot = AppEnvironment.getInstance().ENV() == 0;
        String serverUrl = toReleaseRoot ? RELEASE_SERVER_URL : getTestUrl();
        return PublicServiceLocator.getPublicService(serverUrl).build().getRetrofit().create(serviceClass);
    }
}
