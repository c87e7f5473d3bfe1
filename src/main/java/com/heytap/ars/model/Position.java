/*
 * Pairs a touch point with the size of the screen it was measured on and writes both to a
 * ByteBuffer in a fixed layout; equality and hashing use both parts, so one point on two screen
 * sizes counts as two positions.
 */
package com.heytap.ars.model;

import android.graphics.Point;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * 触屏事件位置坐标类，用来表示一个触屏事件的位置坐标，点击事件等
 */
public class Position {
    public Point point;
    public Size screenSize;

    public Position(int x, int y, int screenWidth, int screenHeight) {
        this(new Point(x, y), new Size(screenWidth, screenHeight));
    }

    public Position(Point point, Size screenSize) {
        this.point = point;
        this.screenSize = screenSize;
    }

    public Point getPoint() {
        return point;
    }

    public Size getScreenSize() {
        return screenSize;
    }

    /**
     * Writes 12 bytes in the buffer's byte order: x and y as ints, then width and height cast to
     * shorts, so a width of 40000 is written as -25536.
     */
    public void writeTo(ByteBuffer buffer) {
        buffer.putInt(point.x);
        buffer.putInt(point.y);
        buffer.putShort((short) screenSize.getWidth());
        buffer.putShort((short) screenSize.getHeight());

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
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
