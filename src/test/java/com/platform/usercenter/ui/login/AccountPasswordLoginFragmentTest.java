package com.platform.usercenter.ui.login;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.heytap.msp.sdk.AccountSdk;
import com.platform.usercenter.account.R;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.sdk.captcha.UCCaptchaDialogActivity3;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountPasswordLoginFragmentTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    /** Mine tab asks for a token; with no SIM the full login page opens; its password link is used. */
    private Fragment openPasswordLogin(String account) {
        FragmentActivity login = flow.requestTokenAndOpenLogin();
        Fragment main = current(login);
        assertTrue(main instanceof AccountMainLoginFragment);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(account);
        click(main.requireView(), R.id.account_login_password_tv);
        Fragment page = current(login);
        assertTrue(page instanceof AccountPasswordLoginFragment);
        return page;
    }

    private boolean loggedIn() {
        return flow.sdk.isLogin(flow.app, flow.app.getPackageName());
    }

    @Test
    public void passwordLoginStoresTheAccount() {
        flow.server.addAccount("13800000001", "secret-1");
        Fragment page = openPasswordLogin("13800000001");
        type(page.requireView(), R.id.account_password_login_password, "secret-1");
        click(page.requireView(), R.id.account_password_login_btn);
        waitFor(() -> page.requireActivity().isFinishing());
        assertTrue(flow.server.requests().contains("api/login/v8.2/verify-login-password"));
        // the app's one token request, made while signed out, is answered with the stored token
        assertEquals(0, flow.answer().getCode());
        assertTrue(loggedIn());
        assertEquals(AccountSdk.getToken(), flow.answer().getResponse().getAuthToken());
    }

    @Test
    public void phoneNumberLoginIsKeptForTheLoginPagesNumberList() {
        flow.server.addAccount("13800000004", "secret-4");
        Fragment page = openPasswordLogin("13800000004");
        type(page.requireView(), R.id.account_password_login_password, "secret-4");
        click(page.requireView(), R.id.account_password_login_btn);
        // the answer goes out after the login is stored
        assertEquals(0, flow.answer().getCode());
        // the list the login page reads to offer the number (with its calling code) next time
        AccountPhoneList phones = AccountCache.getInstance(flow.app).getPhoneList();
        assertNotNull(phones);
        assertEquals("13800000004", phones.getAccountList().get(0).phoneNum);
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysLoggedOut() {
        flow.server.addAccount("13800000002", "secret-2");
        Fragment page = openPasswordLogin("13800000002");
        type(page.requireView(), R.id.account_password_login_password, "not-it");
        click(page.requireView(), R.id.account_password_login_btn);
        TextView error = page.requireView().findViewById(R.id.account_password_login_error);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("wrong password", error.getText().toString());
        assertFalse(loggedIn());
    }

    @Test
    public void captchaRequiredOpensTheCaptchaPage() {
        flow.server.addAccount("13800000003", "secret-3");
        flow.server.requireCaptcha("13800000003");
        Fragment page = openPasswordLogin("13800000003");
        type(page.requireView(), R.id.account_password_login_password, "secret-3");
        // the login page's phone-state permission request is not the captcha
        shadowOf(flow.app).clearNextStartedActivities();
        click(page.requireView(), R.id.account_password_login_btn);
        waitFor(() -> shadowOf(flow.app).peekNextStartedActivity() != null);
        Intent captcha = shadowOf(flow.app).getNextStartedActivity();
        assertEquals(UCCaptchaDialogActivity3.class.getName(), captcha.getComponent().getClassName());
        assertTrue(captcha.getStringExtra("EXTRA_CAPTCHA_HTML").contains("prompt("));
        assertFalse(loggedIn());
    }
}
