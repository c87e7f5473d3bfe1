package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.tv.TvStandIn;

/**
 * Find TVs and pick one (home menu "device", mode 2): with no TV yet the find page scans the
 * (loopback) LAN, lists the TV stand-in, and tapping it connects; the picker then shows the TV,
 * where renaming it renames the TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPChangeDeviceActivityTest {

    @Test
    public void scanListsTheTv_tappingItConnectsAndShowsThePicker() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.33").name("Bedroom TV").start()) {
            TvAppTestSupport.onWifi();
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            tv.trust(TvAppTestSupport.phoneId());
            Intent intent = new Intent().putExtra("extra_start_mode_remounte", 2);
            ActivityController<OPChangeDeviceActivity> screen = Robolectric.buildActivity(OPChangeDeviceActivity.class, intent).setup();
            try {
                OPChangeDeviceActivity activity = screen.get();
                Fragment find = activity.getSupportFragmentManager().findFragmentByTag("OPFindDeviceFragment");
                assertNotNull("the find page is shown while no TV is bound", find);

                RecyclerView list = find.getView().findViewById(R.id.device_list);
                await("the TV in the list", 20000, () -> list.getAdapter().getItemCount() > 0);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                View item = list.getChildAt(0);
                assertNotNull(item);
                item.performClick();

                await("connected", 20000, () -> TvControlModel.getInstance().getCurrentDevice() != null
                        && TvControlModel.getInstance().getCurrentDevice().isStateBound()
                        && activity.getSupportFragmentManager().findFragmentByTag("OPChangeDeviceFragment") != null);
                assertEquals("Bedroom TV", TvControlModel.getInstance().getCurrentDevice().getName());
                assertTrue(tv.getControlConnections() > 0);

                // rename the TV on the picker
                Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("OPChangeDeviceFragment");
                EditText name = picker.getView().findViewById(R.id.dev_edit_text);
                name.setText("Guest TV");
                name.onEditorAction(EditorInfo.IME_ACTION_DONE);
                await("renamed", 10000, () -> "Guest TV".equals(tv.getName())
                        && "Guest TV".equals(TvControlModel.getInstance().getCurrentDevice().getName()));
            } finally {
                // closed, so that its pages no longer follow the app's events in later tests
                screen.pause().stop().destroy();
                service.destroy();
            }
        }
    }
}
