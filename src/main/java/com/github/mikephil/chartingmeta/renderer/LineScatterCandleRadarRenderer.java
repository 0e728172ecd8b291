/*
 * Draws a highlight crosshair over the chart content area and, optionally, text labels on filled
 * boxes for the highlighted value: one box placed by the caller inside the chart and one below the
 * content area. The constructor builds three paints: one box background paint shared by both label
 * kinds, and two text paints. A single reusable Path draws both highlight lines. Each draw call
 * first copies colors, stroke width and dash effect from the dataset onto these shared paints. The
 * dataset's highlight-label flag turns both label methods on and also switches the horizontal line
 * to its padded span.
 */
package com.github.mikephil.chartingmeta.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public abstract class LineScatterCandleRadarRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * path that is used for drawing highlight-lines
     */
    private Path mHighlightLinePath = new Path();
    /**
     * Label box height in pixels before padding; getIndexBgHeight adds mPadding above and below
     * it, so with a dp-to-pixel factor of 2 this gives 20 + 2*4 = 28 px.
     */
    public float mHighLightIndexRectHight = Utils.convertDpToPixel(10);
    /**
     * Gap in pixels added on each side of label text, so box widths and heights grow by twice this
     * value.
     */
    private float mPadding = Utils.convertDpToPixel(2);
    public Paint mHighlightIndexBgPaint;
    public Paint mHighlightIndexTextPaint;
    public Paint mHighlightBottomTextPaint;
    /**
     * Default box color, which stays in effect only until a label method overwrites it with the
     * dataset's label background color.
     */
    private static final int INDEX_BG_COLOR = 0xFFB40C0C;
    private static final int HIGH_LIGHT_INDEX_RECT_H = 10;
    private static final int HIGH_LIGHT_INDEX_TEXTSIZE = 10;
    private static final int HIGH_LIGHT_BOTTOM_TEXTSIZE = 11;
    private static final int PADDING = 2;

    public LineScatterCandleRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        //右侧文字背景
        mHighlightIndexBgPaint = new Paint();
        mHighlightIndexBgPaint.setAntiAlias(true);
        mHighlightIndexBgPaint.setColor(INDEX_BG_COLOR);
        //右侧文字
        mHighlightIndexTextPaint = new Paint();
        mHighlightIndexTextPaint.setAntiAlias(true);
        mHighlightIndexTextPaint.setTextSize(Utils.convertDpToPixel(HIGH_LIGHT_INDEX_TEXTSIZE));
        mHighlightIndexTextPaint.setColor(Color.WHITE);
        //底部文字
        mHighlightBottomTextPaint = new Paint();
        mHighlightBottomTextPaint.setAntiAlias(true);
        mHighlightBottomTextPaint.setTextSize(Utils.convertDpToPixel(HIGH_LIGHT_BOTTOM_TEXTSIZE));
        mHighlightBottomTextPaint.setColor(Color.WHITE);
    }

    /**
     * Draws vertical &amp; horizontal highlight-lines if enabled.
     *
     * @param x x-position of the highlight line intersection
     * @param y y-position of the highlight line intersection
     * @param set the currently drawn dataset
     */
    public void drawHighlightLines(Canvas c, float x, float y,
                                      ILineScatterCandleRadarDataSet set) {
        // Passes zero padding, so the horizontal line always spans the full content width, even
        // when highlight labels are enabled.
        drawHighlightLines(c, x, y, set, 0, 0);
    }

    /**
     * Draws vertical and horizontal highlight lines if enabled.
     *
     * @param xPadding 水平线左侧内边距
     * @param yPadding 水平线右侧内边距
     */
    public void drawHighlightLines(Canvas c, float x, float y,
                                      ILineScatterCandleRadarDataSet set, float xPadding, float yPadding) {

        // set color and stroke-width
        mHighlightPaint.setColor(set.getHighLightColor());
        // The highlight paint is shared across datasets, so its color, width and dash effect are
        // reset from the given set on every call.
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());

        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());

        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled() && !Float.isNaN(x)) {
            // create vertical path
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop());
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom());

            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled() && !Float.isNaN(y)) {
            // create horizontal path
            mHighlightLinePath.reset();
            // With labels enabled, the line is shortened at both ends; for example, contentLeft 0,
            // contentRight 500, xPadding 0 and yPadding 40 give a line from 0 to 460.
            if (set.isEnableHighlightLabel()) {
                //增加内边距
                mHighlightLinePath.moveTo(mViewPortHandler.contentLeft() + xPadding, y);
                mHighlightLinePath.lineTo(mViewPortHandler.contentRight() - yPadding, y);
            } else {
                mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
                mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            }
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
    }

    /**
     * 设置字体样式
     * @param typeface
     */
    public void setHighlightIndexTextTypeface(Typeface typeface) {
        // Both paints are checked for null before use, and the typeface is applied to right-side
        // and bottom label text alike.
        if (this.mHighlightIndexTextPaint != null) {
            mHighlightIndexTextPaint.setTypeface(typeface);
        }
        if (this.mHighlightBottomTextPaint != null) {
            mHighlightBottomTextPaint.setTypeface(typeface);
        }

    }

    /**
     * 画图表内部当前点，右侧文字背景和文字
     * @param canvas
     * @param label   文字
     * @param leftTop  文字背景Rect左边位置
     * @param centerY  文字背景Rect顶部位置
     * @param dataSet  数据
     */
    public void drawTextWidthBg(Canvas canvas, String label, float leftTop, float centerY, ILineScatterCandleRadarDataSet dataSet) {
        if (!dataSet.isEnableHighlightLabel()) {
            return;
        }
        if (!TextUtils.isEmpty(label)) {
            float textHeight = Utils.calcTextHeight(mHighlightIndexTextPaint, label) ;
            float textWidth = getIndexBgWidth(label);
            float rectHeight = getIndexBgHeight();

            // The box is at least as tall as the text; with a 28 px box and 12 px text, height
            // stays 28.
            float height = (rectHeight < textHeight) ? textHeight : rectHeight;
            mHighlightIndexBgPaint.setColor(dataSet.getHighLightLabelBgColor());
            // The box's top edge is centerY, despite its name, and the box extends downward by
            // height.
            canvas.drawRect(leftTop, centerY, leftTop + textWidth, centerY + height, mHighlightIndexBgPaint);
            mHighlightIndexTextPaint.setColor(dataSet.getHighLightLabelColor());
            // Text is centered horizontally by offsetting half the spare width, and the baseline
            // comes from calcTextAlignVerticalPosition with height truncated to int.
            canvas.drawText(label, leftTop + (textWidth - Utils.calcTextWidth(mHighlightIndexTextPaint,label)) / 2f,
                    centerY + Utils.calcTextAlignVerticalPosition((int) height, mHighlightIndexTextPaint), mHighlightIndexTextPaint);
        }
    }

    /**
     * 得到内部文字背景宽
     */
    public float getIndexBgWidth(String label) {
        if (TextUtils.isEmpty(label)) {
            return 0;
        }
        // An empty or null label gives width 0; otherwise the measured text width plus padding on
        // both sides, matching the box drawn in drawTextWidthBg.
        return mHighlightIndexTextPaint.measureText(label) + 2 * mPadding;
    }

    /**
     * 得到内部文字背景高
     */
    public float getIndexBgHeight() {
        return mHighLightIndexRectHight + 2 * mPadding;
    }

    /**
     * 画图表底部当前点，文字背景和文字
     * @param c
     * @param label   文字
     * @param left  左右位置
     * @param top  上下位置
     * @param dataSet  数据
     */
    public void drawBottomTextWidthBg(Canvas c, String label, float left, float top, ILineScatterCandleRadarDataSet dataSet) {
        if (!dataSet.isEnableHighlightLabel()) {
            return;
        }

        if (!TextUtils.isEmpty(label)) {
            float textHeight = Utils.calcTextHeight(mHighlightBottomTextPaint, label);
            float textWidth = getBottomTextWidth(label);
            // 底部剩余空间的高度
            float maxHeight = mViewPortHandler.getChartHeight() - mViewPortHandler.contentBottom() - 2 * mPadding;
            // The box fills the remaining bottom space unless the text is taller, in which case it
            // can extend past the chart edge.
            float height = (maxHeight < textHeight) ? textHeight : maxHeight;
            // The box starts mPadding below top and extends down by height.
            float rectBottom = top + mPadding + height;

            // The bottom box reuses the right-side background paint, so its color is reset from
            // the dataset here as well.
            mHighlightIndexBgPaint.setColor(dataSet.getHighLightLabelBgColor());
            c.drawRect(left, top + mPadding,
                    left + textWidth, rectBottom, mHighlightIndexBgPaint);

            mHighlightBottomTextPaint.setColor(dataSet.getHighLightLabelColor());
            c.drawText(label, left + (textWidth - Utils.calcTextWidth(mHighlightBottomTextPaint, label)) / 2f,
                    top + mPadding + Utils.calcTextAlignVerticalPosition((int) height, mHighlightBottomTextPaint), mHighlightBottomTextPaint);
        }
    }

    /**
     * 得到底部文字背景宽
     */
    public float getBottomTextWidth(String label) {
        if (TextUtils.isEmpty(label)) {
            return 0;
        }
        return mHighlightBottomTextPaint.measureText(label) + 2 * mPadding;
    }
}
