package com.ixlalor.optvassistant.utils;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * The update check that runs once the statement is agreed to: a newer version on the server
 * brings the update offer, the same version only the "up to date" note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class CheckUpdateTest {
    /** Home screens opened by a test; destroyed after it, so that none stays subscribed to the app's events. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<OPHomeActivity>> homes = new java.util.ArrayList<>();

    private org.robolectric.android.controller.ActivityController<OPHomeActivity> track(
            org.robolectric.android.controller.ActivityController<OPHomeActivity> controller) {
        homes.add(controller);
        return controller;
    }

    /** The app's own UPnP browser service, bound as a phone would bind it (Robolectric binds a null binder). */
    private org.robolectric.android.controller.ServiceController<com.ixlalor.optvassistant.service.BrowserUpnpService> upnp;

    @org.junit.Before
    public void hostTheUpnpService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        upnp = Robolectric.buildService(com.ixlalor.optvassistant.service.BrowserUpnpService.class).create();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.ixlalor.optvassistant.service.BrowserUpnpService.class),
                upnp.get().onBind(new android.content.Intent()));
    }

    @org.junit.After
    public void destroyHomes() {
        for (org.robolectric.android.controller.ActivityController<OPHomeActivity> home : homes) {
            if (!home.get().isDestroyed()) {
                home.pause().stop().destroy();
            }
        }
        upnp.destroy();
    }

    private BackendStandIn backend;
    private AccountSdkInterface previousAccount;

    @Before
    public void setUp() throws Exception {
        backend = MediaTestSupport.startBackend();
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
        // agreeing also records the agreed statement versions (saveAgreementState); without them
        // the home screen asks for the agreement again before showing its tabs
        PreferenceUtils.setUpdateShown(RuntimeEnvironment.getApplication(), true);
        PreferenceUtils.saveVersions(RuntimeEnvironment.getApplication(), AppUtil.getDefaultLimit(), AppUtil.getMaxLimit());
        // the home screen asks the account SDK whether someone is signed in: nobody is
        previousAccount = MediaTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        MediaTestSupport.restoreAccount(previousAccount);
        backend.stop();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (showsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void newerVersionIsOfferedWhenHomeOpens() {
        backend.latestVersionCode = 7;
        track(Robolectric.buildActivity(OPHomeActivity.class).setup());
        // the offer carries the server's title; its description is shown only in zh-CN, other
        // locales (the test's en-US) get the fixed English message
        await("update offer", 15000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && showsText(d.getWindow().getDecorView(), "New version");
        });
        assertTrue(PreferenceUtils.isUpdateAlertRedDot(RuntimeEnvironment.getApplication()));
        assertTrue(backend.requests.toString().contains("update.example/app/upgrade/check.json?os=android"));
    }

    @Test
    public void sameVersionOnlySaysUpToDate() {
        backend.latestVersionCode = 0;
        OPHomeActivity home = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        CheckUpdate.checkUpdate(home, false);
        String upToDate = home.getString(R.string.update_force_not_need_update);
        await("up to date", 15000, () -> upToDate.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, PreferenceUtils.isUpdateAlertRedDot(home));
    }
}
