package com.ixlalor.optvassistant.utils;

import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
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
@Config(application = OPTVAssistApp.class)
public class CheckUpdateTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = MediaTestSupport.startBackend();
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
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
        Robolectric.buildActivity(OPHomeActivity.class).setup();
        await("update offer", 15000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && showsText(d.getWindow().getDecorView(), "Version 1.7");
        });
        assertTrue(PreferenceUtils.isUpdateAlertRedDot(RuntimeEnvironment.getApplication()));
        assertTrue(backend.requests.toString().contains("update.example/app/upgrade/check.json?os=android"));
    }

    @Test
    public void sameVersionOnlySaysUpToDate() {
        backend.latestVersionCode = 0;
        OPHomeActivity home = Robolectric.buildActivity(OPHomeActivity.class).setup().get();
        CheckUpdate.checkUpdate(home, false);
        String upToDate = home.getString(R.string.update_force_not_need_update);
        await("up to date", 15000, () -> upToDate.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, PreferenceUtils.isUpdateAlertRedDot(home));
    }
}
