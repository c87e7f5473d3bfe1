/*
 * Supplies the CommonApi proxy itself, with no repository around it. get() reads a Retrofit and
 * passes it, with the held ApiServiceModule2, to the static provideUserApi, which throws if the
 * module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.api2.CommonApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideUserApiFactory implements Provider<CommonApi> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideUserApiFactory(ApiServiceModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideUserApiFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideUserApiFactory(module, retrofitProvider);
  }

  public static CommonApi provideUserApi(ApiServiceModule2 instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommonApi get() {
    // ProvideUserRepositoryFactory can use this factory as its Provider<CommonApi>.
    return provideUserApi(module, retrofitProvider.get());
  }
}
