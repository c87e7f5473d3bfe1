/*
 * Supplies the package name of the Context that get() obtains from contextProvider, read through
 * DeviceModule.getPackageName.
 */
package com.platform.usercenter.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackageNameFactory implements Provider {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public PackageNameFactory(DeviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PackageNameFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new PackageNameFactory(module, contextProvider);
  }

  /**
   * The Context is resolved per call, so the name follows whichever Context the provider hands
   * out; a null name becomes a NullPointerException.
   */
  public static String providePackageName(DeviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getPackageName(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return providePackageName(module, contextProvider.get());
  }
}
