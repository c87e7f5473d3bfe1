package com.ixlalor.optvassistant.ui.fragment;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.coui.appcompat.widget.COUIFullPageStatement;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.msp.sdk.AccountSdk;
import com.coui.appcompat.widget.navigation.COUINavigationView;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.account.AccountManager;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.ui.UserSettingFragment;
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
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import standin.accountserver.AccountServerStandIn;

/**
 * Mine's account block: signed out, it asks the account center for a token once; the sign-in
 * answers that request, and the block shows the account's name once the home screen is back. It
 * opens the account settings, where signing out returns it to logged-out, and a second account
 * then signs in the same way.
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

    /**
     * Signs in from the account block, a wrong password first; the home screen resumes as soon as
     * the login screen has closed, as on a phone.
     */
    private void logIn(String loginName, String password) throws InterruptedException {
        shadowOf(flow.app).clearNextStartedActivities();
        home.get().findViewById(R.id.account_layout).performClick();
        home.pause();
        FragmentActivity login = flow.openLogin();
        Fragment main = current(login);
        AccountUserNameEditText edit = main.requireView().findViewById(
                com.platform.usercenter.account.R.id.account_login_username_edit);
        edit.setUsernameText(loginName);
        click(main.requireView(), com.platform.usercenter.account.R.id.account_login_password_tv);
        Fragment page = current(login);
        type(page.requireView(), com.platform.usercenter.account.R.id.account_password_login_password, "not-it");
        click(page.requireView(), com.platform.usercenter.account.R.id.account_password_login_btn);
        TextView error = page.requireView().findViewById(com.platform.usercenter.account.R.id.account_password_login_error);
        waitFor(() -> "wrong password".contentEquals(error.getText()));
        type(page.requireView(), com.platform.usercenter.account.R.id.account_password_login_password, password);
        click(page.requireView(), com.platform.usercenter.account.R.id.account_password_login_btn);
        step(login::isFinishing);
        home.resume();
    }

    /**
     * Runs the main thread's messages one at a time, the disk thread catching up before each (as
     * it goes on meanwhile on a phone), until the condition holds: the caller's next step comes
     * right after the message that made it hold.
     */
    private static void step(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            CountDownLatch disk = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(disk::countDown);
            disk.await();
            boolean pending = !looper.isIdle();
            Thread.sleep(pending ? 10 : 5);
            if (pending) {
                looper.runOneTask();
            }
        }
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
    public void signInFromMineShowsNameOpensSettingsAndLogoutReturnsToLoggedOut() throws InterruptedException {
        AccountServerStandIn.Account account = flow.server.addAccount("13800000031", "secret-31");
        AccountServerStandIn.Account second = flow.server.addAccount("13800000032", "secret-32");
        home = Robolectric.buildActivity(OPHomeActivity.class).setup();
        OPHomeActivity activity = home.get();
        agreeButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        COUINavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.category_mine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());

        // signed out, the account block asks for a token once; the login screens come on top of
        // the home screen, and the block, once back, shows the account with its name
        logIn("13800000031", "secret-31");
        View loggedIn = activity.findViewById(R.id.logged_in_layout);
        TextView name = activity.findViewById(com.heytap.msp.account.R.id.account_name);
        step(() -> loggedIn.getVisibility() == View.VISIBLE);
        assertEquals(account.userName, name.getText().toString());
        assertTrue(AccountSdk.isLogin());
        assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());

        // the block opens the account settings, where the account signs out
        shadowOf(flow.app).clearNextStartedActivities();
        activity.findViewById(R.id.account_layout).performClick();
        home.pause();
        FragmentActivity settings = flow.startNext();
        assertTrue(settings instanceof UserSettingGuideActivity);
        waitFor(() -> current(settings) instanceof UserSettingFragment);
        // their sign-out needs the account's profile, which their header shows
        Fragment guide = current(settings);
        TextView fullName = guide.requireView().findViewById(com.platform.usercenter.account.R.id.tv_user_full_name);
        waitFor(() -> account.userName.contentEquals(fullName.getText()));
        PreferenceFragmentCompat body = (PreferenceFragmentCompat) guide.getChildFragmentManager()
                .findFragmentById(com.platform.usercenter.account.R.id.fragment_setting_guide_body);
        body.findPreference(settings.getString(com.platform.usercenter.account.R.string.user_setting_logout)).performClick();
        waitFor(() -> shadowOf(flow.app).peekNextStartedActivity() != null);
        flow.startNext();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !AccountSdk.isLogin());
        home.resume();
        waitFor(() -> loggedIn.getVisibility() == View.GONE);
        TextView login = activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(activity.getString(R.string.no_login), login.getText().toString());

        // a second account signs in the same way, and the block shows its name
        logIn("13800000032", "secret-32");
        step(() -> loggedIn.getVisibility() == View.VISIBLE);
        assertEquals(second.userName, name.getText().toString());
    }
}
