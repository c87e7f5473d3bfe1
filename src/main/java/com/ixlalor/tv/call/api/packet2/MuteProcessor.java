/*
 * Turns load types 75 and 76 into a flag for every FlagListener in TvCallApi's list: 75 calls
 * onFlag(true) and 76 calls onFlag(false). No payload is read.
 */
package com.ixlalor.tv.call.api.packet2;

import android.util.Log;

import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.FlagListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.http.AppConstants;

import java.util.List;

public class MuteProcessor implements PacketProcessor {

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        Log.i(AppConstants.LOG_TAG, "packageHeader = " + header);
        List<ApiListener> listeners = TvCallApi.getInstance().getListeners();
        switch (header.getLoad_type()) {
            // Type 75 maps to true and is delivered to every FlagListener, not just the first.
            case 75:
                for (ApiListener apiListener : listeners) {
                    if (apiListener instanceof FlagListener) {
                        ((FlagListener) apiListener).onFlag(true);
                    }
                }
                break;
            case 76:
                for (ApiListener apiListener : listeners) {
                    if (apiListener instanceof FlagListener) {
                        ((FlagListener) apiListener).onFlag(false);
                    }
                }
                break;
        }
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        // Any other load type passed straight to process falls through the switch and notifies no
        // one.
        return dataHeader.getLoad_type() == 75
                || dataHeader.getLoad_type() == 76;
    }
}
