package com.platform.usercenter.diff.logout;

import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.navigation.LegacyConstants;
import com.platform.usercenter.ui.SettingsFlowSupport;
import com.platform.usercenter.ui.login.LoginFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The log-out dialog as the app opens it: confirming logs the account out (the server ends the
 * session of the app's token, the local store no longer holds it, the app gets the success
 * broadcast); backing out cancels, tells the app through the log-out broadcast and closes with
 * the cancel code.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutDialogActivityTest {
    private SettingsFlowSupport flow;
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
        LocalBroadcastManager.getInstance(flow.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(LegacyConstants.appKey));
    }

    @After
    public void tearDown() {
        flow.close();
    }

    private UserEntity lastResult() {
        assertFalse(received.isEmpty());
        return (UserEntity) received.get(received.size() - 1).getExtras().get("EXTRA_RESULT_ACCOUNT_ENTITY");
    }

    @Test
    public void confirmingLogsTheAccountOut() {
        flow.logIn("13800000041", "secret-41");
        String appToken = LoginFlowSupport.accountTable().getSecondaryTokenInfo().getSecondaryToken();
        assertNotNull(flow.server.byToken(appToken));
        received.clear();

        flow.sdk.reqLogout(flow.app, flow.app.getPackageName());
        FragmentActivity activity = flow.startNext();
        assertTrue(activity instanceof LogoutDialogActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        waitFor(() -> flow.settings.requests().contains("v5.7/logout"));
        // the server ended the session the app's token belonged to
        waitFor(() -> flow.server.byToken(appToken) == null);
        waitFor(() -> !flow.sdk.isLogin(flow.app, flow.app.getPackageName()));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(30001001, lastResult().getResult());
    }

    @Test
    public void backingOutCancelsAndBroadcastsTheCancel() {
        LogoutDialogActivity activity = Robolectric.buildActivity(LogoutDialogActivity.class).setup().get();
        idle();
        activity.onBackPressed();
        idle();

        assertTrue(activity.isFinishing());
        assertEquals(30001004, shadowOf(activity).getResultCode());
        assertEquals(1, received.size());
        assertNotNull(received.get(0).getExtras().get("EXTRA_RESULT_ACCOUNT_ENTITY"));
        assertEquals(30001004, lastResult().getResult());
    }
}
