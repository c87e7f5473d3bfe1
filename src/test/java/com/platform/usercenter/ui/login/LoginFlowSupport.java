package com.platform.usercenter.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import standin.accountserver.AccountServerStandIn;

/**
 * Drives the account center as the app does: the account server stand-in on loopback, the SDK
 * entry initialised against it, and each activity the flow starts brought up in turn.
 */
public final class LoginFlowSupport {
    public final AccountServerStandIn server;
    public final Application app;
    public final SDKAccountAgentWrapper sdk;

    public LoginFlowSupport() throws Exception {
        server = new AccountServerStandIn().start();
        System.setProperty(ActionMatcher.SERVER_URL_PROPERTY, server.baseUrl());
        app = ApplicationProvider.getApplicationContext();
        // What an installed APK gives ARouter: a version, and the route tables its first dex scan
        // found (the scan itself does not run on the JVM).
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        info.versionCode = 1;
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$usercenter",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$usercenter",
                        // ARouter's own tables (arouter-api aar): the interceptor service that
                        // build(path).navigation() goes through.
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", 1)
                .commit();
        // The app's start: its AccountSdk.init registers the account center (SDKAccountAgentWrapper.init).
        // env 3 (ENV_DEV) is the account center's plain-http environment; the release one (0)
        // upgrades every request to https, which the loopback stand-in does not speak.
        AccountConfig config = new AccountConfig.Builder().setExp(false).setCountry("CHN").build();
        config.env = AccountSDKConfig.ENV.ENV_DEV.ordinal();
        AccountSdk.init(app, config);
        idle();
        sdk = new SDKAccountAgentWrapper();
    }

    public void close() {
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
        idle();
        return (FragmentActivity) controller.get();
    }

    /** Requests a token as the app's Mine tab does, and follows the login screens it opens. */
    public FragmentActivity requestTokenAndOpenLogin() {
        AccountSdk.reqToken(null, response -> { });
        FragmentActivity container = startNext();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || container.isFinishing());
        return startNext();
    }

    /** The fragment shown by the activity's navigation host. */
    public static Fragment current(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                idle();
                return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    /** A fragment of the given type hosted by the activity's navigation host (dialogs included). */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        return null;
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
