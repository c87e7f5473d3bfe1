/*
 * Supplies LoginViewModel instances from two providers, the login API and the resource cache. Each
 * get() reads both and passes them to newInstance, which builds a new LoginViewModel. The static
 * create and newInstance methods let callers build the factory or the view model directly.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.LoginApi;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.LoginViewModel
 */
public final class LoginViewModelFactory implements Provider<LoginViewModel>{
    private final Provider<LoginApi> loginRepositoryProvider;
    /**
     * Holds the ResourceCache provider, passed second to the view model.
     */
    private final Provider<ResourceCache> executorProvider;

    public LoginViewModelFactory(Provider<LoginApi> loginRepositoryProvider, Provider<ResourceCache> executorProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static LoginViewModelFactory create(Provider<LoginApi> loginRepositoryProvider, Provider<ResourceCache> executorProvider) {
        return new LoginViewModelFactory(loginRepositoryProvider, executorProvider);
    }

    public static LoginViewModel newInstance(LoginApi loginApi, ResourceCache resourceCache) {
        return new LoginViewModel(loginApi, resourceCache);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(loginRepositoryProvider.get(), executorProvider.get());
    }
}
