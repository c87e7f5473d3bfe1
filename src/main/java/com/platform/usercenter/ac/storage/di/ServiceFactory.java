/*
 * Second link of the secondary-token chain. The injectors give it a cached SecondaryTokenDao
 * provider and then hand this factory, itself cached, to ManagerFactory as the token half of
 * AccountRepository. All work happens in get(); the constructor and create() only store
 * references.
 */
package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SecondaryTokenRepository from the module, fed by a SecondaryTokenDao taken from
 * secondaryTokenDaoProvider.
 */
public final class ServiceFactory implements Provider<SecondaryTokenRepository> {
    private final StorageModule storageModule;
    private final Provider<SecondaryTokenDao> secondaryTokenDaoProvider;

    public ServiceFactory(StorageModule storageModuleParam, Provider<SecondaryTokenDao> secondaryTokenDaoProviderParam) {
        this.storageModule = storageModuleParam;
        this.secondaryTokenDaoProvider = secondaryTokenDaoProviderParam;
    }

    public static ServiceFactory create(StorageModule storageModuleParam, Provider<SecondaryTokenDao> secondaryTokenDaoProviderParam) {
        return new ServiceFactory(storageModuleParam, secondaryTokenDaoProviderParam);
    }

    /**
     * The static form lets callers that already hold a dao build the repository directly. A null
     * return from the module ends in a NullPointerException with the message below.
     */
    public static SecondaryTokenRepository provideSecondaryDataSource(StorageModule instance, SecondaryTokenDao serviceTokenDao) {
        SecondaryTokenRepository result = instance.provideSecondaryDataSource(serviceTokenDao);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public SecondaryTokenRepository get() {
        // secondaryTokenDaoProvider.get() runs on every call, so sharing of the dao depends on that provider
        // being cached.
        return provideSecondaryDataSource(this.storageModule, this.secondaryTokenDaoProvider.get());
    }
}
