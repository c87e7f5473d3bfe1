/*
 * Supplies AdapterViewModel instances. Each get() takes an IAccountProvider from the held provider
 * and passes it to newInstance, which builds a new AdapterViewModel. The static create and
 * newInstance methods also let callers build either object directly.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.components.provider.IAccountProvider;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.AdapterViewModel
 */
public final class AdapterViewModelFactory implements Provider<AdapterViewModel>{
    private final Provider<IAccountProvider> accountProviderSource;

    public AdapterViewModelFactory(Provider<IAccountProvider> accountProviderSource) {
        this.accountProviderSource = accountProviderSource;
    }

    public static AdapterViewModelFactory create(Provider<IAccountProvider> accountProviderSource) {
        return new AdapterViewModelFactory(accountProviderSource);
    }

    public static AdapterViewModel newInstance(IAccountProvider accountProvider) {
        return new AdapterViewModel(accountProvider);
    }

    /**
     * A new view model is created on every call.
     */
    @Override
    public AdapterViewModel get() {
        return newInstance(accountProviderSource.get());
    }
}
