package com.oplus.mydevices.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.provider.DeviceAppProvider;
import com.oplus.mydevices.sdk.device.ConnectState;
import com.oplus.mydevices.sdk.device.Connection;
import com.oplus.mydevices.sdk.device.DeviceInfo;
import com.oplus.mydevices.sdk.device.DeviceType;
import com.oplus.mydevices.sdk.device.ShortcutMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The app's device list for the device card: DeviceInfoManager stores the TV through the app's own
 * DeviceAppProvider (as OPTVBackgroundService does) and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoManagerTest {

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(DeviceAppProvider.class, "com.optv.mydevice.provider.deviceinfo");
        DeviceSdk.init(app);
    }

    private static DeviceInfo tv(String id, ConnectState state) {
        ShortcutMenu power = new ShortcutMenu("tv_power");
        power.setAction("android.settings.CAST_SETTINGS");
        power.setState(state == ConnectState.CONNECTED ? 1 : 0);
        return new DeviceInfo.Builder()
                .deviceId(id)
                .modelId("model-1")
                .deviceName("Living room TV")
                .deviceType(DeviceType.TV)
                .setShortcuts(Collections.singletonList(power))
                .connection(new Connection(state, System.currentTimeMillis(), 0))
                .build();
    }

    @Test
    public void storesUpdatesAndRemovesTheTv() {
        DeviceInfoManager manager = DeviceInfoManager.INSTANCE;
        manager.add(tv("tv-1", ConnectState.CONNECTED));

        DeviceInfo stored = manager.queryDeviceById("tv-1");
        assertNotNull(stored);
        assertEquals("Living room TV", stored.getName());
        assertEquals(DeviceType.TV, stored.getDeviceType());
        assertEquals(ConnectState.CONNECTED, stored.getConnection().getConnectState());
        assertEquals("tv_power", stored.getShortcuts().get(0).getId());

        manager.update(tv("tv-1", ConnectState.DISCONNECTED));
        List<DeviceInfo> all = manager.queryDevices();
        assertEquals(1, all.size());
        assertEquals(ConnectState.DISCONNECTED, all.get(0).getConnection().getConnectState());

        manager.remove(stored);
        assertNull(manager.queryDeviceById("tv-1"));
        assertTrue(manager.queryDevices().isEmpty());
    }

    @Test
    public void addingAKnownDeviceUpdatesIt() {
        DeviceInfoManager manager = DeviceInfoManager.INSTANCE;
        manager.add(tv("tv-2", ConnectState.CONNECTED));
        DeviceInfo renamed = tv("tv-2", ConnectState.CONNECTED);
        renamed.setName("Bedroom TV");
        manager.add(renamed);

        assertEquals(1, manager.queryDevices().size());
        assertEquals("Bedroom TV", manager.queryDeviceById("tv-2").getName());
    }
}
