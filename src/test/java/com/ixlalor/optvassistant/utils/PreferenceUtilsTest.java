package com.ixlalor.optvassistant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The statement and settings flags the first-run, settings and recall screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    @Test
    public void statementModesFollowTheUsersChoice() {
        Context context = ApplicationProvider.getApplicationContext();
        // first run: statement to show, nothing agreed
        assertTrue(PreferenceUtils.isStatementShown(context));
        assertFalse(PreferenceUtils.isStatementHidden(context));

        // basic mode (partly agreed): only the basic statement is settled
        PreferenceUtils.showStatementOnly(context);
        assertFalse(PreferenceUtils.isStatementShown(context));
        assertTrue(PreferenceUtils.isBasicStatementHidden(context));
        assertFalse(PreferenceUtils.isStatementHidden(context));
        assertFalse(PreferenceUtils.areStatementsHidden(context));

        // full agreement
        PreferenceUtils.hideStatements(context);
        assertTrue(PreferenceUtils.isStatementHidden(context));
        assertTrue(PreferenceUtils.areStatementsHidden(context));

        // withdrawn: back to first-run state
        PreferenceUtils.showStatements(context);
        assertTrue(PreferenceUtils.isStatementShown(context));
    }

    @Test
    public void touchSpeedAndSwitchDefaults() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(1, PreferenceUtils.getTouchSpeed(context));
        assertTrue(PreferenceUtils.isUserExperienceProgram(context));
        assertTrue(PreferenceUtils.isIntelligentSenseOn(context));
        assertFalse(PreferenceUtils.isHomeSwitchOn(context));
        PreferenceUtils.saveString(context, context.getString(com.ixlalor.optvassistant.R.string.touch_speed_key), "2");
        assertEquals(2, PreferenceUtils.getTouchSpeed(context));
        PreferenceUtils.saveString(context, context.getString(com.ixlalor.optvassistant.R.string.touch_speed_key), "fast");
        assertEquals(1, PreferenceUtils.getTouchSpeed(context));
    }
}
