/*
 * Contract for one redirect type: open starts a connection or listener, and startHandler and
 * createHandler turn the resulting SocketChannel into a running Channel.
 */
package com.heytap.ars.redirect;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.model.RedirectType;

import heytap.channel.Channel;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public interface Redirect {
    RedirectType getType();
    void open(String host,String connId)throws IOException;
    Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch)throws IOException;
    Channel createHandler(SocketChannel ch) throws IOException;
}
