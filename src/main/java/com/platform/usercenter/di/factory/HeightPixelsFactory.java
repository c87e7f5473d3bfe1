package com.platform.usercenter.di.factory;

import android.util.DisplayMetrics;

import h.a.a_2;

/**
 * Supplies heightPixels as an Integer. Each get() reads whatever metrics the provider yields on
 * that call.
 */
public final class HeightPixelsFactory implements a_2 {
  private final DeviceModule module;

  private final a_2<DisplayMetrics> displayMetricsProvider;

  public HeightPixelsFactory(DeviceModule module,
      a_2<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static HeightPixelsFactory create(DeviceModule module,
      a_2<DisplayMetrics> displayMetricsProvider) {
    return new HeightPixelsFactory(module, displayMetricsProvider);
  }

  public static int provideHeightPixels(DeviceModule instance,
      DisplayMetrics metrics) {
    return instance.getHeightPixels(metrics);
  }

  @Override
  public Integer get() {
    return provideHeightPixels(module, displayMetricsProvider.get());
  }
}
