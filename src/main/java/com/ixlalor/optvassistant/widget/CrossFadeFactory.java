/*
 * Supplies Glide with a fade-in for Drawable loads. It creates one CrossFadeTransition lazily with
 * a fixed 200 ms duration and returns that same instance for every request.
 */
package com.ixlalor.optvassistant.widget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class CrossFadeFactory implements TransitionFactory<Drawable> {
    private final int duration;

    private CrossFadeTransition cachedTransition;

    public CrossFadeFactory() {
        duration = 200;
    }

    @Override
    public Transition<Drawable> build(DataSource
                                       dataSource, boolean isFirstResource) {
        // Both arguments are ignored, so cache hits and first loads fade in the same way.
        return getCachedTransition();
    }

    private Transition<Drawable> getCachedTransition() {
        if (cachedTransition == null) {
            cachedTransition = new CrossFadeTransition(duration);
        }
        return cachedTransition;
    }
}
