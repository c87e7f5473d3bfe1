/*
 * Describes the application-wide component. Its accessors expose shared objects such as the
 * context, cache, Retrofit client and account repository, along with several status flags and an
 * environment name. The two nested factories let callers build per-provider injectors from it.
 */
package com.platform.usercenter.di.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.ac.storage.di.StorageComponent;
import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.di.factory.DeviceModule;

import retrofit2.Retrofit;

public interface AppComponent {
    Context getContext();
    AccountCache getCacheConfig();
    AccountProviderSubcomponent.Factory getProviderFactory();
    ProviderInjector.Factory getInjectorFactory();
    Retrofit getRetrofit();
    AccountRepository getStorageHelper();
    boolean isFeatureEnabled();
    boolean isDebugMode();
    boolean isInitialized();
    boolean isOpen();
    boolean isOfflineMode();
    boolean isLowMemory();
    String getEnvName();

    interface Factory {
        /**
         * Builds the component from a storage component and a device module, both of which are
         * marked non-null.
         */
        AppComponent create(@NonNull StorageComponent storageComponent, @NonNull DeviceModule deviceModule);
    }
}
