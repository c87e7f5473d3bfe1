/*
 * Dagger-style provider for UserRepository: get() fetches a Retrofit from retrofitProvider on
 * every call and hands it to ServiceModule, whose method builds a new repository each time, so
 * get() itself caches nothing.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.UserRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceThreeFactory implements Provider<UserRepository> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceThreeFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, retrofitProvider.get());
  }

  public static ApiServiceThreeFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceThreeFactory(module, retrofitProvider);
  }

  public static UserRepository provideUserRepository(ServiceModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideUserRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
