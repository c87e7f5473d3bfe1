package com.platform.usercenter.ac.storage.provider;

import com.platform.usercenter.ac.storage.repository.AccountRepository;

/**
 * Writes StorageProvider fields directly, so it must stay in StorageProvider's package.
 */
public final class StorageProviderSetters {
    public static void setOpen(StorageProvider instance, boolean shouldNotify) {
        instance.setSkipNotify(shouldNotify);
    }

    public static void setManager(StorageProvider instance, AccountRepository manager) {
        instance.storage = manager;
    }
}
