package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.tools.sim.TelEntity;
import com.platform.usercenter.tools.sim.TelephonyUtils;
import com.platform.usercenter.utils.PhoneNumberUtil;

import java.util.List;

/**
 * Reads the phone's SIM cards and reports the first usable one to the fragment's parent as the
 * fragment result "sim_result" ("status", "imsi").
 */
public class SimInfoObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private final int simType;

    public SimInfoObserver(@NonNull Fragment fragment, int simType) {
        this.fragment = fragment;
        this.simType = simType;
    }

    public void querySimInfo() {
        Bundle result = new Bundle();
        List<LocalSimCardBean> sims = PhoneNumberUtil.getSimInfo(fragment.requireContext());
        TelEntity tel = TelephonyUtils.getTelEntity(fragment.requireContext(), 0);
        String imsi = tel == null ? null : tel.imsi;
        if (imsi == null || imsi.isEmpty()) {
            tel = TelephonyUtils.getTelEntity(fragment.requireContext(), 1);
            imsi = tel == null ? null : tel.imsi;
        }
        boolean status = sims != null && !sims.isEmpty() && imsi != null && !imsi.isEmpty();
        result.putBoolean("status", status);
        result.putInt("sim_type", simType);
        if (status) {
            result.putString("imsi", imsi);
        }
        fragment.getParentFragmentManager().setFragmentResult("sim_result", result);
    }
}
