/*
 * Supplies a ThirdAccountRepository. get() reads a Retrofit from its provider and hands it, with
 * the held ApiServiceModule2, to the static provideBindRepository. That method wraps a BindApi
 * proxy in the repository and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.ThirdAccountRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideBindRepositoryFactory implements Provider<ThirdAccountRepository> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideBindRepositoryFactory(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideBindRepositoryFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideBindRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this static form and skip the Provider.
   */
  public static ThirdAccountRepository provideBindRepository(ApiServiceModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBindRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThirdAccountRepository get() {
    return provideBindRepository(module, retrofitProvider.get());
  }
}
