/*
 * Static helpers that check and change device radio state: Bluetooth through the default adapter,
 * and GPS through the LocationManager taken from the application context. Each Bluetooth method
 * returns false when the device has no adapter. A BLE search start time is also recorded.
 */
package com.ixlalor.optvassistant.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.ixlalor.optvassistant.OPTVAssistApp;

public class ConnectivityUtils {

    public static boolean isUnsupported() {
        return false;
    }

    /**
     * Elapsed-realtime milliseconds of the last onBleSearchStarted call; it stays 0 until the
     * first call. It is volatile so that a write on one thread is seen by reads on others.
     */
    private static volatile long lastBleSearchStart;

    /** Notes the time a BLE search for TVs was started. */
    public static void onBleSearchStarted() {
        lastBleSearchStart = android.os.SystemClock.elapsedRealtime();
    }

    public static boolean enableBluetooth(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        
        // True means the enable request was accepted, not that Bluetooth is already on.
        return adapter.enable();
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        
        return adapter.isEnabled();
    }

    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) OPTVAssistApp.getAppContext().getSystemService(
                Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
