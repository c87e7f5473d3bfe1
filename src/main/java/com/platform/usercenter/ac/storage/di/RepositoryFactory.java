package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.AccountInfoDao;
import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AccountInfoRepository from the module and an AccountInfoDao pulled from accountInfoDaoProvider.
 */
public final class RepositoryFactory implements Provider<AccountInfoRepository> {
    private final StorageModule storageModule;
    private final Provider<AccountInfoDao> accountInfoDaoProvider;

    public RepositoryFactory(StorageModule storageModuleParam, Provider<AccountInfoDao> accountInfoDaoProviderParam) {
        this.storageModule = storageModuleParam;
        this.accountInfoDaoProvider = accountInfoDaoProviderParam;
    }

    public static RepositoryFactory create(StorageModule storageModuleParam, Provider<AccountInfoDao> accountInfoDaoProviderParam) {
        return new RepositoryFactory(storageModuleParam, accountInfoDaoProviderParam);
    }

    public static AccountInfoRepository provideAccountDataSource(StorageModule instance, AccountInfoDao cache) {
        AccountInfoRepository result = instance.provideAccountDataSource(cache);
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AccountInfoRepository get() {
        // The dao is fetched on every get(). It is the shared instance only when accountInfoDaoProvider is
        // a DoubleCheck; otherwise it is a new one.
        return provideAccountDataSource(this.storageModule, this.accountInfoDaoProvider.get());
    }
}
