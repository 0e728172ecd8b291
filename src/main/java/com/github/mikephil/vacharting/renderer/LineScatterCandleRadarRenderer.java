/*
 * Draws highlight crosshair lines and small filled label boxes for a selected value in line,
 * scatter, candle and radar style charts. The constructor creates three paints once, and each draw
 * call resets their colors from the data set before use. The vertical and horizontal lines share
 * one Path, which is reset before each segment. Label drawing returns early when the data set's
 * highlight label flag is off. The same flag decides whether the horizontal line is shortened by
 * the caller's excessive space.
 */
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public abstract class LineScatterCandleRadarRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * Default background color of the highlight labels
     */
    private static final int INDEX_BG_COLOR = 0xFFB40C0C;

    /**
     * Shared fill paint for both label kinds; its color is overwritten from the data set before
     * every rectangle, so the constant set in the constructor is replaced on each draw.
     */
    public Paint mHighlightIndexBgPaint;
    public Paint mHighlightIndexTextPaint;
    public Paint mHighlightBottomTextPaint;

    /**
     * Fixed inner height in pixels of the index label box; getIndexBgHeight adds padding above and
     * below it.
     */
    public float mHighLightIndexRectHight = Utils.convertDpToPixel(10f);
    private static final int HIGH_LIGHT_INDEX_RECT_H = 10;
    private static final int HIGH_LIGHT_INDEX_TEXTSIZE = 10;
    private static final int HIGH_LIGHT_BOTTOM_TEXTSIZE = 11;

    /**
     * Reused across calls and across both lines, so every use must begin with reset.
     */
    private Path mHighlightLinePath = new Path();

    /**
     * padding of indexBg
     */
    private float mPadding = Utils.convertDpToPixel(2f);
    private static final int PADDING = 2;

    public LineScatterCandleRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);

        mHighlightIndexBgPaint = new Paint();
        mHighlightIndexBgPaint.setAntiAlias(true);
        mHighlightIndexBgPaint.setColor(INDEX_BG_COLOR);

        mHighlightIndexTextPaint = new Paint();
        mHighlightIndexTextPaint.setAntiAlias(true);
        mHighlightIndexTextPaint.setTextSize(Utils.convertDpToPixel(HIGH_LIGHT_INDEX_TEXTSIZE));
        mHighlightIndexTextPaint.setColor(Color.WHITE);

        mHighlightBottomTextPaint = new Paint();
        mHighlightBottomTextPaint.setAntiAlias(true);
        mHighlightBottomTextPaint.setTextSize(Utils.convertDpToPixel(HIGH_LIGHT_BOTTOM_TEXTSIZE));
        mHighlightBottomTextPaint.setColor(Color.WHITE);
    }

    /**
     * Draws vertical & horizontal highlight-lines if enabled.
     *
     * @param context             the canvas to draw on
     * @param x                   x-position of the highlight line intersection
     * @param y                   y-position of the highlight line intersection
     * @param set                 the currently drawn dataset
     * @param leftExcessiveSpace  the left excessive space currently showing
     * @param rightExcessiveSpace the right excessive space currently showing
     */
    public void drawHighlightLines(Canvas context, float x, float y, ILineScatterCandleRadarDataSet set, float leftExcessiveSpace, float rightExcessiveSpace) {

        // set up the highlight paint
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());

        // draw vertical highlight lines (if enabled)
        if (set.isVerticalHighlightIndicatorEnabled() && !Float.isNaN(x)) {
            // Reset drops any segment left over from a previous call.
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop());
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
            context.drawPath(mHighlightLinePath, mHighlightPaint);
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled() && !Float.isNaN(y)) {
            // Reset is needed here too, or the vertical segment just drawn would be drawn again
            // with the horizontal paint pass.
            mHighlightLinePath.reset();

            // With labels enabled, the line is trimmed by the excessive space on each side; for
            // example, content from 0 to 500 with 40 left and 60 right gives a line from 40 to
            // 440.
            if (set.isEnableHighlightLabel()) {
                mHighlightLinePath.moveTo(mViewPortHandler.contentLeft() + leftExcessiveSpace, y);
                mHighlightLinePath.lineTo(mViewPortHandler.contentRight() - rightExcessiveSpace, y);
            } else {
                mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
                mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            }
            context.drawPath(mHighlightLinePath, mHighlightPaint);
        }
    }

    /**
     * Draws vertical & horizontal highlight-lines if enabled.
     *
     * @param context the canvas to draw on
     * @param x       x-position of the highlight line intersection
     * @param y       y-position of the highlight line intersection
     * @param set     the currently drawn dataset
     */
    public void drawHighlightLines(Canvas context, float x, float y, ILineScatterCandleRadarDataSet set) {
        // Passes zero excessive space on both sides, so the horizontal line spans the full content
        // width even when labels are enabled.
        drawHighlightLines(context, x, y, set, 0, 0);
    }

    /**
     * Draws the index label with its top-left corner at (x, centerY); centerY is used as the top
     * edge, and the box extends down and to the right.
     */
    public void drawTextWidthBg(Canvas c, String text, float x, float centerY, ILineScatterCandleRadarDataSet set) {
        if (!set.isEnableHighlightLabel()) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            float txtHight = Utils.calcTextHeight(mHighlightIndexTextPaint, text);
            float bgW = getIndexBgWidth(text);
            float bgH = getIndexBgHeight();
            // Keeps the box at least as tall as the measured text, so a large text size still fits
            // inside the background.
            if (bgH < txtHight) {
                bgH = txtHight;
            }
            mHighlightIndexBgPaint.setColor(set.getHighLightLabelBgColor());
            c.drawRect(x, centerY, x + bgW, centerY + bgH, mHighlightIndexBgPaint);
            mHighlightIndexTextPaint.setColor(set.getHighLightLabelColor());
            // Centers the text horizontally: a 30 px wide text with 2 px padding gives a bgW of
            // 34, and the text starts at x + 2. The vertical offset comes from
            // calcTextAlignVerticalPosition on bgH truncated to an int.
            c.drawText(text, x + (bgW - Utils.calcTextWidth(mHighlightIndexTextPaint, text)) / 2, centerY + Utils.calcTextAlignVerticalPosition((int) bgH, mHighlightIndexTextPaint), mHighlightIndexTextPaint);
        }
    }

    /**
     * Draws the bottom label box with centerX as its left edge and a height that fills the chart
     * space below contentBottom.
     */
    public void drawBottomTextWidthBg(Canvas c, String date, float centerX, float top, ILineScatterCandleRadarDataSet set) {
        if (!set.isEnableHighlightLabel()) {
            return;
        }
        if (!TextUtils.isEmpty(date)) {
            float txtHight = Utils.calcTextHeight(mHighlightBottomTextPaint, date);
            float bgW = getBottomTextWidth(date);
            // Shifts the box down by one padding so it does not touch the top position it was
            // given.
            top = top + mPadding;
            // Space below the content area minus padding above and below; for example, chart
            // height 600, contentBottom 560 and padding 2 give 36, and if the text is taller, the
            // text height is used instead.
            float capacityHeight = mViewPortHandler.getChartHeight() - mViewPortHandler.contentBottom() - mPadding * 2;
            float bgH = (capacityHeight < txtHight) ? txtHight : capacityHeight;
            mHighlightIndexBgPaint.setColor(set.getHighLightLabelBgColor());
            c.drawRect(centerX, top, centerX + bgW, top + bgH, mHighlightIndexBgPaint);

            mHighlightBottomTextPaint.setColor(set.getHighLightLabelColor());
            c.drawText(date, centerX + (bgW - Utils.calcTextWidth(mHighlightBottomTextPaint, date)) / 2, top + Utils.calcTextAlignVerticalPosition((int) bgH, mHighlightBottomTextPaint), mHighlightBottomTextPaint);
        }
    }

    /**
     * 获取指引人Text的背景宽度
     */
    public float getIndexBgWidth(String text) {
        // Empty or null text gives zero width, matching the draw methods, which skip empty text.
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        return mHighlightIndexTextPaint.measureText(text) + mPadding * 2;
    }

    /**
     * 获取指引Text的背景宽度
     */
    public float getBottomTextWidth(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0f;
        }
        return mHighlightBottomTextPaint.measureText(date) + mPadding * 2;
    }

    /**
     * For example, a 10 dp rect height plus 2 dp padding on each side gives 14 dp, expressed in
     * pixels.
     */
    public float getIndexBgHeight() {
        return mHighLightIndexRectHight + mPadding * 2;
    }

    /**
     * Applies one typeface to both label text paints; the background paint draws no text and is
     * left unchanged.
     */
    public void setHighlightIndexTextTypeface(Typeface tf) {
        if (mHighlightIndexTextPaint != null) {
            mHighlightIndexTextPaint.setTypeface(tf);
        }
        if (mHighlightBottomTextPaint != null) {
            mHighlightBottomTextPaint.setTypeface(tf);
        }
    }
}
