/*
 * Supplies the screen width in pixels from the widthPixels field of a DisplayMetrics that get()
 * takes from displayMetricsProvider on each call, boxed to Integer.
 */
package com.platform.usercenter.di.factory;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class WidthPixelsFactory implements Provider {
  private final DeviceModule module;

  private final Provider<DisplayMetrics> displayMetricsProvider;

  public WidthPixelsFactory(DeviceModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static WidthPixelsFactory create(DeviceModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new WidthPixelsFactory(module, displayMetricsProvider);
  }

  /**
   * Returns a primitive, so no null check applies; a null DisplayMetrics would throw
   * NullPointerException inside getWidthPixels.
   */
  public static int provideWidthPixels(DeviceModule instance,
      DisplayMetrics metrics) {
    return instance.getWidthPixels(metrics);
  }

  @Override
  public Integer get() {
    return provideWidthPixels(module, displayMetricsProvider.get());
  }
}
