/*
 * Runs an Android service that starts the shared server machinery once, keeps a foreground
 * notification while no client is bound, and lets a bound client start mirroring sessions toward a
 * remote address. Each request creates a StatusMonitor that moves through IDLE, CONNECTING,
 * CONNECTED or a failure state on the main thread and reports changes to the client's
 * StatusCallback. SocketConnector, on a single-thread executor, does a JSON version handshake with
 * the remote device, while the control redirect factory reports start, stop and failures to the
 * same monitor. Terminal states drop the session from the binder's map.
 */
package com.vellania.ars.server;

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
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.vellania.ars.manager.ManagerServices;
import com.vellania.ars.manager.RedirectManager;
import com.vellania.ars.manager.ServerManager;
import com.vellania.ars.model.RedirectType;

import stream.redirect.AudioRedirectFactory;
import stream.redirect.ControlRedirectFactory;
import stream.redirect.QuicRedirectFactory;
import stream.redirect.RedirectFactory;
import stream.redirect.VideoRedirectFactory;

import util.log.Log2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供创建会话以及停止镜像等服务操作。
 *
 */
public class ARSServer extends Service {
    private NotificationManager notificationManager;
    private NotificationChannel notificationChannel;
    private Notification notification;
    private DisplayManager displayManager;
    /**
     * Tracks whether startForeground is in effect, so entering and leaving foreground mode each
     * act only on a real change.
     */
    private boolean foreground = false;
    /**
     * Counts onBind calls; foreground mode is dropped on the first bind and resumed in onUnbind,
     * which resets the count.
     */
    private int bindCount = 0;
    /**
     * One thread, so SocketConnector tasks from successive sessions run one after another.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final SessionBinder binder = new SessionBinder();
    /**
     * While false, startSession ignores requests as long as any session is in the map, without
     * calling its callback.
     */
    private boolean allowMultipleClients = false;

    /// region<Override>

    private static final class StatusMonitor extends Handler implements RedirectManager.MirrorStateListener {

        /**
         * Session states; value() is the integer passed to StatusCallback.onStatus, negative for
         * failures and positive for IDLE, CONNECTING, CONNECTED and CLOSED.
         */
        enum Status {
            FAILED_NOT_SUPPORT_CODEC(-6),
            FAILED(-5),
            FAILED_BIND_EXCEPTION(-4),
            FAILED_NO_MEDIA_PROJECTION(-3),
            FAILED_TIMEOUT(-2),
            FAILED_EXCEED(-1),
            IDLE(1),
            CONNECTING(2),
            CONNECTED(4),
            CLOSED(8);

            int value() {
                return value_;
            }

            private Status(int value) {
                value_ = value;
            }

            private int value_;
        }

        /**
         * Told when a session reaches a terminal state so the owner can forget it; reaching
         * CONNECTED does not call it.
         */
        interface StatusListener {
            void onStatusChanged(final StatusCallback cb);
        }

        /**
         * Written only on the main looper thread, in handleMessage and timeoutTask; volatile so
         * binder and connector threads read the latest value.
         */
        private volatile Status status = Status.IDLE;

        private final StatusCallback callback;
        private final StatusListener listener;

        /**
         * Posted for 20000 ms when CONNECTING starts; if the session is still CONNECTING then, it
         * becomes FAILED_TIMEOUT (value -2), the callback hears it and the session is removed.
         */
        private final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (status == Status.CONNECTING) {
                    status = Status.FAILED_TIMEOUT;
                    callback.onStatus(status.value());
                    listener.onStatusChanged(callback);
                }
            }
        };

        StatusMonitor(final StatusCallback callback, final StatusListener listener) {
            // Bound to the main looper, so all messages, and therefore all state changes, run one
            // at a time on the main thread whatever thread calls the callbacks.
            super(Looper.getMainLooper());
            this.callback = callback;
            this.listener = listener;
        }

        /**
         * RedirectManager callbacks only post message codes, which handleMessage turns into
         * transitions: 2 for started, 7 for stopped, 3 to 6 for failures.
         */
        @Override
        public void onStarted() {
            sendEmptyMessage(2);
        }

        @Override
        public void onStopped() {
            sendEmptyMessage(7);
        }

        @Override
        public void onFailed(final RedirectManager.FailCode code) {
            // Each listed fail code posts its own message: FAILED 3, FAILED_EXCEED 4,
            // FAILED_TIMEOUT 5, FAILED_NOT_SUPPORT_CODEC 6.
            switch (code) {
                case FAILED: sendEmptyMessage(3); break;
                case FAILED_EXCEED: sendEmptyMessage(4); break;
                case FAILED_TIMEOUT: sendEmptyMessage(5); break;
                case FAILED_NOT_SUPPORT_CODEC: sendEmptyMessage(6); break;
            }
        }

        public Status getStatus() {
            return status;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every transition checks the current state, so late or repeated messages do nothing;
            // for example, a start message (2) arriving after the 20 s timeout finds
            // FAILED_TIMEOUT rather than CONNECTING and changes nothing.
            switch (msg.what) {
                // IDLE becomes CONNECTING, is reported to the callback, and the timeout is armed.
                case 1:
                    if (status == Status.IDLE) {
                        status = Status.CONNECTING;
                        callback.onStatus(status.value());
                        postDelayed(timeoutTask, 20000);
                    }
                    break;

                // Reaching CONNECTED cancels the timeout; the session stays in the binder's map
                // because the listener is not called.
                case 2:
                    if (status == Status.CONNECTING) {
                        removeCallbacks(timeoutTask);
                        status = Status.CONNECTED;
                        callback.onStatus(status.value());
                    }
                    break;

                // Failures and CLOSED apply only from CONNECTING or CONNECTED; each cancels the
                // timeout, reports the new value and lets the listener drop the session.
                case 3:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        removeCallbacks(timeoutTask);
                        status = Status.FAILED;
                        callback.onStatus(status.value());
                        listener.onStatusChanged(callback);
                    }
                    break;

                case 4:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        removeCallbacks(timeoutTask);
                        status = Status.FAILED_EXCEED;
                        callback.onStatus(status.value());
                        listener.onStatusChanged(callback);
                    }

                    break;

                case 5:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        removeCallbacks(timeoutTask);
                        status = Status.FAILED_TIMEOUT;
                        callback.onStatus(status.value());
                        listener.onStatusChanged(callback);
                    }
                    break;

                case 6:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        removeCallbacks(timeoutTask);
                        status = Status.FAILED_NOT_SUPPORT_CODEC;
                        callback.onStatus(status.value());
                        listener.onStatusChanged(callback);
                    }
                    break;

                case 7:
                    if (status == Status.CONNECTING || status == Status.CONNECTED) {
                        removeCallbacks(timeoutTask);
                        status = Status.CLOSED;
                        callback.onStatus(status.value());
                        listener.onStatusChanged(callback);
                    }
                    break;
            }
        }

        /**
         * Called first by SocketConnector.run; since it only posts a message, the connector can
         * still read IDLE for a short time afterwards.
         */
        public void notifyConnecting() {
            sendEmptyMessage(1);
        }
    }

    /**
     * Binder handed to bound clients; it keeps one StatusMonitor per StatusCallback and guards
     * that map with its own lock.
     */
    private final class SessionBinder extends Binder implements RemoteControl {

        private final Map<StatusCallback, StatusMonitor> sessions = new HashMap<>();

        /**
         * Runs on the main thread when a monitor reaches a terminal state, and takes the same lock
         * as stop and startSession before removing the entry.
         */
        private final StatusMonitor.StatusListener monitorRemover = new StatusMonitor.StatusListener() {
            @Override
            public void onStatusChanged(final StatusCallback cb) {
                synchronized(SessionBinder.this) {
                    sessions.remove(cb);
                }
            }
        };

        @Override
        public void stop() {
            synchronized (this) {
                // 停止处于空闲或连接中状态的客户端
                Iterator<Map.Entry<StatusCallback, StatusMonitor>> itor = sessions.entrySet().iterator();
                while (itor.hasNext()) {
                    StatusMonitor monitor = itor.next().getValue();
                    StatusMonitor.Status stat = monitor.getStatus();
                    if (stat == StatusMonitor.Status.IDLE || stat == StatusMonitor.Status.CONNECTING) {
                        // onStopped only posts message 7; the move to CLOSED happens later on the
                        // main thread and applies to a monitor that is CONNECTING by then.
                        monitor.onStopped();
                    }
                }
            }

            // RedirectManager.stopMirror runs on a separate named thread while the calling thread
            // waits in join() until it finishes; if that wait is interrupted, stop() returns
            // without waiting further.
            Thread worker = new Thread(RedirectManager::stopMirror, SessionBinder.class.getSimpleName());
            worker.start();
            try {
                worker.join();
            }
            catch (final InterruptedException e) {
                Log2.logDebug("ARSServer", "InterruptedException", e);
            }
        }

        @Override
        public void setProjection(MediaProjection projection) {
            RedirectManager.setMediaProjection(projection);
        }

        @Override
        public void startSession(final String remoteAddress, final StatusCallback statusCallback) {
            Log2.logWarn("ARSServer", "remoteAddress " + remoteAddress);
            synchronized (this) {
                // The server is started here as well if onCreate could not start it; a second
                // failure reports FAILED_BIND_EXCEPTION (-4) and creates no session.
                if (!RedirectManager.isStarted) {
                    if (initServer()) {
                        RedirectManager.isStarted = true;
                    } else {
                        statusCallback.onStatus(StatusMonitor.Status.FAILED_BIND_EXCEPTION.value());
                        return;
                    }
                }
                // A session needs either a MediaProjection given through setProjection or
                // RedirectManager.isEnabled; otherwise FAILED_NO_MEDIA_PROJECTION (-3) is
                // reported.
                if (RedirectManager.getMediaProjection() == null && !RedirectManager.isEnabled) {
                    statusCallback.onStatus(StatusMonitor.Status.FAILED_NO_MEDIA_PROJECTION.value());
                    return;
                }
                // This early return and the ones in the loop below call no callback, so a refused
                // request gets no status at all.
                if (!allowMultipleClients && sessions.size() > 0) {
                    return;
                }

                // 检查是否有连接处于idle或者connecting状态。如果有，放弃本次连接请求，防止多次连接。若无将连接状态激活
                Iterator<Map.Entry<StatusCallback, StatusMonitor>> itor = sessions.entrySet().iterator();
                while (itor.hasNext()) {
                    StatusMonitor m = itor.next().getValue();
                    StatusMonitor.Status stat = m.getStatus();
                    if (stat == StatusMonitor.Status.IDLE || stat == StatusMonitor.Status.CONNECTING) {
                        return;
                    }
                }

                // The monitor is stored before the connector starts, so stop() and later requests
                // see it; its StatusListener removes the entry again on a terminal state.
                final StatusMonitor statusMonitor = new StatusMonitor(statusCallback, monitorRemover);
                sessions.put(statusCallback, statusMonitor);
                executor.execute(new SocketConnector(remoteAddress, statusMonitor));
                // 使用Socket连接远端地址

                RedirectFactory redirector = RedirectManager.getRedirector(RedirectType.Control);
                // The control factory is pointed at the newest monitor, so its start, stop and
                // failure callbacks drive this session's status.
                if (redirector != null && redirector instanceof ControlRedirectFactory) {
                    ((ControlRedirectFactory) redirector).setRedirectListener(statusMonitor);
                }
            }
        }
    }

    /**
     * Performs the version handshake with the remote device on the executor thread and reports
     * refusals to the monitor.
     */
    private static final class SocketConnector implements Runnable {
        private final String host;
        private final StatusMonitor monitor;

        SocketConnector(final String host, final StatusMonitor monitor) {
            this.host = host;
            this.monitor = monitor;
        }

        private static final void closeQuietly(final Closeable socket) {
            if (socket != null) {
                try {
                    socket.close();
                }
                catch (final IOException ignored) {}
            }
        }

        /**
         * Does a single read of up to 512 bytes, waiting at most the 200 ms socket timeout, and
         * decodes it with the platform charset. For example, a reply {"key_reject":true} yields
         * FAILED_EXCEED, while {"key_reject":false} changes nothing, so CONNECTED must come from
         * the control factory or the timeout fires.
         */
        private void readResponse(final InputStream in) throws IOException {
            final byte[] data0 = new byte[512];
            final byte[] data = new byte[4096];
            int free = 0;
            int n = in.read(data0);
            // End of stream (-1) leaves the text empty, which is reported as FAILED.
            if (n != -1) {
                for (int i = 0; i < n; i++) {
                    data[free + i] = data0[i];
                }
                free += n;
            }
            final String s = new String(data, 0, free);
            Log2.logVerbose("ARSServer", "get content: " + s);
            if (TextUtils.isEmpty(s)) {
                Log2.logDebug(">>client data abnormal...");
                monitor.onFailed(RedirectManager.FailCode.FAILED);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                // key_not_support_current_version, when present and true, is reported as plain
                // FAILED rather than as a codec failure.
                if (s.contains("key_not_support_current_version")) {
                    boolean isNotSupport = jsonObject.getBoolean("key_not_support_current_version");
                    if (isNotSupport) {
                        monitor.onFailed(RedirectManager.FailCode.FAILED);
                        return;
                    }
                }
                // getBoolean throws JSONException when key_reject is missing or not a boolean;
                // that case, like unparsable text, is only printed and changes no state.
                boolean reject = jsonObject.getBoolean("key_reject");
                if (reject) {
                    monitor.onFailed(RedirectManager.FailCode.FAILED_EXCEED);
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends one JSON object with both version fields set to 8 and no trailing delimiter, then
         * flushes so the peer can answer within the read timeout.
         */
        private void writeHandshake(final OutputStream out) throws IOException {
            JSONObject json = new JSONObject();
            try {
                json.put("key_min_client_version", 8);
                json.put("key_server_version", 8);
                out.write(json.toString().getBytes());
                out.flush();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // Posts the CONNECTING transition, which also arms the 20 s timeout that ends the
            // retry loop below.
            monitor.notifyConnecting();

            // Retries only while creating or configuring the socket fails: once done is set, at
            // most one 200 ms wait follows before the loop exits. A failed connect instead retries
            // every 200 ms while the monitor is IDLE or CONNECTING, for example until the timeout
            // turns it into FAILED_TIMEOUT.
            for (boolean done = false; !done;) {
                Socket sock = null;
                OutputStream wtr = null;
                InputStream rdr = null;
                try {
                    // Connects to a fixed port on the remote host; SO_LINGER 0 makes close() reset
                    // the connection, and the 200 ms SO_TIMEOUT bounds the read in readResponse,
                    // whose SocketTimeoutException is caught below as an IOException.
                    sock = new Socket(host, 53290);
                    sock.setTcpNoDelay(true);
                    sock.setReuseAddress(true);
                    sock.setSoLinger(true, 0);
                    sock.setSoTimeout(200);
                    // 套接字已建立并设置完成，本轮结束后不再重试
                    done = true;
                    if (sock.isConnected()) {
                        rdr = sock.getInputStream();
                        wtr = sock.getOutputStream();
                        writeHandshake(wtr);
                        // 发送握手版本信息后读取客户端回复
                        readResponse(rdr);
                    }
                }
                catch (final IOException e) {
                    Log2.logWarn("ARSServer", "IOException", e.getCause());
                }
                finally {
                    // Streams and socket are closed after every attempt, including after a
                    // successful handshake.
                    closeQuietly(rdr);
                    closeQuietly(wtr);
                    closeQuietly(sock);
                }

                // synchronized is needed because wait() requires holding this object's lock. IDLE
                // counts as pending because the message posted by notifyConnecting may not have
                // been handled yet.
                synchronized(this) {
                    StatusMonitor.Status stat = monitor.getStatus();
                    if (stat == StatusMonitor.Status.IDLE || stat == StatusMonitor.Status.CONNECTING) {
                        try {
                            wait(200);
                        } catch (InterruptedException ignored) {}
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reverses setupNotification: leaves foreground mode, cancels notification id 1 and deletes
     * its channel.
     */
    private void tearDownNotification() {
        stopForegroundMode();
        notificationManager.cancel(1);
        notificationManager.deleteNotificationChannel("ARSService_Notification_Identity");
    }

    /**
     * Must run before startForegroundMode, which posts this notification; onCreate calls it before
     * the system calls onStartCommand or onBind.
     */
    private void setupNotification() {
        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationChannel = new NotificationChannel("ARSService_Notification_Identity", "ars_server", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);
        notification = new NotificationCompat.Builder(getApplicationContext(), "ARSService_Notification_Identity").build();
    }

    /**
     * Registers a factory per redirect type: Control always, MirrorVideo as QuicRedirectFactory or
     * VideoRedirectFactory depending on useNativeServer, and MirrorAudio only when isEnabled. This
     * must happen before connections are accepted, since acceptConnection drops sockets whose type
     * has no factory.
     */
    private void initRedirects() {
        RedirectManager.registerRedirector(RedirectType.Control, new ControlRedirectFactory());
        if (RedirectManager.useNativeServer) {
            RedirectManager.registerRedirector(RedirectType.MirrorVideo, new QuicRedirectFactory());
        } else {
            RedirectManager.registerRedirector(RedirectType.MirrorVideo, new VideoRedirectFactory());
        }

        if (RedirectManager.isEnabled) {
            RedirectManager.registerRedirector(RedirectType.MirrorAudio, new AudioRedirectFactory());
        }
        RedirectManager.setContext(this);
        RedirectManager.onDisplayAttached(displayManager);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The first bind leaves foreground mode; the system calls onUnbind once all clients have
        // unbound, which turns it back on.
        if (bindCount == 0)
            stopForegroundMode();
        ++bindCount;
        return binder;
    }

    public class ScreenStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each screen-on or screen-off event sends the mirror state from a new thread, keeping
            // the call off the main thread on which the receiver runs.
            switch (action) {
                case  Intent.ACTION_SCREEN_ON:

                    Log2.logWarn("ars","亮屏");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //亮屏时通知镜像状态
                            RedirectManager.sendMirrorState(true);
                        }
                    }).start();
                    break;
                case  Intent.ACTION_SCREEN_OFF:

                    Log2.logWarn("ars","息屏");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //息屏时通知镜像状态
                            RedirectManager.sendMirrorState(false);
                        }
                    }).start();

                    break;
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        displayManager = (DisplayManager)getSystemService(Context.DISPLAY_SERVICE);
        // ManagerServices.init() must come before initServer, since ServerManager.start() runs its
        // loop on the executor that init() creates; the isStarted flag stops a recreated service
        // from doing this twice, and if initServer fails, startSession tries it again.
        if (!RedirectManager.isStarted) {
            ManagerServices.init();
            initRedirects();
            if (initServer()) {
                RedirectManager.isStarted = true;
            }
        } else {
            Log2.logDebug("ars", "duplicate initialized");
        }

        setupNotification();
        registerScreenReceiver();
    }

    private void registerScreenReceiver() {
        screenReceiver = new ScreenStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tearDownNotification();
        // The receiver is unregistered only if registration ran; shutdown() of the connector
        // executor lets queued tasks finish but refuses new ones.
        if (screenReceiver != null) unregisterReceiver(screenReceiver);
        ((ExecutorService) executor).shutdown();
    }

    /**
     * Set in registerScreenReceiver and unregistered in onDestroy.
     */
    ScreenStatusReceiver screenReceiver;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request enters foreground mode; the flag checked in startForegroundMode
        // makes repeated calls do nothing.
        startForegroundMode();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Resetting to zero lets the next onBind drop foreground mode again.
        bindCount = 0;
        startForegroundMode();
        return super.onUnbind(intent);
    }

    /// endregion

    /// region<InitServer>
    private boolean initServer() {
        // An IOException from ServerManager.start() or RedirectManager.startServerConnections
        // yields false; onCreate then leaves isStarted unset so startSession tries again, and
        // startSession reports FAILED_BIND_EXCEPTION.
        try {
            // ServerManager 使用单例的形式实例化
            ServerManager.getInstance().start();
            RedirectManager.startServerConnections();
        }
        catch (final IOException ioe) {
            ioe.printStackTrace();
            return false;
        }
        return true;
    }
    /// endregion

    /// region<Foreground>
    private void stopForegroundMode() {
        if (foreground) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            foreground = false;
        }
    }
    private void startForegroundMode() {
        if (!foreground) {
            // Id 1 matches the id cancelled in tearDownNotification.
            startForeground(1, notification);
            foreground = true;
        }
    }
    /// endregion
}
