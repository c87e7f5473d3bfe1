/*
 * Supplies a ScreenPassRepository. get() takes a Retrofit from its provider and passes it, with
 * the held ApiServiceModule2, to the static provideAuthRepository. That method builds the
 * repository over a ScreenPasswordApi proxy and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.ScreenPassRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideAuthRepositoryFactory implements Provider<ScreenPassRepository> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideAuthRepositoryFactory(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideAuthRepositoryFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideAuthRepositoryFactory(module, retrofitProvider);
  }

  public static ScreenPassRepository provideAuthRepository(ApiServiceModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreenPassRepository get() {
    // A new repository is built on every call; nothing is kept between calls.
    return provideAuthRepository(module, retrofitProvider.get());
  }
}
