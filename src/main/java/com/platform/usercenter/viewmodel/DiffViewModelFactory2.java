package com.platform.usercenter.viewmodel;

import androidx.lifecycle.ViewModel;

import h.a.a_2;

import java.util.Map;

/**
 * @see com.platform.usercenter.viewmodel.DiffViewModelFactory
 */
public final class DiffViewModelFactory2 implements a_2{
    /**
     * Read on every get(), so each DiffViewModelFactory sees whatever map the source returns at
     * that moment.
     */
    private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider;

    public DiffViewModelFactory2(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public static DiffViewModelFactory2 create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> mapProvider) {
        return new DiffViewModelFactory2(mapProvider);
    }

    /**
     * Passes the map through unchanged.
     */
    public static DiffViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, a_2<ViewModel>> map) {
        return new DiffViewModelFactory(map);
    }

    @Override
    public DiffViewModelFactory get() {
        // A new DiffViewModelFactory is made per call.
        return newInstance(mapProvider.get());
    }
}
