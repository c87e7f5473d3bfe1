package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.tv.TvTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.tv.TvStandIn;

/**
 * Connect by IP (device picker, help menu, FAQ): the address is checked before anything is sent
 * to a TV; a good address connects to the TV there and opens the device picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPConnectByIPActivityTest {

    @Test
    public void emptyAndMalformedAddressesAreRefusedWithATip() {
        ActivityController<OPConnectByIPActivity> screen = Robolectric.buildActivity(OPConnectByIPActivity.class).setup();
        OPConnectByIPActivity activity = screen.get();
        TextView tip = activity.findViewById(R.id.ip_check_tip);
        EditText ip = activity.findViewById(R.id.ip_edit);
        View connect = activity.findViewById(R.id.connect_btn);
        assertEquals(View.GONE, tip.getVisibility());

        connect.performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(activity.getString(R.string.check_ip_empty_tip), tip.getText().toString());

        ip.setText("192.168.1.256");
        connect.performClick();
        assertEquals(activity.getString(R.string.check_ip_error_tip), tip.getText().toString());

        ip.setText("10.0.0");
        connect.performClick();
        assertEquals(activity.getString(R.string.check_ip_error_tip), tip.getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void aTvAtTheAddressIsConnectedAndThePickerOpens() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.31").start()) {
            ServiceController<OPTVBackgroundService> service = TvAppTestSupport.startBackgroundService();
            tv.trust(TvAppTestSupport.phoneId());
            List<ActivityController<?>> screens = new ArrayList<>();
            try {
                // device picker -> help menu -> FAQ -> "connect with IP"
                ActivityController<OPChangeDeviceActivity> pickerScreen = Robolectric.buildActivity(OPChangeDeviceActivity.class,
                        new Intent().putExtra("extra_start_mode_remounte", 2));
                screens.add(pickerScreen);
                OPChangeDeviceActivity picker = pickerScreen.setup().get();
                shadowOf(picker).clickMenuItem(R.id.id_menu_help);
                Intent help = shadowOf(picker).getNextStartedActivity();
                ActivityController<OPFindDeviceFAQActivity> faqScreen = Robolectric.buildActivity(OPFindDeviceFAQActivity.class, help);
                screens.add(faqScreen);
                OPFindDeviceFAQActivity faq = faqScreen.setup().get();
                TextView answer = faq.findViewById(R.id.answer);
                Spanned text = (Spanned) answer.getText();
                text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(answer);
                Intent byIp = shadowOf(faq).getNextStartedActivity();
                ActivityController<OPConnectByIPActivity> byIpScreen = Robolectric.buildActivity(OPConnectByIPActivity.class, byIp);
                screens.add(byIpScreen);
                OPConnectByIPActivity activity = byIpScreen.setup().get();

                ((EditText) activity.findViewById(R.id.ip_edit)).setText(tv.getIp());
                activity.findViewById(R.id.connect_btn).performClick();

                await("connected", 20000, () -> tv.getControlConnections() > 0
                        && TvControlModel.getInstance().getCurrentDevice() != null
                        && TvControlModel.getInstance().getCurrentDevice().isStateBound());
                assertEquals(tv.getIp(), TvControlModel.getInstance().getCurrentDevice().getIp());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(OPChangeDeviceActivity.class.getName(), next.getComponent().getClassName());
                assertTrue(tv.getRequests().size() > 0);
            } finally {
                // closed, newest first, so that their presenters no longer follow the app's TV
                // model in later tests
                Collections.reverse(screens);
                for (ActivityController<?> screen : screens) {
                    screen.pause().stop().destroy();
                }
                service.destroy();
            }
        }
    }
}
