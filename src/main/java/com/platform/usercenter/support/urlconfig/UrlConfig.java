/*
 * Picks the server hosts the app talks to from an environment number read from AppEnvironment when
 * the class loads. Each getter switches on that cached number and returns one of EncodedKeyTable's
 * hosts. getBaseUrl also reads AppConfig.altHostEnabled on each call, and the legacy base URL
 * reads AppConfig.defaultHostEnabled. baseUrl and sign_url are computed once at class load, and
 * the static block then builds endpoint paths from them.
 */
package com.platform.usercenter.support.urlconfig;

import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.webview.EncodedKeyTable;

/**
 * @Des 网络请求配置
 */

public class UrlConfig {
    /**
     * Read only once, so a later change in AppEnvironment does not reach any of these getters.
     */
    private static final int env = AppEnvironment.getInstance().ENV();
    /**
     * Static fields initialize in textual order, so env must stay above these two; if it were
     * moved below them, both getters would read it as 0.
     */
    private static String baseUrl = getLegacyBaseUrl();
    private static String sign_url = getSignUrl();

    // 各接口地址只做拼接，结果不再保留
    static {
        /** 以下路径需配合 baseUrl 使用 */
        String reserveConfig = baseUrl + "reserveConfig";
        String serviceTime = baseUrl + "serviceTime";
        String reserveSms = baseUrl + "reserveSms";
        String reserveForm = baseUrl + "reserveForm";
        String reserveList = baseUrl + "reserveList";
        String reserveDetails = baseUrl + "reserveDetails";
        String reserveSubmit = baseUrl + "reserveSubmit";
        String reserveCancel = baseUrl + "reserveCancel";
        String reserveComment = baseUrl + "reserveComment";
        String updateSite = baseUrl + "updateSite";
        String moreServiceSite = baseUrl + "moreServiceSite";
        String reserveProblems = baseUrl + "reserveProblems";

        String getHomePageConfig = baseUrl + "getHomePageConfig";

        String getMySiteQuery = baseUrl + "Experience/site";
        String getMoreStore = baseUrl + "Experience/moreStore";
        String findStoreByCity = baseUrl + "Experience/findStoreByCity";
        String VERIFY_LOGIN = baseUrl + "v3/VerifyLoginPwd";
        String STORE_URL = sign_url + "storeUrl";
        // 签到页面
        String QUERY_SIGN_INFO_PAGE = sign_url + "query/v4/sign-page/sign-info";
        // 统一查询
        String ROUTE_SIGN = sign_url + "route/v2/sign";
        //推荐列表
        String SIGN_COMMODITIES = sign_url + "promotion/v2/sign-page/sign-commodities";
        // 签到礼品
        String QUERY_SIGN_GIFTS = sign_url + "query/v2/sign-gifts";
        // 每日签到提醒
        String DAILY_SIGN_REMINDER = sign_url + "query/v2/daily-sign/reminder";
        // 查询签到礼品详情
        String QUERY_SIGN_GIFT_DETAIL = sign_url + "query/v2/sign-gift-detail";
        // 查询用户签到信息
        String QUERY_SIGN_INGO = sign_url + "query/v2/sign-info";
        // 查询签到规则
        String QUERY_SIGN_RULE = sign_url + "query/v2/sign-rule";
        // 查询签到记录
        String QUERY_SIGN_CALENDAR = sign_url + "query/v2/sign-page/sign-info-calendar";
        //运营资源接口
        String operating_resource_list = baseUrl + "api/client/v8.0/operating-resource-list";
        //签到页资源v3
        String SignPageSource = sign_url + "query/v3/sign-page/source";
        //翻牌窗口
        String FlipWindows = sign_url + "query/flip-windows";
    }


    /**
     * env 2 and 4 get their own sign hosts, while 0, 1, 3 and any other value get getSignHost; the
     * first assignment is overwritten on every path.
     */
    public static String getSignUrl() {
        String url = EncodedKeyTable.getSignHost();
        switch (env) {
            case 0:
                url = EncodedKeyTable.getSignHost();
                break;
            case 1:
                url = EncodedKeyTable.getSignHost();
                break;
            case 2:
                url = EncodedKeyTable.getDevSignHost();
                break;
            case 4:
                url = EncodedKeyTable.getRelSignHost();
                break;
            default:
                url = EncodedKeyTable.getSignHost();
        }
        return url;
    }
    /**
     * env 1 and 2 choose between an alt and a regular host by AppConfig.altHostEnabled, read at
     * each call; env 3 yields getTestHost, and 0, 4 and any other value yield getUcHost.
     */
    public static String getBaseUrl() {
        String url = EncodedKeyTable.getUcHost();
        switch (env) {
            case 1:
                if (AppConfig.altHostEnabled){
                    url = EncodedKeyTable.getPreAltHost();
                }else {
                    url = EncodedKeyTable.getPreHost();
                }
                break;
            case 2:
                if (AppConfig.altHostEnabled){
                    url = EncodedKeyTable.getDevAltHost();
                }else {
                    url = EncodedKeyTable.getDevHost();
                }
                break;
            case 3:
                if (AppConfig.altHostEnabled){
                    url = EncodedKeyTable.getTestHost();
                }else {
                    url = EncodedKeyTable.getTestHost();
                }
                break;
            case 4:
            case 0:
            default:
                url = EncodedKeyTable.getUcHost();
        }
        return url;
    }

    /**
     * Feeds only the static baseUrl, so its result is fixed at class load.
     */
    @Deprecated
    private static String getLegacyBaseUrl() {
        String url = EncodedKeyTable.getUcHost();
        switch (env) {
            case 1:
                url = EncodedKeyTable.getLegacyDebugHost();
                break;
            case 2:
                url = EncodedKeyTable.getLegacyDebugHost();
                break;
            case 3:
                url = EncodedKeyTable.getTestHost();
                break;
            case 4:
                url = EncodedKeyTable.getUcHost();
                break;
            case 0:
                url = EncodedKeyTable.getUcHost();
                break;
            // Only env values outside 0 to 4 reach this branch, where AppConfig.defaultHostEnabled
            // picks getUcHost over getLegacyFallbackHost.
            default:
                if (AppConfig.defaultHostEnabled) {
                    url = EncodedKeyTable.getUcHost();
                } else {
                    url = EncodedKeyTable.getLegacyFallbackHost();
                }
        }
        return url;
    }

    /**
     * Only env 1 and 2 have their own web hosts; every other value, including 3 and 4, maps to
     * getWebHost.
     */
    public static String getWebUrl() {
        String url;
        switch (env) {
            case 1:
                url = EncodedKeyTable.getPreWebHost();
                break;
            case 2:
                url = EncodedKeyTable.getDevWebHost();
                break;
            case 3:
                url = EncodedKeyTable.getWebHost();
                break;
            case 4:
                url = EncodedKeyTable.getWebHost();
                break;
            case 0:
                url = EncodedKeyTable.getWebHost();
                break;
            default:
                url = EncodedKeyTable.getWebHost();
        }
        return url;
    }

    /**
     * The membership service host: on this machine the account web host (the setting behind
     * EncodedKeyTable's hosts).
     */
    public static String getVipUrl() {
        return EncodedKeyTable.getUcHost();
    }

    /**
     * The credit service host: on this machine the account web host as well.
     */
    public static String getCreditUrl() {
        return EncodedKeyTable.getUcHost();
    }
}
