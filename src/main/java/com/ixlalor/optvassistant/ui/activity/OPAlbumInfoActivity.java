/*
 * Shows the details of one album, passed in the launching Intent as a serialized object under
 * "album", and lets the user play it on a connected TV or open the remote. The enter transition is
 * postponed in onCreate and resumed on the first pre-draw after the poster image loads or fails,
 * with a 200 ms timer as a second trigger. When the enter transition ends, the extra-details
 * container fades in while the card's elevation grows to 10dp. A VodPlayPresenter is attached in
 * onCreate and detached in onDestroy. Both click handlers ask it whether a TV is connected and
 * fall back to OPChangeDeviceActivity when none is.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.lib.widget.button.OPButton;
import com.ixlalor.lib.widget.button.OPFloatingActionButton;
import com.ixlalor.lib.widget.cardview.OPCardView;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.presenter2.VodPlayPresenter;
import com.ixlalor.optvassistant.utils.TransitionListenerAdapter;
import com.ixlalor.optvassistant.utils.DestroyHelper;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class OPAlbumInfoActivity extends BaseBarActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private ScrollView scrollView;
    private OPCardView cardView;
    private ImageView albumPhoto;
    private ImageView markIcon;
    private TextView albumName;
    private TextView albumDirectors;
    private TextView albumActors;
    private TextView albumDesc;
    private TextView albumOther;
    private TextView albumScore;
    private OPButton playButton;
    private OPFloatingActionButton remoteButton;

    /**
     * Set once in onCreate from the Intent and read again by the play click for reporting and
     * playback.
     */
    private WhateverData album;

    private VodPlayPresenter presenter;

    /**
     * Looks up every view, then fills them from the given album; it must run after setContentView
     * because all the lookups depend on that layout.
     */
    private void bindAlbumData(WhateverData album) {
        scrollView = findViewById(R.id.scrollView);
        cardView = findViewById(R.id.card_view);
        albumPhoto = findViewById(R.id.album_photo);
        markIcon = findViewById(R.id.mark_icon);
        albumName = findViewById(R.id.album_name);
        albumScore = findViewById(R.id.album_score);
        albumOther = findViewById(R.id.album_other);
        playButton = findViewById(R.id.play);
        albumDirectors = findViewById(R.id.album_directors);
        albumActors = findViewById(R.id.album_actors);
        albumDesc = findViewById(R.id.album_desc);
        remoteButton = findViewById(R.id.id_remote_btn);
        remoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter is read at click time rather than bind time. onCreate assigns it
                // right after this method returns.
                Intent intent = new Intent(OPAlbumInfoActivity.this, presenter.isConnected() ? OPRemoteActivity.class : OPChangeDeviceActivity.class);
                startActivity(intent);
            }
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                boolean canScroll = scrollView.canScrollVertically(-1);
            }
        });

        // Loaded as a centre-cropped bitmap; both listener callbacks resume the postponed
        // transition, so a failed load does not leave the screen waiting.
        Glide.with(this)
                .asBitmap()
                .load(album.getIconPath())
                .apply(RequestOptions.centerCropTransform())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        startTransitionAfterDraw(cardView);
                        // Returning false lets Glide still deliver the result or the error to
                        // albumPhoto itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        startTransitionAfterDraw(cardView);
                        return false;
                    }
                })
                .into(albumPhoto);

        // The mark icon is requested only for a non-null path; otherwise markIcon keeps what the
        // layout gives it.
        if (album.getMarkIconPath() != null) {
            Glide.with(this)
                    .load(album.getMarkIconPath())
                    .into(markIcon);
        }

        albumName.setText(album.getAlbumName());

        // A score of zero or less hides the label; otherwise it shows one decimal place, so 8.46
        // displays as "8.5".
        if (album.getScore() > 0.0f) {
            String scoreFormat = String.format("%.1f", album.getScore());
            albumScore.setText(scoreFormat);
            albumScore.setVisibility(View.VISIBLE);
        } else {
            albumScore.setVisibility(View.GONE);
        }

        albumOther.setText(album.getAlbumOther());

        // The names block is hidden only when both directors and stars are empty; if just one is
        // empty, its TextView is not set here and keeps the layout's text.
        if (TextUtils.isEmpty(album.getDirectors()) && TextUtils.isEmpty(album.getStars())) {
            findViewById(R.id.album_stars_container).setVisibility(View.GONE);
        } else {
            findViewById(R.id.album_stars_container).setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(album.getDirectors())) {
            albumDirectors.setText(getString(R.string.album_info_director, album.getDirectors()));
        }

        if (!TextUtils.isEmpty(album.getStars())) {
            albumActors.setText(getString(R.string.album_info_actor, album.getStars()));
        }

        if (!TextUtils.isEmpty(album.getDescription())) {
            albumDesc.setText(album.getDescription());
            findViewById(R.id.album_desc_container).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.album_desc_container).setVisibility(View.GONE);
        }

        playButton.setOnClickListener(this);
    }

    /**
     * Waits for the view's next pre-draw pass, so the transition starts only once the view is laid
     * out and about to draw.
     */
    private void startTransitionAfterDraw(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself first, so this listener fires once per registration.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
    }

    private void setupEnterTransition() {
        // Hidden at alpha 0 here and faded to 1 only after the window enter transition ends.
        findViewById(R.id.album_more_container).setAlpha(0);
        getWindow().getEnterTransition().addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                super.onTransitionEnd(transition);
                int dp10 = DensityUtils.dp2px(OPAlbumInfoActivity.this, 10.0F);
                findViewById(R.id.album_more_container).animate().alpha(1).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Elevation follows the fade fraction from 0 up to dp10; at fraction 0.5
                        // with dp10 of 30 px it is 15 px.
                        cardView.setCardElevation(dp10 * animation.getAnimatedFraction());
                    }
                });
            }
        });
        // Holds the window enter transition until startPostponedEnterTransition is called from
        // startTransitionAfterDraw.
        postponeEnterTransition();
        // A second trigger after 200 ms, so the transition starts even if Glide has reported
        // nothing by then.
        cardView.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTransitionAfterDraw(cardView);
            }
        }, 200);
    }

    private void setupReturnTransition() {
        Fade fadeReturnTransition = new Fade(Fade.OUT);
        // The navigation bar background is excluded, so it does not fade out with the content.
        fadeReturnTransition.excludeTarget(android.R.id.navigationBarBackground, true);
        fadeReturnTransition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                Logger.debug("OPAlbumInfoActivity", "fadeReturnTransition onTransitionStart");
                // Puts the title on one start-aligned line as soon as the return fade begins.
                albumName.setSingleLine();
                albumName.setGravity(Gravity.START);
            }
        });
        getWindow().setReturnTransition(fadeReturnTransition);
    }

    /*
        点击播放的时候上报
     */
    public void reportAlbum(WhateverData albumData) {
        ConnectAspect.getInstance().reportAlbumCardClick(albumData);
        Log.d("devuser", "####shangbao");
    }

    @Override
    public void onClick(View v) {
        // Only the play button is handled here; the remote button has its own listener.
        if (v.getId() == R.id.play) {
            // The click is reported before the connection check, so it is counted whether playback
            // starts or the user is sent to pick a device.
            reportAlbum(album);
            if (presenter.isConnected()) {
                presenter.startPlay(album);
            } else {
                startActivity(new Intent(this, OPChangeDeviceActivity.class));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before any content is added, so this comes before
        // super.onCreate and setContentView; requesting a feature after that throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_whatever_album_info_layout);

        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });
        // 获取传进来的数据
        album = (WhateverData) getIntent().getSerializableExtra("album");
        float albumHeight = getIntent().getFloatExtra("album_height", 0);
        int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.album_info_photo_height);
        // Clears the toolbar title; the album name is shown in the card instead.
        setTitleText("");
        bindAlbumData(album);
        presenter = new VodPlayPresenter<>();
        presenter.attachView(this);

        // When recreated from saved state the transitions are not set up again, so no enter
        // transition is postponed.
        if (savedInstanceState == null) {
            setupEnterTransition();
            setupReturnTransition();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is cleared after detaching. The remote button handler reads it only on a
        // click.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        DestroyHelper.onActivityDestroy(this);
    }
}
