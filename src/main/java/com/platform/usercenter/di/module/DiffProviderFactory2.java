/*
 * Static-only provider for IDiffProvider. It asks UserInfoProxyModule for one and throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ac.diff.api.IDiffProvider;

import dagger.internal.Preconditions;

public final class DiffProviderFactory2 {
  public static IDiffProvider provideDiffProvider(UserInfoProxyModule instance) {
    return Preconditions.checkNotNull(instance.provideDiffProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
