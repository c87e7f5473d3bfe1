package com.ixlalor.optvassistant.ui.fragment;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.coui.appcompat.widget.COUIFullPageStatement;
import com.heytap.msp.sdk.AccountSdk;
import com.coui.appcompat.widget.navigation.COUINavigationView;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.account.AccountManager;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.platform.usercenter.account.utils.LogoutBroadcaster;
import com.platform.usercenter.ui.UserSettingGuideActivity;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.accountserver.AccountServerStandIn;

/**
 * Mine's account block: signed out, it asks the account center for a token once; the sign-in
 * answers that request, and the block shows the account's name, opens the account settings, and
 * returns to logged-out on the logout broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class OPMineFragmentTest {
    private LoginFlowSupport flow;
    private ActivityController<OPHomeActivity> home;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
        // AccountManager is a process singleton bound to the Application it first met; Robolectric
        // gives every test a new Application, so it starts afresh on this test's (as on a phone,
        // where the process has one Application).
        java.lang.reflect.Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field context = AccountManager.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, flow.app);
    }

    @After
    public void tearDown() {
        if (home != null && !home.get().isDestroyed()) {
            home.pause().stop().destroy();
        }
        flow.close();
    }

    /** Signs in on the login page the Mine tab's request opened. */
    private void logIn(String loginName, String password) {
        FragmentActivity login = flow.openLogin();
        Fragment main = current(login);
        AccountUserNameEditText edit = main.requireView().findViewById(
                com.platform.usercenter.account.R.id.account_login_username_edit);
        edit.setUsernameText(loginName);
        click(main.requireView(), com.platform.usercenter.account.R.id.account_login_password_tv);
        Fragment page = current(login);
        type(page.requireView(), com.platform.usercenter.account.R.id.account_password_login_password, password);
        click(page.requireView(), com.platform.usercenter.account.R.id.account_password_login_btn);
        waitFor(login::isFinishing);
    }

    private static View agreeButton(View view) {
        if (view instanceof COUIFullPageStatement) {
            COUIFullPageStatement statement = (COUIFullPageStatement) view;
            for (int i = 0; i < statement.getChildCount(); i++) {
                if (statement.getChildAt(i) instanceof android.widget.Button) {
                    return statement.getChildAt(i);
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = agreeButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void signInFromMineShowsNameOpensSettingsAndLogoutReturnsToLoggedOut() {
        AccountServerStandIn.Account account = flow.server.addAccount("13800000031", "secret-31");
        home = Robolectric.buildActivity(OPHomeActivity.class).setup();
        OPHomeActivity activity = home.get();
        agreeButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        COUINavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.category_mine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());

        // signed out, the account block asks for a token once; the login screens come on top of
        // the home screen, which is back when they closed and the account center holds the account
        shadowOf(flow.app).clearNextStartedActivities();
        activity.findViewById(R.id.account_layout).performClick();
        home.pause();
        logIn("13800000031", "secret-31");
        waitFor(() -> LoginFlowSupport.accountTable() != null);
        home.resume();

        // the account block shows the account (its name once the home screen's refresh read it)
        View loggedIn = activity.findViewById(R.id.logged_in_layout);
        TextView name = activity.findViewById(com.heytap.msp.account.R.id.account_name);
        waitFor(() -> loggedIn.getVisibility() == View.VISIBLE && account.userName.equals(name.getText().toString()));
        assertTrue(AccountSdk.isLogin());
        assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());

        shadowOf(flow.app).clearNextStartedActivities();
        activity.findViewById(R.id.account_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(flow.app).getNextStartedActivity();
        assertNotNull("account settings not started", next);
        assertEquals(UserSettingGuideActivity.class.getName(), next.getComponent().getClassName());

        // the account is signed out in the account center, which then sends its logout broadcasts
        // (as its logout clearing, AccountLogout.clearAccountInfo, does)
        flow.close();
        LogoutBroadcaster.sendLogoutBroadcasts(flow.app, true);
        waitFor(() -> loggedIn.getVisibility() == View.GONE);
        TextView login = activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(activity.getString(R.string.no_login), login.getText().toString());
    }
}
