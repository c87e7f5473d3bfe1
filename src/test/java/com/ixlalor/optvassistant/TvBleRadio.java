package com.ixlalor.optvassistant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.tv.ble.BleManager;
import com.ixlalor.tv.ble.BleScanner;
import com.ixlalor.tv.ble.BleUuids;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import standin.tv.TvBleSetup;

/**
 * The radio between the phone and a TV's BLE side, on Robolectric's Bluetooth shadows: the TV
 * advertises (a scan result reported to the app's scan callbacks while it scans), and a GATT
 * connection to it offers the TV's services; each characteristic the app writes goes to the TV
 * stand-in (TvBleSetup), whose answer comes back to the app as a notification.
 */
public final class TvBleRadio {
    /** Manufacturer id a TV in set-up mode advertises. */
    public static final int SETUP_MANUFACTURER_ID = 1880;
    /** Manufacturer id a set-up TV advertises. */
    public static final int TV_MANUFACTURER_ID = 1946;

    private TvBleRadio() {
    }

    /**
     * Runs the main looper, its clock included (the radio's and the screens' timings: a scan's
     * delays, a connection's settling), until the condition holds, or fails after 10 s.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowMainLooper().idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static BluetoothLeScanner scanner() {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        for (BluetoothAdapter a : new BluetoothAdapter[]{adapter, BluetoothAdapter.getDefaultAdapter()}) {
            shadowOf(a).setState(BluetoothAdapter.STATE_ON);
            shadowOf(a).setEnabled(true);
        }
        return adapter.getBluetoothLeScanner();
    }

    /**
     * Bluetooth on, and the TV in range under address and name, advertising data under
     * manufacturerId; returns its advertisement.
     */
    public static ScanResult advertise(TvBleSetup tv, String address, String name, int manufacturerId) {
        scanner();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> link(tv, address, gatt));
        return new ScanResult(device, ScanRecord.parseFromBytes(advertisement(name, manufacturerId)), -50, System.nanoTime());
    }

    /**
     * The TV advertises until the returned handle is closed: every few milliseconds the radio
     * reports the advertisement to each scan callback registered, as a phone's scanner does while
     * it scans (after the scan has started: the app's BLE scanner holds its lock while starting).
     */
    public static Closeable onAir(ScanResult advertisement) {
        AtomicBoolean on = new AtomicBoolean(true);
        BluetoothLeScanner current = scanner();
        Thread radio = new Thread(() -> {
            while (on.get()) {
                synchronized (BleScanner.getInstance()) {
                    for (ScanCallback callback : scanCallbacks(current)) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "ble-radio");
        radio.setDaemon(true);
        radio.start();
        return () -> {
            on.set(false);
            radio.interrupt();
        };
    }

    private static Set<ScanCallback> scanCallbacks(BluetoothLeScanner current) {
        Set<ScanCallback> callbacks = new HashSet<>();
        // The app's BLE manager keeps the scanner it took first: one app per process on a phone,
        // while this JVM hosts one app per test.
        try {
            Method appScanner = BleManager.class.getDeclaredMethod("getScanner");
            appScanner.setAccessible(true);
            BluetoothLeScanner scanner = (BluetoothLeScanner) appScanner.invoke(BleManager.getInstance());
            for (BluetoothLeScanner s : new BluetoothLeScanner[]{current, scanner}) {
                if (s != null) {
                    callbacks.addAll(new ArrayList<>(shadowOf(s).getScanCallbacks()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } catch (ConcurrentModificationException e) {
            // the app is starting or stopping a scan: the next round reports
        }
        return callbacks;
    }

    private static byte[] advertisement(String name, int manufacturerId) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        byte[] data = {1, 0};
        out.write(data.length + 3);
        out.write(0xFF);
        out.write(manufacturerId & 0xFF);
        out.write(manufacturerId >> 8);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, java.util.UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(c);
        return c;
    }

    private static void link(TvBleSetup tv, String address, BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService primary = new BluetoothGattService(BleUuids.primaryServiceUuid,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic name = characteristic(primary, BleUuids.nameCharacteristicUuid);
        characteristic(primary, BleUuids.pwdCharacteristicUuid);
        BluetoothGattService provision = new BluetoothGattService(BleUuids.provisionServiceUuid,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic pin = characteristic(provision, BleUuids.readCharacteristicUuid);
        characteristic(provision, BleUuids.wifiCharacteristicUuid);
        BluetoothGattCharacteristic wifiState = characteristic(provision, BleUuids.scanServiceUuid);
        shadow.addDiscoverableService(primary);
        shadow.addDiscoverableService(provision);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                String value = new String(c.getValue(), StandardCharsets.UTF_8);
                java.util.UUID uuid = c.getUuid();
                if (uuid.equals(BleUuids.readCharacteristicUuid)) {
                    notify(g, pin, tv.onPinWritten());
                } else if (uuid.equals(BleUuids.nameCharacteristicUuid)) {
                    notify(g, name, tv.onNameWritten());
                } else if (uuid.equals(BleUuids.wifiCharacteristicUuid)) {
                    notify(g, wifiState, tv.onWifiWritten(value));
                } else if (uuid.equals(BleUuids.pwdCharacteristicUuid)) {
                    tv.onWifiWritten(value);
                }
            }

            private void notify(BluetoothGatt g, BluetoothGattCharacteristic c, String value) {
                c.setValue(value);
                app.onCharacteristicChanged(g, c);
            }
        });
        // The link comes up after connectGatt has returned, as a radio reports it.
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address));
    }
}
