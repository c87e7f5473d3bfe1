package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.LoginApi;

import h.a.a_2;

/**
 * @see com.platform.usercenter.viewmodel.LoginViewModel
 */
public final class LoginViewModelFactory implements a_2{
    /**
     * Two sources, read in this order when get() runs.
     */
    private final a_2<LoginApi> loginRepositoryProvider;
    private final a_2<ResourceCache> executorProvider;

    public LoginViewModelFactory(a_2<LoginApi> loginRepositoryProvider, a_2<ResourceCache> executorProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static LoginViewModelFactory create(a_2<LoginApi> loginRepositoryProvider, a_2<ResourceCache> executorProvider) {
        return new LoginViewModelFactory(loginRepositoryProvider, executorProvider);
    }

    /**
     * Parameter order must match the LoginViewModel constructor: LoginApi first, then
     * ResourceCache.
     */
    public static LoginViewModel newInstance(LoginApi loginApi, ResourceCache resourceCache) {
        return new LoginViewModel(loginApi, resourceCache);
    }

    @Override
    public LoginViewModel get() {
        // No caching; each call builds a separate LoginViewModel.
        return newInstance(loginRepositoryProvider.get(), executorProvider.get());
    }
}
