package com.platform.usercenter.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import h.a.a_2;

public final class PackageNameFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<Context> contextProvider;

  public PackageNameFactory(DeviceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PackageNameFactory create(DeviceModule module,
      a_2<Context> contextProvider) {
    return new PackageNameFactory(module, contextProvider);
  }

  /**
   * Returns the injected context's package name. A null name throws NullPointerException with this
   * message.
   */
  public static String providePackageName(DeviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getPackageName(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return providePackageName(module, contextProvider.get());
  }
}
