package app.redirect;

import app.stream.RedirectInfo;
import app.transport.channel.Channel;

import com.vellania.ars.manager.RedirectManager;
import com.vellania.ars.manager.ServerManager;
import com.vellania.ars.model.RedirectType;

import stream.redirect.RedirectFactory;
import util.log.Log2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.StandardSocketOptions;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * Binds the server port of its redirect type (RedirectManager.getRedirectPort) and hands the
 * listening socket to ServerManager, whose selector accepts the TV's connections and asks this
 * factory for a channel per socket.
 */
public abstract class BaseRedirectFactory implements RedirectFactory {
    public RedirectType type;
    public ServerSocketChannel serverChannel;

    protected BaseRedirectFactory() {
    }

    @Override
    public RedirectType getType() {
        return type;
    }

    /**
     * ip and port are unused: the port is the type's redirect port, bound on every interface.
     * A second call keeps the socket already bound.
     */
    @Override
    public void start(String ip, String port) throws IOException {
        if (serverChannel != null && serverChannel.isOpen()) {
            return;
        }
        int bindPort = RedirectManager.getRedirectPort(type);
        ServerSocketChannel channel = ServerSocketChannel.open();
        try {
            channel.setOption(StandardSocketOptions.SO_REUSEADDR, true);
            channel.bind(new InetSocketAddress(bindPort));
            channel.configureBlocking(false);
        } catch (IOException e) {
            channel.close();
            throw e;
        }
        serverChannel = channel;
        Log2.logDebug("ars", "redirect " + type + " listens on " + bindPort);
        ServerManager.getInstance().addChannel(channel, new RedirectInfo(type));
    }

    @Override
    public Channel createSessionChannel(RedirectInfo info, SocketChannel socketChannel) throws IOException {
        return createChannel(socketChannel);
    }

    /**
     * The channel's address is the peer's host with this type's redirect port, which is the key
     * RedirectManager.createServerConnection looks the channel up by.
     */
    protected void registerChannel(Channel channel, SocketChannel socketChannel) throws IOException {
        InetSocketAddress peer = (InetSocketAddress) socketChannel.getRemoteAddress();
        InetSocketAddress local = (InetSocketAddress) socketChannel.getLocalAddress();
        channel.setRemoteAddress(new InetSocketAddress(peer.getAddress(), local.getPort()));
        RedirectManager.registerServerChannel(channel);
    }

    public void stop() {
        if (serverChannel != null) {
            try {
                serverChannel.close();
            } catch (IOException ignored) {
            }
            serverChannel = null;
        }
    }
}
