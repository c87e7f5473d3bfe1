/*
 * Wraps InterceptorModule.provideInterceptor as a Provider of an okhttp3 Interceptor. That is the
 * type ApiClientFactory's get consumes through its Provider<Interceptor>.
 */
package com.platform.usercenter.verify.di;

import okhttp3.Interceptor;

import javax.inject.Provider;

/**
 * Every get() asks the module for an Interceptor again; nothing is cached in this factory.
 */
public final class OkHttpClientFactory implements Provider<Interceptor> {
    private final InterceptorModule interceptorModule;

    public OkHttpClientFactory(InterceptorModule interceptorModule) {
        this.interceptorModule = interceptorModule;
    }

    public static OkHttpClientFactory create(InterceptorModule interceptorModule) {
        return new OkHttpClientFactory(interceptorModule);
    }

    /**
     * The static form lets callers get a checked Interceptor without a factory instance; a null
     * from the module raises NullPointerException.
     */
    public static Interceptor provideOkHttpClient(InterceptorModule interceptorModule) {
        Interceptor _instance = interceptorModule.provideInterceptor();
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public Interceptor get() {
        return provideOkHttpClient(interceptorModule);
    }
}
