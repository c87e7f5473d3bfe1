/*
 * Supplies an ApiClient.Builder on demand: get pulls an Interceptor from clientProvider and hands
 * it to the network config's applyInterceptors. The constructor and create only store the two
 * dependencies. provideApiClient can be called directly when an Interceptor is already in hand.
 */
package com.platform.usercenter.verify.di;

import okhttp3.Interceptor;

import com.platform.usercenter.client2.ApiClient;

import javax.inject.Provider;

/**
 * Turns an Interceptor into an ApiClient.Builder via networkConfig.applyInterceptors; the Interceptor is requested
 * from clientProvider on every get().
 */
public final class ApiClientFactory implements Provider<ApiClient.Builder> {
    private final VerifyNetworkConfig networkConfig;
    private final Provider<Interceptor> clientProvider;

    public ApiClientFactory(VerifyNetworkConfig networkConfig, Provider<Interceptor> clientProvider) {
        this.networkConfig = networkConfig;
        this.clientProvider = clientProvider;
    }

    public static ApiClientFactory create(VerifyNetworkConfig networkConfig, Provider<Interceptor> clientProvider) {
        return new ApiClientFactory(networkConfig, clientProvider);
    }

    /**
     * Throws NullPointerException with the given message if applyInterceptors returns null, so
     * callers never receive a null builder.
     */
    public static ApiClient.Builder provideApiClient(VerifyNetworkConfig networkConfig, Interceptor client) {
        ApiClient.Builder _instance = networkConfig.applyInterceptors(client);
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public ApiClient.Builder get() {
        return provideApiClient(networkConfig, clientProvider.get());
    }
}
