/*
 * Supplies the agreement and privacy URLs, registered under a route path for the routing library.
 * URL templates come from ConfigManager with a cipher-provided default. formatUrl fills each
 * template with a country path and the device region. The country path is chosen from a JSON map
 * in config, using EU status, country code and the region flag.
 */
package com.platform.usercenter.diff.ultro;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.ac.support.protocol.ProtocolConfig;
import com.platform.usercenter.common.cipher.AccountCipher;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.utils.EUConfigurations;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/apk/protocolHelper")
public class ProtocolConfigProvider implements ProtocolConfig, IProvider {

    @Override
    public String getUserTermUrl() {
        return formatUrl(ConfigManager.getInstance().getValue("userTermUrl", AccountCipher.getDefault("", 8), String.class));
    }

    @Override
    public String getPrivacyUrl() {
        return AccountCipher.getDefault("", 8);
    }

    @Override
    public String getCreditMarketPrivacyUrl() {
        return formatUrl(ConfigManager.getInstance().getValue("creditMarketPrivacyUrl", AccountCipher.getDefault("", 8), String.class));
    }

    /**
     * If the configured map fails to parse, the error is logged and a fixed fallback map is built
     * instead, whose OTHER entry is oversea/.
     */
    private JSONObject getCountryUrlMap() {
        String value = ConfigManager.getInstance().getValue("urlCountryPath", null, String.class);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(value);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        if (jsonObject == null) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("", "");
                jsonObject.put("", "europe/");
                jsonObject.put("OTHER", "oversea/");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return jsonObject;
    }

    /**
     * Used when no map entry applies. It returns empty when the region flag is off, europe/ for EU
     * devices, and oversea/ for the rest.
     */
    private String getRegionPath() {
        if (!AppConfig.regionEnabled) {
            return "";
        }
        if (EUConfigurations.isEU()) {
            return "europe/";
        }
        return "oversea/";
    }

    private String formatUrl(String urlFormat) {
        // Locale.US keeps the formatting independent of the device locale. The first placeholder
        // gets the country path and the second the region.
        return String.format(Locale.US, urlFormat, getCountryUrlPath(), DeviceInfo.getRegion());
    }

    /**
     * Order of choice: EU devices take the map's EU entry when it exists. Otherwise the country
     * code's entry is used, then OTHER, then getRegionPath. For example, a non-EU country code
     * missing from a map whose OTHER is oversea/ yields oversea/.
     */
    public String getCountryUrlPath() {
        JSONObject map = getCountryUrlMap();
        String countryCode = DeviceInfo.getCountryCode();
        String result = null;
        if (map == null) {
            return getRegionPath();
        } else if (EUConfigurations.isEU() && map.has("")) {
            return map.optString("", "europe/");
        } else {
            result = map.optString(countryCode, null);
        }

        if (result == null) {
            String other = map.optString("OTHER", null);
            return other == null ? getRegionPath() : other;

        } else {
            return result;
        }
    }

    @Override
    public void init(Context context) {

    }
}
