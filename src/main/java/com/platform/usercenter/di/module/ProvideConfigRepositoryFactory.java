/*
 * Supplies a RegisterRepository. get() reads a Retrofit from its provider and passes it, with the
 * held ApiServiceModule2, to the static provideConfigRepository. That method wraps a RegisterApi
 * proxy in the repository and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.RegisterRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideConfigRepositoryFactory implements Provider<RegisterRepository> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideConfigRepositoryFactory(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideConfigRepositoryFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideConfigRepositoryFactory(module, retrofitProvider);
  }

  public static RegisterRepository provideConfigRepository(ApiServiceModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideConfigRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegisterRepository get() {
    // The Retrofit is read from its provider again on every call, and the result is not cached.
    return provideConfigRepository(module, retrofitProvider.get());
  }
}
