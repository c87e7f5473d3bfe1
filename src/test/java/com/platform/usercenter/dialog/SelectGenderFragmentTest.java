package com.platform.usercenter.dialog;

import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.find;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.SettingsFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.accountserver.AccountServerStandIn;

/**
 * Gender on the profile page of the settings: the choice made in the gender dialog is saved on
 * the account server.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGenderFragmentTest {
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
    public void chosenGenderIsSavedOnTheServer() {
        AccountServerStandIn.Account account = flow.logIn("13800000071", "secret-71");
        FragmentActivity settings = flow.openProfilePage();

        current(settings).requireView().findViewById(R.id.setting_info_sex).performClick();
        idle();
        SelectGenderFragment genderDialog = find(settings, SelectGenderFragment.class);
        assertNotNull(genderDialog);
        Dialog dialog = genderDialog.getDialog();
        dialog.findViewById(R.id.userinfo_select_gender_female_layout).performClick();
        dialog.findViewById(R.id.userinfo_select_gender_confirm).performClick();
        idle();

        waitFor(() -> "F".equals(flow.settings.profile(account).sex));
        assertTrue(flow.settings.requests().contains("api/setting/v8.2/update-sex"));
        assertEquals("F", flow.settings.profile(account).sex);
    }
}
