package com.platform.usercenter.ui.empty;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.di.component.ComponentHolder;
import com.platform.usercenter.ui.R;

/**
 * The notice the half-screen login shows when the user has not agreed to the user agreement and
 * privacy policy (SessionViewModel.openNoticeLiveData). Agreeing closes the notice and leaves the
 * login page open; disagreeing (or backing out) closes the login page.
 */
public class OpenNoticeFragment extends DialogFragment {
    public static final String TAG = "OpenNoticeFragment";

    ViewModelProvider.Factory viewModelFactory;
    boolean lowMemory;
    IAccountProvider accountProvider;
    ARouter router;
    boolean open;

    public static OpenNoticeFragment newInstance() {
        return new OpenNoticeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ComponentHolder holder = ComponentHolder.getInstance();
        if (holder.androidInjector() == null) {
            AccountInject.getInstance().getComponent().getInjectorFactory().create().inject(holder);
        }
        holder.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.ac_open_notice_title)
                .setMessage(R.string.ac_open_notice_message)
                .setPositiveButton(R.string.ac_open_notice_agree, (d, which) -> dismissAllowingStateLoss())
                .setNegativeButton(R.string.ac_open_notice_disagree, (d, which) -> {
                    dismissAllowingStateLoss();
                    requireActivity().finish();
                })
                .create();
    }
}
