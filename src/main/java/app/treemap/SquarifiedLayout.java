/*
 * Squarified treemap layout. Items are sorted largest first. A strip of the largest remaining
 * items is laid along the shorter side of the bounds and grown while adding items does not raise
 * its aspect ratio. The strip is then sliced, and the leftover rectangle is filled recursively.
 */
package app.treemap;

public class SquarifiedLayout extends TreemapLayout {
  public void layout(Item2[] items, Rect2 bounds) {
    // Sorting works on a copy; rectangles are still set on the caller's items.
    items = sortBySizeDesc(items);
    squarify(items, 0, items.length-1, bounds);
  }

  private void squarify(Item2[] items, int begin, int end, Rect2 bounds) {
    if (begin > end) return;
    // Ranges of one or two items are sliced directly.
    if (end-begin < 2) {
      SliceLayout.layoutSlices(items, begin, end, bounds);
    } else {
      double x, y, z, w, h;
      x = bounds.left;
      y = bounds.top;
      w = bounds.width;
      h = bounds.height;

      double sum = sumSizes(items, begin, end);
      double firstShare = items[begin].getSize() / sum;
      // accumulated share starts at the first item's share
      double share = firstShare;
      double nextShare;

      int i = begin;
      if (w < h) {
        while (i <= end) {
          double R = aspectRatio(h, w, firstShare, share);
          nextShare = share + items[i].getSize() / sum;
          if (aspectRatio(h, w, firstShare, nextShare) > R) {
            break;
          }
          i++;
          share = nextShare;
        }
        z = w;
        // w is reused for the strip height. Example: h 10 and share 0.4 give a strip of height 4,
        // and the rest starts 4 lower with height 6.
        w = h * share;
        SliceLayout.layoutSlices(items, begin, i, new Rect2(x, y, z, w));
        squarify(items, i+1, end, new Rect2(x, y+w, z, h*(1.0-share)));
      } else {
        while (i <= end) {
          double R = aspectRatio(w, h, firstShare, share);
          nextShare = share + items[i].getSize() / sum;
          if (aspectRatio(w, h, firstShare, nextShare) > R) {
            break;
          }
          i++;
          share = nextShare;
        }
        z = h;
        h = w * share;
        SliceLayout.layoutSlices(items, begin, i, new Rect2(x, y, h, z));
        squarify(items, i+1, end, new Rect2(x+h, y, w*(1.0-share), z));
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

  private double worstAspect(double z, double w, double firstShare, double share) {
    // Equals z * share^2 / (w * firstShare). Example: z 10, w 5, firstShare 0.5 and share 0.5 give
    // 1.
    return z * share / (w * firstShare / share);
  }

  private double aspectRatio(double z, double w, double firstShare, double share) {
    double R = worstAspect(z, w, firstShare, share);
    // Folds ratios below 1, so 0.5 and 2 both count as 2.
    if (R < 1.0) {
      R = 1.0 / R;
    }
    return R;
  }
}
