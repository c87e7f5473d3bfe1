/*
 * Shows a rotating-spinner dialog built from the "isCancel" (default false) and "title"
 * resource-id arguments, and dismisses the fragment when the spinner is cancelled.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

public class RotatingFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the caller set no arguments, so a bundle must be supplied
        // before showing.
        boolean isCancel = requireArguments().getBoolean("isCancel", false);
        final NearRotatingSpinnerDialog rotatingSpinnerDialog
                = new NearRotatingSpinnerDialog(requireContext(), isCancel, (dialog -> dismiss()));
        if (getArguments() != null) {
            rotatingSpinnerDialog.setTitle(requireArguments().getInt("title"));
        }
        return rotatingSpinnerDialog;
    }
}
