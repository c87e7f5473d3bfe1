package com.ixlalor.tv.call.api.packet;

import java.util.List;

/**
 * Empty packet
 */
public class EmptyPacket extends FramedPacket {

    public EmptyPacket(int type) {
        super(type);
    }

    /**
     * Create {@link EmptyPacket}.
     *
     * @param type type of the packet.
     * @return a {@link EmptyPacket}.
     */
    public static EmptyPacket create(int type) {
        // The caller picks the type. With no payload the packet is exactly the 10-byte header.
        return new EmptyPacket(type);
    }

    @Override
    void writePayload(List<Object> payload) {
        // nothing to write.
    }
}
