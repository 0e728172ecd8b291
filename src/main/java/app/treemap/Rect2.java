/*
 * Mutable rectangle held as public double fields for the left and top edges plus width and height;
 * toString prints all four.
 */
package app.treemap;

public class Rect2 {
  // constructors
  // Provides a unit square
  public Rect2() {
    this(0.0, 0.0, 1.0, 1.0);
  }
  public Rect2(double l, double t, double w, double h) {
    set(l, t, w, h);
  }
  public void set(double l, double t, double w, double h) {
    left = l;
    top = t;
    width = w;
    height = h;
  }
  public String toString() {
    return "Rect: x=" + left + ", y=" + top + ", w=" + width + ", h=" + height;
  }
  
  // data
  public double left;
  public double top;
  public double width;
  public double height;
}
