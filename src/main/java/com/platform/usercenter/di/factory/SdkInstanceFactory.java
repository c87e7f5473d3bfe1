package com.platform.usercenter.di.factory;

import android.content.Context;

import com.platform.usercenter.cache.AccountCache;

import dagger.internal.Preconditions;
import h.a.a_2;

/**
 * Provides the AccountCache that AccountCache.getInstance returns for the injected context.
 */
public final class SdkInstanceFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<Context> contextProvider;

  public SdkInstanceFactory(DeviceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SdkInstanceFactory create(DeviceModule module,
      a_2<Context> contextProvider) {
    return new SdkInstanceFactory(module, contextProvider);
  }

  public static AccountCache provideSdkInstance(DeviceModule instance, Context context) {
    // A null instance throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.getUserCenterSdk(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountCache get() {
    return provideSdkInstance(module, contextProvider.get());
  }
}
