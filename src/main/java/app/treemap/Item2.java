/*
 * Contract for treemap entries: layouts read getSize and assign a rectangle through setRect.
 */
package app.treemap;

public interface Item2 {
  void setRect(Rect2 r);
  double getSize();
}
