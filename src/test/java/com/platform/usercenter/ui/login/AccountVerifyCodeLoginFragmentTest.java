package com.platform.usercenter.ui.login;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.R;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountVerifyCodeLoginFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /** From the full login page: password page, then its "sign in with a code" link. */
    private Fragment openCodeLogin(String account) {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        Fragment main = current(login);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(account);
        click(main.requireView(), R.id.account_login_password_tv);
        click(current(login).requireView(), R.id.account_password_login_use_code);
        Fragment page = current(login);
        assertTrue(page instanceof AccountVerifyCodeLoginFragment);
        TextView message = page.requireView().findViewById(R.id.account_verify_code_login_message);
        // the page has the send answer (the process the code belongs to) once it names the number
        waitFor(() -> flow.server.lastCode(account) != null && message.getText().length() > 0);
        return page;
    }

    @Test
    public void codeSentByTheServerSignsIn() {
        flow.server.addAccount("13900000001", "pw");
        Fragment page = openCodeLogin("13900000001");
        type(page.requireView(), R.id.account_verify_code_login_code, flow.server.lastCode("13900000001"));
        click(page.requireView(), R.id.account_verify_code_login_btn);
        waitFor(() -> page.requireActivity().isFinishing());
        assertTrue(flow.server.requests().contains("api/login/v8.2/verify-login-validate-code"));
        assertEquals(0, flow.answer().getCode());
    }

    @Test
    public void wrongCodeIsRefused() {
        flow.server.addAccount("13900000002", "pw");
        Fragment page = openCodeLogin("13900000002");
        String wrong = "000000".equals(flow.server.lastCode("13900000002")) ? "111111" : "000000";
        type(page.requireView(), R.id.account_verify_code_login_code, wrong);
        click(page.requireView(), R.id.account_verify_code_login_btn);
        TextView error = page.requireView().findViewById(R.id.account_verify_code_login_error);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("wrong code", error.getText().toString());
        assertFalse(flow.sdk.isLogin(flow.app, flow.app.getPackageName()));
    }
}
