/*
 * Supplies the screen width in pixels as an Integer. It takes DisplayMetrics from its provider on
 * each get and lets DisplayHelper pick the width out of them.
 */
package com.platform.usercenter.verify.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class ScreenWidthFactory implements Provider<Integer> {
    private final DisplayHelper helper;
    private final Provider<DisplayMetrics> metricsProvider;

    public ScreenWidthFactory(DisplayHelper helper, Provider<DisplayMetrics> metricsProvider) {
        this.helper = helper;
        this.metricsProvider = metricsProvider;
    }

    public static ScreenWidthFactory create(DisplayHelper helper, Provider<DisplayMetrics> metricsProvider) {
        return new ScreenWidthFactory(helper, metricsProvider);
    }

    /**
     * No null check is possible on a primitive int; get wraps the value with Integer.valueOf
     * because Provider needs an object type.
     */
    public static int provideScreenWidth(DisplayHelper helper, DisplayMetrics metrics) {
        return helper.getWidthPixels(metrics);
    }

    @Override
    public Integer get() {
        return Integer.valueOf(provideScreenWidth(this.helper, this.metricsProvider.get()));
    }
}
