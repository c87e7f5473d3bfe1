package com.ixlalor.tv;

import static org.junit.Assert.fail;

import com.ixlalor.tv.call.api.transport.NetUtils;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Shared by the TV library's tests: points the LAN setting at loopback and waits for results that
 * arrive on other threads or through the main looper.
 */
public final class TvTestSupport {
    /** This phone's address in the tests; the scan and the broadcast stay on 127.0.0.x. */
    public static final String PHONE_IP = "127.0.0.1";

    private TvTestSupport() {
    }

    public static void useLoopbackLan() {
        System.setProperty(NetUtils.LAN_IP_PROPERTY, PHONE_IP);
    }

    /** Runs the main looper until the condition holds, or fails after timeoutMs of real time. */
    public static void await(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }
}
