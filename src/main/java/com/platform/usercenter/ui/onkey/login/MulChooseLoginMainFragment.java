package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.PhoneNumberUtil;

import java.util.List;

/**
 * 多种登录入口: the first page of the login graph. With a SIM card in the phone it offers the
 * one-key (carrier) login; without one it goes on to the full login page.
 */
public class MulChooseLoginMainFragment extends BaseInjectFragment {
    private static final String TAG = "MulChooseLoginMainFragment";

    // 以下字段由依赖注入赋值
    IAccountProvider accountProvider;
    ViewModelProvider.Factory viewModelFactory;
    boolean debugMode;
    boolean offlineMode;
    boolean open;
    boolean featureEnabled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mul_login_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean onlyHalfLogin = accountProvider != null && accountProvider.getAccountExtra().onlyHalfLogin;
        List<LocalSimCardBean> sims = PhoneNumberUtil.getSimInfo(requireContext());
        // this page only dispatches, so it leaves the back stack
        NavOptions leaveThisPage = new NavOptions.Builder().setPopUpTo(R.id.fragment_mul_login_main, true).build();
        if (sims == null || sims.isEmpty()) {
            Logger.info(TAG, "no sim card, full login (only half login asked: " + onlyHalfLogin + ")");
            NavHostFragment.findNavController(this).navigate(R.id.fragment_login, null, leaveThisPage);
        } else {
            Logger.info(TAG, "sim card found, one-key login");
            NavHostFragment.findNavController(this).navigate(R.id.fragment_onekey_login, null, leaveThisPage);
        }
    }
}
