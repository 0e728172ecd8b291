/*
 * Splits bounds into strips across its longer side: columns when wider than tall, otherwise rows,
 * squares included.
 */
package app.treemap;

abstract public class SliceLayout extends TreemapLayout {
  protected static void layoutSlices(Item2[] items, int begin, int end, Rect2 bounds) {
    int dir = (bounds.width > bounds.height) ? LAYOUT_DIRECTION_VERTICAL : LAYOUT_DIRECTION_HORIZONTAL;
    TreemapLayout.layoutSlice(items, begin, end, bounds, dir, 0);
  }  
}
