/*
 * Builds a Retrofit by taking an ApiClient.Builder from builderProvider and passing it to
 * VerifyNetworkConfig.createRetrofit. Because get asks builderProvider every time, and a provider
 * such as ApiClientFactory asks again for an Interceptor, each get can run the whole chain below
 * it once more.
 */
package com.platform.usercenter.verify.di;

import retrofit2.Retrofit;

import com.platform.usercenter.client2.ApiClient;

import javax.inject.Provider;

public final class RetrofitFactory implements Provider<Retrofit> {
    private final VerifyNetworkConfig networkConfig;
    private final Provider<ApiClient.Builder> builderProvider;

    public RetrofitFactory(VerifyNetworkConfig networkConfig, Provider<ApiClient.Builder> builderProvider) {
        this.networkConfig = networkConfig;
        this.builderProvider = builderProvider;
    }

    public static RetrofitFactory create(VerifyNetworkConfig networkConfig, Provider<ApiClient.Builder> builderProvider) {
        return new RetrofitFactory(networkConfig, builderProvider);
    }

    /**
     * Rejects a null Retrofit with NullPointerException, so downstream users never receive null.
     */
    public static Retrofit provideRetrofit(VerifyNetworkConfig networkConfig, ApiClient.Builder builder) {
        Retrofit _instance = networkConfig.createRetrofit(builder);
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(networkConfig, builderProvider.get());
    }
}
