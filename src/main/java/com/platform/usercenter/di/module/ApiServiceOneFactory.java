/*
 * Dagger-style provider for ServiceRepository: get() fetches a Retrofit from retrofitProvider on
 * every call and hands it to ServiceModule, whose method builds a new repository each time, so
 * get() itself caches nothing.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.ServiceRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceOneFactory implements Provider<ServiceRepository> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceOneFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceRepository get() {
    return provideServiceRepository(module, retrofitProvider.get());
  }

  public static ApiServiceOneFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceOneFactory(module, retrofitProvider);
  }

  public static ServiceRepository provideServiceRepository(ServiceModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideServiceRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
