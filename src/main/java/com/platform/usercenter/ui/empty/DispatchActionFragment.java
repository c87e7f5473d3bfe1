package com.platform.usercenter.ui.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.ui.BaseUserInfoInjectFragment;

/**
 * An empty page of the settings graph that only receives the injected view model factory; it
 * draws nothing of its own.
 */
public class DispatchActionFragment extends BaseUserInfoInjectFragment {

    ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
