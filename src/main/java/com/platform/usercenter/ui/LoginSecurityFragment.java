package com.platform.usercenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.ui.modifypwd.ModifyPwdActivity;

/**
 * The login and security page: a toolbar over its content (LoginSecurityContentFragment), which
 * leads to the password change.
 */
public class LoginSecurityFragment extends BaseUserInfoInjectFragment {

    ViewModelProvider.Factory viewModelFactory;
    boolean isRestrictedMode;
    boolean isLimitedMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_security, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_userinfo_setting_login_security);
        toolbar.setNavigationIcon(R.drawable.ic_back_close);
        toolbar.setNavigationOnClickListener(v -> {
            if (!getNavController().popBackStack()) {
                requireActivity().finish();
            }
        });
        if (getChildFragmentManager().findFragmentById(R.id.login_security_content) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.login_security_content, new LoginSecurityContentFragment())
                    .commitNow();
        }
    }

    /**
     * The entries of the login and security page.
     */
    public static class LoginSecurityContentFragment extends BaseUserInfoInjectFragment {
        ViewModelProvider.Factory viewModelFactory;
        boolean isLoggedOutMode;
        boolean isRestrictedMode;
        boolean isLimitedMode;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_login_security_content, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView modifyPassword = view.findViewById(R.id.login_security_modify_pwd);
            modifyPassword.setOnClickListener(v -> startActivity(new Intent(requireContext(), ModifyPwdActivity.class)));
        }
    }
}
