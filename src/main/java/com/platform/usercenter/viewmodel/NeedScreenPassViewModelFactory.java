/*
 * Supplies NeedScreenPassViewModel instances. Each get() reads a BindCheckApi from the held
 * provider and passes it to newInstance, which builds a new view model. ScreenPassRepositoryImpl
 * in this program implements that interface.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.repository2.BindCheckApi;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.NeedScreenPassViewModel
 */
public final class NeedScreenPassViewModelFactory implements Provider<NeedScreenPassViewModel>{
    private final Provider<BindCheckApi> screenPassRepositoryProvider;

    public NeedScreenPassViewModelFactory(Provider<BindCheckApi> screenPassRepositoryProvider) {
        this.screenPassRepositoryProvider = screenPassRepositoryProvider;
    }

    public static NeedScreenPassViewModelFactory create(Provider<BindCheckApi> screenPassRepositoryProvider) {
        return new NeedScreenPassViewModelFactory(screenPassRepositoryProvider);
    }

    public static NeedScreenPassViewModel newInstance(BindCheckApi bindCheckApi) {
        return new NeedScreenPassViewModel(bindCheckApi);
    }

    /**
     * A new view model is created on every call.
     */
    @Override
    public NeedScreenPassViewModel get() {
        return newInstance(screenPassRepositoryProvider.get());
    }
}
