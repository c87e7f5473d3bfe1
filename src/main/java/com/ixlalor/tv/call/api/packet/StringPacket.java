package com.ixlalor.tv.call.api.packet;

import java.util.List;

/**
 * String packet.
 * Framed packet for send String over.
 */

public class StringPacket extends FramedPacket {

    /**
     * The String sent over in this packet.
     */
    String str;

    public StringPacket(int type) {
        super(type);
    }

    /**
     * Create a StringPacket.
     *
     * @param str the String sent over.
     * @return String packet
     */
    public static StringPacket create(String str) {
        // Always type 60. "abc" becomes a 2-byte length plus 3 bytes, so the packet is 15. A null
        // str adds nothing.
        StringPacket textPacket = new StringPacket(60);
        textPacket.str = str;
        return textPacket;
    }

    @Override
    void writePayload(List<Object> payload) {
        payload.add(str);
    }
}
