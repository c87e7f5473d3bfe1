/*
 * Pairs a touch point with the screen size it was measured against, building a new Point and Size
 * from four ints. Equality and hashing compare both parts by value and reject subclasses, so equal
 * positions hash alike.
 */
package app.stream;

import android.graphics.Point;

import java.util.Objects;

public class Position {

  public Point point;

  public Size screenSize;

  public Position(int x, int y, int width, int height) {
    super();
    Point point = new Point(x, y);
    Size size = new Size(width, height);
    this.point = point;
    this.screenSize = size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || Position.class != o.getClass()) return false;

    Position position = (Position) o;
    return Objects.equals(point, position.point) &&
        Objects.equals(screenSize, position.screenSize);
  }

  @Override
  public int hashCode() {
    return Objects.hash(point, screenSize);
  }

  @Override
  public String toString() {
    return "Position{" +
        "point=" + point +
        ", screenSize=" + screenSize +
        '}';
  }

}
