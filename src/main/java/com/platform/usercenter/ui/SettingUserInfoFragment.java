package com.platform.usercenter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * The header of the personal information page: avatar, nickname and account name of the stored
 * profile. A new avatar picked in the picture dialog shows at once.
 */
public class SettingUserInfoFragment extends BaseUserInfoInjectFragment {

    IAccountProvider accountProvider;
    ViewModelProvider.Factory viewModelFactory;
    boolean isLimitedMode;
    boolean isRestrictedMode;

    private SettingUserInfoViewModel viewModel;
    private ImageView avatarView;
    private TextView nameView;
    private TextView accountView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_user_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = view.findViewById(R.id.iv_user_avatar_img);
        nameView = view.findViewById(R.id.tv_nick_name);
        accountView = view.findViewById(R.id.tv_phone_num_or_email);
        viewModel.avatarLiveData.observe(getViewLifecycleOwner(), bitmap -> {
            if (bitmap != null) {
                avatarView.setImageBitmap(bitmap);
            }
        });
        viewModel.queryUserInfo(false).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                showProfile(resource.data);
            }
        });
    }

    private void showProfile(UserProfileInfo info) {
        nameView.setText(TextUtils.isEmpty(info.getUserName())
                ? getString(R.string.ac_userinfo_user_setting_nickname_unset2) : info.getUserName());
        accountView.setText(info.getAccountName());
    }
}
