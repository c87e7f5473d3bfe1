/*
 * Public static factory that builds a RegisterConfigurationsWork from a context and CommonApi
 * through its package-private constructor.
 */
package com.platform.usercenter.work;

import android.content.Context;

import com.platform.usercenter.api2.CommonApi;

public final class RegisterConfigurationsWorkFactory {

    public static RegisterConfigurationsWork create(Context context, CommonApi api) {
        return new RegisterConfigurationsWork(context, api);
    }

}
