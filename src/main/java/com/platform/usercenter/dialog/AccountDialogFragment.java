/*
 * Shows a rotating-spinner dialog whose title resource id and cancel flag come from the arguments
 * that newInstance packs. onCreateDialog builds the spinner, copies the cancel flag onto the
 * fragment and installs a key listener. The spinner's cancel callback calls dismiss(), and
 * dismissals of the dialog reach onDismiss, which forwards to the DismissListener if one was set.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

public class AccountDialogFragment extends DialogFragment {
    public static final String TAG = AccountDialogFragment.class.getSimpleName();

    /**
     * title is a string resource id, not text; onCreateDialog reads it back with getInt.
     */
    public static AccountDialogFragment newInstance(int title, boolean cancel) {
        final Bundle bundle = new Bundle();
        final AccountDialogFragment fragment = new AccountDialogFragment();
        bundle.putInt("title", title);
        bundle.putBoolean("isCancel", cancel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Not stored in the arguments, so a fragment recreated by the framework has no listener until
     * setListener is called again.
     */
    public DismissListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        boolean isCancel = requireArguments().getBoolean("isCancel", false);
        final NearRotatingSpinnerDialog rotatingSpinnerDialog = new NearRotatingSpinnerDialog(requireContext(), isCancel,
                dialog -> dismiss());
        setCancelable(isCancel);
        if (getArguments() != null) {
            rotatingSpinnerDialog.setTitle(requireArguments().getInt("title"));
        }
        // When isCancel is set, releasing any key dismisses the dialog. Returning false still
        // lets the dialog handle the key itself.
        rotatingSpinnerDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (isCancel && event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
            }
            return false;
        });
        return rotatingSpinnerDialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public interface DismissListener {
        void dismiss();
    }
}
