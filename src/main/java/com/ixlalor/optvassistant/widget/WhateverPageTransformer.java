/*
 * Gives a ViewPager a stacked-card look. Pages to the right of the current one (positive position)
 * shrink by 0.88 per step and are shifted back left so they sit behind it, and they fade out by
 * the third step. Until setIntroEnabled(true), a transform for a page closer than position 3
 * instead schedules a settle animation delayed 75 ms per position step. That animation makes the
 * pager visible, grows the page from the position-3 scale to its resting scale, and then calls
 * transformPage again. Each call also writes the position into the page's debug text and collapses
 * an expanded item once it leaves the center.
 */
package com.ixlalor.optvassistant.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ixlalor.lib.util.MathUtils;
import com.ixlalor.lib.widget.cardview.OPCardView;
import com.ixlalor.optvassistant.R;

public class WhateverPageTransformer implements ViewPager.PageTransformer {

    private ViewPager     viewPager;
    private boolean       darkMode;
    private boolean introEnabled;

    public WhateverPageTransformer(Context context, boolean darkMode, ViewPager viewPager) {
        this.darkMode = darkMode;
        this.viewPager = viewPager;
    }

    /**
     * Sets the image alpha, the mask overlay (white in light mode, dark grey in dark mode) and the
     * card background alpha for the bands [0,1), [1,2) and [2,3). Within a band each value
     * interpolates linearly on the fractional part, so the values meet at the band edges. Example
     * in light mode at position 1.5: real is 0.5, the image alpha is 0.45, the mask alpha is
     * (0.3−0.1)·255 = 51, and the card alpha is 0.4·255 = 102. Negative positions fall in no band
     * and keep their previous style.
     */
    private void applyPageStyle(View view, final float position) {
        // Every page must be an OPWhateverItemView that holds these ids, or the cast or the later
        // calls fail.
        OPWhateverItemView itemView = (OPWhateverItemView) view;
        OPCardView cardView = view.findViewById(R.id.card_view);
        ImageView imageView = view.findViewById(R.id.photo);
        View mask = view.findViewById(R.id.mask);
        ImageView play = view.findViewById(R.id.play);

        if (itemView.isExpanded() && position != 0) {
            itemView.collapse();
        }

        if (!darkMode) {
            if (position >= 0 && position < 1) {
                imageView.setAlpha(1 - position * 0.3f);
                mask.setBackgroundColor(Color.argb((int) ((position * 0.3f) * 255), 255, 255, 255));
                cardView.setCardBackgroundColor(Color.argb((int) ((1 - position * 0.4f) * 255), 0xaf, 0xb4, 0xc5));
            } else if (position >= 1 && position < 2) {
                float real = position - 1;
                imageView.setAlpha(0.7f - real * 0.5f);
                mask.setBackgroundColor(Color.argb((int) ((0.3f - real * 0.2f) * 255), 255, 255, 255));
                cardView.setCardBackgroundColor(Color.argb((int) ((0.6f - real * 0.4f) * 255), 0xaf, 0xb4, 0xc5));
            } else if (position >= 2 && position < 3) {
                float real = position - 2;
                imageView.setAlpha(0.2f - real * 0.2f);
                mask.setBackgroundColor(Color.argb((int) ((0.1f - real * 0.1f) * 255), 255, 255, 255));
                cardView.setCardBackgroundColor(Color.argb((int) ((0.2f - real * 0.2f) * 255), 0xaf, 0xb4, 0xc5));
            }
        } else {
            if (position >= 0 && position < 1) {
                imageView.setAlpha(1f);
                mask.setBackgroundColor(Color.argb((int) ((position * 0.3f) * 255), 0x43, 0x43, 0x43));
                cardView.setCardBackgroundColor(Color.argb((int) ((1 - position * 0.4f) * 255), 0xaf, 0xb4, 0xc5));
            } else if (position >= 1 && position < 2) {
                float real = position - 1;
                imageView.setAlpha(1f - real * 0.9f);
                mask.setBackgroundColor(Color.argb((int) ((0.3f - real * 0.1f) * 255), 0x43, 0x43, 0x43));
                cardView.setCardBackgroundColor(Color.argb((int) ((0.6f - real * 0.4f) * 255), 0xaf, 0xb4, 0xc5));
            } else if (position >= 2 && position < 3) {
                float real = position - 2;
                imageView.setAlpha(0.1f - real * 0.1f);
                int alpha = (int) ((0.2f - real * 0.2f) * 255);
                mask.setBackgroundColor(Color.argb(alpha, 0x43, 0x43, 0x43));
                cardView.setCardBackgroundColor(Color.argb(alpha, 0xaf, 0xb4, 0xc5));
            }
        }

        // Pages at position 3 or more are hidden entirely. Nearer pages are made opaque again in
        // case they were hidden before.
        if (position >= 3) {
            imageView.setAlpha(0f);
            view.setAlpha(0f);
        } else {
            view.setAlpha(1f);
        }

        // The play button shows only on pages within one step of the center.
        if (position > -1 && position < 1) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the page at the scale and offset it would have at position 3 (0.88³ ≈ 0.681), styles
     * it for its real position, then animates to its resting scale and offset over 250 ms with
     * deceleration. The end values match those applyScale computes. Example for position 1 and
     * width 1000: the translation goes from about −795.6 to −912.
     */
    private void animateSettle(final View view, final float position) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        final float scaleFactor = 0.88f;
        final float scale = MathUtils.pow(scaleFactor, position);
        // −position·width cancels the pager's own horizontal offset so the cards stack. The second
        // term pushes each deeper card right by 10% of its scaled width per step.
        final float settleTranslationX = -position * view.getWidth() + width * scale * 0.1f * position;

        final int bounceOutEdge = 3;
        final float unfocusedScale = MathUtils.pow(scaleFactor, bounceOutEdge);
        final float bounceOutTranslatX = -position * view.getWidth() + bounceOutEdge * width * unfocusedScale * 0.1f;

        view.setScaleX(unfocusedScale);
        view.setScaleY(unfocusedScale);
        view.setTranslationX(bounceOutTranslatX);
        applyPageStyle(view, position);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", unfocusedScale, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", unfocusedScale, scale);
        ObjectAnimator translatX = ObjectAnimator.ofFloat(view, "translationX", bounceOutTranslatX, settleTranslationX);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, translatX);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(250);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                transformPage(view, position);
            }
        });
        animatorSet.start();
    }

    /**
     * Right-hand pages are scaled by 0.88^position and offset as in animateSettle. For example,
     * position 2 and width 1000 give scale 0.7744 and translation −2000 + 154.9 = −1845.1.
     * Left-hand pages shrink by 0.7744 per step with no offset, so they leave with the pager's
     * normal scroll. Position 0 restores full size.
     */
    private void applyScale(View view, float position) {
        float scale;
        float scaleFactor = 0.88f;
        if (position > 0) {
            scale = MathUtils.pow(scaleFactor, position);
            view.setScaleX(scale);
            view.setScaleY(scale);

            float width = view.getWidth() * scale * 0.1f;
            float translationX = width * position;
            view.setTranslationX(-position * view.getWidth() + translationX);
        } else if (position < 0) {
            scale = MathUtils.pow(0.7744f, Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            view.setScaleX(1);
            view.setScaleY(1);
        }
    }

    public void setIntroEnabled(boolean flag) {
        introEnabled = flag;
    }

    @Override
    public void transformPage(@NonNull final View view, final float position) {
        // Every page layout needs this debug view; otherwise findViewById returns null and setText
        // throws.
        TextView text = view.findViewById(R.id.debug);
        text.setText(String.valueOf(position));

        // Once the intro is enabled, and always for far pages, the transform is applied
        // synchronously.
        if (introEnabled || position >= 3) {
            applyScale(view, position);
            applyPageStyle(view, position);
            return;
        }

        // Staggered intro: each page settles after a delay proportional to its position
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pager is made visible from inside the delayed settle, so it appears as the
                // cards begin to animate.
                viewPager.setVisibility(View.VISIBLE);
                animateSettle(view, position);
            }
        }, (long) (75 * position));
    }
}
