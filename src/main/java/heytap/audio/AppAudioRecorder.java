package heytap.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;

import heytap.channel.AudioChannel;

/**
 * The sound of one app (by uid) through the media projection's playback capture.
 */
public class AppAudioRecorder extends AudioRecorder {
    public final MediaProjection projection;
    public final int uid;

    public AppAudioRecorder(MediaProjection projection, int uid, AudioChannel channel, RecorderListener listener) {
        super(channel, listener);
        this.projection = projection;
        this.uid = uid;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected AudioRecord createAudioRecord(AudioFormat format, int bufferSize) {
        if (projection == null) {
            return null;
        }
        return new AudioRecord.Builder().setAudioFormat(format).setBufferSizeInBytes(bufferSize)
                .setAudioPlaybackCaptureConfig(new AudioPlaybackCaptureConfiguration.Builder(projection)
                        .addMatchingUid(uid)
                        .build())
                .build();
    }
}
