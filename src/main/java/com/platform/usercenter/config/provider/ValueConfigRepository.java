/*
 * Holds key-value tech config in a concurrent cache fed from three sources: saved preferences, a
 * bundled encrypted asset, and the cloud-config stream. getConfig and updateConfig first call
 * ensureLoaded, which fills an empty cache from preferences or, when they yield nothing, schedules
 * the asset read on a background thread. updateConfig then subscribes to CloudConfigApi through
 * the holder's CloudConfigCtrl. Each delivered list goes through updateValues, which posts the
 * result, calls the callback, and merges and saves any non-empty map.
 */
package com.platform.usercenter.config.provider;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.nearx.cloudconfig.CloudConfigCtrl;
import com.oplus.nearx.cloudconfig.observable.Scheduler;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.env.AppEnvironment;
import com.platform.usercenter.common.executor.BackgroundExecutor;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.api.CloudConfigApi;
import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.LiveConfig;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.config.source.CloudConfigHolder;
import com.platform.usercenter.config.store.AppConfigPrefs;
import com.platform.usercenter.config.store.AssetDecryptor;
import com.platform.usercenter.configcenter.data.entity.CloudConfigKeyValueEntity;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ValueConfigRepository implements LiveConfig<Map<String, String>> {

    CloudConfigCtrl cloudConfigCtrl;

    Map<String, String> cache = new ConcurrentHashMap<>();

    /**
     * The controller is copied once here, so the holder must already have built it.
     */
    public ValueConfigRepository(CloudConfigHolder holder) {
        cloudConfigCtrl = holder.cloudConfigCtrl;
    }

    private void updateValues(List<CloudConfigKeyValueEntity> dataList, MutableLiveData<Result2<Map<String, String>>> booleanLiveData, Callback2<Map<String, String>> callback) {
        // A null or empty list is reported as an error and leaves the cache and preferences
        // untouched.
        if (dataList == null || dataList.isEmpty()) {
            Result2<Map<String, String>> error = Result2.error("dataList is empty");
            booleanLiveData.postValue(error);
            if (callback != null) {
                callback.onResult(error);
            }
            return;
        }
        if (AppEnvironment.getInstance().DEBUG()) {
            Logger.debug("CloudConfig", "updateValueConfig" + new Gson().toJson(dataList));
        }
        Map<String, String> map = new ArrayMap<>();
        for (CloudConfigKeyValueEntity entity : dataList) {
            // Entries with a missing key or value are dropped; for example, [{a,1},{b,""},null]
            // yields {a=1}.
            if (entity == null || StringUtils.isEmpty(entity.key) || StringUtils.isEmpty(entity.value)) {
                continue;
            }
            map.put(entity.key, entity.value);
        }
        Result2<Map<String, String>> value = null;
        // Success is posted even when every entry was filtered out, in which case it carries an
        // empty map.
        value = Result2.success(map);
        // postValue is used because this callback may run off the main thread.
        booleanLiveData.postValue(value);
        if (callback != null) {
            callback.onResult(value);
        }
        // Only a non-empty map is merged and saved, so an update whose entries were all filtered
        // out leaves the saved config as it was.
        if (!map.isEmpty()) {
            cache.putAll(map);
            AppConfigPrefs.getInstance().saveTechConfig(AppContextHolder.appContext, map);
        }

    }

    private void ensureLoaded() {
        if (cache == null || cache.isEmpty()) {
            loadFromStorage();
        }
    }

    private void loadFromStorage() {
        Map<String, String> techConfig = AppConfigPrefs.getInstance().getTechConfig(AppContextHolder.appContext);
        if (techConfig != null && !techConfig.isEmpty()) {
            cache.putAll(techConfig);
        } else {
            // The asset read happens off the calling thread, so the cache can still be empty when
            // getConfig returns.
            BackgroundExecutor.getExecutor().execute(() -> loadFromLocalFile());
        }
    }

    private void loadFromLocalFile() {
        try {
            File cacheFile = new File(AppContextHolder.appContext.getCacheDir(), "config_tmp_local_file");
            String config = AssetDecryptor.decryptAsset(AppContextHolder.appContext, "tech_config_enc", cacheFile);
            Logger.debug("UcConfigCenter", "local cache config:" + config);
            Map<String, String> map = new Gson().fromJson(config, new TypeToken<Map<String, String>>(){}.getType());
            // Only an empty cache is filled, so values that arrived meanwhile from preferences or
            // the cloud are not overwritten.
            if (cache != null && cache.isEmpty()) {
                cache.putAll(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LiveData<Result2<Map<String, String>>> asLiveData() {
        return updateConfig(null);
    }

    @Override
    public Map<String, String> getConfig() {
        ensureLoaded();
        return cache;
    }

    public LiveData<Result2<Map<String, String>>> updateConfig(Callback2<Map<String, String>> callback) {
        ensureLoaded();
        Logger.debug("CloudConfig", "updateValueConfig start");
        // Each call builds a new LiveData and a new subscription, so its results reach only this
        // call's observers and callback.
        MutableLiveData<Result2<Map<String, String>>> booleanMutableLiveData = new MutableLiveData<>();
        cloudConfigCtrl.create(CloudConfigApi.class)
                .observeConfig()
                .subscribeOn(Scheduler.Companion.getDefaultScheduler())
                .observeOn(Scheduler.Companion.getDefaultScheduler())
                .subscribe(
                it -> {
                    updateValues(it, booleanMutableLiveData, callback);
                    // The callback types require a return value, and nothing reads it, so null is
                    // returned.
                    return null;
                }, //这里是对结果进行回调。
                throwable -> {
                    // A stream error is reported the same way as an empty list: an error Result2
                    // goes to both the LiveData and the callback, and the cache is left as it is.
                    Result2<Map<String, String>> error = Result2.error(throwable.getMessage());
                    booleanMutableLiveData.postValue(error);
                    if (callback != null) {
                        callback.onResult(error);
                    }
                    Logger.info("CloudConfig", "updateKeyValueConfig throwable " + throwable.getMessage());
                    return null;
                }
        );
        return booleanMutableLiveData;

    }

}
