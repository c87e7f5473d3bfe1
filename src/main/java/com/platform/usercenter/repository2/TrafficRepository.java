/*
 * Obtains and caches a per-subscriber TrafficBean from the provider's one-tap login. queryTraffic
 * first checks an in-memory map, then runs a NetworkBoundResource that reads the stored
 * AccountConfig for the subscriber ID, parses it into a TrafficBean, and uses hasValidCache to
 * judge its age. A successful login is enriched, turned into an AccountConfig, put in the map and
 * persisted under the subscriber ID. saveTrafficToken and clear drop that state, and
 * hasTrafficLogin combines the provider check with remote config values. Operator policy URLs are
 * picked per operator code from the "operatorProtocols" config.
 */
package com.platform.usercenter.repository2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.storage.StorageManager;
import com.platform.usercenter.ac.storage.table.AccountConfig;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.account.utils.TextValidator;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.third.api.ITrafficProvider;
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CarrierEnableHolder;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.provider.EmptyResults;
import com.platform.usercenter.repository.NetworkBoundResource;
import com.platform.usercenter.utils.PhoneNumberUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrafficRepository  implements TrafficRepository2 {

    /**
     * Source of the one-tap login call and of the first check in hasTrafficLogin.
     */
    private final ITrafficProvider trafficProvider;

    /**
     * Holds AccountConfig rows keyed by the subscriber ID and by the subscriber ID plus "_work".
     * queryTraffic reads and writes them, and saveTrafficToken and removeWorkCache delete them.
     */
    private final StorageManager trafficStorage;

    /**
     * Keyed by subscriber ID. Entries are removed one key at a time by saveTrafficToken, or all by clear.
     */
    private final Map<String, TrafficBean> trafficBeanCache = new HashMap<>();

    public TrafficRepository(ITrafficProvider trafficProvider, StorageManager trafficStorage) {
        this.trafficProvider = trafficProvider;
        this.trafficStorage = trafficStorage;
    }

    /**
     * index is used only to pick the SIM slot whose IMEI goes into a freshly fetched bean.
     */
    @Override public LiveData<Resource<TrafficBean>> queryTraffic(final int index, final String subscriberId) {
        // An empty or null subscriber ID returns an empty result at once, with no map, storage or
        // login access.
        if (TextValidator.isEmptyOrNull(subscriberId)) {
            return AbsentLiveData.create(EmptyResults.emptyResult());
        }

        // The size check only skips the lookup while the map is empty; a miss for this ID still
        // falls through to storage and the login call.
        if (trafficBeanCache.size() > 0) {
            TrafficBean trafficBean = trafficBeanCache.get(subscriberId);
            if (trafficBean != null) {
                // A map hit is returned as success without passing through hasValidCache. It keeps
                // being served until saveTrafficToken or clear removes it.
                return AbsentLiveData.create(Resource.success(trafficBean));
            }
        }

        return new NetworkBoundResource<TrafficBean, Resource<AccountConfig>>() {
            @NonNull
            @Override
            protected LiveData<TrafficBean> loadFromDb() {
                // Stored config values hold the JSON of a whole TrafficBean. A null row, an empty
                // value or a parse failure all map to null, for which hasValidCache returns true.
                return Transformations.map(
                        trafficStorage.getConfig(subscriberId),
                        input -> {
                            try {
                                if (input != null && !TextValidator.isEmptyOrNull(input.getConfigValue())) {
                                    return GsonUtils.fromJson(input.getConfigValue(), TrafficBean.class);
                                }
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                            return null;
                        });
            }

            @NonNull
            @Override
            protected LiveData<Resource<AccountConfig>> createRequest() {
                // 一键登录
                return Transformations.map(
                        trafficProvider.trafficLogin(),
                        input -> {

                            // Only a successful login with non-null data is parsed. Any other
                            // status, or an exception while building the bean, reaches the error
                            // Resource below with the login's own code and message.
                            if (Resource.isSuccessful(input.status) && input.data != null) {
                                try {
                                    // Before saving, the parsed bean is given the IMEI of the SIM
                                    // at index, the subscriber ID, an operator name and policy URL
                                    // derived from operatorType, and tokenStartTime set to now so
                                    // hasValidCache can measure its age.
                                    Context context = HtClient.getInstance().getContext();
                                    // 解析一键登录信息
                                    TrafficBean bean = GsonUtils.fromJson(input.data, TrafficBean.class);
                                    // 卡序号与imei
                                    bean.imei = PhoneNumberUtil.getImei(context, PhoneNumberUtil.getSimIndex(context, index));
                                    bean.subscriberId = subscriberId;
                                    // 运营商名称
                                    bean.operatorName = getOperatorName(context, bean.operatorType);
                                    // 隐私协议
                                    bean.operatorPolicyUrl = getOperatorPolicyUrl(bean.operatorType, bean.operatorPolicyUrl);
                                    // 当前时间
                                    bean.tokenStartTime = System.currentTimeMillis();
                                    // 对象转json
                                    String defaultToken = GsonUtils.toJson(bean);
                                    // The whole enriched bean is serialized as the config value
                                    // under the subscriber ID, so loadFromDb can rebuild the same
                                    // bean later. The bean also goes into the memory map before
                                    // success is returned.
                                    AccountConfig userConfig = new AccountConfig(subscriberId, defaultToken);

                                    // 保存到缓存
                                    trafficBeanCache.put(subscriberId, bean);
                                    return Resource.success(userConfig);
                                } catch (Exception e) {
                                    Logger.error(e);
                                }
                            }

                            return Resource.error(input.code, input.message, null);
                        });
            }

            @Override
            protected Resource<TrafficBean> processResponse(
                    Resource<AccountConfig> response) {
                return Resource.error(response.code, response.message, null);
            }

            // True only when the request result succeeded and carries an AccountConfig.
            @Override
            protected boolean shouldFetch(@NonNull Resource<AccountConfig> data) {
                return Resource.isSuccessful(data.status) && data.data != null;
            }

            @Override
            protected void saveCallResult(@NonNull Resource<AccountConfig> item) {
                // On success the subscriber's "_work" row is deleted first, then the new token
                // JSON is stored under the plain subscriber ID.
                if (Resource.isSuccessful(item.status) && item.data != null) {
                    // 登录成功时,移除旧的缓存
                    removeWorkCache(subscriberId + "_work");
                    // 將 token 储存本地
                    trafficStorage.putConfig(subscriberId, item.data);
                }
            }

            @Override
            protected boolean hasValidCache(@Nullable TrafficBean data) {
                // A missing bean returns true. expired is in seconds and tokenStartTime in
                // milliseconds, so expired is scaled by 1000 in long arithmetic. Example: expired
                // 3600 and a token saved 4,000,000 ms ago gives 3,600,000 < 4,000,000, which
                // returns true; saved 3,000,000 ms ago, it returns false.
                if (data == null) {
                    return true;
                }
                // token超出有效期
                long expiredTime = ((long) data.expired) * 1000;
                // 过期时间是否小于{当前 - 保存时间}
                return expiredTime < (System.currentTimeMillis() - data.tokenStartTime);
            }
        }.asLiveData();
    }

    /**
     * 清空 cache 与 remove cache
     */
    @Override public void saveTrafficToken(String subscriberId) {

        // All steps share one try block, so an exception in one step skips the later steps and is
        // only logged. Both the plain and the "_work" rows are deleted before the account
        // provider's cache is cleared.
        try {
            // 清空 cache
            trafficBeanCache.remove(subscriberId);
            removeWorkCache(subscriberId);
            removeWorkCache(subscriberId + "_work");
            HtClient.getInstance().getProviders().getProvider(IAccountProvider.class).clearCache();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Deletes one stored config row by exact key. It is called with both plain and "_work" keys.
     */
    public void removeWorkCache(String key) {
        trafficStorage.deleteConfig(key);
    }

    /**
     * Starting at true means an exception from the provider call leaves the result true.
     */
    @Override public boolean hasTrafficLogin() {
        boolean hasTrafficLogin = true;
        try {
            hasTrafficLogin = trafficProvider.hasTrafficLogin();
            // A provider answer of false ends the check without reading config.
            if(!hasTrafficLogin) {
                return hasTrafficLogin;
            }
            ConfigManager configManager = ConfigManager.getInstance();
            // The remote flag defaults to true. When it is true, an empty "opAccountCarrierEnable"
            // value means enabled, and otherwise CarrierEnableHolder decides for the current
            // carrier. If that JSON fails to parse, the result stays at the true read from config.
            hasTrafficLogin = configManager.getValue("hasTrafficLogin", true, Boolean.class);
            if (hasTrafficLogin) {
                // 判断是否支持运营商
                String value = configManager.getValue("opAccountCarrierEnable", null, String.class);
                if (TextValidator.isEmptyOrNull(value)) {
                    return true;
                }
                JSONObject jsonObject = new JSONObject(value);
                CarrierEnableHolder carrierEnableHolder = new CarrierEnableHolder(jsonObject);
                hasTrafficLogin = carrierEnableHolder.isCarrierEnable(HtClient.getInstance().getContext());
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return hasTrafficLogin;
    }

    /**
     * CT and CM both map to the first string resource; every other code, including null, gets the
     * second.
     */
    private String getOperatorName(Context context, String operatorType){
        if ("CT".equals(operatorType) || "CM".equals(operatorType)) {
            return context.getString(R.string.account_traffic_ty);
        }
        return context.getString(R.string.account_traffic_cu);
    }

    /**
     * The policy URL carried in the login response is passed as the fallback.
     */
    private String getOperatorPolicyUrl(String operatorType, String operatorPolicyUrl) {
        return getOperatorProtocolUrl(operatorType, operatorPolicyUrl);
    }

    /**
     * For CT, CM or CU, the matching config key is returned if present, otherwise the passed URL.
     * Example: "CM" with {"china_mobile":"X"} returns X, and "CM" with {} returns the passed URL.
     * Any other operator code, or a config value that is not a parseable JSON object, also yields
     * the passed URL, and in the second case the exception message is logged.
     */
    public String getOperatorProtocolUrl(String operatorType, String operatorPolicyUrl) {
        String url = operatorPolicyUrl;
        try {
            String value = ConfigManager.getInstance().getValue("operatorProtocols", "", String.class);
            JSONObject j = new JSONObject(value);
            if ("CT".equals(operatorType)) {
                return j.optString("china_telecom", operatorPolicyUrl);
            }

            if ("CM".equals(operatorType)) {
                return j.optString("china_mobile", operatorPolicyUrl);
            }

            if ("CU".equals(operatorType)) {
                return j.optString("china_unicom", operatorPolicyUrl);
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return url;
    }

    /**
     * Empties only the memory map; stored rows survive, so a later queryTraffic can still rebuild
     * a bean from storage.
     */
    @Override
    public void clear() {
        trafficBeanCache.clear();
    }
}
