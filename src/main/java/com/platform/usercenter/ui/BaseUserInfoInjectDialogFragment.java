package com.platform.usercenter.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.ui.navigation.PlatformNavController;

/**
 * Base of the settings dialogs (picture, gender, birthday, unbind): injected when attached.
 */
public abstract class BaseUserInfoInjectDialogFragment extends DialogFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        AccountInject2.getInstance().inject(this);
        super.onAttach(context);
    }

    protected PlatformNavController getNavController() {
        return new PlatformNavController(NavHostFragment.findNavController(this));
    }
}
