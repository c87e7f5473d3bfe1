package com.ixlalor.tv.call.api.socket;

import android.util.Log;

import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.transport.ByteArrays;
import com.ixlalor.tv.call.api.transport.PacketCodec;
import com.ixlalor.tv.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Singleton that runs a packet-reading thread and a silence watchdog over one socket. setSocket
 * and setListener must be called before start.
 */
public class SocketReceiver {
    private boolean stopped;
    private Socket socket = null;
    private EventDispatcher.ConnectionListener listener;
    private PackageReceiver packageReceiver;
    private HeartbeatReceiver heartbeatReceiver;
    private static volatile SocketReceiver instance;
    /**
     * The header is 10 bytes, and the packet length in the header includes it. A length of 30
     * means a 20-byte body.
     */
    private byte[] headerBuffer = new byte[10];

    private SocketReceiver() {
    }

    public static SocketReceiver getInstance() {
        if (instance == null) {
            synchronized (SocketReceiver.class) {
                if (instance == null) {
                    instance = new SocketReceiver();
                }
            }
        }
        return instance;
    }

    class PackageReceiver extends Thread {
        private boolean stopped = false;
        private Socket socket;

        public void setSocket(Socket socket) {
            this.socket = socket;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        public void run() {
            this.setName("DataPackageReceiver-" + this.getId());
            Log.d("zhangoo", "###start receiving");
            while (!stopped && !SocketReceiver.this.stopped) {
                try {
                    readPacket(this.socket.getInputStream());
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.debug("client", "ReceiveThread IOException = " + e.getMessage());
                }
            }
        }
    }

    /**
     * Watchdog: readPacket stores each header's load type in lastLoadType, and any nonzero value
     * restarts the count. After four 1 s sleeps with none seen (about 4 s of silence), it calls
     * onTimeout and stops both the receiver and the sender.
     */
    class HeartbeatReceiver extends Thread {
        private boolean stopped;
        private int lastLoadType = 0;

        public HeartbeatReceiver() {
        }

        public void setLoadType(int loadType) {
            lastLoadType = loadType;
        }
        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        public void run() {
            setName("ReceiverHeartBeat-" + getId());
            while (!stopped && !SocketReceiver.this.stopped) {
                int i =0;
                for(;i<4;i++){
                    if (stopped) {
                        stopped = true;
                        break;
                    }
                    if (lastLoadType != 0) {
                        lastLoadType = 0;
                        i=0;
                    }
                    Logger.debug("client", "Heart recevier");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    boolean senderStop = SocketSender.getInstance().isStopped() || SocketReceiver.this.isStopped();
                    if( !stopped && !senderStop && i ==3 && lastLoadType == 0 ){
                        SocketReceiver.this.listener.onTimeout();
                        Logger.debug("client", "Heart recevier Exception");
                        SocketReceiver.this.setStopped(true);
                        SocketSender.getInstance().setStopped(true);
                        stopped = true;
                        break;
                    }

                }
            }
        }
    }

    private void readPacket(InputStream inputStream) throws IOException {
        int length = inputStream.read(this.headerBuffer);
        while (length > 0 && length < this.headerBuffer.length) {
            int n = inputStream.read(this.headerBuffer, length, this.headerBuffer.length - length);
            // End of stream in the middle of a header drops the partial packet.
            if (n < 0) {
                return;
            }
            length += n;
        }
        if (length > 0) {
            DataHeader dataHeader = PacketCodec.parseHeader(this.headerBuffer);
            heartbeatReceiver.setLoadType(dataHeader.getLoad_type());
            Logger.debug("client", "dataHeader = " + dataHeader);
            // Header-only packets (length 10 or less) only feed the watchdog and are never
            // dispatched.
            if (dataHeader.getPacketLength() > 10) {
                int bodyLength = dataHeader.getPacketLength() - 10;
                // The body is read in chunks of at most 8192 bytes. A 20000-byte body takes reads
                // of 8192, 8192 and 3616 bytes, or more reads if any return short.
                int chunkSize = Math.min(bodyLength, 8192);
                ByteArrayOutputStream body = new ByteArrayOutputStream(chunkSize);
                byte[] chunk = new byte[chunkSize];
                int k = 0;
                while (k < bodyLength) {
                    int i = inputStream.read(chunk, 0, Math.min(chunk.length, bodyLength - k));
                    // End of stream in the middle of a body drops the partial packet.
                    if (i < 0) {
                        return;
                    }
                    body.write(chunk, 0, i);
                    k += i;
                }
                byte[] packageBody = body.toByteArray();
                Logger.debug("client", "packageBody = " + packageBody.length);
                if (packageBody != null) {
                    EventDispatcher.getInstance().dispatch(dataHeader, packageBody);
                }
            }
        } else {
            // read returns -1 at end of stream, or 0. The 500 ms pause keeps the loop from
            // spinning.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setListener(EventDispatcher.ConnectionListener listener) {
        this.listener = listener;
        EventDispatcher.getInstance().setListener(listener);
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public synchronized void start() {
        stopped = false;
        packageReceiver = new PackageReceiver();
        heartbeatReceiver = new HeartbeatReceiver();
        packageReceiver.setSocket(socket);
        packageReceiver.start();
        heartbeatReceiver.start();
    }

    /**
     * Only sets the per-thread flags, and the outer stopped flag stays as it is. A reader blocked
     * in read returns only when data arrives or the socket closes.
     */
    public synchronized void stop() {
        if (heartbeatReceiver != null) {
            heartbeatReceiver.setStopped(true);
        }
        if (packageReceiver != null) {
            packageReceiver.setStopped(true);
        }
    }


}
