package com.platform.usercenter.viewmodel;

import com.platform.usercenter.repository2.UrlApi;

import h.a.a_2;

/**
 * @see com.platform.usercenter.viewmodel.GetUrlViewModel
 */
public final class GetUrlViewModelFactory implements a_2{
    /**
     * The single dependency of GetUrlViewModel. It is read only inside get().
     */
    private final a_2<UrlApi> urlRepositoryProvider;

    public GetUrlViewModelFactory(a_2<UrlApi> urlRepositoryProvider) {
        this.urlRepositoryProvider = urlRepositoryProvider;
    }

    public static GetUrlViewModelFactory create(a_2<UrlApi> urlRepositoryProvider) {
        return new GetUrlViewModelFactory(urlRepositoryProvider);
    }

    /**
     * Builds the model directly when a UrlApi is already at hand.
     */
    public static GetUrlViewModel newInstance(UrlApi urlApi) {
        return new GetUrlViewModel(urlApi);
    }

    @Override
    public GetUrlViewModel get() {
        // Returns a new GetUrlViewModel each time.
        return newInstance(urlRepositoryProvider.get());
    }
}
