/*
 * Callback that paints a highlight onto the canvas inside the given rectangle.
 */
package app.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface HighlightDrawer {
    void draw(Canvas canvas, RectF rectF);
}
