package com.platform.usercenter.ui;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.robolectric.Robolectric;

import standin.accountserver.AccountServerStandIn;
import standin.accountserver.SettingsServerStandIn;

/**
 * The account server as the settings screens meet it: the settings stand-in on loopback in
 * front of the sign-in stand-in (which it forwards the sign-in calls to), the SDK entry
 * initialised against it, and an account logged in through the login screens.
 */
public final class SettingsFlowSupport {
    public final AccountServerStandIn server;
    public final SettingsServerStandIn settings;
    public final Application app;
    public final SDKAccountAgentWrapper sdk;

    public SettingsFlowSupport() throws Exception {
        server = new AccountServerStandIn().start();
        settings = new SettingsServerStandIn(server).start();
        System.setProperty(ActionMatcher.SERVER_URL_PROPERTY, settings.baseUrl());
        app = ApplicationProvider.getApplicationContext();
        sdk = new SDKAccountAgentWrapper();
        sdk.init(app, null, null);
    }

    public void close() {
        settings.stop();
        server.stop();
    }

    /** Starts the next activity the flow asked for, or fails when there is none. */
    public FragmentActivity startNext() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the flow started no activity");
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** Registers the account and logs it in with its password, as the app's Mine tab does. */
    public AccountServerStandIn.Account logIn(String loginName, String password) {
        AccountServerStandIn.Account account = server.addAccount(loginName, password);
        settings.trust(account);
        sdk.reqToken(app, null, app.getPackageName());
        FragmentActivity container = startNext();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || container.isFinishing());
        FragmentActivity login = startNext();
        Fragment main = current(login);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(loginName);
        click(main.requireView(), R.id.account_login_password_tv);
        Fragment page = current(login);
        type(page.requireView(), R.id.account_password_login_password, password);
        click(page.requireView(), R.id.account_password_login_btn);
        waitFor(() -> sdk.isLogin(app, app.getPackageName()));
        return account;
    }
}
