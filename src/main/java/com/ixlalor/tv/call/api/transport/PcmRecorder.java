/*
 * Singleton that records 16 kHz mono 16-bit PCM from the microphone and streams it through
 * TvCallApi.sendData: type 1 at start, type 2 for each chunk and type 3 at stop, each sent only
 * while connected. start() registers the ProgressListener with TvCallApi, opens an AudioRecord and
 * runs a read loop on the cached pool that reports a loudness value per chunk. stop() ends the
 * loop, releases the recorder and unregisters the listener. If the minimum buffer size could not
 * be read, start() reports state 6 and never records.
 */
package com.ixlalor.tv.call.api.transport;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.ixlalor.tv.call.api.ProgressListener;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.connection.ConnectHandler;
import com.ixlalor.tv.util.Logger;

import java.util.Arrays;

public class PcmRecorder {
    private static volatile PcmRecorder instance;
    private AudioRecord audioRecord;
    private int bufferSize;
    /**
     * Volatile because the read loop on a pool thread polls it while stop() clears it on the
     * caller's thread.
     */
    private volatile boolean recording = false;
    private int sampleRate = 16000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private byte buffer[];
    private short shortBuffer[];
    private boolean initialized = false;

    public static PcmRecorder getInstance() {
        if (instance == null) {
            synchronized (PcmRecorder.class) {
                if (instance == null) {
                    instance = new PcmRecorder();
                }
            }
        }
        return instance;
    }

    private PcmRecorder() {
        init();
    }

    /**
     * Fills shortBuffer with little-endian 16-bit samples taken every type*2 bytes, sorts them and
     * takes the smallest, most negative sample. Its square over 2^30 gives a level in dB, which is
     * shifted by 80 and scaled by 120/90. For example, -32768 gives 1.0, which is 0 dB, and
     * (0+80)*120/90 rounds to 107. Results of zero or below, including a smallest sample of 0
     * where log10 gives negative infinity, return 0.
     */
    private int computeVolume(byte[] audioData, int type) {
        // 每次读取的步长
        int sampleSize = type * 2;
        short[] shortValue = shortBuffer;
        int index = 0;
        for (int i = 0; i < audioData.length; i += sampleSize) {
            shortValue[i / sampleSize] = (short) (audioData[i + 1] << 8 | audioData[i] & 0xFF);
        }
        Arrays.sort(shortValue);
        double normalizeMax = shortValue[0]
                * shortValue[0] / (double) (1 << 30);
        int decibel = (int) Math.round((Math.log10(normalizeMax) * 20.0 + 80.0) * 120.0 / 90.0);
        if (decibel > 0) {
            return decibel;
        }

        return index;
    }

    /**
     * Both buffers are sized from the platform minimum, and the byte buffer is reused for every
     * read and every sendData call.
     */
    private void init() {
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        //获取失败时标记为未初始化
        if (bufferSize < 0) {
            Logger.error("PCMRecorder", "AudioRecord.getMinBufferSize error, minBufferSize= " + bufferSize);
            initialized = false;
            return;
        }
        initialized = true;
        buffer = new byte[bufferSize];
        shortBuffer = new short[bufferSize];
    }

    public void start(@NonNull final ProgressListener listener) {
        if (!initialized) {
            listener.onState(6);
            return;
        }

        if (recording) {
            Logger.info("PCMRecorder", "already start");
            return;
        }

        if (listener != null) {
            TvCallApi.getInstance().getListenersByType().put(ProgressListener.class, listener);
        }

        // A new AudioRecord is created on each start and released by stop().
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize);

        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            listener.onState(6);
            Logger.info("PCMRecorder", "fail to start");
            return;
        }

        // The opening type 1 send carries the shared buffer as it stands, before any read of this
        // session.
        if (ConnectHandler.getInstance().isConnected()) {
            TvCallApi.getInstance().sendData(1, buffer);
        }

        recording = true;
        audioRecord.startRecording();
        // The loop reads its own recorder: stop() releases and clears the field while a read may be
        // under way, and a later start() brings a new one, which ends this loop.
        final AudioRecord record = audioRecord;
        AsyncExecutor.executeOnCachedThread(new Runnable() {
            @Override
            public void run() {
                // The whole buffer is sent and measured after each read, whatever readSize
                // returned.
                while (recording && record == audioRecord) {
                    int readSize = record.read(buffer, 0, bufferSize);
                    if (ConnectHandler.getInstance().isConnected()) {
                        TvCallApi.getInstance().sendData(2, buffer);
                    }
                    listener.onProgress(computeVolume(buffer, channelConfig));

                    Logger.info("PCMRecorder", "isRecording: readSize------>" + readSize + " mRecorderBufferSize = " + bufferSize);
                }
            }
        });
    }

    public void stop() {
        if (!initialized) {
            return;
        }

        if (!recording) {
            Logger.info("PCMRecorder", "already stop");
            return;
        }

        TvCallApi.getInstance().getListenersByType().remove(ProgressListener.class);

        // recording is cleared before stop() and release(), so the loop's next condition check
        // ends it.
        recording = false;
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;

        if (ConnectHandler.getInstance().isConnected()) {
            TvCallApi.getInstance().sendData(3, buffer);
        }
    }
}
