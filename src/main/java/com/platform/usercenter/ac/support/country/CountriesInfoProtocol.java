/*
 * Requests country calling-code data through UCCommonRepository using a signed parameter object,
 * and parses the response JSON into CountriesInfoResult.
 */
package com.platform.usercenter.ac.support.country;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.ac.support.net.CommonResponse;
import androidx.annotation.Keep;
import com.platform.usercenter.api.ResultCallback;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.sign.KeyEncoder;
import com.platform.usercenter.tools.sign.SignParamsBuilder;

public class CountriesInfoProtocol {
    public void getCountriesCallingCodes(int requestId, CountriesInfoParam params, ResultCallback<CommonResponse<CountriesInfoResult>> callback) {
        UCCommonRepository.getCountriesCallingCodes(params, callback);
    }

    @Keep
    public static class CountriesInfoParam {
        /**
         * Field initializers run before the constructor body, so timestamp is already set when the
         * signature is computed from this object.
         */
        private long timestamp = System.currentTimeMillis();
        private String sign;

        @Keep
        public CountriesInfoParam() {
            // sign is still null when it is passed in, and it receives the encoded signature only
            // after build and encode return.
            this.sign = KeyEncoder.encode(SignParamsBuilder.build(this, this.sign));
        }
    }

    @Keep
    public static class CountriesInfoResult {
        public Object countryList;
        public String defaultCountryCallingCode;
        public String defaultCountryCode;
        public String defaultCountryName;

        public static CountriesInfoResult fromGson(String json) {
            // Null or empty input yields null. Malformed JSON also yields null and is logged
            // rather than thrown, so callers must check for null.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return new Gson().fromJson(json, CountriesInfoResult.class);
            } catch (JsonSyntaxException e) {
                Logger.error("fromJson catch exception = " + e.getMessage());
                return null;
            }
        }
    }
}
