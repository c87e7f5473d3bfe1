package com.platform.usercenter.di.factory;

import android.util.DisplayMetrics;

import h.a.a_2;

/**
 * Supplies widthPixels as an Integer. Each get() reads whatever metrics the provider yields on
 * that call.
 */
public final class WidthPixelsFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<DisplayMetrics> displayMetricsProvider;

  public WidthPixelsFactory(DeviceModule module,
      a_2<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static WidthPixelsFactory create(DeviceModule module,
      a_2<DisplayMetrics> displayMetricsProvider) {
    return new WidthPixelsFactory(module, displayMetricsProvider);
  }

  public static int provideWidthPixels(DeviceModule instance,
      DisplayMetrics metrics) {
    return instance.getWidthPixels(metrics);
  }

  @Override
  public Integer get() {
    return provideWidthPixels(module, displayMetricsProvider.get());
  }
}
