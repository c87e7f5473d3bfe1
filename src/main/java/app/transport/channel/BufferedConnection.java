/*
 * Common state for connections: an optional direct read buffer, the listener that consumes it, and
 * an optional bounded queue with a pending list. The constructor flags choose which exist. open
 * follows the read buffer, set when one is allocated and cleared when released, and channels check
 * it to decide whether to create their read queues.
 */
package app.transport.channel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class  BufferedConnection implements Connection {

    public ByteBuffer buffer;
    public boolean open = true;
    public boolean running = true;
    public boolean ready = true;
    public BufferListener listener;
    public BlockingQueue queue;
    public List pending;


    public BufferedConnection(boolean needReadBuffer, int bufferSize, boolean needQueue, int queueSize) {

        if (needReadBuffer) {
            allocateBuffer(bufferSize);
        } else {
            releaseBuffer();
        }

        if (needQueue) {
            createQueue(queueSize);
        } else {
            releaseQueue();
        }
    }

    @Override
    public boolean isOpen() {
        return open;
    }


    @Override
    public void setListener(BufferListener listener) {
        this.listener = listener;
    }

    public void allocateBuffer(int size) {
        this.open = true;
        // A direct buffer is allocated and open is set true.
        buffer = ByteBuffer.allocateDirect(size);
    }

    public void releaseBuffer() {
        this.open = false;
        if (buffer != null) {
            buffer.clear();
        }
        buffer = null;
    }

    public void createQueue(int size) {
        // The queue and pending list are made together, and releaseQueue drops both.
        queue = new LinkedBlockingQueue(size);
        pending = new ArrayList();
    }

    public void releaseQueue() {
        if (queue != null) queue.clear();
        queue = null;
        if (pending != null) pending.clear();
        pending = null;
    }

    @Override
    public boolean wantsRead() {
        // True only while a read buffer exists, so stop also turns it false.
        return buffer != null;
    }

    @Override
    public void stop() {
        // Stopping drops the buffer, so read then returns at once, but open keeps its value.
        running = false;
        if (buffer != null)
            buffer = null;
    }
}
