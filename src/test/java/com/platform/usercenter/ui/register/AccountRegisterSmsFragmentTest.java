package com.platform.usercenter.ui.register;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterSmsFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /** A new number on the full login page: the register check, then the privacy agreement. */
    private Fragment openRegisterCodeStep(FragmentActivity login, String number) {
        Fragment main = current(login);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(number);
        click(main.requireView(), R.id.account_login_business_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog privacy = ShadowDialog.getLatestDialog();
        ((AlertDialog) privacy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Fragment page = current(login);
        assertTrue(page instanceof AccountRegisterSmsFragment);
        waitFor(() -> flow.server.lastCode(number) != null);
        return page;
    }

    @Test
    public void newNumberRegistersWithCodeAndPassword() {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        Fragment codeStep = openRegisterCodeStep(login, "13700000001");
        type(codeStep.requireView(), R.id.account_register_sms_code, flow.server.lastCode("13700000001"));
        click(codeStep.requireView(), R.id.account_register_sms_next);
        waitFor(() -> current(login) instanceof AccountSetPasswordFragment);
        Fragment passwordStep = current(login);
        type(passwordStep.requireView(), R.id.account_set_password_edit, "new-secret");
        click(passwordStep.requireView(), R.id.account_set_password_done);
        waitFor(login::isFinishing);
        assertNotNull(flow.server.account("13700000001"));
        assertEquals(0, flow.answer().getCode());
        assertEquals("new-secret", flow.server.account("13700000001").password);
    }

    @Test
    public void wrongRegisterCodeStaysOnTheCodeStep() {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        Fragment codeStep = openRegisterCodeStep(login, "13700000002");
        String wrong = "000000".equals(flow.server.lastCode("13700000002")) ? "111111" : "000000";
        type(codeStep.requireView(), R.id.account_register_sms_code, wrong);
        click(codeStep.requireView(), R.id.account_register_sms_next);
        TextView error = codeStep.requireView().findViewById(R.id.account_register_sms_error);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("wrong code", error.getText().toString());
        assertTrue(current(login) instanceof AccountRegisterSmsFragment);
    }
}
