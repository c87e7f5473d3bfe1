/*
 * Builds an AccountRepository over the ReloginApi implementation that the given Retrofit creates,
 * a new one per call.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.api2.ReloginApi;
import com.platform.usercenter.repository3.AccountRepository;

import retrofit2.Retrofit;

public class ApiServiceModule {

    AccountRepository provideAccountRepository(Retrofit retrofit) {
        return new AccountRepository(retrofit.create(ReloginApi.class));
    }
}
