/*
 * Supplies the IAccountProvider from UserInfoProxyModule as a javax.inject Provider. get() passes
 * the held module to the static provideAccountProvider, which calls the module and rejects a null
 * result through Dagger's Preconditions.checkNotNull.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.components.provider.IAccountProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProviderFactory implements Provider<IAccountProvider> {
  private final UserInfoProxyModule module;

  public AccountProviderFactory(UserInfoProxyModule module) {
    this.module = module;
  }

  public static AccountProviderFactory create(UserInfoProxyModule module) {
    return new AccountProviderFactory(module);
  }

  public static IAccountProvider provideAccountProvider(UserInfoProxyModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAccountProvider get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideAccountProvider(module);
  }
}
