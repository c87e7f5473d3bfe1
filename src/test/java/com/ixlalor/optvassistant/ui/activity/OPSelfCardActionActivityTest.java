package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.oplus.mydevices.sdk.DeviceInfoManager;
import com.oplus.mydevices.sdk.compat.MyDeviceAction;
import com.oplus.mydevices.sdk.compat.MyDeviceActionExtra;
import com.oplus.mydevices.sdk.compat.MyDeviceCardHelper;
import com.oplus.mydevices.sdk.device.ShortcutMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import standin.tv.TvStandIn;

/**
 * The device card and its shortcuts, started from outside the app as the device-card host does:
 * the intent each one publishes (its action and its "extra") is resolved by the package manager
 * and the activity it resolves to is started. The card's remote action opens the remote, the
 * remote shortcut opens it directly, the screenshot shortcut takes a screenshot of the connected TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPSelfCardActionActivityTest {

    /** Starts the activity the intent resolves to, as Android would. */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity for " + intent, resolved);
        intent.setClassName(app, resolved.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(resolved.activityInfo.name), intent)
                .setup().get();
    }

    private static Intent cardAction(String actionId) {
        for (MyDeviceAction action : MyDeviceCardHelper.getCards("com.optv.mydevice.provider.deviceinfo").get(0).getActions()) {
            if (action.getActionId().equals(actionId)) {
                Intent intent = new Intent(action.getAction());
                for (MyDeviceActionExtra extra : action.getExtras()) {
                    intent.putExtra(extra.getKey(), extra.getValue());
                }
                return intent;
            }
        }
        throw new AssertionError("no card action " + actionId);
    }

    private static Intent shortcut(String id) {
        for (ShortcutMenu menu : DeviceInfoManager.INSTANCE.queryDevices().get(0).getShortcuts()) {
            if (menu.getId().equals(id)) {
                return new Intent(menu.getAction()).putExtra("extra", menu.getExtra());
            }
        }
        throw new AssertionError("no shortcut " + id);
    }

    @Test
    public void cardActionsAndShortcuts_openTheRemoteAndTakeATvScreenshot() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.37").start()) {
            Application app = ApplicationProvider.getApplicationContext();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            ShadowSettings.setCanDrawOverlays(true);
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            await("device shortcuts", 10000, () -> !DeviceInfoManager.INSTANCE.queryDevices().isEmpty());

            Activity card = start(cardAction("TV_REMOTE_ID"));
            assertEquals(OPSelfCardActionActivity.class, card.getClass());
            Intent next = shadowOf(card).getNextStartedActivity();
            assertEquals(OPRemoteActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(card.isFinishing());

            Activity remote = start(shortcut("tv_remote"));
            assertEquals(OPRemoteActivity.class, remote.getClass());
            assertFalse(remote.isFinishing());

            Activity shot = start(shortcut("tv_screenshot"));
            assertEquals(OPSelfCardActionActivity.class, shot.getClass());
            assertTrue(shot.isFinishing());
            await("screenshot taken on the TV", 10000,
                    () -> tv.getRequests().stream().anyMatch(r -> r.contains("/screenshot")));
        }
    }
}
