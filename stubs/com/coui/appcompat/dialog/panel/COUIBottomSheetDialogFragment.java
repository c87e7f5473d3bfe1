// Stands in for the vendor UI kit's bottom sheet fragment (com.coui.appcompat.dialog.panel.COUIBottomSheetDialogFragment):
// a Material BottomSheetDialogFragment whose dialog is a COUIBottomSheetDialog and that hosts one panel fragment.
package com.coui.appcompat.dialog.panel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixlalor.optvassistant.R;

public class COUIBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private COUIPanelFragment panelFragment;
    private int containerId;

    /** Sets the panel shown in this sheet. */
    public void w0(COUIPanelFragment fragment) {
        panelFragment = fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new COUIBottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        View outside = new View(inflater.getContext());
        outside.setId(R.id.panel_outside);
        root.addView(outside, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        FrameLayout content = new FrameLayout(inflater.getContext());
        containerId = View.generateViewId();
        content.setId(containerId);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (panelFragment != null && !panelFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(containerId, panelFragment).commitNow();
        }
    }
}
