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
 * Tells the user the number is bound to another account: log in to it, or register with another way.
 */
public class UnBindMobileAccountFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    String altBasicString;
    boolean offlineMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unbind_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.unbind_account_login).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_login));
        view.findViewById(R.id.unbind_account_register).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.register_new_user));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
