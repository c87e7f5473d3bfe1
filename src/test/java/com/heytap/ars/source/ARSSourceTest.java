package com.heytap.ars.source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManagerGlobal;
import android.hardware.display.IDisplayManager;
import android.hardware.input.IInputManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.os.IInterface;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.NalBits;
import com.heytap.ars.model.Position;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.model.VideoPacket;

import heytap.control.ServerSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.mirror.MirrorSinkStandIn;

@RunWith(RobolectricTestRunner.class)
public class ARSSourceTest {
    private static final String TV_IP = "127.0.0.1";

    private MirrorSinkStandIn sink;
    private ARSSource service;
    private ArsControl control;
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private final List<InputEvent> injected = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestKeyStoreProvider.install();
        GlobalConfig.mimeType = GlobalConfig.MimeType.AVC;
        installSystemServices();
        installEncoder();
        // the sink listens on free ports and the phone's port settings are pointed at them
        sink = new MirrorSinkStandIn(0, 0);
        GlobalConfig.controlPort = sink.getControlPort();
        GlobalConfig.mirrorAudioPort = sink.getVideoPort();
        assertEquals(sink.getVideoPort(), RedirectManager.getRedirectPort(RedirectType.MirrorVideo));
        service = Robolectric.buildService(ARSSource.class).create().get();
        control = (ArsControl) service.onBind(new Intent());
    }

    @After
    public void tearDown() throws Exception {
        if (control == null) {
            sink.close();
            return;
        }
        control.stopMonitor();
        shadowOf(Looper.getMainLooper()).idle();
        sink.close();
        GlobalConfig.mimeType = GlobalConfig.MimeType.HEVC;
        GlobalConfig.controlPort = 53291;
        GlobalConfig.mirrorAudioPort = 53292;
    }

    @Test
    public void connectMirrorsFramesToSinkAndTakesKeysBack() throws Exception {
        control.setProjection(projection());
        control.connect(TV_IP, statuses::add);
        awaitStatus(2);
        awaitStatus(4);
        assertTrue(sink.keysAgreed);
        assertEquals(2, sink.authorizedConnections);

        // the sink asked for the display (116), got its size (121) and asked to mirror it (103)
        await("encoder running", () -> producer() != null && producer().encoderStarted);
        MediaCodec encoder = producer().encoder;
        byte[] config = concat(sps640x360(), startCode(), new byte[]{0x68, (byte) 0xCE, 0x38, (byte) 0x80});
        byte[] keyFrame = concat(startCode(), new byte[]{0x65, (byte) 0x88, (byte) 0x84, 0x21, 0x7F, 0x10});
        feed(encoder, 0, config, MediaCodec.BUFFER_FLAG_CODEC_CONFIG);
        feed(encoder, 16_000, keyFrame, MediaCodec.BUFFER_FLAG_KEY_FRAME);

        await("two video packets at the sink", () -> sink.videoPackets.size() >= 2);
        assertEquals(VideoPacket.Flag.CONFIG, sink.videoPackets.get(0).getFlag());
        assertEquals(640, sink.configWidth);
        assertEquals(360, sink.configHeight);
        VideoPacket frame = sink.videoPackets.get(1);
        assertEquals(VideoPacket.Flag.KEY_FRAME, frame.getFlag());
        byte[] received = new byte[frame.getData().remaining()];
        frame.getData().get(received);
        assertArrayEquals(keyFrame, received);

        // a key from the TV is injected on the phone
        sink.sendControl(ControlMessage.ofPointer(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME, 0));
        await("key injected", () -> !injected.isEmpty());
        KeyEvent key = (KeyEvent) injected.get(0);
        assertEquals(KeyEvent.KEYCODE_HOME, key.getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, key.getAction());

        // a touch on the TV's picture lands at the same place of the phone's screen
        int[] display = new int[3];
        RedirectManager.configDisplayInfo(display);
        Position touch = new Position(display[0] / 2, display[1] / 4, display[0], display[1]);
        sink.sendControl(ControlMessage.ofPressEvent(MotionEvent.ACTION_DOWN, 0L, touch, 1f, 0));
        await("touch injected", () -> injected.size() >= 2);
        MotionEvent motion = (MotionEvent) injected.get(1);
        assertEquals(MotionEvent.ACTION_DOWN, motion.getAction());
        assertEquals(display[0] / 2, (int) motion.getX());
        assertEquals(display[1] / 4, (int) motion.getY());
    }

    @Test
    public void wrongSignatureFromSinkFailsTheConnection() throws Exception {
        sink.signWithWrongKey = true;
        control.setProjection(projection());
        control.connect(TV_IP, statuses::add);
        awaitStatus(-5);
        assertFalse(statuses.contains(4));
        assertEquals(0, sink.authorizedConnections);
        await("session released", () -> RedirectManager.runners.isEmpty());
    }

    @Test
    public void brokenKeyExchangeFailsTheConnection() throws Exception {
        sink.breakServerInit = true;
        control.setProjection(projection());
        control.connect(TV_IP, statuses::add);
        awaitStatus(-5);
        assertFalse(statuses.contains(4));
        assertFalse(sink.keysAgreed);
    }

    @Test
    public void connectWithoutProjectionIsRefused() throws Exception {
        control.setProjection(null);
        control.connect(TV_IP, statuses::add);
        assertEquals(-3, (int) statuses.get(0));
        assertTrue(sink.sessionIds.isEmpty());
    }

    @Test
    public void stopMirrorActionTellsSinkAndEndsSession() throws Exception {
        control.setProjection(projection());
        control.connect(TV_IP, statuses::add);
        awaitStatus(4);
        await("encoder running", () -> producer() != null && producer().encoderStarted);

        Intent stop = new Intent("com.heytap.ars.server.stopMirror").putExtra("IP", TV_IP);
        service.onStartCommand(stop, 0, 1);
        await("stop sent to the sink", () -> hasType(104));
        // the encoder's teardown releases the whole session
        await("session released", () -> RedirectManager.runners.isEmpty());
        await("sink connection closed", () -> sink.controlClosed);
        awaitStatus(8);
    }

    @Test
    public void stopMonitorClosesConnectedSession() throws Exception {
        control.setProjection(projection());
        control.connect(TV_IP, statuses::add);
        awaitStatus(4);

        control.stopMonitor();
        awaitStatus(8);
        await("session released", () -> RedirectManager.runners.isEmpty());
        await("sink connection closed", () -> sink.controlClosed);
    }

    private boolean hasType(int type) {
        for (ControlMessage m : sink.controlReceived) {
            if (m.getType() == type) {
                return true;
            }
        }
        return false;
    }

    private static ServerSession.VideoPacketProducer producer() {
        RedirectSession runner = RedirectManager.findRunnerByIp(TV_IP);
        if (runner == null || runner.getSourceLogic() == null) {
            return null;
        }
        return runner.getSourceLogic().consumer.producer;
    }

    /**
     * What the display surface would hand the encoder: one buffer of input, in the next input
     * buffer the codec offers.
     */
    private static void feed(MediaCodec encoder, long timeUs, byte[] data, int flags) throws InterruptedException {
        List<Integer> offered = ReflectionHelpers.getField(Shadow.extract(encoder), "inputBuffersPendingQueuing");
        await("input buffer offered", () -> !offered.isEmpty());
        int index = offered.get(0);
        ByteBuffer in = encoder.getInputBuffer(index);
        in.clear();
        in.put(data);
        encoder.queueInputBuffer(index, 0, data.length, timeUs, flags);
    }

    private void awaitStatus(int status) throws InterruptedException {
        await("status " + status + " in " + statuses, () -> statuses.contains(status));
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The system services the controller reaches through the service manager. */
    private void installSystemServices() {
        IDisplayManager display = ReflectionHelpers.getField(DisplayManagerGlobal.getInstance(), "mDm");
        ShadowServiceManager.addBinderService(Context.DISPLAY_SERVICE, IDisplayManager.class, display);
        IInputManager input = proxy(IInputManager.class, (method, args) -> {
            if (method.equals("injectInputEvent")) {
                injected.add((InputEvent) args[0]);
                return true;
            }
            return null;
        });
        ShadowServiceManager.addBinderService(Context.INPUT_SERVICE, IInputManager.class, input);
    }

    /** An AVC encoder whose output is the input it is given. */
    private static void installEncoder() {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> out.put(in)));
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1920);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("test.encoder.avc")
                .setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setIsEncoder(true)
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                        .build())
                .build());
    }

    interface Answer {
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends IInterface> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            Object result = answer.answer(method.getName(), args);
            if (result != null) {
                return result;
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            return null;
        });
    }

    /** A projection as the system hands it out, backed by a binder that accepts every call. */
    private static MediaProjection projection() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[]{IMediaProjection.class},
                (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return true;
                    if (r == int.class) return 0;
                    return null;
                });
        return MediaProjection.class.getConstructor(Context.class, IMediaProjection.class).newInstance(context, impl);
    }

    private static byte[] startCode() {
        return new byte[]{0, 0, 0, 1};
    }

    /** A baseline SPS (start code included) for 640x368 macroblocks cropped to 640x360. */
    private static byte[] sps640x360() {
        NalBits b = new NalBits();
        b.u(8, 0x67);
        b.u(8, 66).u(8, 0xC0).u(8, 30);
        b.ue(0).ue(0).ue(2).ue(1).u(1, 0);
        b.ue(39).ue(22);
        b.u(1, 1).u(1, 1);
        b.u(1, 1).ue(0).ue(0).ue(0).ue(4);
        b.u(1, 0);
        return b.unit();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }
}
