package com.ixlalor.tv.call.api;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.tv.TvTestSupport;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.transport.SslHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.tv.TvStandIn;

/**
 * Finding TVs: the UDP broadcast probe, multicast discovery and the HTTP sweep of the /24, all on
 * 127.0.0.x through the LAN setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TvDiscoveryTest {
    private TvStandIn tv;
    private final List<DeviceInfo> found = new CopyOnWriteArrayList<>();
    private final List<Integer> failures = new CopyOnWriteArrayList<>();

    private final DeviceReadyListener listener = new DeviceReadyListener() {
        @Override
        public void onDeviceReady(DeviceInfo deviceInfo) {
            found.add(deviceInfo);
        }

        @Override
        public void onFail(int errorCode) {
            failures.add(errorCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        TvTestSupport.useLoopbackLan();
        SslHelper.httpsEnabled = false;
        tv = new TvStandIn("127.0.0.2").name("Bedroom TV").version(420, "4.2.0").start();
    }

    @After
    public void tearDown() {
        tv.close();
    }

    @Test
    public void scanDevices_broadcastProbeFindsTheTv() {
        TvCallApi.getInstance().scanDevices(ApplicationProvider.getApplicationContext(), listener);

        await("UDP discovery", 10000, () -> !found.isEmpty());
        DeviceInfo info = found.get(0);
        assertEquals("127.0.0.2", info.getIp());
        assertEquals("Bedroom TV", info.getName());
        assertEquals(420, info.getVersionCode());
        assertEquals(56, info.getType());
        assertTrue(info.isActivated());
        assertNotNull(info.getDeviceId());
        assertEquals(Build.PRODUCT, tv.getProbes().get(0));
    }

    @Test
    public void rescan_leavesNoReceiverThreadWaitingBehindTheListeningOne() {
        TvCallApi api = TvCallApi.getInstance();
        api.scanDevices(ApplicationProvider.getApplicationContext(), listener);
        api.searchDevices(listener);
        await("first scan", 10000, () -> !found.isEmpty());
        int probes = tv.getProbes().size();
        found.clear();

        api.scanDevices(ApplicationProvider.getApplicationContext(), listener);
        api.searchDevices(listener);

        await("second scan", 10000, () -> !found.isEmpty() && tv.getProbes().size() > probes);
        assertEquals("127.0.0.2", found.get(0).getIp());
        assertEquals(Collections.emptyList(), blockedReceivers());
    }

    /** Threads waiting to enter a discovery receiver's (synchronized) receive loop. */
    private static List<String> blockedReceivers() {
        List<String> blocked = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = thread.getValue();
            if (thread.getKey().getState() == Thread.State.BLOCKED && stack.length > 0
                    && stack[0].getClassName().matches(".*\\$(UdpReceiver|MulticastReceiver)")) {
                blocked.add(thread.getKey().getName());
            }
        }
        return blocked;
    }

    @Test
    public void activatedTv_reachesTheDeviceInfoListener() throws Exception {
        List<DeviceInfo> activated = new CopyOnWriteArrayList<>();
        TvCallApi.getInstance().addDeviceInfoListener(new DeviceInfoListener() {
            @Override
            public void onDeviceInfo(DeviceInfo deviceInfo) {
                activated.add(deviceInfo);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        DeviceApiClient.getInstance().obtainDeviceInfoByBroadcast(ApplicationProvider.getApplicationContext(), listener);
        await("probe", 10000, () -> !tv.getProbes().isEmpty());

        tv.announceActivated();

        await("activation", 10000, () -> !activated.isEmpty());
        assertEquals("127.0.0.2", activated.get(0).getIp());
    }

    @Test
    public void multicastSearch_findsTheTvOnLoopback() {
        TvCallApi.getInstance().searchDevices(listener);

        await("multicast discovery", 10000, () -> !found.isEmpty());
        assertEquals("Bedroom TV", found.get(0).getName());
    }

    @Test
    public void httpScan_sweepsOnlyTheLoopbackSubnetAndReadsTheTv() {
        DeviceApiClient.getInstance().scanDevicesHttp(listener);

        await("HTTP scan", 15000, () -> !found.isEmpty());
        DeviceInfo info = found.get(0);
        assertEquals("127.0.0.2", info.getIp());
        assertEquals("A0:B1:C2:D3:E4:F5", info.getMac());
        assertNotNull(info.getDeviceId());
        assertTrue(tv.getRequests().contains("GET /"));
    }
}
