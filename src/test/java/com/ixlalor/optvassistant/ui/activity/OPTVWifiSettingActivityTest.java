package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.TvBleRadio.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.TvBleRadio;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.service.ITVService;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;
import com.ixlalor.optvassistant.ui.fragment.OPFindDeviceFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.Closeable;
import java.util.Collections;

import standin.tv.TvBleSetup;
import standin.tv.TvStandIn;

/**
 * A TV in set-up mode: the background service, asked to look for one, finds it over BLE and opens
 * the set-up screen; there the user starts the set-up, types the PIN the TV shows and the password
 * of the phone's network, the TV receives that network over BLE, and once it announces itself on
 * the LAN the app connects to it and the screen reports the set-up done. A set-up ended by a wrong
 * PIN leaves a later Wi-Fi share from the find page sending the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPTVWifiSettingActivityTest {
    private ActivityController<OPTVWifiSettingActivity> screen;

    @Test
    public void serviceFindsTvInSetUp_screenSetsItUpOnThePhonesNetwork() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TvBleSetup tv = new TvBleSetup();
        android.bluetooth.le.ScanResult advertisement = TvBleRadio.advertise(tv, "A0:B1:C2:D3:E4:F6",
                "Bedroom TV", TvBleRadio.SETUP_MANUFACTURER_ID);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(connection);
        ScanResult network = new ScanResult();
        network.SSID = "HomeNet";
        network.capabilities = "[WPA2-PSK-CCMP][ESS]";
        shadowOf(wifi).setScanResults(Collections.singletonList(network));

        try (TvStandIn lan = new TvStandIn("127.0.0.44").name("Bedroom TV").start();
             Closeable air = TvBleRadio.onAir(advertisement)) {
            lan.trust(TvAppTestSupport.phoneId());
            TvAppTestSupport.onWifi();
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            try {
                // The phone's Wi-Fi comes up: the app looks for its TVs on the LAN.
                ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
                for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                    callback.onAvailable(ShadowNetwork.newInstance(1));
                }
                await("the LAN search", () -> !lan.getProbes().isEmpty());

                AlertDialog status = startSetUp(service, tv);
                Button setUp = status.findViewById(R.id.setting_button);
                AlertDialog pinDialog = (AlertDialog) ShadowDialog.getLatestDialog();
                ((EditText) pinDialog.findViewById(R.id.otp_view)).setText(tv.getPin());
                pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowMainLooper().idle();

                AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(password != pinDialog && password.isShowing());
                ((EditText) password.findViewById(R.id.wifi_password_content)).setText("secret123");
                password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

                await("the TV on the phone's network", () -> tv.getWifiSsid() != null);
                assertEquals("HomeNet", tv.getWifiSsid());
                assertEquals("secret123", tv.getWifiPassword());
                assertTrue(status.isShowing());
                assertEquals(View.VISIBLE, status.findViewById(R.id.find_progres).getVisibility());
                BluetoothGatt link = shadowOf(advertisement.getDevice()).getBluetoothGatts().get(0);
                await("the BLE link closed", () -> shadowOf(link).isClosed());
                shadowMainLooper().idle();

                // The TV, set up, announces itself on the LAN: the app connects and the screen says so.
                lan.announceActivated();
                await("set up", () -> setUp.getVisibility() == View.VISIBLE);
                assertEquals(app.getString(R.string.tv_setup_complete), setUp.getText().toString());
                assertTrue(TvControlModel.getInstance().getCurrentDevice().isStateBound());
                assertTrue(lan.getControlConnections() > 0);
            } finally {
                if (screen != null) {
                    screen.pause().stop().destroy();
                }
                service.destroy();
            }
        }
    }

    @Test
    public void setUpEndedByAWrongPin_aLaterShareFromTheFindPageSendsTheNetwork() throws Exception {
        TvBleSetup setUpTv = new TvBleSetup();
        try (Closeable air = TvBleRadio.onAir(TvBleRadio.advertise(setUpTv, "A0:B1:C2:D3:E4:F8", "Study TV",
                TvBleRadio.SETUP_MANUFACTURER_ID))) {
            startSetUp(TvAppTestSupport.startBackgroundService(), setUpTv);
            AlertDialog pinDialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String wrong = String.format("%04d", (Integer.parseInt(setUpTv.getPin()) + 1) % 10000);
            ((EditText) pinDialog.findViewById(R.id.otp_view)).setText(wrong);
            pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowMainLooper().idle();
            assertTrue(screen.get().isFinishing());
            screen.pause().stop().destroy();
        }
        TvBleSetup tv = new TvBleSetup();
        OPFindDeviceFragmentTest.shareFromFindPage(tv);
        assertEquals("HomeNet", tv.getWifiSsid());
    }

    /**
     * Asked to look for a TV in set-up, the background service finds tv over BLE and opens the
     * set-up screen; the user starts the set-up. Returns the set-up dialog once the PIN dialog is
     * open over it.
     */
    private AlertDialog startSetUp(ServiceController<OPTVBackgroundService> service, TvBleSetup tv) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ITVService.Stub.asInterface(service.get().onBind(new Intent())).startFindOOBEDevice();
        await("the set-up screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && OPTVWifiSettingActivity.class.getName().equals(next.getComponent().getClassName());
        });
        screen = Robolectric.buildActivity(OPTVWifiSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        await("the set-up dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
        status.findViewById(R.id.setting_button).performClick();
        await("the PIN dialog", () -> tv.getPin() != null && ShadowDialog.getLatestDialog() != status);
        return status;
    }
}
