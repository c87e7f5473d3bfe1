package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.udeviceui.UDeviceModeAction;
import com.heytap.udeviceui.UDeviceSingleAction;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.tv.call.api.bean.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.tv.TvStandIn;

/**
 * My device page (opened from the device card with the card's device id): the panel is live while
 * that TV is connected, "more" leads into the app, and the TV going away greys the panel out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPMyDeviceActivityTest {

    @Test
    public void panelFollowsTheTvsConnection() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.36").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            // the TV as discovery reports it, with its own device id
            OptvDevice found = new OptvDevice(DeviceInfo.newBuilder().ip(tv.getIp()).name(tv.getName())
                    .model("55Q1").blueMac("A0:B1:C2:D3:E4:F6").versionCode(420).versionName("4.2.0")
                    .deviceId("tv-living-room").build());
            TvAppTestSupport.connect(tv, found);
            Intent intent = new Intent().putExtra("device_id", "tv-living-room")
                    .putExtra("model_id", "55Q1").putExtra("device_title", "TV");

            OPMyDeviceActivity activity = Robolectric.buildActivity(OPMyDeviceActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            UDeviceModeAction modes = activity.findViewById(R.id.mModeAction);
            UDeviceSingleAction close = activity.findViewById(R.id.mActionClose);
            assertNotNull(modes);
            assertFalse(modes.isDisabled());
            assertFalse(close.isDisabled());
            assertEquals(3, modes.getModeList().size());

            activity.findViewById(R.id.mDeviceMore).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(OPHomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("isFromMydeviceDetailPage", false));

            tv.sendDisconnect();
            await("panel greyed out", 10000, () -> modes.isDisabled() && close.isDisabled());
        }
    }
}
