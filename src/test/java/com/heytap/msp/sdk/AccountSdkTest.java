package com.heytap.msp.sdk;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.heytap.msp.bean.BizResponse;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's account facade as OPTVAssistApp sets it up, answering from the embedded account
 * center once that center has stored an account (login against the account server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSdkTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    private void logInThroughAccountCenter(String account, String password) {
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
    public void isLoginAndTokenFollowTheAccountCenter() {
        assertFalse(AccountSdk.isLogin());
        assertEquals("", AccountSdk.getToken());

        logInThroughAccountCenter("13800000021", "secret-21");
        waitFor(AccountSdk::isLogin);

        assertFalse(AccountSdk.getToken().isEmpty());
        AtomicReference<BizResponse<Boolean>> answer = new AtomicReference<>();
        AccountSdk.isLogin(answer::set);
        idle();
        assertEquals(0, answer.get().getCode());
        assertTrue(answer.get().getResponse());
    }

    @Test
    public void signInAccountCarriesTheStoredAccount() {
        logInThroughAccountCenter("13800000022", "secret-22");
        waitFor(AccountSdk::isLogin);

        AtomicReference<BizResponse<SignInAccount>> answer = new AtomicReference<>();
        AccountSdk.getSignInAccount(answer::set);
        waitFor(() -> answer.get() != null);
        assertEquals(0, answer.get().getCode());
        SignInAccount account = answer.get().getResponse();
        assertTrue(account.isLogin);
        assertEquals(AccountSdk.getToken(), account.token);
        assertEquals(AccountSdk.getAccountEntity().ssoid, account.userInfo.ssoid);
    }
}
