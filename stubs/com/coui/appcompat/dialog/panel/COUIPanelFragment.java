// Stands in for the vendor UI kit's panel fragment (com.coui.appcompat.dialog.panel.COUIPanelFragment):
// a fragment with a toolbar above a content frame; subclasses fill the frame in initView.
package com.coui.appcompat.dialog.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.coui.appcompat.widget.toolbar.COUIToolbar;

public class COUIPanelFragment extends Fragment {
    private COUIToolbar toolbar;
    private FrameLayout contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new COUIToolbar(inflater.getContext());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = new FrameLayout(inflater.getContext());
        root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {
    }

    public COUIToolbar getToolbar() {
        return toolbar;
    }

    public View getContentView() {
        return contentView;
    }
}
