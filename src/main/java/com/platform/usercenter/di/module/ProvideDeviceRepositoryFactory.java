/*
 * Supplies a LoginRepository. get() reads a Retrofit from its provider and passes it, with the
 * held ApiServiceModule2, to the static provideDeviceRepository. That method wraps a LoginApi
 * proxy in the repository and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.LoginRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideDeviceRepositoryFactory implements Provider<LoginRepository> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideDeviceRepositoryFactory(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideDeviceRepositoryFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideDeviceRepositoryFactory(module, retrofitProvider);
  }

  public static LoginRepository provideDeviceRepository(ApiServiceModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDeviceRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginRepository get() {
    // Each call builds a fresh repository with its own LoginApi proxy.
    return provideDeviceRepository(module, retrofitProvider.get());
  }
}
