package com.platform.usercenter.ui;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.R;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.robolectric.Robolectric;

import standin.accountserver.AccountServerStandIn;
import standin.accountserver.SettingsServerStandIn;

/**
 * The account server as the settings screens meet it: the settings stand-in in front of the
 * sign-in stand-in (which it forwards the sign-in calls to), the app's start as the login flows
 * have it, and an account logged in through the login screens.
 */
public final class SettingsFlowSupport {
    public final AccountServerStandIn server;
    public final SettingsServerStandIn settings;
    public final Application app;
    public final SDKAccountAgentWrapper sdk;
    private final LoginFlowSupport login;

    public SettingsFlowSupport() throws Exception {
        login = new LoginFlowSupport();
        server = login.server;
        settings = AccountServerStandIn.sharedSettings();
        app = login.app;
        sdk = login.sdk;
    }

    /** The servers stay up for the rest of the test process. */
    public void close() {
        login.close();
    }

    /** Starts the next activity the flow asked for, or fails when there is none. */
    public FragmentActivity startNext() {
        return login.startNext();
    }

    /** Registers the account and logs it in with its password, as the app's Mine tab does. */
    public AccountServerStandIn.Account logIn(String loginName, String password) {
        AccountServerStandIn.Account account = server.addAccount(loginName, password);
        settings.trust(account);
        FragmentActivity activity = login.requestTokenAndOpenLogin();
        Fragment main = current(activity);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(loginName);
        click(main.requireView(), R.id.account_login_password_tv);
        Fragment page = current(activity);
        type(page.requireView(), R.id.account_password_login_password, password);
        click(page.requireView(), R.id.account_password_login_btn);
        waitFor(activity::isFinishing);
        login.requestTokenAgain();
        waitFor(() -> LoginFlowSupport.accountTable() != null);
        return account;
    }

    /** Opens the account settings as the app's Mine tab does, at their profile page. */
    public FragmentActivity openProfilePage() {
        sdk.startAccountSettingActivity(app, app.getPackageName());
        Intent intent = shadowOf(app).getNextStartedActivity();
        // the settings' own link to the profile page
        intent.putExtra("dl_name", "/user_info/user_info");
        FragmentActivity activity = Robolectric.buildActivity(UserSettingGuideActivity.class, intent).setup().get();
        waitFor(() -> current(activity) instanceof SettingUserInfoContainerFragment);
        return activity;
    }
}
