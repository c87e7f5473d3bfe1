package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.coui.appcompat.widget.COUISwitch;
import com.google.gson.Gson;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.bean.ValueHolder;
import com.ixlalor.optvassistant.net.bean.HistoryInfo;
import com.ixlalor.optvassistant.net.bean.KidsModeSetting;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import standin.backend.BackendStandIn;

/**
 * Kids mode of a bound TV: the screen shows the TV's settings, switching and the time limit go to
 * the TV as commands and show once the TV confirms, an offline TV is reported, and the watch
 * history (kids-mode entries only, newest first) opens on its own screen, empty when there are none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPKidsModeActivityTest {
    private BackendStandIn backend;
    private AccountSdkInterface previousAccount;

    @Before
    public void setUp() throws Exception {
        backend = MediaTestSupport.startBackend();
        previousAccount = MediaTestSupport.signIn("token-1", "Parent");
    }

    @After
    public void tearDown() throws Exception {
        MediaTestSupport.restoreAccount(previousAccount);
        backend.stop();
    }

    private OPKidsModeActivity open(BackendStandIn.Tv tv) {
        Intent intent = new Intent(OPTVAssistApp.getAppContext(), OPKidsModeActivity.class);
        intent.putExtra("deviceId", tv.deviceId);
        intent.putExtra("deviceName", tv.deviceName);
        intent.putExtra("deviceStatus", tv.deviceStatus);
        return Robolectric.buildActivity(OPKidsModeActivity.class, intent).setup().get();
    }

    @Test
    public void switchingOnGoesToTheTvAndShowsWhenConfirmed() throws Exception {
        BackendStandIn.Tv tv = backend.addTv("tv-1", "Living room", 1);
        OPKidsModeActivity activity = open(tv);
        TextView timer = activity.findViewById(R.id.kidsmode_timer_value);
        await("settings", 10000, () -> activity.getString(R.string.kids_mode_unlimited).contentEquals(timer.getText()));
        COUISwitch kidsSwitch = activity.findViewById(R.id.kidsmode_switch);
        assertFalse(kidsSwitch.isChecked());

        activity.findViewById(R.id.kidsmode_switch_layout).performClick();
        await("confirmed", 15000, () -> kidsSwitch.isChecked());
        KidsModeSetting applied = new Gson().fromJson(tv.kidsSettings, KidsModeSetting.class);
        assertEquals("1", applied.getSwitchFlag());
        assertEquals(1, applied.getCommandType());
        assertEquals(activity.getString(R.string.kids_mode_command_done),
                ((TextView) activity.findViewById(R.id.kidsmode_status)).getText().toString());
        assertTrue(backend.requests.toString().contains("contentType=4"));
    }

    @Test
    public void pickedTimeLimitIsSentInMinutes() throws Exception {
        BackendStandIn.Tv tv = backend.addTv("tv-1", "Living room", 1);
        OPKidsModeActivity activity = open(tv);
        await("settings", 10000, () -> backend.requests.toString().contains("/api/v1/children/settings"));
        MediaTestSupport.settle(500);
        ValueHolder picked = new ValueHolder();
        picked.value = 4;
        EventBus.getDefault().post(picked);
        TextView timer = activity.findViewById(R.id.kidsmode_timer_value);
        await("limit shown", 15000, () -> activity.getString(R.string.kids_mode_minutes, 90).contentEquals(timer.getText()));
        assertEquals(90, new Gson().fromJson(tv.kidsSettings, KidsModeSetting.class).getWatchTimes());
    }

    @Test
    public void aSecondCommandTooSoonIsShownAsNotSent() throws Exception {
        BackendStandIn.Tv tv = backend.addTv("tv-1", "Living room", 1);
        OPKidsModeActivity activity = open(tv);
        await("settings", 10000, () -> backend.requests.toString().contains("/api/v1/children/settings"));
        MediaTestSupport.settle(500);
        activity.findViewById(R.id.kidsmode_switch_layout).performClick();
        ValueHolder picked = new ValueHolder();
        picked.value = 4;
        EventBus.getDefault().post(picked);
        assertEquals(activity.getString(R.string.kids_mode_command_fail),
                ((TextView) activity.findViewById(R.id.kidsmode_status)).getText().toString());
    }

    @Test
    public void offlineTvIsReported() throws Exception {
        BackendStandIn.Tv tv = backend.addTv("tv-2", "Bedroom", BackendStandIn.STATUS_OFFLINE);
        OPKidsModeActivity activity = open(tv);
        TextView status = activity.findViewById(R.id.kidsmode_status);
        assertEquals(activity.getString(R.string.kids_mode_offline), status.getText().toString());
        await("settings", 10000, () -> backend.requests.toString().contains("/api/v1/children/settings"));
        MediaTestSupport.settle(500);
        activity.findViewById(R.id.kidsmode_switch_layout).performClick();
        await("refused", 10000, () -> activity.getString(R.string.kids_mode_command_fail).contentEquals(status.getText()));
        assertFalse(((COUISwitch) activity.findViewById(R.id.kidsmode_switch)).isChecked());
    }

    @Test
    public void historyOpensWithTheWatchedVideos() throws Exception {
        BackendStandIn.Tv tv = backend.addTv("tv-1", "Living room", 1);
        backend.addHistory("tv-1", "Night Train", "kids", 6300, 3150, 1700000000000L);
        backend.addHistory("tv-1", "River Song", "movie", 7200, 720, 1700100000000L);
        backend.addHistory("tv-1", "Mountain School", "kids", 1800, 900, 1700200000000L);
        OPKidsModeActivity activity = open(tv);
        activity.findViewById(R.id.kidsmode_history_layout).performClick();
        await("history", 10000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OPKidsModeHistoryActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<HistoryInfo> history = next.getParcelableArrayListExtra("historylist");
        assertNotNull(history);
        // only what was watched in kids mode, newest first
        assertEquals(2, history.size());
        assertEquals("Mountain School", history.get(0).getTitle());
        assertEquals("Night Train", history.get(1).getTitle());
        assertTrue(backend.requests.toString().contains("account.example/api/v1/children/history"));
    }

    @Test
    public void historyWithoutKidsEntriesShowsItsEmptyView() throws Exception {
        BackendStandIn.Tv tv = backend.addTv("tv-1", "Living room", 1);
        backend.addHistory("tv-1", "River Song", "movie", 7200, 720, 1700100000000L);
        OPKidsModeActivity activity = open(tv);
        activity.findViewById(R.id.kidsmode_history_layout).performClick();
        await("history", 10000, () -> shadowOf(activity).peekNextStartedActivity() != null);
        OPKidsModeHistoryActivity history = Robolectric.buildActivity(OPKidsModeHistoryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View empty = history.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("无观看记录", ((TextView) empty.findViewById(R.id.maintitle)).getText().toString());
    }
}
