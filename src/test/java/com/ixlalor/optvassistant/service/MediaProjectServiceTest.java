package com.ixlalor.optvassistant.service;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.bean.SelectState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The foreground service that runs while the screen is mirrored: it shows the casting
 * notification, and the notification's stop turns the mirroring switch off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class MediaProjectServiceTest {
    private final List<SelectState> states = new ArrayList<>();
    private ServiceController<MediaProjectService> controller;

    @Subscribe
    public void onSelectState(SelectState state) {
        states.add(state);
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (controller != null) controller.destroy();
    }

    @Test
    public void castingNotificationStopsMirroring() throws Exception {
        EventBus.getDefault().register(this);
        controller = Robolectric.buildService(MediaProjectService.class).create().startCommand(0, 1);
        MediaProjectService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(service.getString(R.string.notification_casting),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(1, states.size());
        assertEquals(false, states.get(0).selected);
    }
}
