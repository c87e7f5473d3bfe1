package app.transport.channel;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Connection {

    int write(ByteBuffer buffer) throws IOException;

    void read() throws IOException;


    boolean isOpen();

    void setListener(BufferListener listener);

    void stop();

    /**
     * Whether the selector should watch this connection for reads: only one with a read buffer.
     */
    boolean wantsRead();

    /**
     * Called with the read buffer after read() appends new bytes.
     */
    interface BufferListener {
        void onBuffer(ByteBuffer buffer);
    }
}
