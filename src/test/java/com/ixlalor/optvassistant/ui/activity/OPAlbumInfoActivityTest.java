package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.ui.fragment.OPWhateverFragment;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.vod.VodStandIn;

/**
 * "Random watch" on the home screen's first tab: the cards come from the random-watch back end,
 * the first card's album is described, and its detail page offers play, which without a TV leads
 * to choosing one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OPTVAssistApp.class)
public class OPAlbumInfoActivityTest {
    private VodStandIn vod;

    @Before
    public void setUp() throws Exception {
        vod = MediaTestSupport.startVod();
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        vod.stop();
    }

    @Test
    public void randomWatchCardsOpenTheAlbumAndPlayAsksForATv() {
        OPHomeActivity home = Robolectric.buildActivity(OPHomeActivity.class).setup().get();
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
}
