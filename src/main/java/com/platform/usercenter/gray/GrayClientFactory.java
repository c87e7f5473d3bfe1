/*
 * Assembles an ApiClient.Builder for a base URL with the gray header provider and host rewriting,
 * then adds optional interceptors according to remote config. The host interceptor is placed
 * first. The X-Env interceptor is added only when a gray scope is configured, and the
 * error-reporting interceptor only when the buryNetworkError flag is true. The caller builds the
 * client from the returned builder.
 */
package com.platform.usercenter.gray;

import com.platform.usercenter.client2.ApiClient;
import com.platform.usercenter.tools.datastructure.StringUtils;
import com.platform.usercenter.common.log.Logger;

public final class GrayClientFactory {

    public static ApiClient.Builder createGrayClient(String url, boolean isDebug) {
        ApiClient.Builder builder = new ApiClient.Builder(url);
        // The isDebug flag goes straight to setSslEnabled, and the one-argument overload passes
        // false.
        builder.setSslEnabled(isDebug);
        builder.setHeaderProvider(new GrayHeaderProvider());
        builder.addFirstInterceptor(new GrayHostInterceptor());

        String scope = NetConfigHelper.getGrayScope();
        if (!StringUtils.isEmpty(scope)) {
            Logger.info("NetworkModule", "add GrayEnvInterceptImpl");
            GrayEnvInterceptor grayEnvInt = new GrayEnvInterceptor();
            grayEnvInt.setEnv(scope);
            builder.addLastInterceptor(grayEnvInt);
        }

        if (NetConfigHelper.isBuryNetworkError()) {
            //监听respose上报错误
            builder.addLastInterceptor(new ErrorReportInterceptor());
        }

        return builder;
    }

    public static ApiClient.Builder createGrayClient(String url) {
        return createGrayClient(url, false);
    }
}
