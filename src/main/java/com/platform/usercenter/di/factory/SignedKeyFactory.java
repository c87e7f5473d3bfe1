/*
 * Supplies the app signature key for a package. On every call, get() resolves both a Context and a
 * package name from their providers and passes them to DeviceModule.getSignedKey, which asks
 * AppSignatureUtil.getSignatureKey.
 */
package com.platform.usercenter.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignedKeyFactory implements Provider {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> packageNameProvider;

  public SignedKeyFactory(DeviceModule module, Provider<Context> contextProvider,
      Provider<String> packageNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
  }

  public static SignedKeyFactory create(DeviceModule module,
      Provider<Context> contextProvider,
      Provider<String> packageNameProvider) {
    return new SignedKeyFactory(module, contextProvider, packageNameProvider);
  }

  /**
   * Argument order differs between layers: this method takes context and then packageName, while
   * AppSignatureUtil.getSignatureKey receives packageName first; a null key throws
   * NullPointerException.
   */
  public static String provideSignedKey(DeviceModule instance, Context context,
      String packageName) {
    return Preconditions.checkNotNull(instance.getSignedKey(context, packageName), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideSignedKey(module, contextProvider.get(), packageNameProvider.get());
  }
}
