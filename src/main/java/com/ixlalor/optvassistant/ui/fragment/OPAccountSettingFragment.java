/*
 * Account settings screen with three jump rows loaded from XML, all handled by one click listener.
 * onCreatePreferences looks up each row by its string-resource key, throws at once if one is
 * missing, and registers this fragment as the row's listener. onPreferenceClick compares the
 * clicked key with the same resources. The modify row opens the account SDK's settings when a
 * login exists and otherwise asks AccountManager to start a login. The help and unregister rows
 * hand fixed web pages to whatever app handles ACTION_VIEW.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;

import com.coui.appcompat.preference.COUIJumpPreference;
import com.coui.appcompat.preference.COUIPreferenceFragment;
import com.heytap.msp.sdk.AccountSdk;
import com.ixlalor.optvassistant.account.AccountManager;
import com.ixlalor.optvassistant.R;

import java.util.Objects;

public class OPAccountSettingFragment extends COUIPreferenceFragment implements Preference.OnPreferenceClickListener {

    public static final String TAG = OPAccountSettingFragment.class.getSimpleName();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        addPreferencesFromResource(R.xml.op_account_setting_pref);
        // requireNonNull turns a key missing from the XML into an exception at creation instead of
        // a later null dereference.
        COUIJumpPreference pref_modify = Objects.requireNonNull(findPreference(getString(R.string.account_modify_key)));
        pref_modify.setOnPreferenceClickListener(this);
        COUIJumpPreference pref_help = Objects.requireNonNull(findPreference(getString(R.string.account_help_key)));
        pref_help.setOnPreferenceClickListener(this);
        COUIJumpPreference pref_unregister = Objects.requireNonNull(findPreference(getString(R.string.account_unregister_key)));
        pref_unregister.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if(key.equals(getString(R.string.account_modify_key))) {
            if(AccountSdk.isLogin()){
                AccountSdk.startAccountSettingsActivity();
            }else {
                AccountManager.getInstance().requestLogin();
            }
        }
        if(key.equals(getString(R.string.account_help_key))) {
            Uri uri = Uri.parse("https://id.heytap.com/account_faq.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if(key.equals(getString(R.string.account_unregister_key))) {
            Uri uri = Uri.parse("https://id.heytap.com/index.html?callback=https%3A%2F%2Fid.heytap.com%2Fstatic%2Fuserdata index.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        // Returning false leaves the click unconsumed, so Preference continues its default click
        // handling after these actions.
        return false;
    }
}
