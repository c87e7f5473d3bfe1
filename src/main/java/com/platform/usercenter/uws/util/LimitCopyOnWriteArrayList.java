/*
 * A CopyOnWriteArrayList whose add(T) refuses new elements once the size passes a limit fixed at
 * construction. A refused add is logged and still returns true, so callers are not told that the
 * element was dropped.
 */
package com.platform.usercenter.uws.util;

import com.platform.usercenter.common.log.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description   : 限制容量的CopyOnWriteArrayList
 */
public class LimitCopyOnWriteArrayList<T> extends CopyOnWriteArrayList<T> {
    private int mLimit;
    private final Object objLock = new Object();

    public LimitCopyOnWriteArrayList(int limit) {
        this.mLimit = limit;
    }

    @Override
    public boolean add(T o) {
        synchronized(objLock) {
            // The test is "greater than", so with a limit of 2 the adds at sizes 0, 1 and 2
            // succeed and the list reaches 3 elements before later adds are dropped.
            if (size() > mLimit) {
                Logger.logMessage("LimitCopyOnWriteArrayList SIZE not support");
                return true;
            }
        }
        return super.add(o);
    }
}
