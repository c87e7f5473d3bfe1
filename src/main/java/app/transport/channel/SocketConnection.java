/*
 * A non-blocking socket connection with its own selector. The socket is registered with no
 * interest ops, and read and write each call runTransfer, which enables OP_READ or OP_WRITE only
 * while it runs. write sends the whole buffer within 8 seconds; read takes what is available into
 * the inherited buffer and passes it to the listener. ready chooses whether a timeout throws or
 * returns.
 */
package app.transport.channel;

import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

import util.log.Log2;

public class SocketConnection extends BufferedConnection {

    public SocketChannel channel;
    public SelectionKey selectionKey;

    public SocketConnection(SocketChannel channel,
                            boolean needReadBuffer, int audioBufferSize,
                            boolean needQueue, int maxAudioQueueSize)
            throws IOException {

        super(needReadBuffer, audioBufferSize, needQueue, maxAudioQueueSize);
        this.channel = channel;

        Selector selector = null;
        // Send buffer 64 KiB, receive buffer 256 KiB.
        this.channel.setOption(StandardSocketOptions.SO_SNDBUF, 64 * 1024);
        this.channel.setOption(StandardSocketOptions.SO_RCVBUF, 256 * 1024);
        try {
            selector = Selector.open();
            this.channel.configureBlocking(false);
            // Registered with no interest ops; runTransfer adds them per call.
            selectionKey = this.channel.register(selector, 0);
        } catch (Throwable t) {
            // On any failure the selector and channel are closed before rethrowing.
            if (selector != null)
                selector.close();
            this.channel.close();
            throw t;
        }
    }

    /**
     * writes the buffer's data to the peer
     *
     * @throws IOException
     */
    @Override
    public int write(ByteBuffer buffer) throws IOException {
        // Returns -1 once stopped.
        if (!running) return -1;
        return IoOperation.Helper.runTransfer(SelectionKey.OP_WRITE, buffer, selectionKey,
                WriteOperation.INSTANCE, true, 8000L, ready);
    }


    /**
     * reading data from peer to buffer
     *
     * @throws IOException
     */
    @Override
    public void read() throws IOException {

        if (!running) return;
        ByteBuffer buffer = this.buffer;
        // No read buffer means there is nothing to read into.
        if (buffer == null) return;
        int ret = IoOperation.Helper.runTransfer(SelectionKey.OP_READ, buffer,
                selectionKey,
                ReadOperation.INSTANCE, false, 8000L, ready);

        if (ret > 0) {
            // read something
            if (listener != null) {
                long start = System.currentTimeMillis();
                // The listener runs on the reading thread, and any call over 10 ms is logged.
                listener.onBuffer(buffer);
                long timeCost = System.currentTimeMillis() - start;
                if (timeCost > 10) {
                    Log2.logDebug("ars", "ReadAsync cost too much: " + timeCost);
                }
            } else {
                Log2.logDebug("ars", "must have a callback to consume");
            }
        }
    }


    @Override
    public void stop() {
        // super clears running and the buffer first; then the socket and selector are closed, and
        // close errors are only printed.
        super.stop();

        try {
            this.channel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            this.selectionKey.selector().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
