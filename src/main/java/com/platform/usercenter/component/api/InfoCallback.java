package com.platform.usercenter.component.api;

import com.platform.usercenter.AccountInject2;

/**
 * Each create() yields a callback that receives the AccountInject2 to inject through accept.
 */
public interface InfoCallback {

    interface Creator {
        InfoCallback create();
    }

    void accept(AccountInject2 accountInject);
}
