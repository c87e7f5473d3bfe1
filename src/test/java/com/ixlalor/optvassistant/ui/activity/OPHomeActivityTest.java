package com.ixlalor.optvassistant.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coui.appcompat.widget.COUIFullPageStatement;
import com.coui.appcompat.widget.navigation.COUINavigationView;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * First run: the privacy statement comes up; agreeing brings the bottom navigation with its three
 * tabs; refusing in the basic-mode dialog closes the app, as does going back from the basic-mode
 * update statement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPHomeActivityTest {
    /** Home screens opened by a test; destroyed after it, so that none stays subscribed to the app's events. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<OPHomeActivity>> homes = new java.util.ArrayList<>();

    private org.robolectric.android.controller.ActivityController<OPHomeActivity> track(
            org.robolectric.android.controller.ActivityController<OPHomeActivity> controller) {
        homes.add(controller);
        return controller;
    }

    @org.junit.After
    public void destroyHomes() {
        for (org.robolectric.android.controller.ActivityController<OPHomeActivity> home : homes) {
            if (!home.get().isDestroyed()) {
                home.pause().stop().destroy();
            }
        }
    }


    private static COUIFullPageStatement findStatement(View view) {
        if (view instanceof COUIFullPageStatement) {
            return (COUIFullPageStatement) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                COUIFullPageStatement found = findStatement(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The statement's buttons: the agree button, then the exit text. */
    private static View button(COUIFullPageStatement statement, boolean agree) {
        View agreeButton = null;
        View exitButton = null;
        for (int i = 0; i < statement.getChildCount(); i++) {
            View child = statement.getChildAt(i);
            if (child instanceof android.widget.Button) {
                agreeButton = child;
            } else if (child instanceof TextView && agreeButton != null) {
                exitButton = child;
            }
        }
        return agree ? agreeButton : exitButton;
    }

    private static COUIFullPageStatement latestStatement() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        COUIFullPageStatement statement = findStatement(dialog.getWindow().getDecorView());
        assertNotNull("the dialog holds no statement", statement);
        return statement;
    }

    @Test
    public void firstRunShowsStatementAndAgreeingShowsThreeTabs() {
        ActivityController<OPHomeActivity> controller = track(Robolectric.buildActivity(OPHomeActivity.class).setup());
        OPHomeActivity activity = controller.get();
        COUINavigationView nav = activity.findViewById(R.id.bottom_navigation);
        assertEquals(View.GONE, nav.getVisibility());

        COUIFullPageStatement statement = latestStatement();
        assertTrue(statement.getAppStatement().getText().toString()
                .contains(activity.getString(R.string.oppo_app_user_agreetment)));

        button(statement, true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(PreferenceUtils.isStatementHidden(activity));
        assertEquals(View.VISIBLE, nav.getVisibility());
        Menu menu = nav.getMenu();
        assertEquals(3, menu.size());
        assertEquals(activity.getString(R.string.what_ever), menu.getItem(0).getTitle().toString());
        assertEquals(activity.getString(R.string.toolbox), menu.getItem(1).getTitle().toString());
        assertEquals(activity.getString(R.string.mine), menu.getItem(2).getTitle().toString());
        for (int i = 0; i < 3; i++) {
            assertTrue(menu.getItem(i).isVisible());
        }
    }

    @Test
    public void mineTabOpensSettings() {
        OPHomeActivity activity = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        button(latestStatement(), true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        COUINavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.category_mine);
        shadowOf(Looper.getMainLooper()).idle();
        View settings = activity.findViewById(R.id.id_settings);
        assertNotNull(settings);
        settings.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && !OPSettingsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(1, next.getIntExtra("start_mode", 0));
    }

    @Test
    public void mineShowsLoggedOutAccountAndTappingItStartsLogin() {
        OPHomeActivity activity = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        button(latestStatement(), true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        COUINavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.category_mine);
        shadowOf(Looper.getMainLooper()).idle();

        TextView login = activity.findViewById(R.id.login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(activity.getString(R.string.no_login), login.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.logged_in_layout).getVisibility());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the home screen started before
        }
        activity.findViewById(R.id.account_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("login screen not started", shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backOnTheBasicModeUpdateClosesTheApp() {
        // a basic-mode user from an earlier version: the update statement comes up
        PreferenceUtils.showStatementOnly(org.robolectric.RuntimeEnvironment.getApplication());
        OPHomeActivity activity = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        assertTrue(latestStatement().getAppStatement().getText().toString()
                .contains(activity.getString(R.string.basic_mode_update_content)));

        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        OPHomeActivity activity = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        button(latestStatement(), false).performClick();
        // The refusal leads to the basic-mode statement; refusing that one too finishes.
        COUIFullPageStatement basic = latestStatement();
        button(basic, false).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(PreferenceUtils.isStatementHidden(activity));
    }
}
