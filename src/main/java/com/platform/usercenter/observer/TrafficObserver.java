/*
 * Guards a flow behind a traffic-login query. isBlocked returns false when expired is set or
 * traffic login is disabled; otherwise it starts the query and returns true. A successful result
 * is traced, stored in the activity-scoped OneKeyViewModel and announced to the parent fragment
 * manager. An error is traced and then runDelegate is called.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.Callback2;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

public class TrafficObserver extends GuardedCallback {
    @NonNull
    private Fragment fragment;
    private OneKeyViewModel viewModel;
    private final boolean expired;

    public TrafficObserver(Fragment fragment, @NonNull ViewModelProvider.Factory factory, boolean expired, @NonNull Callback2 callback) {
        super(callback);
        this.fragment = fragment;
        this.expired = expired;
        // Scoped to the activity, so every fragment of that activity shares the same
        // trafficLiveData.
        this.viewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
    }

    private final Observer<Resource<TrafficBean>> trafficObserver = resource -> {
        // Loading, and success without data, are ignored; only these two branches act.
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            // credentials are masked so they never reach the trace
            String msg = "successct accessCode " + (resource.data.accessCode != null ? "***" : "null")
                    + "cu accessToken " + (resource.data.accessToken != null ? "***" : "null")
                    + "tokenStartTime " + resource.data.tokenStartTime
                    + "expired " + resource.data.expired;
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.traffic(msg, "TrafficObserver"));
            // setValue is used because LiveData observers are called on the main thread.
            viewModel.trafficLiveData.setValue(resource.data);
            // The bundle is empty; the data itself travels through trafficLiveData.
            fragment.getParentFragmentManager().setFragmentResult("traffic_login_register", Bundle.EMPTY);
        } else if (Resource.isError(resource.status)) {
            reportError(resource.message);
        }
    };

    private void reportError(String error) {
        AutoTrace.Companion.getInstance().upload(TechnologyTrace.traffic(error, "TrafficObserver"));
        // runDelegate comes from GuardedCallback and is the only follow-up on error.
        runDelegate();
    }

    @Override
    protected boolean isBlocked() {
        if (expired) {
            Logger.warn("TrafficObserver", "isexp is true");
            return false;
        }
        if (!viewModel.isTrafficLoginEnabled()) {
            Logger.warn("TrafficObserver", "hasTraffic is false");
            return false;
        }
        // true is returned only after the query has been started and observed with the fragment as
        // lifecycle owner.
        viewModel.queryTrafficInfo().observe(fragment, trafficObserver);
        return true;
    }
}
