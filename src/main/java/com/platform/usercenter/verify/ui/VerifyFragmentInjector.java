/*
 * Static setters that write straight into VerifyFragment fields: setFragmentMode stores channelId,
 * setViewModelFactory stores mFactory, and setFragmentStep stores sourceId.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

public final class VerifyFragmentInjector {
    public static void setFragmentMode(VerifyFragment fragment, int channelId) {
        fragment.channelId = channelId;
    }

    public static void setViewModelFactory(VerifyFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.mFactory = viewModelFactory;
    }

    public static void setFragmentStep(VerifyFragment fragment, int sourceId) {
        fragment.sourceId = sourceId;
    }
}
