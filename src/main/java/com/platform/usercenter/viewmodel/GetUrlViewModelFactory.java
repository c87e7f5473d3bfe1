/*
 * Supplies GetUrlViewModel instances. Each get() reads a UrlApi from the held provider and passes
 * it to newInstance, which builds a new GetUrlViewModel.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.repository2.UrlApi;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.GetUrlViewModel
 */
public final class GetUrlViewModelFactory implements Provider<GetUrlViewModel>{
    private final Provider<UrlApi> urlRepositoryProvider;

    public GetUrlViewModelFactory(Provider<UrlApi> urlRepositoryProvider) {
        this.urlRepositoryProvider = urlRepositoryProvider;
    }

    public static GetUrlViewModelFactory create(Provider<UrlApi> urlRepositoryProvider) {
        return new GetUrlViewModelFactory(urlRepositoryProvider);
    }

    public static GetUrlViewModel newInstance(UrlApi urlApi) {
        return new GetUrlViewModel(urlApi);
    }

    /**
     * A fresh view model is created on every call.
     */
    @Override
    public GetUrlViewModel get() {
        return newInstance(urlRepositoryProvider.get());
    }
}
