/*
 * Non-cancelable confirmation dialog that sends the user to system settings. newInstance stores
 * the title and message string resource ids in the arguments. onCreateDialog reads them back and
 * builds the alert; on confirm it dismisses and calls SettingsJumper.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.permission.settings.SettingsJumper;

public class SettingsJumpFragment extends DialogFragment {
    public static final String TAG = SettingsJumpFragment.class.getSimpleName();

    public static SettingsJumpFragment newInstance(@StringRes int title, @StringRes int message) {
        SettingsJumpFragment dialog = new SettingsJumpFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        bundle.putInt("message", message);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance's bundle. The
        // title stays a resource id, while the message is resolved to text.
        int title = requireArguments().getInt("title");
        String message = getString(requireArguments().getInt("message"));
        AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(requireContext());
        builder.setTitle(title).setMessage(message).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        }).setPositiveButton(R.string.ac_color_runtime_warning_dialog_ok, (dialog, which) -> {
            dialog.dismiss();
            SettingsJumper.jumpToSettings(requireActivity(), -1);
        }).setCancelable(false);
        // Both the builder and the fragment are made non-cancelable, so back presses and outside
        // touches leave it open and only the two buttons close it.
        setCancelable(false);
        return builder.create();
    }
}
