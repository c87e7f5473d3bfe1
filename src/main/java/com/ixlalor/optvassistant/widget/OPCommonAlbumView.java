package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * An album card: the poster, a site/mark badge in the corner and a "playing" label shown while
 * the album plays on the TV.
 */
public class OPCommonAlbumView extends CardView {
    private final ImageView posterView;
    private final ImageView markView;
    private final TextView playingView;

    public OPCommonAlbumView(Context context) {
        this(context, null);
    }

    public OPCommonAlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterView = new ImageView(context);
        posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int badge = (int) (20 * getResources().getDisplayMetrics().density);
        markView = new ImageView(context);
        addView(markView, new FrameLayout.LayoutParams(badge * 2, badge, Gravity.TOP | Gravity.END));
        playingView = new TextView(context);
        playingView.setText("Playing");
        playingView.setTextColor(Color.WHITE);
        playingView.setBackgroundColor(0x99000000);
        playingView.setGravity(Gravity.CENTER);
        playingView.setVisibility(View.GONE);
        addView(playingView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, badge, Gravity.BOTTOM));
    }

    /** Loads a poster from its URL, with a placeholder while loading or when it fails. */
    public void loadImage(String siteCode, String url, int placeholderRes, String markUrl) {
        RequestOptions options = new RequestOptions().centerCrop();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(getContext()).load(url).apply(options).into(posterView);
        loadMark(markUrl);
        setContentDescription(siteCode);
    }

    public void loadPoster(String siteCode, String posterUrl, String markUrl) {
        loadImage(siteCode, posterUrl, 0, markUrl);
    }

    private void loadMark(String markUrl) {
        if (markUrl == null || markUrl.isEmpty()) {
            markView.setImageDrawable(null);
            markView.setVisibility(View.GONE);
        } else {
            markView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(markUrl).into(markView);
        }
    }

    public void showPlayingState() {
        playingView.setVisibility(View.VISIBLE);
    }

    public void startPlayAnimation() {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.4f);
        blink.setDuration(600);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        playingView.startAnimation(blink);
    }

    public void resetPlay() {
        playingView.clearAnimation();
        playingView.setVisibility(View.GONE);
    }
}
