/*
 * Provides a ServiceListProvider built by ServiceModule from two Boolean providers, both read on
 * every get() call; firstFlagProvider feeds seldomConfig and secondFlagProvider feeds
 * commonConfig, so swapping the constructor arguments swaps the flags.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.accountservice.ServiceListProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFlagsFactory implements Provider<ServiceListProvider> {
  private final ServiceModule module;

  private final Provider<Boolean> firstFlagProvider;

  private final Provider<Boolean> secondFlagProvider;

  public ConfigFlagsFactory(ServiceModule module, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider) {
    this.module = module;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  @Override
  public ServiceListProvider get() {
    // Both values are unboxed here, so a null Boolean from either provider throws before the
    // module is reached.
    return provideConfigFlags(module, firstFlagProvider.get(), secondFlagProvider.get());
  }

  public static ConfigFlagsFactory create(ServiceModule module, Provider<Boolean> firstFlagProvider,
      Provider<Boolean> secondFlagProvider) {
    return new ConfigFlagsFactory(module, firstFlagProvider, secondFlagProvider);
  }

  public static ServiceListProvider provideConfigFlags(ServiceModule instance,
      boolean seldomConfig, boolean commonConfig) {
    // Rejects a null ServiceListProvider with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConfigFlags(seldomConfig, commonConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
