package com.platform.usercenter.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.nearme.aidl.UserEntity;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.diff.logout.LogoutDialogActivity;
import com.platform.usercenter.diff.open.SDKAccountAgentWrapper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.accountserver.AccountServerStandIn;

/**
 * Drives the account center as the app does: the account server stand-in on loopback, the SDK
 * entry as the app's own start initialised it, and each activity the flow starts brought up in turn.
 */
public final class LoginFlowSupport {
    public final AccountServerStandIn server;
    public final Application app;
    public final SDKAccountAgentWrapper sdk;
    private volatile BizResponse<UserEntity> answer;

    public LoginFlowSupport() throws Exception {
        // one server per test process (the account center keeps the address it started with)
        server = AccountServerStandIn.shared();
        server.reset();
        app = ApplicationProvider.getApplicationContext();
        // the account center's entry as the app's own start (its AccountSdk.init) registered it
        sdk = (SDKAccountAgentWrapper) AccountAgent.getAgent();
        signOut();
    }

    /**
     * The account center's store outlives a test in this process: an account signed in is signed
     * out through the account center's log-out dialog, once the account center's own record of
     * it (which the dialog reads, a moment after the store) is there.
     */
    private void signOut() {
        if (sdk.isLogin(app, app.getPackageName())) {
            waitFor(() -> accountTable() != null);
            Robolectric.buildActivity(LogoutDialogActivity.class).setup();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> !sdk.isLogin(app, app.getPackageName()) && accountTable() == null);
            shadowOf(app).clearNextStartedActivities();
        }
    }

    /** The account center's own record of the signed-in account (its settings and log-out read it). */
    public static AccountAndSecondaryToken accountTable() {
        return ARouter.getInstance().navigation(IAccountProvider.class).getAccountTable();
    }

    /** Signs out what the test left signed in; the shared server stays up, reset() clears it. */
    public void close() {
        signOut();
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
        AccountSdk.reqToken(null, response -> answer = response);
        return openLogin();
    }

    /** Follows the screens a token request made while signed out opens, up to the login page. */
    public FragmentActivity openLogin() {
        FragmentActivity container = startNext();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || container.isFinishing());
        return startNext();
    }

    /** The answer the token request of requestTokenAndOpenLogin gets, once the account center sent it. */
    public BizResponse<UserEntity> answer() {
        waitFor(() -> answer != null);
        return answer;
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
