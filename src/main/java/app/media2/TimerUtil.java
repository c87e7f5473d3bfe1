package app.media2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once on the main thread after a delay.
 */
public final class TimerUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TimerUtil() {
    }

    public static void runAfter(long delayMs, Runnable task) {
        MAIN.postDelayed(task, delayMs);
    }
}
