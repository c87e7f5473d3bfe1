/*
 * For load type 65, reads one int code and passes it to the ProgressListener that prepare takes
 * through BaseProcessor. With no listener the code is read and discarded, and a payload shorter
 * than 4 bytes yields -1.
 */
package com.ixlalor.tv.call.api.packet2;

import android.util.Log;

import com.ixlalor.tv.call.api.ProgressListener;
import com.ixlalor.tv.call.api.bean.DataHeader;

public class VoiceCallbackProcessor extends BaseProcessor<ProgressListener> {

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        PacketReader reader = new PacketReader(data);
        int code = reader.readInt();
        if (target != null) {
            target.onState(code);
        }
        Log.i("client", "VoiceCallbackProcesser");
        reader.close();
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        super.accepts(dataHeader);
        return dataHeader.getLoad_type() == 65;
    }

    @Override
    void prepare() {
        target = takeService(ProgressListener.class);
    }
}
