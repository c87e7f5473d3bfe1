package com.ixlalor.tv.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The binder path to the tvcast app: the phone calls IConnectTVService through its proxy (as from
 * another process) and hears back through IConnectTVCallBack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IConnectTVServiceTest {

    /** The tvcast app's side: finds the TV named in the scan and reports each Wi-Fi share. */
    private static class TvCastService extends IConnectTVService.Stub {
        final List<IConnectTVCallBack> callbacks = new ArrayList<>();
        final List<String> sharedTo = new ArrayList<>();

        @Override
        public boolean scanTVDev(String name) throws RemoteException {
            BluetoothDevice tv = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("A0:B1:C2:D3:E4:F6");
            byte[] ad = {(byte) (name.length() + 1), 0x09};
            byte[] record = new byte[ad.length + name.length()];
            System.arraycopy(ad, 0, record, 0, ad.length);
            System.arraycopy(name.getBytes(), 0, record, ad.length, name.length());
            BleDevice device = new BleDevice(new ScanResult(tv, ScanRecord.parseFromBytes(record), -50, 0L));
            for (IConnectTVCallBack cb : callbacks) {
                cb.onScanDevice(device);
            }
            return !callbacks.isEmpty();
        }

        @Override
        public void shareWifi(BleDevice device) throws RemoteException {
            sharedTo.add(device.getAddress());
            for (IConnectTVCallBack cb : callbacks) {
                cb.onShareWifiResult(device.getDevice() != null);
            }
        }

        @Override
        public void cancelScan() {
        }

        @Override
        public void registCallback(IConnectTVCallBack cb) {
            callbacks.add(cb);
        }

        @Override
        public void unResistCallback(IConnectTVCallBack cb) {
            callbacks.remove(cb);
        }
    }

    @Test
    public void scanAndShareWifi_throughTheBinderProxy() throws Exception {
        TvCastService service = new TvCastService();
        // a binder without the local interface, so asInterface hands out the parcelling proxy
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        IConnectTVService tvcast = IConnectTVService.Stub.asInterface(remote);
        List<BleDevice> devices = new ArrayList<>();
        List<Boolean> results = new ArrayList<>();
        IConnectTVCallBack callback = new IConnectTVCallBack.Stub() {
            @Override
            public void onScanDevice(BleDevice bleDevice) {
                devices.add(bleDevice);
            }

            @Override
            public void onShareWifiResult(boolean result) {
                results.add(result);
            }
        };

        tvcast.registCallback(callback);
        assertTrue(tvcast.scanTVDev("Living TV"));
        tvcast.shareWifi(devices.get(0));

        assertEquals("Living TV", devices.get(0).getName());
        assertEquals("A0:B1:C2:D3:E4:F6", service.sharedTo.get(0));
        assertEquals(Boolean.TRUE, results.get(0));
    }
}
