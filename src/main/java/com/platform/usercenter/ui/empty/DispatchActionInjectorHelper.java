package com.platform.usercenter.ui.empty;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets DispatchActionFragment's injected field.
 */
public final class DispatchActionInjectorHelper {
    private DispatchActionInjectorHelper() {
    }

    public static void injectViewModelFactory(DispatchActionFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
