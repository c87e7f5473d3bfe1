/*
 * Immutable record of a source screen size, a target screen size and a rotation, all fixed at
 * construction.
 */
package com.heytap.ars.model;

/**
 * 屏幕大小与旋转角设置类
 */
public final class ScreenMapping {
    public final Size sourceSize;            // 源屏幕大小
    public final int rotation;                     // 旋转角度
    public final Size targetSize;            // 目标屏幕大小

    /**
     * The constructor takes targetSize before rotation; the Size objects are kept by reference.
     */
    public ScreenMapping(Size sourceSize, Size targetSize, int rotation) {
        this.sourceSize = sourceSize;
        this.targetSize = targetSize;
        this.rotation = rotation;
    }

    public Size getSourceSize() {
        return sourceSize;
    }

    public int getRotation() {
        return rotation;
    }

    public Size getTargetSize() {
        return targetSize;
    }
}
