/*
 * Shows a NearRotatingSpinnerDialog through a DialogFragment. newInstance packs the title resource
 * and the cancel flag into the fragment arguments, and onCreateDialog reads them back. Because the
 * values live in the arguments rather than in fields, the dialog is rebuilt with the same values
 * when the fragment is recreated.
 */
package com.platform.usercenter.verify.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

public class VerifyRotatingFragment extends DialogFragment {
    public static final String TAG = VerifyRotatingFragment.class.getSimpleName();

    public static VerifyRotatingFragment newInstance(int titleRes,boolean isCancel) {
        Bundle bundle = new Bundle();
        VerifyRotatingFragment fragment = new VerifyRotatingFragment();
        bundle.putInt("title", titleRes);
        bundle.putBoolean("isCancel", isCancel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When the dialog invokes this listener, the fragment itself is dismissed, so the fragment
        // manager removes it along with the dialog.
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(requireContext(),requireArguments().getBoolean("isCancel",false),dialogInterface -> {
            dismiss();
        });
        if (getArguments() != null) {
            dialog.setTitle(requireArguments().getInt("title"));
        }
        return dialog;
    }
}
