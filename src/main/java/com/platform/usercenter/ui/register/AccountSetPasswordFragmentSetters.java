/*
 * Lets code outside AccountSetPasswordFragment give it a view-model factory by assigning the field
 * directly, with no check.
 */
package com.platform.usercenter.ui.register;

import androidx.lifecycle.ViewModelProvider;

public final class AccountSetPasswordFragmentSetters {

    public static void setViewModelFactory(AccountSetPasswordFragment t, ViewModelProvider.Factory v) {
        t.viewModelFactory = v;
    }
}
