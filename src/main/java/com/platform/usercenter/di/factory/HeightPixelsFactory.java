/*
 * Supplies the screen height in pixels from the heightPixels field of a DisplayMetrics that get()
 * takes from displayMetricsProvider on each call, boxed to Integer.
 */
package com.platform.usercenter.di.factory;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class HeightPixelsFactory implements Provider {
  private final DeviceModule module;

  private final Provider<DisplayMetrics> displayMetricsProvider;

  public HeightPixelsFactory(DeviceModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static HeightPixelsFactory create(DeviceModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new HeightPixelsFactory(module, displayMetricsProvider);
  }

  /**
   * No null check applies because the result is a primitive int; a null DisplayMetrics would throw
   * NullPointerException inside getHeightPixels.
   */
  public static int provideHeightPixels(DeviceModule instance,
      DisplayMetrics metrics) {
    return instance.getHeightPixels(metrics);
  }

  @Override
  public Integer get() {
    return provideHeightPixels(module, displayMetricsProvider.get());
  }
}
