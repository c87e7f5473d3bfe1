package com.platform.usercenter.ui.modifypwd;

import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.ui.SettingsFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.accountserver.AccountServerStandIn;
import standin.accountweb.AccountWebStandIn;

/**
 * The password page in the old-password flow: a change with the right current password is kept
 * by the account server and the success page follows; "forgot password" opens the server's page
 * for it on the account web host; the fields are checked before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    private SettingsFlowSupport flow;
    private ModifyPwdActivity activity;
    private View page;

    @Before
    public void setUp() throws Exception {
        flow = new SettingsFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void open() {
        activity = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        idle();
        Fragment fragment = current();
        assertTrue(fragment instanceof ModifyPwdFragment);
        page = fragment.requireView();
    }

    private void fill(int id, String text) {
        ((PasswordInputViewV3) page.findViewById(id)).setInputText(text);
    }

    private void saveRefused() {
        int before = flow.settings.requests().size();
        page.findViewById(R.id.save_btn).performClick();
        idle();
        assertEquals("no request may leave before the fields are valid", before, flow.settings.requests().size());
    }

    @Test
    public void changedPasswordIsKeptByTheServer() {
        AccountServerStandIn.Account account = flow.logIn("13800000061", "OldPass1!");
        open();
        fill(R.id.input_old_pwd, "OldPass1!");
        fill(R.id.input_new_pwd, "NewPass1!");
        fill(R.id.input_repeat_pwd, "NewPass1!");
        page.findViewById(R.id.save_btn).performClick();
        idle();

        waitFor(() -> current() instanceof ModifySuccessFragment);
        assertEquals("NewPass1!", account.password);
        assertTrue(flow.settings.requests().contains("api/setting/v8.2/update-login-passwd-by-old"));
    }

    @Test
    public void forgotPasswordOpensItsPageOnThePageHost() throws Exception {
        AccountWebStandIn pages = new AccountWebStandIn().start();
        try {
            flow.logIn("13800000062", "OldPass1!");
            open();
            // the login page's phone-state permission request is not this page's start
            shadowOf(activity).clearNextStartedActivities();
            page.findViewById(R.id.tv_login_tv_forget_pwd).performClick();
            idle();

            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(UcLoadingWebActivity.class.getName(), next.getComponent().getClassName());
            String url = next.getStringExtra("extra_url");
            assertTrue(url, url.startsWith(pages.baseUrl() + "page/findPassword"));
            // the web screen logs the account out after the reset only when this flag reaches it
            assertTrue(next.getBooleanExtra("FINDPSD_2_LOGOUT", false));
        } finally {
            pages.stop();
        }
    }

    @Test
    public void emptyCurrentPasswordIsRefused() {
        open();
        fill(R.id.input_new_pwd, "NewPass1!");
        fill(R.id.input_repeat_pwd, "NewPass1!");
        saveRefused();
        assertEquals(activity.getString(R.string.ac_userinfo_activity_local_pwd_old_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void differentRepeatIsRefused() {
        open();
        fill(R.id.input_old_pwd, "OldPass1!");
        fill(R.id.input_new_pwd, "NewPass1!");
        fill(R.id.input_repeat_pwd, "NewPass2!");
        saveRefused();
        assertEquals(activity.getString(R.string.ac_userinfo_activity_local_pwd_same_error), ShadowToast.getTextOfLatestToast());
    }
}
