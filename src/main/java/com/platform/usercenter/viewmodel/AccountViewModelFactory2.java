package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import h.a.a_2;

import java.util.Map;

/**
 * @see com.platform.usercenter.viewmodel.AccountViewModelFactory
 */
public final class AccountViewModelFactory2 implements a_2{
    /**
     * The map source is read on every get(), not once at construction.
     */
    private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider;

    public AccountViewModelFactory2(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static AccountViewModelFactory2 create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider) {
        return new AccountViewModelFactory2(mapProvider);
    }

    /**
     * Wraps the given class-to-source map in a new AccountViewModelFactory as it is.
     */
    public static AccountViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, a_2<ViewModel>> map) {
        return new AccountViewModelFactory(map);
    }

    @Override
    public AccountViewModelFactory get() {
        // Every call returns a separate AccountViewModelFactory.
        return newInstance(mapProvider.get());
    }
}
