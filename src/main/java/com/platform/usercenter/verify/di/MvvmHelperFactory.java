/*
 * Adapts MvvmModule.provideViewModel into a Provider of ResourceCache. Each get calls the module
 * again, so whether instances are shared depends on the module, not on this class.
 */
package com.platform.usercenter.verify.di;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;

import javax.inject.Provider;

public final class MvvmHelperFactory implements Provider<ResourceCache> {
    private final MvvmModule module;

    public MvvmHelperFactory(MvvmModule module) {
        this.module = module;
    }

    public static MvvmHelperFactory create(MvvmModule module) {
        return new MvvmHelperFactory(module);
    }

    /**
     * Fails fast with a NullPointerException when the module returns null, instead of passing null
     * on.
     */
    public static ResourceCache provideMvvmHelper(MvvmModule module) {
        ResourceCache _instance = module.provideViewModel();
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public ResourceCache get() {
        return provideMvvmHelper(module);
    }
}
