package com.platform.usercenter.tools.datastructure;

import java.util.HashSet;

/**
 * New empty sets.
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> HashSet<T> newHashSet() {
        return new HashSet<>();
    }
}
