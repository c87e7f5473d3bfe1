package com.heytap.ars.model;

/**
 * 屏幕大小与旋转角设置类
 */
public final class ScreenMapping {
    public final ScreenSize sourceSize;            // 源屏幕大小
    public final int rotation;                     // 旋转角度
    public final ScreenSize targetSize;            // 目标屏幕大小

    /**
     * The argument order is source, target, rotation, which differs from the field order. The
     * sizes are stored as given.
     */
    public ScreenMapping(ScreenSize sourceSize, ScreenSize targetSize, int rotation) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
        this.rotation = rotation;
    }

    public ScreenSize getSourceSize() {
        return sourceSize;
    }

    public int getRotation() {
        return rotation;
    }

    public ScreenSize getTargetSize() {
        return targetSize;
    }
}
