/*
 * Dagger-style provider for AccountRepository: get() fetches a Retrofit from retrofitProvider on
 * every call and hands it to ApiServiceModule, whose method builds a new repository each time, so
 * get() itself caches nothing.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.AccountRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFourFactory implements Provider<AccountRepository> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFourFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, retrofitProvider.get());
  }

  public static ApiServiceFourFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFourFactory(module, retrofitProvider);
  }

  public static AccountRepository provideAccountRepository(ApiServiceModule instance,
      Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideAccountRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
