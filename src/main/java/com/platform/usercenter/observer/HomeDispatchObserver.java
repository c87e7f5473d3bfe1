/*
 * Handles the home key while the fragment is resumed: it hides the keyboard and then either
 * reports "home_result" to the parent fragment manager or broadcasts a cancel result and finishes
 * the activity. The receiver is registered in onResume and unregistered in onPause.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.tools.ui.HomeKeyDispacherHelper;
import com.platform.usercenter.tools.ui.KeyboardUtils;

public class HomeDispatchObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private HomeKeyDispacherHelper homeKeyHelper;
    /**
     * Chooses the home-key branch; false sends the cancel broadcast and finishes the activity.
     */
    private boolean returnResult = false;

    public HomeDispatchObserver(Fragment fragment, boolean returnResult) {
        this(fragment);
        this.returnResult = returnResult;
    }

    public HomeDispatchObserver(Fragment fragment) {
        this.fragment = fragment;
        homeKeyHelper = new HomeKeyDispacherHelper(() -> {
            KeyboardUtils.hideKeyboard(this.fragment.requireActivity());
            if (returnResult) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("home_result", true);
                this.fragment.getParentFragmentManager().setFragmentResult("home_result", bundle);
            } else {
                // The cancel result goes to the package held by GlobalReqPackageManager, and the
                // activity finishes after it.
                AccountBroadcastSender.sendResult(this.fragment.requireContext(), GlobalReqPackageManager.getInstance().getPackageName(), 30001004, "cancel");
                this.fragment.requireActivity().finish();
            }
        });
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        homeKeyHelper.unregister(fragment.requireContext());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        homeKeyHelper.register(fragment.requireContext());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Released here because onResume and onPause register and unregister it in pairs before
        // destruction.
        homeKeyHelper = null;
    }
}
