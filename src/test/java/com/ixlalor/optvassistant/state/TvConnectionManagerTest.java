package com.ixlalor.optvassistant.state;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.manager.ConnectionCallback;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.TvTestSupport;
import com.ixlalor.tv.call.api.ApiListener;
import com.ixlalor.tv.call.api.bean.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.tv.TvStandIn;

/**
 * The connection state machine (TvConnectionManager with its Disconnect/Connecting/Connect states)
 * against the TV stand-in: a trusted phone connects and the TV's disconnect drops it; a refused
 * phone and an absent TV end as errors without a connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class TvConnectionManagerTest {
    private static final String TV_IP = "127.0.0.21";

    private TvStandIn tv;
    private TvConnectionManager manager;
    private String phoneId;
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final ConnectionCallback callback = new ConnectionCallback() {
        @Override
        public void onReady() {
            results.add("ready");
        }

        @Override
        public void onVolumeChanged(int code) {
            results.add("fail " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        TvTestSupport.useLoopbackLan();
        Context context = ApplicationProvider.getApplicationContext();
        phoneId = PreferenceUtils.getOrCreateUniqueId(context);
        tv = new TvStandIn(TV_IP).start();
        manager = new TvConnectionManager(context);
        // the manager takes its first state once it has read the saved device
        await("first state", 5000, () -> TvControlModel.getInstance().isTvConnected());
    }

    @After
    public void tearDown() {
        try {
            if (manager != null) {
                manager.release();
            }
        } finally {
            tv.close();
        }
    }

    private static OptvDevice device(String ip) {
        return new OptvDevice(DeviceInfo.newBuilder().ip(ip).name("Living Room TV").model("55Q1")
                .mac("a0:b1:c2:d3:e4:f5").blueMac("A0:B1:C2:D3:E4:F6").versionCode(420).versionName("4.2.0").build());
    }

    @Test
    public void trustedPhone_connectsAndTheTvsDisconnectDropsIt() throws Exception {
        tv.trust(phoneId);

        TvControlModel.getInstance().startMirror(device(TV_IP), true, callback);

        await("connected", 15000, () -> results.contains("ready"));
        assertTrue(manager.isConnected());
        assertTrue(TvControlModel.getInstance().getCurrentDevice().isStateBound());
        assertEquals(1, tv.getControlConnections());

        tv.sendDisconnect();

        await("disconnected", 10000, () -> !manager.isConnected());
        assertNull(TvControlModel.getInstance().getCurrentDevice());
        assertEquals(0, TvControlModel.getInstance().getTvState());
    }

    @Test
    public void stateListener_isRegisteredWithTheClientByAddAndDroppedByRemove() {
        TvController state = new BaseState(manager);
        ApiListener listener = code -> { };

        state.addListener(listener);
        assertTrue(manager.getTvClient().getListeners().contains(listener));
        state.removeListener(listener);
        assertFalse(manager.getTvClient().getListeners().contains(listener));
    }

    @Test
    public void refusedPhone_getsError100AndStaysDisconnected() {
        tv.refusePhone(phoneId);

        TvControlModel.getInstance().startMirror(device(TV_IP), true, callback);

        await("refusal", 15000, () -> results.contains("fail 100"));
        assertFalse(manager.isConnected());
        assertEquals(0, tv.getControlConnections());
    }

    @Test
    public void absentTv_leavesTheDeviceReadyButNotConnected() {
        OptvDevice absent = device("127.0.0.29");

        TvControlModel.getInstance().startMirror(absent, true, callback);

        await("connect failure", 20000, () -> !absent.isStateWaiting());
        assertFalse(manager.isConnected());
        assertFalse(absent.isStateBound());
        assertFalse(results.contains("ready"));
    }
}
