// Stands in for the vendor widget library's MathUtils (com.ixlalor.lib.util.MathUtils).
package com.ixlalor.lib.util;

public final class MathUtils {
    private MathUtils() {
    }

    public static float pow(float a, float b) {
        return (float) Math.pow(a, b);
    }
}
