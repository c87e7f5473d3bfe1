/*
 * Fades a loaded Drawable in over a transparent layer by wrapping both in a TransitionDrawable and
 * handing the result to Glide's view adapter.
 */
package com.ixlalor.optvassistant.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.bumptech.glide.request.transition.Transition;

public class CrossFadeTransition implements Transition<Drawable> {
    private final int duration;

    public CrossFadeTransition(int duration) {
        this.duration = duration;
    }

    @Override
    public boolean transition(Drawable drawable, Transition.ViewAdapter viewAdapter) {
        Drawable current = new ColorDrawable(Color.TRANSPARENT);
        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{current, drawable});
        // With cross-fade off, the first layer stays fully drawn while the new drawable's alpha
        // ramps up from zero over the duration.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(duration);
        viewAdapter.setDrawable(transitionDrawable);

        // Returning true tells Glide the adapter has already received the drawable, so Glide does
        // not set it again.
        return true;
    }
}
