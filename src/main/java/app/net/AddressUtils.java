package app.net;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Keys and comparable forms of socket addresses. A key is "host:port" with the numeric host, so
 * the key built from the peer's ip and a redirect port equals the key of a channel registered
 * under that peer and port.
 */
public final class AddressUtils {

    private AddressUtils() {
    }

    public static String buildKey(String ip, int port) {
        return ip + ":" + port;
    }

    public static String keyOf(InetSocketAddress address) {
        InetSocketAddress n = normalize(address);
        return n.getAddress().getHostAddress() + ":" + n.getPort();
    }

    /**
     * Resolves an unresolved address and turns an IPv4-mapped IPv6 host into its IPv4 form.
     */
    public static InetSocketAddress normalize(InetSocketAddress address) {
        if (address == null) {
            return null;
        }
        InetAddress host = address.getAddress();
        if (host == null) {
            return new InetSocketAddress(address.getHostString(), address.getPort());
        }
        byte[] raw = host.getAddress();
        if (raw.length == 16) {
            boolean mapped = raw[10] == (byte) 0xff && raw[11] == (byte) 0xff;
            for (int i = 0; i < 10 && mapped; i++) {
                mapped = raw[i] == 0;
            }
            if (mapped) {
                try {
                    byte[] v4 = new byte[]{raw[12], raw[13], raw[14], raw[15]};
                    return new InetSocketAddress(InetAddress.getByAddress(v4), address.getPort());
                } catch (java.net.UnknownHostException ignored) {
                    // four bytes are always a valid address
                }
            }
        }
        return address;
    }
}
