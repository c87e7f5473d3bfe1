package com.platform.usercenter.basic.core.mvvm;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last request started under each key; a new request under a key replaces the old.
 */
public class ResourceCache {

    private final Map<String, LiveData<?>> cache = new HashMap<>();

    public <T> LiveData<T> cache(String key, LiveData<T> source) {
        cache.put(key, source);
        return source;
    }

    public <T> LiveData<T> load(String key, LiveData<T> source) {
        return cache(key, source);
    }

    public <T> LiveData<T> request(String key, LiveData<T> source) {
        return cache(key, source);
    }

    @SuppressWarnings("unchecked")
    public <T> LiveData<T> get(String key) {
        return (LiveData<T>) cache.get(key);
    }
}
