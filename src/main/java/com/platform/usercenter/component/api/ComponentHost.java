/*
 * Declares a host, built from an AppComponent, that hands out the creators for InfoCallback and
 * UserInfoConsumer instances.
 */
package com.platform.usercenter.component.api;

import com.platform.usercenter.di.component.AppComponent;

public interface ComponentHost {

    interface Factory {
        ComponentHost create(AppComponent client);
    }

    InfoCallback.Creator getInfoListenerFactory();

    UserInfoConsumer.Creator getUserInfoConsumerFactory();
}
