package com.heytap.nearx.uikit.internal.utils;

/**
 * Font scaling of the UI kit: text follows the system font scale up to a cap set by its level.
 */
public final class FontScaleUtils {
    /** Largest scale allowed for levels 1..5 (index = level - 1). */
    private static final float[] MAX_SCALE = {1.0f, 1.15f, 1.25f, 1.45f, 1.65f};

    private FontScaleUtils() {
    }

    /**
     * Size for the given font scale: size / fontScale * min(fontScale, cap of level). Level 1 keeps
     * the size fixed; a level above 5 uses the cap of level 5.
     */
    public static float getSuitableFontSize(float size, float fontScale, int level) {
        if (fontScale <= 0f || level < 1) {
            return size;
        }
        float cap = MAX_SCALE[Math.min(level, MAX_SCALE.length) - 1];
        float base = size / fontScale;
        return base * Math.min(fontScale, cap);
    }

    /** Same rule for a size in pixels (as TextView.getTextSize() gives it). */
    public static float scaleFontSize(float sizePx, float fontScale, int level) {
        return getSuitableFontSize(sizePx, fontScale, level);
    }
}
