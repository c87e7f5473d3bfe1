/*
 * Connecting side of a redirect. open starts a non-blocking connect from the given ip to
 * RedirectManager's port for the subclass's type. It registers the channel with ConnectionManager
 * for OP_CONNECT, tagged with the type and connection id. Once the channel is connected,
 * startHandler builds the Channel through createHandler and pairs it with a controller chosen by
 * GlobalConfig.portMode. It stores the controller in the RedirectSession and runs the Channel on
 * its own thread.
 */
package com.heytap.ars.redirect;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.manager.ConnectionManager;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.model.RedirectType;

import heytap.channel.Channel;
import heytap.control.ControlChannel;
import heytap.control.ControlSession;
import heytap.control.MirrorController;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.StandardSocketOptions;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public abstract class TcpRedirect implements Redirect {
    public RedirectType type;
    @Override
    public RedirectType getType() {
        return type;
    }
    @Override
    public void open(String ip,String connId) throws IOException {
        SocketChannel channel = SocketChannel.open();
        try {
            channel.configureBlocking(false);
            channel.setOption(StandardSocketOptions.TCP_NODELAY, true);
            channel.setOption(StandardSocketOptions.SO_KEEPALIVE, true);
            // In non-blocking mode connect usually returns before the handshake completes; the
            // selector's OP_CONNECT event signals when the connection can be finished.
            channel.connect(new InetSocketAddress(ip, RedirectManager.getRedirectPort(type)));

            ConnectionManager manager = ConnectionManager.getInstance();
            manager.register(channel, new com.heytap.ars.model.Redirect(type,connId), SelectionKey.OP_CONNECT);
        } catch (IOException e) {
            channel.close();
            throw e;
        }
    }

    @Override
    public Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch) throws IOException {
        Channel handler = createHandler(ch);

        // Forward mode picks ControlSession here and MirrorController otherwise, the reverse of
        // ServerRedirect.
        ControlChannel controlChannel = (GlobalConfig.portMode ==GlobalConfig.PortMode.Forward) ?
            new ControlSession() :
            new MirrorController();

        controlChannel.setSession(session);
        controlChannel.setChannel(handler);
        session.putChannel(redirect.type, controlChannel);

        Thread thread = new Thread(handler::run, getClass().getSimpleName());
        thread.start();
        session.getChannelManager().registerChannel(redirect.type, handler);
        return handler;
    }
    /**
     * Roles are reversed relative to ServerRedirect.bindAddresses: in Forward mode the socket's
     * remote address goes to onAddressChanged and its local address to setAddress, and other modes
     * swap them.
     */
    public void bindAddresses(Channel channel, SocketChannel ch) throws IOException {
        InetSocketAddress local, remote;
        if (GlobalConfig.portMode == GlobalConfig.PortMode.Forward) {
            local = (InetSocketAddress) ch.getLocalAddress();
            remote = (InetSocketAddress) ch.getRemoteAddress();
        } else {
            local = (InetSocketAddress) ch.getRemoteAddress();
            remote = (InetSocketAddress) ch.getLocalAddress();
        }
        channel.onAddressChanged(remote);
        channel.setAddress(local);
    }
}
