/*
 * Base for audio and video packets, sharing a type tag whose one-byte codes are 0 for audio and 1
 * for video.
 */
package com.heytap.ars.model;

public class MediaPacket {
    public enum Type {
        VIDEO((byte) 1),
        AUDIO((byte) 0),
        ;

        public byte type;

        Type(byte type) {
            this.type = type;
        }

        public byte getType() {
            return this.type;
        }

        /**
         * Any other byte returns null.
         */
        public static Type getType(byte type) {
            for (Type value : Type.values()) {
                if (value.getType() == type) {
                    return value;
                }
            }
            return null;
        }
    }

    public Type type;
}
