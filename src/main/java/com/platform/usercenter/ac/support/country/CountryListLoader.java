/*
 * Fetches country data, keeps only the countries in a list of supported ISO codes, and flattens
 * them into a CountryList with header rows. fetchCountryByArea makes the request. On a successful
 * response, loadCountries takes the supported codes from saved preferences or a bundled asset.
 * buildCountryList then walks the groups, keeps the supported entries, gathers favorites into a
 * leading group and records where each group header sits. Each response handler ends in one
 * callback with either a list or null.
 */
package com.platform.usercenter.ac.support.country;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.file.AssetUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.api.ResultCallback;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.datastructure.MapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryListLoader {
    public interface CountryListCallback {
        void onResult(CountryList countryList);
    }

    /**
     * A favorite country appears twice: once in the favorite group and once in its own group. Both
     * rows share the same header object.
     */
    private static CountryList buildCountryList(Context context, List<String> supportArea,
                                                CountriesInfoProtocol.CountriesInfoResult countryResult) {
        List<String> favorCountryCodes = AccountPrefs.getFavoriteCountries(context);
        ArrayList<CountryHeader> favorCountries = CollectionUtils.newArrayList();
        // The linked map keeps groups in the order they are read from the JSON, and that order
        // becomes the display order.
        Map<String, ArrayList<CountryHeader>> groupCountriesMap = MapFactory.newLinkedHashMap();

        try {
            // The response's country map is wrapped as JSON. Each group key maps to an array of
            // objects with countryCode, countryCallingCode and countryName.
            JSONObject countriesJson = new JSONObject((Map) countryResult.countryList);
            Iterator<String> groups = countriesJson.keys();
            while (groups.hasNext()) {
                String groupName = groups.next();
                JSONArray countries = countriesJson.getJSONArray(groupName);
                // Groups with no entries are skipped, so they get no header row.
                if (countries.length() == 0) {
                    continue;
                }

                ArrayList<CountryHeader> countryInGroup = CollectionUtils.newArrayList();
                // check single country
                for (int i = 0; i < countries.length(); i++) {
                    JSONObject countryJson = countries.getJSONObject(i);
                    String isoCode = countryJson.getString("countryCode");
                    String callingCode = countryJson.getString("countryCallingCode");
                    String name = countryJson.getString("countryName");

                    SupportCountriesProtocol.Country country = new SupportCountriesProtocol.Country(name, isoCode, callingCode);
                    // check support
                    String checkIso = country.countryCode;
                    if (!TextUtils.isEmpty(checkIso)) {
                        // In right-to-left locales, Unicode control and format characters (such as
                        // direction marks) are stripped from the ISO code before it is compared
                        // with the supported codes.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            checkIso = checkIso.replaceAll("\\p{C}", "");
                        }
                        if (supportArea.contains(checkIso)) {
                            // Country rows are built with a null title and a false flag, while
                            // group header rows below use the group name and true.
                            CountryHeader header = new CountryHeader(null, false, country);
                            countryInGroup.add(header);
                            // check favor
                            if (!CollectionUtils.isEmpty(favorCountryCodes)
                                    && favorCountryCodes.contains(country.countryCode)) {
                                favorCountries.add(header);
                            }
                        }
                    }
                }

                // if has support country in group
                if (countryInGroup.size() > 0) {
                    groupCountriesMap.put(groupName, countryInGroup);
                }
            }
        } catch (JSONException e) {
            // A malformed entry ends the whole parse. Groups and favorites collected before it
            // still go into the result, but the partly read group is lost.
            e.printStackTrace();
        }

        // create country list
        CountryList countryListResult = new CountryList();
        ArrayList<CountryHeader> allCountries = CollectionUtils.newArrayList();
        // Example: with 2 favorites, the favorite group is indexed at 0 and fills rows 0 to 2
        // (header plus two). The first regular group's header then lands at index 3.
        if (!CollectionUtils.isEmpty(favorCountries)) {
            String group = context.getString(R.string.select_country_code_group_favor);
            countryListResult.groupIndexes.put(group, allCountries.size());
            favorCountries.add(0, new CountryHeader(group, true, null));
            allCountries.addAll(favorCountries);
        }

        if (groupCountriesMap.size() > 0) {
            Set<String> groups = groupCountriesMap.keySet();
            for (String group : groups) {
                List<CountryHeader> countries = groupCountriesMap.get(group);
                // The index is taken before the group's rows are appended, so it points at that
                // group's header row.
                countryListResult.groupIndexes.put(group, allCountries.size());
                // The header is inserted in front of the group's own rows before they are
                // appended, so each header directly precedes its countries.
                countries.add(0, new CountryHeader(group, true, null));
                allCountries.addAll(countries);
            }
            countryListResult.countries = allCountries;
        }
        return countryListResult;
    }

    /**
     * Returns null when the asset cannot be read.
     */
    private static String readDefaultCountries(Context context) {
        try {
            return AssetUtils.readAssetAsString(context, "default_countries.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static CountryList loadCountries(
            Context context, CountriesInfoProtocol.CountriesInfoResult countryResult) {
        // Supported codes come from the saved preference first. When that is empty, they come from
        // the bundled default_countries.json asset.
        String supportAreaJson = AccountPrefs.getDefaultCountries(context);
        if (TextUtils.isEmpty(supportAreaJson)) {
            supportAreaJson = readDefaultCountries(context);
        }
        SupportCountriesProtocol.SupportCountriesResult supportCountries =
                SupportCountriesProtocol.SupportCountriesResult.fromGson(supportAreaJson);
        // With no supported codes, no list is built and null goes back to the callback.
        if (supportCountries != null && !CollectionUtils.isEmpty(supportCountries.isoCodes)) {
            return buildCountryList(context, supportCountries.isoCodes, countryResult);
        }
        return null;
    }

    /**
     * The callback gets the list, or null when none could be built, the response was unsuccessful
     * or the request failed (the failure is also logged).
     */
    public static void fetchCountryByArea(final Context context, final CountryListCallback callback) {
        if (context == null || callback == null) {
            return;
        }

        // The protocol instance's hash code serves as the request id.
        CountriesInfoProtocol protocol = new CountriesInfoProtocol();
        CountriesInfoProtocol.CountriesInfoParam param = new CountriesInfoProtocol.CountriesInfoParam();
        protocol.getCountriesCallingCodes(protocol.hashCode(), param,
                new ResultCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<CountriesInfoProtocol.CountriesInfoResult> commonResponse) {
                        // A null or unsuccessful response gives the callback null rather than an
                        // empty list.
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            CountryList countryList = loadCountries(context, commonResponse.data);
                            callback.onResult(countryList);
                        } else {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onFail(int errorType) {
                        Logger.error("getCountryByArea fail:" + errorType);
                        callback.onResult(null);
                    }
                });
    }
}
