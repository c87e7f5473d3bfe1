package com.platform.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.account.userinfo.R;

/**
 * The personal information page: a toolbar over the profile header (SettingUserInfoFragment)
 * and the list of editable fields (SettingUserInfoEntranceFragment).
 */
public class SettingUserInfoContainerFragment extends BaseUserInfoInjectFragment {

    ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_user_info_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_userinfo_setting_user_info_title);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setNavigationOnClickListener(v -> {
            if (!getNavController().popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
