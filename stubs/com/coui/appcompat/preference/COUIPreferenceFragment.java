// Stands in for the vendor UI kit's preference fragment (com.coui.appcompat.preference.COUIPreferenceFragment):
// androidx PreferenceFragmentCompat; subclasses add their preferences after calling super.
package com.coui.appcompat.preference;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public abstract class COUIPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
