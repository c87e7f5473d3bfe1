/*
 * Immutable width and height pair with value equality and hashing, convertible to a Rect anchored
 * at the origin.
 */
package app.stream;

import android.graphics.Rect;

import java.util.Objects;

public final class Size extends Object {

  public final int width;
  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * The Rect runs from (0, 0) to (width, height), for example 0, 0, 1080, 1920 for a 1080 by 1920
   * size.
   */
  public Rect toRect() {
    return new Rect(0, 0, width, height);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires the exact Size class, so equality stays symmetric.
    if (null == object || Size.class != object.getClass()) {
      return false;
    }

    final Size size = (Size)object;

    if (this.width != size.width || this.height != size.height) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(width, height);
  }

  @Override
  public String toString() {
    return "Size{" + "width=" + width + ", height=" + height + '}';
  }

}
