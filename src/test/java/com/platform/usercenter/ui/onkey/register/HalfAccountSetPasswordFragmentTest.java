package com.platform.usercenter.ui.onkey.register;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HalfAccountSetPasswordFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void doneSetsThePasswordOfTheSignedInAccount() {
        // as a one-key registration leaves it: an account without a password, signed in (here by a code)
        flow.server.addAccount("13600000079", null);
        FragmentActivity first = flow.requestTokenAndOpenLogin();
        ((AccountUserNameEditText) current(first).requireView().findViewById(R.id.account_login_username_edit))
                .setUsernameText("13600000079");
        click(current(first).requireView(), R.id.account_login_password_tv);
        click(current(first).requireView(), R.id.account_password_login_use_code);
        waitFor(() -> flow.server.lastCode("13600000079") != null);
        type(current(first).requireView(), R.id.account_verify_code_login_code, flow.server.lastCode("13600000079"));
        click(current(first).requireView(), R.id.account_verify_code_login_btn);
        waitFor(first::isFinishing);

        // the boot guide opens the login activity even when signed in
        Intent guide = new Intent(flow.app, UserCenterMulChooseLoginActivity.class)
                .putExtra("extra_activity_from_guide_key", true);
        FragmentActivity login = Robolectric.buildActivity(UserCenterMulChooseLoginActivity.class, guide).setup().get();
        // the one-key register pages, where the registration ends on the set-password tip
        NavHostFragment.findNavController(current(login)).navigate(R.id.nav_one_key_register);
        NavHostFragment.findNavController(current(login)).navigate(R.id.fragment_quick_reg_setpwd_tip);
        Fragment page = current(login);
        assertTrue(page instanceof HalfAccountSetPasswordFragment);
        type(page.requireView(), R.id.account_set_password_edit, "new-secret-79");
        click(page.requireView(), R.id.account_set_password_done);
        waitFor(login::isFinishing);
        assertEquals("new-secret-79", flow.server.account("13600000079").password);
    }
}
