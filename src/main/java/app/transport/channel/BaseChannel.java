/*
 * Shared state and delivery loop for every channel type. A subclass sets type, codec and
 * readQueue, fills the queue from its connection, and run then takes packets and passes each to
 * readListener. run keeps going until stop clears running or the connection reports closed.
 */
package app.transport.channel;

import android.os.Process;

import app.codec.Codec;
import util.log.Log2;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.TimeUnit;

public abstract class BaseChannel implements Channel {

    /**
     * volatile so a stop called from another thread is seen by the loop in run.
     */
    public volatile boolean running = true;
    public ChannelType type;
    public BlockingDeque readQueue;
    public Lifecycle2 readListener;
    public Connection connection;
    public InetSocketAddress remoteAddress;
    public Codec codec;
    public final static String TAG = "a";


    public BaseChannel(Connection connection) {
        this.connection = connection;
    }

    @Override
    public Connection getConnection() {
        return connection;
    }

    @Override
    public void setRemoteAddress(InetSocketAddress remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    @Override
    public void setReadListener(Lifecycle2 callback) {
        this.readListener = callback;
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    @Override
    public ChannelType getType() {
        return type;
    }

    @Override
    public void onAddressChanged(InetSocketAddress oldAddress) {

    }

    @Override
    public void run() {

        if (getType() == ChannelType.Audio) {
            // Audio channels raise the calling thread to Android's urgent-audio priority before
            // looping.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        }

        Object packet;
        while (running && connection.isOpen()) {
            try {
                // take from queue, waiting at most 300 ms
                packet = readQueue.poll(300L, TimeUnit.MILLISECONDS);

                // Checked again after the wait so a packet taken after stop is not delivered.
                if (!running) break;
                if (packet != null) {
                    if (readListener != null) {
                        readListener.onRead(packet);
                    } else {
                        Log2.logDebug(TAG, "readAsyncListener has not been registered yet");
                    }
                }
            } catch (InterruptedException | NullPointerException e) {
                // Interrupts and null pointers are only printed; the loop keeps running.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop() {
        // The connection is stopped before running is cleared, so the run loop ends by either
        // condition.
        connection.stop();
        running = false;
    }

}
