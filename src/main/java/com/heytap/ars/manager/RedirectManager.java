/*
 * Static hub for mirroring sessions. It keeps redirectors keyed by RedirectType and sessions
 * (runners) keyed by device id, and looks sessions up by IP, display, socket address or channel.
 * Entry points such as startMirrorFromSource, transferMirror and stopMirror find a runner, build
 * or reuse Options sized from the default display via configDisplayInfo, and send ControlMessages
 * over the runner's control. Compound work on runners takes the shared lock. init must supply
 * appContext before any display query or activity launch.
 */
package com.heytap.ars.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;

import app.intent2.IntentRouter;

import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.jni.UDTClientJNI;
import com.heytap.ars.model.ActivityOption;
import com.heytap.ars.model.ControlMessage;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.RedirectType;
import com.heytap.ars.redirect.Redirect;
import com.heytap.ars.util.Logger;

import heytap.channel.Channel;
import heytap.channel.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RedirectManager {

    /**
     * Holds one Redirect per RedirectType: registerRedirector keeps the first registration, and
     * both start methods open every entry in unspecified HashMap order.
     */
    public static HashMap<RedirectType, Redirect> redirectors = new HashMap<>();
    /**
     * Sessions keyed by device id; check-then-act steps and scans still go through lock even
     * though the map is concurrent.
     */
    public static ConcurrentHashMap<String, RedirectSession> runners = new ConcurrentHashMap<>();
    public static Map<Integer, String> runnerIdsByDisplay = new ConcurrentHashMap<>();
    public static Map<Integer, Integer> displayValues = new ConcurrentHashMap<>();

    /**
     * Volatile so that a projection set on one thread is seen by readers on other threads.
     */
    public static volatile MediaProjection mediaProjection;

    public static boolean active = false;
    public static View view;

    public static enum MirrorMode {
        Active,
        Passive
    }

    public static Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    /**
     * Guards compound operations and scans on runners, and the first choice of the
     * firstAddress/secondAddress pair in testTransfer.
     */
    public final static Object lock = new Object();

    public static InetSocketAddress firstAddress;
    public static InetSocketAddress secondAddress;

    static {
        MirrorMode mode = MirrorMode.Passive;
    }

    /**
     * Must be set by init before configDisplayInfo or startMirrorFromSource, since both
     * dereference it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Opens every registered redirector with an empty device id and name; an IOException from one
     * ends the loop, so later redirectors stay unopened.
     */
    public static void startSourceConnections() throws IOException {
        for (Redirect redirect : redirectors.values()) {
            Logger.info("ars", "startSourceConnection: " + redirect.getType());
            redirect.open("", "");
        }
    }

    /**
     * add a new runner when connection be established
     */
    public static void addRunner(RedirectSession runner) {
        synchronized (lock) {
            // The first session for a device id wins; a second one with the same id is only
            // logged, never stored or swapped in.
            if (!runners.containsKey(runner.getDeviceId())) {
                runners.put(runner.getDeviceId(), runner);
            } else {
                Logger.debug("ars", "this runner id already exists: " + runner.getDeviceId());
            }
        }
    }

    public static void removeRunner(RedirectSession runner) {
        synchronized (lock) {
            Set<String> keySet = runners.keySet();
            // Compares instances rather than keys, so removal needs only the session object; only
            // the first key mapped to it is removed.
            for (String key : keySet) {
                if (runners.get(key) == runner) {
                    runners.remove(key);
                    return;
                }
            }
        }
    }

    public static RedirectSession getRunner(String runnerId) {
        synchronized (lock) {
            RedirectSession runner = runners.get(runnerId);
            if (runner == null) {
                Logger.debug("ars", "this runner not found" + runnerId);
                return null;
            }
            return runner;
        }
    }

    public static RedirectSession getAnyRunner() {
        synchronized (lock) {
            // ConcurrentHashMap gives no order for values(), so with several sessions the one
            // returned is arbitrary.
            if (runners.size() > 0)
                return (RedirectSession) runners.values().toArray()[0];
            Logger.debug("ars", "runners pool is empty");
            return null;
        }
    }

    public static MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public static int getRedirectPort(RedirectType type) {
        // Maps by enum position: 0 control, 1 mirror audio, 2 mic audio, 3 mirror video, 4 mic
        // video, each port read from GlobalConfig at call time; any other position gives -1.
        // Reordering the RedirectType constants changes this mapping.
        switch (type.ordinal()) {
            case 0:
                return GlobalConfig.controlPort;
            case 1:
                return GlobalConfig.mirrorAudioPort;
            case 2:
                return GlobalConfig.micAudioPort;
            case 3:
                return GlobalConfig.mirrorVideoPort;
            case 4:
                return GlobalConfig.micVideoPort;
            default:
                return -1;
        }
    }

    /**
     * Device-level options with an empty activity; startMirrorFromSource later replaces width,
     * height and rotation from the real display.
     */
    public static Options createDeviceOptions() {
        return new Options(Options.Source.Android, Options.MirrorLevel.Device, Options.ResolutionLevel.LEVEL0, GlobalConfig.videoWidth,
                GlobalConfig.videoHeight, 0, GlobalConfig.iFrameInterval, GlobalConfig.bitRate, "");
    }

    /**
     * App-level options that carry the activity string; apart from that they use the same
     * GlobalConfig values as createDeviceOptions.
     */
    public static Options createOptions(String activity) {
        return new Options(Options.Source.Android, Options.MirrorLevel.App, Options.ResolutionLevel.LEVEL0, GlobalConfig.videoWidth,
                GlobalConfig.videoHeight, 0, GlobalConfig.iFrameInterval, GlobalConfig.bitRate, activity);
    }



    public static Set<RedirectType> getRedirectTypes() {
        return redirectors.keySet();
    }

    /**
     * Logs and returns null for a type that was never registered.
     */
    public static Redirect getRedirector(RedirectType type) {
        Redirect redirector = redirectors.get(type);
        if (redirector == null) {
            Logger.debug("ars", "redirector is not found: " + type);
        }
        return redirector;
    }




    public static void registerRedirector(RedirectType type, Redirect redirector) {
        if (!redirectors.containsKey(type)) {
            redirectors.put(type, redirector);
        } else {
            Logger.debug("ars", "already register this kind of redirector: " + type);
        }
    }

    public static void setMediaProjection(MediaProjection mediaProjection) {
        RedirectManager.mediaProjection = mediaProjection;
    }

    public static void testTransfer() {
        Logger.debug("ars", "test transfer");
        synchronized (lock) {
            // Only the first call picks the pair, from the control-channel addresses. If the first
            // listed session has a source logic it becomes firstAddress (the sender), otherwise
            // the second listed one does. This needs at least two sessions.
            if (firstAddress == null) {
                Object[] values = runners.values().toArray();
                if (((RedirectSession) values[0]).getSourceLogic() != null) {
                    firstAddress = ((RedirectSession) values[0]).getChannelManager().getControlChannel().getAddress();
                    secondAddress = ((RedirectSession) values[1]).getChannelManager().getControlChannel().getAddress();
                } else {
                    firstAddress = ((RedirectSession) values[1]).getChannelManager().getControlChannel().getAddress();
                    secondAddress = ((RedirectSession) values[0]).getChannelManager().getControlChannel().getAddress();
                }
            }
        }
        // Each call moves mirroring from first to second, and the swap below makes the next call
        // move it back.
        transferMirror(firstAddress, secondAddress);
        InetSocketAddress sinkAddress = firstAddress;
        firstAddress = secondAddress;
        secondAddress = sinkAddress;
    }

    public static void transferMirror(InetSocketAddress fromAddress, InetSocketAddress toAddress) {
        RedirectSession fromRunner = RedirectManager.findRunnerByAddress(fromAddress);
        RedirectSession toRunner = RedirectManager.findRunnerByAddress(toAddress);
        // Both addresses must resolve to sessions; otherwise nothing is stopped or sent.
        if (fromRunner == null || toRunner == null) {
            Logger.debug("ars", "fromRunner or toRunner is null" + fromRunner + ", " + toRunner);
            return;
        }
        // Reuses the sender's Options. After the sender is stopped locally and by a stop message,
        // width, height and rotation are refreshed from this device's display and sent to the
        // receiver as an options message.
        Options option = fromRunner.getOptions();
        fromRunner.stopSourceRedirect();
        fromRunner.getControl().sendMessage(ControlMessage.ofStop());

        int[] displayInfo = new int[3];
        configDisplayInfo(displayInfo);
        option.setWidth(displayInfo[0]);
        option.setHeight(displayInfo[1]);
        option.setRotation(displayInfo[2]);
        ControlMessage newMsg = ControlMessage.ofOptions(option);
        toRunner.getControl().sendMessage(newMsg);
        Logger.debug("ars", "transfer mirror successfully");
    }

    public static void init(Context context) {
        appContext = context;
    }

    /**
     * Fills displayInfo[0] with width, displayInfo[1] with height and displayInfo[2] with rotation.
     * appContext must be set by init first. On failure the array is left untouched.
     */
    public static void configDisplayInfo(int[] displayInfo) {
        DisplayManager displayManager = (DisplayManager) appContext.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null) {
            Logger.debug("ars", "configDisplayInfo failed, displayManager is null");
            return;
        }
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display == null) {
            Logger.debug("ars", "configDisplayInfo failed, display is null");
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        int rot = display.getRotation();
        int w, h;
        // Odd rotation values are the 90 and 270 degree Surface rotations, where the real metrics'
        // width and height are swapped. For example, 1080x2400 metrics with rotation 1 report
        // width 2400 and height 1080.
        if ((rot & 1) == 1) {
            w = displayMetrics.heightPixels;
            h = displayMetrics.widthPixels;
        } else {
            w = displayMetrics.widthPixels;
            h = displayMetrics.heightPixels;
        }
        displayInfo[0] = w;
        displayInfo[1] = h;
        displayInfo[2] = rot;
    }

    public static void onDisplayChanged(DisplayManager manager) {
    }

    /**
     * Returns -1 when no session has this IP, 1 when its source is running, and 0 otherwise.
     */
    public static int isMirrorStarted(String ip) {
        RedirectSession runner = RedirectManager.findRunnerByIp(ip);
        if (runner == null) {
            Logger.debug("ars", "startMirrorFromSource failed, runner is null");
            return -1;
        }
        return runner.isSourceRunning() ? 1 : 0;
    }

    public static void startMirrorFromSource(Options.MirrorLevel level, String activity, String ip) {
        Options options;
        // At device level a non-empty activity is Base64-decoded, parsed into an ActivityOption
        // and launched through IntentRouter. At app level the string only travels inside the
        // options.
        if (level == Options.MirrorLevel.Device) {
            options = createDeviceOptions();
            if (!activity.equals("")) {
                String temp = new String(Base64.decode(activity, Base64.DEFAULT));
                ActivityOption option = ActivityOption.parse(temp);
                Intent start = IntentRouter.resolve(option).createIntent(appContext, option);
                // NEW_TASK lets the launch come from a non-Activity context, and MULTIPLE_TASK
                // allows a separate task even when a matching one exists.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                appContext.startActivity(start);
            }
        }
        else
            options = createOptions(activity);
        int[] displayInfo = new int[3];
        configDisplayInfo(displayInfo);
        int width = displayInfo[0];
        int height = displayInfo[1];
        options.setRotation(displayInfo[2]);
        // Caps the width at maxResolution and keeps the aspect ratio with integer math: 2400x1080
        // with a cap of 1080 becomes 1080x486 (1080*1080/2400 = 486). A width equal to the cap
        // takes this branch but keeps its size.
        if(width >= GlobalConfig.maxResolution ) {
            height = height * GlobalConfig.maxResolution / width;
            width = GlobalConfig.maxResolution;
        }
        // Sets global bitrate and frame rate by cap. 1440 gives 8388608 (4*2*1024*1024) at frame
        // rate 45; 1080 and 720 give 6291456 at 60; other caps keep the current values. The
        // options above already received the earlier bitRate as an int argument.
        if(GlobalConfig.maxResolution == 1440) {
            GlobalConfig.bitRate = 4 * 2 * 1024 * 1024;
            GlobalConfig.frameRate = 45;
        }else if(GlobalConfig.maxResolution == 1080) {
            GlobalConfig.bitRate = 3 * 2 * 1024 * 1024;
            GlobalConfig.frameRate = 60;
        }else if(GlobalConfig.maxResolution == 720) {
            GlobalConfig.bitRate =3 * 2 * 1024 * 1024;
            GlobalConfig.frameRate = 60;
        }


        options.setWidth(width);
        options.setHeight(height);
        options.setRotation(displayInfo[2]);
        Logger.debug("ars", ">>startMirrorFromSource options=" + options.toJson());
        ControlMessage controlMessage = ControlMessage.ofOptions(options);
        // Options are built before the IP lookup, so an unknown IP still changes the GlobalConfig
        // values but sends nothing.
        RedirectSession runner = RedirectManager.findRunnerByIp(ip);
        if (runner == null) {
            Logger.debug("ars", "startMirrorFromSource failed, runner is null");
            return;
        }
        runner.getControl().sendMessage(controlMessage);
    }

    public static void setScreenState(boolean active) {
        ControlMessage controlMessage;
        // active picks message type 11, otherwise 12. The message goes to whichever session
        // getAnyRunner returns, after its video-paused flag is cleared; nothing happens when there
        // is no session.
        if (active)
            controlMessage = ControlMessage.ofType(11);
        else
            controlMessage = ControlMessage.ofType(12);
        RedirectSession runner = getAnyRunner();
        if (runner != null) {
            runner.setVideoPaused(false);
            runner.getControl().sendMessage(controlMessage);
        }
    }

    public static void startConnections(String deviceId, String deviceName) throws IOException {
        Logger.debug("ars", ">>start Connection...");
        // Locks on the class object rather than on lock, so it does not exclude holders of lock;
        // an IOException from any redirector aborts the remaining opens.
        synchronized (RedirectManager.class) {
            for (Redirect redirect : redirectors.values())
                redirect.open(deviceId, deviceName);
        }
    }

    public static void applyPcConfig() {
        // Only a PC sink changes anything: ports 8000, 8088 and 8888, AVC, forward port mode and
        // the PC sink flags. getRedirectPort reads these at call time, so this must run before
        // ports are looked up.
        if (GlobalConfig.sinkType == GlobalConfig.SinkType.PC) {
            GlobalConfig.controlPort = 8000;
            GlobalConfig.mirrorAudioPort = 8088;
            GlobalConfig.micAudioPort = 8888;
            GlobalConfig.mimeType = GlobalConfig.MimeType.AVC;
            GlobalConfig.portMode = GlobalConfig.PortMode.Forward;
            GlobalConfig.pcSinkEnabled = true;
            GlobalConfig.nonPcSinkEnabled = false;
        }
    }

    public static RedirectSession findRunnerByDisplay(int displayId) {
        synchronized (lock) {
            for (RedirectSession runner : runners.values()) {
                // Returns the first session whose control reports this display id; if none does,
                // logs and returns null.
                int runnerDisplayId = runner.getControl().getDisplayId();
                if (runnerDisplayId == displayId) {
                    return runner;
                }
            }
            Logger.debug("ars", "can not find this connection by displayId: " + displayId);
            return null;
        }
    }

    public static RedirectSession findRunnerByIp(String ip) {
        synchronized (lock) {
            for (RedirectSession runner : runners.values()) {
                // Compares the textual host address of each control channel's socket address, so
                // ip must be in that same text form.
                if (runner.getChannelManager().getControlChannel().getAddress().getAddress().getHostAddress().equals(ip))
                    return runner;
            }
            Logger.debug("ars", "can not find this connection by ip: " + ip);
            return null;
        }
    }

    public static RedirectSession findRunnerByAddress(InetSocketAddress sinkAddress) {
        synchronized (lock) {
            if (sinkAddress == null) {
                Logger.debug("ars", "sinkAddress is null");
                return null;
            }
            for (RedirectSession runner : runners.values()) {
                // The first session whose channel manager has a channel for this address wins.
                if (runner.getChannelManager().findChannel(sinkAddress) != null)
                    return runner;
            }
            Logger.debug("ars", "can not find this connection by address: " + sinkAddress.toString());
            return null;

        }
    }

    public static RedirectSession findRunnerByChannel(@NonNull Channel channel) {
        synchronized (lock) {
            for (RedirectSession runner : runners.values()) {
                ChannelManager manager = runner.getChannelManager();
                // channel type ordinals: 0 control, 1 video, 2 audio
                switch (channel.getType().ordinal()) {
                    case 0:
                        if (manager.getChannel(RedirectType.Control) == channel)
                            return runner;
                        break;
                    case 1:
                        if (manager.getChannel(RedirectType.MirrorVideo) == channel)
                            return runner;
                        break;
                    case 2:
                        if (manager.getChannel(RedirectType.MicAudio) == channel)
                            return runner;
                        break;
                }
            }
            return null;
        }
    }

    public static void stopMirror(String ip) {
        // Stops the local source redirect before sending the stop message over the control.
        RedirectSession runner = RedirectManager.findRunnerByIp(ip);
        if (runner == null) {
            Logger.debug("ars", "stopMirror failed, runner is null");
            return;
        }
        runner.stopSourceRedirect();
        runner.getControl().sendMessage(ControlMessage.ofStop());
    }

    public static void stopMirrorDelayed(String ip) {
        RedirectSession runner = RedirectManager.findRunnerByIp(ip);
        if (runner == null) {
            Logger.debug("ars", "stopMirror failed, runner is null");
            return;
        }
        // Sends type 13 first, then blocks the calling thread for 5 seconds before stopping; an
        // interrupt prints the trace and stops at once. stopMirror looks the session up again by
        // IP, so one removed during the wait is skipped.
        runner.getControl().sendMessage(ControlMessage.ofType(13));
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        stopMirror(ip);
    }

    public static void stopMirrorByDisplay(int displayId) {
        RedirectSession runner = RedirectManager.findRunnerByDisplay(displayId);
        if (runner != null) {
            // Releases the whole session instead of only stopping its source redirect.
            runner.release();
        }
    }

    public static void initUdtClient() {
        // Forces creation of the UDT client singleton, and so its native initClient, and of
        // SingletonHolder's instance; the locals only serve to trigger that initialization.
        UDTClientJNI udtClientJNI = UDTClientJNI.getInstance();
        SingletonHolder holder = SingletonHolder.instance;
    }

}
