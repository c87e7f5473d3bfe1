package com.ixlalor.tv.call.api.socket;

import android.util.Log;

import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.packet2.DisconnectProcessor;
import com.ixlalor.tv.call.api.packet2.InputProcessor;
import com.ixlalor.tv.call.api.packet2.MuteProcessor;
import com.ixlalor.tv.call.api.packet2.PacketProcessor;
import com.ixlalor.tv.call.api.packet2.ProcessCallback;
import com.ixlalor.tv.call.api.packet2.RecordingProcessor;
import com.ixlalor.tv.call.api.packet2.ScreenshotProcessor;
import com.ixlalor.tv.call.api.packet2.VoiceCallbackProcessor;
import com.ixlalor.tv.call.api.packet2.VolumeProcessor;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Singleton that routes each received body to a packet processor. It runs on the receiver thread.
 */
public class EventDispatcher {
    private ConnectionListener listener;

    public interface ConnectionListener {
        void onTimeout();
        void onHeartbeat();

    }

    private static volatile EventDispatcher instance;
    private ArrayList<PacketProcessor> handlers = new ArrayList();

    private EventDispatcher() {
        handlers.add(new ScreenshotProcessor());
        handlers.add(new InputProcessor());
        handlers.add(new RecordingProcessor());
        handlers.add(new DisconnectProcessor());
        handlers.add(new VoiceCallbackProcessor());
        handlers.add(new MuteProcessor());
        handlers.add(new VolumeProcessor());

    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }


    public void dispatch(DataHeader dataHeader, byte[] packageBody) {
        Log.d("EventDispatcher", "dispatchEvent: packageBody");
        // Only the first processor whose accepts() matches gets the packet, so the order of the
        // adds in the constructor sets priority.
        Iterator iterator = this.handlers.iterator();
        while (true) {
            if (iterator.hasNext()) {
                PacketProcessor processor = (PacketProcessor) iterator.next();
                if (processor.accepts(dataHeader)) {
                    processor.process(dataHeader, packageBody, new ProcessCallback() {
                    });
                    break;
                }
            } else {
                break;
            }
        }
        // load type 59 is the heartbeat packet
        if (dataHeader.getLoad_type() == 59) {
            // Fires whether or not a processor took the packet. The listener must already have
            // been set, through setListener or SocketReceiver.setListener, before any packet
            // arrives.
            listener.onHeartbeat();
        }

    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }
}
