package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.BaseInjectFragment;

/**
 * 选择登录方式: lets the user pick password login, code login or registration.
 */
public class ChooseLoginFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    ARouter router;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.choose_login_password).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_password_login));
        view.findViewById(R.id.choose_login_code).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_verify_code_login));
        view.findViewById(R.id.choose_login_register).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.register_new_user));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
