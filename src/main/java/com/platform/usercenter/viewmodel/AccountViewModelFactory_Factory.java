/*
 * Supplies AccountViewModelFactory instances for injection. It keeps a provider of the map from
 * ViewModel classes to ViewModel providers. On each get(), it reads that map and passes it to a
 * new AccountViewModelFactory through newInstance.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;

/**
 * @see com.platform.usercenter.viewmodel.AccountViewModelFactory
 */
public final class AccountViewModelFactory_Factory implements Provider<AccountViewModelFactory>{
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

    public AccountViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static AccountViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        return new AccountViewModelFactory_Factory(mapProvider);
    }

    public static AccountViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new AccountViewModelFactory(map);
    }

    /**
     * A new factory is built on every call, using whatever map the provider returns at that time.
     */
    @Override
    public AccountViewModelFactory get() {
        return newInstance(mapProvider.get());
    }
}
