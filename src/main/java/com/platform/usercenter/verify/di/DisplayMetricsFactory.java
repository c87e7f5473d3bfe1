/*
 * Exposes the DisplayMetrics that DisplayHelper returns as a javax Provider, asking the helper
 * again on every get instead of storing a result.
 */
package com.platform.usercenter.verify.di;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class DisplayMetricsFactory implements Provider<DisplayMetrics> {
    private final DisplayHelper helper;

    public DisplayMetricsFactory(DisplayHelper helper) {
        this.helper = helper;
    }

    public static DisplayMetricsFactory create(DisplayHelper helper) {
        return new DisplayMetricsFactory(helper);
    }

    /**
     * A null from getDisplayMetrics becomes a NullPointerException here, so consumers can use the
     * returned metrics without a null check.
     */
    public static DisplayMetrics provideDisplayMetrics(DisplayHelper helper) {
        DisplayMetrics _instance = helper.getDisplayMetrics();
        dagger.internal.Preconditions.checkNotNull(_instance, "Cannot return null from a non-@Nullable @Provides method");
        return _instance;
    }

    @Override
    public DisplayMetrics get() {
        return provideDisplayMetrics(helper);
    }
}
