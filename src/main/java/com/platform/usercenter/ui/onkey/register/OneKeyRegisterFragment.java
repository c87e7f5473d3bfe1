package com.platform.usercenter.ui.onkey.register;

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
 * Confirms the one-key registration and opens the SIM chooser for it.
 */
public class OneKeyRegisterFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    boolean offlineMode;
    String altBasicString;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onekey_register, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.onekey_register_btn).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("login_type", "REGISTER");
            NavHostFragment.findNavController(this).navigate(R.id.action_fragment_fragment_mul_onekey_select_sim_info, args);
        });
        view.findViewById(R.id.onekey_register_unbind).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_unbind_account));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
