/*
 * Provides the screen height in pixels as a boxed Integer: get fetches DisplayMetrics from its
 * provider and asks DisplayHelper to read the height from them.
 */
package com.platform.usercenter.verify.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class ScreenHeightFactory implements Provider<Integer> {
    private final DisplayHelper helper;
    private final Provider<DisplayMetrics> metricsProvider;

    public ScreenHeightFactory(DisplayHelper helper, Provider<DisplayMetrics> metricsProvider) {
        this.helper = helper;
        this.metricsProvider = metricsProvider;
    }

    public static ScreenHeightFactory create(DisplayHelper helper, Provider<DisplayMetrics> metricsProvider) {
        return new ScreenHeightFactory(helper, metricsProvider);
    }

    /**
     * Returns a primitive int, so no null check applies here; get boxes it with Integer.valueOf to
     * satisfy Provider<Integer>.
     */
    public static int provideScreenHeight(DisplayHelper helper, DisplayMetrics metrics) {
        return helper.getHeightPixels(metrics);
    }

    @Override
    public Integer get() {
        return Integer.valueOf(provideScreenHeight(this.helper, this.metricsProvider.get()));
    }
}
