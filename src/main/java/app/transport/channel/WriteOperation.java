/*
 * The write step for runTransfer: one shared, stateless instance writes the buffer's remaining
 * bytes to the socket, returning the count written.
 */
package app.transport.channel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class WriteOperation implements IoOperation {

    public static final WriteOperation INSTANCE = new WriteOperation();

    @Override
    public int transfer(SocketChannel channel, ByteBuffer buffer) throws IOException {
        return channel.write(buffer);
    }
}
