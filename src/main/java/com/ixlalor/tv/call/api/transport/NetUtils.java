/*
 * Network and byte helpers for the transport layer. They resolve this phone's IPv4 address or the
 * configured override, choose a multicast interface, and convert between hex strings, dotted IPv4
 * strings, byte arrays and little-endian ints. ipToInt and intToIp put the first octet in the
 * lowest byte, so replaceTopByte, which sets the top byte, changes the last octet of an address
 * int.
 */
package com.ixlalor.tv.call.api.transport;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetUtils {

    /**
     * Setting (a system property) naming this phone's LAN address. When set, the subnet scan, the
     * discovery broadcast address and the multicast interface are taken from it instead of from
     * the network interfaces (tests point it at 127.0.0.x).
     */
    public static final String LAN_IP_PROPERTY = "tv.lan.ip";

    public static String getConfiguredLanIp() {
        String configured = System.getProperty(LAN_IP_PROPERTY);
        return configured == null || configured.isEmpty() ? null : configured;
    }

    /**
     * Without the override the socket keeps its default interface.
     */
    public static void useLanInterface(MulticastSocket socket) throws IOException {
        String configured = getConfiguredLanIp();
        if (configured != null) {
            socket.setNetworkInterface(NetworkInterface.getByInetAddress(InetAddress.getByName(configured)));
        }
    }

    //byte to Int. input must be 4 bytes array.
    public static int bytesToInt(byte array[]) {
        // array[0] is the lowest byte, and masking after each shift discards sign extension, so
        // {1, 2, 3, 4} gives 0x04030201.
        return ((array[0] & 0xFF) | ((array[1] << 8) & 0xFF00) | ((array[2] << 16) & 0xFF0000) | ((array[3] << 24) & 0xFF000000));
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, or an empty
     * string when none is found or enumeration fails.
     */
    public static String getLocalIpAddress() {
        if (getConfiguredLanIp() != null) {
            return getConfiguredLanIp();
        }
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkinterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkinterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    public static byte hexToByte(String hex) {
        return (byte) Integer.parseInt(hex, 16);
    }

    /**
     * An odd-length string gets a leading zero, so "ABC" is read as "0ABC" and gives {0x0A, 0xBC};
     * an empty string gives an empty array. Non-hex characters make parseInt throw
     * NumberFormatException.
     */
    public static byte[] hexStringToBytes(String hexString) {
        int length = hexString.length();
        byte[] bytes;
        if (length % 2 == 1) {
            length++;
            bytes = new byte[length / 2];
            hexString = "0" + hexString;
        } else {
            bytes = new byte[length / 2];
        }
        int j = 0;
        for (int i = 0; i < length; i += 2) {
            bytes[j] = hexToByte(hexString.substring(i, i + 2));
            ++j;
        }
        return bytes;
    }

    public static byte[] ipToBytes(String ipString) {
        byte[] bytes = null;
        try {
            InetAddress ip = InetAddress.getByName(ipString);
            bytes = ip.getAddress();
        } catch (Exception e) {
            // Any resolution failure is rethrown as IllegalArgumentException naming the input.
            throw new IllegalArgumentException(ipString + " is invalid IP");
        }
        return bytes;
    }

    public static int ipToInt(String ipString) {
        try {
            return bytesToInt(ipToBytes(ipString));
        } catch (Exception e) {
            throw new IllegalArgumentException(ipString + " is invalid IP");
        }
    }

    public static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "."
                + ((ip >> 24) & 0xFF);
    }

    /**
     * Keeps the low 24 bits and sets the top byte, which in ipToInt's order is the last octet:
     * replaceTopByte(0x0501A8C0, 255) gives 0xFF01A8C0, the int for 192.168.1.255.
     */
    public static int replaceTopByte(int value, int top) {
        return ((top & 0xFF) << 24) | (value & 0xffffff);
    }
}
