package com.platform.usercenter.tools.datastructure;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * New empty maps.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> create() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> createMap() {
        return new HashMap<>();
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<>();
    }
}
