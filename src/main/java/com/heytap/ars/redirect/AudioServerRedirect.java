/*
 * Accepts incoming mirror-audio connections through ServerRedirect's listening socket and wraps
 * each accepted SocketChannel in a ControlChannel over a SocketTransport, with addresses assigned
 * by ServerRedirect.bindAddresses according to the port mode.
 */
package com.heytap.ars.redirect;

import com.heytap.ars.model.RedirectType;

import heytap.channel.Channel;
import heytap.channel.ControlChannel;
import heytap.channel.SocketTransport;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public class AudioServerRedirect extends ServerRedirect {
    public AudioServerRedirect() {
        type = RedirectType.MirrorAudio;
    }

    @Override
    public Channel createHandler(SocketChannel ch) throws IOException {
        SocketTransport transport = new SocketTransport(
                ch,
                4096000
        );
        ControlChannel channel = new ControlChannel(transport);
        bindAddresses(channel, ch);
        return channel;
    }

}
