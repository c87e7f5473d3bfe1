/*
 * Creates the repositories and configuration object that the factories in this package hand out,
 * and every method returns a new instance per call. The three network repositories each wrap an
 * API interface generated by the Retrofit passed in, while provideStorage pairs the shared
 * AppExecutors with the DAO from StorageManager.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.storage.StorageManager;
import com.platform.usercenter.ac.storage.repository2.UserProfileRepository;
import com.platform.usercenter.api2.PrivacyApi;
import com.platform.usercenter.api2.SettingApi;
import com.platform.usercenter.api2.UserApi;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.accountservice.ServiceListProvider;
import com.platform.usercenter.repository3.ServiceRepository;
import com.platform.usercenter.repository3.SettingRepository;
import com.platform.usercenter.repository3.UserRepository;

import retrofit2.Retrofit;

public class ServiceModule {

    ServiceListProvider provideConfigFlags(boolean seldomConfig, boolean commonConfig) {
        return new ServiceListProvider(seldomConfig, commonConfig);
    }

    UserProfileRepository provideStorage() {
        // Reads AppContextHolder.appContext at call time, so it has to be set before storage is
        // first provided.
        return new UserProfileRepository(AppExecutors.getInstance(), StorageManager.getInstance(AppContextHolder.appContext).getDao());
    }


    ServiceRepository provideServiceRepository(Retrofit retrofit) {
        return new ServiceRepository(retrofit.create(PrivacyApi.class));
    }

    SettingRepository provideSettingRepository(Retrofit retrofit) {
        return new SettingRepository(retrofit.create(SettingApi.class));
    }

    UserRepository provideUserRepository(Retrofit retrofit) {
        return new UserRepository(retrofit.create(UserApi.class));
    }

}
