/*
 * Supplies DiffViewModelFactory instances for injection. It keeps a provider of the map from
 * ViewModel classes to their providers, and on each get() it passes that map to a new
 * DiffViewModelFactory through newInstance.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

/**
 * @see com.platform.usercenter.viewmodel.DiffViewModelFactory
 */
public final class DiffViewModelFactory_Factory implements Provider<DiffViewModelFactory>{
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public DiffViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static DiffViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        return new DiffViewModelFactory_Factory(mapProvider);
    }

    public static DiffViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new DiffViewModelFactory(map);
    }

    /**
     * A new factory is built on every call, using the map the provider returns at that time.
     */
    @Override
    public DiffViewModelFactory get() {
        return newInstance(mapProvider.get());
    }
}
