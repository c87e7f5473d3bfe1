package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.tv.TvStandIn;
import standin.tvcast.SharedProviderStandIn;

/**
 * Find TVs and pick one (home menu "device", mode 2): with no TV yet the find page scans the
 * (loopback) LAN, lists the TV stand-in, and tapping it connects; the picker then shows the TV,
 * where renaming it renames the TV (an empty name gives it the field's hint). From the picker the phone's hotspot is shared to the connected TV
 * (hotspot menu, with the TV-cast app on the phone): the TV gets the hotspot's network and the hotspot comes up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPChangeDeviceActivityTest {

    @Test
    public void scanListsTheTv_tappingItConnectsAndShowsThePicker() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.33").name("Bedroom TV").start()) {
            TvAppTestSupport.onWifi();
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            tv.trust(TvAppTestSupport.phoneId());
            Intent intent = new Intent().putExtra("extra_start_mode_remounte", 2);
            ActivityController<OPChangeDeviceActivity> screen = Robolectric.buildActivity(OPChangeDeviceActivity.class, intent).setup();
            try {
                OPChangeDeviceActivity activity = screen.get();
                Fragment find = activity.getSupportFragmentManager().findFragmentByTag("OPFindDeviceFragment");
                assertNotNull("the find page is shown while no TV is bound", find);

                RecyclerView list = find.getView().findViewById(R.id.device_list);
                await("the TV in the list", 20000, () -> list.getAdapter().getItemCount() > 0);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                View item = list.getChildAt(0);
                assertNotNull(item);
                item.performClick();

                await("connected", 20000, () -> TvControlModel.getInstance().getCurrentDevice() != null
                        && TvControlModel.getInstance().getCurrentDevice().isStateBound()
                        && activity.getSupportFragmentManager().findFragmentByTag("OPChangeDeviceFragment") != null);
                assertEquals("Bedroom TV", TvControlModel.getInstance().getCurrentDevice().getName());
                assertTrue(tv.getControlConnections() > 0);

                // rename the TV on the picker
                Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("OPChangeDeviceFragment");
                EditText name = picker.getView().findViewById(R.id.dev_edit_text);
                name.setText("Guest TV");
                name.onEditorAction(EditorInfo.IME_ACTION_DONE);
                await("renamed", 10000, () -> "Guest TV".equals(tv.getName())
                        && "Guest TV".equals(TvControlModel.getInstance().getCurrentDevice().getName()));

                // an empty name takes the field's hint
                name.setText("");
                name.onEditorAction(EditorInfo.IME_ACTION_DONE);
                String hint = activity.getString(R.string.dev_name_hint);
                await("renamed to the hint", 10000, () -> hint.equals(tv.getName()));
            } finally {
                // closed, so that its pages no longer follow the app's events in later tests
                screen.pause().stop().destroy();
                service.destroy();
            }
        }
    }

    @Test
    public void hotspotMenuSharesThePhonesHotspotToTheConnectedTv() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The TV-cast app, which holds the phone's hotspot, is installed (it offers the hotspot option).
        PackageInfo tvCast = new PackageInfo();
        tvCast.packageName = "com.ixlalor.tvcast";
        tvCast.versionCode = 2;
        shadowOf(app.getPackageManager()).installPackage(tvCast);
        Robolectric.setupContentProvider(SharedProviderStandIn.class, SharedProviderStandIn.AUTHORITY);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setSoftApConfiguration(new SoftApConfiguration.Builder().setSsid("PhoneSpot")
                .setPassphrase("spot12345", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build());
        try (TvStandIn tv = new TvStandIn("127.0.0.47").name("Study TV").start()) {
            TvAppTestSupport.onWifi();
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            Intent intent = new Intent().putExtra("extra_start_mode_remounte", 2);
            ActivityController<OPChangeDeviceActivity> screen = Robolectric.buildActivity(OPChangeDeviceActivity.class, intent).setup();
            try {
                OPChangeDeviceActivity activity = screen.get();
                await("the picker", 10000, () -> activity.getSupportFragmentManager().findFragmentByTag("OPChangeDeviceFragment") != null);
                shadowMainLooper().idle();
                assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.id_menu_hotspot).isVisible());
                shadowOf(activity).clickMenuItem(R.id.id_menu_hotspot);
                AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
                confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                await("the TV given the hotspot", 10000, () -> tv.getHotspotConfig() != null);
                assertTrue(tv.getHotspotConfig(), tv.getHotspotConfig().startsWith("09PhoneSpot09spot12345"));
                await("the hotspot on", 10000, () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(
                        b -> WifiManager.WIFI_AP_STATE_CHANGED_ACTION.equals(b.getAction())
                                && b.getIntExtra(WifiManager.EXTRA_WIFI_AP_STATE, 0) == WifiManager.WIFI_AP_STATE_ENABLED));
                assertEquals("PhoneSpot", wifi.getSoftApConfiguration().getSsid());
            } finally {
                screen.pause().stop().destroy();
                // The switch ends when the TV comes back on the hotspot, which the loopback TV never
                // leaves; closing the picker leaves the model switching, so later tests start without it.
                TvControlModel.getInstance().setMirroring(false);
                service.destroy();
            }
        }
    }
}
