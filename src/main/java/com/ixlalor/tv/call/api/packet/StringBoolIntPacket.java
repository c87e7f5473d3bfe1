package com.ixlalor.tv.call.api.packet;

import java.util.List;

/**
 * String bool int packet.
 * Framed packet for sending String, Boolean & Number.
 */

public class StringBoolIntPacket extends FramedPacket {

    private String str;
    private boolean boole;
    private int num;

    public StringBoolIntPacket(int type) {
        super(type);
    }

    /**
     * Create {@link StringBoolIntPacket}.
     *
     * @param str  String data.
     * @param boo  boolean data.
     * @param num  integer data.
     * @return {@link StringBoolIntPacket} packet.
     */
    public static StringBoolIntPacket create(String str, boolean boo, int num) {
        StringBoolIntPacket stringBoolIntPacket = new StringBoolIntPacket(53);
        stringBoolIntPacket.str = str;
        stringBoolIntPacket.boole = boo;
        stringBoolIntPacket.num = num;
        return stringBoolIntPacket;
    }

    @Override
    void writePayload(List<Object> payload) {
        // Order matters: string (2-byte length plus bytes), boolean (1 byte), int (4 bytes). "hi"
        // gives 4+1+4 = 9, so the packet is 19.
        payload.add(str);
        payload.add(boole);
        payload.add(num);
    }
}
