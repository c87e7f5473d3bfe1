/*
 * Supplies a String by asking ProxyModule.getCurrentArea, using BasicParams taken fresh from its
 * provider on each get(). The static provideAltString does the work and can be called without a
 * provider. A null area throws NullPointerException with the given message instead of being
 * injected.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;
import com.platform.usercenter.data.BasicParams;

public final class AltBasicParamsStringFactory implements Provider<String> {
    private final ProxyModule component;

    private final Provider<BasicParams> paramsProvider;

    public AltBasicParamsStringFactory(ProxyModule component,
            Provider<BasicParams> paramsProvider) {
        this.component = component;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public String get() {
        return provideAltString(component, paramsProvider.get());
    }

    public static AltBasicParamsStringFactory create(ProxyModule component,
            Provider<BasicParams> paramsProvider) {
        return new AltBasicParamsStringFactory(component, paramsProvider);
    }

    public static String provideAltString(ProxyModule instance, BasicParams params) {
        return dagger.internal.Preconditions.checkNotNull(instance.getCurrentArea(params), "Cannot return null from a non-@Nullable @Provides method");
    }
}
