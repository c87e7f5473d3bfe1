package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.TvAppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import standin.tv.TvStandIn;

/**
 * The device card and its shortcuts (started from outside the app with the card's action and its
 * "extra"): the remote action opens the remote, the screenshot shortcut takes a screenshot of the
 * connected TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPSelfCardActionActivityTest {

    private static ActivityController<OPSelfCardActionActivity> launch(String action, String extra) {
        Intent intent = new Intent(action).putExtra("extra", extra).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(OPSelfCardActionActivity.class, intent).setup();
    }

    @Test
    public void cardActions_openTheRemoteAndTakeATvScreenshot() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.37").start()) {
            Application app = ApplicationProvider.getApplicationContext();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            ShadowSettings.setCanDrawOverlays(true);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);

            OPSelfCardActionActivity remote = launch("com.oppo.optv.selfcard.aciton", "control_mode").get();
            Intent next = shadowOf(remote).getNextStartedActivity();
            assertEquals(OPRemoteActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(remote.isFinishing());

            OPSelfCardActionActivity shot = launch("com.oppo.selfcard.mydevice.aciton", "screen_shot").get();
            assertTrue(shot.isFinishing());
            await("screenshot taken on the TV", 10000,
                    () -> tv.getRequests().stream().anyMatch(r -> r.contains("/screenshot")));
        }
    }
}
