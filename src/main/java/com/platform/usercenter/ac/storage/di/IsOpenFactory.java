/*
 * Exposes StorageModule.isDiffEnabled as a Provider of Boolean, boxing the flag on every get().
 * The static method lets callers read the flag from a module without building a factory.
 */
package com.platform.usercenter.ac.storage.di;

import javax.inject.Provider;

public final class IsOpenFactory implements Provider<Boolean> {
    private final StorageModule storageModule;

    public IsOpenFactory(StorageModule storageModuleParam) {
        this.storageModule = storageModuleParam;
    }

    public static IsOpenFactory create(StorageModule storageModuleParam) {
        return new IsOpenFactory(storageModuleParam);
    }

    public static boolean isDiffEnabled(StorageModule instance) {
        return instance.isDiffEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isDiffEnabled(this.storageModule));
    }
}
