/*
 * Supplies an IUpwardProvider through ProxyModule.getUpwardProvider, which substitutes an
 * EmptyUpwardProvider when the lookup throws.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.components.provider.IUpwardProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpwardProviderFactory implements Provider {
  private final ProxyModule module;

  public UpwardProviderFactory(ProxyModule module) {
    this.module = module;
  }

  public static UpwardProviderFactory create(ProxyModule module) {
    return new UpwardProviderFactory(module);
  }

  /**
   * Guards against a null from the module with a NullPointerException; nothing is cached, so each
   * get() performs a new lookup.
   */
  public static IUpwardProvider provideUpwardProvider(ProxyModule instance) {
    return Preconditions.checkNotNull(instance.getUpwardProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IUpwardProvider get() {
    return provideUpwardProvider(module);
  }
}
