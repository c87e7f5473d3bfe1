package com.platform.usercenter.viewmodel;

import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.repository2.AccountListSource;
import com.platform.usercenter.repository2.RegisterTrafficRepository;

import h.a.a_2;

/**
 * @see com.platform.usercenter.viewmodel.VerifyViewModel
 */
public final class VerifyViewModelFactory implements a_2{
    /**
     * Holds one source per VerifyViewModel constructor argument. The fields are set once here and
     * only read in get().
     */
    private final a_2<AccountListSource> verifyRepositoryProvider;
    private final a_2<RegisterTrafficRepository> verifyHelperProvider;
    private final a_2<ResourceCache> executorProvider;

    public VerifyViewModelFactory(a_2<AccountListSource> verifyRepositoryProvider, a_2<RegisterTrafficRepository> verifyHelperProvider, a_2<ResourceCache> executorProvider) {
        this.verifyRepositoryProvider = verifyRepositoryProvider;
        this.verifyHelperProvider = verifyHelperProvider;
        this.executorProvider = executorProvider;
    }

    public static VerifyViewModelFactory create(a_2<AccountListSource> verifyRepositoryProvider, a_2<RegisterTrafficRepository> verifyHelperProvider, a_2<ResourceCache> executorProvider) {
        return new VerifyViewModelFactory(verifyRepositoryProvider, verifyHelperProvider, executorProvider);
    }

    /**
     * Builds a VerifyViewModel from ready objects without going through the sources. The argument
     * order must match the VerifyViewModel constructor.
     */
    public static VerifyViewModel newInstance(AccountListSource accountListSource, RegisterTrafficRepository registerTrafficRepository, ResourceCache resourceCache) {
        return new VerifyViewModel(accountListSource, registerTrafficRepository, resourceCache);
    }

    @Override
    public VerifyViewModel get() {
        // Each call reads every source again and returns a new model, so no VerifyViewModel is
        // ever cached.
        return newInstance(verifyRepositoryProvider.get(), verifyHelperProvider.get(), executorProvider.get());
    }
}
