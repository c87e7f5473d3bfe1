package com.platform.usercenter.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.R;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 短信注册入口: offers to register the number kept in the session with an SMS code and hands it to
 * the register code step.
 */
public class RegisterWithSmsFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    String countryCode;
    boolean isExp;
    String phoneNumber;
    String clientId;
    boolean offlineMode;
    String altBasicString;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_with_sms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionViewModel session = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        view.findViewById(R.id.register_with_sms_next).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("type", "mobile");
            args.putString("account_name", phoneNumber == null ? session.accountName : phoneNumber);
            args.putString("region", countryCode == null ? session.password : countryCode);
            NavHostFragment.findNavController(this).navigate(R.id.register_new_user_verify_code, args);
        });
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
