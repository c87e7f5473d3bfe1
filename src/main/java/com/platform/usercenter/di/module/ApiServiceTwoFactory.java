/*
 * Dagger-style provider for SettingRepository: get() fetches a Retrofit from retrofitProvider on
 * every call and hands it to ServiceModule, whose method builds a new repository each time, so
 * get() itself caches nothing.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository3.SettingRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceTwoFactory implements Provider<SettingRepository> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceTwoFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingRepository get() {
    return provideSettingRepository(module, retrofitProvider.get());
  }

  public static ApiServiceTwoFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceTwoFactory(module, retrofitProvider);
  }

  public static SettingRepository provideSettingRepository(ServiceModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideSettingRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
