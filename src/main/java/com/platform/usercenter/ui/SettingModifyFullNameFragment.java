package com.platform.usercenter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * Edits the full name (first and last name); both parts must be given.
 */
public class SettingModifyFullNameFragment extends BaseUserInfoInjectFragment {
    public static final String TAG = "SettingModifyFullNameFragment";

    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel viewModel;
    private UserProfileInfo profileInfo;
    private EditText firstNameInput;
    private EditText lastNameInput;
    private TextView tipView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_modify_fullname, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_userinfo_setting_full_name);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setNavigationOnClickListener(v -> close());
        firstNameInput = view.findViewById(R.id.full_name_first);
        lastNameInput = view.findViewById(R.id.full_name_last);
        tipView = view.findViewById(R.id.modify_account_name_tip);
        Button save = view.findViewById(R.id.save_btn);
        save.setOnClickListener(v -> save());
        viewModel.queryUserInfo(false).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                profileInfo = resource.data;
                if (TextUtils.isEmpty(firstNameInput.getText())) {
                    firstNameInput.setText(profileInfo.getFirstName());
                    lastNameInput.setText(profileInfo.getLastName());
                }
            }
        });
    }

    private void save() {
        String firstName = firstNameInput.getText().toString().trim();
        String lastName = lastNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
            tipView.setText(R.string.ac_userinfo_user_setting_nickname_empty);
            return;
        }
        if (profileInfo == null) {
            tipView.setText(R.string.network_status_tips_no_connect);
            return;
        }
        viewModel.modifyFullName(profileInfo, profileInfo.getAccountName(), firstName, lastName).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isLoading(resource.status)) {
                return;
            }
            if (Resource.isSuccess(resource.status)) {
                Toast.makeText(requireContext(), R.string.ac_userinfo_tips_user_modify_profile_success, Toast.LENGTH_SHORT).show();
                close();
            } else {
                tipView.setText(TextUtils.isEmpty(resource.message) ? getString(R.string.network_status_tips_no_connect) : resource.message);
            }
        });
    }

    /**
     * Back to the page that opened this one; when this page started its own graph (the modify
     * name activity), the activity closes.
     */
    private void close() {
        if (!getNavController().popBackStack()) {
            requireActivity().finish();
        }
    }
}
