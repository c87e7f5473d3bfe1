/*
 * Supplies an IAccountProvider by delegating to ProxyModule.getAccountProvider, which falls back
 * to an EmptyAccountProvider when the component lookup throws.
 */
package com.platform.usercenter.di.factory;

import com.platform.usercenter.components.provider.IAccountProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountProviderFactory implements Provider {
  private final ProxyModule module;

  public AccountProviderFactory(ProxyModule module) {
    this.module = module;
  }

  public static AccountProviderFactory create(ProxyModule module) {
    return new AccountProviderFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null; get() calls
   * this anew each time, so nothing is cached here.
   */
  public static IAccountProvider provideAccountProvider(ProxyModule instance) {
    return Preconditions.checkNotNull(instance.getAccountProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAccountProvider get() {
    return provideAccountProvider(module);
  }
}
