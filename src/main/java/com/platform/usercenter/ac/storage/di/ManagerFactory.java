/*
 * Builds the AccountRepository from two lower-level repositories. The module's provideRepository
 * receives an AccountInfoRepository and a SecondaryTokenRepository, and each is pulled from its
 * own Provider when get() runs rather than at construction. Holding providers instead of instances
 * lets an injector create this factory before either repository exists, and nothing is built until
 * the first request.
 */
package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository;
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository;
import com.platform.usercenter.ac.storage.repository.AccountRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagerFactory implements Provider<AccountRepository> {
    private final StorageModule storageModule;
    /**
     * Both providers are stored as given. Whether repeated get() calls share repositories depends
     * on these providers being DoubleCheck-wrapped, as the injectors in this package do.
     */
    private final Provider<AccountInfoRepository> accountInfoRepositoryProvider;
    private final Provider<SecondaryTokenRepository> secondaryTokenRepositoryProvider;

    public ManagerFactory(StorageModule storageModuleParam, Provider<AccountInfoRepository> accountInfoRepositoryProviderParam, Provider<SecondaryTokenRepository> secondaryTokenRepositoryProviderParam) {
        this.storageModule = storageModuleParam;
        this.accountInfoRepositoryProvider = accountInfoRepositoryProviderParam;
        this.secondaryTokenRepositoryProvider = secondaryTokenRepositoryProviderParam;
    }

    public static ManagerFactory create(StorageModule storageModuleParam, Provider<AccountInfoRepository> accountInfoRepositoryProviderParam,
                                        Provider<SecondaryTokenRepository> secondaryTokenRepositoryProviderParam) {
        return new ManagerFactory(storageModuleParam, accountInfoRepositoryProviderParam, secondaryTokenRepositoryProviderParam);
    }

    /**
     * A null result from the module becomes a NullPointerException here, so the injected
     * StorageProvider or component never holds a null repository.
     */
    public static AccountRepository provideRepository(StorageModule instance,
                                                      AccountInfoRepository repository, SecondaryTokenRepository serviceTokenRepository) {
        AccountRepository result = instance.provideRepository(repository, serviceTokenRepository);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AccountRepository get() {
        // Arguments resolve left to right: accountInfoRepositoryProvider first (and with it the
        // AccountInfoDao), then secondaryTokenRepositoryProvider. Used unwrapped, each get() yields a new
        // AccountRepository.
        return provideRepository(this.storageModule, this.accountInfoRepositoryProvider.get(), this.secondaryTokenRepositoryProvider.get());
    }
}
