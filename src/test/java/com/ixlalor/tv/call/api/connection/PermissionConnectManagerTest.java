package com.ixlalor.tv.call.api.connection;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.tv.TvTestSupport;
import com.ixlalor.tv.call.api.ApiRecorder;
import com.ixlalor.tv.call.api.DeviceApiClient;
import com.ixlalor.tv.call.api.bean.HandshakeDataModel;
import com.ixlalor.tv.call.api.transport.SslHelper;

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
 * The connect-permission channel (TCP 5003) and the PIN pairing over HTTPS, as the app's
 * ConnectCallback and PinCodePresenter drive them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionConnectManagerTest {
    private static final String TV_IP = "127.0.0.4";
    private static final String PHONE_ID = "phone-unique-id-1";

    private TvStandIn tv;
    private final List<String> channel = new CopyOnWriteArrayList<>();

    private final PermissionConnectManager.PermissionCallback callback = new PermissionConnectManager.PermissionCallback() {
        @Override
        public void onConnected() {
            channel.add("connected");
        }

        @Override
        public void onConnectFailed() {
            channel.add("failed");
        }

        @Override
        public void onHandshake(HandshakeDataModel model) {
            channel.add(model.getCode() + " " + model.getMac());
        }
    };

    @Before
    public void setUp() throws Exception {
        TvTestSupport.useLoopbackLan();
        tv = new TvStandIn(TV_IP).version(510, "5.1.0").start();
        // what TvConnectionManager and ConnectCallback set up before asking
        DeviceApiClient.getInstance().initHttps(ApplicationProvider.getApplicationContext(),
                "YOUR_CLIENT_KEY", "tclient.bks", PHONE_ID);
        SslHelper.requestDeviceIp = TV_IP;
    }

    @After
    public void tearDown() {
        tv.close();
    }

    private ApiRecorder requestPermission() {
        ApiRecorder answer = new ApiRecorder();
        DeviceApiClient.getInstance().requestConnectPermission(TV_IP, true, "Phone", PHONE_ID,
                TvTestSupport.PHONE_IP, Build.BRAND, Build.MODEL, answer);
        await("permission answer", 10000, () -> answer.has("code") || answer.has("fail"));
        return answer;
    }

    private ApiRecorder sendPin(String pin) {
        ApiRecorder answer = new ApiRecorder();
        DeviceApiClient.getInstance().notifyPinCodeSuccess(TV_IP, PHONE_ID, pin, answer);
        await("pin answer", 10000, () -> answer.has("status") || answer.has("fail"));
        return answer;
    }

    private void openChannel() {
        PermissionConnectManager.getInstance().connectToServer(TV_IP, callback);
        await("permission channel", 5000, () -> channel.contains("connected"));
    }

    @Test
    public void pinPairing_makesThePhoneTrusted() {
        openChannel();

        ApiRecorder first = requestPermission();
        assertEquals(TvStandIn.CODE_WAIT_CONFIRM, (int) first.get("code"));
        String pin = first.get("message");
        assertEquals(pin, tv.getPendingPin(PHONE_ID));

        assertEquals(TvStandIn.CODE_TRUSTED, (int) sendPin(pin).get("status"));
        assertTrue(tv.isTrusted(PHONE_ID));
        assertTrue(tv.getDeviceMacHeaders().contains(PHONE_ID));
        assertEquals(TvStandIn.CODE_TRUSTED, (int) requestPermission().get("code"));
    }

    @Test
    public void badPin_isRejected() {
        requestPermission();

        String wrong = "0000".equals(tv.getPendingPin(PHONE_ID)) ? "1111" : "0000";
        assertEquals(TvStandIn.CODE_WRONG_PIN, (int) sendPin(wrong).get("status"));
        assertFalse(tv.isTrusted(PHONE_ID));
    }

    @Test
    public void tvUserAccepting_isPushedOnTheChannel() {
        openChannel();

        tv.acceptPhone(PHONE_ID);

        await("handshake", 5000, () -> channel.contains("101 " + PHONE_ID));
    }

    @Test
    public void refusedPhone_getsCode100OnTheChannelAndOverHttp() {
        openChannel();

        tv.refusePhone(PHONE_ID);

        await("handshake", 5000, () -> channel.contains("100 " + PHONE_ID));
        assertEquals(TvStandIn.CODE_REFUSED, (int) requestPermission().get("code"));
    }

    @Test
    public void decisionsMadeBeforeTheChannelOpened_allArrive() {
        tv.refusePhone("phone-other");
        tv.acceptPhone(PHONE_ID);

        // the TV sends both at once; the app's callback works a moment (its permission request)
        // before the reader starts, so both wait in one read
        PermissionConnectManager.getInstance().connectToServer(TV_IP, new PermissionConnectManager.PermissionCallback() {
            @Override
            public void onConnected() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ignored) {
                }
            }

            @Override
            public void onConnectFailed() {
            }

            @Override
            public void onHandshake(HandshakeDataModel model) {
                callback.onHandshake(model);
            }
        });

        await("both handshakes", 5000, () -> channel.contains("100 phone-other")
                && channel.contains("101 " + PHONE_ID));
    }

    @Test
    public void noTvListening_reportsConnectFailed() {
        PermissionConnectManager.getInstance().connectToServer("127.0.0.9", callback);

        await("connect failure", 10000, () -> channel.contains("failed"));
    }
}
