package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SecondaryTokenRepository from the module, fed by a SecondaryTokenDao taken from
 * networkProvider.
 */
public final class ServiceFactory implements Provider<SecondaryTokenRepository> {
    private final StorageModule storageModule;
    private final Provider<SecondaryTokenDao> networkProvider;

    public ServiceFactory(StorageModule storageModuleParam, Provider<SecondaryTokenDao> networkProviderParam) {
        this.storageModule = storageModuleParam;
        this.networkProvider = networkProviderParam;
    }

    public static ServiceFactory create(StorageModule storageModuleParam, Provider<SecondaryTokenDao> networkProviderParam) {
        return new ServiceFactory(storageModuleParam, networkProviderParam);
    }

    public static SecondaryTokenRepository provideSecondaryDataSource(StorageModule instance, SecondaryTokenDao serviceTokenDao) {
        SecondaryTokenRepository result = instance.provideSecondaryDataSource(serviceTokenDao);
        // A null from the module fails fast with NullPointerException.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public SecondaryTokenRepository get() {
        // networkProvider.get() runs on every call, so sharing of the dao depends on that provider
        // being cached.
        return provideSecondaryDataSource(this.storageModule, this.networkProvider.get());
    }
}
