package com.platform.usercenter.dialog;

import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.find;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.SettingsFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.accountserver.AccountServerStandIn;

/**
 * Birthday on the profile page of the settings: the date picked in the date dialog is saved on
 * the account server.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectDateFragmentTest {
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
    public void pickedBirthdayIsSavedOnTheServer() {
        AccountServerStandIn.Account account = flow.logIn("13800000072", "secret-72");
        FragmentActivity settings = flow.openProfilePage();

        current(settings).requireView().findViewById(R.id.setting_info_birthday).performClick();
        idle();
        SelectDateFragment dateDialog = find(settings, SelectDateFragment.class);
        assertNotNull(dateDialog);
        Dialog dialog = dateDialog.getDialog();
        DatePicker picker = dialog.findViewById(R.id.pickers);
        picker.updateDate(1990, 4, 17);
        dialog.findViewById(R.id.userinfo_select_birthday_confirm).performClick();
        idle();

        waitFor(() -> "1990-05-17".equals(flow.settings.profile(account).birthday));
        assertTrue(flow.settings.requests().contains("api/setting/v8.2/update-birthday"));
        assertEquals("1990-05-17", flow.settings.profile(account).birthday);
    }
}
