/*
 * Builds the objects that account flows use to reach the server. Most methods call Retrofit.create
 * for an API interface and wrap the proxy in a repository. provideUserApi returns the raw proxy,
 * and provideAccountRepository uses local inputs instead of Retrofit. The Provide*Factory classes
 * call these methods and add the non-null check, so a null returned here fails there.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import com.platform.usercenter.ac.storage.repository.AccountRepository;
import com.platform.usercenter.api2.BindApi;
import com.platform.usercenter.api2.CheckRegisterApi;
import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.api2.LoginApi;
import com.platform.usercenter.api2.RegisterApi;
import com.platform.usercenter.api2.ScreenPasswordApi;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.repository2.SessionManager;
import com.platform.usercenter.accountservice.AccountRepositoryImpl;
import com.platform.usercenter.repository3.CheckRegisterRepository;
import com.platform.usercenter.repository3.LoginRepository;
import com.platform.usercenter.repository3.PhoneRepository;
import com.platform.usercenter.repository3.RegisterRepository;
import com.platform.usercenter.repository3.ScreenPassRepository;
import com.platform.usercenter.repository3.ThirdAccountRepository;
import com.platform.usercenter.repository3.UrlRepository;

import retrofit2.Retrofit;

public class ApiServiceModule2 {
    /**
     * The result feeds provideUserRepository through ProvideUserRepositoryFactory, so
     * UrlRepository depends on this method's output.
     */
    CommonApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    ScreenPassRepository provideAuthRepository(Retrofit retrofit) {
        return new ScreenPassRepository(retrofit.create(ScreenPasswordApi.class));
    }

    /**
     * This calls Retrofit.create again instead of taking the CommonApi from provideUserApi, so
     * PhoneRepository gets its own proxy over the same Retrofit.
     */
    PhoneRepository provideSmsRepository(Retrofit retrofit) {
        return new PhoneRepository(retrofit.create(CommonApi.class));
    }

    /**
     * This is the only method here that takes a built API instead of Retrofit, so it cannot run
     * before a CommonApi exists.
     */
    UrlRepository provideUserRepository(CommonApi commonApi) {
        return new UrlRepository(commonApi);
    }

    LoginRepository provideDeviceRepository(Retrofit retrofit) {
        return new LoginRepository(retrofit.create(LoginApi.class));
    }

    RegisterRepository provideConfigRepository(Retrofit retrofit) {
        return new RegisterRepository(retrofit.create(RegisterApi.class));
    }

    ThirdAccountRepository provideBindRepository(Retrofit retrofit) {
        return new ThirdAccountRepository(retrofit.create(BindApi.class));
    }

    CheckRegisterRepository provideVipRepository(Retrofit retrofit) {
        return new CheckRegisterRepository(retrofit.create(CheckRegisterApi.class));
    }

    /**
     * Returns the concrete AccountRepositoryImpl typed as SessionManager. appId and channel are
     * both plain Strings, so only their position keeps them apart: swapping them still compiles.
     */
    SessionManager provideAccountRepository(Context context, String appId,
                                            String channel, AccountCache appInfo,
                                            AccountRepository storage) {
        return new AccountRepositoryImpl(context, appId, channel, appInfo, storage);
    }
}
