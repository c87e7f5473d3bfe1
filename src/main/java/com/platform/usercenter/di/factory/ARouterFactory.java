/*
 * Supplies the app's ARouter on request. On every call, get() asks contextProvider for a Context
 * and passes it, with the held DeviceModule, to provideARouter. That method calls initRouter and
 * turns a null result into a NullPointerException.
 */
package com.platform.usercenter.di.factory;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ARouterFactory implements Provider {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public ARouterFactory(DeviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ARouterFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new ARouterFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; get() simply calls this with its module and a freshly
   * provided Context.
   */
  public static ARouter provideARouter(DeviceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.initRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ARouter get() {
    return provideARouter(module, contextProvider.get());
  }
}
