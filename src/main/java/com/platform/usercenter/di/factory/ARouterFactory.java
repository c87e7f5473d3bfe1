package com.platform.usercenter.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import h.a.a_2;

/**
 * Provides the instance returned by DeviceModule.initRouter.
 */
public final class ARouterFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<Context> contextProvider;

  public ARouterFactory(DeviceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ARouterFactory create(DeviceModule module,
      a_2<Context> contextProvider) {
    return new ARouterFactory(module, contextProvider);
  }

  public static com.alibaba.android.arouter.a.a_2 provideARouter(DeviceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.initRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.alibaba.android.arouter.a.a_2 get() {
    // Every get() reruns the initialisation with the current context, which must be an Application
    // or the cast throws.
    return provideARouter(module, contextProvider.get());
  }
}
