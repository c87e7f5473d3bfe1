package com.ixlalor.tv.call.api.packet;

/**
 * A data packet.
 */
public abstract class Packet {

    /**
     * The length of one Packet, measured in Byte.
     */
    protected int length;

    /**
     * The data of one packet.
     */
    protected byte[] data;

    /**
     * The type of one packet.
     */
    protected int type;

    /**
     * length stays 0 and data stays null until toBytes runs, so getLength is meaningful only
     * afterwards.
     */
    public Packet(int type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    /**
     * Get one packet's byte array.
     *
     * @return a byte array of one packet.
     */
    public abstract byte[] toBytes();
}
