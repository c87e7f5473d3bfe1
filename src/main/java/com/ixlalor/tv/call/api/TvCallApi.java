/*
 * Process-wide entry point that turns app calls into packets, queues them on the SocketSender
 * singleton, and starts device discovery and connection. Each send method builds a packet and
 * passes it through sendPacket, which serializes it into a DataPackage. Discovery results come
 * back from the UDP and multicast discovery singletons into the caller's DeviceReadyListener or
 * DeviceInfoListener. Listeners live in a shared list and a per-type map, both exposed live
 * through getters.
 */
package com.ixlalor.tv.call.api;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixlalor.tv.call.api.bean.DataPackage;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.connection.ConnectHandler;
import com.ixlalor.tv.call.api.connection.MulticastDiscovery;
import com.ixlalor.tv.call.api.connection.UdpDiscovery;
import com.ixlalor.tv.call.api.socket.SocketSender;
import com.ixlalor.tv.call.api.packet.BytesPacket;
import com.ixlalor.tv.call.api.packet.EmptyPacket;
import com.ixlalor.tv.call.api.packet.IntPacket;
import com.ixlalor.tv.call.api.packet.IntPairPacket;
import com.ixlalor.tv.call.api.packet.Packet;
import com.ixlalor.tv.call.api.packet.StringBoolIntPacket;
import com.ixlalor.tv.call.api.packet.StringPacket;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvCallApi implements CommandSender {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TvCallApi instance;
    private ConnectHandler deviceConnector;
    /**
     * Copy-on-write, so iteration stays valid while listeners are added or removed; adding the
     * same listener twice stores it twice, and remove drops one copy.
     */
    private List<ApiListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Holds at most one listener per interface type; put replaces any earlier entry for that key.
     */
    private Map<Class, ApiListener> listenersByType = new ConcurrentHashMap<>();
    /**
     * File name from the latest startScreenRecord call; null until then or if null was passed.
     */
    private String recordName;

    private TvCallApi() {
        deviceConnector = ConnectHandler.getInstance();
    }

    /**
     * Checks once without the lock and again inside it, so only one instance is created and later
     * callers skip synchronization.
     */
    public static TvCallApi getInstance() {
        if (null == instance) {
            synchronized (TvCallApi.class) {
                if (null == instance) {
                    instance = new TvCallApi();

                }
            }
        }
        return instance;
    }

    @Override
    public void sendRequest(String text, boolean add, int startCursor) {
        // Packs all three arguments into one StringBoolIntPacket and queues it like any other
        // command.
        sendPacket(StringBoolIntPacket.create(text, add, startCursor));
    }

    /**
     * Done, error and generic listeners all go into the same list, with no record of their type.
     */
    public void addDoneListener(DoneListener listener) {
        listeners.add(listener);
    }

    public void addListener(ApiListener listener) {
        listeners.add(listener);
    }

    public void stopDiscovery() {

        deviceConnector.getState();

    }

    public void connectDevice(DeviceInfo deviceInfo, SocketListener socketListener) {
        deviceConnector.connect(deviceInfo, socketListener);
    }

    public void disconnectDevice() {
        deviceConnector.disconnect();
    }

    public void disconnect() {
        disconnectDevice();
    }

    public List<ApiListener> getListeners() {
        // Returns the live list, not a copy, so changes made through it affect this API.
        return listeners;
    }

    /**
     * Returns the live map, so the ScreenRecordListener stored by startScreenRecord is visible
     * here.
     */
    public Map<Class, ApiListener> getListenersByType() {
        return listenersByType;
    }

    public String getRecordName() {
        return recordName;
    }

    public void addErrorListener(ErrorListener errorListener) {
        listeners.add(errorListener);
    }

    public void removeListener(ApiListener listener) {
        listeners.remove(listener);
    }

    public void scanDevices(Context context, DeviceReadyListener deviceReadyListener) {
        // Context and callback are set on the shared UDP discovery singleton before it starts;
        // with a null deviceReadyListener, found devices are dropped.
        UdpDiscovery instance = UdpDiscovery.getInstance();
        instance.setContext(context);
        instance.setDeviceFoundListener(new UdpDiscovery.DeviceFoundListener() {
            @Override
            public void onDeviceFound(DeviceInfo deviceInfo) {
                if (deviceReadyListener != null)
                    deviceReadyListener.onDeviceReady(deviceInfo);
            }
        });
        instance.startDiscovery();
    }

    public void searchDevices(DeviceReadyListener deviceReadyListener) {
        // Same flow as scanDevices but over multicast, without needing a Context.
        MulticastDiscovery instance = MulticastDiscovery.getInstance();
        instance.setDeviceFoundListener(new MulticastDiscovery.MulticastDeviceFoundListener() {
            @Override
            public void onDeviceFound(DeviceInfo deviceInfo) {
                if (deviceReadyListener != null)
                    deviceReadyListener.onDeviceReady(deviceInfo);
            }
        });
        instance.startDiscovery();
    }

    public void sendExit() {
        sendPacket(EmptyPacket.create(83));
    }

    /**
     * The volume, source and setting commands share IntPairPacket and differ only in the first int
     * (1, 0 or 3); the second carries the caller's value.
     */
    public void sendVolumeLevel(int i) {
        sendPacket(IntPairPacket.create(1, i));
    }

    public void sendSourceSelect(int i) {
        sendPacket(IntPairPacket.create(0, i));
    }

    public void sendDeviceSetting(int i, boolean result) {
        sendPacket(IntPairPacket.create(3, i));
    }

    public void sendData(@Nullable int code, byte[] data) {
        sendPacket(BytesPacket.create(code, data));
    }

    /**
     * Serializes the packet on the calling thread and only enqueues the resulting DataPackage;
     * this method does no socket I/O itself.
     */
    public void sendPacket(Packet packet) {
        stopDiscovery();

        byte[] body = packet.toBytes();
        DataPackage dataPackage = new DataPackage(packet.getLength(), body);
        SocketSender.getInstance().enqueue(dataPackage);
    }

    public void addDeviceInfoListener(DeviceInfoListener deviceInfoListener) {

        // The same listener is attached to both UDP and multicast discovery, so a device reported
        // by either path reaches it; a null listener makes both callbacks do nothing.
        UdpDiscovery.getInstance().setDeviceActivatedListener(new UdpDiscovery.DeviceActivatedListener() {
            @Override
            public void onDeviceActivated(DeviceInfo deviceInfo) {
                if (deviceInfoListener != null) {
                    deviceInfoListener.onDeviceInfo(deviceInfo);
                }
            }
        });

        MulticastDiscovery.getInstance().setActivatedListener(new MulticastDiscovery.ActivatedDeviceListener() {
            @Override
            public void onDeviceActivated(DeviceInfo deviceInfo) {
                if (deviceInfoListener != null) {
                    deviceInfoListener.onDeviceInfo(deviceInfo);
                }
            }
        });

    }

    /**
     * Sends the raw key value as an IntPacket with no mapping.
     */
    public void sendKeyEvent(int value) {
        sendPacket(IntPacket.create(value));
    }

    public void startScreenRecord(@Nullable String fileName, @Nullable ScreenRecordListener listener) {
        // ConcurrentHashMap does not accept null values
        if (listener != null) {
            listenersByType.put(ScreenRecordListener.class, listener);
        } else {
            listenersByType.remove(ScreenRecordListener.class);
        }
        // The name is stored before the start command is queued, so getRecordName already returns
        // it when that command goes out.
        recordName = fileName;
        sendPacket(StringPacket.create("START_SCREEN_RECORD"));
    }

    public void stopScreenRecord() {
        // Leaves recordName and the stored ScreenRecordListener in place.
        sendPacket(StringPacket.create("STOP_SCREEN_RECORD"));
    }

    public void removeErrorListener(ErrorListener errorListener) {
        listeners.remove(errorListener);
    }
}
