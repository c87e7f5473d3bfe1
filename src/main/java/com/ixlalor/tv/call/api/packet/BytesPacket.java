package com.ixlalor.tv.call.api.packet;

import java.util.List;

/**
 * Bytes packet. Framed packet for sending bytes.
 */

public class BytesPacket extends FramedPacket {
    private byte[] bytes;
    private int code;

    public BytesPacket(int type) {
        super(type);
    }

    /**
     * Create {@link BytesPacket}.
     *
     * @param code code.
     * @param bytes byte data.
     * @return {@link BytesPacket} packet.
     */
    public static BytesPacket create(int code, byte[] bytes) {
        BytesPacket bytesPacket = new BytesPacket(65);
        bytesPacket.bytes = bytes;
        bytesPacket.code = code;
        return bytesPacket;
    }

    @Override
    void writePayload(List<Object> payload) {
        // The 4-byte code precedes the unprefixed bytes, so a reader takes the byte count as
        // packet size minus 14. Three bytes give 17.
        payload.add(code);
        payload.add(bytes);
    }
}
