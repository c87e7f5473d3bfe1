/*
 * Supplies the IDiffProvider held by a ProxyModule, reading it again on each get(); a caller that
 * wants one shared instance must wrap this provider.
 */
package com.platform.usercenter.di.factory;

import javax.inject.Provider;
import com.platform.usercenter.ac.diff.api.IDiffProvider;

public final class DiffProviderFactory implements Provider<IDiffProvider> {
    private final ProxyModule component;

    public DiffProviderFactory(ProxyModule component) {
        this.component = component;
    }

    @Override
    public IDiffProvider get() {
        return provideDiffProvider(component);
    }

    public static DiffProviderFactory create(ProxyModule component) {
        return new DiffProviderFactory(component);
    }

    /**
     * A null provider from the module throws NullPointerException here instead of being injected.
     */
    public static IDiffProvider provideDiffProvider(ProxyModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getDiffProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
