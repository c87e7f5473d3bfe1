package com.platform.usercenter.ui.onkey.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import com.platform.usercenter.account.R;
import com.platform.usercenter.ac.utils.sim.DoubleSimHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.observer.SimInfoObserver;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

/**
 * 一键登录: signs in with the number of a SIM card, proved to the carrier by the SIM chooser; other ways lead to the full login page.
 */
public class OneKeyLoginFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    private OneKeyViewModel oneKeyViewModel;
    private SimInfoObserver simInfoObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        simInfoObserver = new SimInfoObserver(this, DoubleSimHelper.getDualSimState(requireContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onekey_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the SIM dialog lists the cards the carrier answers for: they are loaded first, as the register page does
        getParentFragmentManager().setFragmentResultListener("sim_result", this, (requestKey, result) -> {
            if (!result.getBoolean("status", false)) {
                toFullLogin();
                return;
            }
            oneKeyViewModel.queryOperatorInfo(result.getString("imsi"), "", "LOGIN", "LOGIN")
                    .observe(getViewLifecycleOwner(), cards -> {
                        if (!Resource.isSuccess(cards.status)) {
                            return;
                        }
                        if (CollectionUtils.isNullOrEmpty(cards.data)) {
                            toFullLogin();
                        } else {
                            NavHostFragment.findNavController(this).navigate(R.id.action_fragment_fragment_mul_onekey_select_sim_info);
                        }
                    });
        });
        view.findViewById(R.id.onekey_login_btn).setOnClickListener(v -> simInfoObserver.querySimInfo());
        view.findViewById(R.id.onekey_login_other).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.fragment_login));
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }

    /** No usable card: the full login page takes this page's place. */
    private void toFullLogin() {
        NavHostFragment.findNavController(this).navigate(R.id.fragment_login, null,
                new NavOptions.Builder().setPopUpTo(R.id.fragment_onekey_login, true).build());
    }
}
