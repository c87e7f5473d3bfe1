/*
 * Starts a video QUIC client on a background thread instead of opening a Java socket. open spawns
 * a thread named after the class. That thread creates a client context through QuicSinkJNI and
 * passes it to launch_client with a command-line style argument array. The array names the peer ip
 * at a fixed port, not RedirectManager's port. connId is not used.
 */
package com.heytap.ars.redirect;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.jni.QuicSinkJNI;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.util.Logger;

import heytap.channel.Channel;

import java.nio.channels.SocketChannel;

public class VideoQuicSinkRedirect extends TcpRedirect{
    public VideoQuicSinkRedirect() {
        this.type=RedirectType.MirrorVideo;
    }

    @Override
    public Channel createHandler(SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    @Override
    public void open(String ip,String connId) {
        new Thread(()->launchClient(connId,ip),VideoQuicSinkRedirect.class.getSimpleName()).start();
    }

    private void launchClient(String connid,String ip) {
        int c=QuicSinkJNI.getInstance().new_client_context();
        Logger.debug("ars", "launch_client: "+ip+":4433");
        QuicSinkJNI.getInstance().launch_client(c,new String[]{"./echo_client","-s",ip+":4433","-L","info"});
    }

    @Override
    public Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }
}
