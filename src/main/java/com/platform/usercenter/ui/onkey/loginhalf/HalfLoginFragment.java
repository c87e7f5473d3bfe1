package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;
import android.telephony.SubscriptionInfo;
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
import java.util.List;

/**
 * 半屏登录: half-screen entry that offers the SIM cards for one-key login or the full login page.
 */
public class HalfLoginFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    String injectedString;
    ARouter navigator;
    ViewModelProvider.Factory viewModelFactory;
    boolean enabledFlag;
    List<SubscriptionInfo> simList;
    String altBasicString;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_half_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.half_login_sims).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_onekey_half_login_sims));
        view.findViewById(R.id.half_login_other).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_login));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }
}
