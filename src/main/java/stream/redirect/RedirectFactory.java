package stream.redirect;

import app.stream.RedirectInfo;
import app.transport.channel.Channel;

import com.vellania.ars.model.RedirectType;

import java.io.IOException;
import java.nio.channels.SocketChannel;

/**
 * Each implementation reports its redirect type and builds channels for socket connections.
 */
public interface RedirectFactory {
    RedirectType getType();
    Channel createChannel(SocketChannel socketChannel) throws IOException;
    Channel createSessionChannel(RedirectInfo info, SocketChannel socketChannel) throws IOException;

    /**
     * Implementations decide what ip and port mean.
     */
    void start(String ip, String port) throws IOException;
}
