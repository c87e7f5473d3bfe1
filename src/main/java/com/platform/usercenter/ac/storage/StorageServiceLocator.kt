/*
 * Lazily creates a single locator holding one StorageModule, from which it builds the storage
 * component and the provider registrar on first request. The storage component is wired with the
 * HTTP client from HtClient, so that client is fetched when getStorageComponent first runs.
 */
package com.platform.usercenter.ac.storage

import com.platform.usercenter.ac.storage.di.ProviderInjector
import com.platform.usercenter.ac.storage.di.StorageComponentImpl
import com.platform.usercenter.ac.storage.di.ProviderRegistrar
import com.platform.usercenter.ac.storage.di.StorageComponent
import com.platform.usercenter.ac.storage.di.StorageModule
import com.platform.usercenter.client.HtClient

class StorageServiceLocator private constructor(private val config: StorageModule) {

    companion object {
        @Volatile
        private var instance: StorageServiceLocator? = null

        /**
         * Double-checked locking on the volatile field keeps a single locator.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: StorageServiceLocator(StorageModule()).also { instance = it }
        }
    }

    private var storageComponent: StorageComponent? = null

    private var providerRegistrar: ProviderRegistrar? = null

    private fun initStorageComponent() {
        StorageComponentImpl.builder()
            .storageModule(config)
            .appModule(HtClient.getInstance().getHttpClient())
            .build()
            .run {
                storageComponent = this
            }
    }

    private fun initProviderRegistrar() {
        ProviderInjector.builder()
            .storageModule(config)
            .build()
            .run {
                providerRegistrar = this
            }
    }

    /**
     * Built on the first call; the !! holds because initStorageComponent has just assigned the
     * field.
     */
    fun getStorageComponent() = storageComponent ?: run {
        initStorageComponent()
        storageComponent!!
    }

    /**
     * Same lazy pattern, sharing the StorageModule config with the storage component.
     */
    fun getProviderRegistrar() = providerRegistrar ?: run {
        initProviderRegistrar()
        providerRegistrar!!
    }
}
