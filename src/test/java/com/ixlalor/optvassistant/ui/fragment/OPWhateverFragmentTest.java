package com.ixlalor.optvassistant.ui.fragment;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.widget.OPWhateverItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.tv.TvStandIn;
import standin.vod.VodStandIn;

/**
 * "Random watch" with a TV connected: tapping play on the current card plays its album on the TV;
 * the cards' second page continues the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPWhateverFragmentTest {
    private VodStandIn vod;
    private AccountSdkInterface previousAccount;
    private ActivityController<OPHomeActivity> home;

    @Before
    public void setUp() throws Exception {
        vod = MediaTestSupport.startVod();
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
        PreferenceUtils.setUpdateShown(RuntimeEnvironment.getApplication(), true);
        PreferenceUtils.saveVersions(RuntimeEnvironment.getApplication(), AppUtil.getDefaultLimit(), AppUtil.getMaxLimit());
        previousAccount = MediaTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        if (home != null && !home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
        // the TV goes away with the test: later tests start with no TV
        TvControlModel.getInstance().setDeviceAndClear(null);
        MediaTestSupport.restoreAccount(previousAccount);
        vod.stop();
    }

    /** Opens the home screen and returns its first tab, the random-watch cards. */
    private OPWhateverFragment startHome() {
        home = Robolectric.buildActivity(OPHomeActivity.class).setup();
        OPWhateverFragment whatever = null;
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OPWhateverFragment) whatever = (OPWhateverFragment) f;
        }
        assertNotNull("the first tab is not shown", whatever);
        return whatever;
    }

    @Test
    public void playOnTheCurrentCardPlaysItsAlbumOnTheTv() throws Exception {
        MediaTestSupport.forgetEarlierScreens();
        try (TvStandIn tv = new TvStandIn("127.0.0.52").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);

            OPWhateverFragment whatever = startHome();
            TextView albumName = whatever.getView().findViewById(R.id.album_name);
            await("cards", 10000, () -> "River Song".contentEquals(albumName.getText()));

            ViewPager pager = whatever.getView().findViewById(R.id.view_pager);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1200);
            OPWhateverItemView card = (OPWhateverItemView) ((OPWhateverFragment.WhateverAdapter) pager.getAdapter()).getPrimaryView();
            await("the card bound", 5000, () -> card.findViewById(R.id.play).hasOnClickListeners());
            card.findViewById(R.id.play).performClick();

            await("played on the TV", 10000, () -> tv.getPlayed().size() == 1);
            Map<String, Object> played = tv.getPlayed().get(0);
            assertEquals("a1", played.get("sid"));
            assertEquals("River Song", played.get("title"));
            assertEquals("com.ixlalor.tv.video/.PlayActivity", tv.getTopActivity());
            assertTrue("the card shows it plays", card.isExpanded());
        }
    }

    @Test
    public void theSecondPageOfCardsContinuesTheFirst() throws Exception {
        vod.albums.clear();
        for (int i = 1; i <= 60; i++) vod.albums.add(new VodStandIn.Album("r" + i, "Reel " + i, "movie", "eros", 2020, 7, 5400, "Asha Rao", "Kiran Das", "Reel."));
        OPWhateverFragment whatever = startHome();
        TextView albumName = whatever.getView().findViewById(R.id.album_name);
        await("cards", 10000, () -> "Reel 1".contentEquals(albumName.getText()));
        ViewPager pager = whatever.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(45);
        await("the second page", 10000, () -> pager.getAdapter().getCount() > 50);
        pager.setCurrentItem(50);
        assertEquals("Reel 51", albumName.getText().toString());
    }

    @Test
    public void aSecondPageThatFailedIsAskedForAgain() throws Exception {
        vod.albums.clear();
        for (int i = 1; i <= 60; i++) vod.albums.add(new VodStandIn.Album("r" + i, "Reel " + i, "movie", "eros", 2020, 7, 5400, "Asha Rao", "Kiran Das", "Reel."));
        OPWhateverFragment whatever = startHome();
        TextView albumName = whatever.getView().findViewById(R.id.album_name);
        await("cards", 10000, () -> "Reel 1".contentEquals(albumName.getText()));
        ViewPager pager = whatever.getView().findViewById(R.id.view_pager);
        vod.stop();
        pager.setCurrentItem(45);
        MediaTestSupport.settle(1000);
        vod.start();
        vod.pointAppHostsHere();
        pager.setCurrentItem(46);
        await("the second page", 10000, () -> pager.getAdapter().getCount() > 50);
        pager.setCurrentItem(50);
        assertEquals("Reel 51", albumName.getText().toString());
    }
}
