package com.platform.usercenter.verify.di;

import okhttp3.a0;

import com.platform.usercenter.client2.ApiClient;

import inject.provider.ViewModelCreator;

/**
 * Turns an a0 into an ApiClient.Builder via networkConfig.applyInterceptors; the a0 is requested
 * from clientProvider on every get().
 */
public final class ApiClientFactory implements ViewModelCreator<ApiClient.Builder> {
    private final VerifyNetworkConfig networkConfig;
    private final ViewModelCreator<a0> clientProvider;

    public ApiClientFactory(VerifyNetworkConfig networkConfig, ViewModelCreator<a0> clientProvider) {
        this.networkConfig = networkConfig;
        this.clientProvider = clientProvider;
    }

    public static ApiClientFactory create(VerifyNetworkConfig networkConfig, ViewModelCreator<a0> clientProvider) {
        return new ApiClientFactory(networkConfig, clientProvider);
    }

    public static ApiClient.Builder provideApiClient(VerifyNetworkConfig networkConfig, a0 client) {
        ApiClient.Builder _instance = networkConfig.applyInterceptors(client);
        // A null builder throws NullPointerException here rather than later in whatever consumes
        // it.
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public ApiClient.Builder get() {
        return provideApiClient(networkConfig, clientProvider.get());
    }
}
