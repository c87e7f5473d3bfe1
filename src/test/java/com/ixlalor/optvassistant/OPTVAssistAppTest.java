package com.ixlalor.optvassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.heytap.ars.source.ARSSource;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.vellania.ars.server.ARSServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * The Application's multicast bind handler: the TV's version picks the mirroring service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPTVAssistAppTest {

    private static void connectTv(int versionCode) {
        DeviceInfo info = DeviceInfo.newBuilder().ip("127.0.0.1").name("TV").mac("00:11:22:33:44:55")
                .versionCode(versionCode).build();
        TvControlModel.getInstance().setDeviceAndClear(new OptvDevice(info));
    }

    private static Intent nextStarted(ShadowApplication app) {
        Intent intent;
        do {
            intent = app.getNextStartedService();
        } while (intent != null && (intent.getComponent() == null
                || !intent.getComponent().getClassName().startsWith("com.heytap.ars")
                && !intent.getComponent().getClassName().startsWith("com.vellania.ars")));
        return intent;
    }

    @Test
    public void bindHandlerStartsTheServiceMatchingTheTvVersion() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowApplication shadowApp = shadowOf(app);

        connectTv(400);
        EventBus.getDefault().post(new TvConnectionManager.MulticastBindEvent());
        Intent old = nextStarted(shadowApp);
        assertNotNull(old);
        assertEquals(ARSServer.class.getName(), old.getComponent().getClassName());

        // A TV of the same generation binds nothing new (binding records the intent once more).
        while (shadowApp.getNextStartedService() != null) {
        }
        connectTv(405);
        EventBus.getDefault().post(new TvConnectionManager.MulticastBindEvent());
        assertNull(nextStarted(shadowApp));

        // Crossing 410 switches to the new service.
        connectTv(420);
        EventBus.getDefault().post(new TvConnectionManager.MulticastBindEvent());
        Intent now = nextStarted(shadowApp);
        assertNotNull(now);
        assertEquals(ARSSource.class.getName(), now.getComponent().getClassName());
    }
}
