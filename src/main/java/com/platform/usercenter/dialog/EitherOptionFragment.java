/*
 * Two-button confirmation dialog. The factory methods store a title, two button labels and a
 * cancelable flag in the arguments, and onCreateDialog builds a themed alert dialog from them. The
 * left label goes on the negative button and the right label on the positive one. Each click is
 * forwarded to the OptionListener given to setListener, if any; with no listener, a click does
 * only what the dialog itself does.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.account.R;

public class EitherOptionFragment extends DialogFragment {

    public interface OptionListener {
        /**
         * 按钮监听事件
         */
        void onNegativeClick();

        void onPositiveClick();
    }

    public static final String TAG = EitherOptionFragment.class.getSimpleName();

    /**
     * Not kept in the arguments, so it is null after the framework recreates the fragment until it
     * is set again.
     */
    private OptionListener listener;

    /**
     * Shorthand for a dialog that back presses and outside touches cannot cancel, because
     * cancelable is passed as false.
     */
    public static EitherOptionFragment newInstance(String title, String left, String right) {
        return EitherOptionFragment.newInstanceWithCancelable(title, left, right, false);
    }

    public static EitherOptionFragment newInstanceWithCancelable(
            String title, String left, String right, boolean cancelable) {
        final Bundle bundle = new Bundle();
        final EitherOptionFragment fragment = new EitherOptionFragment();
        bundle.putString("title", title);
        bundle.putString("left_btn_text", left);
        bundle.putString("right_btn_text", right);
        bundle.putBoolean("cancelable", cancelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String title = requireArguments().getString("title");
        String leftBtnText = requireArguments().getString("left_btn_text");
        String rightBtnText = requireArguments().getString("right_btn_text");
        boolean cancelable = requireArguments().getBoolean("cancelable");
        AlertDialog dialog = new StyledAlertDialog(requireContext());
        dialog.setTitle(title);
        // Set on both the dialog and the fragment, because DialogFragment applies its own
        // cancelable flag to the dialog it hosts and would otherwise override the dialog's.
        dialog.setCancelable(cancelable);
        setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, leftBtnText, (dialog1, which) -> {
            if (listener != null) {
                listener.onNegativeClick();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, rightBtnText, (dialog1, which) -> {
            if (listener != null) {
                listener.onPositiveClick();
            }
        });
        return dialog;
    }

    /**
     * Only supplies the ColorAlertDailogStyle theme to NearAlertDialog.
     */
    private static class StyledAlertDialog extends NearAlertDialog {
        private StyledAlertDialog(Context context) {
            super(context, R.style.ColorAlertDailogStyle);
        }
    }
}
