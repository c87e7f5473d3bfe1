/*
 * Tracks one touch contact for PointerPool: the caller's pointerId, a local id the pool assigns,
 * and the latest point, pressure and released flag, which callers update between events.
 */
package app.stream;

import android.graphics.Point;

public class Pointer {

    public final long pointerId;

    public Point point;

    public float pressure;

    public boolean released;

    public final int localId;

    public int getLocalId() {
        return localId;
    }

    public Pointer(long pointerId, int localId) {
        this.pointerId = pointerId;
        this.localId = localId;
    }
}
