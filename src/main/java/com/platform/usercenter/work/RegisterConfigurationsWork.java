/*
 * Downloads the registration configuration with a blocking Retrofit call and stores it as JSON
 * through AccountPrefs. enqueue runs it on the disk executor so the network call stays off the
 * main thread. When the response is unsuccessful or has no data, the stored value is left
 * unchanged.
 */
package com.platform.usercenter.work;

import android.content.Context;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.data.RegisterConfigBean;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.common.log.Logger;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterConfigurationsWork implements Runnable {

    private final Context context;
    private final CommonApi api;

    RegisterConfigurationsWork(Context context, CommonApi api) {
        this.context = context;
        this.api = api;
    }

    public void enqueue() {
        AppExecutors.getInstance().diskIO().execute(this);
    }

    @Override
    public void run() {
        try {
            Call<CoreResponse<RegisterConfigBean>> call = api.getRegisterConfig();
            // execute() blocks until the response arrives, which is why run() is handed to the
            // disk executor rather than called on the main thread.
            Response<CoreResponse<RegisterConfigBean>> response = call.execute();
            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                RegisterConfigBean item = response.body().getData();
                if (item != null) {
                    AccountPrefs.setRegisterConfig(context, GsonUtils.toJson(item));
                }
            }
        } catch (IOException e) {
            Logger.error("RegisterConfigurationsWork", "RegisterConfigurationsWork is get error");
        }
    }

}
