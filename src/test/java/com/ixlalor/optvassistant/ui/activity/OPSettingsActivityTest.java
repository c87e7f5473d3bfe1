package com.ixlalor.optvassistant.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.ui.fragment.OPSettingsNewFragment;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings (Mine -> settings): the user-experience switch and the privacy statement recall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPSettingsActivityTest {

    private static OPSettingsActivity openSettings() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OPSettingsActivity.class)
                .putExtra("start_mode", 1);
        OPSettingsActivity activity = Robolectric.buildActivity(OPSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static OPSettingsNewFragment settingsFragment(OPSettingsActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("OPSettingsNewFragment");
        assertNotNull(f);
        return (OPSettingsNewFragment) f;
    }

    @Test
    public void userExperienceSwitchIsStoredAndStopsTracking() {
        Context context = ApplicationProvider.getApplicationContext();
        // default: on
        assertTrue(PreferenceUtils.isUserExperienceProgram(context));
        OPSettingsActivity activity = openSettings();
        Preference pref = settingsFragment(activity).findPreference(activity.getString(R.string.user_experience_program_key));
        assertNotNull(pref);
        pref.performClick();
        assertFalse(PreferenceUtils.isUserExperienceProgram(context));
        assertFalse(ReporterUtils.getInstance().isTrackEnabled());
        pref.performClick();
        assertTrue(PreferenceUtils.isUserExperienceProgram(context));
        assertTrue(ReporterUtils.getInstance().isTrackEnabled());
    }

    @Test
    public void withdrawingTheAgreementShowsTheStatementAgainAndLeaves() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceUtils.hideStatements(context);
        OPSettingsActivity activity = openSettings();
        Preference recall = settingsFragment(activity).findPreference(activity.getString(R.string.privacy_policy_recall_setting_key));
        recall.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("bottom sheet");
        assertNotNull("statement sheet not shown", sheet);
        View panel = sheet.getChildFragmentManager().getFragments().get(0).requireView();
        View disagree = panel.findViewById(R.id.disagree_button);
        assertEquals(View.VISIBLE, disagree.getVisibility());
        disagree.performClick();

        assertTrue(PreferenceUtils.isStatementShown(context));
        assertTrue(PreferenceUtils.isRecallPrivacy(context));
        assertTrue(activity.isFinishing());
    }
}
