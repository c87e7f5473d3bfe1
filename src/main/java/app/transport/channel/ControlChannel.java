/*
 * Decodes control messages from its connection's read buffer into a 64-slot queue for the
 * BaseChannel run loop, and writes encoded messages. It relies on EventCodec returning null for an
 * incomplete message, leaving those bytes for the next read.
 */
package app.transport.channel;

import app.codec.EventCodec;
import app.stream.ControlMessage;
import util.text.TextBuilder;
import util.log.Log2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;

public class ControlChannel extends BaseChannel implements Connection.BufferListener {


    public ControlChannel(Connection connection) {
        super(connection);
        type = ChannelType.Control;
        this.codec = new EventCodec();
        // The read queue exists only when the connection has a read buffer.
        if (connection.isOpen()) {
            // we only need in queue
            readQueue = new LinkedBlockingDeque<>(64);
        }
        connection.setListener(this);

    }

    @Override
    public void write(Object packet) throws IOException {

        ControlMessage evt = (ControlMessage) packet;
        ByteBuffer byteBuffer = codec.encode(evt);
        int size = byteBuffer.remaining();
        // A write shorter than the encoded size is only logged.
        int ret = connection.write(byteBuffer);
        if (ret != size) {
            Log2.logDebug("ars", "writePacketSync failed in ControlChannel: size=" + ret + ", remain=" + size);
        }
    }

    @Override
    public void onBuffer(ByteBuffer buffer) {

        ControlMessage msg;
        buffer.flip();
        while (buffer.hasRemaining()) {
            int startPos = buffer.position();
            // On null the position is reset to the message start, so the partial bytes survive
            // compact.
            msg = (ControlMessage) this.codec.decode(buffer);

            if (msg == null) {
                buffer.position(startPos);
                break;
            } else {
                // A full queue drops the message at once rather than waiting.
                if (!readQueue.offer(msg)) {
                    Log2.logDebug("ars", TextBuilder.of("read queue is full, discard this msg: ").append(msg.getType()).toString());
                }
            }
        }

        buffer.compact();
    }
}
