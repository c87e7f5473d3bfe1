/*
 * Supplies an AccountInfoDao by delegating to StorageModule.provideAccountDao, wrapped as a
 * Provider so an injector can defer the call or cache its result.
 */
package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.AccountInfoDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Provider<AccountInfoDao> {
    private final StorageModule storageModule;

    public CacheFactory(StorageModule storageModuleParam) {
        this.storageModule = storageModuleParam;
    }

    public static CacheFactory create(StorageModule storageModuleParam) {
        return new CacheFactory(storageModuleParam);
    }

    /**
     * A null dao from the module is rejected here with a NullPointerException carrying the message
     * below, so callers never receive null.
     */
    public static AccountInfoDao provideAccountDao(StorageModule instance) {
        AccountInfoDao result = instance.provideAccountDao();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AccountInfoDao get() {
        return provideAccountDao(this.storageModule);
    }
}
