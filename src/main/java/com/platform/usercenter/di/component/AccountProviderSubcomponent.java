/*
 * Declares a subcomponent whose factory-built instance fills the dependency fields of an
 * AccountProvider through inject.
 */
package com.platform.usercenter.di.component;

import com.platform.usercenter.provider.AccountProvider;

public interface AccountProviderSubcomponent
{
    interface Factory
    {
        AccountProviderSubcomponent create();
    }

    void inject(AccountProvider accountProvider);
}
