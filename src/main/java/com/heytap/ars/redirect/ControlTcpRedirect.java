/*
 * Opens the outgoing control connection through TcpRedirect and, once connected, wraps the
 * SocketChannel in a ControlChannel whose SocketTransport gets the same arguments as
 * ControlServerRedirect's.
 */
package com.heytap.ars.redirect;

import com.heytap.ars.model.RedirectType;

import heytap.channel.Channel;
import heytap.channel.ControlChannel;
import heytap.channel.SocketTransport;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public class ControlTcpRedirect extends TcpRedirect {
    public ControlTcpRedirect() {
        type = RedirectType.Control;
    }

    @Override
    public Channel createHandler(SocketChannel ch) throws IOException {
        int bufferSize = 1024;
        SocketTransport transport = new SocketTransport(
                ch,
                true,
                bufferSize,
                true,
                24
        );
        ControlChannel channel = new ControlChannel(transport);
        // This is TcpRedirect.bindAddresses, which gives local and remote the opposite roles to
        // ServerRedirect's version.
        bindAddresses(channel, ch);
        return channel;
    }
}
