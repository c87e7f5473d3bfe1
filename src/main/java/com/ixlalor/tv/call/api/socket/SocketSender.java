package com.ixlalor.tv.call.api.socket;

import com.ixlalor.tv.call.api.bean.DataPackage;
import com.ixlalor.tv.call.api.transport.PacketCodec;
import com.ixlalor.tv.util.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Singleton in which one thread writes queued packets to the socket in order and another thread
 * queues heartbeats. setSocket must be called before start.
 */
public class SocketSender {
    private boolean stopped = false;
    private PackageSender sendThread;
    private Queue<DataPackage> packetQueue;
    private Socket socket = null;
    private static volatile SocketSender instance;
    private HeartbeatSender heartbeatSender;

    private SocketSender() {
        packetQueue = new LinkedBlockingQueue<>();
    }

    public static SocketSender getInstance() {
        if (instance == null) {
            synchronized (SocketSender.class) {
                if (instance == null) {
                    instance = new SocketSender();
                }
            }
        }
        return instance;
    }

    class PackageSender extends Thread {
        private boolean stopped = false;
        private Socket socket;

        public void setSocket(Socket socket) {
            this.socket = socket;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        public void run() {
            Logger.debug("client", "SendThread writeDataPackage = " + SocketSender.this.stopped);
            this.setName("DataPackageSender-" + this.getId());

            while (!stopped && !SocketSender.this.stopped) {
                try {
                    writePacket(this.socket.getOutputStream());
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.debug("client", "SendThread IOException = " + e.getMessage());
                }
            }

        }
    }

    /**
     * The size check and the poll take the lock separately, so stop can clear the queue in
     * between. In that case poll returns null and nothing is written.
     */
    private void writePacket(OutputStream out) throws IOException {
        int size = 0;
        synchronized (packetQueue) {
            size = packetQueue.size();
        }
        Logger.debug("ContentValues", "size = " + size);
        if (size == 0) {
            synchronized (packetQueue) {
                try {
                    // Waits until enqueue, the heartbeat thread, setStopped or stop calls
                    // notifyAll. The caller's loop then rechecks the stop flags.
                    if (packetQueue.isEmpty()) {
                        packetQueue.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (size > 0) {
                DataPackage dp = null;
                synchronized (packetQueue) {
                    dp = packetQueue.poll();
                }
                if (dp != null) {
                    Logger.debug("client", "send datapackage = " + dp.getLen());
                    out.write(dp.getData(), 0, dp.getLen());
                    out.flush();
                }
            }
        }

    }

    class HeartbeatSender extends Thread {
        private boolean stopped;

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        public void run() {
            Logger.debug("client", "DataPackageSender add HeartBeatpackage " + stopped + SocketSender.this.stopped);
            setName("SenderHeartBeat-" + getId());
            while (!stopped && !SocketSender.this.stopped) {
                for (int i = 0; i < 4; i++) {
                    // A heartbeat with load type 59 is queued only at the start of each 4 × 1000
                    // ms cycle, and only if the queue is empty, so regular traffic takes its
                    // place.
                    if (i == 0 && packetQueue.size() == 0) {
                        synchronized (packetQueue) {
                            byte[] heartBeat = PacketCodec.buildPacket(59, 0, 0);
                            heartBeat[8] = 10;
                            heartBeat[9] = 0;
                            DataPackage dp = new DataPackage(10, heartBeat);
                            packetQueue.add(dp);
                            packetQueue.notifyAll();
                            Logger.debug("client", "send heart");
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    public Boolean isStopped() {
        return stopped;
    }

    public void enqueue(DataPackage dp) {
        synchronized (packetQueue) {
            packetQueue.add(dp);
            packetQueue.notifyAll();
        }
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public void setStopped(Boolean stopped) {
        this.stopped = stopped;
        // Wakes a writer waiting on an empty queue so it sees the flag instead of waiting for the
        // next packet.
        synchronized (packetQueue) {
            packetQueue.notifyAll();
        }
    }

    public synchronized void start() {
        stopped = false;
        sendThread = new PackageSender();
        sendThread.setSocket(socket);
        sendThread.start();
        heartbeatSender = new HeartbeatSender();
        heartbeatSender.start();
    }

    public synchronized void stop() {
        if (sendThread != null) {
            sendThread.setStopped(true);
        }
        if (heartbeatSender != null) {
            heartbeatSender.setStopped(true);
        }
        // Unsent packets are discarded on stop.
        if (packetQueue != null) {
            synchronized (packetQueue) {
                packetQueue.clear();
            }
        }
        synchronized (packetQueue) {
            packetQueue.notifyAll();
        }
    }


}
