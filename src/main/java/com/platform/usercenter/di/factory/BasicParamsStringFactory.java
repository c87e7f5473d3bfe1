/*
 * Supplies a String from ProxyModule.getBrand, using BasicParams fetched from the provider on each
 * get(). provideString holds the logic so callers can use it directly. A null brand fails with
 * NullPointerException rather than reaching the injected field.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;
import com.platform.usercenter.data.BasicParams;

public final class BasicParamsStringFactory implements Provider<String> {
    private final ProxyModule component;

    private final Provider<BasicParams> paramsProvider;

    public BasicParamsStringFactory(ProxyModule component,
            Provider<BasicParams> paramsProvider) {
        this.component = component;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public String get() {
        return provideString(component, paramsProvider.get());
    }

    public static BasicParamsStringFactory create(ProxyModule component,
            Provider<BasicParams> paramsProvider) {
        return new BasicParamsStringFactory(component, paramsProvider);
    }

    public static String provideString(ProxyModule instance, BasicParams params) {
        return dagger.internal.Preconditions.checkNotNull(instance.getBrand(params), "Cannot return null from a non-@Nullable @Provides method");
    }
}
