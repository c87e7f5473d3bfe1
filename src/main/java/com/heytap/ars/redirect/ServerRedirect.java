/*
 * Listening side of a redirect. open binds a non-blocking ServerSocketChannel to RedirectManager's
 * port for the subclass's type and registers it with ConnectionManager for OP_ACCEPT. For each
 * accepted SocketChannel, startHandler asks the subclass's createHandler for a Channel and wraps
 * it in a controller chosen by GlobalConfig.portMode. It then stores that controller in the
 * RedirectSession and runs the Channel on its own thread. Every subclass sets type in its
 * constructor, before open reads it.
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
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public abstract class ServerRedirect implements Redirect{
    public RedirectType type;
    @Override
    public RedirectType getType() {
        return type;
    }

    @Override
    public void open(String ip,String connId) throws IOException {
        ServerSocketChannel serverChannel = ServerSocketChannel.open();
        // Binds on every local interface. ip and connId are ignored, so the registered
        // com.heytap.ars.model.Redirect carries no connection id.
        serverChannel.socket().bind(new InetSocketAddress(RedirectManager.getRedirectPort(type)));
        // suc turns true only if configureBlocking succeeds, so a failure there closes the bound
        // socket in finally and the exception still propagates.
        boolean suc = false;
        try {
            serverChannel.configureBlocking(false);

            suc = true;
        } finally {
            if (!suc) {
                try {
                    serverChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Registration comes after the switch to non-blocking mode, which java.nio requires before
        // a channel can be registered with a Selector.
        ConnectionManager manager = ConnectionManager.getInstance();
        manager.register(serverChannel, new com.heytap.ars.model.Redirect(type), SelectionKey.OP_ACCEPT);
    }

    @Override
    public Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch) throws IOException {
        Channel handler = createHandler(ch);
        // Forward mode gives the accepting side a MirrorController and any other mode a
        // ControlSession, the reverse of TcpRedirect.startHandler's choice.
        ControlChannel controlChannel = (GlobalConfig.portMode ==GlobalConfig.PortMode.Forward) ?
                new MirrorController() :
                new ControlSession();

        // The controller is linked and stored under redirect.type before the handler thread
        // starts, so it is already in the session when the handler begins running.
        controlChannel.setSession(session);
        controlChannel.setChannel(handler);
        session.putChannel(redirect.type, controlChannel);

        // Each handler gets its own thread named after the concrete class, for example
        // "AudioServerRedirect".
        Thread thread = new Thread(handler::run, getClass().getSimpleName());
        thread.start();
        session.getChannelManager().registerChannel(redirect.type, handler);
        return handler;
    }

    /**
     * In Forward mode the socket's local address goes to onAddressChanged and its remote address
     * to setAddress; other modes swap them.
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
        channel.onAddressChanged(local);
        channel.setAddress(remote);
    }
}
