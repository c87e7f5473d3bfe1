/*
 * Immutable pairing of a Size with an int count.
 */
package app.stream;

public final class SizeCount extends Object {

  public final Size size;
  public final int count;

  public SizeCount(Size size, int count) {
    this.size = size;
    this.count = count;
  }

}
