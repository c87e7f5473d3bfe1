/*
 * Newer preference screen for the same gestures, built on COUI preferences, where the slide switch
 * is kept but hidden. On each change the value is cast to boolean, a home switch change is
 * reported as an analytics event, and the change is accepted, with a toast when home is turned on.
 * A MirrorPresenter2 is attached when the preferences are created, and the two listener callbacks
 * are empty.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;

import com.coui.appcompat.preference.COUIPreferenceFragment;
import com.coui.appcompat.preference.COUISwitchPreference;
import com.ixlalor.optvassistant.mvp.ContextListener;
import com.ixlalor.optvassistant.presenter.MirrorPresenter2;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OPQuickGesturesNewFragment extends COUIPreferenceFragment implements ContextListener, Preference.OnPreferenceChangeListener {

    private MirrorPresenter2 mirrorPresenter;
    private COUISwitchPreference homeSwitchPref;
    private COUISwitchPreference slideSwitchPref;
    public static final String TAG = OPQuickGesturesNewFragment.class.getSimpleName();




    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.op_quick_gestures_new_pref);
        mirrorPresenter = new MirrorPresenter2(); mirrorPresenter.attachView(this);
        homeSwitchPref = (COUISwitchPreference) findPreference(getString(R.string.home_switch_key));
        homeSwitchPref.setOnPreferenceChangeListener(this);
        slideSwitchPref = (COUISwitchPreference) findPreference(getString(R.string.slide_switch_key));
        slideSwitchPref.setOnPreferenceChangeListener(this);
        // Hidden rather than removed, so it still exists and keeps its change listener.
        slideSwitchPref.setVisible(false);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast runs first, so a non-Boolean value throws before anything is reported.
        boolean mode = (boolean)newValue;
        reportGestureEvent(preference,newValue);
        if(preference == homeSwitchPref){
            if (mode) {
                ToastUtil.showToast(R.string.disabled_long_press);
            }
            return true;
        }else if(preference == slideSwitchPref){
            return true;
        }
        return false;
    }

    /**
     * Only the home switch is reported; its key is compared with the string resource, and any
     * other key is only logged. Example: newValue true gives "0" and false gives "1", sent under
     * event "20_2003" with tag "setting_switch".
     */
    private void reportGestureEvent(Preference preference, Object newValue) {
        Log.d("ConnectAspect","reportEvents preference："+ preference.getKey());
        if (preference.getKey().equals(getActivity().getString(R.string.home_switch_key))) {
            try {
                JSONObject jsonStr = new JSONObject();
                // reported as "0" when the switch is turned on
                String gesture_home = Boolean.parseBoolean(newValue.toString())?"0":"1";
                jsonStr.put("gesture_home", gesture_home);
                ReporterUtils.getInstance().onEventIfEnabled("20_2003", "setting_switch", jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEnabledChanged(boolean available) {

    }

    @Override
    public void onVisibleChanged(boolean on) {

    }
}
