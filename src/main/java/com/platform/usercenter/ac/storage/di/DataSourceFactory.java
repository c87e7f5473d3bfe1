/*
 * Supplies a SecondaryTokenDao through StorageModule.provideSecondaryDao. Each get() calls the
 * module again, so a single shared dao exists only when an injector wraps this factory in
 * DoubleCheck.
 */
package com.platform.usercenter.ac.storage.di;

import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceFactory implements Provider<SecondaryTokenDao> {
    private final StorageModule storageModule;

    public DataSourceFactory(StorageModule storageModuleParam) {
        this.storageModule = storageModuleParam;
    }

    public static DataSourceFactory create(StorageModule storageModuleParam) {
        return new DataSourceFactory(storageModuleParam);
    }

    /**
     * A null result from the module fails here with a NullPointerException instead of reaching the
     * repository built on top of it.
     */
    public static SecondaryTokenDao provideSecondaryDao(StorageModule instance) {
        SecondaryTokenDao result = instance.provideSecondaryDao();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public SecondaryTokenDao get() {
        return provideSecondaryDao(this.storageModule);
    }
}
