/*
 * Contract for drawing a marker onto a canvas within the given bounds.
 */
package chart.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * 视图绘制器
 *
 */
public interface ViewDrawer {

  void drawMarker(Context context, Canvas canvas, Rect bounds);
}
