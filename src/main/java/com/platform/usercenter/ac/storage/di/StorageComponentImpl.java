/*
 * Exposes the storage graph to the rest of the app. The component builds the same cached provider
 * chain as ProviderInjector from a StorageModule and answers getRepository and isOpen from it,
 * while getRetrofit forwards to a required RetrofitProvider. The builder fills in a default
 * StorageModule but insists on a RetrofitProvider. All six providers are DoubleCheck-wrapped, so
 * within one component the daos, the two repositories, the AccountRepository and the flag are each
 * created at most once, on first use.
 */
package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.AccountInfoDao;
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;
import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository;
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository;
import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.network.di.RetrofitProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StorageComponentImpl implements StorageComponent {
    private final RetrofitProvider appModule;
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
     * Each dependency must be assigned before the providers that capture it; reordering would pass
     * a null provider into a factory.
     */
    private void initialize(final StorageModule storageModuleParam, final RetrofitProvider appModuleParam) {
        this.accountInfoDaoProvider = DoubleCheck.provider(CacheFactory.create(storageModuleParam));
        this.accountInfoRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(storageModuleParam, accountInfoDaoProvider));
        this.secondaryTokenDaoProvider = DoubleCheck.provider(DataSourceFactory.create(storageModuleParam));
        this.secondaryTokenRepositoryProvider = DoubleCheck.provider(ServiceFactory.create(storageModuleParam, secondaryTokenDaoProvider));
        this.accountRepositoryProvider = DoubleCheck.provider(ManagerFactory.create(storageModuleParam, accountInfoRepositoryProvider, secondaryTokenRepositoryProvider));
        this.isOpenProvider = DoubleCheck.provider(IsOpenFactory.create(storageModuleParam));
    }

    @Override // com.platform.usercenter.ac.storage.di.StorageComponent
    public Retrofit getRetrofit() {
        // The result is not cached: every call asks appModule again and fails with a
        // NullPointerException if it returns null.
        Retrofit retrofit = appModule.getRetrofit();
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
        return retrofit;
    }

    @Override // com.platform.usercenter.ac.storage.di.StorageComponent
    public AccountRepository getRepository() {
        // The first call creates both daos and both repositories; later calls return the same
        // AccountRepository.
        return accountRepositoryProvider.get();
    }

    @Override // com.platform.usercenter.ac.storage.di.StorageComponent
    public boolean isOpen() {
        return isOpenProvider.get().booleanValue();
    }

    private StorageComponentImpl(StorageModule storageModuleParam, RetrofitProvider appModuleParam) {
        // appModule is kept in a field because getRetrofit reads it outside the provider chain.
        this.appModule = appModuleParam;
        initialize(storageModuleParam, appModuleParam);
    }

    public static final class Builder {
        private RetrofitProvider appModule;
        private StorageModule storageModule;

        private Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when appModule() was never called,
         * so build() fails immediately instead of getRetrofit failing later.
         */
        public StorageComponent build() {
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            Preconditions.checkBuilderRequirement(this.appModule, RetrofitProvider.class);
            return new StorageComponentImpl(this.storageModule, this.appModule);
        }

        public Builder appModule(RetrofitProvider appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }
    }
}
