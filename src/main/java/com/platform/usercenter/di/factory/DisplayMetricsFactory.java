package com.platform.usercenter.di.factory;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Preconditions;
import h.a.a_2;

public final class DisplayMetricsFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<Context> contextProvider;

  public DisplayMetricsFactory(DeviceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DisplayMetricsFactory create(DeviceModule module,
      a_2<Context> contextProvider) {
    return new DisplayMetricsFactory(module, contextProvider);
  }

  /**
   * DeviceModule builds a new DisplayMetrics on each call. It is filled from the default display
   * of the application context's window manager.
   */
  public static DisplayMetrics provideDisplayMetrics(DeviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getDisplayMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics(module, contextProvider.get());
  }
}
