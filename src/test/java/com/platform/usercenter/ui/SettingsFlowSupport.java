package com.platform.usercenter.ui;

import static com.platform.usercenter.ui.login.LoginFlowSupport.click;
import static com.platform.usercenter.ui.login.LoginFlowSupport.current;
import static com.platform.usercenter.ui.login.LoginFlowSupport.idle;
import static com.platform.usercenter.ui.login.LoginFlowSupport.type;
import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;
import com.platform.usercenter.widget.AccountUserNameEditText;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashSet;

import standin.accountserver.AccountServerStandIn;
import standin.accountserver.SettingsServerStandIn;

/**
 * The account server as the settings screens meet it: the settings stand-in on loopback in
 * front of the sign-in stand-in (which it forwards the sign-in calls to), the app's start
 * against it, and an account logged in through the login screens.
 * The pair of servers lives for the whole test process: parts of the account center (the
 * real-name module) keep the server address they were first built with.
 */
public final class SettingsFlowSupport {
    private static AccountServerStandIn sharedServer;
    private static SettingsServerStandIn sharedSettings;

    public final AccountServerStandIn server;
    public final SettingsServerStandIn settings;
    public final Application app;
    public final SDKAccountAgentWrapper sdk;

    public SettingsFlowSupport() throws Exception {
        startServers();
        server = sharedServer;
        settings = sharedSettings;
        app = ApplicationProvider.getApplicationContext();
        startApp(app);
        sdk = new SDKAccountAgentWrapper();
    }

    private static synchronized void startServers() throws Exception {
        if (sharedSettings == null) {
            sharedServer = new AccountServerStandIn().start();
            sharedSettings = new SettingsServerStandIn(sharedServer).start();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                sharedSettings.stop();
                sharedServer.stop();
            }));
        }
        System.setProperty(ActionMatcher.SERVER_URL_PROPERTY, sharedSettings.baseUrl());
    }

    /**
     * The app's start, as on a phone: ARouter finds the route tables an installed APK's first
     * dex scan found (the scan itself does not run on the JVM), then the app's AccountSdk.init
     * registers the account center, in its plain-http environment (3).
     */
    public static void startApp(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        info.versionCode = 1;
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$usercenter",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$usercenter",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", 1)
                .commit();
        AccountConfig config = new AccountConfig.Builder().setExp(false).setCountry("CHN").build();
        config.env = AccountSDKConfig.ENV.ENV_DEV.ordinal();
        AccountSdk.init(app, config);
        idle();
    }

    /** The servers stay up for the rest of the test process (see the class comment). */
    public void close() {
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
        AccountSdk.reqToken(null, response -> { });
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
