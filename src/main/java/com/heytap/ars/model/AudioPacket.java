/*
 * Holds one encoded audio packet as a flag, a timestamp, a declared size and a payload buffer; the
 * four-argument constructor tags it as AUDIO. copyPayload hands out a separate heap copy of the
 * payload's unread bytes.
 */
package com.heytap.ars.model;

import java.nio.ByteBuffer;

public class AudioPacket extends MediaPacket {
    public Flag flag;
    public long timestamp;
    public ByteBuffer data;
    public int size;

    public enum Flag {
        FRAME((byte) 0),
        KEY_FRAME((byte) 1),
        CONFIG((byte) 2),
        END((byte) 4),
        ;

        public byte type;

        Flag(byte type) {
            this.type = type;
        }

        public byte getFlag() {
            return this.type;
        }

        /**
         * Linear search over the four flags; any other byte, such as 3, returns null, so callers
         * must check.
         */
        public static Flag getFlag(byte flag) {
            for (Flag value : Flag.values()) {
                if (value.getFlag() == flag) {
                    return value;
                }
            }
            return null;
        }
    }

    public static class PacketData {
        public ByteBuffer data;
    }

    public AudioPacket(Type type, Flag flag, long timestamp, int size, ByteBuffer data) {
        this.type = type;
        this.flag = flag;
        this.timestamp = timestamp;
        this.size = size;
        this.data = data;
    }

    public AudioPacket(Flag flag, long timestamp, int size, ByteBuffer data) {
        this(Type.AUDIO, flag, timestamp, size, data);
    }

    public ByteBuffer getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Flag getFlag() {
        return flag;
    }


    public PacketData copyPayload() {
        PacketData packetData = new PacketData();
        // The copy is sized by remaining rather than by size, and put moves data's position to its
        // limit, so a second call copies nothing unless data is rewound.
        packetData.data = ByteBuffer.allocate(data.remaining());
        packetData.data.put(data);
        // flip makes the copy readable from offset zero up to the bytes written.
        packetData.data.flip();
        return packetData;
    }

    public AudioPacket() {
    }

    public void setSize(int size) {
        this.size = size;
    }
}
