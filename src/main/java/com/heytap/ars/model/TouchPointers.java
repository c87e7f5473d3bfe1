/*
 * Maps external tracking ids to Pointer entries in a list. A caller asks acquirePointer for a list
 * index, updates that pointer through get, then calls fillPointers, which copies every entry into
 * MotionEvent arrays and afterwards drops the released ones, so each release is reported once
 * before removal.
 */
package com.heytap.ars.model;

import android.graphics.Point;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 触摸点记录，最多同时记录10个触摸点，localId从0开始分配
 */
public class TouchPointers {
    public final List<Pointer> pointers = new ArrayList<>();

    public Pointer get(int i) {
        return pointers.get(i);
    }

    /**
     * Returns a list index, not the local id, and -1 when ten pointers are held; indices shift
     * after fillPointers removes entries.
     */
    public int acquirePointer(long trackingId) {
        int index = indexOfTrackingId(trackingId);
        if (index != -1) {
            return index;
        }

        if (pointers.size() >= 10) {
            return -1;
        }

        int localId = nextFreeLocalId();
        if (localId == -1) {
            // Fewer than ten entries must leave one of the ids 0 to 9 unused.
            throw new AssertionError("pointers.size() < maxFingers implies that a local id is available");
        }


        Pointer pointer = new Pointer(trackingId, localId);
        pointers.add(pointer);

        return pointers.size() - 1;
    }

    /**
     * Both arrays must be at least as long as the list and every pointer must have a point set, or
     * this throws.
     */
    public int fillPointers(MotionEvent.PointerProperties[] props, MotionEvent.PointerCoords[] coords) {
        int count = pointers.size();
        for (int i = 0; i < count; ++i) {
            Pointer pointer = pointers.get(i);
            props[i].id = pointer.getLocalId();
            Point point = pointer.getPoint();
            coords[i].x = point.x;
            coords[i].y = point.y;
            coords[i].pressure = pointer.getPressure();
        }
        removeReleased();
        return count;
    }

    private void removeReleased() {
        // Walking backward keeps each removal from skipping the following entry.
        for (int i = pointers.size() - 1; i >= 0; --i) {
            if (pointers.get(i).isReleased()) {
                pointers.remove(i);
            }
        }
    }

    private int indexOfTrackingId(long trackingId) {
        for (int i = 0; i < pointers.size(); ++i) {
            if (pointers.get(i).getTrackingId() == trackingId) {
                return i;
            }
        }
        return -1;
    }

    private int nextFreeLocalId() {
        // Returns the smallest unused id; with 0 and 2 held, it returns 1.
        for (int id = 0; id < 10; ++id) {
            if (isLocalIdFree(id)) {
                return id;
            }
        }
        return -1;
    }

    private boolean isLocalIdFree(int id) {
        for (int i = 0; i < pointers.size(); ++i) {
            if (pointers.get(i).getLocalId() == id) {
                return false;
            }
        }
        return true;
    }
}
