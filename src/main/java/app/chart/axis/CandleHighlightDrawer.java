/*
 * Draws a small filled orange dot on the bottom edge of the chart, lined up horizontally with one
 * candle entry. The constructor stores the canvas, transformer, entry and viewport, and draw()
 * does all the work, converting the entry's value coordinates to pixels and keeping only the x
 * result.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.chartingmeta.data.CandleEntry;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public class CandleHighlightDrawer {

    public final Paint paint = new Paint();
    public final Canvas canvas;
    public final CandleEntry entry;
    public final Transformer transformer;
    public final ViewPortHandler viewPortHandler;

    public CandleHighlightDrawer(Canvas canvas, Transformer transformer, CandleEntry entry, ViewPortHandler viewPortHandler) {
        this.canvas = canvas;
        this.entry = entry;
        this.transformer = transformer;
        this.viewPortHandler = viewPortHandler;
    }

    public void draw() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFFE9100"));
        float[] pts = new float[]{entry.getX(), entry.getY()};
        // pointValuesToPixel rewrites pts in place, so afterwards pts[0] holds the pixel x; the
        // converted y is never read.
        transformer.pointValuesToPixel(pts);

        float cx = pts[0];
        // The centre sits 2.5 dp above the chart bottom, the same as the radius, so the circle's
        // lowest point touches the bottom edge.
        float cy = viewPortHandler.getChartHeight() - Utils.convertDpToPixel(2.5f);

        canvas.drawCircle(cx, cy, Utils.convertDpToPixel(2.5f), paint);
    }
}
