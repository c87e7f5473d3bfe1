package com.ixlalor.tv.ble;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * BLE: finding a TV in setup mode and handing it the Wi-Fi details over GATT, with Robolectric's
 * Bluetooth shadows as the radio and this test playing the TV's GATT side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleManagerTest {
    private static final String TV_ADDRESS = "A0:B1:C2:D3:E4:F6";

    private final List<BleDevice> found = new CopyOnWriteArrayList<>();
    private final List<Boolean> shareResults = new CopyOnWriteArrayList<>();
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleManager.getInstance().init(context);
        BleManager.getInstance().setControlCallback(new BleControlCallback() {
            @Override
            public void onScanDevice(BleDevice device) {
                found.add(device);
            }

            @Override
            public void onShareWifiResult(boolean result) {
                shareResults.add(result);
            }

            @Override
            public void onPrefixReceived(String prefix) {
            }
        });
    }

    /** The TV's advertisement: its name and manufacturer data 1946 with a 3-byte short MAC. */
    private static ScanResult advertisement(BluetoothDevice device) {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        byte[] name = "TV".getBytes(StandardCharsets.UTF_8);
        ad.write(name.length + 1);
        ad.write(0x09);
        ad.write(name, 0, name.length);
        ad.write(6);
        ad.write(0xFF);
        ad.write(1946 & 0xFF);
        ad.write(1946 >> 8);
        ad.write(new byte[] {(byte) 0xD3, (byte) 0xE4, (byte) 0xF6}, 0, 3);
        return new ScanResult(device, ScanRecord.parseFromBytes(ad.toByteArray()), -40, 0L);
    }

    @Test
    public void scanThenShareWifi_overGatt() throws Exception {
        BleManager.getInstance().startScan(null);
        ShadowLooper.idleMainLooper();
        // the radio hears the TV in setup mode advertising
        BluetoothDevice tvDevice = adapter.getRemoteDevice(TV_ADDRESS);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement(tvDevice));
        }
        await("TV found", 5000, () -> !found.isEmpty());
        assertEquals("D3:E4:F6", found.get(0).getShortMac());

        BleManager.getInstance().connect(found.get(0), "{\"ssid\":\"home\",\"pwd\":\"secret\"}");
        BluetoothGatt gatt = shadowOf(tvDevice).getBluetoothGatts().get(0);
        ShadowBluetoothGatt tv = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(BleUuids.primaryServiceUuid,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(BleUuids.nameCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleUuids.pwdCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        tv.addDiscoverableService(service);
        tv.allowCharacteristicNotification(notify);
        tv.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600));
        ShadowLooper.idleMainLooper();

        // the TV sends its public key; the phone answers with the Wi-Fi details sealed to it
        KeyPair tvKeys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        notify.setValue(Base64.encodeToString(tvKeys.getPublic().getEncoded(), Base64.NO_WRAP));
        tv.getGattCallback().onCharacteristicChanged(gatt, notify);
        await("Wi-Fi shared", 5000, () -> !shareResults.isEmpty());

        assertEquals(Boolean.TRUE, shareResults.get(0));
        String[] sealed = new String(write.getValue(), StandardCharsets.UTF_8).split("-");
        Cipher rsa = Cipher.getInstance("RSA/NONE/OAEPPadding");
        rsa.init(Cipher.DECRYPT_MODE, tvKeys.getPrivate());
        byte[] aesKey = rsa.doFinal(Base64.decode(sealed[1], Base64.NO_WRAP));
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new IvParameterSpec(Base64.decode(sealed[2], Base64.NO_WRAP)));
        assertEquals("{\"ssid\":\"home\",\"pwd\":\"secret\"}",
                new String(aes.doFinal(Base64.decode(sealed[0], Base64.NO_WRAP)), StandardCharsets.UTF_8));
    }
}
