package com.heytap.ars.model;

import java.io.ByteArrayOutputStream;

/**
 * Writes a NAL unit bit by bit (fixed-width and exp-Golomb fields) and adds the emulation
 * prevention bytes an encoder would, so parameter sets of a known size can be built.
 */
public final class NalBits {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int current;
    private int count;

    public NalBits u(int n, long value) {
        for (int i = n - 1; i >= 0; i--) {
            current = (current << 1) | (int) ((value >> i) & 1);
            if (++count == 8) {
                out.write(current);
                current = 0;
                count = 0;
            }
        }
        return this;
    }

    public NalBits ue(int value) {
        int v = value + 1;
        int bits = 32 - Integer.numberOfLeadingZeros(v);
        u(bits - 1, 0);
        return u(bits, v);
    }

    /** The unit with its start code, the stop bit added and emulation prevention applied. */
    public byte[] unit() {
        u(1, 1);
        if (count > 0) {
            u(8 - count, 0);
        }
        byte[] raw = out.toByteArray();
        ByteArrayOutputStream nal = new ByteArrayOutputStream();
        nal.write(0);
        nal.write(0);
        nal.write(0);
        nal.write(1);
        int zeros = 0;
        for (byte b : raw) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                nal.write(3);
                zeros = 0;
            }
            nal.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return nal.toByteArray();
    }
}
