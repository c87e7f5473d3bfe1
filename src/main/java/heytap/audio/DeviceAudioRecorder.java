package heytap.audio;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;

import heytap.channel.AudioChannel;

/**
 * The whole device's sound: through the media projection's playback capture, or without one the
 * remote submix (a system app's source).
 */
public class DeviceAudioRecorder extends AudioRecorder {
    public final MediaProjection projection;

    public DeviceAudioRecorder(AudioChannel channel, RecorderListener listener) {
        this(null, channel, listener);
    }

    public DeviceAudioRecorder(MediaProjection projection, AudioChannel channel, RecorderListener listener) {
        super(channel, listener);
        this.projection = projection;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected AudioRecord createAudioRecord(AudioFormat format, int bufferSize) {
        AudioRecord.Builder builder = new AudioRecord.Builder().setAudioFormat(format).setBufferSizeInBytes(bufferSize);
        if (projection != null) {
            builder.setAudioPlaybackCaptureConfig(new AudioPlaybackCaptureConfiguration.Builder(projection)
                    .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                    .addMatchingUsage(AudioAttributes.USAGE_GAME)
                    .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                    .build());
        } else {
            builder.setAudioSource(MediaRecorder.AudioSource.REMOTE_SUBMIX);
        }
        return builder.build();
    }
}
