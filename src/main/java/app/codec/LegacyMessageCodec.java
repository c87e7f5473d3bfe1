package app.codec;

import app.stream.Packet;
import app.stream.ProtocolPacket;

import java.nio.ByteBuffer;

/**
 * Video packets of the old stack: [int length][media type][protocol type][long timestamp]
 * [int flags][data]. decode gets the buffer narrowed to one packet after its length prefix.
 */
public class LegacyMessageCodec implements Codec {

    @Override
    public Object decode(ByteBuffer buffer) {
        Packet.MediaType mediaType = Packet.MediaType.fromCode(buffer.get());
        byte code = buffer.get();
        ProtocolPacket.ProtocolType type = ProtocolPacket.ProtocolType.FRAME;
        for (ProtocolPacket.ProtocolType t : ProtocolPacket.ProtocolType.values()) {
            if (t.code == code) {
                type = t;
            }
        }
        long timestamp = buffer.getLong();
        int flags = buffer.getInt();
        ByteBuffer data = ByteBuffer.allocate(buffer.remaining());
        data.put(buffer);
        data.flip();
        return new ProtocolPacket(mediaType, type, timestamp, flags, data);
    }

    @Override
    public ByteBuffer encode(Object value) {
        ProtocolPacket packet = (ProtocolPacket) value;
        ByteBuffer data = packet.getData() == null ? ByteBuffer.allocate(0) : packet.getData().duplicate();
        int length = 14 + data.remaining();
        ByteBuffer out = ByteBuffer.allocate(4 + length);
        out.putInt(length);
        out.put(packet.mediaType == null ? Packet.MediaType.VIDEO.code : packet.mediaType.code);
        out.put(packet.getType().code);
        out.putLong(packet.getTimestamp());
        out.putInt(packet.getFlags());
        out.put(data);
        out.flip();
        return out;
    }
}
