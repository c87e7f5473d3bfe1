package com.vellania.ars.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.vellania.ars.manager.RedirectManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.mirror.LegacyTvStandIn;

@RunWith(RobolectricTestRunner.class)
public class ARSServerTest {
    /**
     * The TV's own loopback address: on 127.0.0.1 its fixed handshake port can be the local port
     * of one of the process's open client connections.
     */
    private static final String TV_IP = "127.0.0.71";

    private LegacyTvStandIn tv;
    private RemoteControl remote;
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        tv = new LegacyTvStandIn(TV_IP);
        ARSServer service = Robolectric.buildService(ARSServer.class).create().get();
        remote = (RemoteControl) service.onBind(new Intent());
    }

    @After
    public void tearDown() throws Exception {
        remote.stop();
        tv.close();
    }

    /** A projection as the system hands it out, backed by a binder that accepts every call. */
    private static MediaProjection projection() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        IMediaProjection impl = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[]{IMediaProjection.class},
                (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return true;
                    if (r == int.class) return 0;
                    return null;
                });
        return MediaProjection.class.getConstructor(Context.class, IMediaProjection.class).newInstance(context, impl);
    }

    private void awaitStatus(int status) throws InterruptedException {
        for (int i = 0; i < 200 && !statuses.contains(status); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("statuses " + statuses + " lack " + status, statuses.contains(status));
    }

    @Test
    public void sessionHandshakesAndTvConnectsBack() throws Exception {
        remote.setProjection(projection());
        remote.startSession(TV_IP, statuses::add);
        awaitStatus(2);
        awaitStatus(4);
        JSONObject handshake = new JSONObject(tv.handshakes.get(0));
        assertEquals(8, handshake.getInt("key_server_version"));
        assertEquals(8, handshake.getInt("key_min_client_version"));
        assertEquals(1, RedirectManager.runners.size());

        tv.sendStop();
        awaitStatus(8);
    }

    @Test
    public void busyTvRejectsTheSession() throws Exception {
        tv.busy = true;
        remote.setProjection(projection());
        remote.startSession(TV_IP, statuses::add);
        awaitStatus(-1);
        assertEquals("{\"key_reject\":true}", tv.answers.get(0));
    }

    @Test
    public void tvThatNeedsANewerServerFailsTheSession() throws Exception {
        tv.minServerVersion = 9;
        remote.setProjection(projection());
        remote.startSession(TV_IP, statuses::add);
        awaitStatus(-5);
    }

    @Test
    public void noProjectionFailsAtOnce() {
        remote.setProjection(null);
        remote.startSession(TV_IP, statuses::add);
        assertEquals(List.of(-3), statuses);
        assertTrue(tv.handshakes.isEmpty());
    }
}
