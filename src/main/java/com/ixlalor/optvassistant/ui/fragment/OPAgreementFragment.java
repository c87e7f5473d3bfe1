package com.ixlalor.optvassistant.ui.fragment;

import android.os.Bundle;

import androidx.preference.Preference;

import com.coui.appcompat.preference.COUIPreferenceFragment;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.R;

public class OPAgreementFragment extends COUIPreferenceFragment implements Preference.OnPreferenceClickListener {

    public static final String TAG = OPAgreementFragment.class.getSimpleName();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.op_agreement_prf);
        // Each lookup is dereferenced directly, so every one of these keys must exist in
        // op_agreement_prf.
        findPreference(getString(R.string.user_agreement_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.simple_personal_agreement_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.personal_agreement_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.personal_information_collection_list_key)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.app_permission_and_instruction_key)).setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        String user_agreement_key = getString(R.string.user_agreement_key);
        // Key-to-code mapping: user agreement 1, simple personal agreement 6, personal agreement
        // 2, personal information collection list 3, app permissions 5. The checks are independent
        // ifs, so a key that matches none opens nothing.
        if(key.equals(user_agreement_key)) {
            AppUtil.openCopyright(getActivity(),1);
        }
        String simple_personal_agreement_key = getString(R.string.simple_personal_agreement_key);
        if(key.equals(simple_personal_agreement_key)) {
            AppUtil.openCopyright(getActivity(),6);
        }
        String personal_agreement_key = getString(R.string.personal_agreement_key);
        if(key.equals(personal_agreement_key)) {
            AppUtil.openCopyright(getActivity(),2);
        }
        String personal_info_key = getString(R.string.personal_information_collection_list_key);
        if(key.equals(personal_info_key)) {
            AppUtil.openCopyright(getActivity(),3);
        }
        String app_permission_key = getString(R.string.app_permission_and_instruction_key);
        if(key.equals(app_permission_key)) {
            AppUtil.openCopyright(getActivity(),5);
        }
        // False leaves the click unconsumed, so Preference continues its default handling.
        return false;
    }

}
