/*
 * Supplies a CheckRegisterRepository. get() reads a Retrofit from its provider and passes it, with
 * the held ApiServiceModule2, to the static provideVipRepository. That method wraps a
 * CheckRegisterApi proxy in the repository and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.CheckRegisterRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideVipRepositoryFactory implements Provider<CheckRegisterRepository> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideVipRepositoryFactory(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideVipRepositoryFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideVipRepositoryFactory(module, retrofitProvider);
  }

  public static CheckRegisterRepository provideVipRepository(ApiServiceModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVipRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckRegisterRepository get() {
    // Nothing is memoized, so each call creates a new repository and proxy.
    return provideVipRepository(module, retrofitProvider.get());
  }
}
