package heytap.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.os.Process;

import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.model.AudioPacket;
import com.heytap.ars.util.Logger;

import heytap.channel.AudioChannel;

import java.nio.ByteBuffer;

/**
 * Captures PCM on its own thread, encodes it to AAC and writes the packets to the audio channel:
 * the codec config first (CONFIG), then the frames. A capture or codec failure while running is
 * reported to the listener.
 */
public abstract class AudioRecorder extends AacEncoder implements Runnable {

    public interface RecorderListener {
        void onFailed();
    }

    public final AudioChannel channel;
    public final RecorderListener listener;
    public volatile boolean running = false;
    public AudioRecord audioRecord;
    public Thread thread;
    public int frameId = 0;

    protected AudioRecorder(AudioChannel channel, RecorderListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    /**
     * The capture for this source, in the given format.
     */
    protected abstract AudioRecord createAudioRecord(AudioFormat format, int bufferSize);

    public void startRecording() {
        running = true;
        thread = new Thread(this, getClass().getSimpleName());
        thread.start();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        boolean failed = false;
        try {
            AudioFormat format = new AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate.hz)
                    .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                    .build();
            int minSize = AudioRecord.getMinBufferSize(sampleRate.hz, AudioFormat.CHANNEL_IN_STEREO, encoding);
            audioRecord = createAudioRecord(format, Math.max(minSize, outBufferSize) * 2);
            if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED
                    || !startEncoder(createFormat(channelMaskOut, outBufferSize), MediaCodec.CONFIGURE_FLAG_ENCODE)) {
                failed = true;
                return;
            }
            audioRecord.startRecording();
            ByteBuffer pcm = ByteBuffer.allocateDirect(outBufferSize);
            while (running) {
                pcm.clear();
                int read = audioRecord.read(pcm, outBufferSize);
                if (read < 0) {
                    failed = true;
                    break;
                }
                pcm.limit(read);
                while (pcm.hasRemaining() && running) {
                    queueInput(pcm);
                }
                drainEncoder();
            }
        } catch (RuntimeException e) {
            Logger.warn("h", "recording failed: " + e);
            failed = true;
        } finally {
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
                audioRecord.release();
                audioRecord = null;
            }
            stopEncoder();
            if (failed && running && listener != null) {
                listener.onFailed();
            }
        }
    }

    @Override
    public void onEncodedBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
        ByteBuffer data = ExecutorRegistry.getDispatcher().obtainBuffer(buffer.remaining());
        data.put(buffer).flip();
        AudioPacket packet = new AudioPacket(config ? AudioPacket.Flag.CONFIG : AudioPacket.Flag.FRAME,
                info.presentationTimeUs, frameId++, data);
        channel.writeAsync(packet);
    }
}
