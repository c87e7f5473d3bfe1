/*
 * Splits length-prefixed audio packets out of a connection's read buffer, queues them for the
 * BaseChannel run loop, and encodes outgoing packets straight to the connection. The connection
 * calls onBuffer after each read. onBuffer reads a 4-byte size, decodes that many bytes with a
 * MessageCodec and records the packet with SessionMonitor. FRAME packets are dropped when the
 * queue is full, while other types wait up to a second for space, and a CONFIG packet first
 * empties the queue. Bytes not yet forming a whole packet stay in the buffer for the next call.
 */
package app.transport.channel;

import app.codec.MessageCodec;
import app.stream.VideoPacket2;
import app.stream.VideoPacket2.VideoFrameType;
import util.text.TextBuilder;
import app.net.monitor.SessionMonitor;
import util.log.Log2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class AudioChannel extends BaseChannel implements Connection.BufferListener {

    public AudioChannel(Connection connection) {
        super(connection);
        type = ChannelType.Audio;

        // The 24-slot read queue and the monitor session exist only when the connection was built
        // with a read buffer; otherwise readQueue stays null.
        if (connection.isOpen()) {
            // we only need in queue
            readQueue = new LinkedBlockingDeque<>(24);
            SessionMonitor.startSession(toString());
        }
        // Registering here is what makes the connection pass each filled read buffer to onBuffer.
        connection.setListener(this);

        codec = new MessageCodec();
    }

    @Override
    public void write(Object packet) throws IOException {

        // Any packet that is not a VideoPacket2 fails this cast with a ClassCastException.
        writePacket((VideoPacket2) packet);
    }

    @Override
    public void onBuffer(ByteBuffer buffer) {

        VideoPacket2 packet;
        // The connection fills the buffer in write mode; flip makes bytes 0 up to the last written
        // byte readable, and compact at the end switches back.
        buffer.flip();
        while (buffer.hasRemaining()) {

            // Fewer than 4 bytes cannot hold a size header, so they are left for compact to keep.
            if (buffer.remaining() < 4) {
                // packet dis not pack up, give up this cycle loop
                break;
            }

            int bytePos = buffer.position();
            // get packet size
            int size = buffer.getInt();
            // A negative size cannot be trusted for framing, so every buffered byte is skipped and
            // compact then discards it.
            if (size < 0) {
                // malformed packet size, discard the buffered data
                Log2.logDebug("a.b.a.f.d", TextBuilder.of("invalid packet size: ").append(size).toString());
                buffer.position(buffer.limit());
                break;
            }
            // For example, a header of 100 followed by only 60 bytes rewinds to the header, so the
            // whole packet is read again once more data has arrived.
            if (buffer.remaining() < size) {
                // packet dis not pack up, give up this cycle loop
                buffer.position(bytePos);
                break;
            }

            int end = buffer.position() + size;
            // save the limit and narrow it to this packet
            int oldLimit = buffer.limit();
            // Narrowing the limit stops the codec reading into the next packet; a header at 0 with
            // size 100 gives position 4 and end 104.
            buffer.limit(end);
            // read a packet
            if (buffer.remaining() != size) {
                Log2.logDebug("a.b.a.f.d", TextBuilder.of("remaining is not equal to packetSize").append(buffer.remaining()).append(", ").append(size).toString());
            }

            packet = (VideoPacket2) this.codec.decode(buffer);

            // The recorded length adds the 4 header bytes to the payload size.
            SessionMonitor.recordPacket(toString(), size + 4, packet.getFlags());

            // restore the limit
            buffer.limit(oldLimit);
            // Without a read listener nothing is delivered, so only a CONFIG packet is kept, as
            // the start of a fresh queue.
            if (readListener != null) {
                // consume packet
                if (packet.getType() == VideoFrameType.FRAME) {

                    // we don't care about not key frame too much
                    if (!readQueue.offer(packet)) {
                        Log2.logDebug("a.b.a.f.d", TextBuilder.of("read queue is full, drop this packet: ").append(packet.getType())
                                .append(", frame id=")
                                .append(packet.getFlags())
                                .append(", queue size=")
                                .append(readQueue.size())
                                .append(", remain=")
                                .append(readQueue.remainingCapacity()).toString());
                    }
                } else {
                    // A CONFIG packet drops everything queued before it, so later frames follow
                    // the new configuration.
                    if (packet.getType() == VideoFrameType.CONFIG) {
                        readQueue.clear();
                        Log2.logInfo("a.b.a.f.d", "clear queue");
                    }

                    try {

                        // key packets wait up to a second for queue space
                        if (!readQueue.offer(packet, 1000L, TimeUnit.MILLISECONDS)) {
                            Log2.logDebug("a.b.a.f.d", "read queue is full, drop this key packet: " + packet.getType()
                                    + ", frame id=" + packet.getFlags()
                                    + ", queue size=" + readQueue.size()
                                    + ", remain=" + readQueue.remainingCapacity());
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // The interrupt flag is restored so the calling thread still sees it; this
                        // packet may be lost and the loop moves on.
                        Thread.currentThread().interrupt();
                    }
                }

            } else {
                // discard all packet until receive a new csc
                if (packet.getType() == VideoFrameType.CONFIG) {
                    readQueue.clear();

                    try {
                        // key packets wait up to a second for queue space
                        if (!readQueue.offer(packet, 1000L, TimeUnit.MILLISECONDS)) {
                            Log2.logDebug("a.b.a.f.d", "read queue is full, drop this key packet: " + packet.getType()
                                    + ", frame id=" + packet.getFlags()
                                    + ", queue size=" + readQueue.size()
                                    + ", remain=" + readQueue.remainingCapacity());
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }

                } else {
                    Log2.logDebug("a.b.a.f.d", "readAsyncListener has not been registered yet");
                }
            }

        }


        // Leftover partial bytes move to the front and the buffer returns to write mode for the
        // next read.
        buffer.compact();
    }


    /**
     * Encodes one packet and writes it through the connection; a write shorter than the encoded
     * size is only logged.
     */
    public void writePacket(VideoPacket2 packet) throws IOException {

        ByteBuffer byteBuffer = codec.encode(packet);
        int size = byteBuffer.remaining();
        int ret = connection.write(byteBuffer);
        if (ret != size) {
            Log2.logDebug("d", "writePacketSync failed in AudioPacket: size=" + ret + ", remain=" + size);
        }
    }

}
