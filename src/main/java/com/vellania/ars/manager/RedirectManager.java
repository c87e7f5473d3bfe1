/*
 * Static registry that drives screen mirroring for connected clients by sending control messages
 * to stream runners. Incoming server channels are stored by registerServerChannel under an address
 * key and each is handed out once by takeServerChannel; createServerConnection gathers them into a
 * ChannelRegistry, and createRunner wraps that registry in a StreamRunner kept in runners under
 * its id. Starting, stopping and moving mirroring work on runners found by address, by channel or
 * as the first in the pool. Display size comes from the shared context, so setContext must run
 * before any method that calls fillDisplayInfo. Video size, bit rate and frame rate are shared
 * mutable static fields read at call time.
 */
package com.vellania.ars.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;

import app.stream.ControlMessage;
import app.stream.EncodeOptions;
import app.stream.SessionInfo;
import app.transport.channel.Channel;
import app.transport.channel.ChannelRegistry;

import app.intent.IntentRegistry;
import app.net.AddressUtils;

import com.vellania.ars.jni.QuicServerJNI;
import com.vellania.ars.model.RedirectType;

import util.log.Log2;
import stream.redirect.RedirectFactory;
import stream.mirror.core.runner.StreamRunner;
import stream.video.VideoChannel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RedirectManager {

    /**
     * Keyed by RedirectType; registerRedirector keeps only the first redirector per type.
     */
    public static HashMap redirectors = new HashMap();
    /**
     * Keyed by runner id. Its iteration order decides which runner getFirstRunner and testTransfer
     * treat as first, and for a ConcurrentHashMap that is not insertion order.
     */
    public static Map runners = new ConcurrentHashMap();
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Filled on the first testTransfer call and swapped with secondaryAddress after every
     * transfer.
     */
    public static InetSocketAddress primaryAddress;
    public static InetSocketAddress secondaryAddress;

    public static volatile MediaProjection mediaProjection;
    public static int videoWidth = 1080;
    public static int videoHeight = 2340;
    /**
     * 4 * 1024 * 1024 = 4194304; startMirrorFromServer overwrites it when maxWidth is 1440, 1080
     * or 720.
     */
    public static int bitRate = 4 * 1024 * 1024;
    public static int frameRate = 60;
    public static int retryLimit = 3;
    public static int minWidth = 480;
    /**
     * startMirrorFromServer scales the display down to this width and also picks bitRate and
     * frameRate from it.
     */
    public static int maxWidth = 720;
    public static boolean isStarted = false;
    /**
     * QuicServerJNI reads this in its static initializer, so it must be set before that class is
     * first loaded; it also decides where the mirror video channel comes from.
     */
    public static boolean useNativeServer = false;
    public static boolean isEnabled = false;
    public static ClientType clientType = ClientType.TV;
    public static MimeType mimeType = MimeType.HEVC;
    /**
     * Keyed by AddressUtils.keyOf of the remote address; takeServerChannel removes the entry it
     * returns, so a channel reaches at most one registry.
     */
    public static Map serverChannels = new ConcurrentHashMap();

    static {
        MirrorMode mirrorMode = MirrorMode.Passive;
        new ConcurrentHashMap<>();
    }

    public static enum ClientType {
        Phone,
        TV,
        PC
    }

    /**
     * Moves mirroring between the first two runners in the pool and back again on each call. On
     * the first call there must be at least two runners, or indexing runnerArr fails; the runner
     * that has an active mirror becomes the source. Example: if runner 0 is mirroring, its control
     * address becomes primaryAddress and runner 1's becomes secondaryAddress.
     */
    public static void testTransfer() {
        Log2.logDebug("ars", "test transfer");
        if (primaryAddress == null) {
            Object[] runnerArr = runners.values().toArray();
            if (((StreamRunner) runnerArr[0]).getActiveMirror() != null) {
                primaryAddress = ((StreamRunner) runnerArr[0]).getChannelRegistry().getControlChannel().getRemoteAddress();
                secondaryAddress = ((StreamRunner) runnerArr[1]).getChannelRegistry().getControlChannel().getRemoteAddress();
            } else {
                primaryAddress = ((StreamRunner) runnerArr[1]).getChannelRegistry().getControlChannel().getRemoteAddress();
                secondaryAddress = ((StreamRunner) runnerArr[0]).getChannelRegistry().getControlChannel().getRemoteAddress();
            }
        }
        transferMirror(primaryAddress, secondaryAddress);

        // swap address
        InetSocketAddress temp = primaryAddress;
        primaryAddress = secondaryAddress;
        secondaryAddress = temp;
    }

    /**
     * Reads the source runner's encode options, stops its mirroring and tells its client to stop,
     * then sends the same options, with the current display size and rotation, to the target as
     * the options message that startMirrorFromServer also uses to start mirroring.
     */
    public static void transferMirror(InetSocketAddress from, InetSocketAddress to) {
        StreamRunner fromRunner = findRunnerByAddress(from);
        StreamRunner toRunner = findRunnerByAddress(to);
        // If either address matches no runner, nothing is stopped or sent.
        if (fromRunner == null || toRunner == null) {
            Log2.logDebug("ars", "fromRunner or toRunner is null" + fromRunner + ", " + toRunner);
            return;
        }

        EncodeOptions options = fromRunner.getEncodeOptions();
        fromRunner.stopMirroring();
        fromRunner.getControlSender().send(ControlMessage.createStop());

        // Only width, height and rotation are replaced; all other options, such as bit rate, carry
        // over from the source runner.
        int[] displayInfo = new int[3];
        RedirectManager.fillDisplayInfo(displayInfo);
        options.setWidth(displayInfo[0]);
        options.setHeight(displayInfo[1]);
        options.setRotation(displayInfo[2]);
        ControlMessage controlMessage = ControlMessage.createOptions(options);
        toRunner.getControlSender().send(controlMessage);
        Log2.logDebug("ars", "transfer mirror successfully");
    }

    public static void onDisplayAttached(DisplayManager displayManager) {

    }

    public static void setContext(Context cx) {
        context = cx;
    }

    /**
     * Writes width, height and rotation into slots 0, 1 and 2, so the array needs at least three
     * elements. If there is no DisplayManager, the array is left untouched, so a new array stays
     * all zeros.
     */
    public static void fillDisplayInfo(int[] displayInfo) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null) {
            Log2.logDebug("ars", "configDisplayInfo failed, displayManager is null");
            return;
        }

        Display defaultDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getRealMetrics(dm);
        int rotation = defaultDisplay.getRotation();
        int realWidth, realHeight;
        // Odd rotation values are the 90 and 270 degree cases, where width and height are swapped.
        // Example: rotation 1 with metrics 2340 wide by 1080 high yields width 1080, height 2340.
        if ((rotation & 1) == 1) {
            realWidth = dm.heightPixels;
            realHeight = dm.widthPixels;
        } else {
            realWidth = dm.widthPixels;
            realHeight = dm.heightPixels;
        }

        displayInfo[0] = realWidth;
        displayInfo[1] = realHeight;
        displayInfo[2] = rotation;
    }


    /**
     * Ports are read as [0] control, [1] mirror video, [2] mirror audio, [3] camera video, [4] mic
     * audio, so the array needs at least five entries. Control and mirror video are always
     * registered, possibly as null if takeServerChannel gives up; the others are skipped when
     * their port is 0.
     */
    public static ChannelRegistry createServerConnection(String ip, int[] ports) {
        ChannelRegistry channelRegistry = new ChannelRegistry();

        Log2.logDebug("ars", ">>createServerConnection starts: " + Arrays.toString(ports));
        Channel controlChannel = takeServerChannel(AddressUtils.buildKey(ip, ports[0]));
        channelRegistry.registerChannel(RedirectType.Control, controlChannel);

        // With the native server, after a fixed 300 ms wait, the video channel is taken from the
        // QuicServerJNI singleton's channel field instead of the channel pool, and ports[1] is not
        // read.
        if (useNativeServer) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            channelRegistry.registerChannel(RedirectType.MirrorVideo, QuicServerJNI.getInstance().channel);
        } else {
            channelRegistry.registerChannel(RedirectType.MirrorVideo,
                    takeServerChannel(AddressUtils.buildKey(ip, ports[1])));
        }

        if (ports[3] != 0) {
            channelRegistry.registerChannel(RedirectType.CameraVideo,
                    takeServerChannel(AddressUtils.buildKey(ip, ports[3])));
        }
        if (ports[2] != 0) {
            channelRegistry.registerChannel(RedirectType.MirrorAudio,
                    takeServerChannel(AddressUtils.buildKey(ip, ports[2])));
        }
        if (ports[4] != 0) {
            channelRegistry.registerChannel(RedirectType.MicAudio,
                    takeServerChannel(AddressUtils.buildKey(ip, ports[4])));
        }
        Log2.logDebug("ars", "createServerConnection completed..");
        return channelRegistry;
    }

    /**
     * If a runner with the same id is already registered, registerRunner keeps the old one, yet
     * the new runner is still returned.
     */
    public static StreamRunner createRunner(String id, String clientHost, int[] ports) {
        ChannelRegistry channelRegistry = createServerConnection(clientHost, ports);
        StreamRunner runner = new StreamRunner(id, channelRegistry, context);
        registerRunner(runner);
        return runner;
    }

    /**
     * Matches by reference against one registry slot chosen by the ordinal of the channel's type:
     * 0 checks Control, 1 MirrorVideo and 2 MicAudio. Any other ordinal matches no runner, and the
     * result is null.
     */
    public static StreamRunner findRunnerByChannel(@NonNull Channel channel) {
        for (StreamRunner runner : (Collection<StreamRunner>) runners.values()) {
            ChannelRegistry channelRegistry = runner.getChannelRegistry();
            // channel types by declaration order: control, video, audio
            switch (channel.getType().ordinal()) {
                case 0:
                    if (channelRegistry.getChannel(RedirectType.Control) == channel) {
                        return runner;
                    }
                    break;
                case 1:
                    if (channelRegistry.getChannel(RedirectType.MirrorVideo) == channel) {
                        return runner;
                    }
                    break;
                case 2:
                    if (channelRegistry.getChannel(RedirectType.MicAudio) == channel) {
                        return runner;
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Returns the first runner whose registry holds a channel to this address, in runners'
     * iteration order.
     */
    public static StreamRunner findRunnerByAddress(InetSocketAddress clientAddress) {
        if (clientAddress == null) {
            Log2.logDebug("ars", "clientAddress is null");
            return null;
        }
        for (StreamRunner runner : (Collection<StreamRunner>) runners.values()) {
            if (runner.getChannelRegistry().findChannel(clientAddress) != null) {
                return runner;
            }
        }
        Log2.logDebug("ars", "can not find this connection by address: " + clientAddress.toString());
        return null;
    }

    /**
     * Compares only the IP string of each control channel's remote address; ports are ignored, so
     * the first matching runner wins.
     */
    public static StreamRunner findRunnerByIp(String ip) {
        for (StreamRunner runner : (Collection<StreamRunner>) runners.values()) {
            if (runner.getChannelRegistry().getControlChannel().getRemoteAddress().getAddress().getHostAddress().equals(ip)) {
                return runner;
            }
        }
        Log2.logDebug("ars", "can not find this connection by ip: " + ip);
        return null;
    }


    /**
     * Reads videoWidth, videoHeight, minWidth and bitRate at call time; displayId is passed into
     * the options.
     */
    public static EncodeOptions createAppParams(String displayId) {
        return new EncodeOptions(EncodeOptions.Source.Android,
                EncodeOptions.MirrorLevel.App, EncodeOptions.ResolutionLevel.LEVEL0,
                videoWidth, videoHeight, 0, minWidth, bitRate,
                displayId, "");
    }

    public static EncodeOptions createDeviceParams() {
        return new EncodeOptions(EncodeOptions.Source.Android,
                EncodeOptions.MirrorLevel.Device, EncodeOptions.ResolutionLevel.LEVEL0,
                videoWidth, videoHeight, 0, minWidth, bitRate, "", "");
    }

    /**
     * First in the map's iteration order, not necessarily the first runner registered.
     */
    public static StreamRunner getFirstRunner() {
        if (runners.size() <= 0) {
            Log2.logDebug("ars", "runners pool is empty");
            return null;
        }
        return (StreamRunner) runners.values().toArray()[0];
    }

    public static MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    /**
     * Ordinals 0 to 4 map to ports 53291 to 53295, e.g. ordinal 2 gives 53293; any other ordinal
     * gives -1.
     */
    public static int getRedirectPort(RedirectType type) {
        // ports follow the declaration order of RedirectType
        switch (type.ordinal()) {
            case 0:
                return 53291;
            case 1:
                return 53292;
            case 2:
                return 53293;
            case 3:
                return 53294;
            case 4:
                return 53295;
        }
        return -1;
    }

    public static RedirectFactory getRedirector(RedirectType type) {
        RedirectFactory redirector = (RedirectFactory) redirectors.get(type);
        if (redirector == null) {
            Log2.logDebug("ars", "redirector is not found: " + type);
        }
        return redirector;
    }

    /**
     * Polls up to 10 times with 10 ms sleeps, about 100 ms in all, for a channel registered under
     * this key, and returns null after that. An interrupt is only printed, and the loop goes on.
     */
    public static Channel takeServerChannel(String address) {
        for (int i = 0; i < 10; i++) {
            Channel serverChannel = (Channel) serverChannels.get(address);
            if (serverChannel != null) {
                serverChannels.remove(address);
                return serverChannel;
            }
            Log2.logDebug("ars", ">>getServerChannel is null: " + address + ", retry=" + i);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log2.logDebug("ars", "getServerChannel failed");
        return null;
    }

    /**
     * First registration per type wins; later ones are only logged.
     */
    public static void registerRedirector(RedirectType type, RedirectFactory redirector) {
        if (!redirectors.containsKey(type)) {
            redirectors.put(type, redirector);
            return;
        }
        Log2.logDebug("ars", "already register this kind of redirector: " + type);
    }

    /**
     * Ids are unique; a duplicate id leaves the existing runner in place.
     */
    public static void registerRunner(StreamRunner runner) {
        if (!runners.containsKey(runner.getId())) {
            runners.put(runner.getId(), runner);
            return;
        }
        Log2.logDebug("ars", "this runner id already exists: " + runner.getId());
    }

    /**
     * First channel per remote-address key wins until takeServerChannel removes it.
     */
    public static void registerServerChannel(Channel channel) {
        String key = AddressUtils.keyOf(channel.getRemoteAddress());
        if (!serverChannels.containsKey(key)) {
            serverChannels.put(key, channel);
            return;
        }
        Log2.logDebug("ars", "this channel address already exists: " + key);
    }

    /**
     * Matches by reference and removes only the first key mapped to this runner.
     */
    public static void unregisterRunner(StreamRunner runner) {
        for (String key : (Set<String>) runners.keySet()) {
            if (runners.get(key) == runner) {
                runners.remove(key);
                break;
            }
        }
    }

    /**
     * Sends control type 115 to the runner that owns a channel to the video channel's remote
     * address.
     */
    public static void requestKeyFrame(VideoChannel channel) {
        StreamRunner runner = findRunnerByAddress(channel.getRemoteAddress());
        if (runner != null) {
            runner.getControlSender().send(ControlMessage.createWithType(115));
        } else {
            Log2.logDebug("ars", "request key frame failed, connection is null");
        }
    }

    /**
     * Sends type 11 when enabled and 12 otherwise, to the first runner only; with no runner,
     * nothing is sent. The parameter hides the static isEnabled field, which is not changed.
     */
    public static void sendMirrorState(boolean isEnabled) {
        ControlMessage message = null;
        if (isEnabled) {
            message = ControlMessage.createWithType(11);
        } else {
            message = ControlMessage.createWithType(12);
        }

        StreamRunner runner = getFirstRunner();
        if (runner != null) runner.getControlSender().send(message);
    }

    public static void setMediaProjection(MediaProjection mediaProjection) {
        RedirectManager.mediaProjection = mediaProjection;
    }

    /**
     * At Device level, a non-empty deviceId is treated as Base64-encoded session info and launches
     * the resolved activity before the options are sent. At App level, deviceId is used as the
     * display id.
     */
    public static void startMirrorFromServer(EncodeOptions.MirrorLevel mirrorLevel, String deviceId) {
        EncodeOptions options;
        if (mirrorLevel == EncodeOptions.MirrorLevel.Device) {
            options = createDeviceParams();
            if (!deviceId.equals("")) {
                // Flag 0 is Base64.DEFAULT; the bytes become a string in the platform default
                // charset.
                String decodedSessionInfo = new String(Base64.decode(deviceId, 0));
                SessionInfo sessionInfo = SessionInfo.parse(decodedSessionInfo);

                Intent intent = IntentRegistry.resolve(sessionInfo).createIntent(context, sessionInfo);

                // Context here may not be an Activity, and the NEW_TASK flag lets startActivity
                // run from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                context.startActivity(intent);
            }
        } else {
            options = createAppParams(deviceId);
        }

        int[] displayInfo = new int[3];
        fillDisplayInfo(displayInfo);
        int displayWidth = displayInfo[0];
        int displayHeight = displayInfo[1];
        options.setRotation(displayInfo[2]);


        // Caps the width at maxWidth and scales the height in proportion, computed from the
        // original width before it is replaced. Example: 1080x2340 with maxWidth 720 gives 720 and
        // 2340 * 720 / 1080 = 1560; integer division truncates.
        if (displayWidth >= maxWidth) {
            int scaledWidth = displayWidth * maxWidth / displayWidth;
            displayHeight = displayHeight * maxWidth / displayWidth;
            displayWidth = scaledWidth;
        }

        // Other maxWidth values leave both fields unchanged. The options above already hold the
        // earlier bitRate, so a new value only reaches options built later.
        if (maxWidth == 1440) {
            bitRate = 8 * 1024 * 1024;
            frameRate = 45;
        } else if (maxWidth == 1080) {
            bitRate = 6 * 1024 * 1024;
            frameRate = 60;
        } else if (maxWidth == 720) {
            bitRate = 6 * 1024 * 1024;
            frameRate = 60;
        }

        options.setWidth(displayWidth);
        options.setHeight(displayHeight);
        options.setRotation(displayInfo[2]);

        Log2.logDebug("ars", ">>startMirrorFromServer options=" + options.toJson());
        ControlMessage message = ControlMessage.createOptions(options);

        // The session activity may already have been started; with no runner, the options are only
        // logged and not sent.
        StreamRunner firstRunner = getFirstRunner();
        if (firstRunner == null) {
            Log2.logDebug("ars", "startMirrorFromServer failed, runner is null");
            return;
        }
        firstRunner.getControlSender().send(message);
    }

    /**
     * Each redirector starts with two empty strings; an IOException from one skips the rest.
     */
    public static void startServerConnections() throws IOException {
        for (RedirectFactory redirector : (Collection<RedirectFactory>) redirectors.values()) {
            Log2.logWarn("ars", "startServerConnection: " + redirector.getType());
            redirector.start("", "");
        }
    }

    /**
     * Stops the first runner, tells its client to stop, closes all its channels and then drops it
     * from the pool.
     */
    public static void stopMirror() {
        Log2.logDebug("ars", ">>stopMirrorFromServer...");
        StreamRunner firstRunner = getFirstRunner();
        if (firstRunner == null) {
            Log2.logDebug("ars", "stopMirror failed, runner is null");
            return;
        }

        firstRunner.stopMirroring();
        firstRunner.getControlSender().send(ControlMessage.createStop());
        ChannelRegistry channelRegistry = firstRunner.getChannelRegistry();
        if (channelRegistry != null) {
            channelRegistry.stopAll();
        }
        unregisterRunner(firstRunner);
    }

    /**
     * Stops every other runner and its channels, then leaves the pool with only this runner, which
     * is added even if it was not registered before.
     */
    public static void keepOnlyRunner(StreamRunner runner) {
        for (StreamRunner r : (Collection<StreamRunner>) runners.values()) {
            if (r != runner) {
                r.stopMirroring();
                r.getControlSender().send(ControlMessage.createStop());
                ChannelRegistry channelRegistry = r.getChannelRegistry();
                if (channelRegistry != null) {
                    channelRegistry.stopAll();
                }
            }
        }

        runners.clear();
        runners.put(runner.getId(), runner);
    }

    public static enum MirrorMode {
        Active,
        Passive

    }

    public interface MirrorStateListener {
        void onStarted();

        void onStopped();

        void onFailed(FailCode failCode);

    }

    public static enum MimeType {
        AVC,
        HEVC
    }

    public static enum FailCode {
        FAILED,
        FAILED_TIMEOUT,
        FAILED_EXCEED,
        FAILED_NOT_SUPPORT_CODEC,
    }
}
