/*
 * Starts a video connection through the native UDT client using two threads. open returns at once
 * after spawning a thread named after the class. That thread registers a UdtClientRef for this
 * instance with UDTClientJNI while holding its lock. It then spawns a second, unnamed thread that
 * raises its own priority and calls connect with the ip and connection id.
 */
package com.heytap.ars.redirect;

import android.os.Process;

import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.jni.UDTClientJNI;
import com.heytap.ars.model.RedirectType;

import heytap.channel.Channel;

import java.nio.channels.SocketChannel;

public class VideoUdtClientRedirect extends TcpRedirect {

    public VideoUdtClientRedirect() {
        type= RedirectType.MirrorVideo;
    }



    @Override
    public void open(String ip,String connId) {
        new Thread(()->startUdtClient(ip,connId),VideoUdtClientRedirect.class.getSimpleName()).start();
    }
    private void startUdtClient(String ip,String connId) {

        UDTClientJNI udtClientJNI = UDTClientJNI.getInstance();
        UdtClientRef ref = new UdtClientRef(this);
        // The lock is the UDTClientJNI instance itself, the same monitor ControlUdtRedirect and
        // VideoUdtRedirect hold while adding their keys.
        synchronized (udtClientJNI) {
            udtClientJNI.nativeRefRegistry.add(ref);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
                UDTClientJNI.getInstance().connect(ip, 2,connId);
            }
        }).start();
    }

    @Override
    public Channel createHandler(SocketChannel ch) {

        throw new UnsupportedOperationException("Not supported yet");
    }

    @Override
    public Channel startHandler(RedirectSession session, com.heytap.ars.model.Redirect redirect, SocketChannel ch) {
        throw new UnsupportedOperationException("Not supported yet");
    }
}
