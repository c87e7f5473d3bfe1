/*
 * Returns the Bluetooth adapter's name, falling back to Build.DEVICE when the adapter is missing,
 * throws, or reports a null or empty name.
 */
package com.ixlalor.tv.call.api.transport;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

public class DeviceNameProvider {

    public static String getDeviceName() {

        String name = "";

        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            name = adapter.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ("".equals(name) || name == null) {
            name = Build.DEVICE;
        }
        return name;
    }
}
