/*
 * Turns a Retrofit into a VerifyRemoteDataSource through VerifyApiModule.provideVerifyRepository,
 * pulling the Retrofit from its provider on each get. It sits between a Retrofit provider such as
 * RetrofitFactory and VerifyPresenterFactory, which takes a Provider<VerifyRemoteDataSource>.
 */
package com.platform.usercenter.verify.di;

import retrofit2.Retrofit;

import com.platform.usercenter.verify.remote.VerifyRemoteDataSource;

import javax.inject.Provider;

public final class VerifyApiFactory implements Provider<VerifyRemoteDataSource> {
    private final VerifyApiModule module;
    /**
     * Asked once per get; no Retrofit is kept between calls.
     */
    private final Provider<Retrofit> retrofitProvider;

    public VerifyApiFactory(VerifyApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static VerifyApiFactory create(VerifyApiModule module, Provider<Retrofit> retrofitProvider) {
        return new VerifyApiFactory(module, retrofitProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null.
     */
    public static VerifyRemoteDataSource provideVerifyApi(VerifyApiModule module, Retrofit retrofit) {
        VerifyRemoteDataSource _instance = module.provideVerifyRepository(retrofit);
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public VerifyRemoteDataSource get() {
        return provideVerifyApi(module, retrofitProvider.get());
    }
}
