/*
 * Streams the device screen as encoded video packets: a producer thread renders a virtual display
 * into a MediaCodec encoder's input surface and turns each encoded output buffer into a
 * VideoPacket, and a consumer thread writes those packets to the mirror video channel. The two
 * HandlerThreads talk only through Handler messages. The producer counts down a packet budget that
 * rides along with each packet, and the consumer asks for a refill when it sees the budget reach
 * 15, so a lagging consumer makes the producer drop frames and later resume from a requested key
 * frame. Resolution changes rebuild the encoder behind the same virtual display and send a
 * new-config packet, and rotation changes send a rotate packet. The consumer's release asks the
 * producer to tear down, and a producer teardown that was not requested asks the consumer to
 * release.
 */
package heytap.control;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.Range;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.heytap.ars.channel.VideoChannel;
import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.manager.StatusManager;
import com.heytap.ars.model.MediaPacket;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.model.ScreenMapping;
import com.heytap.ars.model.Size;
import com.heytap.ars.model.VideoPacket;
import com.heytap.ars.util.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServerSession {
    public final VideoPacketConsumer consumer;

    /**
     * Only builds the consumer thread object; nothing runs until consumer.start() is called, which
     * in turn creates and starts the producer.
     */
    public ServerSession(@NonNull RedirectSession core) {
        this.consumer = new VideoPacketConsumer(core);
    }

    /**
     * Clamps a requested size into the encoder's supported width and height ranges while keeping
     * its aspect ratio. When one side is out of range, it is set to that range's upper limit and
     * the other side is derived from the ratio. If the derived side is still out of range, that
     * side is clamped instead. Only a side computed from the ratio is passed through alignUp; a
     * size already inside both ranges is returned unchanged and unaligned.
     */
    public static Rect fitToCapabilities(Rect originSize, MediaCodecInfo.VideoCapabilities videoCapabilities) {
        Range<Integer> widthRange = videoCapabilities.getSupportedWidths();
        Range<Integer> heightRange = videoCapabilities.getSupportedHeights();
        int widthAlign = videoCapabilities.getWidthAlignment();
        int heightAlign = videoCapabilities.getHeightAlignment();
        // Ranges and alignments are swapped together so the width is checked against whichever
        // range has the smaller upper limit; for example, widths up to 1920 and heights up to 1088
        // become widths up to 1088 and heights up to 1920.
        if (widthRange.getUpper() > heightRange.getUpper()) {
            Range<Integer> range = widthRange;
            widthRange = heightRange;
            heightRange = range;

            int align = widthAlign;
            widthAlign = heightAlign;
            heightAlign = align;
        }

        int originWidth = originSize.width();
        int originHeight = originSize.height();
        int width = originWidth;
        int height = originHeight;

        // Computed before any clamping so every derived side follows the source proportions;
        // 1080x2160 gives 0.5.
        float ratio = (float) (width * 1.0) / height;
        if (!widthRange.contains(width)) {
            width = widthRange.getUpper();
            height = (int) (width / ratio);

            if (!heightRange.contains(height)) {
                height = heightRange.getUpper();
                width = (int) (height * ratio);

                width = alignUp(width, widthAlign);
            } else {
                height = alignUp(height, heightAlign);
            }
        } else if (!heightRange.contains(height)) {
            height = heightRange.getUpper();
            width = (int) (height * ratio);

            width = alignUp(width, widthAlign);
        }

        return new Size(width, height).toRect();
    }

    /**
     * Builds and configures, but does not start, an asynchronous encoder for the controller's
     * current target size fitted to the codec's limits. The caller must create any input surface
     * between configure and start. Returns null when creation or configuration fails with
     * IOException or IllegalArgumentException; any other throwable is rethrown after the codec is
     * released.
     */
    public static MediaCodec createEncoder(MediaCodec.Callback encoderCallback, Handler handler, DeviceController controller) {
        MediaCodec encoder = null;
        Options options;
        // Only the reference is read under the controller's lock; the Options object itself is
        // used afterwards without it.
        synchronized (controller) {
            options = controller.options;
        }
        int fps = GlobalConfig.frameRate;
        int bitrate = options.getBitrate();
        Logger.info("ars", String.format("quality: bitrate=%d", bitrate));
        int interval = GlobalConfig.iFrameInterval;
        MediaFormat format;
        Rect videoSize = controller.updateScreenInfo().getTargetSize().toRect();
        try {
            format = new MediaFormat();
            // HEVC is tried first when configured; an IllegalArgumentException from creation falls
            // back to AVC, and the MIME key is reset so the format matches the codec actually
            // created.
            if (GlobalConfig.mimeType == GlobalConfig.MimeType.HEVC) {
                try {
                    format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_HEVC);
                    encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                } catch (IllegalArgumentException e) {
                    Logger.debugDefaultTag("createEncoderByType error:" + e.getMessage());
                    // The fallback is written back to the global setting, so later encoders,
                    // including those built by reconfigure, go straight to AVC.
                    GlobalConfig.mimeType = GlobalConfig.MimeType.AVC;
                    encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                    format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
                }
            } else {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
            }
            String mimeType = format.getString(MediaFormat.KEY_MIME);
            MediaCodecInfo codecInfo = encoder.getCodecInfo();
            // Capabilities are read for the MIME type actually chosen, so the size fit uses the
            // limits of the created codec.
            MediaCodecInfo.VideoCapabilities videoCapabilities = codecInfo.getCapabilitiesForType(mimeType).getVideoCapabilities();
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
            // Surface color format means frames come from an input surface rather than queued
            // buffers, which is what the virtual display feeds.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, interval);
            // In microseconds: if no new frame arrives, the encoder repeats the last one after 100
            // ms, keeping output flowing on a static screen.
            format.setLong(MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER, 100_000L);
            Rect fitSize = fitToCapabilities(videoSize, videoCapabilities);
            int width = fitSize.width();
            int height = fitSize.height();
            format.setInteger(MediaFormat.KEY_WIDTH, width);
            format.setInteger(MediaFormat.KEY_HEIGHT, height);
            // The callback must be set before configure for the codec to run asynchronously; its
            // events are delivered on the given handler's thread.
            encoder.setCallback(encoderCallback, handler);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            return encoder;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            if (encoder != null) {
                encoder.reset();
                encoder.release();
            }
        } catch (Throwable t) {
            if (encoder != null) {
                encoder.reset();
                encoder.release();
            }
            throw t;
        }

        return null;
    }

    /**
     * Single writer thread for the mirror video channel: every packet from the producer passes
     * through its handler, so writes happen one at a time and in order. Message 1 carries a packet
     * with the producer's remaining budget in arg1, message 2 starts front dropping up to a key
     * frame, and message 3 releases both threads.
     */
    public static class VideoPacketConsumer extends HandlerThread {
        public final RedirectSession core;
        public final VideoChannel mirrorVideoRedirect;
        /**
         * Created by start and null until then; release skips the producer while it is null.
         */
        public VideoPacketProducer producer = null;
        public boolean running = false;
        public Handler handler = null;

        // while set, plain frames are dropped until the packet numbered keyFrameId arrives
        public boolean dropFrames = false;
        /**
         * While dropFrames is set, compared against getSize() of each packet that is not a plain
         * frame; stays -1 until the first message 2 sets it.
         */
        public int keyFrameId = -1;

        public VideoPacketConsumer(RedirectSession core) {
            super("VideoPacketConsumer", Process.THREAD_PRIORITY_URGENT_AUDIO);
            this.core = core;
            // The channel is looked up once; every packet write goes to it.
            this.mirrorVideoRedirect = (VideoChannel) core.getChannelManager().getChannel(RedirectType.MirrorVideo);
        }

        @Override
        public synchronized void start() {
            // Effectively one-shot: once the handler exists, even after release, later calls
            // return without restarting anything.
            if (!running) {
                if (handler != null) {
                    return;
                }

                Logger.info("ars", "VideoPacketConsumer start#" + core.getDeviceId());
                super.start();
                // getLooper() waits until the started thread has prepared its looper, so this
                // handler is bound to the new thread.
                handler = new Handler(getLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        switch (msg.what) {
                            case 1: {
                                VideoPacket packet = (VideoPacket) msg.obj;
                                // arg1 is the producer's budget after this packet was counted, so
                                // 15 means 15 of the 30 slots have been used since the last
                                // refill.
                                int requestPacketSize = msg.arg1;

                                // half of the budget consumed: let the producer refill it
                                if (requestPacketSize == 15) {
                                    // The refill request is sent before the drop filter below, so
                                    // it still reaches the producer when this packet is itself
                                    // dropped. Example: from budget 30, the fifteenth packet
                                    // carries arg1 15, the producer receives message 1, and its
                                    // budget returns to 30.
                                    synchronized (producer) {
                                        if (producer.running) {
                                            if (producer.handler != null) {
                                                producer.handler.obtainMessage(1).sendToTarget();
                                            }
                                        }
                                    }
                                }

                                // 过滤关键帧之前的旧数据
                                if (dropFrames) {
                                    // Only plain frames are discarded; key frames, codec config,
                                    // new-config and rotate packets always pass.
                                    if (packet.getFlag() == VideoPacket.Flag.FRAME) {
                                        break;
                                    }

                                    // The key frame that triggered message 2 arrives after the
                                    // stale frames because message 2 was put at the front of the
                                    // queue; matching it ends dropping.
                                    if (packet.getSize() == keyFrameId) {
                                        // stop dropping frames
                                        setDropFrames(false);
                                        Logger.info("ars", "key frame arrivals, stop drop front frames" + keyFrameId + ", " + requestPacketSize);
                                    }
                                }

                                try {
                                    // Writes run on this thread one message at a time, so a slow
                                    // write delays every packet behind it and lets the producer's
                                    // budget run down.
                                    mirrorVideoRedirect.writeSync(packet);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A failed write shuts down the consumer and, through release,
                                    // the producer.
                                    release();
                                }
                                break;
                            }
                            case 2: {
                                // The producer posts this at the front of the queue, so dropping
                                // starts before frames that are already queued are handled.
                                setDropFrames(true);
                                keyFrameId = msg.arg1;
                                break;
                            }
                            case 3: {
                                // Sent by ServerSession.release and by a producer teardown that
                                // was not requested.
                                release();
                                break;
                            }
                        }
                    }
                };
                running = true;

                // The producer gets this handler as its output target, so it can only be created
                // once the handler exists.
                producer = new VideoPacketProducer(core, handler);
                producer.start();
            }
        }

        /**
         * Marks the producer's stop as requested so its teardown does not send message 3 back
         * here, then asks it to tear down on its own thread with message 2. Finally it quits this
         * looper, which discards any packets still queued.
         */
        public void release() {
            synchronized (this) {
                running = false;
            }

            if (producer != null) {
                boolean producerRunning = false;
                synchronized (producer) {
                    producerRunning = producer.running;
                }

                if (producerRunning) {
                    synchronized (producer) {
                        // Set before message 2 is sent so teardown sees it and skips notifying the
                        // consumer.
                        producer.stopRequested = true;
                    }

                    synchronized (producer) {
                        if (producer.running && producer.handler != null) {
                            Logger.info("ars", "VideoPacketProducer release#" + producer.core.getDeviceId());
                            // Clearing running also ends the producer's refresh watcher loop.
                            producer.running = false;
                            producer.handler.sendEmptyMessage(2);
                        }
                    }
                }
            }

            quit();
        }

        /**
         * Returns the new value; both callers run on this consumer's handler thread.
         */
        public boolean setDropFrames(boolean isEnable) {
            return dropFrames = isEnable;
        }
    }

    /**
     * Owns the encoder and the virtual display that feeds it, all driven from its own looper.
     * Message 0 builds both, message 1 refills the packet budget, message 2 tears everything down,
     * and message 3 rebuilds the encoder at a new size, first switching to resolution LEVEL1 when
     * asked. Encoder callbacks and display events are delivered on the same looper, so the budget
     * and drop state are only touched from this thread.
     */
    public static class VideoPacketProducer extends HandlerThread implements DisplayManager.DisplayListener {
        public final RedirectSession core;
        public final Handler consumerHandler;
        public final DeviceController deviceController;
        public final Context context;
        public final ControlChannel mirrorController;
        public final DisplayManager displayManager;
        public MediaCodec encoder = null;
        public VirtualDisplay virtualDisplay = null;
        /**
         * Only display events for this id are acted on by onDisplayChanged and onDisplayRemoved;
         * it starts at 0.
         */
        public int displayId = 0;
        public boolean running = false;
        public boolean highRefreshWarned = false;
        public boolean encoderStarted = false;
        public Handler handler = null;

        /**
         * True when the previous encoder output was dropped; while it is set, only a key frame can
         * end the gap.
         */
        public boolean frameDropped = false;
        public int rotation = 0;
        /**
         * Packets the producer may still send before a refill: decremented for each sent packet
         * and reset to 30 by message 1; plain and key frames are dropped once it reaches 0.
         */
        public int packetBudget = 30;
        /**
         * Incremented only for frames that are actually sent, and passed to each VideoPacket.
         */
        public int frameCount = 0;

        // replace dropThisFrame for send I frame at first
        public boolean skipFrame = false;
        public long lastDropLogTime = -1;
        // 标志变量，用于区分正常退出和错误退出
        public boolean stopRequested = false;

        public VideoPacketProducer(RedirectSession core, Handler consumerHandler) {
            super("VideoPacketProducer", Process.THREAD_PRIORITY_URGENT_AUDIO);
            this.core = core;
            this.consumerHandler = consumerHandler;
            this.deviceController = core.getDeviceController();
            this.context = core.getContext();
            this.mirrorController = core.getControl();
            this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            // syncParams is declared further down, but as a field initializer it is already built
            // when this runs; passing it to setParameters asks the encoder for a key frame.
            syncParams.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        }

        @Override
        public synchronized void start() {
            if (!running) {
                if (handler != null) {
                    return;
                }

                Logger.info("ars", "VideoPacketProducer start#" + core.getDeviceId());
                super.start();
                handler = new Handler(getLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        boolean errored = false;
                        switch (msg.what) {
                            case 0: {
                                // Created on this thread with this handler for its callbacks, so
                                // output buffers arrive on this looper.
                                encoder = createEncoder(encoderCallback, handler, deviceController);
                                errored = encoder == null;
                                if (!errored) {
                                    // The virtual display gets the controller's target size
                                    // directly, while the encoder was configured with that size
                                    // fitted to the codec's limits.
                                    Rect videoSize = deviceController.updateScreenInfo().getTargetSize().toRect();

                                    Options options;
                                    synchronized (deviceController) {
                                        options = deviceController.options;
                                    }

                                    int width = videoSize.width();
                                    int height = videoSize.height();
                                    int densityDpi = options.getDensityDpi();
                                    // virtual display flags: 393 for the App mirror level, 129 otherwise
                                    int flags = options.getMirrorLevel() == Options.MirrorLevel.App ? 393 : 129;

                                    // The input surface has to be taken after configure and before
                                    // start, which is the state createEncoder leaves the codec in.
                                    Surface surface = encoder.createInputSurface();
                                    MediaProjection mp = RedirectManager.getMediaProjection();
                                    DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                                    VirtualDisplay display = null;
                                    boolean denied = false;
                                    // MediaProjection is used when one is available and the
                                    // DisplayManager route is not forced; a SecurityException
                                    // there leaves display null and marks denied.
                                    if (mp != null && !GlobalConfig.useDisplayManager) {
                                        try {
                                            display = mp.createVirtualDisplay("video_encoder_display",
                                                    width, height, densityDpi, flags, surface, null, null);
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                            denied = true;
                                        }
                                    } else {
                                        display = displayManager.createVirtualDisplay("video_encoder_display",
                                                width, height, densityDpi, surface, flags);
                                    }
                                    if (!denied && options.getMirrorLevel() == Options.MirrorLevel.App) {
                                        mirrorController.setDisplayId(display.getDisplay().getDisplayId());
                                    }
                                    virtualDisplay = display;
                                    // A null display, from denial or a failed creation, counts as
                                    // an error and leads to teardown.
                                    errored = virtualDisplay == null;
                                    if (!errored) {
                                        // Display events are delivered on this handler, keeping
                                        // rotation handling on the producer thread.
                                        VideoPacketProducer.this.displayManager.registerDisplayListener(VideoPacketProducer.this, this);
                                    }
                                }
                                if (!errored) {
                                    try {
                                        encoder.start();
                                        // encoderStarted lets reconfigure and teardown skip stop
                                        // when start never succeeded.
                                        encoderStarted = true;
                                        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
                                        Options options;
                                        synchronized (deviceController) {
                                            options = deviceController.options;
                                        }
                                        // The refresh watcher runs on its own thread and only
                                        // posts message 3 back here.
                                        startRefreshWatch(display, options);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        errored = true;
                                    }
                                }
                                // Every failure on this path ends in teardown, which also notifies
                                // the consumer unless a stop was requested.
                                if (errored) {
                                    teardown();
                                }
                                break;
                            }
                            case 1: {
                                // Sent by the consumer when it sees budget 15; restores the full
                                // budget so dropping can end.
                                packetBudget = 30;
                                break;
                            }
                            case 2: {
                                teardown();
                                break;
                            }
                            case 3: {
                                // arg1 of 1 comes from the refresh watcher. The options are
                                // lowered to the LEVEL1 width, a height derived from the current
                                // aspect ratio and the LEVEL1 bitrate before rebuilding. Any other
                                // value rebuilds with the current settings.
                                boolean livemode = msg.arg1 == 1 ? true : false;
                                if (livemode) {
                                    Options options;
                                    synchronized (deviceController) {
                                        options = deviceController.options;
                                    }
                                    options.setResolutionLevel(Options.ResolutionLevel.LEVEL1);
                                    // The ratio is taken from the old size before width and height
                                    // are overwritten.
                                    float ratio = (float) options.getWidth() / options.getHeight();
                                    int width = Options.widthOf(Options.ResolutionLevel.LEVEL1);
                                    int height = Options.alignSize(width, ratio);
                                    int bitrate = Options.bitrateOf(Options.ResolutionLevel.LEVEL1);
                                    options.setWidth(width);
                                    options.setHeight(height);
                                    options.setBitrate(bitrate);
                                    reconfigure();
                                } else {
                                    reconfigure();
                                }
                                break;
                            }
                        }
                    }
                };
                running = true;
                highRefreshWarned = false;
                handler.sendEmptyMessage(0);
            }
        }

        /**
         * Rebuilds the encoder for the controller's current mapping, points the existing virtual
         * display at the new encoder's surface, and then tells the receiver the new size and
         * rotation. It is called from message 3 on the producer thread, where the encoder callback
         * also runs, so encoder and budget are not touched concurrently.
         */
        public void reconfigure() {
            ScreenMapping mapping = deviceController.updateScreenInfo();
            Rect contentRect = mapping.getSourceSize().toRect();
            Rect videoRect = mapping.getTargetSize().toRect();
            int width = videoRect.width();
            int height = videoRect.height();
            Logger.debug("ars", "onResolutionChanged:" + width + " " + height);
            boolean errored = false;
            // The old codec is stopped, reset and released step by step, each step guarded, so a
            // codec already in an error or released state does not abort the rebuild.
            if (encoder != null) {
                if (encoderStarted) {
                    try {
                        encoder.stop();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    encoder.reset();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                try {
                    encoder.release();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            encoder = createEncoder(encoderCallback, handler, deviceController);
            errored = encoder == null;

            if (!errored) {
                Logger.info("ars", "contentRect " + contentRect.toString() + " " + "videoRect " + videoRect + " rotation " + mapping.getRotation());
                try {
                    // The display is resized before its surface is swapped, and the old surface is
                    // released only after the display has moved to the new one.
                    virtualDisplay.resize(width, height, GlobalConfig.densityDpi);
                    Surface oldSurface = virtualDisplay.getSurface();
                    virtualDisplay.setSurface(encoder.createInputSurface());
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    errored = true;
                }
            }

            if (!errored) {
                try {
                    encoder.start();
                    encoderStarted = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errored = true;
                }
            }

            // On failure everything is torn down, yet the new-config packet below is still built
            // and queued.
            if (errored) {
                teardown();
            }

            // Five bytes in the pooled buffer's byte order: width and height as 16-bit values,
            // then rotation as one byte; 1080x2400 at rotation 1 writes 1080, 2400, 1.
            ByteBuffer newConfigBuf = ExecutorRegistry.getDispatcher().obtainBuffer(5);
            newConfigBuf.putShort((short) videoRect.width());
            newConfigBuf.putShort((short) videoRect.height());
            newConfigBuf.put((byte) mapping.getRotation());
            newConfigBuf.flip();

            // Control packets carry Long.MAX_VALUE and Integer.MAX_VALUE where frames carry the
            // presentation time and frame number, as the rotate packet does.
            VideoPacket newConfigPacket = new VideoPacket(MediaPacket.Type.VIDEO,
                    VideoPacket.Flag.NEWCONFIG, Long.MAX_VALUE, Integer.MAX_VALUE,
                    newConfigBuf);
            // Control packets spend budget only while some is left and are never dropped, so this
            // step does not push the budget below zero.
            if (packetBudget > 0) {
                packetBudget--;
            }
            Logger.info("ars", "onResolutionChanged: newConfigBuf" + " width=" + videoRect.width() + ", height=" + videoRect.height() + ", rotation=" + mapping.getRotation());

            Message newConfigMsg = consumerHandler.obtainMessage(1);
            newConfigMsg.obj = newConfigPacket;
            // The consumer checks arg1 for 15 on control packets too, so one can trigger a refill
            // just like a frame.
            newConfigMsg.arg1 = packetBudget;
            newConfigMsg.sendToTarget();
        }

        // 错误退出或立即退出流程
        public final void teardown() {
            // Shared end of error exits and requested stops: it frees encoder and display,
            // notifies the consumer only for an unrequested stop, then cancels and releases the
            // core session and quits this looper. Unregistering first keeps display callbacks from
            // reaching a torn-down producer.
            displayManager.unregisterDisplayListener(this);

            if (encoder != null) {
                if (encoderStarted) {
                    try {
                        encoder.stop();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    encoder.reset();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                try {
                    encoder.release();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            if (virtualDisplay != null) {
                // The display's surface is released along with it, since the display was given the
                // encoder's input surface.
                if (virtualDisplay.getSurface() != null) {
                    virtualDisplay.getSurface().release();
                }
                virtualDisplay.release();
            }

            // 非正常请求退出,发送退出消息
            if (!stopRequested) {
                // Without this, an encoder error, end of stream or removed display would leave the
                // consumer thread running.
                consumerHandler.sendEmptyMessage(3);
            }

            // The core session is cancelled and released on every teardown, requested or not.
            core.cancel();
            core.release();
            quit();
        }

        public final Bundle syncParams = new Bundle();
        /**
         * Set when the next output callback should request a key frame; getAndSet turns each
         * request into at most one setParameters call.
         */
        public final AtomicBoolean keyFrameRequested = new AtomicBoolean(false);
        /**
         * Runs on the producer looper because createEncoder registers it with the producer's
         * handler.
         */
        public final MediaCodec.Callback encoderCallback = new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
            }

            @Override
            public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
                try {
                    if (encoder == null) {
                        return;
                    }
                    if (index < 0) {
                        return;
                    }
                    // End of stream tears down the whole session.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        teardown();
                        return;
                    }
                    ByteBuffer outputBuffer = encoder.getOutputBuffer(index);
                    // Empty buffers are skipped; the finally block still returns them to the
                    // codec.
                    if (info.size <= 0 || outputBuffer == null) {
                        return;
                    }

                    VideoPacket.Flag flag = VideoPacket.Flag.FRAME;
                    // A buffer flagged both as key frame and as codec config counts as a key
                    // frame, since that flag is tested first.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                        flag = VideoPacket.Flag.KEY_FRAME;
                    } else if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                        flag = VideoPacket.Flag.CONFIG;
                    }

                    // 因预算不足,从编码器丢弃帧
                    boolean dropThisFrame = false;
                    // Codec config buffers are never dropped. Any other buffer is dropped when the
                    // budget is spent, or when the previous buffer was dropped and this one is not
                    // a key frame, because later frames depend on the ones skipped.
                    if (flag != VideoPacket.Flag.CONFIG) {
                        if ((frameDropped && flag != VideoPacket.Flag.KEY_FRAME) || packetBudget <= 0) {
                            dropThisFrame = true;
                        }
                    }
                    // Requests the key frame on the first callback of a gap where the budget is
                    // back above zero. Example: the budget reaches 0, frame A is dropped and sets
                    // skipFrame, and the consumer's refill brings the budget to 30. Plain frame B
                    // is still dropped but triggers the request, and the next key frame K is sent
                    // and ends the gap.
                    if (frameDropped && packetBudget > 0 && skipFrame) {
                        keyFrameRequested.set(true);
                        skipFrame = false;
                    }

                    if (keyFrameRequested.getAndSet(false)) {
                        // request an I frame
                        encoder.setParameters(syncParams);
                        Logger.info("ars", "request key Frame");
                    }

                    if (!dropThisFrame) {
                        VideoPacket packet = new VideoPacket(MediaPacket.Type.VIDEO, flag,
                                info.presentationTimeUs, frameCount++,
                                copyToPooled(outputBuffer));

                        // ask the consumer to drop its queued plain frames up to this key frame
                        if (frameDropped && flag == VideoPacket.Flag.KEY_FRAME) {
                            Logger.info("ars", "produce key frame and trigger front drop strategy");
                            Message dropMsg = consumerHandler.obtainMessage(2);
                            dropMsg.arg1 = packet.getSize();
                            consumerHandler.sendMessageAtFrontOfQueue(dropMsg);
                        }

                        // Decremented for every sent buffer; codec config buffers are sent even
                        // when the budget is already zero.
                        packetBudget--;
                        Message msg = consumerHandler.obtainMessage(1);
                        msg.obj = packet;
                        msg.arg1 = packetBudget;
                        msg.sendToTarget();
                    }

                    // dropping just started: request a key frame once the budget recovers
                    if (dropThisFrame && !frameDropped) {
                        Logger.info("ars", "dropThisFrame requestPacketSize " + packetBudget + " frameDropped " + frameDropped + " flag " + flag);
                        // Set only on the first dropped buffer of a gap, so each gap leads to one
                        // key frame request.
                        skipFrame = true;
                    }

                    // Recorded after sending so the next buffer knows whether this one was
                    // dropped; a sent key frame clears it.
                    frameDropped = dropThisFrame;
                    if (frameDropped) {
                        // 限制输出日志，30秒一次
                        if (SystemClock.elapsedRealtime() - lastDropLogTime > 30000) {
                            lastDropLogTime = SystemClock.elapsedRealtime();
                            Logger.debug("ars", "frame dropped in VideoEncoder");
                        }
                    }
                } catch (IllegalStateException e) {
                    Logger.debug("ars", "IllegalStateException:" + e.getMessage());
                } finally {
                    try {
                        // Every buffer passed to this callback, whether sent, dropped or skipped,
                        // goes back to the codec here; a sent packet already holds its own copy of
                        // the data.
                        codec.releaseOutputBuffer(index, false);
                    } catch (IllegalStateException e) {
                        Logger.debug("ars", "releaseOutputBuffer:" + e.getMessage());
                    }
                }
            }

            @Override
            public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                // Any codec error ends the session through teardown.
                teardown();
            }

            @Override
            public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
            }
        };

        /**
         * Copies the remaining bytes of a codec output buffer into a buffer from the dispatcher's
         * pool and returns it flipped for reading. The copy is needed because the codec reuses its
         * buffer after releaseOutputBuffer. The source position and limit are restored because put
         * advances them.
         */
        private static ByteBuffer copyToPooled(ByteBuffer b) {
            int position = b.position();
            int limit = b.limit();
            ByteBuffer r = ExecutorRegistry.getDispatcher().obtainBuffer(b.remaining());
            r.put(b).flip();
            b.position(position).limit(limit);
            return r;
        }

        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Only the display with the stored id counts, and its rotation is compared with the
            // last one sent, so only real changes produce a packet.
            if (this.displayId != displayId) {
                return;
            }

            Display display = displayManager.getDisplay(displayId);
            if (display == null) {
                return;
            }

            int newRotation = display.getRotation();
            if (rotation == newRotation) {
                return;
            }

            rotation = newRotation;
            Logger.info("ars", "rotationChanged " + rotation);

            // One-byte rotate packet with the same Long.MAX_VALUE and Integer.MAX_VALUE fields as
            // the new-config packet.
            ByteBuffer b = ExecutorRegistry.getDispatcher().obtainBuffer(1);
            b.put((byte) rotation);
            b.flip();

            VideoPacket packet = new VideoPacket(MediaPacket.Type.VIDEO,
                    VideoPacket.Flag.ROTATE, Long.MAX_VALUE,
                    Integer.MAX_VALUE, b);
            if (packetBudget > 0) {
                packetBudget--;
            }

            Message msg = consumerHandler.obtainMessage(1);
            msg.obj = packet;
            msg.arg1 = packetBudget;
            msg.sendToTarget();
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            // Losing the watched display ends the session.
            if (this.displayId == displayId) {
                teardown();
            }
        }

        /**
         * Polls the display's refresh rate every 3 seconds, after a 1 second delay, until running
         * is cleared. Above 70 Hz it reports the high refresh status once, since highRefreshWarned
         * is only reset in start. On each such poll where the options' pixel count is at least
         * 2073600, it posts message 3 with arg1 1, which lowers the resolution and rebuilds the
         * encoder.
         */
        private void watchRefreshRate(Display display, Options options) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            while (running) {
                float refreshRate = display.getRefreshRate();
                if (refreshRate > 70) {
                    if (!highRefreshWarned) {
                        highRefreshWarned = true;
                        core.notifyConnectStatus(StatusManager.ConnectCode.DISPALY_HIGH_REFRESH_RATE);
                    }

                    long pixelCount = options.getPixelCount();
                    if (pixelCount >= 2073600) {
                        if (running) {
                            Message m = handler.obtainMessage();
                            m.what = 3;
                            m.arg1 = 1;
                            m.sendToTarget();
                        }
                    }
                }

                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Runs on a plain thread outside the producer looper so its sleeps never block encoder
         * callbacks.
         */
        public final void startRefreshWatch(Display display, Options options) {
            new Thread(() -> {
                watchRefreshRate(display, options);
            }).start();
        }
    }

    /**
     * For a power-of-two y, rounds x down to a multiple of y: the mask first rounds up, and a
     * result above x is pulled back by y. Example: alignUp(1085, 16) rounds up to 1088, which
     * exceeds 1085, so 1072 is returned; alignUp(1088, 16) stays 1088.
     */
    public static int alignUp(int x, int y) {
        int result = (x + y - 1) & ~(y - 1);
        if (result > x) {
            result -= y;
        }
        return result;
    }

    /**
     * Sends message 3 to the consumer rather than calling its release directly, so the stop runs
     * on the consumer's own thread. Does nothing if the consumer never started or this method
     * already released it.
     */
    public void release() {
        VideoPacketConsumer consumer = this.consumer;
        synchronized (consumer) {
            if (!consumer.running || consumer.handler == null) {
                return;
            }

            Logger.info("ars", "VideoPacketConsumer release#" + consumer.core.getDeviceId());
            consumer.running = false;
            consumer.handler.sendEmptyMessage(3);
        }
    }
}
