package com.ixlalor.tv.call.api.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

/**
 * Announcing the phone to a TV over BLE advertising, with Robolectric's advertiser as the radio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleAdvertiserTest {

    @Test
    public void start_advertisesAndStopsAfterTenSeconds() {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        ShadowBluetoothLeAdvertiser radio = shadowOf(adapter.getBluetoothLeAdvertiser());

        new BleAdvertiser().start(context, "A0:B1:C2:D3:E4:F6");

        assertEquals(1, radio.getAdvertisementRequestCount());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(10));
        assertEquals(0, radio.getAdvertisementRequestCount());
    }

    @Test
    public void advertiseData_carriesTheMacUnderManufacturer1946() {
        byte[] data = new BleAdvertiser().buildAdvertiseData("F6E4D3C2B1A0").getManufacturerSpecificData().get(1946);

        assertArrayEquals(new byte[] {(byte) 0xF6, (byte) 0xE4, (byte) 0xD3, (byte) 0xC2, (byte) 0xB1, (byte) 0xA0},
                Arrays.copyOfRange(data, 1, 7));
        assertEquals(15, data.length);
    }

    @Test
    public void advertiseData_readsAnOddLengthFieldAsIfLedByZero() {
        System.setProperty("tv.ble.advert.field1", "A0B0C0D");
        try {
            byte[] data = new BleAdvertiser().buildAdvertiseData("F6E4D3C2B1A0").getManufacturerSpecificData().get(1946);

            assertArrayEquals(new byte[] {0x0A, 0x0B, 0x0C, 0x0D}, Arrays.copyOfRange(data, 7, 11));
        } finally {
            System.clearProperty("tv.ble.advert.field1");
        }
    }
}
