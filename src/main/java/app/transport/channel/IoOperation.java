/*
 * Moves bytes between a socket and a buffer through a selector, with the read or write step
 * supplied by an IoOperation. runTransfer adds the wanted op to the key's interest set, transfers
 * whenever the key reports that op ready, and otherwise selects until a deadline. The old interest
 * ops are put back afterwards, even on error.
 */
package app.transport.channel;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public interface IoOperation {

    /**
     * Returns the bytes moved, or a negative value at end of stream.
     */
    int transfer(SocketChannel channel, ByteBuffer buffer) throws IOException;

    class Helper {

        public static int runTransfer(int ops, ByteBuffer byteBuffer,
                               SelectionKey selectionKey,
                               IoOperation transfer,
                               boolean needFilled, long timeout,
                               boolean blocking)
                throws IOException {

            final long start = System.currentTimeMillis(); // start time
            // One deadline, start plus timeout, bounds the whole call.
            final long end = start + timeout;  // time end
            final SocketChannel socketChannel = (SocketChannel) selectionKey.channel();
            // The loop ends once position reaches the limit; for a read buffer in write mode that
            // is its capacity.
            int targetSize = byteBuffer.limit();
            int readyOps = 0;
            int ret = 0;
            int totalBytesProcessed = 0;
            int oldInterestOps = selectionKey.interestOps();
            // The op is added only for this call, so the selector reports it only while a transfer
            // is running.
            selectionKey.interestOps(oldInterestOps | ops);
            try {
                while (byteBuffer.position() < targetSize) {
                    // In blocking mode, passing the deadline throws a timeout.
                    if (blocking && System.currentTimeMillis() > end) {
                        throw new SocketTimeoutException();
                    }
                    // readyOps reflects the last selection; a transfer returning zero loops back
                    // here to retry.
                    if ((selectionKey.readyOps() & ops) != 0) {
                        // Socket channel has some readiness for this operation
                        ret = transfer.transfer(socketChannel, byteBuffer);
                        if (ret < 0) {
                            // EOF 不继续循环
                            throw new EOFException();
                        } else if (ret > 0) {
                            totalBytesProcessed += ret;
                            // When the buffer need not be filled, the first nonzero transfer ends
                            // the call.
                            if (!needFilled)
                                break;
                        }
                    } else {
                        // Wait for next selection
                        long timeToSelect = end - System.currentTimeMillis();
                        // Remaining time above zero waits in select; zero or less only polls with
                        // selectNow.
                        if (timeToSelect > 0) {
                            readyOps = selectionKey.selector().select(timeToSelect);
                        } else if (timeToSelect == 0) {
                            readyOps = selectionKey.selector().selectNow();
                        } else {
                            readyOps = selectionKey.selector().selectNow();
                            // In non-blocking mode an expired deadline with nothing ready returns
                            // the count so far.
                            if (!blocking && readyOps == 0) {
                                break;
                            }
                        }
                        // In blocking mode a select that reports nothing ready throws a timeout
                        // even if time remains.
                        if (blocking && readyOps == 0) {
                            throw new SocketTimeoutException();
                        }
                    }
                }
            } finally {
                // The key may be cancelled by a close meanwhile, and restoring ops on it would
                // throw.
                if (selectionKey.isValid()) {
                    selectionKey.interestOps(oldInterestOps); // restore ops in selector
                }
            }

            return totalBytesProcessed;
        }
    }
}
