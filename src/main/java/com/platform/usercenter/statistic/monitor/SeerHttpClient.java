/*
 * Process-wide holder of the ApiClient used for statistics traffic. The holder-class idiom creates
 * the instance on the first getInstance call, and JVM class initialization makes that creation
 * happen once. The constructor picks the base URL and interceptors from the environment at that
 * moment, so later environment changes do not affect this client.
 */
package com.platform.usercenter.statistic.monitor;

import com.platform.usercenter.client2.ApiClient;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.statistic.StatisticsEndpoints;

import okhttp3.logging.HttpLoggingInterceptor;

public final class SeerHttpClient {
    private final ApiClient client;
    private static final String serverUrl = StatisticsEndpoints.getDebugServerUrl();
    private static final String releaseUrl = StatisticsEndpoints.getReleaseServerUrl();

    /**
     * Lazy initialization container for {@link SeerHttpClient}.
     */
    private static class InstanceHolder {
        private static final SeerHttpClient INSTANCE = new SeerHttpClient();
    }

    /**
     * Get SeerHttpClient instance.
     *
     * @return The instance of {@link SeerHttpClient}
     */
    public static SeerHttpClient getInstance() {
        return SeerHttpClient.InstanceHolder.INSTANCE;
    }

    /**
     * Get ApiClient instance.
     *
     * @return The instance of {@link ApiClient}
     */
    public ApiClient getClient() {
        return client;
    }

    private SeerHttpClient() {
        String host;
        // Same rule as the network adapter: any non-zero environment uses the debug server.
        if (AppEnvironment.getInstance().ENV() != 0) {
            host = serverUrl;
        } else {
            host = releaseUrl;
        }
        final CountryHostInterceptor mInterceptor = new CountryHostInterceptor();

        // In debug builds full request and response bodies are logged and SSL is enabled
        // explicitly; the release branch does not set SSL at all.
        if (AppEnvironment.getInstance().DEBUG()) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            ApiClient.Builder builder = new ApiClient.Builder(host);
            builder.setSslEnabled(AppEnvironment.getInstance().DEBUG());
            builder.addFirstInterceptor(mInterceptor, logger);
            client = builder.build();
        } else {
            ApiClient.Builder builder = new ApiClient.Builder(host);
            builder.addFirstInterceptor(mInterceptor);
            client = builder.build();
        }
    }

}
