/*
 * Supplies screen DisplayMetrics: get() takes a Context from contextProvider and passes it to
 * DeviceModule.getDisplayMetrics, which reads the default display through that context's
 * application context.
 */
package com.platform.usercenter.di.factory;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DisplayMetricsFactory implements Provider {
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  public DisplayMetricsFactory(DeviceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DisplayMetricsFactory create(DeviceModule module,
      Provider<Context> contextProvider) {
    return new DisplayMetricsFactory(module, contextProvider);
  }

  /**
   * Each call yields a fresh DisplayMetrics snapshot, so later display changes show only in new
   * calls; a null result would throw NullPointerException.
   */
  public static DisplayMetrics provideDisplayMetrics(DeviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getDisplayMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisplayMetrics get() {
    return provideDisplayMetrics(module, contextProvider.get());
  }
}
