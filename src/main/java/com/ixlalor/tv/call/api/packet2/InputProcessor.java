/*
 * Handles load types 73 and 93, the only two that accepts() lets through. For 73 the payload is an
 * int code followed by a string, both passed to every ErrorListener's onError. For 93 it is a
 * single string, passed to MessageListeners through onMessage. The strings use DataInputStream's
 * modified UTF-8 format with a 2-byte length prefix.
 */
package com.ixlalor.tv.call.api.packet2;

import android.util.Log;

import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.ErrorListener;
import com.ixlalor.tv.call.api.MessageListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.http.AppConstants;

import java.util.List;

public class InputProcessor implements PacketProcessor {

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        Log.i(AppConstants.LOG_TAG, "packageHeader = " + header);
        PacketReader reader = new PacketReader(data);
        List<ApiListener> listeners = TvCallApi.getInstance().getListeners();
        switch (header.getLoad_type()) {
            case 73:
                // Reads 4 bytes as a big-endian int; if fewer remain, PacketReader returns -1 and
                // the following readString then falls back to its default.
                int action = reader.readInt();
                String msg = reader.readString();
                Log.i(AppConstants.LOG_TAG, "InputNotifyProcesser = " + msg + "action = " + action);
                for (ApiListener apiListener : listeners) {
                    if (apiListener instanceof ErrorListener && header.getLoad_type() == 73) {
                        ((ErrorListener) apiListener).onError(action, msg);
                    }
                }
                break;
            case 93:
                String message = reader.readString();
                for (ApiListener apiListener : listeners) {
                    if (apiListener instanceof MessageListener && header.getLoad_type() == 93) {
                        ((MessageListener) apiListener).onMessage(message);
                        listeners.remove(apiListener);
                    }
                }
                break;
        }
        // Closed after the switch, so for any other load type the reader is opened and closed
        // without a read.
        reader.close();
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        return dataHeader.getLoad_type() == 73
                || dataHeader.getLoad_type() == 93;
    }
}
