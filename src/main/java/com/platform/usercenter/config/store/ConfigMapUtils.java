/*
 * Converts JSON text into flat String-to-String maps and looks up single keys in them. Lookups are
 * wrapped in Result2, so callers get either the value or an error message. ConfigManager uses
 * getValueFromResult on its merged configuration.
 */
package com.platform.usercenter.config.store;

import android.util.ArrayMap;

import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigMapUtils {

    /**
     * 将json形式的内容填入 <String,String>Map中
     */
    public static Map<String, String> parseJsonToMap(String json) {
        // Empty or malformed JSON yields this empty map instead of null.
        Map<String, String> configMap = new ArrayMap<>(0);

        if (StringUtils.isEmpty(json)) {
            return configMap;
        }

        try {
            JSONObject dataObject = new JSONObject(json);
            configMap = jsonToMap(dataObject);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return configMap;
    }


    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> retMap = new ArrayMap<>();

        if (json == null) {
            return retMap;
        }

        Iterator<String> iter = json.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            if (key == null) {
                continue;
            }

            // opt returns JSONObject.NULL rather than null for an explicit JSON null, so such keys
            // are kept and stored as the string "null".
            Object value = json.opt(key);
            if (value == null) {
                continue;
            }

            // Non-string values are flattened with toString: the number 3 becomes "3", and a
            // nested object becomes its JSON text.
            if (value instanceof String) {
                retMap.put(key, (String) value);
            } else{
                //带来的兼容问题是，原先的value作为对象json格式true/false 下次获取将以‘true/false’的String值重新存储
                retMap.put(key, value.toString());
            }
        }

        return retMap;
    }


    /**
     * @param map String-map
     * @param key 配置的key
     */
    public static Result2<String> getValueFromMap(Map<String, String> map, String key) {

        if (StringUtils.isEmpty(key)) {
            return Result2.error("key is empty");
        }

        if (map == null || map.isEmpty()) {
            return Result2.error("stringMap is empty");
        }

        String values = map.get(key);

        // An empty string value is treated the same as a missing key.
        if (StringUtils.isEmpty(values)) {

            return Result2.error("stringMap donot contain key");
        }

        return Result2.success(values);
    }

    /**
     * 直接从包含Map的结果中取得指定配置值
     */
    public static Result2<String> getValueFromResult(Result2<Map<String, String>> result, String key) {
        // An error result passes its message through unchanged; a success carrying a null map
        // becomes the "stringMap is empty" error.
        if (result.isSuccess()) {
            return getValueFromMap(result.data, key);
        }

        return Result2.error(result.message);

    }
}
