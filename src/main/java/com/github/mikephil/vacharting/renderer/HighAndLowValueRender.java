/*
 * Draws the highest and lowest value labels onto a chart canvas, either centred on a point or at
 * the end of a short horizontal leader line. All draw methods share the two paints set up in the
 * constructor and skip empty or null strings.
 */
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.github.mikephil.vacharting.utils.Utils;

public class HighAndLowValueRender {

    private static final int HIGH_LIGHT_VALUE_TEXTSIZE = 7;

    public Paint mValuePaint;
    public Paint mLinePaint;
    /**
     * 横线的宽度
     */
    private float lineWidth;

    public HighAndLowValueRender() {
        mValuePaint = new Paint();
        mValuePaint.setAntiAlias(true);
        mValuePaint.setTextSize(Utils.convertDpToPixel(HIGH_LIGHT_VALUE_TEXTSIZE));
        mValuePaint.setColor(Color.parseColor("#CCCCCC"));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#CCCCCC"));
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1));

        // Leader line length is fixed at 15dp, converted to pixels once here.
        lineWidth = Utils.convertDpToPixel(15);
    }


    /**
     * 绘制最高值
     */
    public void drawHighValue(Canvas c, String s, float x, float y) {
        if (!TextUtils.isEmpty(s)) {
            float textWidth = mValuePaint.measureText(s);
            // Text is centred on x, and y is used as the baseline, so the label sits above the
            // point.
            c.drawText(s, x - textWidth / 2, y, mValuePaint);
        }
    }

    /**
     * 绘制最高值与线段
     */
    public void drawHighValueAndLine(Canvas c, String s, float x, float y, boolean left) {
        if (!TextUtils.isEmpty(s)) {
            // With left true, the line runs from x toward smaller x; otherwise it runs toward
            // larger x.
            float endX = x + (left ? -lineWidth : lineWidth);
            //线
            c.drawLine(x, y, endX, y, mLinePaint);
            //文字
            float textW = mValuePaint.measureText(s);
            // On the left side the text is shifted back by its own width so its right edge meets
            // the line end. Adding half the text height to the baseline roughly centres the text
            // on the line.
            c.drawText(s, endX + (left ? -textW : 0), y + Utils.calcTextHeight(mValuePaint, s) / 2, mValuePaint);
        }
    }

    /**
     * 绘制最低值
     */
    public void drawLowValue(Canvas c, String s, float x, float y) {
        if (!TextUtils.isEmpty(s)) {
            float textWidth = mValuePaint.measureText(s);
            // Adding the full text height moves the baseline down, so the label hangs below the
            // point.
            c.drawText(s, x - textWidth / 2, y + Utils.calcTextHeight(mValuePaint, s), mValuePaint);
        }
    }

    /**
     * 绘制最低值与线段
     */
    public void drawLowValueAndLine(Canvas c, String s, float x, float y, boolean left) {
        if (!TextUtils.isEmpty(s)) {
            float endX = x + (left ? -lineWidth : lineWidth);
            //绘制线
            c.drawLine(x, y, x + (left ? -lineWidth : lineWidth), y, mLinePaint);
            //绘制文字
            float textW = mValuePaint.measureText(s);
            c.drawText(s, endX + (left ? -textW : 0), y + Utils.calcTextHeight(mValuePaint, s) / 2, mValuePaint);
        }
    }

    public void setColor(int i){
        // Only the text colour changes; leader lines keep the gray set in the constructor.
        mValuePaint.setColor(i);
    }
}
