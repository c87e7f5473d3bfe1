package com.ixlalor.tv.call.api.packet;

import java.util.List;

/**
 * Int packet.
 * Framed packet for sending one int over.
 */
public class IntPacket extends FramedPacket {

    private int integer;

    public IntPacket(int type) {
        super(type);
    }

    /**
     * Create {@link IntPacket}.
     *
     * @param integer  the integer to send over.
     * @return a {@link IntPacket}.
     */
    public static IntPacket create(int integer) {
        // Always type 80. The payload is one big-endian 4-byte int, so the packet is always 14
        // bytes.
        IntPacket intPacket = new IntPacket(80);
        intPacket.integer = integer;
        return intPacket;
    }

    @Override
    void writePayload(List<Object> payload) {
        payload.add(integer);
    }
}
