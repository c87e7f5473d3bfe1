/*
 * Gson-mapped model of the remote app configuration, kept from ProGuard stripping by @Keep.
 * Besides raw switches and lists, it answers a few questions. It tells whether upgrades go through
 * the market for the current region, and whether a package may skip the cloud guide. It checks
 * whether a server config version is new enough. It also gives the sign-in page type, with a
 * fallback. The cloud-guide check combines the skip strategy's lists with brand and country from
 * OpenInfoManager and the global RegionInfo flag.
 */
package com.platform.usercenter.ac.config.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.ac.open.OpenInfoManager;
import androidx.annotation.Keep;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.device.RegionInfo;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;
import java.util.Map;

@Deprecated
@Keep
public class AppConfigEntity {

    /**
     * Both sign-page type values are compared with a case-sensitive equals, so the JSON must carry
     * exactly these strings.
     */
    public static final String SIGH_PAGE_TYPE_MIX = "TYPE_MIX";
    public static final String SIGH_PAGE_TYPE_NATIVE = "TYPE_NATIVE";
    public static final String DEFAULT_SIGH_PAGE_TYPE = SIGH_PAGE_TYPE_NATIVE;

    public AppConfig data;


    @Keep
    public static class AppConfig {

        /**
         * The lowest server config version that isVersionOk accepts.
         */
        private static final int CONFIG_VERSION = 2;
        private static final String UPGRADE_TYPE_MARKET = "market";
        private static final String UPGRADE_TYPE_SAU = "sau";
        private static final String UPGRADE_KEY_CHINA = "china";
        private static final String UPGRADE_KEY_EXP = "exp";

        public List<String> deskTopShowArea;

        /**
         * Maps a region key ("china" or "exp") to an upgrade channel, and isUpgradeByMarket reads
         * it.
         */
        public Map<String, String> upgrade;

        public MessageBoxConfig messageBox;

        public CloudGuideSkipStrategy cloudguideSkipStrategy;

        public String electronicWarrantyCardURL;

        public CreditConfig credit;

        private int configVersion;
        public boolean buryNetworkError;// 是否埋点 网络异常埋点开关
        public boolean netWorkData;// 网络统计数据 seer
        public boolean showHalfPage;// 是否半屏展示
        public List<String> orangeUIPkgList;//橙色ui应用包名列表
        /**
         * Gson builds AppConfig through its implicit no-arg constructor, so this stays true when
         * the JSON leaves the key out.
         */
        public boolean seerStatisticsOpen = true;// 默认开启seer上报

        public Map<String, Map<String, String>> route;

        /**
         * Parses the whole outer entity, not just AppConfig. Malformed JSON is caught and gives
         * null, so callers must check for null.
         */
        public static AppConfigEntity fromGson(String result) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(result, AppConfigEntity.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Chooses the "exp" or "china" entry by region and is true only when that value is exactly
         * "market". For example, {"china":"sau"} with isExp false gives false, and so does a null
         * map or a missing key.
         */
        public boolean isUpgradeByMarket(boolean isExp) {

            if (upgrade == null) {
                return false;
            }
            String result;
            if (isExp) {
                result = upgrade.get(UPGRADE_KEY_EXP);
            } else {
                result = upgrade.get(UPGRADE_KEY_CHINA);
            }

            if (TextUtils.isEmpty(result)) {
                return false;
            }

            return TextUtils.equals(result, UPGRADE_TYPE_MARKET);
        }

        /**
         * 超级白名单，一部分应用直接跳过cloudGuide
         */
        public boolean needSkipCloudGuide(String packageName) {
            if (cloudguideSkipStrategy == null) {
                return false;
            }

            // Passes the brand from OpenInfo as the first argument and its country as the locale,
            // and reads the region from the global RegionInfo flag rather than from a parameter.
            return cloudguideSkipStrategy.needSkip(OpenInfoManager.getInstance().getOpenInfo().getBrand(), RegionInfo.isExp,
                    OpenInfoManager.getInstance().getOpenInfo().getCountry(), packageName);
        }

        public boolean isVersionOk(int serverVersion) {
            // Worked example: a server version of 1 gives false, while 2 or anything higher gives
            // true.
            return serverVersion >= CONFIG_VERSION;
        }

        @Keep
        private static class CloudGuideSkipStrategy {

            private static final String KEY_CHINA = "china";
            private static final String KEY_EXP = "exp";
            /**
             * Matched with a case-sensitive equals, so the JSON must use this exact
             * capitalisation, both as an area value and as a brand-list entry.
             */
            private static final String KEY_ALL = "All";

            private String area;
            private List<String> brand;
            private boolean needskip;
            private List<String> countries;
            private List<String> packages;

            public static CloudGuideSkipStrategy fromGson(String result) {
                try {
                    Gson gson = new Gson();
                    return gson.fromJson(result, CloudGuideSkipStrategy.class);
                } catch (Exception e) {
                    return null;
                }
            }

            public boolean needSkip(String appId, boolean isExp, String locale, String packageName) {
                boolean brandSkip = false;
                boolean areaSkip = false;
                boolean countrySkip = false;
                boolean packageSkip = false;
                boolean deviceSkip = false;

                // A brand list holding "All" allows the skip for every brand; a null or empty list
                // never allows it.
                if (!CollectionUtils.isNullOrEmpty(brand) && (brand.contains(appId) || brand.contains(KEY_ALL))) {
                    brandSkip = true;
                }

                if (TextUtils.equals(KEY_ALL, area)) {
                    areaSkip = true;
                } else if (isExp) {
                    if (TextUtils.equals(KEY_EXP, area)) {
                        areaSkip = true;
                    }
                } else {
                    if (TextUtils.equals(KEY_CHINA, area)) {
                        areaSkip = true;
                    }
                }

                // Outside the exp region, any non-empty country list sets countrySkip whatever the
                // locale; inside it, the locale must be in the list. For example, countries ["IN"]
                // with isExp false gives true.
                if (!CollectionUtils.isNullOrEmpty(countries)) {
                    if (!isExp) {
                        countrySkip = true;
                    } else if (countries.contains(locale)) {
                        countrySkip = true;
                    }
                }

                if (!CollectionUtils.isNullOrEmpty(packages) && packages.contains(packageName)) {
                    packageSkip = true;
                }

                Logger.info("needSkip===", "needskip == " + needskip);

                // This step reads the global RegionInfo.isExp, not the isExp argument, so a caller
                // that passes a different region flag still gets the device check for the real
                // region.
                if (RegionInfo.isExp) {
                    if (DeviceUtils.isSkipDevice()) {
                        deviceSkip = true;
                    }
                }

                // Any one true flag is enough to skip, so the server's needskip field alone can
                // turn on skipping for everyone.
                boolean needSkip = needskip || brandSkip || areaSkip || countrySkip || packageSkip || deviceSkip;

                return needSkip;
            }

        }

        /**
         * Gson builds this through its implicit no-arg constructor, so both imei bounds stay at
         * IMEI_DEFAULT when the JSON leaves them out.
         */
        @Keep
        public static class CreditConfig {
            /**
             * IMEI 信息缺省默认值
             */
            public static final int IMEI_DEFAULT = -1;

            /** 签到弹窗的包名列表 */
            public List<String> signHeadWebPackageList;
            /** 签到弹窗的imei起始位 */
            public int signHeadWebImeiStart = IMEI_DEFAULT;
            /** 签到弹窗的imei末尾位 */
            public int signHeadWebImeiEnd = IMEI_DEFAULT;

            /**
             * 是否全局展示签到弹窗
             */
            public boolean signHeadWebAllShow;

            /** h5签到弹窗首页地址 */
            public String signHeadWebUrl;

            public String signPageH5Url;

            /** 信用积分 开通页url*/
            public String openSignUrl;

            /**
             * signPageTypeFromIn
             * 信用积分中展示的签到入口的加载页面类型：Native/Mix
             */
            private String signPageTypeFromIn;

            /**
             * signPageTypeFromOut
             * 信用积分外展示的签到入口的加载页面类型：Native/Mix
             */
            private String signPageTypeFromOut;

            public List<String> remindPkgWhiteList;

            /** 签到开始时间 */
            public String signRemindTimeStart;

            /** 签到结束时间 */
            public String signRemindTimeEnd;


            /**
             * Accepts only the exact TYPE_NATIVE or TYPE_MIX strings; null, an empty string or a
             * different case such as "type_mix" are all rejected.
             */
            private boolean pageTypeIsAvailable (String pageType) {
                return pageType != null && (pageType.equals(SIGH_PAGE_TYPE_NATIVE) || pageType.equals(SIGH_PAGE_TYPE_MIX));
            }

            public String getSignPageTypeFromIn() {
                // An invalid or missing value falls back to TYPE_NATIVE, so callers always get one
                // of the two known types.
                if (pageTypeIsAvailable(signPageTypeFromIn)) {
                    return signPageTypeFromIn;
                } else {
                    return DEFAULT_SIGH_PAGE_TYPE;
                }
            }

            public String getSignPageTypeFromOut() {
                if (pageTypeIsAvailable(signPageTypeFromOut)) {
                    return signPageTypeFromOut;
                } else {
                    return DEFAULT_SIGH_PAGE_TYPE;
                }
            }

            /**
             * Stores the value as given with no check; the getter applies the fallback when the
             * value is read.
             */
            public void setSignPageTypeFromIn(String signPageTypeFromIn) {
                this.signPageTypeFromIn = signPageTypeFromIn;
            }

            public void setSignPageTypeFromOut(String signPageTypeFromOut) {
                this.signPageTypeFromOut = signPageTypeFromOut;
            }
        }

        @Keep
        public static class MessageBoxConfig {
            public boolean login;

            public boolean logout;
        }
    }

}
