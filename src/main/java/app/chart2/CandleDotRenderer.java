/*
 * Draws one small filled dot for a candle entry: drawDot maps the entry's x value to pixels
 * through the transformer and paints a 2.5dp circle in a fixed ARGB color on the canvas given to
 * the constructor.
 */
package app.chart2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.vacharting.data.CandleEntry;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class CandleDotRenderer {
    public final Canvas canvas;
    public final Paint paint = new Paint();
    public final Transformer transformer;
    public final CandleEntry candle;
    public final ViewPortHandler viewPortHandler;

    public CandleDotRenderer(Canvas canvas, Transformer transformer, CandleEntry candle, ViewPortHandler viewPortHandler) {
        this.canvas = canvas;
        this.candle = candle;
        this.transformer = transformer;
        this.viewPortHandler = viewPortHandler;
    }

    public void drawDot() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFFE9100"));
        // Only the converted x is used; the circle's y is chart height minus the radius, so its
        // lower edge sits on the chart's bottom edge whatever the entry's y value.
        float[] pos = new float[]{candle.getX(), candle.getY()};
        transformer.pointValuesToPixel(pos);
        canvas.drawCircle(pos[0], viewPortHandler.getChartHeight() - Utils.convertDpToPixel(2.5f), Utils.convertDpToPixel(2.5f), paint);
    }
}
