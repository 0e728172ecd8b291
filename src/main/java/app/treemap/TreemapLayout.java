/*
 * Base for treemap layouts, with shared helpers that slice an index range of items into strips in
 * proportion to size, total the sizes, and sort items largest first.
 */
package app.treemap;

abstract public class TreemapLayout {
  // constants
  protected static final int LAYOUT_DIRECTION_HORIZONTAL = 0;
  protected static final int LAYOUT_DIRECTION_VERTICAL = 1;
  
  // methods
  abstract public void layout(Item2[] items, Rect2 bounds);
  
  protected static void layoutSlice(Item2[] items, int begin, int end, Rect2 bounds, int dir, int order) {
    double total = totalSize(items, begin, end);
    boolean horizontal = dir == LAYOUT_DIRECTION_HORIZONTAL;
    double accumulated = 0.0;
    for (int i = begin; i <= end; i++) {
      // Indexes past the array end are skipped, here and in totalSize.
      if (i < items.length) {
        Rect2 r = new Rect2();
        double size = items[i].getSize();
        double share = size / total;
        if (horizontal) {
          r.left = bounds.left;
          r.width = bounds.width;
          // order 0 fills from the top or left edge; any other value fills from the bottom or right.
          if (order == 0) {
            r.top = bounds.top + bounds.height * accumulated;
          } else {
            r.top = bounds.top + bounds.height * (1.0 - accumulated - share);
          }
          // Example: sizes 3 and 1 in height 100 give heights 75 and 25, with the first at top + 0
          // for order 0, or at top + 25 otherwise.
          r.height = bounds.height * share;
        } else {
          if (order == 0) {
            r.left = bounds.left + bounds.width * accumulated;
          } else {
            r.left = bounds.left + bounds.width * (1.0 - accumulated - share);
          }
          r.width = bounds.width * share;
          r.top = bounds.top;
          r.height = bounds.height;
        }
        items[i].setRect(r);
        accumulated += share;
      }
    } 
  }

  protected static double totalSize(Item2[] items, int begin, int end) {
    double total = 0.0;
    for (int i = begin; i <= end; i++) {
      if (i <= items.length - 1) {
        total += items[i].getSize();
      }
    }
    return total;
  }
  
  protected Item2[] sortBySizeDesc(Item2[] items) {
    int n = items.length;
    Item2[] retVal = new Item2[n];
    System.arraycopy(items, 0, retVal, 0, items.length);
    boolean ro = true;
    // Bubble sort on the copy, repeating passes until one makes no swap. The strict comparison
    // keeps equal sizes in input order, and an empty array gives an empty copy.
    while (ro) {
      ro = false;
      for (int i = 0; i < n - 1; i++) {
        if (retVal[i].getSize() < retVal[i+1].getSize()) {
          Item2 swap = retVal[i];
          retVal[i] = retVal[i+1];
          retVal[i+1] = swap;
          ro = true;
        }
      }
    }
    return retVal;
  }
}
