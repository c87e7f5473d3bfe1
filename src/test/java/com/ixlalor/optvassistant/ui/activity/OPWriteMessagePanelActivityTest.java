package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * Writing a message to a bound TV: a text message is sent with the chosen effect and handed back
 * to the board with its message id; a TV that is off refuses it and the panel stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPWriteMessagePanelActivityTest {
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

    private OPWriteMessagePanelActivity open(String deviceId) {
        Intent intent = new Intent(OPTVAssistApp.getAppContext(), OPWriteMessagePanelActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", "Living room");
        return Robolectric.buildActivity(OPWriteMessagePanelActivity.class, intent).setup().get();
    }

    @Test
    public void textMessageReachesTheBackEndAndReturnsToTheBoard() {
        backend.addTv("tv-1", "Living room", 1);
        OPWriteMessagePanelActivity panel = open("tv-1");
        ((EditText) panel.findViewById(R.id.message_edt)).setText("Dinner at seven");
        assertTrue(panel.findViewById(R.id.send_message_btn).isEnabled());
        panel.findViewById(R.id.send_message_btn).performClick();

        await("sent", 10000, panel::isFinishing);
        BackendStandIn.Message sent = backend.messages.values().iterator().next();
        assertEquals("tv-1", sent.targetDeviceId);
        assertEquals("Dinner at seven", sent.content);
        assertEquals(1, sent.contentType);
        assertEquals("Parent", sent.nickname);
        assertEquals(Activity.RESULT_OK, shadowOf(panel).getResultCode());
        OPMessage message = shadowOf(panel).getResultIntent().getParcelableExtra("message");
        assertEquals(sent.msgId, message.getMsgId());
        assertEquals("Dinner at seven", message.getMessage());
    }

    @Test
    public void tvThatIsOffRefusesTheMessage() {
        backend.addTv("tv-2", "Bedroom", BackendStandIn.STATUS_OFFLINE);
        OPWriteMessagePanelActivity panel = open("tv-2");
        ((EditText) panel.findViewById(R.id.message_edt)).setText("Hello");
        panel.findViewById(R.id.send_message_btn).performClick();

        await("refused", 10000, () -> "发送失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(panel.isFinishing());
        assertTrue(backend.messages.isEmpty());
        assertTrue(backend.requests.toString().contains("/api/v1/message/send"));
    }
}
