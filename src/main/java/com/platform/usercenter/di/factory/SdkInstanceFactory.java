/*
 * Supplies the AccountCache for the Context that get() takes from contextProvider, via
 * DeviceModule.getUserCenterSdk, which calls AccountCache.getInstance.
 */
package com.platform.usercenter.di.factory;

import android.content.Context;

import com.platform.usercenter.cache.AccountCache;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkInstanceFactory implements Provider {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public SdkInstanceFactory(DeviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SdkInstanceFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new SdkInstanceFactory(module, contextProvider);
  }

  /**
   * Whether repeated calls share one AccountCache depends on AccountCache.getInstance; this method
   * adds only the null check, throwing NullPointerException on null.
   */
  public static AccountCache provideSdkInstance(DeviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getUserCenterSdk(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountCache get() {
    return provideSdkInstance(module, contextProvider.get());
  }
}
