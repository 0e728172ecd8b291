/*
 * Sets up the text paint and top offset that a y-axis label renderer uses, and chooses the value
 * formatter for an indicator. The constructor takes the typeface from the axis and the offset from
 * the viewport. create() always returns an IndexAxisRenderer, and formatterFor() returns either
 * the shared volume formatter with its unit updated or the two-digit default formatter.
 */
package app.chart2;

import android.graphics.Paint;

import app.chart.format.PriceValueFormatter;

import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public abstract class AxisRendererBase {

    public DefaultValueFormatter defaultFormatter;
    /**
     * One shared instance: each "VOL" lookup overwrites its unit, so a caller still holding an
     * earlier result sees the latest unit.
     */
    public PriceValueFormatter volumeFormatter = new PriceValueFormatter();
    public Paint paint;
    public float topOffset;

    public AxisRendererBase(String indicatorId, YAxis axis, ViewPortHandler viewPortHandler) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(axis.getTypeface());
        paint.setTextSize(Utils.convertDpToPixel(11f));

        // Ten is added to the viewport's top offset; with offsetTop() at 20 this gives 30.
        topOffset = 10f + viewPortHandler.offsetTop();
        float startX = viewPortHandler.offsetLeft() + axis.getXOffset();
        float endX = viewPortHandler.contentRight();
        float textHeight = Utils.calcTextHeight(paint, "A");
        defaultFormatter = new DefaultValueFormatter(2);

    }

    public static AxisRendererBase create(String indicatorId, YAxis axis, ViewPortHandler viewPortHandler) {
        return new IndexAxisRenderer(indicatorId, axis, viewPortHandler);
    }


    /**
     * Only the exact id "VOL" gets the volume formatter. Any other id, including null, gets
     * defaultFormatter, because "VOL".equals(null) is false.
     */
    public DefaultValueFormatter formatterFor(String indicatorId, String vol1) {
        if ("VOL".equals(indicatorId)) {
            volumeFormatter.setUnit(vol1);
            return volumeFormatter;
        }
        return defaultFormatter;
    }
}
