/*
 * Tracks one connection handshake with a deadline: the constructor posts a TimeoutTask on the main
 * looper, and if it runs first the session fails with a timeout code. fail cancels that pending
 * task and calls onFailed on the listener, which BaseControlChannel fills since it is assigned to
 * ConnectListener. The session also carries SessionData built from the client and server keys.
 */
package heytap.security;

import android.os.Handler;
import android.os.Looper;

import com.heytap.ars.manager.StatusManager;

import heytap.control.BaseControlChannel;

import javax.crypto.SecretKey;

public class ConnectSession {

    public enum State {
        IDLE,
        WAITING,
        CONFIRMED,
        ERROR
    }
    public State state = State.IDLE;

    public class TimeoutTask implements Runnable {
        @Override
        public void run() {
            // Runs on the main thread once the delay passes and reports a timeout through the same
            // path as any other failure.
            failWithCode(ConnectSession.this, StatusManager.ConnectCode.CONNECT_FAILED_TIMEOUT);
        }
    }

    public TimeoutTask timeoutRunnable;
    public Handler handler;

    public boolean isClient;

    public SessionData data;

    public BaseControlChannel listener;

    public ConnectSession(boolean isClient, BaseControlChannel mController, SecretKey clientKey, SecretKey serverKey) {
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new TimeoutTask();

        this.isClient = isClient;
        this.data = new SessionData(clientKey, serverKey);

        this.listener = mController;

        // 10 second timeout
        handler.postDelayed(timeoutRunnable, 10 * 1000);
    }

    public static void failWithCode(final ConnectSession session, StatusManager.ConnectCode code) {
        session.fail(code);
    }

    public final void fail(StatusManager.ConnectCode code) {
        String tag = "onFailed:" + code + ", ARSController:" + listener;
        // Cancelling first means a failure reported before the deadline is not followed by a
        // second, timeout failure.
        handler.removeCallbacks(timeoutRunnable);

        // BaseControlChannel is used as the listener. A null listener is not told.
        ConnectListener connectListener = listener;

        if (connectListener != null) {
            connectListener.onFailed();
        }
    }
}
