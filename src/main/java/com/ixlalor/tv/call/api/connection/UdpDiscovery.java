/*
 * Finds devices on the LAN by UDP broadcast. startDiscovery makes sure the UdpReceiver is running,
 * then sends the same probe three times, one second apart, to port 7000 on a computed broadcast
 * address. Replies come back to port 7001, where the receiver decodes each reply of type 52 or 62
 * from device type 56 into a DeviceInfo for the found or the activated listener. The broadcast
 * address comes from a configured LAN IP, the hotspot state or the Wi-Fi DHCP info, so setContext
 * must be called first unless NetUtils.getConfiguredLanIp returns an address. The receiver clears
 * its started flag when its loop ends, which lets the next scan start it again.
 */
package com.ixlalor.tv.call.api.connection;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.bean.DataPacketWrapper;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.packet2.PacketReader;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.call.api.transport.NetUtils;
import com.ixlalor.tv.call.api.transport.PacketCodec;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.tv.util.Md5Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 设备发现
 */

public class UdpDiscovery {

    private static final UdpDiscovery instance = new UdpDiscovery();

    public static UdpDiscovery getInstance() {
        return instance;
    }

    private BroadcastSender broadcastSender = null;  //广播发送者
    private UdpReceiver receiver; // 接收者(接收服务器的响应）
    /**
     * Used only by BroadcastSender and closeSocket. UdpReceiver has its own socket field of the
     * same name, which hides this one.
     */
    private DatagramSocket socket = null;
    private Context context;
    private DeviceFoundListener onDeviceFoundListener;
    private DeviceActivatedListener activatedListener;

    private UdpDiscovery() {

        broadcastSender = new BroadcastSender();
        receiver = new UdpReceiver();

    }

    private InetAddress getBroadcastAddress() throws IOException {
        // find the broadcast address
        if (NetUtils.getConfiguredLanIp() != null) {
            return InetAddress.getByName(NetUtils.intToIp(NetUtils.replaceTopByte(NetUtils.ipToInt(NetUtils.getConfiguredLanIp()), 255)));
        }
        if (isWifiApEnabled(this.context)) {
            return InetAddress.getByName("192.168.43.255");
        }

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi.getDhcpInfo();
        if (dhcp == null) {

            return InetAddress.getByName("255.255.255.255");
        }

        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];
        // The lowest byte of the int becomes the first octet, so 0xFF01A8C0 gives 192, 168, 1,
        // 255.
        for (int k = 0; k < 4; k++) {
            quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
        }

        return InetAddress.getByAddress(quads);
    }

    /**
     * Calls the WifiManager method isWifiApEnabled by reflection. If the method cannot be found or
     * called, the hotspot is treated as off.
     */
    private Boolean isWifiApEnabled(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = manager.getClass().getMethod("isWifiApEnabled");
            return (Boolean) method.invoke(manager);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException | IllegalArgumentException |
                InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }


    public void startDiscovery() {
        // The receiver is submitted before the probes, so it can be bound to port 7001 when
        // replies arrive. Its loop keeps listening (for later scans and activation notices, to the
        // listeners set last) until its socket fails, so a rescan submits it only when it has ended.
        if (receiver.started.compareAndSet(false, true)) {
            AsyncExecutor.executeOnCachedThread(receiver);
        }
        AsyncExecutor.executeOnCachedThread(new Runnable() {
            @Override
            public void run() {
                // The probes run on this executor thread by calling run directly. run is
                // synchronized, so overlapping scans send their probes one after another. The
                // sleep also follows the third probe, so each scan task takes about three seconds.
                int count = 0;
                do {
                    broadcastSender.run();
                    count++;
                    SystemClock.sleep(1000);
                } while (count < 3);
            }
        });
    }


    public class BroadcastSender implements Runnable {

        @Override
        public synchronized void run() {

            try {
                String broadcastIp;
                // Resolved again on every probe, so a network change between the three sends is
                // picked up.
                broadcastIp = getBroadcastAddress().getHostAddress();
                Log.i("client", "client receive from: " + "ParseRunnable" + " = " + broadcastIp);
                // closeSocket in the finally block leaves the field null, so every probe binds a
                // new socket on a system-chosen port.
                if (null == socket || socket.isClosed()) {
                    socket = new DatagramSocket();
                }
                byte[] sendbuf;

                sendbuf = PacketCodec.buildPacket(52, 0, 0);

                byte[] productBytes;
                //需要转换为 byte
                productBytes = Build.PRODUCT.getBytes();
                ByteArrayInputStream inputStream = new ByteArrayInputStream(Build.PRODUCT.getBytes());
                int productLength = productBytes.length;
                // As in the multicast sender, the product name follows the 10-byte header, and
                // bytes 8 and 9 hold the total length low byte first. A 12-byte name gives 22 and
                // 0.
                inputStream.read(sendbuf, 10, productLength);
                inputStream.close();
                int packetLength = 10 + productLength;
                sendbuf[8] = Integer.valueOf(packetLength & 0xff).byteValue();
                sendbuf[9] = Integer.valueOf((packetLength >> 8) & 0xFF).byteValue();
                DatagramPacket sendPacket = new DatagramPacket(sendbuf, packetLength,
                        InetAddress.getByName(broadcastIp), 7000);
                // Enabling broadcast on the socket lets the send to a broadcast address go
                // through.
                socket.setBroadcast(true);
                socket.setReuseAddress(true);
                socket.send(sendPacket);

            } catch (IOException e) {
                Logger.error("client", this.getClass() + ":" + e.toString());
                e.printStackTrace();
            } finally {
                Logger.warn("client", "close InitGetClient socket");
                closeSocket();
            }

        }

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDeviceFoundListener(DeviceFoundListener listener) {
        this.onDeviceFoundListener = listener;
    }

    public void setDeviceActivatedListener(DeviceActivatedListener listener) {
        this.activatedListener = listener;
    }

    public interface DeviceFoundListener {
        void onDeviceFound(DeviceInfo deviceInfo);
    }

    public interface DeviceActivatedListener {
        void onDeviceActivated(DeviceInfo deviceInfo);
    }

    public class UdpReceiver implements Runnable {

        private volatile boolean running = true;
        private final AtomicBoolean started = new AtomicBoolean();
        private DatagramSocket socket;

        @Override
        public synchronized void run() {

            //接收服务器的回复
            byte[] receiveData = new byte[1400];
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            try {
                if (null == socket || socket.isClosed()) {
                    // If port 7001 is already bound, the constructor throws SocketException. The
                    // catch logs it and the finally clears started, so a later scan tries again.
                    socket = new DatagramSocket(7001);
                }
                while (running) {
                    Logger.debug("client", "------------>client enter loop and wait receive data<----------");
                    socket.receive(receivePacket);
                    Logger.debug("client", "client receive from: " + receivePacket.getAddress().getHostAddress());
                    DataPacketWrapper dataPacketWrapper = new DataPacketWrapper(receivePacket.getLength(), receivePacket.getAddress().getHostAddress());
                    DataHeader dataHeader = PacketCodec.parseHeader(receivePacket.getData());
                    int load_type = dataHeader.getLoad_type();
                    int deviceId = dataHeader.getDeviceId();
                    Logger.debug("client", "load_type = " + load_type + "deviceId = " + deviceId);
                    if (load_type == 52
                            || load_type == 62) {
                        if (deviceId == 56) {
                            // The header length includes the 10 header bytes and must not exceed
                            // what arrived. For example, a header length of 40 in a 50-byte
                            // datagram copies 30 body bytes starting at index 10.
                            int contentLength = dataHeader.getPacketLength() - 10;
                            if (contentLength < 0 || contentLength > receivePacket.getLength() - 10) {
                                Logger.warn("client", "invalid packet length = " + dataHeader.getPacketLength());
                                continue;
                            }
                            byte[] payload = new byte[contentLength];
                            System.arraycopy(receivePacket.getData(), 10, payload, 0, contentLength);

                            PacketReader reader = new PacketReader(payload);
                            String name = reader.readString();
                            String model = reader.readString();
                            String mac = reader.readString();
                            String bluetoothMac = reader.readString();
                            int version_code = reader.readInt();
                            String version_name = reader.readString();
                            Logger.debug("client", "deviceName = " + name + "mac = " + mac);
                            reader.close();
                            // The id depends only on the Bluetooth MAC, not on the sender's IP.
                            String deviceUuid = Md5Util.generateUuid("EXAMPLEVENDOR", bluetoothMac);
                            DeviceInfo deviceInfo = DeviceInfo.newBuilder().ip(dataPacketWrapper.getIp())
                                    .name(name).mac(mac).blueMac(bluetoothMac).model(model).type(deviceId)
                                    .versionCode(version_code).versionName(version_name).deviceId(deviceUuid).isActivated(true).build();
                            // Listener fields are read for each packet, so listeners set after
                            // startDiscovery still get replies from the running receiver.
                            if (onDeviceFoundListener != null && load_type == 52) {
                                onDeviceFoundListener.onDeviceFound(deviceInfo);
                            }

                            if (activatedListener != null && load_type == 62) {
                                activatedListener.onDeviceActivated(deviceInfo);
                            }
                            Logger.debug("client", "deviceInfo = " + deviceInfo);
                        }
                    }
                    Logger.debug("client", "client receive from: " + "ParseRunnable");
                }
            } catch (SocketException e) {
                Logger.error("client", this.getClass() + ":" + e.toString());
                e.printStackTrace();

            } catch (IOException e) {
                Logger.error("client", this.getClass() + ":" + e.toString());
                e.printStackTrace();

            } finally {
                // Closes this runnable's own socket, which closeSocket does not reach. started is
                // cleared afterwards, so a new receiver can bind 7001 once this one has released
                // it.
                if (null != socket && !socket.isClosed()) {
                    Logger.warn("client", "close ReceiveRunnale socket");
                    socket.close();
                    socket = null;
                }
                started.set(false);
            }

        }
    }

    /**
     * Closes only the sender's shared socket. BroadcastSender calls it after every probe, and
     * leaving the field null makes the next probe open a new socket.
     */
    public void closeSocket() {
        if (null != socket && !socket.isClosed()) {
            socket.close();
            socket = null;
        }
    }
}
