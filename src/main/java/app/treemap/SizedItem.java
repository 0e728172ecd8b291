package app.treemap;

public class SizedItem implements Item2 {
  // constructors
  // provides a dummy item with unity size
  public SizedItem() {
    this(1.0, 0);
  }
  public SizedItem(double size, int index) {
    this.size = size;
    rect = new Rect2();
  }

  // methods
  public void setRect(Rect2 rect) {
    // Keeps the given reference, so later edits to that rectangle show through getRect.
    this.rect = rect;
  }
  public Rect2 getRect() {
    return rect;
  }
  public void setSize(double s) {
    size = s;
  }
  public double getSize() {
    return size;
  }

  // data
  public double size;
  protected Rect2 rect;
}
