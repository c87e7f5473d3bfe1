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

/**
 * Builds the same provider chain as StorageComponentImpl, but on its own. Its cached instances are
 * not shared with any StorageComponentImpl.
 */
public final class ProviderInjector implements ProviderRegistrar {
    private Provider<AccountInfoDao> cacheProvider;
    private Provider<AccountInfoRepository> repositoryProvider;
    private Provider<SecondaryTokenDao> networkProvider;
    private Provider<SecondaryTokenRepository> serviceProvider;
    private Provider<AccountRepository> managerProvider;
    private Provider<Boolean> isOpenProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same ordering rule: assign each provider before passing it to a dependent factory.
     */
    private void initialize(final StorageModule storageModuleParam) {
        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(storageModuleParam));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(storageModuleParam, cacheProvider));
        this.networkProvider = DoubleCheck.provider(DataSourceFactory.create(storageModuleParam));
        this.serviceProvider = DoubleCheck.provider(ServiceFactory.create(storageModuleParam, networkProvider));
        this.managerProvider = DoubleCheck.provider(ManagerFactory.create(storageModuleParam, repositoryProvider, serviceProvider));
        this.isOpenProvider = DoubleCheck.provider(IsOpenFactory.create(storageModuleParam));
    }

    /**
     * Every registered instance gets the same AccountRepository and flag value, because both
     * providers are wrapped in DoubleCheck.
     */
    private StorageProvider injectMembers(StorageProvider instance) {
        StorageProviderSetters.setManager(instance, managerProvider.get());
        // setOpen stores this value in skipNotify.
        StorageProviderSetters.setOpen(instance, isOpenProvider.get().booleanValue());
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

        /**
         * No module is required, so build never fails on missing input.
         */
        public ProviderRegistrar build() {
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
