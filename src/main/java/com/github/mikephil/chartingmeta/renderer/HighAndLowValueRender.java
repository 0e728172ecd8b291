/*
 * Draws a chart's high and low value labels on an Android Canvas. A label is either centred on a
 * point or placed beside the end of a short horizontal leader line. Two shared paints hold the
 * text style and the line style, and the constructor sizes both from dp units. The draw methods
 * skip null or empty strings.
 */
package com.github.mikephil.chartingmeta.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.github.mikephil.chartingmeta.utils.Utils;

public class HighAndLowValueRender {
    public Paint   mValuePaint;
    public Paint   mLinePaint;
    private static final int HIGH_LIGHT_VALUE_TEXTSIZE = 7;
    /**
     * Leader line length in pixels, converted once from 15 dp.
     */
    private float lineWidth;

    public HighAndLowValueRender() {
        mValuePaint = new Paint();
        mValuePaint.setAntiAlias(true);
        mValuePaint.setTextSize(Utils.convertDpToPixel(HighAndLowValueRender.HIGH_LIGHT_VALUE_TEXTSIZE));
        mValuePaint.setColor(Color.parseColor("#CCCCCC"));
        mValuePaint.setStrokeWidth(0.8f);
        mValuePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#333333"));
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        lineWidth = Utils.convertDpToPixel(15);
    }

    /**
     * The label is centred on x by shifting it left by half its measured width; y is the baseline,
     * so the text sits above the point.
     */
    public void drawHighValue(Canvas canvas, String value, float x, float y) {
        if (!TextUtils.isEmpty(value)) {
            canvas.drawText(value, x - mValuePaint.measureText(value) / 2, y, mValuePaint);
        }
    }


    public void drawHighValueAndLine(Canvas canvas, String value, float x, float y, boolean toLeft) {
        if (!TextUtils.isEmpty(value)) {
            float startY = y;
            // Signed offset: with lineWidth 45 px and toLeft true, the line ends at x - 45.
            float targetX = toLeft ? -lineWidth : lineWidth;
            canvas.drawLine(x, startY, targetX + x, startY, mLinePaint);
            // Going left, the text is moved back by its own width so its right edge meets the line
            // end; adding half the text height to the baseline centres it vertically on the line.
            canvas.drawText(value,
                    targetX + x + (toLeft ? -mValuePaint.measureText(value) : 0),
                    startY + Utils.calcTextHeight(mValuePaint, value) / 2, mValuePaint);
        }
    }

    public void drawLowValue(Canvas canvas, String value, float x, float y) {
        if (!TextUtils.isEmpty(value)) {
            // Adding the full text height moves the baseline below y, so the label hangs under the
            // point.
            canvas.drawText(value, x - mValuePaint.measureText(value) / 2, y + Utils.calcTextHeight(mValuePaint, value), mValuePaint);
        }
    }


    /**
     * Same geometry as drawHighValueAndLine.
     */
    public void drawLowValueAndLine(Canvas canvas, String value, float x, float y, boolean toLeft) {
        if (!TextUtils.isEmpty(value)) {
            float startY = y;
            float targetX = (toLeft ? -lineWidth : lineWidth);
            canvas.drawLine(x, startY, x + (toLeft ? -lineWidth : lineWidth), startY, mLinePaint);
            canvas.drawText(value,
                    targetX + x + (toLeft ? -mValuePaint.measureText(value) : 0),
                    startY + Utils.calcTextHeight(mValuePaint, value) / 2, mValuePaint);
        }
    }


    /**
     * Only the text paint is recoloured; the line paint keeps its colour.
     */
    public void setColor(int color) {
        mValuePaint.setColor(color);
    }
}
