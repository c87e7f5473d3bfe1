package app.codec;

import app.stream.Packet;
import app.stream.VideoPacket2;

import java.nio.ByteBuffer;

/**
 * Audio packets of the old stack: [int length][media type][frame type][long timestamp][int flags]
 * [data]. decode gets the buffer narrowed to one packet after its length prefix.
 */
public class MessageCodec implements Codec {

    @Override
    public Object decode(ByteBuffer buffer) {
        Packet.MediaType mediaType = Packet.MediaType.fromCode(buffer.get());
        byte code = buffer.get();
        VideoPacket2.VideoFrameType type = VideoPacket2.VideoFrameType.FRAME;
        for (VideoPacket2.VideoFrameType t : VideoPacket2.VideoFrameType.values()) {
            if (t.getCode() == code) {
                type = t;
            }
        }
        long timestamp = buffer.getLong();
        int flags = buffer.getInt();
        ByteBuffer data = ByteBuffer.allocate(buffer.remaining());
        data.put(buffer);
        data.flip();
        return new VideoPacket2(mediaType, type, timestamp, flags, data);
    }

    @Override
    public ByteBuffer encode(Object value) {
        VideoPacket2 packet = (VideoPacket2) value;
        ByteBuffer data = packet.getData().duplicate();
        int length = 14 + data.remaining();
        ByteBuffer out = ByteBuffer.allocate(4 + length);
        out.putInt(length);
        out.put(packet.mediaType == null ? Packet.MediaType.AUDIO.code : packet.mediaType.code);
        out.put(packet.getType().getCode());
        out.putLong(packet.getTimestamp());
        out.putInt(packet.getFlags());
        out.put(data);
        out.flip();
        return out;
    }
}
