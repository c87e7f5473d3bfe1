// Stands in for the vendor's animation view (com.oplus.anim.EffectiveAnimationView), handed on to
// Lottie's LottieAnimationView: j() plays, b() cancels, h() tells whether it is playing.
package com.oplus.anim;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class EffectiveAnimationView extends LottieAnimationView {
    public EffectiveAnimationView(Context context) {
        super(context);
    }

    public EffectiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectiveAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void j() {
        playAnimation();
    }

    public void b() {
        cancelAnimation();
    }

    public boolean h() {
        return isAnimating();
    }
}
