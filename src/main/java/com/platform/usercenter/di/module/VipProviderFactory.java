/*
 * Static-only provider for the IVipProvider taken from UserInfoProxyModule. checkNotNull throws
 * with the given message if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.torlevex.usercenter.api.provider.IVipProvider;

import dagger.internal.Preconditions;

public final class VipProviderFactory {
  public static IVipProvider provideVipProvider(UserInfoProxyModule instance) {
    return Preconditions.checkNotNull(instance.provideVipProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
