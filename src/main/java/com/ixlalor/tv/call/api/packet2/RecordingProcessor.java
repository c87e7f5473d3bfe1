/*
 * Writes a screen recording streamed in load-type-54 packets to a file and reports each packet's
 * state to a ScreenRecordListener taken through BaseProcessor. Each packet holds an int state
 * followed by data bytes. State 1 opens or recreates the file named by TvCallApi.getRecordName,
 * state 2 appends the bytes, and state 4 closes the file. recordFile carries the open file from
 * packet to packet, so data arriving before a state-1 packet is dropped.
 */
package com.ixlalor.tv.call.api.packet2;

import android.text.TextUtils;
import android.util.Log;

import com.ixlalor.tv.call.api.ScreenRecordListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.bean.DataHeader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RecordingProcessor extends BaseProcessor<ScreenRecordListener> {
    private String recordPath;
    private RandomAccessFile recordFile;

    @Override
    public void process(DataHeader header, byte[] data, ProcessCallback processCallback) {
        PacketReader reader = new PacketReader(data);
        int state = reader.readInt();
        // target is filled by prepare during accepts and stays null when no ScreenRecordListener
        // is registered.
        if (target != null) {
            target.onResult(state);
        }
        // readBytes clamps the request to what is left after the 4-byte state; for example, a
        // packet length of 1014 requests 1000 bytes.
        byte[] recordData = reader.readBytes(header.getPacketLength() - 10 - 4);
        switch (state) {
            case 1:
                try {
                    Log.i("client", "TV_RECORD_START");
                    recordPath = TvCallApi.getInstance().getRecordName();
                    Log.i("jdoe", "path is " + recordPath);
                    // Falls back to a fixed path on external storage when no record name is set.
                    if (TextUtils.isEmpty(recordPath)) {
                        recordPath = "/sdcard/tv_record.ts";
                    }
                    File file = new File(recordPath);
                    // The mkdirs result is only logged; if the directory still can't be created,
                    // opening the file throws and is caught below.
                    if (!file.getParentFile().exists()) {
                        Log.i("client", "TV_RECORD_START" + file.getParentFile().mkdirs() + file.getParentFile().getPath());
                    }
                    // Closes a file left open by an earlier start so its handle is released before
                    // a new recording begins.
                    if (recordFile != null) {
                        recordFile.close();
                        recordFile = null;
                    }
                    // Mode "rw" creates the file if absent; an existing one is truncated below, and
                    // writes start from offset 0.
                    recordFile = new RandomAccessFile(file, "rw");
                    recordFile.setLength(0);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                Log.i("jdoe", "TV_RECORDING...");
                Log.i("SERVER_TAG111", "TV_RECORDING");
                try {
                    if (recordFile != null) {
                        recordFile.write(recordData);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    if (recordFile != null) {
                        recordFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
        reader.close();
    }

    @Override
    public boolean accepts(DataHeader dataHeader) {
        // prepare runs for every header offered here, before the load type is checked.
        super.accepts(dataHeader);
        return dataHeader.getLoad_type() == 54;
    }

    @Override
    void prepare() {
        target = takeService(ScreenRecordListener.class);
    }
}
