package app.treemap;

public class SquarifiedLayout extends TreemapLayout {
  /**
   * Sorting copies the array, so the caller's order is kept while the items still receive
   * rectangles.
   */
  public void layout(Item2[] items, Rect2 bounds) {
    items = sortBySizeDesc(items);
    squarify(items, 0, items.length-1, bounds);
  }

  private void squarify(Item2[] items, int begin, int end, Rect2 bounds) {
    if (begin > end) return;
    // Up to two items are sliced directly.
    if (end-begin < 2) {
      SliceLayout.layoutSlices(items, begin, end, bounds);
    } else {
      double x, y, z, w, h;
      x = bounds.left;
      y = bounds.top;
      w = bounds.width;
      h = bounds.height;

      double sum = sumSizes(items, begin, end);
      double szbn = items[begin].getSize() / sum;
      // accumulated share starts at the first item's share
      double szab = szbn;
      double szan;

      int i = begin;
      // Tall bounds lose a full-width strip off the top; wide bounds lose a full-height strip off
      // the left.
      if (w < h) {
        while (i <= end) {
          double R = aspectRatio(h, w, szbn, szab);
          szan = szab + items[i].getSize() / sum;
          // Stop growing the strip once the next share would worsen its aspect ratio.
          if (aspectRatio(h, w, szbn, szan) > R) {
            break;
          }
          i++;
          szab = szan;
        }
        z = w;
        // w now holds the strip height, h times the accumulated share; z keeps the full width.
        w = h * szab;
        SliceLayout.layoutSlices(items, begin, i, new Rect2(x, y, z, w));
        squarify(items, i+1, end, new Rect2(x, y+w, z, h*(1.0-szab)));
      } else {
        while (i <= end) {
          double R = aspectRatio(w, h, szbn, szab);
          szan = szab + items[i].getSize() / sum;
          if (aspectRatio(w, h, szbn, szan) > R) {
            break;
          }
          i++;
          szab = szan;
        }
        z = h;
        h = w * szab;
        SliceLayout.layoutSlices(items, begin, i, new Rect2(x, y, h, z));
        squarify(items, i+1, end, new Rect2(x+h, y, w*(1.0-szab), z));
      }
    }
  }

  private double sumSizes(Item2[] items, int begin, int end) {
    double sum = 0.0;
    for (int i = begin; i <= end; i++) {
      sum += items[i].getSize();
    }
    return sum;
  }

  private double worstAspect(double z, double w, double szbn, double szab) {
    return z * szab / (w * szbn / szab);
  }

  /**
   * Folded to at least 1, so ratios of 0.5 and 2 rank as equally bad.
   */
  private double aspectRatio(double z, double w, double szbn, double szab) {
    double R = worstAspect(z, w, szbn, szab);
    if (R < 1.0) {
      R = 1.0 / R;
    }
    return R;
  }
}
