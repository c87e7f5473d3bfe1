package com.ixlalor.optvassistant.service;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.oplus.mydevices.sdk.DeviceInfoManager;
import com.oplus.mydevices.sdk.compat.MyDeviceCard;
import com.oplus.mydevices.sdk.compat.MyDeviceCardHelper;
import com.oplus.mydevices.sdk.device.ConnectState;
import com.oplus.mydevices.sdk.device.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.tv.TvStandIn;

/**
 * The background service keeps the device card and the "my devices" entry (through the app's
 * DeviceAppProvider) in step with the TV connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPTVBackgroundServiceTest {
    private static final String AUTHORITY = "com.optv.mydevice.provider.deviceinfo";

    private static String cardStatus() {
        List<MyDeviceCard> cards = MyDeviceCardHelper.getCards(AUTHORITY);
        return cards.isEmpty() ? null : cards.get(0).getStatus();
    }

    @Test
    public void cardAndDeviceEntryFollowTheConnection() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.42").name("Hall TV").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);

            await("card connected", 10000, () -> "connected".equals(cardStatus()));
            await("device entry", 10000, () -> !DeviceInfoManager.INSTANCE.queryDevices().isEmpty());
            DeviceInfo entry = DeviceInfoManager.INSTANCE.queryDevices().get(0);
            assertEquals("Hall TV", entry.getName());
            assertEquals(ConnectState.CONNECTED, entry.getConnection().getConnectState());

            tv.sendDisconnect();
            await("card disconnected", 10000, () -> "disconnected".equals(cardStatus()));
        }
    }
}
