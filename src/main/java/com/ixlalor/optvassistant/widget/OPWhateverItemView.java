/*
 * Shows a card with a centre-cropped photo, an optional mark icon, and a play button over a Lottie
 * animation. The constructor only inflates the layout. bind looks up the children, sizes the card
 * from the frame width, loads the images through Glide and works out how far the play view can
 * grow, so bind must run before expand or collapse. expand grows the play view and starts the
 * Lottie animation, and collapse stops both and restores the base size. Clicks reach the caller's
 * listener only through the play view.
 */
package com.ixlalor.optvassistant.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixlalor.optvassistant.R;

public class OPWhateverItemView extends FrameLayout {

    private boolean expanded;
    private ViewGroup cardView;
    private ImageView photoView;
    private ImageView markIcon;
    private ImageView playView;
    private LottieAnimationView lottieView;

    private int castBackgroundSize;
    private float scaleFactor;
    /**
     * Set by the overridden setOnClickListener and invoked from the play view's click handler, not
     * from the frame.
     */
    private OnClickListener clickListener;

    public OPWhateverItemView(@NonNull Context context) {
        this(context, null);
    }

    public OPWhateverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OPWhateverItemView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.op_whatever_item, this, true);
    }

    public void bind(int frameWidth, String imageUrl, String subtitle, String markUrl) {
        cardView = findViewById(R.id.card_view);
        photoView = findViewById(R.id.photo);
        markIcon = findViewById(R.id.mark_icon);
        findViewById(R.id.mask);
        playView = findViewById(R.id.play);
        lottieView = findViewById(R.id.lottie);
        AnimationDrawable drawable = (AnimationDrawable) playView.getDrawable();

        castBackgroundSize = getResources().getDimensionPixelSize(R.dimen.whatever_cast_bg_size);
        // The card height is 88% of the frame width, with a 2:3 width-to-height ratio; for
        // frameWidth 300 the card is 176 by 264.
        int cardHeight = Math.round(frameWidth * 88f / 100f);
        int cardWidth = Math.round(cardHeight * 2f / 3f);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(cardWidth, cardHeight);
        layoutParams.gravity = Gravity.CENTER;
        cardView.setLayoutParams(layoutParams);

        float cardArcRadius = (float) (Math.sqrt(cardWidth * cardWidth + cardHeight * cardHeight) / 2);
        // The grown play view reaches the circle around the card's corners. For a 176 by 264 card
        // the half-diagonal is about 158.6, so a 100 px cast background gives a factor of about
        // 3.17. castBackgroundSize / 2 is integer division.
        scaleFactor = cardArcRadius / (castBackgroundSize / 2);

        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(RequestOptions.centerCropTransform())
                .into(photoView);

        if (markIcon != null) {
            Glide.with(getContext()).load(markUrl).into(markIcon);
        }

        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void collapse() {
        expanded = false;
        // Removing the update listener before cancelling keeps a pending frame from resizing the
        // view after it has been reset.
        playView.animate().setUpdateListener(null).cancel();

        lottieView.cancelAnimation();
        // Rewinding to frame 0 leaves the animation ready to replay from its start on the next
        // expand.
        lottieView.setFrame(0);

        FrameLayout.LayoutParams layoutParams
                = (FrameLayout.LayoutParams) playView.getLayoutParams();
        layoutParams.width = layoutParams.height = castBackgroundSize;
        playView.setLayoutParams(layoutParams);
    }

    public void expand() {
        expanded = true;
        final FrameLayout.LayoutParams layoutParams
                = (FrameLayout.LayoutParams) playView.getLayoutParams();
        // Grows from castBackgroundSize to scaleFactor * castBackgroundSize. The animator
        // only supplies the 0..1 fraction.
        playView.animate().setDuration(300).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At fraction 0.5 with scaleFactor 3 the size is 2 times castBackgroundSize; at
                // fraction 1 it reaches scaleFactor times the base size.
                float fraction = animation.getAnimatedFraction();
                layoutParams.width = layoutParams.height =
                        (int) ((1 + (scaleFactor - 1) * fraction) * castBackgroundSize);
                playView.setLayoutParams(layoutParams);
            }
        }).start();
        lottieView.playAnimation();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The listener is stored instead of being attached to the frame, so taps on the rest of
        // the card do not trigger it.
        clickListener = listener;
    }
}
