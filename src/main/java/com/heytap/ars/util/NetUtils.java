/*
 * Small network helpers: formatting a socket address as host:port, converting between dotted IPv4
 * strings and four-byte arrays, and building hex request tokens. Each token joins a random UUID
 * fixed for the process, the current time in milliseconds and a static counter that advances on
 * every call.
 */
package com.heytap.ars.util;

import android.annotation.SuppressLint;

import app.media2.ShortBytes;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.UUID;

public class NetUtils {
    /**
     * As a short it wraps from 32767 to -32768 after overflow.
     */
    public static short sequence = 0;
    public static String uuid = UUID.randomUUID().toString();

    public static String formatAddress(InetSocketAddress address) {
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    @SuppressLint("DefaultLocale")
    public static String ipToString(byte[] address) {
        if (address[0] == 0 && address[1] == 0 && address[2] == 0 && address[3] == 0) {
            return "";
        }
            // & 255 turns each signed byte into 0 to 255, so byte -64 prints as 192.
            return String.format("%d.%d.%d.%d", address[0] & 255, 255 & address[1],
                    255 & address[2], address[3] & 255);
    }

    public static String generateHexToken() {
        byte[] uuidBytes = uuid.getBytes();
        byte[] timestamp = ByteBuffer.allocate(8).putLong(0, System.currentTimeMillis()).array();
        byte[] sequenceBytes = ShortBytes.toBytes(sequence++);

        // The layout is the UUID text bytes (36 for a standard UUID string), the 8-byte big-endian
        // millisecond time, then the sequence bytes; each byte becomes two uppercase hex digits.
        byte[] requestId = new byte[uuidBytes.length + timestamp.length + sequenceBytes.length];
        System.arraycopy(uuidBytes, 0, requestId, 0, uuidBytes.length);
        System.arraycopy(timestamp, 0, requestId, uuidBytes.length, timestamp.length);
        System.arraycopy(sequenceBytes, 0, requestId, uuidBytes.length + timestamp.length, sequenceBytes.length);
        char[] hexChars = "0123456789ABCDEF".toCharArray();
        char[] chars = new char[requestId.length * 2];
        for (int i = 0; i < requestId.length; i++) {
            int temp = requestId[i] & 0xFF;
            int v2 = i * 2;
            chars[v2] = hexChars[temp >>> 4];
            chars[v2 + 1] = hexChars[temp & 0x0F];
        }

        return new String(chars);
    }

    public static byte[] parseIp(String localAddress) {
        byte[] buf = new byte[4];
        if (localAddress != null && !localAddress.equals("")) {
            String[] localAddressArray = localAddress.split("\\.");
            if (localAddressArray != null && localAddressArray.length >= 4) {
                for (int i = 0; i < 4; i++) {
                    // Fewer than four parts leave the result all zeros, and extra parts are
                    // ignored. A non-numeric part throws NumberFormatException. Only the low 8
                    // bits are kept, so 300 becomes 44.
                    buf[i] = (byte) (Integer.valueOf(localAddressArray[i]) & 255);
                }
            }
        }
        return buf;
    }
}
