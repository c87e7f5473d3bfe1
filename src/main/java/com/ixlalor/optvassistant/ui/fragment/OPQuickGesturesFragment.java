/*
 * Preference screen with a home gesture switch and a slide gesture switch. Every change is first
 * reported through ConnectAspect, and both switches accept their new value, with a toast when the
 * home switch is turned on. A MirrorPresenter2 is attached in onCreate and detached in onDestroy,
 * and its two callbacks do nothing here.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.os.Bundle;

import com.ixlalor.lib.preference.Preference;
import com.ixlalor.lib.widget.preference.OPPreferenceFragment;
import com.ixlalor.lib.widget.preference.OPSwitchPreference;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.mvp.ContextListener;
import com.ixlalor.optvassistant.presenter.MirrorPresenter2;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.R;

public class OPQuickGesturesFragment extends OPPreferenceFragment implements Preference.OnPreferenceChangeListener,  ContextListener {

    private MirrorPresenter2 mirrorPresenter;
    private OPSwitchPreference homeSwitchPref;
    private OPSwitchPreference slideSwitchPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be loaded before findPreference runs, and the casts succeed only if
        // both keys are switch preferences in this XML.
        addPreferencesFromResource(R.xml.op_quick_gestures_pref);
        mirrorPresenter = new MirrorPresenter2(); mirrorPresenter.attachView(this);
        homeSwitchPref = (OPSwitchPreference) findPreference(getString(R.string.home_switch_key));
        homeSwitchPref.setOnPreferenceChangeListener(this);
        slideSwitchPref = (OPSwitchPreference) findPreference(getString(R.string.slide_switch_key));
        slideSwitchPref.setOnPreferenceChangeListener(this);
    }

    /**
     * Returning true accepts the change for the two switches, and any other preference is
     * rejected. The report runs before the boolean cast, so a change is reported even when its
     * value then fails the cast.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ConnectAspect.getInstance().reportGestureSwitchChange(preference,newValue);
        boolean mode = (boolean)newValue;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mirrorPresenter.detachView();
    }

    @Override
    public void onMirrorModeAvailable(boolean available) {

    }

    @Override
    public void onMirrorModeChanged(boolean on) {

    }
}
