/*
 * Declares one callback through which a StorageProvider is handed over for registration.
 */
package com.platform.usercenter.ac.storage.di

import com.platform.usercenter.ac.storage.provider.StorageProvider

interface ProviderRegistrar {
    fun register(provider: StorageProvider)
}
