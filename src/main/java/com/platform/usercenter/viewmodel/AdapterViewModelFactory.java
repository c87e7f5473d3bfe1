package com.platform.usercenter.viewmodel;

import com.platform.usercenter.components.provider.IAccountProvider;

import h.a.a_2;

/**
 * @see com.platform.usercenter.viewmodel.AdapterViewModel
 */
public final class AdapterViewModelFactory implements a_2{
    /**
     * The only dependency of AdapterViewModel. It is read lazily inside get().
     */
    private final a_2<IAccountProvider> accountProviderSource;

    public AdapterViewModelFactory(a_2<IAccountProvider> accountProviderSource) {
        this.accountProviderSource = accountProviderSource;
    }

    public static AdapterViewModelFactory create(a_2<IAccountProvider> accountProviderSource) {
        return new AdapterViewModelFactory(accountProviderSource);
    }

    /**
     * Lets callers build the model directly from an IAccountProvider.
     */
    public static AdapterViewModel newInstance(IAccountProvider accountProvider) {
        return new AdapterViewModel(accountProvider);
    }

    @Override
    public AdapterViewModel get() {
        // A new AdapterViewModel is made on each call.
        return newInstance(accountProviderSource.get());
    }
}
