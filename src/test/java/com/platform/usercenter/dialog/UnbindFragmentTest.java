package com.platform.usercenter.dialog;

import static com.platform.usercenter.ui.login.LoginFlowSupport.find;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.ui.SettingsFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.accountserver.AccountServerStandIn;

/**
 * Unbind on the settings home: when the server asks the user to bind their email again, the
 * settings open the unbind dialog, and "to bind" opens the server's page for the email rebinding.
 */
@RunWith(RobolectricTestRunner.class)
public class UnbindFragmentTest {
    private SettingsFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void toBindOpensTheServersRebindPage() {
        AccountServerStandIn.Account account = flow.logIn("13800000081", "secret-81");
        flow.settings.profile(account).unbindContact = "EMAIL";

        flow.sdk.startAccountSettingActivity(flow.app, flow.app.getPackageName());
        FragmentActivity settings = flow.startNext();
        waitFor(() -> find(settings, UnbindFragment.class) != null);
        UnbindFragment unbind = find(settings, UnbindFragment.class);
        Dialog dialog = unbind.getDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(settings.getString(R.string.ac_userinfo_string_unbind_email_tips), String.valueOf(message.getText()));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        waitFor(() -> flow.settings.requests().contains("v5.0/common-check/get-business-url"));
        Intent[] page = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(settings).getNextStartedActivity();
            if (next != null && next.getComponent() != null && UcLoadingWebActivity.class.getName().equals(next.getComponent().getClassName())) {
                page[0] = next;
            }
            return page[0] != null;
        });
        String url = page[0].getStringExtra("extra_url");
        assertTrue(url, url.contains("page/emailPassiveUnbind") && url.contains("ssoid=" + account.ssoid));
    }
}
