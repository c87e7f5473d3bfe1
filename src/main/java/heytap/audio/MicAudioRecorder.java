package heytap.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import heytap.channel.AudioChannel;

/**
 * The microphone.
 */
public class MicAudioRecorder extends AudioRecorder {

    public MicAudioRecorder(AudioChannel channel, RecorderListener listener) {
        super(channel, listener);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected AudioRecord createAudioRecord(AudioFormat format, int bufferSize) {
        return new AudioRecord.Builder().setAudioSource(MediaRecorder.AudioSource.MIC)
                .setAudioFormat(format).setBufferSizeInBytes(bufferSize).build();
    }
}
