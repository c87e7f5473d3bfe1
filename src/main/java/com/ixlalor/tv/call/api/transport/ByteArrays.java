/*
 * Two byte-array helpers: concat joins two arrays into a new one and returns null if either is
 * null. copyRange copies length bytes starting at from and returns null when length is -1.
 */
package com.ixlalor.tv.call.api.transport;

public class ByteArrays {

    public static byte[] concat(byte[] a, byte[] b) {
        if (a == null || b == null) {
            return null;
        }
        byte[] c = new byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    public static byte[] copyRange(byte[] src, int from, int length) {
        if (length == -1) {
            return null;
        }
        byte[] dest = new byte[length];
        System.arraycopy(src, from, dest, 0, length);
        return dest;
    }
}
