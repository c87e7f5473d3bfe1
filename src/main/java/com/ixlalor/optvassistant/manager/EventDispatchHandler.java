/*
 * Moves listener registration and event fan-out onto the Looper given to the constructor. Each
 * public method only enqueues a message. handleMessage then, on that looper, either changes the
 * listener list or calls one TvDataListener method on every registered listener. Since add and
 * remove are queued too, an event posted right after addListener still reaches the new listener,
 * and a listener misses events handled before its add message. The message codes map to callbacks
 * as follows: 2 postStopAll to onConnected, 3 postVolume to onError(arg1), 4 postStatus to
 * onDeviceRemoved, 5 postIndex to onStateChanged(arg1), 6 postReset to onDisconnected, 7
 * postAppInfoList to onAppListUpdated, and 8 postEvent to onDeviceAdded.
 */
package com.ixlalor.optvassistant.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvDataListener;
import com.ixlalor.tv.call.api.bean.AppInfo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatchHandler extends Handler {
    /**
     * Duplicates are kept, so a listener added twice is called twice per event, and one remove
     * drops a single occurrence. The copy-on-write list lets a callback add or remove listeners
     * without breaking the loop.
     */
    private List<TvDataListener> listeners = new CopyOnWriteArrayList<>();

    public EventDispatchHandler(Looper looper) {
        super(looper);
    }

    public void addListener(TvDataListener listener) {
        obtainMessage(0, listener).sendToTarget();
    }

    public void delListener(TvDataListener listener) {
        obtainMessage(1, listener).sendToTarget();
    }

    public void postStopAll() {
        obtainMessage(2).sendToTarget();
    }

    public void postVolume(int volume) {
        obtainMessage(3, volume, 0).sendToTarget();
    }

    public void postStatus(OptvDevice status) {
        obtainMessage(4, status).sendToTarget();
    }

    public void postIndex(int index) {
        obtainMessage(5, index, 0).sendToTarget();
    }

    public void postReset() {
        obtainMessage(6).sendToTarget();
    }

    public void postAppInfoList(List<AppInfo> list) {
        obtainMessage(7, list).sendToTarget();
    }

    public void postEvent(OptvDevice event) {
        obtainMessage(8, event).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        // The iterator is taken before the switch and walks a snapshot of the list at that moment.
        // Cases 0 and 1 do not use it.
        Iterator<TvDataListener> iterator = listeners.iterator();
        switch (msg.what) {
            case 0:
                // Objects that are not TvDataListener, including null, are ignored instead of
                // being added or removed.
                if (msg.obj instanceof TvDataListener) {
                    listeners.add((TvDataListener) msg.obj);
                }
                break;
            case 1:
                if (msg.obj instanceof TvDataListener) {
                    listeners.remove(msg.obj);
                }
                break;
            case 2:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    listener.onConnected();
                }
                break;
            case 3:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    listener.onError(msg.arg1);
                }
                break;
            case 4:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    listener.onDeviceRemoved((OptvDevice) msg.obj);
                }
                break;
            case 5:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    listener.onStateChanged(msg.arg1);
                }
                break;
            case 6:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    listener.onDisconnected();
                }
                break;
            case 7:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    // The same list instance is handed to every listener, so a listener that
                    // changes it affects the ones called after it.
                    List<AppInfo> apps = (List<AppInfo>) msg.obj;
                    listener.onAppListUpdated(apps);
                }
                break;
            case 8:
                while (iterator.hasNext()) {
                    TvDataListener listener = iterator.next();
                    OptvDevice event = (OptvDevice) msg.obj;
                    listener.onDeviceAdded(event);
                }
                break;
            default:
                break;
        }
    }
}
