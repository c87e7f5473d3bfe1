/*
 * Handles load type 74 by calling onDone on every DoneListener in TvCallApi's listener list. The
 * packet bytes are not read, and other listeners are left alone.
 */
package com.ixlalor.tv.call.api.packet2;

import android.util.Log;

import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.DoneListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.http.AppConstants;

import java.util.List;

public class DisconnectProcessor implements PacketProcessor {

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        Log.i(AppConstants.LOG_TAG, "DisconnectNotifyProcesser");

        // The list is fetched from TvCallApi on each packet, so listeners registered after this
        // processor was created are also notified.
        List<ApiListener> listeners = TvCallApi.getInstance().getListeners();
        for (ApiListener apiListener : listeners) {
            if (apiListener instanceof DoneListener) {
                ((DoneListener) apiListener).onDone();
            }
        }
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        return dataHeader.getLoad_type() == 74;
    }
}
