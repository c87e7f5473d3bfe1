/*
 * Each consumer made by its Creator receives a UserInfoProvider through inject.
 */
package com.platform.usercenter.component.api;

import com.platform.usercenter.UserInfoProvider;

public interface UserInfoConsumer {

    interface Creator {
        UserInfoConsumer create();
    }

    void inject(UserInfoProvider provider);

}
