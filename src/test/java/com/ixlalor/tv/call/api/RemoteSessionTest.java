package com.ixlalor.tv.call.api;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.tv.TvTestSupport;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.connection.ConnectHandler;
import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.call.api.transport.SslHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocket;

import standin.tv.TvStandIn;

/**
 * The remote-control session over the TLS socket on 5000, through TvCallApi as the app calls it:
 * the phone's commands reach the TV, and the TV's frames reach the listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteSessionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TvStandIn tv;
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<ApiListener> added = new ArrayList<>();

    private final SocketListener socketListener = new SocketListener() {
        @Override
        public SSLSocket getSocket() {
            Context context = ApplicationProvider.getApplicationContext();
            try {
                // the TLS socket the app builds: trust only the asset truststore
                return (SSLSocket) SslHelper.getInstance()
                        .createSocketFactory(context, "YOUR_CLIENT_KEY", "tclient.bks").createSocket();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onStatus(int status) {
            statuses.add(status);
        }

        @Override
        public void onFail(int errorCode) {
            statuses.add(-errorCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        TvTestSupport.useLoopbackLan();
        SslHelper.httpsEnabled = false;
        AppConstants.host = "127.0.0.3";
        tv = new TvStandIn("127.0.0.3").start();
    }

    @After
    public void tearDown() {
        TvCallApi api = TvCallApi.getInstance();
        for (ApiListener l : added) {
            api.removeListener(l);
        }
        api.disconnectDevice();
        tv.close();
    }

    private void listen(ApiListener listener) {
        added.add(listener);
        TvCallApi.getInstance().addListener(listener);
    }

    private void connect() {
        TvCallApi.getInstance().connectDevice(DeviceInfo.newBuilder().ip("127.0.0.3").name("TV").build(), socketListener);
        await("TLS session", 10000, () -> statuses.contains(3) && tv.getControlConnections() > 0);
    }

    @Test
    public void session_commandsReachTheTvAndItsFramesReachTheListeners() throws Exception {
        listen(new CodeListener() {
            @Override
            public void onCode(int code) {
                events.add("volume " + code);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        listen(new FlagListener() {
            @Override
            public void onFlag(boolean flag) {
                events.add("mute " + flag);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        listen(new ErrorListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code + " " + message);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        listen(new MessageListener() {
            @Override
            public void onMessage(String message) {
                events.add("message " + message);
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        listen(new DoneListener() {
            @Override
            public void onDone() {
                events.add("done");
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        connect();
        TvCallApi api = TvCallApi.getInstance();

        api.sendKeyEvent(24);
        await("volume up", 5000, () -> events.contains("volume 31"));
        api.sendVolumeLevel(50);
        await("volume set", 5000, () -> events.contains("volume 50"));
        api.sendSourceSelect(2);
        api.sendDeviceSetting(7, true);
        api.sendRequest("hello", true, 0);
        await("source, setting and text", 5000, () -> tv.getSource() == 2
                && Integer.valueOf(7).equals(tv.getSetting(3)) && "hello".equals(tv.getInputText()));

        tv.setMuted(true);
        tv.sendError(5, "busy");
        tv.sendMessage("hi");
        await("TV frames", 5000, () -> events.contains("mute true") && events.contains("error 5 busy")
                && events.contains("message hi"));

        tv.sendDisconnect();
        await("disconnect", 5000, () -> events.contains("done"));
        api.sendExit();
        await("exit", 5000, () -> !tv.getFrames(83).isEmpty());
    }

    @Test
    public void voice_pcmIsStreamedAndTheTvAcknowledgesStartAndEnd() {
        List<Integer> states = new CopyOnWriteArrayList<>();
        TvCallApi.getInstance().getListenersByType().put(ProgressListener.class, new ProgressListener() {
            @Override
            public void onState(int state) {
                states.add(state);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        connect();
        TvCallApi api = TvCallApi.getInstance();
        byte[] pcm = new byte[320];

        api.sendData(1, pcm);
        api.sendData(2, pcm);
        api.sendData(3, pcm);

        await("voice acks", 5000, () -> states.contains(1) && states.contains(3));
        assertEquals(3 * 320, tv.getVoiceBytes());
        TvCallApi.getInstance().getListenersByType().remove(ProgressListener.class);
    }

    @Test
    public void screenRecord_isWrittenToTheFileAndFetchedOverHttp() throws Exception {
        List<Integer> recordStates = new CopyOnWriteArrayList<>();
        List<byte[]> fetched = new CopyOnWriteArrayList<>();
        listen(new FileStreamListener() {
            @Override
            public void onFileStream(InputStream body) {
                fetched.add(readAll(body));
            }

            @Override
            public void onFail(int errorCode) {
            }
        });
        File file = new File(folder.getRoot(), "records/tv.ts");
        // an earlier, longer recording at the same path
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[64 * 1024]);
        connect();

        TvCallApi.getInstance().startScreenRecord(file.getPath(), new ScreenRecordListener() {
                @Override
                public void onResult(int code) {
                    recordStates.add(code);
                }
    
                @Override
                public void onFail(int errorCode) {
                }
            });
        await("record start", 5000, () -> recordStates.contains(1));
        TvCallApi.getInstance().stopScreenRecord();

        await("record file fetched", 10000, () -> recordStates.contains(4) && !fetched.isEmpty());
        byte[] recorded = Files.readAllBytes(file.toPath());
        assertTrue(new String(recorded, StandardCharsets.UTF_8).startsWith("screen:"));
        assertArrayEquals(recorded, fetched.get(0));
    }

    @Test
    public void disconnect_endsTheConnectedState() {
        connect();
        // what the voice and text input senders check before sending
        assertTrue(ConnectHandler.getInstance().isConnected());

        TvCallApi.getInstance().disconnectDevice();

        assertFalse(ConnectHandler.getInstance().isConnected());
    }

    @Test
    public void noHeartbeat_dropsTheLinkAndReconnects() {
        connect();

        tv.setHeartbeat(false);

        await("reconnect after the heartbeat stopped", 15000, () -> tv.getControlConnections() >= 2);
        await("reconnected", 5000, () -> statuses.stream().filter(s -> s == 3).count() >= 2);
    }

    private static byte[] readAll(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
