package com.ixlalor.optvassistant.ui.fragment;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.test.core.app.ApplicationProvider;

import com.coui.appcompat.widget.navigation.COUINavigationView;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.MirrorTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import standin.mirror.LegacyTvStandIn;
import standin.tv.TvStandIn;

/**
 * Mine's multi-screen mirroring, the only entry for a TV below version 429: with a TV of the old
 * stack (410 or below) connected, the capture consent starts the session, which the TV takes.
 */
@RunWith(RobolectricTestRunner.class)
public class OPMineFragmentMirrorTest {

    @Test
    public void multicastMirrorsToAnOldVersionTv() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtils.hideStatements(app);
        PreferenceUtils.setUpdateShown(app, true);
        PreferenceUtils.saveVersions(app, AppUtil.getDefaultLimit(), AppUtil.getMaxLimit());
        ActivityController<OPHomeActivity> home = null;
        try (TvStandIn tv = new TvStandIn("127.0.0.66").version(400, "4.0.0").start();
             LegacyTvStandIn legacyTv = new LegacyTvStandIn(tv.getIp())) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            ShadowSettings.setCanDrawOverlays(true);
            home = Robolectric.buildActivity(OPHomeActivity.class).setup();
            OPHomeActivity activity = home.get();
            ((COUINavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.category_mine);
            shadowOf(Looper.getMainLooper()).idle();

            activity.findViewById(R.id.id_multicast).performClick();
            MirrorTestSupport.allowCapture(activity);

            CompoundButton mirroring = activity.findViewById(R.id.multicast_switch);
            await("mirroring on", 15000, mirroring::isChecked);
            assertEquals(1, legacyTv.handshakes.size());
            assertTrue(legacyTv.answers.get(0).contains("\"key_reject\":false"));
        } finally {
            if (OPTVAssistApp.getServerService() != null) {
                OPTVAssistApp.getServerService().stop();
                MediaTestSupport.settle(1000);
            }
            if (home != null) {
                home.pause().stop().destroy();
            }
        }
    }
}
