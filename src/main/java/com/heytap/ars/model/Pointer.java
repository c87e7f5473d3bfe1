/*
 * Mutable state of one touch contact inside TouchPointers: the sender's tracking id, a fixed local
 * id, and the latest point, pressure and released flag.
 */
package com.heytap.ars.model;

import android.graphics.Point;

/**
 * 输入事件元素，保存一个触摸点的位置、压力和释放状态
 */
public class Pointer {
    /**
     * Identifier from the input source; TouchPointers finds this pointer again by it.
     */
    public final long trackingId;

    // a unique index, used as pointerId for MotionEvents
    public final int localId;

    // the last event position for this pointer
    public Point point;

    public float pressure;
    /**
     * Once true, the pointer is dropped at the end of the next fillPointers call.
     */
    public boolean released;

    public Pointer(long trackingId, int localId) {
        this.trackingId = trackingId;
        this.localId = localId;
    }

    public long getTrackingId() {
        return trackingId;
    }

    public int getLocalId() {
        return localId;
    }

    public Point getPoint() {
        return point;
    }

    public float getPressure() {
        return pressure;
    }

    public boolean isReleased() {
        return released;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }
}
