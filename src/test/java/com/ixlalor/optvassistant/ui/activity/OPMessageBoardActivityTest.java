package com.ixlalor.optvassistant.ui.activity;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.databases.room.MessageBoardDatabase;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendStandIn;

/**
 * The message board of a bound TV: writing from the board sends the message, the board keeps it
 * (Room) and follows its state until the TV has received it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPMessageBoardActivityTest {
    private BackendStandIn backend;
    private AccountSdkInterface previousAccount;

    @Before
    public void setUp() throws Exception {
        backend = MediaTestSupport.startBackend();
        backend.addTv("tv-1", "Living room", 1);
        previousAccount = MediaTestSupport.signIn("token-1", "Parent");
    }

    @After
    public void tearDown() throws Exception {
        MediaTestSupport.restoreAccount(previousAccount);
        backend.stop();
    }

    private static View item(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    @Test
    public void writtenMessageIsKeptAndFollowedUntilReceived() {
        Intent open = new Intent(OPTVAssistApp.getAppContext(), OPMessageBoardActivity.class);
        open.putExtra("deviceId", "tv-1");
        open.putExtra("deviceName", "Living room");
        OPMessageBoardActivity board = Robolectric.buildActivity(OPMessageBoardActivity.class, open).setup().get();
        RecyclerView list = board.findViewById(R.id.recycler_view);
        await("board", 10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);

        // the footer row carries the write button
        item(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.write_message_btn).performClick();
        ShadowActivity.IntentForResult write = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(OPWriteMessagePanelActivity.class.getName(), write.intent.getComponent().getClassName());

        OPWriteMessagePanelActivity panel = Robolectric.buildActivity(OPWriteMessagePanelActivity.class, write.intent).setup().get();
        ((EditText) panel.findViewById(R.id.message_edt)).setText("See you at eight");
        panel.findViewById(R.id.send_message_btn).performClick();
        await("sent", 10000, panel::isFinishing);
        shadowOf(board).receiveResult(write.intent, Activity.RESULT_OK, shadowOf(panel).getResultIntent());

        await("kept", 10000, () -> list.getAdapter().getItemCount() == 2);
        String received = board.getString(ApiConfig.stateLabels[BackendStandIn.MSG_RECEIVED - 1]);
        await("received", 20000, () -> {
            View row = item(list, 0);
            TextView status = row == null ? null : row.findViewById(R.id.msgstatus_btn);
            return status != null && received.contentEquals(status.getText());
        });
        BackendStandIn.Message sent = backend.messages.values().iterator().next();
        assertEquals(BackendStandIn.MSG_RECEIVED, sent.msgStatus);
        assertEquals("See you at eight", ((TextView) item(list, 0).findViewById(R.id.message_txt)).getText().toString());
    }

    @Test
    public void statusPollReadsTheListOnTheMainThread() throws Exception {
        Thread insert = new Thread(() -> MessageBoardDatabase.getInstance(OPTVAssistApp.getAppContext()).messageDao()
                .insert(new OPMessage("tv-2", "m-2", "Dinner at six", 1L, 1, null, BackendStandIn.MSG_QUEUED, 0, 0)));
        insert.start();
        insert.join();
        Intent open = new Intent(OPTVAssistApp.getAppContext(), OPMessageBoardActivity.class).putExtra("deviceId", "tv-2");
        RecyclerView list = Robolectric.buildActivity(OPMessageBoardActivity.class, open).setup().get().findViewById(R.id.recycler_view);
        await("board", 10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // a poll that ran on the main thread before this point may still be on its way
        Thread.sleep(1500);
        backend.requests.clear();
        // the main thread is busy for longer than a poll period: no poll may read the list meanwhile
        Thread.sleep(3000);
        // kids-mode pollers of other tests ask for /children/message/status
        assertTrue(backend.requests.toString(), backend.requests.stream().noneMatch(r -> r.contains("/v1/message/status")));
    }

    @Test
    public void switchingTvsWithNoTvSelectedListsTheBoundTvs() {
        Intent pick = new Intent(OPTVAssistApp.getAppContext(), OPRemoteDeviceListActivity.class)
                .putExtra("switchtv", true).putExtra("choosemode", "messageboard");
        OPRemoteDeviceListActivity picker = Robolectric.buildActivity(OPRemoteDeviceListActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        await("bound TVs listed", 10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        item(list, 0).performClick();
        assertEquals("tv-1", shadowOf(picker).getResultIntent().getStringExtra("deviceId"));
    }
}
