package com.platform.usercenter.ui;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.account.R;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;
import com.platform.usercenter.ui.login.LoginFlowSupport;
import com.platform.usercenter.ui.register.AccountSetPasswordFragment;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.accountserver.AccountServerStandIn;
import standin.accountserver.SettingsServerStandIn;

/**
 * The account server as the settings screens meet it: the settings stand-in in front of the
 * sign-in stand-in (which it forwards the sign-in calls to), the app's start as the login flows
 * have it, and an account logged in (or registered) through the login screens.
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
        FragmentActivity activity = login.requestTokenAndOpenLogin();
        Fragment main = current(activity);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(loginName);
        click(main.requireView(), R.id.account_login_password_tv);
        Fragment page = current(activity);
        type(page.requireView(), R.id.account_password_login_password, password);
        click(page.requireView(), R.id.account_password_login_btn);
        return signedIn(activity, loginName);
    }

    /**
     * Registers a new number through the app's own register screens (the code the server sent,
     * then a password), as a new user does from the Mine tab.
     */
    public AccountServerStandIn.Account register(String number, String password) {
        FragmentActivity activity = login.requestTokenAndOpenLogin();
        Fragment main = current(activity);
        AccountUserNameEditText edit = main.requireView().findViewById(R.id.account_login_username_edit);
        edit.setUsernameText(number);
        click(main.requireView(), R.id.account_login_business_btn);
        // the privacy agreement before the code is sent
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.lastCode(number) != null);
        type(current(activity).requireView(), R.id.account_register_sms_code, server.lastCode(number));
        click(current(activity).requireView(), R.id.account_register_sms_next);
        waitFor(() -> current(activity) instanceof AccountSetPasswordFragment);
        type(current(activity).requireView(), R.id.account_set_password_edit, password);
        click(current(activity).requireView(), R.id.account_set_password_done);
        return signedIn(activity, number);
    }

    private AccountServerStandIn.Account signedIn(FragmentActivity activity, String loginName) {
        waitFor(activity::isFinishing);
        login.answer();
        waitFor(() -> LoginFlowSupport.accountTable() != null);
        return server.account(loginName);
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
