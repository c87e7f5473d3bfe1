/*
 * Starts a video QUIC server on a background thread. open logs, then spawns a thread named after
 * the class that creates a server context through QuicSourceJNI and hands it to launch_server with
 * a command-line style argument array. ip and connId are ignored, and unlike ServerRedirect.open
 * nothing is registered with ConnectionManager.
 */
package com.heytap.ars.redirect;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.jni.QuicSourceJNI;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.util.Logger;

import heytap.channel.Channel;

import java.nio.channels.SocketChannel;

public class VideoQuicSourceRedirect extends ServerRedirect{
    public VideoQuicSourceRedirect() {
        this.type=RedirectType.MirrorVideo;
    }

    @Override
    public Channel createHandler(SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    @Override
    public void open(String ip,String connId) {
        Logger.debug("ars", "launch_server");
        new Thread(()->launchServer(),VideoQuicSourceRedirect.class.getSimpleName()).start();
    }

    @Override
    public Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    private void launchServer() {
        int s=QuicSourceJNI.getInstance().new_server_context();
        // The listen address covers every IPv4 interface on a fixed port, and the certificate and
        // key paths travel in the same argument array.
        QuicSourceJNI.getInstance().launch_server(s,new String[]{"./echo_server", "-s", "0.0.0.0:4433", "-c", "www.example.com,/data/local/tmp/ca.crt,/data/local/tmp/ca.key","-L","info"});
    }
}
