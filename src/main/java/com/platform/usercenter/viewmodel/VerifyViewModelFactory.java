/*
 * Supplies VerifyViewModel instances from three providers: the account list source, the register
 * traffic repository and the resource cache. Each get() reads all three and passes them to
 * newInstance, which calls the VerifyViewModel constructor. The static create and newInstance
 * methods let callers build the factory or the view model directly.
 */
package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.AccountListSource;
import com.platform.usercenter.repository2.RegisterTrafficRepository;

import javax.inject.Provider;

/**
 * @see com.platform.usercenter.viewmodel.VerifyViewModel
 */
public final class VerifyViewModelFactory implements Provider<VerifyViewModel>{
    private final Provider<AccountListSource> verifyRepositoryProvider;
    private final Provider<RegisterTrafficRepository> verifyHelperProvider;
    private final Provider<ResourceCache> executorProvider;

    public VerifyViewModelFactory(Provider<AccountListSource> verifyRepositoryProvider, Provider<RegisterTrafficRepository> verifyHelperProvider, Provider<ResourceCache> executorProvider) {
        this.verifyRepositoryProvider = verifyRepositoryProvider;
        this.verifyHelperProvider = verifyHelperProvider;
        this.executorProvider = executorProvider;
    }

    public static VerifyViewModelFactory create(Provider<AccountListSource> verifyRepositoryProvider, Provider<RegisterTrafficRepository> verifyHelperProvider, Provider<ResourceCache> executorProvider) {
        return new VerifyViewModelFactory(verifyRepositoryProvider, verifyHelperProvider, executorProvider);
    }

    public static VerifyViewModel newInstance(AccountListSource accountListSource, RegisterTrafficRepository registerTrafficRepository, ResourceCache resourceCache) {
        return new VerifyViewModel(accountListSource, registerTrafficRepository, resourceCache);
    }

    @Override
    public VerifyViewModel get() {
        // Order must match the constructor: account list source, register traffic repository, then
        // cache.
        return newInstance(verifyRepositoryProvider.get(), verifyHelperProvider.get(), executorProvider.get());
    }
}
