package com.platform.usercenter.verify.di;

import android.util.DisplayMetrics;

import inject.provider.ViewModelCreator;

/**
 * Supplies the screen height as a boxed Integer, derived from the metrics the upstream provider
 * returns at call time.
 */
public final class ScreenHeightFactory implements ViewModelCreator<Integer> {
    private final DisplayHelper helper;
    private final ViewModelCreator<DisplayMetrics> metricsProvider;

    public ScreenHeightFactory(DisplayHelper helper, ViewModelCreator<DisplayMetrics> metricsProvider) {
        this.helper = helper;
        this.metricsProvider = metricsProvider;
    }

    public static ScreenHeightFactory create(DisplayHelper helper, ViewModelCreator<DisplayMetrics> metricsProvider) {
        return new ScreenHeightFactory(helper, metricsProvider);
    }

    public static int provideScreenHeight(DisplayHelper helper, DisplayMetrics metrics) {
        return helper.getScreenHeight(metrics);
    }

    @Override
    public Integer get() {
        // Metrics are requested from metricsProvider on each call, so no value is held from
        // construction.
        return Integer.valueOf(provideScreenHeight(this.helper, this.metricsProvider.get()));
    }
}
