package com.platform.usercenter.process;

import android.os.Process;
import android.os.SystemClock;

import com.platform.usercenter.common.log.Logger;

/**
 * Process statistics over one monitored span: the wall time and the CPU time the process used
 * between {@link #start()} and {@link #stop()}, logged when the span ends.
 */
public final class ProcessStatistic {
    private static final String TAG = "ProcessStatistic";
    private static final ProcessStatistic INSTANCE = new ProcessStatistic();

    private long startElapsed = -1;
    private long startCpu;

    private ProcessStatistic() {
    }

    public static ProcessStatistic getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        startElapsed = SystemClock.elapsedRealtime();
        startCpu = Process.getElapsedCpuTime();
    }

    public synchronized void stop() {
        if (startElapsed < 0) {
            return;
        }
        long wall = SystemClock.elapsedRealtime() - startElapsed;
        long cpu = Process.getElapsedCpuTime() - startCpu;
        startElapsed = -1;
        Logger.info(TAG, "process span: " + wall + " ms, cpu " + cpu + " ms");
    }
}
