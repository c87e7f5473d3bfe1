/*
 * Supplies an ITrafficProvider through ProxyModule.getTrafficProvider, which substitutes an
 * EmptyTrafficProvider when the lookup throws.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.account.third.api.ITrafficProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrafficProviderFactory implements Provider {
  private final ProxyModule module;

  public TrafficProviderFactory(ProxyModule module) {
    this.module = module;
  }

  public static TrafficProviderFactory create(ProxyModule module) {
    return new TrafficProviderFactory(module);
  }

  /**
   * Guards against a null from the module with a NullPointerException; nothing is cached, so each
   * get() performs a new lookup.
   */
  public static ITrafficProvider provideTrafficProvider(ProxyModule instance) {
    return Preconditions.checkNotNull(instance.getTrafficProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITrafficProvider get() {
    return provideTrafficProvider(module);
  }
}
