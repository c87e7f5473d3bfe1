/*
 * Starts the video mirror connection through the native UDT client on the calling thread. open
 * registers a MirrorConnKey for this instance and connection id with UDTClientJNI, raises the
 * caller's thread priority and calls connect. It follows ControlUdtRedirect step for step,
 * differing only in the key class and the integer passed to connect.
 */
package com.heytap.ars.redirect;

import android.os.Process;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.jni.UDTClientJNI;
import com.heytap.ars.manager.StatusManager;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.util.Logger;

import heytap.channel.Channel;

import java.nio.channels.SocketChannel;

public class VideoUdtRedirect extends TcpRedirect implements StatusManager.ConnectCanceller{

    public VideoUdtRedirect() {
        type= RedirectType.MirrorVideo;

    }



    @Override
    public void open(String ip,String connId) {

        UDTClientJNI udtClientJNI = UDTClientJNI.getInstance();
        MirrorConnKey mirrorConnKey = new MirrorConnKey(this, (connId));
        synchronized (udtClientJNI) {
            udtClientJNI.nativeRefRegistry.add(mirrorConnKey);
        }

        // The priority stays raised on the caller's thread after open returns, because connect
        // runs here rather than on a thread of its own.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
        Logger.debug("ars","client:"+ip+",connid:"+connId);
        udtClientJNI.connect(ip, 3,connId);
    }


    @Override
    public Channel createHandler(SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    @Override
    public Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }



    @Override
    public void cancel() {

    }
}
