/*
 * Returns an unbuilt ApiClient.Builder for a base URL. It prefers a builder from the routed public
 * service provider and otherwise creates a plain builder with the SSL flag set; the caller must
 * still call build().
 */
package com.platform.usercenter.configcenter.repository.network;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.client2.ApiClient;
import com.torlevex.usercenter.api.provider.IPublicServiceProvider;

public final class PublicServiceLocator {

    public static ApiClient.Builder getPublicService(String baseUrl) {
        // Always passes false for enableSsl.
        return findPublicService(baseUrl, false);
    }

    public static ApiClient.Builder findPublicService(String baseUrl, boolean enableSsl) {
        ApiClient.Builder mBuilder;
        IPublicServiceProvider provider =
                (IPublicServiceProvider) ARouter.getInstance().build("/PublicService/provider").navigation();
        if (provider != null) {
            mBuilder = provider.getApiBuilder(baseUrl, enableSsl);
        } else {
            mBuilder = new ApiClient.Builder(baseUrl);
            mBuilder.setSslEnabled(enableSsl);
        }

        return mBuilder;
    }
}
