package com.torlevex.usercenter.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * VIP
 */
public interface IVipProvider extends IProvider {
    int getVipState();

    void notifyUserChanged();

    void prepare();

    /**
     * The context is untyped, so each implementation decides which types it accepts.
     */
    void attach(Object context);

    // The names the account settings call this provider by.

    default void refreshVipInfo() {
        notifyUserChanged();
    }

    /**
     * The page title of the membership pages; 0 when the provider has none.
     */
    default int getTitleResId() {
        return 0;
    }
}
