/*
 * Main settings screen: the touch speed list shows its chosen entry as summary, the about and
 * gestures items open activities, and two further switches accept changes as they are. A mirror
 * mode switch is looked up, disabled and removed from the screen, but stays wired to
 * MirrorPresenter2. Turning it on shows a cancelable progress dialog and pauses mirroring, and
 * turning it off resumes it. The presenter callbacks enable the switch and sync its checked state,
 * dismissing the dialog when a mode change arrives.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.lib.preference.Preference;
import com.ixlalor.lib.widget.preference.OPListPreference;
import com.ixlalor.lib.widget.preference.OPPreferenceFragment;
import com.ixlalor.lib.widget.preference.OPSwitchPreference;
import com.ixlalor.optvassistant.mvp.ContextListener;
import com.ixlalor.optvassistant.presenter.MirrorPresenter2;
import com.ixlalor.optvassistant.ui.activity.OPAboutActivity;
import com.ixlalor.optvassistant.ui.activity.OPSettingsActivity;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class OPSettingsFragment extends OPPreferenceFragment implements Preference.OnPreferenceChangeListener, ContextListener {

    private String mirrorModeKey;
    private String aboutKey;
    private String touchSpeedKey;

    private OPSwitchPreference mirrorModePref;
    private OPListPreference touchSpeedPref;
    private Preference aboutPref;

    private MirrorPresenter2 controller;
    /**
     * Created on the first turn-on and reused afterwards, so its cancel listener is set only once.
     */
    private OPAlertDialog confirmDialog;

    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    private void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onMirrorModeAvailable(boolean mirrorMode) {
        mirrorModePref.setEnabled(mirrorMode);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.op_settings_prf);
        mirrorModeKey = getString(R.string.mirror_mode_key);


        // Removed from the screen right after setup, so it is not visible, yet the field keeps it
        // for the change listener and the presenter callbacks.
        mirrorModePref = (OPSwitchPreference) findPreference(mirrorModeKey);
        mirrorModePref.setOnPreferenceChangeListener(this);
        mirrorModePref.setEnabled(false);
        getPreferenceScreen().removePreference(mirrorModePref);

        touchSpeedKey = getString(R.string.touch_speed_key);
        touchSpeedPref = (OPListPreference) findPreference(touchSpeedKey);
        touchSpeedPref.setOnPreferenceChangeListener(this);
        // The initial summary is the label of the stored value; later changes update it in
        // onPreferenceChange.
        touchSpeedPref.setSummary(touchSpeedPref.getEntry());

        aboutKey = getString(R.string.about_key);
        aboutPref = findPreference(aboutKey);
        controller = new MirrorPresenter2();
        // Attached after mirrorModePref is assigned, because both presenter callbacks dereference
        // that field.
        controller.attachView(this);
        aboutPref.setOnPreferenceClickListener(preference -> {
            Intent intent = new Intent(getContext(), OPAboutActivity.class);
            startActivity(intent);
            return true;
        });
        findPreference(getString(R.string.gestures_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), OPSettingsActivity.class);
                // Opens the settings activity with start_mode 2 instead of changing this fragment.
                intent.putExtra("start_mode", 2);
                startActivity(intent);
                return true;
            }
        });

        findPreference(getString(R.string.intelligent_sense_key)).setOnPreferenceChangeListener(this);

        findPreference(getString(R.string.shot_with_edge_key)).setOnPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference == mirrorModePref) {
            Logger.debug("OPSettingsFragment", "onPreferenceChange:" + newValue);
            boolean on = (Boolean) newValue;
            if (on) { // 开启镜像模式
                // Dismissing first means a repeated turn-on while the dialog is up closes and
                // reshows it.
                dismissConfirmDialog();
                if (confirmDialog == null) {
                    confirmDialog = DialogUtils.createCancelableProgressDialog(getActivity());
                    // Cancelling undoes the pending turn-on: mirroring resumes and the switch is
                    // unchecked again.
                    confirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            controller.resumeMirror();
                            mirrorModePref.setChecked(false);
                        }
                    });
                }
                confirmDialog.show();
                // Mirroring stays paused while the dialog waits; onMirrorModeChanged later closes
                // the dialog.
                controller.pauseMirror();
            } else {
                controller.resumeMirror();
            }
            return true;
        } else if (preference == touchSpeedPref) {
            Logger.debug("OPSettingsFragment", "onPreferenceChange touchSpeed, old=" +
                    touchSpeedPref.getValue() + ", new=" + newValue);
            // newValue is expected to be one of the list's entry values, and its position picks
            // the label; for example, a value at index 1 shows entries[1] as summary.
            int index = touchSpeedPref.findIndexOfValue(newValue.toString());
            touchSpeedPref.setSummary(touchSpeedPref.getEntries()[index]);
            return true;
        } else if (preference.getKey().equals(getString(R.string.intelligent_sense_key))) {
            return true;
        } else if (preference.getKey().equals(getString(R.string.shot_with_edge_key))) {
            return true;
        }
        // Returning false rejects a change from any other preference.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onMirrorModeChanged(boolean on) {
        dismissConfirmDialog();
        Logger.debug("OPSettingsFragment", "onMirrorModechange:" + on + " mMirrorModePref.isChecked():" + mirrorModePref.isChecked());
        // Leaves the switch untouched when it already matches the reported mode; the dialog is
        // dismissed in either case.
        if (mirrorModePref.isChecked() == on) {
            return;
        } else {
            mirrorModePref.setChecked(on);
        }
    }
}
