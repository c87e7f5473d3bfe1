/*
 * Keeps a process-wide cache of the system config and exposes it as LiveData or as a plain map.
 * initCacheConfig fetches the "usercenter_system_config" key through ConfigRepository on a
 * background thread and merges the parsed map into the static cache. updateAppConfig starts that
 * fetch and hands the same cache map to an AppConfigRepository, which is held only weakly and
 * rebuilt once it has been collected.
 */
package com.platform.usercenter.config.provider;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.common.executor.BackgroundExecutor;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.config.ConfigRepository;
import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.LiveConfig;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.config.store.ConfigMapUtils;
import com.platform.usercenter.configcenter.repository.AppConfigRepository;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheConfigRepository implements LiveConfig<Map<String, String>> {

    /**
     * Weak, so the repository can be collected between calls; getInstance builds a new one on
     * demand.
     */
    private static WeakReference<AppConfigRepository> instance;


    public static AppConfigRepository getInstance() {
        if (instance == null || instance.get() == null) {
            ensureInstance();
        }
        return instance.get();
    }

    private static void ensureInstance() {
        if (instance == null || instance.get() == null) {
            AppConfigRepository appConfigRepository = new AppConfigRepository();
            instance = new WeakReference<>(appConfigRepository);
        }
    }

    /**
     * Shared by all instances and filled from a background thread, which is why it is a concurrent
     * map.
     */
    private static Map<String, String> cache = new ConcurrentHashMap<>();


    public static void initCacheConfig() {
        BackgroundExecutor.getExecutor().execute(() -> ConfigRepository.getInstance().fetch("usercenter_system_config", new Callback2<String>() {
            @Override
            public void onResult(Result2<String> result) {
                // Both a failure and empty data take the else branch, so a success with empty text
                // logs code 200.
                if (result.isSuccess() && !TextUtils.isEmpty(result.data)) {
                    Map<String, String> config = ConfigMapUtils.parseJsonToMap(result.data);
                    // putAll merges rather than replaces, so keys missing from a later fetch keep
                    // their earlier values.
                    if (config != null && !config.isEmpty()) {
                        cache.putAll(config);
                    }
                } else {
                    Logger.log("initCacheConfig biz error " + result.code);
                }
            }
        }));
    }

    public static LiveData<Result2<Map<String, String>>> updateAppConfig(Callback2<Map<String, String>> callback) {
        // The fetch runs asynchronously, so fetchAppConfig may receive the cache before it is
        // filled. It gets the live map, though, so entries added later still show up in it.
        initCacheConfig();
        Logger.log("config updateAppConfig biz");
        AppConfigRepository appConfigRepository = getInstance();
        // The error path posts the same Result2 to a new LiveData and to the callback, so callers
        // see the same shape on either path.
        if (appConfigRepository == null) {
            MutableLiveData<Result2<Map<String, String>>> errorLD = new MutableLiveData<>();
            Result2<Map<String, String>> error = Result2.error("viewModel is null");
            errorLD.postValue(error);
            if (callback != null) {
                callback.onResult(error);
            }
            return errorLD;
        } else {
            return appConfigRepository.fetchAppConfig(cache, callback);
        }
    }

    @Override
    public LiveData<Result2<Map<String, String>>> asLiveData() {
        return updateAppConfig(null);
    }

    @Override
    public Map<String, String> getConfig() {
        // An empty cache starts a fetch, but the map is returned at once, so the first call may
        // see no entries.
        if (cache== null || cache.isEmpty()) {
            initCacheConfig();
        }
        return cache == null ? new ArrayMap<>(0) : cache;
    }
}
