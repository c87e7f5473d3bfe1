/*
 * Resolves an ISO region code to a Country (name, ISO code, calling code) using the countries-info
 * response, and falls back to a shared default. fetchCountryByCode answers an empty code at once
 * with the current default. Otherwise it requests the info and passes the response to findCountry.
 * findCountry may first replace the static default with one supplied by the server, then searches
 * every group for an exact code match. Failed or unsuccessful requests also answer with the
 * default.
 */
package com.platform.usercenter.ac.support.country;

import android.text.TextUtils;

import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.api.ResultCallback;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryResolver {

    public interface CountryCallback {
        void onCountry(SupportCountriesProtocol.Country country);
    }

    /**
     * Public and mutable. It starts as China/+86 and is overwritten by findCountry whenever a
     * response carries all three default fields, so later fallbacks, including the empty-code
     * shortcut, return the server's default.
     */
    public static SupportCountriesProtocol.Country defaultCountry
            = new SupportCountriesProtocol.Country("China", "CN", "+86");

    private static SupportCountriesProtocol.Country findCountry(String regionCode, CountriesInfoProtocol.CountriesInfoResult info) {
        if (info == null) {
            return defaultCountry;
        }

        // Only a complete set of default name, code and calling code replaces the default. It is
        // replaced even when the region code is then found in the list.
        if (!TextUtils.isEmpty(info.defaultCountryCallingCode)
                && !TextUtils.isEmpty(info.defaultCountryCode) && !TextUtils.isEmpty(info.defaultCountryName)) {
            defaultCountry = new SupportCountriesProtocol.Country(info.defaultCountryName, info.defaultCountryCode,
                    info.defaultCountryCallingCode);
        }
        // An empty region returns the default, which may have just been updated above.
        if (TextUtils.isEmpty(regionCode)) {
            return defaultCountry;
        }

        try {
            JSONObject countriesJson = new JSONObject((Map) info.countryList);
            Iterator<String> groups = countriesJson.keys();
            while (groups.hasNext()) {
                String groupName = groups.next();
                JSONArray countries = countriesJson.getJSONArray(groupName);

                for (int i = 0; i < countries.length(); i++) {
                    JSONObject countryJson = countries.getJSONObject(i);
                    String isoCode = countryJson.getString("countryCode");
                    // The match is exact and case-sensitive. Groups are searched in key order and
                    // the first hit wins. For example, "cn" does not match an entry "CN", so it
                    // falls through to the default.
                    if (regionCode.equals(isoCode)) {
                        String callingCode = countryJson.getString("countryCallingCode");
                        String name = countryJson.getString("countryName");
                        return new SupportCountriesProtocol.Country(name, isoCode, callingCode);
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry stops the search and the default is returned.
            e.printStackTrace();
        }

        return defaultCountry;
    }

    public static void fetchCountryByCode(int requestId, final String regionCode, final CountryCallback callback) {
        if (callback == null) {
            return;
        }
        // An empty code is answered synchronously, without a request.
        if (TextUtils.isEmpty(regionCode)) {
            callback.onCountry(defaultCountry);
            return;
        }

        CountriesInfoProtocol protocol = new CountriesInfoProtocol();
        CountriesInfoProtocol.CountriesInfoParam param = new CountriesInfoProtocol.CountriesInfoParam();
        protocol.getCountriesCallingCodes(requestId, param, new ResultCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
            @Override
            public void onSuccess(CommonResponse<CountriesInfoProtocol.CountriesInfoResult> commonResponse) {
                if (commonResponse != null && commonResponse.isSuccess()) {
                    SupportCountriesProtocol.Country country = findCountry(regionCode, commonResponse.data);
                    callback.onCountry(country);
                } else {
                    callback.onCountry(defaultCountry);
                }
            }

            @Override
            public void onFail(int errorType) {
                Logger.error("getCountryByArea fail:" + errorType);
                callback.onCountry(defaultCountry);
            }
        });
    }
}
