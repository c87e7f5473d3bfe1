/*
 * For load type 80, reads ints from the payload and passes them to CodeListeners in TvCallApi's
 * list through onCode. No other load type is accepted, and any other type reaching process does
 * nothing beyond opening and closing the reader.
 */
package com.ixlalor.tv.call.api.packet2;

import android.util.Log;

import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.CodeListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;
import com.ixlalor.tv.call.api.http.AppConstants;

import java.util.List;

public class VolumeProcessor implements PacketProcessor {

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        Log.i(AppConstants.LOG_TAG, "packageHeader = " + header);
        List<ApiListener> listeners = TvCallApi.getInstance().getListeners();
        PacketReader reader = new PacketReader(data);
        switch (header.getLoad_type()) {
            case 80:
                Log.i(AppConstants.LOG_TAG, "MODULE_TYPE_CMD_VOLUME = ");
                for (ApiListener apiListener : listeners) {
                    if (apiListener instanceof CodeListener) {
                        // Reads the next 4-byte big-endian int at each matching listener, and
                        // PacketReader returns -1 once fewer than 4 bytes remain.
                        int volumeFlag = reader.readInt();
                        Log.i(AppConstants.LOG_TAG, "MODULE_TYPE_CMD_VOLUME = " + volumeFlag);
                        ((CodeListener) apiListener).onCode(volumeFlag);
                    }
                }
                break;
        }
        reader.close();
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        return dataHeader.getLoad_type() == 80;
    }
}
