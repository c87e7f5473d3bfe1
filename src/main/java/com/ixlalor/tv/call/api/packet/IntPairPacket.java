package com.ixlalor.tv.call.api.packet;

import java.util.List;

/**
 * Int pairs packet.
 * Framed packet for sending two ints over.
 */

public class IntPairPacket extends FramedPacket {

    public int firstValue;
    public int secondValue;

    public IntPairPacket(int type) {
        super(type);
    }

    /**
     * Create {@link IntPairPacket}.
     *
     * @param firstValue  the first value.
     * @param secondValue the second value.
     * @return a {@link IntPairPacket}.
     */
    public static IntPairPacket create(int firstValue, int secondValue) {
        // Always type 51. The payload is two big-endian 4-byte ints, first then second: 8 bytes,
        // so the packet is 18.
        IntPairPacket intPairPacket = new IntPairPacket(51);
        intPairPacket.secondValue = secondValue;
        intPairPacket.firstValue = firstValue;
        return intPairPacket;
    }

    @Override
    void writePayload(List<Object> payload) {
        payload.add(firstValue);
        payload.add(secondValue);
    }
}
