package com.ixlalor.tv.call.api.connection;

import android.os.Build;
import android.util.Log;

import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.bean.DataPacketWrapper;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.packet2.PacketReader;
import com.ixlalor.tv.call.api.transport.AsyncExecutor;
import com.ixlalor.tv.call.api.transport.NetUtils;
import com.ixlalor.tv.call.api.transport.PacketCodec;
import com.ixlalor.tv.util.Md5Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.util.concurrent.atomic.AtomicBoolean;

public class MulticastDiscovery {

    private static final MulticastDiscovery instance = new MulticastDiscovery();

    public static MulticastDiscovery getInstance() {
        return instance;
    }

    private MulticastSender sender = null;  //组播发送者
    private MulticastReceiver receiver; // 接收者(接收服务器的响应）
    private MulticastDeviceFoundListener deviceFoundListener;
    private ActivatedDeviceListener activatedListener;

    private MulticastDiscovery() {

        sender = new MulticastSender();
        receiver = new MulticastReceiver();

    }

    /**
     * Sends a single probe per call, where UdpDiscovery sends three. The receive loop keeps
     * listening until its socket fails, so a second call submits the receiver only when it has ended.
     */
    public void startDiscovery() {
        // compareAndSet lets only one caller win while the flag is false, so two quick calls start
        // only one receiver.
        if (receiver.started.compareAndSet(false, true)) {
            AsyncExecutor.executeOnCachedThread(receiver);
        }
        AsyncExecutor.executeOnCachedThread(sender);
    }

    public class MulticastSender implements Runnable {

        private int port = 9898;
        private MulticastSocket socket;
        private InetAddress group;

        @Override
        public synchronized void run() {

            try {
                // The finally block closes the socket and sets it to null, so each run opens a new
                // socket on port 9898 and joins the group again.
                if (null == socket || socket.isClosed()) {
                    socket = new MulticastSocket(port);
                    NetUtils.useLanInterface(socket);
                    group = InetAddress.getByName("224.0.0.1");
                    socket.joinGroup(group);
                }
                byte[] sendbuf;
                // The buffer from buildPacket must hold the 10 header bytes plus the product name.
                // read throws IndexOutOfBoundsException if the name does not fit, and the
                // IOException catch below does not handle that exception.
                sendbuf = PacketCodec.buildPacket(52, 0, 0);
                byte[] productBytes;
                //需要转换为 byte
                productBytes = Build.PRODUCT.getBytes();
                ByteArrayInputStream inputStream = new ByteArrayInputStream(Build.PRODUCT.getBytes());
                int productLength = productBytes.length;
                inputStream.read(sendbuf, 10, productLength);
                inputStream.close();
                // The total counts header and body, and is stored low byte first. For example, a
                // 12-byte product gives 22, stored as 22 at index 8 and 0 at index 9; a 300-byte
                // total stores 0x2C and 0x01.
                int packetLength = 10 + productLength;
                sendbuf[8] = Integer.valueOf(packetLength & 0xff).byteValue();
                sendbuf[9] = Integer.valueOf((packetLength >> 8) & 0xFF).byteValue();
                // Only the first packetLength bytes are sent, so any unused tail of the buffer
                // stays local.
                DatagramPacket sendPacket = new DatagramPacket(sendbuf, packetLength,
                        InetAddress.getByName("224.0.0.1"), port);
                socket.send(sendPacket);
            } catch (IOException e) {
                Log.e("client", this.getClass() + ":" + e.toString());
                e.printStackTrace();
            } finally {
                Log.w("client", "close InitGetClient socket");
                if (null != socket && !socket.isClosed()) {
                    socket.close();
                    socket = null;
                }
            }
        }
    }

    public void setDeviceFoundListener(MulticastDeviceFoundListener listener) {
        this.deviceFoundListener = listener;
    }

    public void setActivatedListener(ActivatedDeviceListener activatedListener) {
        this.activatedListener = activatedListener;
    }

    public interface MulticastDeviceFoundListener {
        void onDeviceFound(DeviceInfo deviceInfo);
    }

    public interface ActivatedDeviceListener {
        void onDeviceActivated(DeviceInfo deviceInfo);
    }

    public class MulticastReceiver implements Runnable {

        private volatile boolean running = true;
        /**
         * Set by startDiscovery before the receiver is submitted and cleared in the finally block,
         * so it stays true from submission until the loop has ended.
         */
        private final AtomicBoolean started = new AtomicBoolean();

        private MulticastSocket socket;
        private InetAddress group;
        private int port = 9899;

        @Override
        public synchronized void run() {

            //接收服务器的回复
            byte[] receiveData = new byte[1400];
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            try {
                if (null == socket || socket.isClosed()) {
                    socket = new MulticastSocket(port);
                    NetUtils.useLanInterface(socket);
                    group = InetAddress.getByName("224.0.0.2");
                    socket.joinGroup(group);
                }
                while (running) {
                    Log.d("client", "------------>client enter loop and wait receive data<----------");
                    socket.receive(receivePacket);
                    Log.i("client", "client receive from: " + receivePacket.getAddress().getHostAddress());
                    // The sender's address becomes the device IP in DeviceInfo; the port is not
                    // kept.
                    DataPacketWrapper dataPacketWrapper = new DataPacketWrapper(receivePacket.getLength(), receivePacket.getAddress().getHostAddress());
                    DataHeader dataHeader = PacketCodec.parseHeader(receivePacket.getData());
                    int load_type = dataHeader.getLoad_type();
                    int deviceId = dataHeader.getDeviceId();
                    Log.i("client", "load_type = " + load_type);
                    Log.i("client", "deviceId = " + deviceId);
                    if (load_type == 52
                            || load_type == 62) {
                        if (deviceId == 56) {
                            // The header's packet length includes the 10 header bytes. For
                            // example, a header length of 60 in a 50-byte datagram asks for 50
                            // body bytes when only 40 arrived, so it is skipped; a header length
                            // of 40 copies 30 bytes starting at index 10.
                            int contentLength = dataHeader.getPacketLength() - 10;
                            if (contentLength < 0 || contentLength > receivePacket.getLength() - 10) {
                                Log.w("client", "invalid packet length = " + dataHeader.getPacketLength());
                                continue;
                            }
                            byte[] payload = new byte[contentLength];
                            System.arraycopy(receivePacket.getData(), 10, payload, 0, contentLength);

                            // Fields are read in a fixed order: four strings, an int and a string.
                            // The reader's order must match the device's layout.
                            PacketReader reader = new PacketReader(payload);
                            String name = reader.readString();
                            String model = reader.readString();
                            String mac = reader.readString();
                            String bluetoothMac = reader.readString();
                            int version_code = reader.readInt();
                            String version_name = reader.readString();

                            Log.i("client", "deviceName = " + name);
                            Log.i("client", "mac = " + mac);
                            reader.close();
                            // The id is derived from the Bluetooth MAC, not from the IP or the
                            // name.
                            String deviceUuid = Md5Util.generateUuid("EXAMPLEVENDOR", bluetoothMac);
                            DeviceInfo deviceInfo = DeviceInfo.newBuilder().ip(dataPacketWrapper.getIp())
                                    .name(name).mac(mac).blueMac(bluetoothMac).model(model).type(deviceId)
                                    .versionCode(version_code).versionName(version_name).deviceId(deviceUuid).isActivated(true).build();
                            // Type 52 goes only to the found listener and type 62 only to the
                            // activated listener. Each listener field is read at dispatch, so a
                            // newly set listener takes effect from the next packet.
                            if (deviceFoundListener != null && load_type == 52) {
                                deviceFoundListener.onDeviceFound(deviceInfo);
                            }

                            if (activatedListener != null && load_type == 62) {
                                activatedListener.onDeviceActivated(deviceInfo);
                            }
                            Log.i("client", "deviceInfo = " + deviceInfo);
                        }
                    }
                    Log.i("client", "client receive from: " + "ParseRunnable");
                }
            } catch (SocketException e) {
                Log.e("client", this.getClass() + ":" + e.toString());
                e.printStackTrace();

            } catch (IOException e) {
                Log.e("client", this.getClass() + ":" + e.toString());
                e.printStackTrace();

            } finally {
                if (null != socket && !socket.isClosed()) {
                    socket.close();
                    socket = null;
                }
                started.set(false);
            }

        }
    }
}
