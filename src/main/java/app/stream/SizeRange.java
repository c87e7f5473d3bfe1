/*
 * Immutable range of sizes from min to max with an int step.
 */
package app.stream;

public final class SizeRange extends Object {

  public final Size min;
  public final Size max;

  public final int step;

  public SizeRange(Size min, Size max, int step) {
    this.min = min;
    this.max = max;
    this.step = step;
  }

}
