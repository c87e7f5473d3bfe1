/*
 * Writes the fragment's package-private fields from outside it; the factory and the SIM
 * subscription list must be assigned before the fragment's onCreate and onViewCreated read them.
 */
package com.platform.usercenter.ui.onkey;

import android.telephony.SubscriptionInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public final class SelectSimInfoDialogFragmentInjector {

    public static void setViewModelFactory(@NonNull final SelectSimInfoDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setPendingDismiss(@NonNull final SelectSimInfoDialogFragment instance, boolean pendingDismiss) {
        instance.pendingDismiss = pendingDismiss;
    }

    public static void setSimInfoList(@NonNull final SelectSimInfoDialogFragment instance, List<SubscriptionInfo> simInfoList) {
        instance.simInfoList = simInfoList;
    }
}
