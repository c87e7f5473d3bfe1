package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.widget.navigation.COUINavigationView;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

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
 * Watch history from the connected TV: the Mine tab shows the TV's history, its "more" cell opens
 * the whole list, and tapping an entry plays it on the TV again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPVODHistoryActivityTest {
    private VodStandIn vod;
    private AccountSdkInterface previousAccount;
    private ActivityController<OPHomeActivity> home;
    private ActivityController<OPVODHistoryActivity> historyScreen;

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
        if (historyScreen != null) {
            historyScreen.pause().stop().destroy();
        }
        if (home != null && !home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
        // the TV goes away with the test: later tests start with no TV
        TvControlModel.getInstance().setDeviceAndClear(null);
        MediaTestSupport.restoreAccount(previousAccount);
        vod.stop();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void historyFromTheTvReplaysOnTheTv() throws Exception {
        MediaTestSupport.forgetEarlierScreens();
        try (TvStandIn tv = new TvStandIn("127.0.0.51").start()) {
            // what the TV's user watched on the TV: more than the Mine tab's row holds (15)
            for (int i = 1; i <= 16; i++) {
                tv.watch("{\"id\":\"e" + i + "\",\"albumId\":\"s" + i + "\",\"title\":\"Episode " + i
                        + "\",\"siteCode\":\"tv\",\"duration\":" + i * 60000 + "}");
            }
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);

            home = Robolectric.buildActivity(OPHomeActivity.class).setup();
            COUINavigationView nav = home.get().findViewById(R.id.bottom_navigation);
            nav.setSelectedItemId(R.id.category_mine);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView row = home.get().findViewById(R.id.album_recyclerview);
            await("the TV's history on the Mine tab", 10000,
                    () -> row.getAdapter() != null && row.getAdapter().getItemCount() == 16);
            layOut(row);
            row.getLayoutManager().scrollToPosition(15);
            layOut(row);
            View more = row.getLayoutManager().findViewByPosition(15);
            assertNotNull("the more cell", more);
            while (shadowOf(home.get()).getNextStartedActivity() != null) {
                // drop what the home screen started before
            }
            more.performClick();
            Intent next = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(OPVODHistoryActivity.class.getName(), next.getComponent().getClassName());

            historyScreen = Robolectric.buildActivity(OPVODHistoryActivity.class, next).setup();
            OPVODHistoryActivity history = historyScreen.get();
            RecyclerView list = history.findViewById(R.id.recycler_view);
            await("the whole history", 10000, () -> list.getAdapter().getItemCount() == 16);
            layOut(list);
            View first = list.getChildAt(0);
            assertEquals("Episode 16", ((TextView) first.findViewById(R.id.video_name)).getText().toString());
            first.performClick();

            await("replayed on the TV", 10000, () -> tv.getPlayed().size() == 1);
            Map<String, Object> played = tv.getPlayed().get(0);
            assertEquals("Episode 16", played.get("title"));
            assertEquals("s16", played.get("albumId"));
            assertEquals("com.ixlalor.tv.video/.PlayActivity", tv.getTopActivity());
        }
    }
}
