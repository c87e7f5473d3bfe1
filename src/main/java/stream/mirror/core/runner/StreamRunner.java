package stream.mirror.core.runner;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.stream.ControlMessage;
import app.stream.EncodeOptions;
import app.stream.Packet;
import app.stream.ProtocolPacket;
import app.transport.channel.Channel;
import app.transport.channel.ChannelRegistry;

import com.vellania.ars.manager.ManagerServices;
import com.vellania.ars.manager.RedirectManager;
import com.vellania.ars.model.RedirectType;

import util.log.Log2;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One mirroring session with one TV: its channels (control, video, ...), the options the TV asked
 * for and the screen mirror that encodes the projected screen and writes the frames to the video
 * channel.
 */
public class StreamRunner {

    private final String id;
    private final ChannelRegistry channelRegistry;
    private final Context context;
    private final ControlSender controlSender = new ControlSender();
    private volatile EncodeOptions encodeOptions;
    private volatile ScreenMirror activeMirror;
    private RedirectManager.MirrorStateListener stateListener;

    public StreamRunner(String id, ChannelRegistry channelRegistry, Context context) {
        this.id = id;
        this.channelRegistry = channelRegistry;
        this.context = context;
    }

    public String getId() {
        return id;
    }

    public ChannelRegistry getChannelRegistry() {
        return channelRegistry;
    }

    public EncodeOptions getEncodeOptions() {
        return encodeOptions;
    }

    public ScreenMirror getActiveMirror() {
        return activeMirror;
    }

    public ControlSender getControlSender() {
        return controlSender;
    }

    public void setStateListener(RedirectManager.MirrorStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Starts (or restarts with new options) the screen mirror. Without a media projection, or
     * without a video channel, the session fails; an encoder that cannot be made fails as
     * "codec not supported".
     */
    public synchronized void startMirroring(EncodeOptions options) {
        encodeOptions = options;
        if (activeMirror != null) {
            activeMirror.stop();
            activeMirror = null;
        }
        MediaProjection projection = RedirectManager.getMediaProjection();
        Channel video = channelRegistry.getChannel(RedirectType.MirrorVideo);
        if (projection == null || video == null) {
            Log2.logDebug("ars", "start mirror failed: projection=" + projection + ", video=" + video);
            notifyFailed(RedirectManager.FailCode.FAILED);
            return;
        }
        ScreenMirror mirror = new ScreenMirror(projection, video, options);
        if (!mirror.start()) {
            notifyFailed(RedirectManager.FailCode.FAILED_NOT_SUPPORT_CODEC);
            return;
        }
        activeMirror = mirror;
        if (stateListener != null) {
            stateListener.onStarted();
        }
    }

    public synchronized void stopMirroring() {
        if (activeMirror != null) {
            activeMirror.stop();
            activeMirror = null;
        }
    }

    public void requestKeyFrame() {
        ScreenMirror mirror = activeMirror;
        if (mirror != null) {
            mirror.requestKeyFrame();
        }
    }

    /**
     * Messages of the TV that the old stack carries without acting on them (touch, text...).
     */
    public void onControlMessage(ControlMessage message) {
        Log2.logDebug("ars", "runner " + id + " got message " + message.getType());
    }

    /**
     * A channel of this session failed: mirroring stops, the channels close and the session is
     * dropped.
     */
    public void onChannelError() {
        stopMirroring();
        channelRegistry.stopAll();
        RedirectManager.unregisterRunner(this);
        notifyFailed(RedirectManager.FailCode.FAILED);
    }

    private void notifyFailed(RedirectManager.FailCode code) {
        if (stateListener != null) {
            stateListener.onFailed(code);
        }
    }

    /**
     * Writes control messages to the TV on the shared executor, in order.
     */
    public final class ControlSender {
        public void send(ControlMessage message) {
            final Channel control = channelRegistry.getChannel(RedirectType.Control);
            if (control == null) {
                Log2.logDebug("ars", "no control channel for " + id);
                return;
            }
            ManagerServices.getExecutor().execute(() -> {
                synchronized (ControlSender.this) {
                    try {
                        control.write(message);
                    } catch (IOException e) {
                        Log2.logDebug("ars", "send control message failed", e);
                    }
                }
            });
        }
    }

    /**
     * Encodes the projected screen: a virtual display renders into the encoder's input surface,
     * and each encoded buffer goes to the video channel as a CONFIG, KEY_FRAME or FRAME packet
     * numbered in order.
     */
    public static final class ScreenMirror extends MediaCodec.Callback {
        private final MediaProjection projection;
        private final Channel video;
        private final EncodeOptions options;
        private HandlerThread thread;
        private MediaCodec encoder;
        private Surface surface;
        private VirtualDisplay display;
        private MediaProjection.Callback projectionCallback;
        private int frameId = 0;
        private volatile boolean running;

        ScreenMirror(MediaProjection projection, Channel video, EncodeOptions options) {
            this.projection = projection;
            this.video = video;
            this.options = options;
        }

        boolean start() {
            String mime = RedirectManager.mimeType == RedirectManager.MimeType.HEVC
                    ? MediaFormat.MIMETYPE_VIDEO_HEVC : MediaFormat.MIMETYPE_VIDEO_AVC;
            int width = options.getWidth() > 0 ? options.getWidth() : RedirectManager.videoWidth;
            int height = options.getHeight() > 0 ? options.getHeight() : RedirectManager.videoHeight;
            int bitrate = options.getBitrate() > 0 ? options.getBitrate() : RedirectManager.bitRate;
            thread = new HandlerThread("ScreenMirror");
            thread.start();
            try {
                MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, RedirectManager.frameRate);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
                format.setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER, 100_000L);
                encoder = MediaCodec.createEncoderByType(mime);
                encoder.setCallback(this, new Handler(thread.getLooper()));
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                surface = encoder.createInputSurface();
                running = true;
                encoder.start();
                // Android 14 and later refuse a virtual display until a callback is registered.
                projectionCallback = new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        running = false;
                    }
                };
                projection.registerCallback(projectionCallback, new Handler(thread.getLooper()));
                display = projection.createVirtualDisplay("ScreenMirror", width, height,
                        Math.max(options.getDensityDpi(), 1), DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                        surface, null, null);
                return true;
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                Log2.logDebug("ars", "create encoder failed", e);
                stop();
                return false;
            }
        }

        void requestKeyFrame() {
            MediaCodec codec = encoder;
            if (codec != null && running) {
                Bundle params = new Bundle();
                params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                codec.setParameters(params);
            }
        }

        void stop() {
            running = false;
            if (projectionCallback != null) {
                projection.unregisterCallback(projectionCallback);
                projectionCallback = null;
            }
            if (display != null) {
                display.release();
                display = null;
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (IllegalStateException ignored) {
                }
                encoder.release();
                encoder = null;
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            if (thread != null) {
                thread.quitSafely();
                thread = null;
            }
        }

        @Override
        public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
            // surface input: the encoder is fed by the virtual display
        }

        @Override
        public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
            if (!running) {
                return;
            }
            try {
                ByteBuffer out = codec.getOutputBuffer(index);
                if (out != null && info.size > 0) {
                    out.position(info.offset);
                    out.limit(info.offset + info.size);
                    ByteBuffer data = ByteBuffer.allocate(info.size);
                    data.put(out);
                    data.flip();
                    ProtocolPacket.ProtocolType type;
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        type = ProtocolPacket.ProtocolType.CONFIG;
                    } else if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                        type = ProtocolPacket.ProtocolType.KEY_FRAME;
                    } else {
                        type = ProtocolPacket.ProtocolType.FRAME;
                    }
                    try {
                        video.write(new ProtocolPacket(Packet.MediaType.VIDEO, type, info.presentationTimeUs, frameId++, data));
                    } catch (IOException e) {
                        Log2.logDebug("ars", "write frame failed", e);
                        running = false;
                    }
                }
                codec.releaseOutputBuffer(index, false);
            } catch (IllegalStateException e) {
                Log2.logDebug("ars", "encoder no longer usable", e);
                running = false;
            }
        }

        @Override
        public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
            Log2.logDebug("ars", "encoder error", e);
            running = false;
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
        }
    }
}
