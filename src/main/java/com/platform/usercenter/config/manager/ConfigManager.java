/*
 * Gathers key-value configuration from two providers held in a SparseArray keyed by config-type
 * ordinal: a ValueConfigRepository built over the CloudConfigHolder, and a CacheConfigRepository.
 * getMapConfig merges the providers' current maps into one Result2. getValue reads one key from
 * that merge and converts it to the requested type. getConfigLiveData instead merges the
 * providers' LiveData streams through LiveDataMerger. Registered callbacks are one-shot:
 * getMapConfig notifies them at most once, guarded by callbacksNotified, and LiveDataMerger
 * removes each callback it has notified.
 */
package com.platform.usercenter.config.manager;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.platform.usercenter.configcenter.data.enums.ConfigTypeEnum;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.executor.BackgroundExecutor;
import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.LiveConfig;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.config.provider.CacheConfigRepository;
import com.platform.usercenter.config.provider.ValueConfigRepository;
import com.platform.usercenter.config.source.CloudConfigHolder;
import com.platform.usercenter.config.store.ConfigMapUtils;
import com.platform.usercenter.config.store.LiveDataMerger;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 *订阅者管理，提供 LiveData及单次回调
 * 回调LiveData将返回远端成功拉取的数据 或是本地存储的数据，需要自行判断RESULT的Success 或是ERROR
 */

public class ConfigManager {

    /**
     * 订阅者 单次回调
     */
    Set<SoftReference<Callback2<Map<String, String>>>> callbacks;

    /** 配置key-value 提供者集合 */
    SparseArray<LiveConfig<Map<String, String>>> configProviders = null;

    /**
     * 配置来源
     */
    CloudConfigHolder configSource = null;


    /**
     * Flips to true on the first getMapConfig call that finds registered callbacks and is never
     * reset here, so that path notifies callbacks at most once per manager.
     */
    AtomicBoolean callbacksNotified = new AtomicBoolean(false);


    public ConfigManager(CloudConfigHolder configHolder) {

        configSource = configHolder;

        // Pre-sized for the two providers that initProviders adds on first use.
        configProviders = new SparseArray<>(2);

        callbacks = new HashSet<>(0);
    }

    /**
     * 懒加载初始化数据来源
     */
    private synchronized void initProviders() {

        if (configProviders == null) {
            configProviders = new SparseArray<>();
        }

        //技术类配置
        if (configProviders.get(ConfigTypeEnum.TECH_CONFIG.ordinal()) == null) {
            // Providers are keyed by enum ordinal and only missing ones are created, so repeated
            // calls keep the existing repository instances and their state.
            configProviders.put(ConfigTypeEnum.TECH_CONFIG.ordinal(), new ValueConfigRepository(configSource));
        }

        //业务类配置
        if (configProviders.get(ConfigTypeEnum.BIZ_CONFIG.ordinal()) == null) {
            configProviders.put(ConfigTypeEnum.BIZ_CONFIG.ordinal(), new CacheConfigRepository());
        }
    }

    /**
     * 获取key-value数据
     */
    public Result2<Map<String, String>> getMapConfig()  {
        // Ensures both providers exist before reading; initProviders is synchronized, so
        // concurrent first calls don't each create a provider.
        initProviders();

        //值优先级覆盖
        ConcurrentHashMap<String, String> configs = new ConcurrentHashMap<>();

        if (configProviders != null) {
            // SparseArray iterates in ascending key order, so when a key appears in both
            // providers, the value from the provider with the higher ordinal wins.
            for (int i = 0; i < configProviders.size(); i++) {

                LiveConfig<Map<String, String>> liveConfigInterface = configProviders.valueAt(i);

                try {
                    // A failing provider is logged and skipped, so the other one can still supply
                    // data. ConcurrentHashMap rejects null keys and values, so a map containing
                    // one throws here, and that provider's entries may be only partly copied.
                    Map<String, String> data = liveConfigInterface.getConfig();
                    if (data != null && !data.isEmpty()) {
                        configs.putAll(data);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }

            }
        }

        // An empty merge, whether both providers were empty or both failed, becomes an error
        // result rather than an empty success.
        Result2<Map<String, String>> result = configs.isEmpty() ? Result2.error("not find config") : Result2.success(configs);

        //单次回调
        if (callbacks != null && !callbacks.isEmpty()) {

            // compareAndSet lets only one caller, even across threads, deliver the result; later
            // calls skip the callbacks entirely.
            if (callbacksNotified.compareAndSet(false, true)) {
                Logger.debug("getMapConfig cache callback");
                for (SoftReference<Callback2<Map<String, String>>> callback2SoftReference : callbacks) {
                    if (callback2SoftReference != null && callback2SoftReference.get() != null) {
                        callback2SoftReference.get().onResult(result);
                    }
                }
            }
        }

        return result;
    }


    /**
     * 从远端或本地 获取指定key的值<String,String> 类型
     */
    public <T> T getValue(String key, T defaultValue, Class<T> clazz) {

        // This goes through getMapConfig, so reading a single value can also trigger the one-shot
        // callbacks.
        Result2<Map<String, String>> mapConfig = getMapConfig();

        Result2<String> result = ConfigMapUtils.getValueFromResult(mapConfig, key);

        // A missing key, an empty value and an error merge all fall through to defaultValue.
        if (result.isSuccess() && !StringUtils.isEmpty(result.data)) {
            try {
                if (clazz == String.class) {
                    return (T) result.data;
                } else {
                    // Non-string targets are parsed as JSON: the stored text "true" with
                    // Boolean.class gives true, and "12" with Integer.class gives 12. A parse
                    // failure also returns defaultValue.
                    return new Gson().fromJson(result.data, clazz);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }


    /**
     * 获取技术数据及业务数据
     */
    public LiveData<Result2<Map<String, String>>> getConfigLiveData() {
        initProviders();

        if (configProviders.get(ConfigTypeEnum.BIZ_CONFIG.ordinal()) != null &&
            configProviders.get(ConfigTypeEnum.TECH_CONFIG.ordinal()) != null) {


            // On the main thread the merged LiveData is returned directly.
            if (BackgroundExecutor.isMainThread()) {
                return LiveDataMerger.mergeLiveData(callbacks,
                        configProviders.get(ConfigTypeEnum.BIZ_CONFIG.ordinal()).asLiveData(),
                        configProviders.get(ConfigTypeEnum.TECH_CONFIG.ordinal()).asLiveData()
                );
            }

            // Off the main thread the merge is posted to the main thread, and this method falls
            // through to return a fresh MutableLiveData.
            BackgroundExecutor.runOnMainThread(()-> LiveDataMerger.mergeLiveData(callbacks,
                    configProviders.get(ConfigTypeEnum.BIZ_CONFIG.ordinal()).asLiveData(),
                    configProviders.get(ConfigTypeEnum.TECH_CONFIG.ordinal()).asLiveData()
            ));
        }

        return new MutableLiveData<>();
    }

}
