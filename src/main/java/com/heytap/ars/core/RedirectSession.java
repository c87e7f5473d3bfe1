/*
 * Holds the state of one redirect connection to a device and drives it from channel setup through
 * authentication to running media. Channels are registered in redirectMap by type through
 * putChannel. Once every one is Authorized, onAllConnected does the handover: in forward port
 * mode, startCheckAuth does it instead. The handover moves each non-control channel's transport
 * into a new VideoChannel or AudioChannel, runs it on the shared executor and clears the map. The
 * source side then runs a ServerSession and an optional audio recorder, and the sink side runs a
 * VideoDecoder and an optional audio player, each guarded by its own lock. release tears both
 * sides down, stops the registered channels and unregisters the session.
 */
package com.heytap.ars.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.google.security.cryptauth.lib.securegcm.HandshakeException;
import com.google.security.cryptauth.lib.securegcm.Ukey2Handshake;
import com.heytap.ars.channel.VideoChannel;
import com.heytap.ars.jni.UDTClientJNI;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.manager.StatusManager;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.util.Logger;

import app.codec2.ControlCodec;
import app.handshake.ClientHandshake;
import app.handshake.ClientState;

import heytap.audio.AppAudioRecorder;
import heytap.audio.AudioRecorder;
import heytap.audio.AudioSourceType;
import heytap.audio.DeviceAudioRecorder;
import heytap.audio.MicAudioRecorder;
import heytap.channel.AudioChannel;
import heytap.channel.Channel;
import heytap.channel.ChannelManager;
import heytap.channel.Transport;
import heytap.control.ControlChannel;
import heytap.control.ControlSession;
import heytap.control.DeviceController;
import heytap.control.MirrorController;
import heytap.control.ServerSession;
import heytap.control.VideoDecoder;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.spec.SecretKeySpec;

public class RedirectSession {

    /**
     * Source-side state: the screen ServerSession under sessionLock and the AudioRecorder under
     * recorderLock, each created lazily and at most once until it is stopped.
     */
    public static final class SourceLogic {
        public ServerSession screenEncoder = null;
        public AudioRecorder audioRecorder = null;

        public final Object sessionLock = new Object();
        public final Object recorderLock = new Object();

        /**
         * Does nothing when no channel is registered for type. Otherwise it creates and starts a
         * recorder only if none exists, so repeated calls are no-ops until stopRecording clears
         * the field. The uid is only used for INTENT capture.
         */
        public void startRecording(final RedirectSession session, final AudioSourceType sourceType, final RedirectType type, final int uid) {
            AudioChannel audioChannel = (AudioChannel) session.getChannelManager().channels.get(type);
            if (audioChannel == null) {
                return;
            }
            // On failure the recorder is dropped first, so the field is null and the restart with
            // the same arguments builds a fresh recorder.
            AudioRecorder.RecorderListener listener = new AudioRecorder.RecorderListener() {
                @Override
                public void onFailed() {
                    Logger.debug("ars", "AudioRecorder onFailed");
                    stopRecording();
                    startRecording(session, sourceType, type, uid);
                }
            };
            switch (sourceType) {
                case DEVICE:
                    synchronized (recorderLock) {
                        if (audioRecorder == null) {
                            // With audioEnabled true the recorder is built without the
                            // MediaProjection; only when the flag is false is the projection
                            // passed in.
                            audioRecorder = GlobalConfig.audioEnabled
                                    ? new DeviceAudioRecorder(audioChannel, listener)
                                    : new DeviceAudioRecorder(RedirectManager.getMediaProjection(), audioChannel, listener);
                            audioRecorder.startRecording();
                        }
                    }
                    break;
                case INTENT:
                    synchronized (recorderLock) {
                        if (audioRecorder == null) {
                            audioRecorder = new AppAudioRecorder(RedirectManager.getMediaProjection(), uid, audioChannel, listener);
                            audioRecorder.startRecording();
                        }
                    }
                    break;
                case MIC:
                    synchronized (recorderLock) {
                        if (audioRecorder == null) {
                            audioRecorder = new MicAudioRecorder(audioChannel, listener);
                            audioRecorder.startRecording();
                        }
                    }
                    break;
                // Any other source type falls back to a device recorder without a projection.
                default:
                    synchronized (recorderLock) {
                        if (audioRecorder == null) {
                            audioRecorder = new DeviceAudioRecorder(audioChannel, listener);
                            audioRecorder.startRecording();
                        }
                    }
                    break;
            }
        }

        /**
         * Signals the recorder's loop to stop and forgets it; this method does not wait for the
         * loop to finish.
         */
        public void stopRecording() {
            synchronized (recorderLock) {
                if (this.audioRecorder != null) {
                    AudioRecorder recorder = this.audioRecorder;
                    // Wake the recording loop so it can observe the stop.
                    synchronized (recorder.lock) {
                        recorder.running = false;
                        recorder.lock.notify();
                    }
                    // Clearing the field lets the next startRecording create a new recorder.
                    this.audioRecorder = null;
                }
            }
        }
    }

    /**
     * Sink-side decoder and audio player; both are read and written only under lock in this class.
     */
    public static final class SinkLogic {
        public final Object lock = new Object();

        public VideoDecoder videoDecoder = null;
        /**
         * This is heytap.audio.AudioChannel, a different type from the heytap.channel.AudioChannel
         * used for the MirrorAudio transport.
         */
        public heytap.audio.AudioChannel audioPlayer = null;
    }

    public final SourceLogic sourceLogic;
    public final SinkLogic sinkLogic;

    public byte[] nonce;
    public String deviceId;
    public ChannelManager channelManager;
    public Context context;
    public ControlChannel control;
    public final StatusManager.ConnectCanceller canceller;
    public SecretKeySpec writeKey;
    public DeviceController deviceController;
    public SecretKeySpec readKey;

    public Options options;
    public Surface surface;
    public VideoDecoder.Listener decoderInput;

    /**
     * options, surface, decoderInput, control and the keys start null and must be set before the
     * methods that use them; startSinkRedirect and sendResolution dereference options without a
     * check.
     */
    public RedirectSession(String deviceId, ChannelManager channelManager, Context context, StatusManager.ConnectCanceller canceller) {
        this.deviceId = deviceId;
        this.channelManager = channelManager;
        this.context = context;
        this.canceller = canceller;
        this.sinkLogic = new SinkLogic();
        this.sourceLogic = new SourceLogic();
    }

    /**
     * Stops the source, then the sink, then every channel in channelManager, and finally
     * unregisters from RedirectManager. The Throwable only serves to log the caller's stack. The
     * source and sink steps are null-guarded, so a repeated call just stops the channels again.
     */
    public void release() {
        Logger.debugWithThrowable("ars", ">>release..", new Throwable());
        stopSourceRedirect();
        stopSinkRedirect();
        for (Channel channel : channelManager.channels.values()) {
            channel.stop();
        }
        RedirectManager.removeRunner(this);
    }

    /**
     * Requires control to be set, since there is no null check here, unlike the two requests
     * below.
     */
    public void requestMirrorVideo() {
        ControlMessage req = ControlMessage.ofType(115);
        control.sendMessage(req);
    }

    public void requestMirrorAudio() {
        if (control != null) {
            ControlMessage req = ControlMessage.ofType(119);
            control.sendMessage(req);
        }
    }

    public void requestControl() {
        if (control != null) {
            ControlMessage req = ControlMessage.ofType(120);
            control.sendMessage(req);
        }
    }

    public void setVideoPaused(boolean paused) {
        Channel channel = channelManager.getChannel(RedirectType.MirrorVideo);
        // Only verifies that the video channel has a transport.
        if (channel != null && channel.getTransport() == null) {
            // throw null raises a NullPointerException when a video channel exists without a
            // transport; a missing channel passes silently.
            throw null;
        }
    }

    /**
     * Forwards the key to the remote side and returns false, so the view still handles the key
     * locally.
     */
    private boolean onKey(View v, int keycode, KeyEvent event) {
        control.sendKey(keycode, event);
        return false;
    }

    /**
     * Touches are scaled against the current options size, which onVideoSizeChanged can update;
     * returning true consumes the event.
     */
    private boolean onTouch(View v, MotionEvent event) {
        control.sendTouch(event, options.getWidth(), options.getHeight());
        return true;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    /**
     * True only when every entry in redirectMap is Authorized; an empty map also yields true.
     */
    private boolean allChannelsAuthorized() {
        synchronized (lock) {
            for (ControlChannel controlChannel : redirectMap.values()) {
                if (controlChannel.getAuthState() != ControlChannel.AuthState.Authorized) {
                    return false;
                }
            }
            return true;
        }
    }

    public Context getContext() {
        return context;
    }

    public ControlChannel getControl() {
        return control;
    }

    public void setControl(ControlChannel control) {
        this.control = control;
    }

    public SecretKeySpec getWriteKey() {
        return writeKey;
    }

    public void setWriteKey(SecretKeySpec writeKey) {
        this.writeKey = writeKey;
    }

    public DeviceController getDeviceController() {
        return deviceController;
    }

    public void setDeviceController(DeviceController deviceController) {
        this.deviceController = deviceController;
    }

    public SecretKeySpec getReadKey() {
        return readKey;
    }

    public void setReadKey(SecretKeySpec readKey) {
        this.readKey = readKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public Surface getSurface() {
        return surface;
    }

    public VideoDecoder.Listener getDecoderInput() {
        return decoderInput;
    }

    // the decoder met a stream size other than the options: later sizes follow the stream
    public void onVideoSizeChanged(int width, int height) {
        // Ignored until setOptions has been called.
        if (options != null) {
            options.setWidth(width);
            options.setHeight(height);
        }
    }

    // the stream cannot be decoded here: reported as an unsupported codec, and the session ends
    public void onDecodeFailed() {
        // The codec error is reported before release, so the listener hears it before teardown
        // starts.
        notifyConnectStatus(StatusManager.ConnectCode.CONNECT_ERROR_NOT_SUPPORT_CODEC);
        release();
    }

    /**
     * Restarts authentication on the registered channels, and each entry must be a
     * MirrorController for these casts. With UDT, only entries whose transport channel is a
     * heytap.channel.ControlChannel reauthenticate; media entries are marked Authorized at once.
     */
    public void restartChannels() {
        if (GlobalConfig.udtEnabled) {
            for (ControlChannel controlChannel : redirectMap.values()) {
                // This checks against heytap.channel.ControlChannel, not the
                // heytap.control.ControlChannel type held as the map's values.
                if (controlChannel.getChannel() instanceof heytap.channel.ControlChannel) {
                    ((MirrorController) controlChannel).startAuth();
                } else {
                    ((MirrorController) controlChannel).authState = ControlChannel.AuthState.Authorized;
                }
            }
        } else {
            synchronized (lock) {
                for (ControlChannel controlChannel : redirectMap.values()) {
                    ((MirrorController) controlChannel).startAuth();
                }
            }
        }
    }

    /**
     * Flips once, so the media startup in onAllConnected runs at most once per session even when
     * several channels finish auth at the same time.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Guards iteration over and clearing of redirectMap during startup and reauthentication.
     */
    public final Object lock = new Object();
    /**
     * Channels still being authenticated, keyed by type; emptied once the media redirects start.
     */
    public ConcurrentHashMap<RedirectType, ControlChannel> redirectMap = new ConcurrentHashMap<>();


    /**
     * Returns early until every registered channel is authorized. Example: with Control,
     * MirrorVideo and MirrorAudio all Authorized, a VideoChannel and an AudioChannel start on the
     * old transports, Control is skipped, the map is cleared and CONNECT_SUCCESS is reported.
     */
    public void onAllConnected() {
        if (!allChannelsAuthorized()) {
            return;
        }
        if (started.compareAndSet(false, true)) {
            synchronized (lock) {
                for (RedirectType type : ((AbstractMap<RedirectType, ControlChannel>) redirectMap).keySet()) {
                    if (type == RedirectType.Control) {
                        continue;
                    }
                    ControlChannel controlChannel = redirectMap.get(type);
                    Channel<ControlMessage> channel = controlChannel.getChannel();
                    if (channel == null) {
                        Logger.debug("ars", "getChannel is null:" + type);
                        // A null channel ends the whole method: the map is not cleared and no
                        // status is sent, while started stays true, so a later call does not try
                        // again.
                        return;
                    } else {
                        startRedirect(type, channel.getTransport());
                        // The old channel is halted only after its transport has been handed to
                        // the new one.
                        channel.halt();
                    }
                }
                redirectMap.clear();
            }
            notifyConnectStatus(StatusManager.ConnectCode.CONNECT_SUCCESS);
        }
    }

    /**
     * The listener registered for this device id takes precedence; only without one does the
     * status go to the StatusManager proxy.
     */
    public void notifyConnectStatus(StatusManager.ConnectCode connectCode) {
        StatusManager.ConnectListener listener = StatusManager.getInstance().getListener(getDeviceId());
        if (listener != null) {
            listener.onConnectCode(getDeviceId(), connectCode);
        } else {
            StatusManager.getInstance().getProxy().onConnectCode(getDeviceId(), connectCode);
        }
    }

    /**
     * A Control entry also becomes the session's control channel; putting the same type again
     * replaces the earlier entry.
     */
    public void putChannel(RedirectType redirectType, ControlChannel controlChannel) {
        redirectMap.put(redirectType, controlChannel);
        if (redirectType == RedirectType.Control) {
            setControl(controlChannel);
        }
    }

    /**
     * Only MirrorVideo and MirrorAudio get a new channel; any other type is logged and skipped.
     * The channel is registered before it is submitted, so it is already in channelManager when
     * run begins.
     */
    private void startRedirect(RedirectType redirectType, Transport transport) {
        Channel channel;
        if (redirectType == RedirectType.MirrorVideo) {
            channel = new VideoChannel(transport, this);
        } else if (redirectType == RedirectType.MirrorAudio) {
            channel = new AudioChannel(transport);
        } else {
            Logger.debug("ars", "unsupport redirect type:" + redirectType);
            return;
        }
        channelManager.registerChannel(redirectType, channel);
        ExecutorRegistry.getExecutor().submit(channel::run);
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * Requires a MirrorVideo VideoChannel in channelManager and options, surface and control to be
     * set. It creates the decoder once, then the audio player if audio is enabled. It then hooks
     * input on phone sinks and always ends by sending the options as a setup message.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void startSinkRedirect() {
        // 创建Decoder
        synchronized (sinkLogic.lock) {
            if (sinkLogic.videoDecoder == null) {
                VideoChannel videoChannel = (VideoChannel) getChannelManager().getChannel(RedirectType.MirrorVideo);
                VideoDecoder decoder = sinkLogic.videoDecoder = new VideoDecoder(videoChannel, getDecoderInput(),
                        getSurface(), getOptions().getWidth(), getOptions().getHeight(), getOptions().getRotation());
                // Decoder and player are linked from both sides because either may already exist
                // when the other is created.
                if (sinkLogic.audioPlayer != null) {
                    VideoDecoder.DecodeThread.setAudioPlayer(decoder.decodeThread, sinkLogic.audioPlayer);
                }
                sinkLogic.videoDecoder.start();
            }
        }
        Logger.debug("ars", ">>videoDecoder starting..");
        // 创建播放器
        if (GlobalConfig.audioEnabled) {
            synchronized (sinkLogic.lock) {
                if (sinkLogic.audioPlayer == null) {
                    (sinkLogic.audioPlayer = new heytap.audio.AudioChannel()).attach(this, RedirectType.MirrorAudio);
                    if (sinkLogic.videoDecoder != null) {
                        VideoDecoder.DecodeThread.setAudioPlayer(sinkLogic.videoDecoder.decodeThread, sinkLogic.audioPlayer);
                    }
                }
            }
        }
        Logger.debug("ars", ">>RemoteAudioPlayer starting..");
        // 启动触屏控制
        if (GlobalConfig.sinkType == GlobalConfig.SinkType.Phone) {
            // Touch and key input are captured only for phone sinks, through the shared
            // RedirectManager.view.
            RedirectManager.view.setOnTouchListener(this::onTouch);
            RedirectManager.view.setOnKeyListener(this::onKey);
        }

        Logger.debug("ars", ">>send mirror request: " + options.toJson());
        // The setup message is sent on every call, even when decoder and player already existed.
        ControlMessage setup = ControlMessage.ofOptions(options);
        control.sendMessage(setup);
    }

    /**
     * The encoder is created under sessionLock, but its consumer is started outside the lock and
     * only by the caller that created it, so a second call neither builds nor starts another. With
     * audio enabled, device audio is recorded for MirrorAudio with uid -1.
     */
    public void startSourceRedirect() {
        ServerSession screenEncoder = null;
        synchronized (sourceLogic.sessionLock) {
            if (sourceLogic.screenEncoder == null) {
                screenEncoder = sourceLogic.screenEncoder = new ServerSession(this);
            }
        }
        if (screenEncoder != null) {
            screenEncoder.consumer.start();
        }
        if (GlobalConfig.audioEnabled) {
            sourceLogic.startRecording(this, AudioSourceType.DEVICE, RedirectType.MirrorAudio, -1);
        }
    }

    public void stopSinkRedirect() {
        synchronized (sinkLogic.lock) {
            if (sinkLogic.videoDecoder != null) {
                sinkLogic.videoDecoder.stop();
                sinkLogic.videoDecoder = null;
            }
        }
        // 停止音频播放服务
        if (GlobalConfig.audioEnabled) {
            synchronized (sinkLogic.lock) {
                if (sinkLogic.audioPlayer != null) {
                    // Stopped before it is detached, then cleared so a later start builds a new
                    // player.
                    sinkLogic.audioPlayer.stop();
                    sinkLogic.audioPlayer.detach();
                    sinkLogic.audioPlayer = null;
                }
            }
        }

        Logger.debug("ars", ">>stopSinkRedirectLogic..");
    }

    /**
     * Releases the encoder under sessionLock, then stops recording under recorderLock; this method
     * never holds both locks at once.
     */
    public void stopSourceRedirect() {
        synchronized (sourceLogic.sessionLock) {
            if (sourceLogic.screenEncoder != null) {
                sourceLogic.screenEncoder.release();
                sourceLogic.screenEncoder = null;
            }
        }
        sourceLogic.stopRecording();
        Logger.debug("ars", ">>stopSourceRedirectLogic...");
    }

    /**
     * Returns the running ServerSession, or null when the source side is stopped.
     */
    public ServerSession getSourceLogic() {
        synchronized (sourceLogic.sessionLock) {
            return sourceLogic.screenEncoder;
        }
    }

    public boolean isSourceRunning() {
        // Reads the field without sessionLock, so the answer can change right after it is
        // returned.
        return sourceLogic.screenEncoder != null;
    }

    /**
     * Sends the requested scale and bitrate together with the bitrate for the current resolution
     * level. options is read before the control check, so it must be set even when control is
     * null.
     */
    public void sendResolution(int scaleValue, int bitrate) {
        int bit = Options.bitrateOf(options.getResolutionLevel());
        if (control != null) {
            ControlMessage scrollMessage = ControlMessage.ofScrollTo(scaleValue, bitrate, bit);
            control.sendMessage(scrollMessage);
        }
    }

    public void cancel() {
        canceller.cancel();
    }

    /**
     * Reverse port mode picks the handshake from the control's type: a MirrorController starts a
     * UKEY2 initiator handshake with P256_SHA512, while a ControlSession gets scheduleAuthFailure.
     * Forward mode goes straight to startCheckAuth.
     */
    public void startAuthFlow() {
        RedirectSession runner = this;
        if (GlobalConfig.portMode == GlobalConfig.PortMode.Reverse) {
            Logger.debug("ars", "on all connected");
            if (runner.getControl() instanceof MirrorController) {
                Logger.debug("ars", "startUkey2");
                ClientHandshake handshake = ((MirrorController) runner.getControl()).handshaker;
                try {
                    handshake.ukey2 = Ukey2Handshake.forInitiator(Ukey2Handshake.HandshakeCipher.P256_SHA512);
                    ClientState state = new ClientState(handshake);
                    handshake.state = state;
                    state.start();
                } catch (HandshakeException e) {
                    e.fillInStackTrace();
                    handshake.controller.session.release();
                }
                if (GlobalConfig.udtEnabled) {
                    UDTClientJNI udtClient = UDTClientJNI.getInstance();
                    synchronized (udtClient) {
                        udtClient.nativeRefRegistry.clear();
                    }
                }
            } else if (runner.getControl() instanceof ControlSession) {
                Logger.debug("ars", "startCheckAuth");
                if (GlobalConfig.udtEnabled) {
                    // With UDT, only the control-type channel still goes through auth; media
                    // entries are marked Authorized so allChannelsAuthorized can pass on the
                    // control alone.
                    for (ControlChannel controlChannel : redirectMap.values()) {
                        if (controlChannel.getChannel() instanceof heytap.channel.ControlChannel) {
                            continue;
                        }
                        Logger.debug("ars", "set video/audio channel to ignore authorized for UDT");
                        ((ControlSession) controlChannel).authState = ControlChannel.AuthState.Authorized;
                    }
                }
                ((ControlSession) runner.getControl()).scheduleAuthFailure();
            }
        } else {
            startCheckAuth();
        }
    }

    /**
     * Forward-mode path: switches ControlCodec encryption off for the whole process, then starts
     * the media redirects like onAllConnected, but without the authorization check, the started
     * flag or a success status. It finally sends display info, so control must be a
     * MirrorController.
     */
    public void startCheckAuth() {
        ControlCodec.encryptionEnabled = false;
        synchronized (lock) {
            for (RedirectType type : ((AbstractMap<RedirectType, ControlChannel>) redirectMap).keySet()) {
                if (type == RedirectType.Control) {
                    continue;
                }
                ControlChannel controlChannel = redirectMap.get(type);
                Channel<ControlMessage> channel = controlChannel.getChannel();
                if (channel == null) {
                    Logger.debug("ars", "getChannel is null:" + type);
                    // A missing channel returns before the map is cleared and before display info
                    // is sent.
                    return;
                } else {
                    startRedirect(type, channel.getTransport());
                    channel.halt();
                }
            }
            redirectMap.clear();
        }
        ((MirrorController) control).sendDisplayInfo();
    }
}
