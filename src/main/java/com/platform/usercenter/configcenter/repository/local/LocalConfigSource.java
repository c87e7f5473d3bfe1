/*
 * Reads config values from the local key-value table by key and always reports them as a success
 * result. A missing row or a failed query yields an empty string. Calls from the main thread are
 * moved to a pool thread, since Room rejects main-thread queries unless they are allowed, and the
 * result is posted back to the main thread.
 */
package com.platform.usercenter.configcenter.repository.local;

import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.ConfigSource;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.configcenter.repository.db.ConfigDatabase;
import com.platform.usercenter.configcenter.repository.db.ConfigKeyValueDao;
import com.platform.usercenter.configcenter.repository.db.ConfigKeyValuePo;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.executor.BackgroundExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LocalConfigSource implements ConfigSource {
    Executor executor = Executors.newCachedThreadPool();

    private ConfigKeyValueDao getDao() {
        return ConfigDatabase.getInstance().getConfigKeyValueDao();
    }

    private String queryValue(String key) {
        ConfigKeyValuePo configKeyValuePo;
        // Locking on the class serializes queries across all instances.
        synchronized(LocalConfigSource.class) {
            try {
                configKeyValuePo = getDao().selectByKey(key);
            } catch (Exception e) {
                Logger.error(e.getMessage());
                configKeyValuePo = null;
            }
        }
        return configKeyValuePo == null ? "" : configKeyValuePo.value;
    }

    @Override
    public void fetch(final String key,final  Callback2<String> callback) {
        if (BackgroundExecutor.isMainThread()) {
            executor.execute(() -> {
                Result2<String> result = Result2.success(queryValue(key));
                BackgroundExecutor.postToMain(() -> {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                });
            });
        } else {
            // Off the main thread, the callback runs synchronously on the caller's thread before
            // fetch returns.
            if (callback != null) {
                callback.onResult(Result2.success(queryValue(key)));
            }
        }
    }
}
