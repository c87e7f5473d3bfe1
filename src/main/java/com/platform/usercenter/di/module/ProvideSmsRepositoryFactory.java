/*
 * Supplies a PhoneRepository. get() reads a Retrofit from its provider and passes it, with the
 * held ApiServiceModule2, to the static provideSmsRepository. That method wraps a newly created
 * CommonApi proxy in the repository and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.PhoneRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideSmsRepositoryFactory implements Provider<PhoneRepository> {
  private final ApiServiceModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSmsRepositoryFactory(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProvideSmsRepositoryFactory create(ApiServiceModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSmsRepositoryFactory(module, retrofitProvider);
  }

  public static PhoneRepository provideSmsRepository(ApiServiceModule2 instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSmsRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PhoneRepository get() {
    // The CommonApi proxy is created inside the module, not taken from ProvideUserApiFactory.
    return provideSmsRepository(module, retrofitProvider.get());
  }
}
