/*
 * Shared base for the VOD presenters: it plays items on the connected TV through the
 * TvControlModel singleton and then checks which app screen the TV shows. Playing sends a JSON
 * string to castManager. checkPlayActivity then polls the TV's top activity on the AsyncExecutor
 * single thread and shows a toast chosen by site and screen. checkCastActivity makes one such
 * check and updates castManager's state when a matching detail screen is found. Both rely on
 * getTopActivity, which registers a listener on a new thread and waits up to 200 ms for the
 * answer.
 */
package com.ixlalor.optvassistant.presenter2;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.tv.call.api.TextListener;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class VodPlayPresenter<V> extends BasePresenter<V> {

    /**
     * Used by every subclass and by the nested TopActivityTask, which sets the app listener on it.
     */
    TvControlModel castManager = TvControlModel.getInstance();

    /**
     * True only when a current device exists and reports itself bound; with no device the result
     * is false.
     */
    public boolean isConnected() {
        OptvDevice device = castManager.getCurrentDevice();
        if (device == null) {
            return false;
        }
        return device.isStateBound();
    }

    /**
     * 播放指定视频
     */
    public void startPlay(WhateverData data) {
        // Null items are ignored, so no play command is sent and no screen check runs.
        if (data == null) return;

        // Sends the item's stored JSON unchanged, then starts the background screen check.
        String playJson = data.getJson();
        Logger.debug("VODPlayPresenter", "startPlayCp playJson=" + playJson);
        castManager.playJson(playJson);
        checkPlayActivity(data);
    }

    /**
     * 播放指定视频
     */
    public void startPlayItem(DisplayItem data) {
        if (data == null) return;
        // The whole DisplayItem is serialized with Gson to form the play command.
        String playJson = new Gson().toJson(data);
        Logger.debug("VODPlayPresenter", "startPlayCp playJson=" + playJson);
        castManager.playJson(playJson);
        checkPlayActivity(data);
    }

    /**
     * 检查 TV 当前页面，可投屏时通知状态
     */
    public void castWhatever(WhateverData data) {
        // Only runs the cast check; nothing is sent to the TV.
        checkCastActivity(data);
    }

    public void castDisplayItem(DisplayItem data) {
        checkCastActivity(data);
    }

    /**
     * Runs after a play command and reports the outcome as a toast. The site comes from
     * getSiteCode for WhateverData but from getMarkCode for DisplayItem. Any other type keeps the
     * empty code, and an empty or null code matches no flag, so the loop runs without showing
     * anything.
     */
    private void checkPlayActivity(Object data) {
        String siteCode = "";
        if (data instanceof WhateverData) {
            siteCode = ((WhateverData) data).getSiteCode();
        } else if (data instanceof DisplayItem) {
            siteCode = ((DisplayItem) data).getMarkCode();
        }
        // Null-safe comparisons; since the codes differ, at most one flag is true.
        boolean isEros = siteCode != null && siteCode.equals("eros");
        boolean isHungama = siteCode != null && siteCode.equals("hungama");
        boolean isJio = siteCode != null && siteCode.equals("jio");
        boolean isZee5 = siteCode != null && siteCode.equals("zee5");
        // Runs off the caller's thread because getTopActivity and the sleeps block.
        AsyncExecutor.executeOnSingleThread(new Runnable() {
            @Override
            public void run() {

                // jio 和 zee5 不检查 TV 顶层 activity，直接提示
                if (isJio || isZee5) {
                    ToastUtil.showToast(R.string.cast_result_other);
                    return;
                }

                // Gives the TV a moment before the first poll. Each of the 5 tries can wait 200 ms
                // for an answer and then sleeps 100 ms, so with no match the loop ends after about
                // 1.7 s, counting this delay, and shows no toast.
                SystemClock.sleep(200);
                for (int i = 0; i < 5; i++) {
                    String activityName = getTopActivity();
                    // An empty or missing name counts as no answer, and the loop waits for the
                    // next try.
                    if (!TextUtils.isEmpty(activityName)) {
                        // Checks run in order: login screens, then player screens, then detail
                        // screens. The first match shows its toast and stops polling. Because &&
                        // binds tighter than ||, each site flag pairs only with its own activity
                        // names.
                        if (isEros && (activityName.equals("com.ixlalor.tv.library.account.common.activity.LoginActivity") ||
                                activityName.equals("com.eros.now.launchscreen.SplashActivity")) ||
                                isHungama && activityName.equals("com.hungama.Activity.LoginSignUpActivity")) {
                            ToastUtil.showToast(R.string.cast_result_login);
                            return;
                        }

                        if (isHungama && activityName.equals("com.hungama.Activity.PlayVideoActivity") ||
                                isJio && activityName.equals("com.jio.media.stb.jioondemand.ui.player.PlaybackActivity") ||
                                isZee5 && activityName.equals("com.zee5.player.tv.PlaybackOverlayActivity") ||
                                isEros && activityName.equals("com.eros.now.videoplayer.utils.ErosNowExoPlayer")) {
                            ToastUtil.showToast(R.string.cast_result_play_activity);
                            return;
                        }

                        if (isHungama && (activityName.equals("com.hungama.Activity.DetailActivity") ||
                                activityName.equals("com.hungama.Activity.TVShowDetailActivity")) ||
                                isJio && activityName.equals("com.jio.media.stb.jioondemand.ui.home.BrowseActivity") ||
                                isZee5 && (activityName.equals("com.zee5.details.new_ui.movie_details.MovieDetailsActivity") ||
                                        activityName.equals("com.zee5.details.new_ui.tvshow_details.TvDetailsActivity")) ||
                                isEros && activityName.equals("com.ixlalor.tv.launcher.ui.activity.DetailsActivity")) {
                            ToastUtil.showToast(R.string.cast_result_other);
                            return;
                        }
                    }
                    SystemClock.sleep(100);
                }
            }
        });
    }

    /**
     * Makes one immediate check after a cast. When isHungama, isJio or isZee5 matches its detail
     * screen, it sets castManager's state to 23. Any other site, another screen or no answer
     * leaves the state unchanged. Unlike checkPlayActivity, it reads a DisplayItem's site from
     * getSiteCode.
     */
    public void checkCastActivity(Object data) {
        String siteCode = "";
        if (data instanceof WhateverData) {
            siteCode = ((WhateverData) data).getSiteCode();
        } else if (data instanceof DisplayItem) {
            siteCode = ((DisplayItem) data).getSiteCode();
        }
        boolean isEros = siteCode != null && siteCode.equals("eros");
        boolean isHungama = siteCode != null && siteCode.equals("hungama");
        boolean isJio = siteCode != null && siteCode.equals("jio");
        boolean isZee5 = siteCode != null && siteCode.equals("zee5");

        AsyncExecutor.executeOnSingleThread(() -> {
            String activityName = getTopActivity();
            if (!TextUtils.isEmpty(activityName)) {
                boolean hungamaResult = isHungama &&
                        (activityName.equals("com.hungama.Activity.DetailActivity") ||
                                activityName.equals("com.hungama.Activity.TVShowDetailActivity"));
                boolean jioResult = isJio && activityName.equals("com.jio.media.stb.jioondemand.ui.home.BrowseActivity");
                boolean zee5Result = isZee5 && (activityName.equals("com.zee5.details.new_ui.movie_details.MovieDetailsActivity") ||
                        activityName.equals("com.zee5.details.new_ui.tvshow_details.TvDetailsActivity"));

                if (hungamaResult || jioResult || zee5Result) {
                    castManager.updateState(23);
                }
            }
        });
    }

    /**
     * Runs on its own thread and only registers a TopActivityCallback on castManager. The answer
     * arrives later through that callback, which fills the shared one-slot array and releases the
     * latch.
     */
    static class TopActivityTask implements Runnable {

        final VodPlayPresenter<?> presenter;
        final String[] activityName;
        final CountDownLatch latch;

        TopActivityTask(VodPlayPresenter<?> presenter, String[] activityName, CountDownLatch latch) {
            this.presenter = presenter;
            this.activityName = activityName;
            this.latch = latch;
        }

        @Override
        public void run() {
            presenter.castManager.setAppListener(new TopActivityCallback(this));
        }

        /**
         * onText stores the reported name and releases the latch; onFail releases it without
         * storing, so the caller sees null.
         */
        static class TopActivityCallback implements TextListener {

            final TopActivityTask task;

            TopActivityCallback(TopActivityTask task) {
                this.task = task;
            }

            @Override
            public void onText(String text) {
                task.activityName[0] = text;
                task.latch.countDown();
            }

            @Override
            public void onFail(int reason) {
                task.latch.countDown();
            }
        }
    }

    /**
     * Blocks the calling thread for at most 200 ms and returns the TV's top activity name. It
     * returns null when no answer came in time or the request failed. The one-element array lets
     * the callback hand the name back, and the latch lets a reply end the wait early; a reply
     * after the timeout can still write the slot, but the value has already been returned.
     */
    private String getTopActivity() {
        long time = System.currentTimeMillis();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        String[] activityName = new String[1];
        new Thread(new TopActivityTask(this, activityName, countDownLatch)).start();
        try {
            countDownLatch.await(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - time;
        // cost shows how long the wait took, about 200 ms when it timed out.
        Logger.debug("VODPlayPresenter", "getTVTopActivity activityName=" + activityName[0] + ", cost=" + cost);
        return activityName[0];
    }
}
