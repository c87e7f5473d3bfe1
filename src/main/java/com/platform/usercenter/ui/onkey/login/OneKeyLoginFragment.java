package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.BaseInjectFragment;

/**
 * 一键登录: signs in with the number of a SIM card, proved to the carrier by the SIM chooser; other ways lead to the full login page.
 */
public class OneKeyLoginFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onekey_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.onekey_login_btn).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_fragment_fragment_mul_onekey_select_sim_info));
        view.findViewById(R.id.onekey_login_other).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_login));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
