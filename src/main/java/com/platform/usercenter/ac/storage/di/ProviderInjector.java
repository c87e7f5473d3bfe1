/*
 * Wires storage dependencies into a StorageProvider. initialize builds a chain of
 * DoubleCheck-cached providers from one StorageModule, and register pushes the resulting
 * AccountRepository and flag into the instance through StorageProviderSetters. Because each
 * provider is cached, every StorageProvider registered on the same injector receives the same
 * AccountRepository, and the module is asked for each dao and repository only once. The provider
 * graph is built in the constructor, but no dao or repository is created until the first register
 * call.
 */
package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.AccountInfoDao;
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;
import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository;
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository;
import com.platform.usercenter.ac.storage.provider.StorageProvider;
import com.platform.usercenter.ac.storage.provider.StorageProviderSetters;
import com.platform.usercenter.ac.storage.repository.AccountRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderInjector implements ProviderRegistrar {
    private Provider<AccountInfoDao> accountInfoDaoProvider;
    private Provider<AccountInfoRepository> accountInfoRepositoryProvider;
    private Provider<SecondaryTokenDao> secondaryTokenDaoProvider;
    private Provider<SecondaryTokenRepository> secondaryTokenRepositoryProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<Boolean> isOpenProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each dao provider must be assigned before the repository provider that
     * captures it, and both repository providers before the account repository provider. Swapping
     * lines would capture a null field and fail on the first get().
     */
    private void initialize(final StorageModule storageModuleParam) {
        this.accountInfoDaoProvider = DoubleCheck.provider(CacheFactory.create(storageModuleParam));
        this.accountInfoRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(storageModuleParam, accountInfoDaoProvider));
        this.secondaryTokenDaoProvider = DoubleCheck.provider(DataSourceFactory.create(storageModuleParam));
        this.secondaryTokenRepositoryProvider = DoubleCheck.provider(ServiceFactory.create(storageModuleParam, secondaryTokenDaoProvider));
        this.accountRepositoryProvider = DoubleCheck.provider(ManagerFactory.create(storageModuleParam, accountInfoRepositoryProvider, secondaryTokenRepositoryProvider));
        this.isOpenProvider = DoubleCheck.provider(IsOpenFactory.create(storageModuleParam));
    }

    private StorageProvider injectMembers(StorageProvider instance) {
        StorageProviderSetters.setStorage(instance, accountRepositoryProvider.get());
        // The module's isDiffEnabled value is the one passed to setSkipNotify.
        StorageProviderSetters.setSkipNotify(instance, isOpenProvider.get().booleanValue());
        return instance;
    }

    @Override // com.platform.usercenter.ac.storage.di.ProviderRegistrar
    public void register(StorageProvider instance) {
        injectMembers(instance);
    }

    private ProviderInjector(StorageModule storageModuleParam) {
        initialize(storageModuleParam);
    }

    public static final class Builder {
        private StorageModule storageModule;

        private Builder() {
        }

        public ProviderRegistrar build() {
            // An unset module is replaced with a default StorageModule, while passing null to
            // storageModule() throws at once.
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            return new ProviderInjector(this.storageModule);
        }

        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }
    }
}
