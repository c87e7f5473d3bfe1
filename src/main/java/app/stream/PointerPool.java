/*
 * Maps caller pointer ids to at most ten tracked Pointer entries and copies them into the arrays
 * MotionEvent needs. findOrAddPointer returns a list position for a contact, adding the contact
 * with the lowest free local id when it is new. Callers then set point, pressure and released on
 * getPointer(position) before fillAndRelease copies every entry out and drops the released ones.
 * Positions can shift after each fillAndRelease, so they should not be kept across calls.
 */
package app.stream;

import android.graphics.Point;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class PointerPool {
  public final List<Pointer> pointers = new ArrayList<>();
  public int findOrAddPointer(long pointerId) {
    int index = -1;
    for (int i = 0; i < pointers.size(); i++) {
      if (pointers.get(i).pointerId == pointerId) {
        index = i;
        break;
      }
    }
    if (index != -1) {
      return index;
    }
    // new pointer
    if (pointers.size() >= 10) {
      // we reached the maximum number of fingers
      return -1;
    }
    // Picks the smallest local id from 0 to 9 that no entry holds. With ids 0 and 2 in use, the
    // new pointer gets 1. The size check above guarantees one is free.
    int pointerLocalId = -1;
    int maxFingers = 10;
    for (int i = 0; i < maxFingers; ++i) {
      boolean available = true;
      for (int index1 = 0; index1 < pointers.size(); index1++) {
        if (pointers.get(index1).getLocalId() == i) {
          available = false;
          break;
        }
      }
      if (available) {
        pointerLocalId = i;
        break;
      }
    }
    if (pointerLocalId == -1) {
      throw new AssertionError("pointers.size() < maxFingers implies that a local id is available");
    }
    Pointer pointer = new Pointer(pointerId, pointerLocalId);
    pointers.add(pointer);
    // Returns the list position, not the local id.
    return pointers.size() - 1;
  }

  /**
   * Both arrays must have at least pointers.size() preallocated elements, and every pointer must
   * have a non-null point, or this throws.
   */
  public int fillAndRelease(MotionEvent.PointerProperties[] pointerProperties,
                            MotionEvent.PointerCoords[] pointerCoords) {
    // Fill pointer coords and properties and delete released pointers
    int count = pointers.size();
    for (int index = 0; index < count; ++index) {
      Pointer pointer = pointers.get(index);

      MotionEvent.PointerProperties props = pointerProperties[index];
      props.id = pointer.getLocalId();

      MotionEvent.PointerCoords coords = pointerCoords[index];
      Point point = pointer.point;
      coords.x = point.x;
      coords.y = point.y;
      coords.pressure = pointer.pressure;
    }
    // Walks backward so removing an entry does not skip the one after it.
    for (int i = pointers.size() - 1; i >= 0; i--) {
      if (pointers.get(i).released) {
        pointers.remove(i);
      }
    }

    // Returns the count taken before removal, so pointers released in this event are still in the
    // filled arrays. With three pointers, one of them released, this returns 3 and leaves two in
    // the pool.
    return count;
  }

  public Pointer getPointer(int location) {
    return pointers.get(location);
  }
}
