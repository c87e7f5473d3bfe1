package heytap.security;

import android.os.Handler;
import android.os.Looper;

import com.heytap.ars.manager.StatusManager;

import heytap.control.BaseControlChannel;

import javax.crypto.SecretKey;

public class ConnectSession {

    public enum ConnectState {
        IDLE,
        WAITING,
        CONFIRMED,
        ERROR
    }
    public ConnectState state = ConnectState.IDLE;

    /**
     * Posted to the main looper, so the timeout failure is reported on the main thread.
     */
    public class TimeoutTask implements Runnable {
        @Override
        public void run() {
            failWithCode(ConnectSession.this, StatusManager.ConnectCode.CONNECT_FAILED_TIMEOUT);
        }
    }

    public TimeoutTask timeoutTask;
    public Handler timeoutHandler;

    public boolean serverMode;

    public SessionData keys;

    public BaseControlChannel controller;

    /**
     * The timeout starts here. Ten seconds after construction the session fails with
     * CONNECT_FAILED_TIMEOUT unless fail has run first.
     */
    public ConnectSession(boolean serverMode, BaseControlChannel mController, SecretKey clientKey, SecretKey serverKey) {
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutTask = new TimeoutTask();

        this.serverMode = serverMode;
        this.keys = new SessionData(clientKey, serverKey);

        this.controller = mController;

        // 10 second timeout
        timeoutHandler.postDelayed(timeoutTask, 10 * 1000);
    }

    public static void failWithCode(final ConnectSession session, StatusManager.ConnectCode code) {
        session.fail(code);
    }

    public final void fail(StatusManager.ConnectCode code) {
        String tag = "onFailed:" + code + ", ARSController:" + controller;
        // Cancels the pending timeout, so an explicit failure is not followed by a second timeout
        // failure.
        timeoutHandler.removeCallbacks(timeoutTask);

        // BaseControlChannel is used as the listener. A null controller skips draining.
        ConnectListener connectListener = controller;

        if (connectListener != null) {
            connectListener.drainEncoder();
        }
    }
}
