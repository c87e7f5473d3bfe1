package com.platform.usercenter.ac.support.country;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.api.ResultCallback;
import com.platform.usercenter.prefs.AccountPrefs;

import java.util.List;

/**
 * Fetches the ISO codes of the countries accounts may be registered in and keeps them in the
 * account prefs, where CountryListLoader reads them.
 */
public class SupportCountriesProtocol {

    /**
     * Requests the list; a successful answer replaces the stored one, a failure keeps it.
     */
    public void request(int tag) {
        UCCommonRepository.getSupportriesList(new SupportCountriesParam(),
                new ResultCallback<CommonResponse<SupportCountriesResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<SupportCountriesResult> response) {
                        if (response != null && response.isSuccess() && response.data != null
                                && response.data.isoCodes != null && !response.data.isoCodes.isEmpty()) {
                            AccountPrefs.setDefaultCountries(AppContextHolder.appContext, new Gson().toJson(response.data));
                        }
                    }

                    @Override
                    public void onFail(int errorType) {
                        // the stored or bundled list stays in use
                    }
                });
    }

    @Keep
    public static class SupportCountriesParam {
        public long timestamp = System.currentTimeMillis();
    }

    @Keep
    public static class SupportCountriesResult {
        public List<String> isoCodes;

        public static SupportCountriesResult fromGson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return new Gson().fromJson(json, SupportCountriesResult.class);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * One country: display name, ISO code and calling code ("+86").
     */
    @Keep
    public static class Country {
        public String name;
        public String countryCode;
        public String mobilePrefix;

        public Country(String name, String countryCode, String mobilePrefix) {
            this.name = name;
            this.countryCode = countryCode;
            this.mobilePrefix = mobilePrefix;
        }
    }
}
