package com.platform.usercenter.di.factory;

import com.platform.usercenter.components.provider.IAccountProvider;

import dagger.internal.Preconditions;
import h.a.a_2;

public final class AccountProviderFactory implements a_2 {
  private final ProxyModule module;

  public AccountProviderFactory(ProxyModule module) {
    this.module = module;
  }

  public static AccountProviderFactory create(ProxyModule module) {
    return new AccountProviderFactory(module);
  }

  /**
   * ProxyModule substitutes EmptyAccountProvider when the lookup throws. A missing account
   * component still yields a non-null value.
   */
  public static IAccountProvider provideAccountProvider(ProxyModule instance) {
    return Preconditions.checkNotNull(instance.getAccountProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAccountProvider get() {
    return provideAccountProvider(module);
  }
}
