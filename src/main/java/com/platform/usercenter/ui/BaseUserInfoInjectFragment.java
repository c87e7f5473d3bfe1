package com.platform.usercenter.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.ui.navigation.PlatformNavController;

/**
 * Base of the account settings fragments: injected from AccountInject2 when attached, and
 * navigating through the graph of the NavHostFragment they sit in.
 */
public abstract class BaseUserInfoInjectFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        AccountInject2.getInstance().inject(this);
        super.onAttach(context);
    }

    protected PlatformNavController getNavController() {
        return new PlatformNavController(NavHostFragment.findNavController(this));
    }

    /**
     * The controller of the settings graph; header and body fragments sit inside the home page
     * and reach the same controller through their parent.
     */
    protected PlatformNavController getMainController() {
        return getNavController();
    }

    protected PlatformNavController getNavigator() {
        return getNavController();
    }
}
