/*
 * Stores string-keyed values grouped by integer score level, with one inner map per level held in
 * a concurrent outer map. putMap merges entries into a level's map and creates that map on first
 * use. getMapsUpTo flattens every level at or below a threshold into one fresh map.
 */
package com.platform.usercenter.uws.base.cache;

import android.util.ArrayMap;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按分数等级缓存的map结构如下：
 * ｜-------------------score level1----------------｜
 * ｜key1:value1  key2:value2 ..........   key...n ｜
 * |-------------------score level2----------------｜
 * ｜key1:value1  key2:value2 ..........   key...n ｜
 * |-------------------...........--------------...|
 * ｜-------------------score leveln----------------｜
 * ｜key1:value1  key2:value2 ..........   key...n ｜
 * |------------------------------------------------|
 */
public class ScopedCache<V> {
    /**
     * Outer map from level to that level's entries; the inner maps are the ones putMap creates or
     * extends.
     */
    private Map<Integer, Map<String, V>> cache = new ConcurrentHashMap<>();

    public boolean hasKey(@Nullable Object key) {
        return cache.containsKey(key);
    }

    @Nullable
    public Map<String, V> getMap(@Nullable Integer scope) {
        return cache.get(scope);
    }

    /**
     * @param level 分数等级
     * @return 获取分数等级小于等于level中所有缓存map并集
     */
    public Map<String, V> getMapsUpTo(@Nullable int level) {
        Map<String, V> result = new ArrayMap<>();
        if (cache != null && cache.keySet().size() > 0) {
            for (Integer levelKey : cache.keySet()) {
                // Example: with levels 0, 60 and 100 stored, a level of 60 merges the maps of 0
                // and 60 and skips 100.
                if (levelKey != null && level >= levelKey){
                    Map<String, V> curr = cache.get(levelKey);
                    if (curr != null) {
                        result.putAll(curr);
                    }

                }
            }
        }
        return result;
    }

    /**
     * 添加当前分数等级的缓存map
     * @return 缓存的新map
     */
    @Nullable
    public Map<String, V> putMap(Integer level, Map<String, V> map) {
        Map<String, V> currMap = null;
        // An existing level's map is reused and changed in place, so a map already returned by
        // getMap or putMap sees later additions.
        if (hasKey(level)) {
            currMap = getMap(level);
        } else {
            currMap = new ArrayMap<>();
        }

        // Null or empty input stores nothing, and for a new level the returned empty map is then
        // not kept in the cache.
        if (map != null && map.keySet().size() > 0) {
            currMap.putAll(map);
            cache.put(level, currMap);
        }
        return currMap;
    }

}
