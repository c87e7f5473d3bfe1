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
 * Edits the nickname: the stored nickname is shown, an empty name is refused before any request,
 * and a saved name closes the page.
 */
public class SettingModifyNickNameFragment extends BaseUserInfoInjectFragment {
    public static final String TAG = "SettingModifyNickNameFragment";

    boolean isLimitedMode;
    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel viewModel;
    private UserProfileInfo profileInfo;
    private EditText nameInput;
    private TextView tipView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_modify_nickname, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_ui_activity_show_user_profile_usertab_nick_name);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setNavigationOnClickListener(v -> close());
        nameInput = view.findViewById(R.id.nick_name_set);
        tipView = view.findViewById(R.id.modify_account_name_tip);
        Button save = view.findViewById(R.id.save_btn);
        save.setEnabled(!isLimitedMode);
        save.setOnClickListener(v -> save());

        Bundle args = getArguments();
        if (args != null && !TextUtils.isEmpty(args.getString("name"))) {
            nameInput.setText(args.getString("name"));
        }
        viewModel.queryUserInfo(false).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                profileInfo = resource.data;
                if (TextUtils.isEmpty(nameInput.getText())) {
                    nameInput.setText(profileInfo.getUserName());
                }
            }
        });
    }

    private void save() {
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            tipView.setText(R.string.ac_userinfo_user_setting_nickname_empty);
            return;
        }
        if (profileInfo == null) {
            tipView.setText(R.string.network_status_tips_no_connect);
            return;
        }
        viewModel.modifyNickName(profileInfo, profileInfo.getSsoid(), name).observe(getViewLifecycleOwner(), resource -> {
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
