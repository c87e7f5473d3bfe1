package com.platform.usercenter.ui.refreshtoken;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.find;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.accountserver.AccountServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class RefreshTokenDispatchFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    private void logIn(String account, String password) {
        flow.server.addAccount(account, password);
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        Fragment main = current(login);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(account);
        click(main.requireView(), R.id.account_login_password_tv);
        Fragment page = current(login);
        type(page.requireView(), R.id.account_password_login_password, password);
        click(page.requireView(), R.id.account_password_login_btn);
        waitFor(login::isFinishing);
        flow.answer();
    }

    @Test
    public void expiredTokenSignsInAgainWithACode() {
        logIn("13600000001", "pw-1");
        AccountServerStandIn.Account account = flow.server.account("13600000001");
        String oldToken = account.primaryToken;
        flow.server.expirePrimaryToken("13600000001");

        flow.sdk.reqReSignin(flow.app, null, flow.app.getPackageName());
        FragmentActivity container = flow.startNext();
        // the token refresh is refused and the account is looked up by its refresh ticket; its
        // bound mobile is offered for a code
        waitFor(() -> find(container, RefreshTokenVerifyLoginFragment.class) != null);
        assertTrue(flow.server.requests().contains("v6.1/token/refresh-token")
                || flow.server.requests().contains("v6.1/token/refresh-secondary-token"));
        assertTrue(flow.server.requests().contains("api/relogin/v8.9/query-userinfo-by-overtime-token"));

        RefreshTokenVerifyLoginFragment dialog = find(container, RefreshTokenVerifyLoginFragment.class);
        AccountVerifyCodeEditText code = dialog.requireView().findViewById(R.id.mVerifyCodeEditText);
        code.getWaitTimeButton().performClick();
        waitFor(() -> flow.server.lastCode("13600000001") != null);
        code.setInputEditText(flow.server.lastCode("13600000001"));
        // the button opens once the send answer (the process the code belongs to) is in
        waitFor(() -> dialog.requireView().findViewById(R.id.btnLogin).isEnabled());
        click(dialog.requireView(), R.id.btnLogin);
        waitFor(() -> flow.server.requests().contains("api/relogin/v8.9/validate-verify-code-and-login")
                && !account.tokensExpired);
        assertNotEquals(oldToken, account.primaryToken);
        assertTrue(flow.sdk.isLogin(flow.app, flow.app.getPackageName()));
    }
}
