/*
 * Static setters for HalfLoginSimsFragment's package-visible fields. The factory must be set
 * before onCreate, and simList before a card is tapped, because the click handler reads it at that
 * point.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.telephony.SubscriptionInfo;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public final class HalfLoginSimsFragmentInjector {
    public static void setViewModelFactory(HalfLoginSimsFragment instance,
                                           ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setSimList(HalfLoginSimsFragment instance, List<SubscriptionInfo> simList) {
        instance.simList = simList;
    }
}
