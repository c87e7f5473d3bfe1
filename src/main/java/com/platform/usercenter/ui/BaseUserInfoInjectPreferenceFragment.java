package com.platform.usercenter.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.ui.navigation.PlatformNavController;

/**
 * Base of the settings preference lists: injected when attached.
 */
public abstract class BaseUserInfoInjectPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onAttach(@NonNull Context context) {
        AccountInject2.getInstance().inject(this);
        super.onAttach(context);
    }

    protected PlatformNavController getNavController() {
        return new PlatformNavController(NavHostFragment.findNavController(this));
    }
}
