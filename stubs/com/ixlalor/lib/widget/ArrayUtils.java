// Stands in for the vendor widget library's ArrayUtils (com.ixlalor.lib.widget.ArrayUtils).
package com.ixlalor.lib.widget;

import java.util.Collection;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
