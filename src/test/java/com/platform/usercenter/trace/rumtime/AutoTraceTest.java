package com.platform.usercenter.trace.rumtime;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * The app's trace recorder: no sink is set in the app, so the records wait in memory.
 */
public class AutoTraceTest {

    @Test
    public void recordsWaitingForASinkStayBounded() throws Exception {
        AutoTrace trace = AutoTrace.Companion.getInstance();
        for (int i = 0; i < 1000; i++) {
            trace.upload(Collections.singletonMap("event_id", "page_" + i));
        }

        Field field = AutoTrace.class.getDeclaredField("pendingTraces");
        field.setAccessible(true);
        List<?> pending = (List<?>) field.get(trace);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!pending.contains(Collections.singletonMap("event_id", "page_999"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }

        assertTrue(pending.contains(Collections.singletonMap("event_id", "page_999")));
        assertTrue(String.valueOf(pending.size()), pending.size() <= 100);
    }
}
