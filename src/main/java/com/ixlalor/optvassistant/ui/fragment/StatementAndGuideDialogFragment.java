/*
 * Full-screen dialog that hosts MainPageStatementFragment in its container through the child
 * fragment manager. A back press closes the whole host activity.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.R;

import java.util.Objects;

public class StatementAndGuideDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.StatementAndGuideTheme) {
            @Override
            public void onBackPressed() {
                // Back finishes the host activity instead of dismissing the dialog, so the screen
                // beneath cannot be reached this way.
                Objects.requireNonNull(StatementAndGuideDialogFragment.this.getActivity()).finish();
            }
        };
        StatusBarHelper.INSTANCE.applyDialogStyle(Objects.requireNonNull(StatementAndGuideDialogFragment.this.getActivity()), dialog, false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The dialog fragment attaches the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.fragment_statement, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties the nested fragment's lifecycle to this dialog. Only an
        // exit animation is set, since 0 means no enter animation.
        FragmentManager fragmentManager = this.getChildFragmentManager();

        // Begin a transaction
        fragmentManager.beginTransaction()
                .setCustomAnimations(0, R.anim.coui_open_slide_exit) // Add custom animation
                .replace(R.id.container, new MainPageStatementFragment(), "StatementFragment")
                .commit();
    }
}
