package com.ixlalor.optvassistant.ui.fragment;

import static com.ixlalor.optvassistant.TvBleRadio.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.lib.preference.PreferenceManager;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.TvBleRadio;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;
import com.ixlalor.optvassistant.ui.activity.OPChangeDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.Closeable;
import java.util.Collections;

import standin.tv.TvBleSetup;
import standin.tv.TvStandIn;

/**
 * Sharing the phone's Wi-Fi to a TV not yet on the LAN (device page, find page): the TV is listed
 * from its BLE advertisement; tapping it and confirming, with the network's password typed, sends
 * the phone's network to the TV over BLE. Two TVs on one subnet are both found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPFindDeviceFragmentTest {

    @Test
    public void findPageListsANewTvOverBle_sharesThePhonesNetworkToIt() throws Exception {
        TvBleSetup tv = new TvBleSetup();
        shareFromFindPage(tv);
        assertEquals("HomeNet", tv.getWifiSsid());
        assertEquals("secret123", tv.getWifiPassword());
    }

    /**
     * The phone on HomeNet and tv in BLE range: the find page lists tv, and the user taps it,
     * confirms and shares the network with its password "secret123"; returns once tv has joined
     * a network.
     */
    public static void shareFromFindPage(TvBleSetup tv) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        android.bluetooth.le.ScanResult advertisement = TvBleRadio.advertise(tv, "A0:B1:C2:D3:E4:F7", "Hall TV",
                TvBleRadio.TV_MANUFACTURER_ID);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(connection);
        ScanResult network = new ScanResult();
        network.SSID = "HomeNet";
        network.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(network));
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The user accepted the statement before (on the home screen).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_show_statement", false).commit();
        try (Closeable air = TvBleRadio.onAir(advertisement)) {
            TvAppTestSupport.onWifi();
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            Intent intent = new Intent().putExtra("extra_start_mode_remounte", 2);
            ActivityController<OPChangeDeviceActivity> screen = Robolectric.buildActivity(OPChangeDeviceActivity.class, intent).setup();
            try {
                Fragment find = screen.get().getSupportFragmentManager().findFragmentByTag("OPFindDeviceFragment");
                RecyclerView list = find.getView().findViewById(R.id.device_list);
                // The first search is over; the user searches again.
                View search = find.getView().findViewById(R.id.id_sync);
                await("the first search over", () -> search.getVisibility() == View.VISIBLE);
                search.performClick();
                await("the TV in the list", () -> list.getAdapter().getItemCount() > 0);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                list.getChildAt(0).performClick();

                AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
                confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowMainLooper().idle();
                AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(password != confirm && password.isShowing());
                ((EditText) password.findViewById(R.id.wifi_password_content)).setText("secret123");
                password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                await("the TV on the phone's network", () -> tv.getWifiSsid() != null);
            } finally {
                screen.pause().stop().destroy();
                service.destroy();
            }
        }
    }

    @Test
    public void withWifiOffTheWifiChoiceTurnsWifiOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_show_statement", false).commit();
        try (Closeable air = TvBleRadio.onAir(TvBleRadio.advertise(new TvBleSetup(), "A0:B1:C2:D3:E4:F8", "Den TV",
                TvBleRadio.TV_MANUFACTURER_ID))) {
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            Intent intent = new Intent().putExtra("extra_start_mode_remounte", 2);
            ActivityController<OPChangeDeviceActivity> screen = Robolectric.buildActivity(OPChangeDeviceActivity.class, intent).setup();
            try {
                Fragment find = screen.get().getSupportFragmentManager().findFragmentByTag("OPFindDeviceFragment");
                RecyclerView list = find.getView().findViewById(R.id.device_list);
                await("the TV in the list", () -> list.getAdapter().getItemCount() > 0);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                // The TV-cast app (installed after the scan began) makes the page offer Wi-Fi or the hotspot.
                PackageInfo tvCast = new PackageInfo();
                tvCast.packageName = "com.ixlalor.tvcast";
                tvCast.versionCode = 2;
                shadowOf(app.getPackageManager()).installPackage(tvCast);
                list.getChildAt(0).performClick();

                AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
                ListView items = (ListView) ((ViewGroup) choice.findViewById(R.id.custom)).getChildAt(0);
                items.performItemClick(items, 0, 0);
                assertTrue(wifi.isWifiEnabled());
            } finally {
                screen.pause().stop().destroy();
                service.destroy();
            }
        }
    }

    @Test
    public void findPageListsTwoTvsOfOneSubnet() throws Exception {
        try (TvStandIn hall = new TvStandIn("127.0.0.48").name("Hall TV").start();
             TvStandIn kitchen = new TvStandIn("127.0.0.49").name("Kitchen TV").macs("a0:b1:c2:d3:e4:e5", "A0:B1:C2:D3:E4:E6").start()) {
            TvAppTestSupport.onWifi();
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            Intent intent = new Intent().putExtra("extra_start_mode_remounte", 2);
            ActivityController<OPChangeDeviceActivity> screen = Robolectric.buildActivity(OPChangeDeviceActivity.class, intent).setup();
            try {
                Fragment find = screen.get().getSupportFragmentManager().findFragmentByTag("OPFindDeviceFragment");
                RecyclerView list = find.getView().findViewById(R.id.device_list);
                await("both TVs in the list", () -> list.getAdapter().getItemCount() == 2);
            } finally {
                screen.pause().stop().destroy();
                service.destroy();
            }
        }
    }
}
