/*
 * Static setters that inject the AccountRepository and the skip-notify flag into a StorageProvider
 * from outside it. The storage field is written directly rather than through a method.
 */
package com.platform.usercenter.ac.storage.provider;

import com.platform.usercenter.ac.storage.repository.AccountRepository;

public final class StorageProviderSetters {
    public static void setSkipNotify(StorageProvider instance, boolean skipNotify) {
        instance.setSkipNotify(skipNotify);
    }

    public static void setStorage(StorageProvider instance, AccountRepository storage) {
        instance.storage = storage;
    }
}
