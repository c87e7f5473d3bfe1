/*
 * Supplies a UrlRepository from a CommonApi provider rather than from Retrofit. get() resolves the
 * API and passes it, with the held ApiServiceModule2, to the static provideUserRepository, which
 * wraps it and throws if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.repository3.UrlRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserRepositoryFactory implements Provider<UrlRepository> {
  private final ApiServiceModule2 module;

  private final Provider<CommonApi> userApiProvider;

  public ProvideUserRepositoryFactory(ApiServiceModule2 module,
      Provider<CommonApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  public static ProvideUserRepositoryFactory create(ApiServiceModule2 module,
      Provider<CommonApi> userApiProvider) {
    return new ProvideUserRepositoryFactory(module, userApiProvider);
  }

  public static UrlRepository provideUserRepository(ApiServiceModule2 instance, CommonApi userApi) {
    return Preconditions.checkNotNull(instance.provideUserRepository(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UrlRepository get() {
    // userApiProvider is read on each call; whether it returns the same CommonApi every time
    // depends on the provider passed in.
    return provideUserRepository(module, userApiProvider.get());
  }
}
