/*
 * Fetches the application config asynchronously and reports it twice: through a LiveData returned
 * at once and through an optional callback. fetchAppConfig enqueues the call from
 * UCCommonRepository, and both the response path and the failure path go through handleResponse.
 * There the body's data is serialized to JSON and reparsed into a flat string map. A non-empty map
 * is saved to AppConfigPrefs and copied into the caller's configMap, which is the only state
 * shared with the caller.
 */
package com.platform.usercenter.configcenter.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.config.model.Callback2;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.config.store.AppConfigPrefs;
import com.platform.usercenter.config.store.ConfigMapUtils;
import com.platform.usercenter.config.store.JsonUtils;
import com.platform.usercenter.configcenter.data.entity.ApplicationConfigEntity;
import com.platform.usercenter.common.log.Logger;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppConfigRepository {

    private void saveConfigs(Map<String, String> appConfigMap) {
        AppConfigPrefs.getInstance().saveBizConfig(
                AppContextHolder.appContext,
                appConfigMap);
    }

    private void handleResponse(Response<ApplicationConfigEntity> response,
                                MutableLiveData<Result2<Map<String, String>>> liveData,
                                Map<String, String> configMap,
                                Callback2<Map<String, String>> callback) {
        Result2<Map<String, String>> result;
        // A network failure arrives here as a null response, so it ends in the same error as an
        // unsuccessful HTTP status or an empty body.
        if (response != null && response.isSuccessful() && response.body() != null) {
            ApplicationConfigEntity body = response.body();
            if (body.getData() != null) {
                String mapData = JsonUtils.toJson(body.getData());
                Logger.info("APP_SYSTEM_CONFIG:", mapData + "");
                Map<String, String> bizConfigMap = ConfigMapUtils.parseJsonToMap(mapData);
                // A null or empty map counts as an error: nothing is saved, and configMap keeps
                // its old contents.
                if (bizConfigMap != null && !bizConfigMap.isEmpty()) {
                    saveConfigs(bizConfigMap);
                    result = Result2.success(bizConfigMap);
                    // Clearing first means keys dropped from the new config also disappear from
                    // the caller's map instead of lingering.
                    configMap.clear();
                    configMap.putAll(bizConfigMap);
                } else {
                    result = Result2.error("bizConfigMap is empty");
                }
            } else {
                result = Result2.error("biz config data is empty");
            }
        } else {
            result = Result2.error("response is empty");
            Logger.error("biz config response is empty");
        }
        // postValue lets this run on any thread; the callback then receives the same result
        // directly on the current thread.
        liveData.postValue(result);

        if (callback != null) {
            callback.onResult(result);
        }
    }

    public LiveData<Result2<Map<String, String>>> fetchAppConfig(Map<String, String> configMap,
                                                                 Callback2<Map<String, String>> callback) {
        MutableLiveData<Result2<Map<String, String>>> liveData = new MutableLiveData<>();
        Call<ApplicationConfigEntity> appConfig = UCCommonRepository.getAppConfig();
        if (appConfig == null) {
            // On this path the callback is not invoked; only the LiveData carries the error.
            liveData.postValue(Result2.error("appConfig is null"));
        } else {
            //异步请求配置信息
            appConfig.enqueue(new Callback<ApplicationConfigEntity>() {
                @Override
                public void onResponse(Call<ApplicationConfigEntity> call,
                                       Response<ApplicationConfigEntity> response) {
                    handleResponse(response, liveData, configMap, callback);
                }

                @Override
                public void onFailure(Call<ApplicationConfigEntity> call, Throwable t) {
                    handleResponse(null, liveData, configMap, callback);
                }
            });
        }
        return liveData;
    }
}
