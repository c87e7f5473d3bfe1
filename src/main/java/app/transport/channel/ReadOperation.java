/*
 * The read step for runTransfer: one shared, stateless instance reads from the socket into the
 * buffer, returning -1 at end of stream.
 */
package app.transport.channel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

public class ReadOperation implements IoOperation {

    public static final ReadOperation INSTANCE = new ReadOperation();

    @Override
    public int transfer(SocketChannel channel, ByteBuffer buffer) throws IOException {
        return channel.read(buffer);
    }
}
