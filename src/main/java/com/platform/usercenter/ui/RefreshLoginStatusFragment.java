package com.platform.usercenter.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * Shown when the phone is bound (find-phone) to an account whose login is no longer valid. The
 * password entered is posted on the activity's SessionViewModel.errorMessage, where
 * HandleLoginStatusInvalidObserver logs in against the bound ssoid; skipping posts an empty
 * message, which ends the flow (registerFlag false).
 */
public class RefreshLoginStatusFragment extends BaseInjectDialogFragment {
    public static final String TAG = "RefreshLoginStatusFragment";
    static final String KEY_NEAREST_USER = "nearest_user";
    static final String KEY_BOUND_SSOID = "bound_ssoid";
    static final String KEY_CANCELABLE = "cancelable";

    ViewModelProvider.Factory viewModelFactory;
    private SessionViewModel sessionViewModel;
    private EditText passwordView;

    /**
     * Adds the dialog unless one is already shown under TAG.
     */
    public static void showFragment(FragmentManager manager, String nearestUser, String boundSsoid, boolean cancelable) {
        if (manager == null || manager.isStateSaved() || manager.findFragmentByTag(TAG) != null) {
            return;
        }
        RefreshLoginStatusFragment fragment = new RefreshLoginStatusFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NEAREST_USER, nearestUser);
        args.putString(KEY_BOUND_SSOID, boundSsoid);
        args.putBoolean(KEY_CANCELABLE, cancelable);
        fragment.setArguments(args);
        fragment.show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        setCancelable(requireArguments().getBoolean(KEY_CANCELABLE, true));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String nearestUser = requireArguments().getString(KEY_NEAREST_USER, "");
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);
        TextView message = new TextView(requireContext());
        message.setText(getString(R.string.ac_refresh_login_status_message, nearestUser));
        passwordView = new EditText(requireContext());
        passwordView.setHint(R.string.ac_refresh_login_status_hint);
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        content.addView(message);
        content.addView(passwordView);

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.ac_refresh_login_status_title)
                .setView(content)
                .setPositiveButton(R.string.ac_refresh_login_status_confirm,
                        (d, which) -> sessionViewModel.errorMessage.setValue(passwordView.getText().toString()))
                .setNegativeButton(R.string.ac_refresh_login_status_skip,
                        (d, which) -> sessionViewModel.errorMessage.setValue(""))
                .create();
        dialog.setOnShowListener(d -> {
            Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            confirm.setEnabled(passwordView.getText().length() > 0);
            passwordView.addTextChangedListener(new ButtonEnableTextWatcher(this, confirm));
        });
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        sessionViewModel.errorMessage.setValue("");
    }
}
