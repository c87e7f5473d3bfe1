/*
 * Decides two regional registration rules, whether instruction tips are needed and whether a
 * minor-age restriction applies, from a JSON register config. The config is read from account
 * preferences, or from the bundled register_config.json asset when the stored string is empty, and
 * is parsed with Gson into RegisterConfigResult on every call, with no caching. Both checks use
 * the country code from OpenInfoManager; isEU also needs AppConfig.euEnabled, and
 * isMinorRestriction needs the diff provider to report isExp.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.open.OpenInfoManager;
import androidx.annotation.Keep;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.file.AssetUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class EUConfigurations {
    private static final String TAG = "EUConfigurations";

    @Keep
    public static class RegisterConfigResult {
        private List<String> instructionsCountryList;
        private HashMap<String, Integer> minorRestrictionMap;

        /**
         * Returns null when parsing throws, and also for null or empty input, for which Gson
         * yields null.
         */
        public static RegisterConfigResult fromGson(String jsonString) {
            RegisterConfigResult registerConfigResult = null;
            try {
                registerConfigResult = new Gson().fromJson(jsonString, RegisterConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return registerConfigResult;
        }

        /**
         * Only presence of the key counts; the Integer mapped to the area is not read, so an entry
         * with any number still restricts.
         */
        public boolean checkCurAreaAgeMinorRestriction(String areaCode) {
            boolean minorReXStrict = false;
            if (minorRestrictionMap != null && minorRestrictionMap.containsKey(areaCode)) {
                minorReXStrict = true;
            }
            return minorReXStrict;
        }

        public boolean needInstructionsTips(String areaCode) {
            return !CollectionUtils.isEmpty(instructionsCountryList) && instructionsCountryList.contains(areaCode);
        }
    }

    public static boolean isEU() {
        RegisterConfigResult registerConfig = getRegisterConfig();
        return AppConfig.euEnabled && registerConfig != null &&
                registerConfig.needInstructionsTips(OpenInfoManager.getInstance().getOpenInfo().getCountryCode());
    }

    public static boolean isMinorRestriction() {
        boolean isEx = false;
        boolean isMinorRestriction = false;
        try {
            isEx = ARouter.getInstance().navigation(IDiffProvider.class).getBasicParams().isExp();
        } catch (Exception e) {
            Logger.errorWithTag(TAG, e);
        }
        RegisterConfigResult registerConfig = getRegisterConfig();
        // isEx stays false when the provider lookup throws, so a failure turns the restriction
        // off.
        if (isEx && registerConfig != null && registerConfig.checkCurAreaAgeMinorRestriction(OpenInfoManager.getInstance().getOpenInfo().getCountryCode())) {
            isMinorRestriction = true;
        }
        return isMinorRestriction;
    }

    public static RegisterConfigResult getRegisterConfig() {
        String jsonString = AccountPrefs.getRegisterConfig(AppContextHolder.appContext);
        if (TextUtils.isEmpty(jsonString)) {
            // If the asset read also fails, null reaches fromGson, which then returns null and
            // both checks answer false.
            jsonString = readAssertConfig();
        }
        return RegisterConfigResult.fromGson(jsonString);
    }

    private static String readAssertConfig() {
        String result = null;
        try {
            result = AssetUtils.readAsset(AppContextHolder.appContext, "register_config.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
