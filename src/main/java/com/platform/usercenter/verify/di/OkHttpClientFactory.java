package com.platform.usercenter.verify.di;

import okhttp3.a0;

import inject.provider.ViewModelCreator;

/**
 * Every get() asks the module for an a0 again; nothing is cached in this factory.
 */
public final class OkHttpClientFactory implements ViewModelCreator<a0> {
    private final InterceptorModule interceptorModule;

    public OkHttpClientFactory(InterceptorModule interceptorModule) {
        this.interceptorModule = interceptorModule;
    }

    public static OkHttpClientFactory create(InterceptorModule interceptorModule) {
        return new OkHttpClientFactory(interceptorModule);
    }

    public static a0 provideOkHttpClient(InterceptorModule interceptorModule) {
        a0 _instance = interceptorModule.provideInterceptor();
        // Fails with NullPointerException if provideInterceptor() returns null, so consumers never
        // receive null.
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public a0 get() {
        return provideOkHttpClient(interceptorModule);
    }
}
