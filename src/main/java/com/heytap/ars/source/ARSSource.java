/*
 * Runs screen mirroring as an Android service. On creation it registers video, audio and control
 * redirectors chosen from GlobalConfig flags, and either starts server connections (Forward mode)
 * or sets up the client connection manager. Start intents run start or stop mirror requests on
 * background threads. The binder's connect call creates a StatusMonitor: a Handler on the main
 * looper that registers with StatusManager, runs the connections on the shared executor, and turns
 * connect codes into queued messages that drive its status and the caller's StatusCallback. The
 * static RedirectManager.active flag and the static monitors list are shared across calls and
 * instances.
 */
package com.heytap.ars.source;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.heytap.ars.redirect.AudioServerRedirect;
import com.heytap.ars.redirect.AudioTcpRedirect;
import com.heytap.ars.redirect.ControlServerRedirect;
import com.heytap.ars.redirect.ControlTcpRedirect;
import com.heytap.ars.redirect.ControlUdtRedirect;
import com.heytap.ars.redirect.VideoQuicSinkRedirect;
import com.heytap.ars.redirect.VideoQuicSourceRedirect;
import com.heytap.ars.redirect.VideoServerRedirect;
import com.heytap.ars.redirect.VideoTcpRedirect;
import com.heytap.ars.redirect.VideoUdtClientRedirect;
import com.heytap.ars.redirect.VideoUdtRedirect;
import com.heytap.ars.util.Logger;
import com.heytap.ars.util.NetUtils;
import com.heytap.ars.core.GlobalConfig;
import com.heytap.ars.core.RedirectSession;
import com.heytap.ars.jni.UDTClientJNI;
import com.heytap.ars.manager.ConnectionManager;
import com.heytap.ars.manager.ExecutorRegistry;
import com.heytap.ars.manager.RedirectManager;
import com.heytap.ars.manager.StatusManager;
import com.heytap.ars.model.Options;
import com.heytap.ars.model.RedirectType;

import java.io.IOException;
import java.util.ArrayList;

public class ARSSource extends Service {
    /**
     * Guards startForeground/stopForeground so each call takes effect only on a real change of
     * state.
     */
    private boolean foregroundStarted = false;
    private Notification notification;
    private NotificationChannel notificationChannel;
    private NotificationManager notificationManager;
    /**
     * Only compared with zero in onBind; onUnbind resets it to 0 rather than decrementing.
     */
    private int bindCount = 0;
    private final ArsBinder binder = new ArsBinder();
    SystemMessageReceiver systemMessageReceiver;
    private DisplayManager displayManager;

    /**
     * Stops foreground before cancelling notification 2, the same id startForeground uses, then
     * deletes the channel that setupNotification created.
     */
    private void tearDown() {
        stopForegroundNotification();
        notificationManager.cancel(2);
        notificationManager.deleteNotificationChannel("ARSSource_Notification_Identity");
    }

    /**
     * Must run before startForegroundNotification, because startForeground posts this
     * notification; onCreate calls it before any start command or unbind can arrive.
     */
    private void setupNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationChannel = new NotificationChannel(
                "ARSSource_Notification_Identity",
                "ars_server",
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);
        notification = new NotificationCompat.Builder(getApplicationContext()
                , "ARSSource_Notification_Identity").build();
    }

    /**
     * Picks one redirector per type. Forward mode uses server redirectors, and QUIC replaces the
     * video one. Otherwise QUIC beats UDT beats TCP for video. For example, with QUIC and UDT both
     * on, the choice is Control=ControlUdtRedirect, MirrorVideo=VideoQuicSinkRedirect, and
     * MirrorAudio (if audio is enabled)=VideoUdtClientRedirect.
     */
    private void registerRedirects() {
        if (GlobalConfig.portMode == GlobalConfig.PortMode.Forward) {
            RedirectManager.registerRedirector(RedirectType.Control, new ControlServerRedirect());
            if (GlobalConfig.quicEnabled) {
                RedirectManager.registerRedirector(RedirectType.MirrorVideo, new VideoQuicSourceRedirect());
            } else {
                RedirectManager.registerRedirector(RedirectType.MirrorVideo, new VideoServerRedirect());
            }
            if (GlobalConfig.audioEnabled)
                RedirectManager.registerRedirector(RedirectType.MirrorAudio, new AudioServerRedirect());
        } else {
            if (GlobalConfig.udtEnabled) {
                RedirectManager.registerRedirector(RedirectType.Control, new ControlUdtRedirect());
            } else {
                RedirectManager.registerRedirector(RedirectType.Control, new ControlTcpRedirect());
            }
            if (GlobalConfig.quicEnabled) {
                RedirectManager.registerRedirector(RedirectType.MirrorVideo, new VideoQuicSinkRedirect());
            } else if (GlobalConfig.udtEnabled) {
                RedirectManager.registerRedirector(RedirectType.MirrorVideo, new VideoUdtRedirect());
            } else {
                RedirectManager.registerRedirector(RedirectType.MirrorVideo, new VideoTcpRedirect());
            }
            if (GlobalConfig.audioEnabled){
                if (GlobalConfig.quicEnabled){
                    RedirectManager.registerRedirector(RedirectType.MirrorAudio, new VideoUdtClientRedirect());
                }else {
                    RedirectManager.registerRedirector(RedirectType.MirrorAudio, new AudioTcpRedirect());
                }

            }
        }

        // The UDT client is set up whenever UDT is enabled, in either port mode; the disconnect
        // callback overrides nothing.
        if (GlobalConfig.udtEnabled) {
            RedirectManager.initUdtClient();
            UDTClientJNI.getInstance().setOnDisconnectedCallback(new UDTClientJNI.OnDisconnectedCallback() {
            });
        }

        // Runs after every redirector is registered, then passes in the display manager obtained
        // in onCreate.
        RedirectManager.init(this);
        RedirectManager.onDisplayChanged(displayManager);
    }

    /**
     * The receiver registered here is unregistered in onDestroy.
     */
    private void registerScreenReceiver() {
        systemMessageReceiver = new SystemMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction("com.oppo.ars.activitystack.removed");
        registerReceiver(systemMessageReceiver, intentFilter);
    }

    /**
     * Flag value 1 is STOP_FOREGROUND_REMOVE, so the foreground notification is removed as well.
     */
    private void stopForegroundNotification() {
        if (foregroundStarted) {
            stopForeground(1);
            foregroundStarted = false;
        }
    }

    private void startForegroundNotification() {
        if (!foregroundStarted) {
            startForeground(2, notification);
            foregroundStarted = true;
        }
    }

    /**
     * Any IOException from either step returns false. The caller then leaves
     * RedirectManager.active false, so a later connect() tries again.
     */
    private boolean startServer() {
        try {
            if (!GlobalConfig.udtEnabled) {
                ConnectionManager.init(ConnectionManager.RuntimeType.SERVER);
            }
            RedirectManager.startSourceConnections();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Only the first bind leaves foreground; later binds just count.
        if (bindCount == 0)
            stopForegroundNotification();
        bindCount++;
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);

        // RedirectManager.active is static, so a second onCreate in the same process skips
        // initialization but still sets up its notification and receiver below. In Forward mode,
        // active becomes true only if startServer succeeds. In the other mode it becomes true even
        // when ConnectionManager.init throws.
        if (!RedirectManager.active) {
            ExecutorRegistry.init();
            RedirectManager.applyPcConfig();
            registerRedirects();
            GlobalConfig.serverVersion = 17;
            if (GlobalConfig.portMode == GlobalConfig.PortMode.Forward) {
                GlobalConfig.clientVersion = 16777216;
                if (startServer()) {
                    RedirectManager.active = true;
                }
            } else {
                GlobalConfig.clientVersion = 11;
                try {
                    if (!GlobalConfig.udtEnabled) {
                        ConnectionManager.init(ConnectionManager.RuntimeType.CLIENT);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                RedirectManager.active = true;
            }
        } else {
            Logger.debug("ars", "duplicate initialized");
        }

        // Runs on every onCreate, including the duplicate path, so tearDown and unregisterReceiver
        // always have something to undo.
        setupNotification();
        registerScreenReceiver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tearDown();
        if (this.systemMessageReceiver != null) {
            unregisterReceiver(this.systemMessageReceiver);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground starts on every start command before the intent is examined; a null intent
        // gets only this step.
        startForegroundNotification();

        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            final String remoteKey;
            // If the IP extra is absent, remoteKey is null and is passed on unchanged to the
            // RedirectManager calls.
            try {
                remoteKey = intent.getStringExtra("IP");
            } catch (ClassCastException e) {
                Logger.error("intent not have IP string extra...");
                return super.onStartCommand(intent, flags, startId);
            }

            // Each action runs its RedirectManager call on a new thread so the service's main
            // thread does not block.
            switch (intent.getAction()) {
                case "com.heytap.ars.server.startMirror":
                    new Thread(() -> {
                        RedirectManager.startMirrorFromSource(Options.MirrorLevel.Device, "", remoteKey);
                    }, ARSSource.class.getSimpleName()).start();
                    break;
                case "com.heytap.ars.server.stopMirrorWithAnimation":
                    new Thread(() -> {
                        RedirectManager.stopMirrorDelayed(remoteKey);
                    }).start();
                    break;
                case "com.heytap.ars.server.stopMirror":
                    new Thread(() -> {
                        RedirectManager.stopMirror(remoteKey);
                    }).start();
                    break;
                case "com.heytap.ars.server.startOrStopMirror":
                    // Queried on the calling thread; a result of 0 starts mirroring, and any other
                    // value stops it.
                    int isMirrorStartedStatus = RedirectManager.isMirrorStarted(remoteKey);
                    if (isMirrorStartedStatus == 0) {
                        new Thread(() -> {
                            RedirectManager.startMirrorFromSource(Options.MirrorLevel.Device, "", remoteKey);
                        }, ARSSource.class.getSimpleName()).start();
                    } else {
                        new Thread(() -> {
                            RedirectManager.stopMirror(remoteKey);
                        }).start();
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Resets to 0 so that the next onBind sees a first bind and leaves foreground again.
        bindCount = 0;
        startForegroundNotification();
        return super.onUnbind(intent);
    }


    /**
     * The binder returned to every client; lastStartTime links setProjection with the projection's
     * stop callback.
     */
    private final class ArsBinder extends Binder implements ArsControl {
        private long lastStartTime = 0;

        /**
         * Ignores stops within 3000 ms of the last setProjection. For example, if the projection
         * is set at t=10000 and stopped at t=12000, the gap is 2000, so the stop is ignored and
         * the callback stays registered. A stop at t=13500 stops the monitor and unregisters from
         * the projection currently held by RedirectManager.
         */
        MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
                long now = System.currentTimeMillis();
                if (now - lastStartTime < 3000) {
                    Logger.debug("ars", "stop to fast...");
                    return;
                }
                Logger.debug("ars", "MediaProjection stop......");
                stopMonitor();
                MediaProjection projection = RedirectManager.getMediaProjection();
                if (projection != null) {
                    projection.unregisterCallback(projectionCallback);
                }
            }
        };

        /**
         * Only the earliest registered monitor is stopped; stop() posts a close message, which is
         * handled later on the main looper.
         */
        @Override
        public void stopMonitor() {
            StatusMonitor statusMonitor = StatusMonitor.getActiveMonitor();
            if (statusMonitor != null) {
                statusMonitor.stop();
            }
        }

        /**
         * A null projection clears RedirectManager's projection without registering a callback or
         * touching lastStartTime.
         */
        @Override
        public void setProjection(MediaProjection projection) {
            RedirectManager.setMediaProjection(projection);
            if (projection != null) {
                lastStartTime = System.currentTimeMillis();
                projection.registerCallback(projectionCallback, null);
            }
        }

        /**
         * In Forward mode, a server that failed to start in onCreate is retried here; failure
         * reports FAILED_BIND_EXCEPTION (-4).
         */
        @Override
        public void connect(String ip, StatusCallback callback) {
            Logger.info("zzzz", "remoteAddress " + ip);
            if (!RedirectManager.active &&
                    GlobalConfig.portMode == GlobalConfig.PortMode.Forward) {
                if (startServer()) {
                    RedirectManager.active = true;
                } else {
                    synchronized (this) {
                        callback.onResult(StatusMonitor.Status.FAILED_BIND_EXCEPTION.value());
                        return;
                    }
                }
            }

            // Locks on the binder so that the checks and the monitor creation (the constructor
            // adds itself to monitors) act as one step against other connect calls.
            synchronized (this) {
                // Without a projection, connecting is refused (-3) unless audio is enabled.
                if (RedirectManager.getMediaProjection() == null && !GlobalConfig.audioEnabled) {
                    callback.onResult(StatusMonitor.Status.FAILED_NO_MEDIA_PROJECTION.value());
                    return;
                }

                // When concurrent connects are off and a monitor exists, the call returns without
                // invoking the callback.
                if (!StatusMonitor.allowConnect(GlobalConfig.allowConcurrentConnect)) {
                    return;
                }

                // 没有发现相同监视器则开启新的监视器
                new StatusMonitor(callback, ip).start();
            }
        }

    }

    /**
     * Screen changes are handed to the shared executor; an activity-stack removal stops mirroring
     * only for display ids above 0, so a missing extra (-1) or display 0 is ignored.
     */
    public class SystemMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    Logger.info("ars", "亮屏");
                    ExecutorRegistry.getExecutor().submit(
                            () -> {
                                RedirectManager.setScreenState(true);
                            }
                    );
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    Logger.info("ars", "息屏");
                    ExecutorRegistry.getExecutor().submit(
                            () -> {
                                RedirectManager.setScreenState(false);
                            }
                    );
                    break;
                case "com.oppo.ars.activitystack.removed":
                    int displayId = intent.getIntExtra("displayId", -1);
                    if (displayId > 0) {
                        Logger.info("ars", "app exit from display:" + displayId);
                        RedirectManager.stopMirrorByDisplay(displayId);
                    }
                    break;
            }
        }
    }

    /**
     * Bound to the main looper, so every status change happens in one thread in message order.
     * StatusManager callbacks, from whatever thread, only post codes: 1 start, 2 request arrived,
     * 3 success, 4 failed, 5 exceed, 6 timeout, 7 codec unsupported, 8 close, 9 high refresh rate.
     */
    private static class StatusMonitor extends Handler implements StatusManager.ConnectListener, Runnable {
        /**
         * Guarded by its own lock. Each monitor adds itself in its constructor and removes itself
         * in release.
         */
        private static final ArrayList<StatusMonitor> monitors = new ArrayList<>();
        private final StatusCallback listener;
        /**
         * Written by onConnectionRequest on the caller's thread and read by release on the main
         * thread, hence volatile.
         */
        private volatile StatusManager.ConnectCanceller connectCallback = null;
        /**
         * Key for both the StatusManager listener and the RedirectManager runner; callbacks
         * carrying another id are logged and ignored.
         */
        private final String connectionId = NetUtils.generateHexToken();
        private final String remoteAddress;
        private volatile Status status = Status.IDLE;
        /**
         * The public constructor starts at 15; each timeout retry builds a new monitor with one
         * less.
         */
        private final int retryCount;

        /**
         * With concurrency off, any registered monitor blocks a new one, even one that has not yet
         * started.
         */
        public static boolean allowConnect(boolean concurrent) {
            if (concurrent) {
                return true;
            }
            synchronized (monitors) {
                return monitors.size() == 0;
            }
        }

        public void start() {
            sendEmptyMessage(1);
        }

        public void stop() {
            sendEmptyMessage(8);
        }

        /**
         * Undoes everything tied to connectionId and drops this monitor from the list; it neither
         * changes status nor removes queued messages.
         */
        private void release() {
            StatusManager.getInstance().removeListener(connectionId);
            Logger.debug("ars", "clean:" + connectionId);
            RedirectSession runner = RedirectManager.getRunner(connectionId);
            if (runner != null) {
                runner.release();
            }

            if (connectCallback != null) {
                connectCallback.cancel();
                connectCallback = null;
            }

            synchronized (monitors) {
                monitors.remove(this);
            }
        }

        /**
         * Returns the earliest added monitor still registered, or null.
         */
        public static StatusMonitor getActiveMonitor() {
            synchronized (monitors) {
                if (monitors.size() > 0)
                    return monitors.get(0);
                return null;
            }
        }

        private void logMismatch(String id) {
            Logger.warn("zzzz", "mId[" + connectionId + "]");
            Logger.warn("zzzz", "id[" + id + "]");
        }

        @Override
        public void onConnectCode(String id, StatusManager.ConnectCode connectCode) {
            if (connectionId.equals(id)) {
                switch (connectCode) {
                    case CONNECT_SUCCESS:  // 连接成功
                        sendEmptyMessage(3);
                        break;
                    case CONNECT_FAILED:  // 连接失败
                        sendEmptyMessage(4);
                        break;
                    case CONNECT_FAILED_TIMEOUT:  // 连接超时
                        sendEmptyMessage(6);
                        break;
                    case CONNECT_FAILED_EXCEED:  // 连接数量超限
                        sendEmptyMessage(5);
                        break;
                    case CONNECT_ERROR_NOT_SUPPORT_CODEC:
                        sendEmptyMessage(7);
                        break;
                    case DISPALY_HIGH_REFRESH_RATE:
                        sendEmptyMessage(9);
                        break;
                    default:
                        break;
                }
            } else {
                logMismatch(id);
            }
        }

        @Override
        public void onConnectionChanged(String id, boolean connected) {
            if (connectionId.equals(id)) {
                sendEmptyMessage(8);
            } else {
                logMismatch(id);
            }
        }

        // 连接请求
        @Override
        public boolean onConnectionRequest(String id, StatusManager.ConnectCanceller canceller) {
            Logger.info("zzzz", "onConnect " + id);
            if (connectionId.equals(id)) {
                // current
                sendEmptyMessage(2);
                connectCallback = canceller;
                return true;
            }
            logMismatch(id);
            // 释放监听者
            if (canceller != null) {
                canceller.cancel();
            }
            return false;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Logger.debug("zzzz", "handleMessage " + msg.what);
            switch (msg.what) {
                case 7:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        this.removeMessages(6);
                        status = Status.FAILED_NOT_SUPPORT_CODEC;
                        listener.onResult(status.value());
                        release();
                    }
                    break;

                // A request that arrives after the monitor has left CONNECTING, including
                // CONNECTED, releases it, cancelling the canceller just stored.
                case 2:  // 连接请求到达，正在连接时取消超时计时
                    if (status == Status.CONNECTING) {
                        this.removeMessages(6);
                    } else {
                        release();
                    }
                    break;


                case 4:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        this.removeMessages(6);
                        status = Status.FAILED;
                        listener.onResult(status.value());
                        release();
                    }
                    break;

                // Does not report while retries remain. Counting from 15, the attempt made with
                // retryCount 0 is the 16th, and only its timeout reports FAILED_TIMEOUT (-2); each
                // attempt waits 2500 ms under a new connectionId.
                case 6:  // 更新连接为超时状态
                    if (status != Status.CONNECTING && status != Status.CONNECTED) {
                        break;
                    }

                    status = Status.FAILED_TIMEOUT;
                    release();
                    if (retryCount > 0) {
                        // 重试
                        StatusMonitor monitor = new StatusMonitor(listener, remoteAddress, retryCount - 1);
                        monitor.start();
                    } else {
                        listener.onResult(status.value());
                    }
                    break;

                case 5:
                    if (status != Status.CONNECTING && status != Status.CONNECTED) {
                        break;
                    }

                    this.removeMessages(6);
                    status = Status.FAILED_EXCEED;
                    listener.onResult(status.value());
                    release();
                    break;

                // After success the timeout is gone, so the monitor stays registered until a close
                // or a failure code arrives.
                case 3:  // 连接成功，取消计时
                    if (status == Status.CONNECTING) {
                        this.removeMessages(6);
                        status = Status.CONNECTED;
                        listener.onResult(status.value());
                    }
                    break;

                // Acts only from IDLE, so a repeated start is ignored. Only the first attempt
                // (retryCount 15) reports CONNECTING, so retries stay silent to the caller.
                case 1:
                    if (status == Status.IDLE) {
                        StatusManager.getInstance().addListener(connectionId, this);
                        status = Status.CONNECTING;
                        // 仅首次尝试上报连接中状态
                        if (retryCount == 15) listener.onResult(status.value());
                        // 开始计时
                        sendEmptyMessageAtTime(6, SystemClock.uptimeMillis() + 2500);
                        ExecutorRegistry.getExecutor().execute(this);
                    }
                    break;

                case 8:
                    // connect -> close
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        this.removeMessages(6);
                        status = Status.CLOSED;
                        listener.onResult(status.value());
                        release();
                    }
                    break;

                // Reports HIGH_REFRESH_RATE (3) without changing status or releasing.
                case 9:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        listener.onResult(Status.HIGH_REFRESH_RATE.value());
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void run() {
            try {
                RedirectManager.startConnections(remoteAddress, connectionId);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        StatusMonitor(StatusCallback listener, String remoteAddress) {
            this(listener, remoteAddress, 15);
        }

        /**
         * Adds itself to monitors at construction, so allowConnect counts it before start() runs.
         */
        private StatusMonitor(StatusCallback listener, String remoteAddress, int retryCount) {
            super(Looper.getMainLooper());
            this.listener = listener;
            this.remoteAddress = remoteAddress;
            this.retryCount = retryCount;
            synchronized (monitors) {
                monitors.add(this);
            }
        }


        /**
         * Negative values are failures and positive ones are states, delivered through value();
         * HIGH_REFRESH_RATE is reported but never stored as status.
         */
        enum Status {
            FAILED(-5),
            FAILED_NOT_SUPPORT_CODEC(-6),
            FAILED_BIND_EXCEPTION(-4),
            FAILED_NO_MEDIA_PROJECTION(-3),
            FAILED_TIMEOUT(-2),
            FAILED_EXCEED(-1),
            IDLE(1),
            CONNECTING(2),
            CONNECTED(4),
            CLOSED(8),
            HIGH_REFRESH_RATE(3);

            private int value_;

            Status(int value) {
                this.value_ = value;
            }

            int value() {
                return this.value_;
            }
        }
    }
}
