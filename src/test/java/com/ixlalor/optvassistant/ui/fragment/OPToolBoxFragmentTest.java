package com.ixlalor.optvassistant.ui.fragment;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static com.ixlalor.optvassistant.MediaTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.widget.navigation.COUINavigationView;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.ars.core.GlobalConfig;
import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.MirrorTestSupport;
import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.ixlalor.optvassistant.ui.activity.OPKidsModeActivity;
import com.ixlalor.optvassistant.ui.activity.OPMessageBoardActivity;
import com.ixlalor.optvassistant.ui.activity.OPRemoteDeviceListActivity;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import standin.backend.BackendStandIn;
import standin.mirror.MirrorSinkStandIn;
import standin.tv.TvStandIn;

/**
 * The toolbox tab's account-backed entries: kids mode and the message board need a signed-in
 * account (otherwise a login prompt), and open on the TV the account has bound; with two bound
 * TVs the device picker lists them. Its mirroring switch mirrors the screen to a connected TV of
 * the new stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPToolBoxFragmentTest {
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
        backend.addTv("tv-1", "Living room", 1);
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
        // agreeing also records the agreed statement versions (saveAgreementState); without them
        // the home screen asks for the agreement again before showing its tabs
        PreferenceUtils.setUpdateShown(RuntimeEnvironment.getApplication(), true);
        PreferenceUtils.saveVersions(RuntimeEnvironment.getApplication(), AppUtil.getDefaultLimit(), AppUtil.getMaxLimit());
    }

    @After
    public void tearDown() throws Exception {
        if (previousAccount != null) MediaTestSupport.restoreAccount(previousAccount);
        backend.stop();
    }

    private OPHomeActivity home;

    private OPToolBoxFragment openToolBox() {
        home = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        COUINavigationView nav = home.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.category_toolbox);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof OPToolBoxFragment) return (OPToolBoxFragment) f;
        }
        throw new AssertionError("toolbox tab not shown");
    }

    @Test
    public void kidsModeAsksForLoginWhenSignedOut() throws Exception {
        previousAccount = MediaTestSupport.signOut();
        OPToolBoxFragment toolBox = openToolBox();
        toolBox.onPreferenceClick(toolBox.findPreference(toolBox.getString(R.string.kids_mode_key)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(showsText(dialog.getWindow().getDecorView(), toolBox.getString(R.string.kidsmode_login_hint)));
        org.junit.Assert.assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void signedInKidsModeOpensOnTheBoundTv() throws Exception {
        previousAccount = MediaTestSupport.signIn("token-1", "Parent");
        OPToolBoxFragment toolBox = openToolBox();
        await("bound TV loaded", 10000, () -> backend.requests.toString().contains("/api/v1/device/bindings"));
        MediaTestSupport.settle(1000);
        toolBox.onPreferenceClick(toolBox.findPreference(toolBox.getString(R.string.kids_mode_key)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OPKidsModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tv-1", next.getStringExtra("deviceId"));
        assertEquals("Living room", next.getStringExtra("deviceName"));
    }

    @Test
    public void signedInMessageBoardOpensOnTheBoundTv() throws Exception {
        previousAccount = MediaTestSupport.signIn("token-1", "Parent");
        OPToolBoxFragment toolBox = openToolBox();
        await("bound TV loaded", 10000, () -> backend.requests.toString().contains("/api/v1/device/bindings"));
        MediaTestSupport.settle(1000);
        toolBox.onPreferenceClick(toolBox.findPreference(toolBox.getString(R.string.message_board_key)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OPMessageBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tv-1", next.getStringExtra("deviceId"));
    }

    @Test
    public void mirroringSwitchMirrorsToTheConnectedTv() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.67").version(430, "4.3.0").start();
             MirrorSinkStandIn sink = new MirrorSinkStandIn(tv.getIp(), 0, 0)) {
            // the phone's mirroring port settings, pointed at the ports the TV took
            GlobalConfig.controlPort = sink.getControlPort();
            GlobalConfig.mirrorAudioPort = sink.getVideoPort();
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            ShadowSettings.setCanDrawOverlays(true);
            OPToolBoxFragment toolBox = openToolBox();
            androidx.preference.TwoStatePreference mirroring = toolBox.findPreference(toolBox.getString(R.string.multi_cast_key));
            mirroring.performClick();
            MirrorTestSupport.allowCapture(home);

            await("mirroring on", 15000, mirroring::isChecked);
            assertTrue(sink.keysAgreed);
            assertEquals(2, sink.authorizedConnections);
        } finally {
            if (OPTVAssistApp.getSourceService() != null) {
                OPTVAssistApp.getSourceService().stopMonitor();
                MediaTestSupport.settle(1000);
            }
            GlobalConfig.controlPort = 53291;
            GlobalConfig.mirrorAudioPort = 53292;
        }
    }

    @Test
    public void withTwoBoundTvsTheMessageBoardOpensThePicker_tappingOneOpensItsBoard() throws Exception {
        backend.addTv("tv-2", "Bedroom", 1);
        previousAccount = MediaTestSupport.signIn("token-1", "Parent");
        OPToolBoxFragment toolBox = openToolBox();
        await("bound TVs loaded", 10000, () -> backend.requests.toString().contains("/api/v1/device/bindings"));
        MediaTestSupport.settle(1000);
        toolBox.onPreferenceClick(toolBox.findPreference(toolBox.getString(R.string.message_board_key)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OPRemoteDeviceListActivity.class.getName(), next.getComponent().getClassName());

        OPRemoteDeviceListActivity picker = Robolectric.buildActivity(OPRemoteDeviceListActivity.class, next).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        await("both TVs listed", 10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(showsText(list.getChildAt(1), "Bedroom"));
        list.getChildAt(1).performClick();
        Intent board = shadowOf(picker).getNextStartedActivity();
        assertEquals(OPMessageBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("tv-2", board.getStringExtra("deviceId"));
    }
}
