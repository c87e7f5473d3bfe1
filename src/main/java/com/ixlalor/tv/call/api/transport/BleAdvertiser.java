/*
 * Advertises this device over Bluetooth LE for ten seconds at a time. start() reverses the
 * colon-separated groups of a MAC address and builds connectable, low-latency, high-power
 * settings. It then builds a 15-byte manufacturer payload from a rolling sequence byte, the
 * reversed MAC and two 4-byte fields read from system properties. Finally it starts advertising
 * with a fixed scan response and schedules stop() on the main thread. The advertising flag makes
 * repeated start() calls do nothing until stop() clears it.
 */
package com.ixlalor.tv.call.api.transport;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.util.Logger;

import java.util.Arrays;

public class BleAdvertiser {

    /**
     * Main-thread handler that stops the advertising after its timeout.
     */
    private static final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    private BluetoothLeAdvertiser advertiser;
    /**
     * Set by start() and cleared by stop(); it keeps advertising from starting twice and makes a
     * second stop() do nothing.
     */
    private boolean advertising;
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };

    private AdvertiseCallback advertiseCallback = new AdvertiseCallback() {

        @Override
        public void onStartFailure(int errorCode) {
            Logger.info(AppConstants.LOG_TAG, "onStartFailure" + errorCode);
        }

        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            Logger.info(AppConstants.LOG_TAG, "onStartSuccess");

        }
    };


    /**
     * Index of the sequence value for the next payload. Each buildAdvertiseData call uses one
     * value and advances the index, wrapping back to the first value after the fourth, so
     * consecutive payloads differ in their first byte.
     */
    int sequence;
    byte sequenceBytes[] = {0x6, 0x7, 0x8, 0x9};

    /**
     * timeoutMillis goes to the platform, where 0 means no platform time limit; start() passes 0
     * and ends advertising with its own ten-second handler instead.
     */
    public AdvertiseSettings buildSettings(boolean connectable, int timeoutMillis) {
        AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();

        // 广播模式
        builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        // 是否支持双向连接
        builder.setConnectable(connectable);
        // 广播的超时时间
        builder.setTimeout(timeoutMillis);
        // 广播的发射功率
        builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        AdvertiseSettings settings = builder.build();

        if (settings == null) {
            Logger.error(AppConstants.LOG_TAG, "mAdvertiseSettings == null");

        }

        return settings;

    }

    /**
     * Payload layout: byte 0 is the sequence value, bytes 1-6 are the first six bytes of the hex
     * MAC, and bytes 7-10 and 11-14 are the two property fields. For example, the mac
     * "5544332211AA" fills bytes 1-6 with 0x55, 0x44, 0x33, 0x22, 0x11 and 0xAA.
     */
    public AdvertiseData buildAdvertiseData(String mac) {
        // 广播数据体
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        // 是否设置蓝牙名称
        builder.setIncludeDeviceName(false);
        // 设置发射功率
        builder.setIncludeTxPowerLevel(false);

        // 设备厂商数据，自定义


        String tvState = "";

        byte[] data = new byte[15];
        NetUtils.hexStringToBytes(tvState);


        if (sequence >= sequenceBytes.length) {
            sequence = 0;

        }

        data[0] = sequenceBytes[sequence];
        sequence += 1;
        //mac的16进制byte
        byte b[] = NetUtils.hexStringToBytes(mac);
        data[1] = b[0];
        data[2] = b[1];
        data[3] = b[2];
        data[4] = b[3];
        data[5] = b[4];
        data[6] = b[5];

        // The two 4-byte fields come from settings (hex); unset, they stay zero.
        String tmp = System.getProperty("tv.ble.advert.field1", "");
        // copyOf pads a shorter value with zeros and drops any bytes past the fourth, so each
        // field is always four bytes; for example, "0A0B" becomes 0A 0B 00 00.
        b = Arrays.copyOf(NetUtils.hexStringToBytes(tmp), 4);
        data[7] = b[0];
        data[8] = b[1];
        data[9] = b[2];
        data[10] = b[3];

        tmp = System.getProperty("tv.ble.advert.field2", "");
        b = Arrays.copyOf(NetUtils.hexStringToBytes(tmp), 4);
        data[11] = b[0];
        data[12] = b[1];
        data[13] = b[2];
        data[14] = b[3];
        builder.addManufacturerData(1946, data);

        AdvertiseData advertiseData = builder.build();
        if (advertiseData == null) {
            Logger.error(AppConstants.LOG_TAG, "mAdvertiseSettings == null");

        }

        return advertiseData;

    }


    public void start(Context context, String address) {
        if (advertising) {
            return;
        }
        advertising = true;

        //对地址进行处理
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            // Groups are appended last to first with the separators dropped, so
            // "AA:11:22:33:44:55" becomes "5544332211AA"; an empty or null address gives an empty
            // string.
            String[] macParts = address.split(":");
            for (int i = macParts.length - 1; i >= 0; i--) {
                sb.append(macParts[i]);
            }
            Logger.info(AppConstants.LOG_TAG, "mac = " + address);
        }
        String reversedMac = sb.toString();
        Logger.info(AppConstants.LOG_TAG, "mac = " + reversedMac);
        BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter btAdapter = btManager.getAdapter();
        advertiser = btAdapter.getBluetoothLeAdvertiser();
        //设置广播设置
        AdvertiseSettings advertiseSettings = buildSettings(true, 0);
        //设置广播data
        AdvertiseData advertiseData = buildAdvertiseData(reversedMac);

        byte[] bytes = {'H', 'H'};
        AdvertiseData scanResponseData = new AdvertiseData.Builder().addManufacturerData(72, bytes).build();

        advertiser.startAdvertising(advertiseSettings, advertiseData, scanResponseData, advertiseCallback);

        // 设置超时时间
        timeoutHandler.removeCallbacks(timeoutRunnable);
        // Any earlier timeout has just been removed, so at most one scheduled stop() is pending,
        // and it fires ten seconds after this start.
        timeoutHandler.postDelayed(timeoutRunnable, 10 * 1000L);

    }

    public void stop() {
        // The timeout is cancelled even when not advertising, so a manual stop() leaves no pending
        // callback behind.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        if (advertising) {
            advertising = false;
            if (advertiser != null) {
                advertiser.stopAdvertising(advertiseCallback);
            }
        }
    }
}
