package app.media2;

/**
 * A short as two big-endian bytes.
 */
public final class ShortBytes {
    private ShortBytes() {
    }

    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
