/*
 * Receives video packets from a channel and decodes them with a MediaCodec that renders straight
 * to a Surface, reporting configuration, rotation and stop events to a Listener. onRead sorts each
 * packet by flag: config packets build a MediaFormat and create or reset the codec, frame packets
 * are copied into codec input buffers on the reading thread, and DecodeThread.run drains output
 * buffers and renders them. Running, configured, the codec and the screen size are shared between
 * these threads and guarded by the DecodeThread monitor. start must set running before the thread
 * starts, and clearing running stops the codec and wakes the thread so it leaves its loop and
 * releases the codec.
 */
package heytap.control;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Process;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.heytap.ars.channel.VideoChannel;
import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.model.VideoPacket;
import com.heytap.ars.util.Logger;

import heytap.audio.AudioChannel;
import heytap.channel.Channel;
import heytap.trace.PacketTrace;

import java.io.IOException;
import java.nio.ByteBuffer;

// 从channel读Packet，解码直接显示播放，并做回调
public class VideoDecoder implements Channel.ReadListener {
    private static final String TAG_ARS = "ars";

    /**
     * Callbacks for the owner of the decoder; onConfigured fires at most once per DecodeThread,
     * onStopped fires on each transition to not running, and onRotate fires only when the rotation
     * value changes.
     */
    public interface Listener {
        void onConfigured(int width, int height, int rotation);

        void onStopped();

        void onRotate(int rotation);
    }

    /**
     * Holds the codec and its state, and its run loop is the only consumer of codec output; the
     * static helpers all lock the instance, so configure, setRunning and the wait in run are
     * serialized on the same monitor.
     */
    public static final class DecodeThread extends Thread {
        public final Listener listener;
        public final Surface surface;
        public String streamId;
        public VideoChannel session;
        public int screenWidth;
        public int screenHeight;
        public int rotation;
        /**
         * Created on the first successful configure and kept across later configure calls, which
         * reset it instead; set to null only by run after release.
         */
        public volatile MediaCodec codec;
        public volatile boolean running = false;
        public volatile boolean configured = false;
        /**
         * Cleared on the first configure call whether or not the thread is running, so a later
         * call never triggers onConfigured again.
         */
        public boolean firstConfigure = true;
        public AudioChannel audioPlayer = null;
        public boolean firstDecode = true;
        /**
         * Start of the window for the first-output timeout in run; it is refreshed before the
         * first queued input so the timeout is measured from actual decoding rather than from
         * construction.
         */
        public volatile long decodeStartTime = SystemClock.uptimeMillis();

        public  DecodeThread(VideoChannel session, Listener listener, Surface surface, int width, int height, int rotation) {
            setName(DecodeThread.class.getSimpleName());
            this.session = session;
            this.listener = listener;
            this.surface = surface;
            this.screenWidth = width;
            this.screenHeight = height;
            this.rotation = rotation;
            Logger.info(TAG_ARS, "screenWidth " + width + " screenHeight " + height + " rotation " + rotation);
        }

        /**
         * Only stores the new size and rotation; the codec is not reconfigured until the next
         * config packet reaches configure, which reads these fields.
         */
        public static void updateConfig(DecodeThread self, int width, int height, int rotation) {
            Logger.info(TAG_ARS, "updateConfig screenWidth " + width + " screenHeight " + height + " rotation " + rotation);
            synchronized (self) {
                self.screenWidth = width;
                self.screenHeight = height;
                self.rotation = rotation;
            }
        }

        public static void configure(DecodeThread self, VideoPacket.FrameData frameData) {
            synchronized (self) {
                boolean needNotify = false;
                if (self.firstConfigure == true) {
                    self.firstConfigure = false;
                    needNotify = true;
                }
                if (!self.running) {
                    Logger.warn(TAG_ARS, "configure is called without start!");
                } else {
                    // A frame size is treated as a resize only when both sides are positive and
                    // either differs, e.g. stored 1920x1080 with frame 1280x720 reports 1280x720
                    // to the stream runner, while a 0x0 frame reports nothing.
                    boolean resized = frameData.width > 0 && frameData.height > 0
                            && (frameData.width != self.screenWidth || frameData.height != self.screenHeight);
                    if (resized) {
                        self.session.getStreamRunner().onVideoSizeChanged(frameData.width, frameData.height);

                    }
                    // The format is built from the stored screen size, not from frameData; HEVC
                    // gets its codec-specific data in csd-0 only, AVC in csd-0 and csd-1.
                    MediaFormat format;
                    if (GlobalConfig.mimeType == GlobalConfig.MimeType.HEVC) {
                        format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, self.screenWidth, self.screenHeight);
                        format.setByteBuffer("csd-0", frameData.first);
                    } else {
                        format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, self.screenWidth, self.screenHeight);
                        format.setByteBuffer("csd-0", frameData.first);
                        format.setByteBuffer("csd-1", frameData.second);
                    }

                    Logger.warn(TAG_ARS, "mScreenWidth:" + self.screenWidth + " " + self.screenHeight);
                    PacketTrace.traceSpan(self.streamId, self.screenWidth, self.screenHeight);

                    // These keys are passed to the codec as they stand, and a decoder that does
                    // not recognise a key ignores it.
                    format.setInteger("VideoPath", 1024);
                    format.setInteger("lowlatency", 1);
                    if (GlobalConfig.sinkType == GlobalConfig.SinkType.TV) {
                        // 强制解码器低延迟参数
                        format.setString("vendor.vdecomx.feature", "setlowlatencymode");
                        format.setInteger("vendor.vdecomx.use-specific-decoder", 1);
                    }
                    long start = System.currentTimeMillis();
                    // A configured codec is stopped and reset back to its uninitialized state so
                    // it can be configured again with the new format; otherwise a decoder is
                    // created by mime type, and a creation failure propagates as a
                    // RuntimeException to onRead's caller.
                    if (self.configured) {
                        self.configured = false;
                        self.codec.stop();
                        self.codec.reset();
                    } else {
                        try {
                            if (GlobalConfig.mimeType == GlobalConfig.MimeType.HEVC) {
                                self.codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                            } else {
                                self.codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                            }

                        } catch (IOException e) {
                            throw new RuntimeException("Failed to create codec", e);
                        }
                    }
                    Logger.info(TAG_ARS, "MediaCodec config time configure... ");
                    self.codec.configure(format, self.surface, null, 0);
                    self.codec.start();
                    Logger.info(TAG_ARS, "MediaCodec config time " + (System.currentTimeMillis() - start));
                    self.configured = true;
                    // Wakes run, which waits on this monitor until configured becomes true.
                    self.notify();

                    if (needNotify) {
                        self.listener.onConfigured(self.screenWidth, self.screenHeight, self.rotation);
                    }
                }
            }
        }

        public static void setAudioPlayer(DecodeThread self, AudioChannel audioPlayer) {
            synchronized (self) {
                self.audioPlayer = audioPlayer;
            }
        }

        /**
         * Only a change of value does anything; going to false stops and resets a configured
         * codec, wakes run so it can see the flag and exit, and calls onStopped while still
         * holding the lock.
         */
        public static void setRunning(DecodeThread self, boolean running) {
            synchronized (self) {
                if (self.running != running) {
                    self.running = running;
                    if (!self.running) {
                        if (self.configured) {
                            self.codec.stop();
                            self.codec.reset();
                            self.configured = false;
                        }
                        self.notify();
                        self.listener.onStopped();
                    }
                }
            }
        }

        public static boolean isRunning(DecodeThread self) {
            synchronized (self) {
                return self.running;
            }
        }

        /**
         * Runs on the thread that delivers packets, not on the DecodeThread; readiness is read
         * under the lock, but the blocking codec calls run outside it so configure and setRunning
         * are not held up by a full input queue.
         */
        public void decodeSample(ByteBuffer buffer, long timestamp, int flags, int size) {
            boolean ready;
            synchronized (this) {
                ready = running && configured;
            }
            if (!ready) {
                Logger.warn(TAG_ARS, "VideoCoder is not ready to decode!");
                return;
            }
            try {
                if (firstDecode) {
                    Logger.debug(TAG_ARS, ">>[decodeSample]first before dequeueInputBuffer..");
                    decodeStartTime = SystemClock.uptimeMillis();
                }
                // A timeout of -1 blocks until an input buffer is free, so a stalled decoder
                // stalls packet delivery.
                int inIndex = codec.dequeueInputBuffer(-1);
                if (inIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inIndex);
                    if (inputBuffer == null) {
                        Logger.debug(TAG_ARS, "!!!buffer is null: " + buffer.remaining());
                        return;
                    }
                    // Captured before put, because put advances buffer's position to its limit and
                    // remaining would then be 0.
                    int sampleSize = buffer.remaining();
                    inputBuffer.put(buffer);
                    PacketTrace.traceValue(streamId, size);
                    codec.queueInputBuffer(inIndex, 0, sampleSize, timestamp, flags);
                    if (firstDecode) {
                        Logger.debug(TAG_ARS, ">>[decodeSample]first after queueInputBuffer..");
                        firstDecode = false;
                    }
                } else {
                    Logger.debug(TAG_ARS, "!!!dequeueInputBuffer failed: " + inIndex + ", " + buffer.remaining());
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Logger.debugWithThrowable(TAG_ARS, "IllegalStateException", new Throwable());
            } catch (MediaCodec.CryptoException e) {
                e.printStackTrace();
                Logger.debugWithThrowable(TAG_ARS, "MediaCodec.CryptoException", new Throwable());
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debugWithThrowable(TAG_ARS, "Exception", new Throwable());
            }
        }


        @Override
        public void run() {
            // Raised to the urgent-audio priority so draining and rendering frames is not delayed
            // by ordinary threads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Timeout in microseconds, so the first dequeue waits up to 5 seconds; after the first
            // rendered frame it becomes -1 and each dequeue blocks until output is available.
            long dequeueTime = 5 * 1000 * 1000;
            int dequeueFailCount = 0;
            boolean firstDequeue = true;
            while (running) {
                synchronized (this) {
                    while (running && !configured) {
                        try {
                            // An interrupt is ignored; the loop re-checks running and configured,
                            // and setRunning or configure end the wait with notify.
                            this.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
                if (!running) {
                    break;
                }
                try {
                    // A negative index such as try-again or a format change is not an error here;
                    // only a thrown exception raises the failure count.
                    int outIndex = codec.dequeueOutputBuffer(info, dequeueTime);
                    dequeueFailCount = 0;
                    if (outIndex >= 0) {
                        PacketTrace.traceStart(streamId);
                        // Passing true renders the buffer to the Surface given to configure.
                        codec.releaseOutputBuffer(outIndex, true);
                        if (firstDequeue) {
                            dequeueTime = -1;
                            firstDequeue = false;
                            // The first rendered frame marks the audio channel ready, taking this
                            // monitor to read audioPlayer and then the channel's own lock to set
                            // the flag.
                            synchronized (this) {
                                if (null != audioPlayer) {
                                    Logger.warn(TAG_ARS, "setEnabled true");
                                    AudioChannel target = audioPlayer;
                                    synchronized (target.lock) {
                                        target.ready = true;
                                    }
                                }
                            }
                            Logger.debug(TAG_ARS, ">>[render]first after releaseOutputBuffer..");
                        }
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) ==
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                            break;
                        }
                    } else {
                        if (firstDequeue == true) {
                            // Before any frame is rendered, elapsed milliseconds are scaled to
                            // microseconds and compared with the 5 second timeout, e.g. 6000 ms
                            // since decodeStartTime gives 6,000,000 > 5,000,000, so decoding is
                            // reported as failed and the loop ends.
                            if (dequeueTime < (SystemClock.uptimeMillis() - decodeStartTime) * 1000) {
                                Logger.debug(TAG_ARS, "dequeueOutputBuffer error break");
                                session.getStreamRunner().onDecodeFailed();
                                break;
                            }
                        }
                    }
                    // Any dequeue that returns without throwing resets the count, so only 21
                    // exceptions in a row end the loop.
                    dequeueFailCount = 0;
                } catch (IllegalStateException e) {
                    dequeueFailCount++;
                    e.printStackTrace();
                    Logger.debugWithThrowable(TAG_ARS, "IllegalStateException", new Throwable());
                } catch (Exception e) {
                    dequeueFailCount++;
                    e.printStackTrace();
                    Logger.debugWithThrowable(TAG_ARS, "Exception", new Throwable());
                }
                // 容忍20次dequeueOutputBuffer连续失败 大于20 停止解码
                if (dequeueFailCount > 20) {
                    Logger.debug(TAG_ARS, "dequeueOutputBuffer error too much");
                    session.getStreamRunner().onDecodeFailed();
                    break;
                }
            }
            Logger.info(TAG_ARS, "VideoDecoder release");
            // Runs however the loop ended; running is cleared so isRunning reports false, and the
            // codec is stopped only if still configured, since setRunning has already stopped and
            // reset it on a normal stop, and it is always released before being dropped.
            synchronized (this) {
                running = false;
                if (null != codec) {
                    if (configured) {
                        try {
                            codec.stop();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        configured = false;
                    }
                    codec.release();
                    codec = null;
                }
            }
        }
    }

    public final VideoChannel videoSession;
    public final DecodeThread decodeThread;

    /**
     * The stream id used for tracing is the session's toString value.
     */
    public VideoDecoder(@NonNull VideoChannel session, @NonNull Listener listener, @NonNull Surface surface, int width, int height, int rotation) {
        this.videoSession = session;
        this.decodeThread = new DecodeThread(this.videoSession, listener, surface, width, height, rotation);
        decodeThread.streamId = videoSession.toString();
    }

    /**
     * Registers this decoder as the read listener and sets running before starting the thread,
     * because run's loop tests running on entry and would exit at once if it were still false.
     */
    public synchronized void start() {
        if (DecodeThread.isRunning(decodeThread)) {
            Logger.warn(TAG_ARS, "VideoDecoder already running, ignore start!");
            return;
        }
        Logger.info(TAG_ARS, "VideoDecoder start!");
        videoSession.setReadListener(this);
        DecodeThread.setRunning(decodeThread, true);
        decodeThread.start();

        PacketTrace.traceError(decodeThread.streamId);
    }

    /**
     * Detaches this decoder as the read listener before clearing running; clearing it stops the
     * codec and lets run finish and release it.
     */
    public synchronized void stop() {
        if (!DecodeThread.isRunning(decodeThread)) {
            Logger.warn(TAG_ARS, "VideoDecoder not running, ignore stop!");
            return;
        }
        Logger.info(TAG_ARS, "VideoDecoder stop!");
        videoSession.setReadListener(null);
        DecodeThread.setRunning(decodeThread, false);

        PacketTrace.traceDebug(decodeThread.streamId);
    }

    /**
     * Called with each packet read from the channel; the packet's buffer is handed back to the
     * dispatcher in every case, which relies on every path here having finished with it, including
     * the copy into the codec input.
     */
    @Override
    public void onRead(Object packet) {
        VideoPacket data = (VideoPacket) packet;

        PacketTrace.tracePacket(decodeThread.streamId, data);

        try {
            VideoPacket.Flag flag = data.getFlag();
            if (flag == VideoPacket.Flag.CONFIG) {
                VideoPacket.FrameData frameData;
                // The check runs on a duplicate so the original buffer's position stays untouched
                // for the split that follows; the result also sets the global mime type that
                // configure reads.
                if (VideoPacket.isKeyFrame(data.getData().duplicate())) {
                    GlobalConfig.mimeType = GlobalConfig.MimeType.HEVC;
                    frameData = VideoPacket.splitFrame(data.getData());
                } else {
                    GlobalConfig.mimeType = GlobalConfig.MimeType.AVC;
                    frameData = VideoPacket.splitConfig(data.getData());
                }
                DecodeThread.configure(decodeThread, frameData);
                Logger.debug(TAG_ARS, ">>configure completed: " + frameData.first + ", " + frameData.second);

            } else if (flag == VideoPacket.Flag.FRAME || flag == VideoPacket.Flag.KEY_FRAME) {
                decodeThread.decodeSample(data.getData(), data.getTimestamp(), data.getFlag().getFlag(), data.getSize());
            } else if (flag == VideoPacket.Flag.ROTATE) {
                // Rotation is the first byte, read at an absolute index so the buffer position
                // does not move; the listener is notified only when it differs from the stored
                // value.
                byte rotation = data.getData().get(0);
                synchronized (decodeThread) {
                    if (decodeThread.rotation != rotation) {
                        decodeThread.rotation = rotation;
                        decodeThread.listener.onRotate(rotation);
                    }
                }
            } else if (flag == VideoPacket.Flag.NEWCONFIG) {
                ByteBuffer byteBuffer = data.getData();
                // The payload is read as two shorts and a byte, 5 bytes in all, so sizes above
                // 32767 would come out negative; for example, a width of 1920 is stored as 1920.
                int screenWidth = byteBuffer.getShort();
                int screenHeight = byteBuffer.getShort();
                byte rotation = byteBuffer.get();
                DecodeThread.updateConfig(decodeThread, screenWidth, screenHeight, rotation);
                String streamId = decodeThread.streamId;
            }
        } finally {
            ExecutorRegistry.getDispatcher().recycle(data.getData());
        }
    }

}
