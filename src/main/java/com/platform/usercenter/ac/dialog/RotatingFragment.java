/*
 * Shows a rotating spinner dialog from a DialogFragment. newInstance stores the title resource and
 * the cancel flag as fragment arguments, and onCreateDialog reads them back to build the dialog,
 * so both values survive when the fragment is re-created.
 */
package com.platform.usercenter.ac.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

/**
 * 已废弃
 */
@Deprecated
public class RotatingFragment extends DialogFragment {
    public static final String TAG = RotatingFragment.class.getSimpleName();

    public static RotatingFragment newInstance(int title, boolean isCancel) {
        Bundle bundle = new Bundle();
        RotatingFragment dialog = new RotatingFragment();
        bundle.putInt("title", title);
        bundle.putBoolean("isCancel", isCancel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A missing "isCancel" argument means not cancelable. The same flag goes to the dialog and
        // to setCancelable, so the dialog and the fragment agree. The callback handed to the
        // dialog calls dismiss() on this fragment.
        boolean cancelable = requireArguments().getBoolean("isCancel", false);
        int title = 0;

        NearRotatingSpinnerDialog rotatingSpinnerDialog = new NearRotatingSpinnerDialog(requireContext(), cancelable, dialog -> dismiss());
        setCancelable(cancelable);
        // requireArguments() above would already have thrown without arguments, so this branch
        // runs whenever it is reached. A missing "title" key yields 0.
        if (getArguments() != null) {
            title = requireArguments().getInt("title");
            rotatingSpinnerDialog.setTitle(title);
        }

        return rotatingSpinnerDialog;
    }
}
