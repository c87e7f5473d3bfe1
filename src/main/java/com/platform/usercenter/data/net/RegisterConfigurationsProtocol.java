package com.platform.usercenter.data.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.data.RegisterConfigBean;
import com.platform.usercenter.prefs.AccountPrefs;

/**
 * Reads the registration settings stored by RegisterConfigurationsWork.
 */
public class RegisterConfigurationsProtocol {

    /**
     * True when the stored registration config marks this region as Western Europe.
     */
    public static boolean checkIsWesternEurope() {
        String json = AccountPrefs.getRegisterConfig(AppContextHolder.appContext);
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            RegisterConfigBean bean = new Gson().fromJson(json, RegisterConfigBean.class);
            return bean != null && bean.westernEurope;
        } catch (Exception e) {
            return false;
        }
    }
}
