package com.platform.usercenter.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import h.a.a_2;

/**
 * Provides the key AppSignatureUtil computes from a context and a package name.
 */
public final class SignedKeyFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<Context> contextProvider;

  private final a_2<String> packageNameProvider;

  public SignedKeyFactory(DeviceModule module, a_2<Context> contextProvider,
      a_2<String> packageNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
  }

  public static SignedKeyFactory create(DeviceModule module,
      a_2<Context> contextProvider,
      a_2<String> packageNameProvider) {
    return new SignedKeyFactory(module, contextProvider, packageNameProvider);
  }

  public static String provideSignedKey(DeviceModule instance, Context context,
      String packageName) {
    return Preconditions.checkNotNull(instance.getSignedKey(context, packageName), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    // Both dependencies are fetched on every get(). The key is therefore computed for the package
    // name the provider yields at that moment.
    return provideSignedKey(module, contextProvider.get(), packageNameProvider.get());
  }
}
