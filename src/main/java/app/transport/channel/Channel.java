/*
 * Contract for a typed transport channel: run delivers packets read from its Connection to a
 * Lifecycle2 listener, write sends packets out, stop ends both.
 */
package app.transport.channel;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface Channel {

    enum ChannelType {
        Control,
        Video,
        Audio
    }

    Connection getConnection();

    void setRemoteAddress(InetSocketAddress remoteAddress);

    void setReadListener(Lifecycle2 callback);

    InetSocketAddress getRemoteAddress();

    void write(Object packet) throws IOException;

    ChannelType getType();

    void onAddressChanged(InetSocketAddress oldAddress);

    void run();

    void stop();


    /**
     * Receives each packet taken from the channel's read queue.
     */
    interface Lifecycle2 {
        void onRead(Object packet);
    }
}
