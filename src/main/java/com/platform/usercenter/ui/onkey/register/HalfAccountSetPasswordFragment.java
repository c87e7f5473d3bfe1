package com.platform.usercenter.ui.onkey.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;

/**
 * 一键注册后设置密码: an account registered by one-key sets a password, or skips and keeps
 * signing in by carrier or code.
 */
public class HalfAccountSetPasswordFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;

    private RegisterViewModel registerViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_set_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText passwordEdit = view.findViewById(R.id.account_set_password_edit);
        TextView errorView = view.findViewById(R.id.account_set_password_error);
        view.findViewById(R.id.account_set_password_done).setOnClickListener(v -> {
            String password = passwordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                return;
            }
            registerViewModel.isPhoneRegistered(password)
                    .observe(getViewLifecycleOwner(), resource -> {
                        if (Resource.isSuccess(resource.status)) {
                            requireActivity().finish();
                        } else if (Resource.isError(resource.status)) {
                            errorView.setText(resource.message);
                        }
                    });
        });
        // skipping keeps the registered account signed in without a password
        view.findViewById(R.id.close_img).setOnClickListener(v -> requireActivity().finish());
    }
}
