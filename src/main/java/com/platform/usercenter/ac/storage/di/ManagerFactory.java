package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository;
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository;
import com.platform.usercenter.ac.storage.repository.AccountRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root of the chain. AccountRepository needs both repositories, so its provider is created last in
 * initialize.
 */
public final class ManagerFactory implements Provider<AccountRepository> {
    private final StorageModule storageModule;
    private final Provider<AccountInfoRepository> repositoryProvider;
    private final Provider<SecondaryTokenRepository> serviceProvider;

    public ManagerFactory(StorageModule storageModuleParam, Provider<AccountInfoRepository> repositoryProviderParam, Provider<SecondaryTokenRepository> serviceProviderParam) {
        this.storageModule = storageModuleParam;
        this.repositoryProvider = repositoryProviderParam;
        this.serviceProvider = serviceProviderParam;
    }

    public static ManagerFactory create(StorageModule storageModuleParam, Provider<AccountInfoRepository> repositoryProviderParam,
                                        Provider<SecondaryTokenRepository> serviceProviderParam) {
        return new ManagerFactory(storageModuleParam, repositoryProviderParam, serviceProviderParam);
    }

    public static AccountRepository provideRepository(StorageModule instance,
                                                      AccountInfoRepository repository, SecondaryTokenRepository serviceTokenRepository) {
        AccountRepository result = instance.provideRepository(repository, serviceTokenRepository);
        // A null from the module throws NullPointerException here instead of reaching callers.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AccountRepository get() {
        // Arguments resolve left to right: repositoryProvider first (and with it the
        // AccountInfoDao), then serviceProvider. Used unwrapped, each get() yields a new
        // AccountRepository.
        return provideRepository(this.storageModule, this.repositoryProvider.get(), this.serviceProvider.get());
    }
}
