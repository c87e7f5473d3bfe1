package com.platform.usercenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.verify.ui.VerifyMainActivity;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * The editable fields of the profile: nickname and full name (own pages), gender and birthday
 * (bottom dialogs, saved to the server here when they report a choice), and the real-name
 * verification.
 */
public class SettingUserInfoEntranceFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    static final String FIELD_SEX = "sex";
    static final String FIELD_BIRTHDAY = "birthday";
    static final String SEX_MALE = "M";
    static final String SEX_FEMALE = "F";

    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel viewModel;
    private UserProfileInfo profileInfo;
    private TextView nickNameView;
    private TextView fullNameView;
    private TextView sexView;
    private TextView birthdayView;
    private TextView verifiedView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_entrance, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nickNameView = view.findViewById(R.id.setting_info_nickname);
        fullNameView = view.findViewById(R.id.setting_info_username);
        sexView = view.findViewById(R.id.setting_info_sex);
        birthdayView = view.findViewById(R.id.setting_info_birthday);
        verifiedView = view.findViewById(R.id.setting_info_verified);
        nickNameView.setOnClickListener(this);
        fullNameView.setOnClickListener(this);
        sexView.setOnClickListener(this);
        birthdayView.setOnClickListener(this);
        verifiedView.setOnClickListener(this);

        // The gender dialog reports the string resource of the chosen gender.
        final boolean[] skipStoredGender = {viewModel.genderLiveData.getValue() != null};
        viewModel.genderLiveData.observe(getViewLifecycleOwner(), genderRes -> {
            if (skipStoredGender[0]) {
                skipStoredGender[0] = false;
                return;
            }
            if (genderRes == null || genderRes == 0) {
                return;
            }
            String sex = genderRes == R.string.ac_userinfo_activity_user_profile_usertab_female ? SEX_FEMALE : SEX_MALE;
            saveField(FIELD_SEX, sex);
        });
        // The birthday dialog reports the chosen date through the view model's name channel.
        final boolean[] skipStoredDate = {viewModel.nameLiveData.getValue() != null};
        viewModel.nameLiveData.observe(getViewLifecycleOwner(), date -> {
            if (skipStoredDate[0]) {
                skipStoredDate[0] = false;
                return;
            }
            if (!TextUtils.isEmpty(date)) {
                saveField(FIELD_BIRTHDAY, date);
            }
        });
        loadProfile(false);
    }

    private void loadProfile(boolean refresh) {
        viewModel.queryUserInfo(refresh).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                profileInfo = resource.data;
                showProfile(profileInfo);
            }
        });
    }

    private void showProfile(UserProfileInfo info) {
        String unset = getString(R.string.ac_userinfo_user_setting_nickname_unset2);
        nickNameView.setText(getString(R.string.ac_ui_activity_show_user_profile_usertab_nick_name) + ": "
                + (TextUtils.isEmpty(info.getUserName()) ? unset : info.getUserName()));
        String fullName = (nonNull(info.getFirstName()) + " " + nonNull(info.getLastName())).trim();
        fullNameView.setText(getString(R.string.ac_userinfo_setting_full_name) + ": " + (fullName.isEmpty() ? unset : fullName));
        String sex = SEX_FEMALE.equals(info.getSex()) ? getString(R.string.ac_userinfo_activity_user_profile_usertab_female)
                : SEX_MALE.equals(info.getSex()) ? getString(R.string.ac_userinfo_activity_user_profile_usertab_male) : unset;
        sexView.setText(getString(R.string.ac_userinfo_setting_sex) + ": " + sex);
        birthdayView.setText(getString(R.string.ac_userinfo_setting_birthday) + ": "
                + (TextUtils.isEmpty(info.getBirthday()) ? unset : info.getBirthday()));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The view model's gender request is queryUserAttribute, its birthday request queryUserSetting
     * (the repository sends update-sex and update-birthday for them).
     */
    private void saveField(String field, String value) {
        LiveData<Resource<String>> request = FIELD_SEX.equals(field)
                ? viewModel.queryUserAttribute(value) : viewModel.queryUserSetting(value);
        request.observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isLoading(resource.status)) {
                return;
            }
            if (Resource.isSuccess(resource.status)) {
                Toast.makeText(requireContext(), R.string.ac_userinfo_tips_user_modify_profile_success, Toast.LENGTH_SHORT).show();
                loadProfile(true);
            } else {
                Toast.makeText(requireContext(), TextUtils.isEmpty(resource.message)
                        ? getString(R.string.network_status_tips_no_connect) : resource.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_info_nickname) {
            Bundle args = new Bundle();
            args.putString("name", profileInfo == null ? "" : profileInfo.getUserName());
            getNavController().navigate(R.id.action_fragment_setting_modify_nickname, args);
        } else if (id == R.id.setting_info_username) {
            getNavController().navigate(R.id.action_fragment_setting_modify_fullname);
        } else if (id == R.id.setting_info_sex) {
            Bundle args = new Bundle();
            args.putString("gender", profileInfo == null ? "" : nonNull(profileInfo.getSex()));
            getNavController().navigate(R.id.action_fragment_setting_entrance_to_dialog_select_gender, args);
        } else if (id == R.id.setting_info_birthday) {
            Bundle args = new Bundle();
            args.putString("date", profileInfo == null ? "" : nonNull(profileInfo.getBirthday()));
            getNavController().navigate(R.id.action_fragment_setting_entrance_to_dialog_select_date, args);
        } else if (id == R.id.setting_info_verified) {
            startVerify();
        }
    }

    /**
     * Real-name verification needs the current token, which the account provider reports.
     */
    private void startVerify() {
        IAccountProvider accountProvider = ARouter.getInstance().navigation(IAccountProvider.class);
        if (accountProvider == null) {
            return;
        }
        accountProvider.getCurrentToken().observe(getViewLifecycleOwner(), token -> {
            if (TextUtils.isEmpty(token)) {
                return;
            }
            Intent intent = new Intent(requireContext(), VerifyMainActivity.class);
            intent.putExtra("AUTH_TOKEN", token);
            startActivity(intent);
        });
    }
}
