package com.platform.usercenter.di.module;

import com.platform.usercenter.accountservice.ServiceListProvider;

import dagger.internal.Preconditions;
import h.a.a_2;

public final class ConfigFlagsFactory implements a_2<ServiceListProvider> {
  private final ServiceModule module;

  private final a_2<Boolean> firstFlagProvider;

  private final a_2<Boolean> secondFlagProvider;

  public ConfigFlagsFactory(ServiceModule module, a_2<Boolean> firstFlagProvider,
      a_2<Boolean> secondFlagProvider) {
    this.module = module;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
  }

  @Override
  public ServiceListProvider get() {
    // Both flags are read on every get(). A null Boolean from either provider throws
    // NullPointerException when unboxed.
    return provideConfigFlags(module, firstFlagProvider.get(), secondFlagProvider.get());
  }

  public static ConfigFlagsFactory create(ServiceModule module, a_2<Boolean> firstFlagProvider,
      a_2<Boolean> secondFlagProvider) {
    return new ConfigFlagsFactory(module, firstFlagProvider, secondFlagProvider);
  }

  /**
   * The first flag becomes seldomConfig and the second commonConfig, so swapping the providers in
   * create swaps the meanings.
   */
  public static ServiceListProvider provideConfigFlags(ServiceModule instance,
      boolean seldomConfig, boolean commonConfig) {
    return Preconditions.checkNotNull(instance.provideConfigFlags(seldomConfig, commonConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
