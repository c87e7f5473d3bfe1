package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.ui.fragment.OPWhateverFragment;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.tv.TvStandIn;
import standin.vod.VodStandIn;

/**
 * "Random watch" on the home screen's first tab: the cards come from the random-watch back end,
 * the first card's album is described, and its detail page offers play, which without a TV leads
 * to choosing one and with a TV connected plays the album on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPAlbumInfoActivityTest {
    /** Home screens opened by a test; destroyed after it, so that none stays subscribed to the app's events. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<OPHomeActivity>> homes = new java.util.ArrayList<>();

    private org.robolectric.android.controller.ActivityController<OPHomeActivity> track(
            org.robolectric.android.controller.ActivityController<OPHomeActivity> controller) {
        homes.add(controller);
        return controller;
    }

    @org.junit.After
    public void destroyHomes() {
        for (org.robolectric.android.controller.ActivityController<OPHomeActivity> home : homes) {
            if (!home.get().isDestroyed()) {
                home.pause().stop().destroy();
            }
        }
    }

    private VodStandIn vod;
    private AccountSdkInterface previousAccount;

    @Before
    public void setUp() throws Exception {
        vod = MediaTestSupport.startVod();
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
        // agreeing also records the agreed statement versions (saveAgreementState); without them
        // the home screen asks for the agreement again before showing its tabs
        PreferenceUtils.setUpdateShown(RuntimeEnvironment.getApplication(), true);
        PreferenceUtils.saveVersions(RuntimeEnvironment.getApplication(), AppUtil.getDefaultLimit(), AppUtil.getMaxLimit());
        // the home screen asks the account SDK whether someone is signed in: nobody is
        previousAccount = MediaTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        // a TV connected by a test goes away with it: later tests start with no TV
        TvControlModel.getInstance().setDeviceAndClear(null);
        MediaTestSupport.restoreAccount(previousAccount);
        vod.stop();
    }

    @Test
    public void randomWatchCardsOpenTheAlbumAndPlayAsksForATv() {
        OPHomeActivity home = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        OPWhateverFragment whatever = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OPWhateverFragment) whatever = (OPWhateverFragment) f;
        }
        assertNotNull("the first tab is not shown", whatever);
        TextView albumName = whatever.getView().findViewById(R.id.album_name);
        await("cards", 10000, () -> "River Song".contentEquals(albumName.getText()));
        assertTrue(vod.requests.toString().contains("/tv-vod/random/watch"));

        // lay the cards out so the pager has its current card
        View pager = whatever.getView().findViewById(R.id.view_pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1200);
        whatever.getView().findViewById(R.id.more).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(OPAlbumInfoActivity.class.getName(), detail.getComponent().getClassName());
        WhateverData album = (WhateverData) detail.getSerializableExtra("album");
        assertEquals("River Song", album.getAlbumName());

        OPAlbumInfoActivity info = Robolectric.buildActivity(OPAlbumInfoActivity.class, detail).setup().get();
        assertEquals("River Song", ((TextView) info.findViewById(R.id.album_name)).getText().toString());
        info.findViewById(R.id.play).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(OPChangeDeviceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void playOnTheAlbumPagePlaysItOnTheTv() throws Exception {
        MediaTestSupport.forgetEarlierScreens();
        try (TvStandIn tv = new TvStandIn("127.0.0.53").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPHomeActivity home = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
            OPWhateverFragment whatever = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof OPWhateverFragment) whatever = (OPWhateverFragment) f;
            }
            TextView albumName = whatever.getView().findViewById(R.id.album_name);
            await("cards", 10000, () -> "River Song".contentEquals(albumName.getText()));
            View pager = whatever.getView().findViewById(R.id.view_pager);
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1200);
            whatever.getView().findViewById(R.id.more).performClick();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(OPAlbumInfoActivity.class.getName(), detail.getComponent().getClassName());

            OPAlbumInfoActivity info = Robolectric.buildActivity(OPAlbumInfoActivity.class, detail).setup().get();
            info.findViewById(R.id.play).performClick();

            await("played on the TV", 10000, () -> tv.getPlayed().size() == 1);
            assertEquals("a1", tv.getPlayed().get(0).get("sid"));
            assertEquals("River Song", tv.getPlayed().get(0).get("title"));
            assertEquals("com.ixlalor.tv.video/.PlayActivity", tv.getTopActivity());
            assertNull("no device picker with a TV connected", shadowOf(info).getNextStartedActivity());
        }
    }
}
