package heytap.audio;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.heytap.ars.util.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An AAC MediaCodec run synchronously: PCM in through queueInput, results out through
 * drainEncoder to onEncodedBuffer. A subclass may create a decoder instead (createEncoder), so
 * the same loop plays AAC back as PCM.
 */
public abstract class AacEncoder {
    public static final String MIME_AAC = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final long TIMEOUT_US = 10_000L;

    public final Object lock = new Object();
    public volatile MediaCodec codec;
    public boolean passThrough = false;
    public String codecName = "";
    public SampleRate sampleRate = SampleRate._48000HZ;
    public int encoding = AudioFormat.ENCODING_PCM_16BIT;
    public int channelMaskOut = AudioFormat.CHANNEL_OUT_STEREO;
    public int bitRate = 128_000;
    // one AAC frame is 1024 samples per channel
    public int outFrameMs = 1024 * 1000 / sampleRate.hz;
    public int outBufferSize = 1024 * 2 * Integer.bitCount(channelMaskOut);
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public MediaCodec createEncoder(String mimeType) throws IOException {
        return MediaCodec.createEncoderByType(mimeType);
    }

    public abstract void onEncodedBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info);

    public MediaFormat createFormat(int channelMask, int bufferSize) {
        MediaFormat format = MediaFormat.createAudioFormat(MIME_AAC, sampleRate.hz, Integer.bitCount(channelMask));
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize);
        return format;
    }

    /**
     * flags is 0 for a decoder, MediaCodec.CONFIGURE_FLAG_ENCODE for an encoder.
     */
    public boolean startEncoder(MediaFormat format, int flags) {
        MediaCodec created = null;
        try {
            created = createEncoder(format.getString(MediaFormat.KEY_MIME));
            created.configure(format, null, null, flags);
            created.start();
            codec = created;
            codecName = String.valueOf(created.getName());
            return true;
        } catch (IOException | RuntimeException e) {
            Logger.warn("h", "audio codec not started: " + e);
            if (created != null) {
                created.release();
            }
            codec = null;
            return false;
        }
    }

    public void queueInput(ByteBuffer input) {
        MediaCodec current = codec;
        if (current == null) {
            return;
        }
        int index = current.dequeueInputBuffer(TIMEOUT_US);
        if (index < 0) {
            return;
        }
        ByteBuffer in = current.getInputBuffer(index);
        if (in == null) {
            return;
        }
        in.clear();
        int size = Math.min(in.remaining(), input.remaining());
        ByteBuffer part = input.duplicate();
        part.limit(part.position() + size);
        in.put(part);
        input.position(input.position() + size);
        current.queueInputBuffer(index, 0, size, System.nanoTime() / 1000, 0);
    }

    /**
     * Hands on at most one finished buffer; waits up to 10 ms for it.
     */
    public void drainEncoder() {
        MediaCodec current = codec;
        if (current == null) {
            synchronized (lock) {
                try {
                    lock.wait(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return;
        }
        try {
            int index = current.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            if (index < 0) {
                return;
            }
            ByteBuffer out = current.getOutputBuffer(index);
            if (out != null && bufferInfo.size > 0) {
                out.position(bufferInfo.offset);
                out.limit(bufferInfo.offset + bufferInfo.size);
                onEncodedBuffer(out, bufferInfo);
            }
            current.releaseOutputBuffer(index, false);
        } catch (IllegalStateException e) {
            Logger.debug("h", "drain: " + e.getMessage());
        }
    }

    public void stopEncoder() {
        MediaCodec current = codec;
        codec = null;
        if (current != null) {
            try {
                current.stop();
            } catch (IllegalStateException e) {
                Logger.debug("h", "stop: " + e.getMessage());
            }
            current.release();
        }
    }
}
