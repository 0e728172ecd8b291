/*
 * Draws indicator-chart lines using rules keyed on the indicator type reported by the
 * IndexChartView's adapter. A segment whose starting entry carries a TrendHongtuBean is cut where
 * it crosses y = 0.5 and y = 0.3, and each piece is painted in its own colour. For "WIN", the
 * visible range is scanned to label the highest l1 and lowest l8, and entries whose close lies
 * beyond those values get their y pinned. "WIN" and "MAIN_FUNDS" each have their own highlight
 * drawing. Other indicators use the stock LineChartRenderer paths.
 */
package app.chart2;

import app.chart.style.TrendHongtuStyle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import indicator.TrendHongtuIndicator;

import com.nortevio.stock.vachart.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.vachart.util.ListExtremes;
import com.nortevio.stock.vachart.util.NumberUtils;
import com.nortevio.stock.vachart.view.IndexChartView;
import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.ChartData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.renderer.LineChartRenderer;
import com.github.mikephil.vacharting.utils.MPPointD;
import com.github.mikephil.vacharting.utils.RenderUtil;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class IndexLineRenderer extends LineChartRenderer {

    /**
     * Paint for the WIN top and bottom value labels. It is set once in the constructor with a
     * fixed colour, 10 dp text and fill style.
     */
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
        labelPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public String calculateLeftValue(float value) {
        return super.calculateLeftValue(value);
    }

    @Override
    public String calculateRightValue(float value) {
        // The clamp applies only when the chart is an IndexChartView reporting "TREND_HONGTU"; for
        // example, -0.2 is formatted as 0. Other values and charts pass through unchanged.
        if (mChart instanceof IndexChartView) {
            final String indicatorName = ((IndexChartView) mChart).getAdapter().getIndicatorType();
            if ("TREND_HONGTU".equals(indicatorName)) {
                // 右1可能为负的处理
                value = value < 0 ? 0 : value;
            }
        }
        return super.calculateRightValue(value);
    }

    @Override
    public void customDrawLine(float[] pointsBuffer, int index, Transformer trans, Canvas c,
                               Entry previousEntry, Entry currentEntry) {
        // super.customDrawLine runs first, so anything it draws sits beneath the coloured pieces
        // added below.
        super.customDrawLine(pointsBuffer, index, trans, c, previousEntry, currentEntry);
        // One segment needs four floats (x0, y0, x1, y1). A null or shorter buffer skips the trend
        // colouring.
        if (pointsBuffer == null || pointsBuffer.length < 4) {
            return;
        }
        // Only the starting entry's payload decides; the ending entry's data is not checked.
        if (previousEntry != null && previousEntry.getData() instanceof TrendHongtuBean) {
            drawTrendSegments(pointsBuffer, index, trans, c, previousEntry);
        }
    }

    /**
     * Splits one segment at the y levels 0.5 and 0.3 and paints each piece in its own colour. The
     * first four floats are copied and converted from pixels to chart values so they can be
     * compared with the levels. The pieces that RenderUtil.calculationIntersectX returns are
     * converted back to pixels before drawing. Every draw passes index * 2 and mRenderPaint on to
     * canvasLinesForMultiColor.
     */
    public final void drawTrendSegments(float[] pointsBuffer, int index, Transformer trans, Canvas c, Entry previousEntry) {
        final float[] fromBuffer = new float[]{
                pointsBuffer[0],
                pointsBuffer[1],
                pointsBuffer[2],
                pointsBuffer[3]
        };
        // Converting a copy leaves pointsBuffer in pixels, which the flat and fallback branches
        // still draw directly.
        trans.pixelsToValue(fromBuffer);
        final float from1Y = fromBuffer[1];
        final float to1Y = fromBuffer[3];
        // not a slope
        if (from1Y == to1Y) {
            // A flat segment crosses no level, so it takes one colour from colorForLevel on its y
            // value.
            int color = TrendHongtuIndicator.Companion.colorForLevel(fromBuffer[1]);
            canvasLinesForMultiColor(color, c, pointsBuffer, index * 2, mRenderPaint);
            return;
        }
        // The branch depends only on the segment's y span. A fall from 0.6 to 0.2 crosses both
        // levels and gives three pieces. A fall from 0.6 to 0.4, or a rise from 0.2 to 0.4,
        // crosses one and gives two. A segment from 0.35 to 0.45, or from 0.6 to 0.7, stays whole.
        // The tests are strict, so an endpoint exactly on a level can drop into the one-colour
        // branch: 0.5 to 0.2 is drawn whole.
        final float maxValue = Math.max(from1Y, to1Y);
        final float minValue = Math.min(from1Y, to1Y);
        if (maxValue > 0.5f && minValue < 0.3f) {
            // decreasing
            if (from1Y > to1Y) {
                final float from = 0.5f;
                // A falling segment is cut at 0.5 first. pre becomes the first piece, and post is
                // cut again at 0.3 into pre2 and post2.
                final RenderUtil.LineCoordinate lineCoordinate = RenderUtil.calculationIntersectX(fromBuffer, from);
                final float[] pre = lineCoordinate.preLines;
                final float[] post = lineCoordinate.postLines;
                final RenderUtil.LineCoordinate lineCoordinate2 = RenderUtil.calculationIntersectX(post, 0.3f);
                final float[] pre2 = lineCoordinate2.preLines;
                final float[] post2 = lineCoordinate2.postLines;

                // Only the three arrays that get drawn are converted back to pixels. post stays in
                // value units because it only fed the second cut.
                trans.pointValuesToPixel(pre);
                trans.pointValuesToPixel(pre2);
                trans.pointValuesToPixel(post2);

                // 颜色顺序：绿->蓝->粉
                final int color1 = TrendHongtuStyle.Companion.getColorGreen();
                canvasLinesForMultiColor(color1, c, pre, index * 2, mRenderPaint);
                final int color2 = TrendHongtuStyle.Companion.getColorBlue();
                canvasLinesForMultiColor(color2, c, pre2, index * 2, mRenderPaint);
                final int color3 = TrendHongtuStyle.Companion.getColorPink();
                canvasLinesForMultiColor(color3, c, post2, index * 2, mRenderPaint);
            } else {
                // A rising segment is cut at 0.3 first, and the remainder is then cut at 0.5.
                final float from = 0.3f;
                final RenderUtil.LineCoordinate lineCoordinate = RenderUtil.calculationIntersectX(fromBuffer, from);
                final float[] pre = lineCoordinate.preLines;
                final float[] post = lineCoordinate.postLines;
                final RenderUtil.LineCoordinate lineCoordinate2 = RenderUtil.calculationIntersectX(post, 0.5f);
                final float[] pre2 = lineCoordinate2.preLines;
                final float[] post2 = lineCoordinate2.postLines;

                trans.pointValuesToPixel(pre);
                trans.pointValuesToPixel(pre2);
                trans.pointValuesToPixel(post2);

                // 颜色顺序：粉蓝绿
                final int color1 = TrendHongtuStyle.Companion.getColorPink();
                canvasLinesForMultiColor(color1, c, pre, index * 2, mRenderPaint);
                final int color2 = TrendHongtuStyle.Companion.getColorBlue();
                canvasLinesForMultiColor(color2, c, pre2, index * 2, mRenderPaint);
                final int color3 = TrendHongtuStyle.Companion.getColorGreen();
                canvasLinesForMultiColor(color3, c, post2, index * 2, mRenderPaint);
            }
        } else if ((maxValue > 0.5f && minValue > 0.3f && minValue < 0.5f)
                || (minValue < 0.3f && maxValue > 0.3f && maxValue < 0.5f)) {
            // increasing or decreasing
            if (from1Y > to1Y) {
                // One level is crossed, and the start's y picks which one: a fall from 0.6 to 0.4
                // is cut at 0.5, while a fall from 0.4 to 0.2 is cut at 0.3.
                final float from = fromBuffer[1] > 0.5f ? 0.5f : 0.3f;
                final RenderUtil.LineCoordinate lineCoordinate = RenderUtil.calculationIntersectX(fromBuffer, from);
                final float[] pre = lineCoordinate.preLines;
                final float[] post = lineCoordinate.postLines;

                trans.pointValuesToPixel(pre);
                trans.pointValuesToPixel(post);
                // The colours follow the same bands as the three-piece case: above 0.5 green,
                // between 0.3 and 0.5 blue, below 0.3 pink. A fall from 0.6 paints green, then
                // blue.
                final int color1 = fromBuffer[1] > 0.5f ? TrendHongtuStyle.Companion.getColorGreen() : TrendHongtuStyle.Companion.getColorBlue();
                canvasLinesForMultiColor(color1, c, pre, index * 2, mRenderPaint);
                final int color2 = fromBuffer[1] > 0.5f ? TrendHongtuStyle.Companion.getColorBlue() : TrendHongtuStyle.Companion.getColorPink();
                canvasLinesForMultiColor(color2, c, post, index * 2, mRenderPaint);
            } else {
                // A rise from 0.2 to 0.4 is cut at 0.3, and a rise from 0.4 to 0.6 is cut at 0.5.
                final float from = fromBuffer[1] < 0.3f ? 0.3f : 0.5f;
                final RenderUtil.LineCoordinate lineCoordinate = RenderUtil.calculationIntersectX(fromBuffer, from);
                final float[] pre = lineCoordinate.preLines;
                final float[] post = lineCoordinate.postLines;

                trans.pointValuesToPixel(pre);
                trans.pointValuesToPixel(post);
                // A rise from below 0.3 paints pink, then blue. A rise from between the levels
                // paints blue, then green.
                final int color1 = fromBuffer[1] < 0.3f ? TrendHongtuStyle.Companion.getColorPink() : TrendHongtuStyle.Companion.getColorBlue();
                canvasLinesForMultiColor(color1, c, pre, index * 2, mRenderPaint);
                final int color2 = fromBuffer[1] < 0.3f ? TrendHongtuStyle.Companion.getColorBlue() : TrendHongtuStyle.Companion.getColorGreen();
                canvasLinesForMultiColor(color2, c, post, index * 2, mRenderPaint);
            }
        } else {
            // Segments that cross no level, or touch one only at an endpoint, are drawn whole from
            // the pixel buffer. They use the colour colorForLevel gives for the start's y.
            int color = TrendHongtuIndicator.Companion.colorForLevel(fromBuffer[1]);
            canvasLinesForMultiColor(color, c, pointsBuffer, index * 2, mRenderPaint);
        }
    }

    @Override
    public void drawDataSet(Canvas c, ILineDataSet dataSet) {
        // Only IndexChartView charts get the empty check and the WIN labels; other charts go
        // straight to super.
        if (mChart instanceof IndexChartView) {
            //数据为空
            if (dataSet.getEntryCount() < 1) {
                // An empty set returns before super.drawDataSet, so the stock renderer draws
                // nothing for it either.
                return;
            }
            final String indicatorName = ((IndexChartView) mChart).getAdapter().getIndicatorType();
            if ("WIN".equals(indicatorName)) {
                // This runs before super.drawDataSet, and it also rewrites entry y values, so the
                // line that super draws uses the pinned values.
                drawTopAndBottomLabel(c, dataSet);
            }
        }
        super.drawDataSet(c, dataSet);
    }

    public final void drawTopAndBottomLabel(Canvas c, ILineDataSet dataSet) {
        // Computes the visible entry indices for this set. clampEntriesToLimits reuses the same
        // min and range, so it depends on this call having run first.
        mXBounds.set(mChart, dataSet);
        // A range below 1 skips the labels and the pinning alike.
        if (mXBounds.range >= 1) {
            ArrayList<WinData> l1Entries = new ArrayList<>();
            ArrayList<WinData> l8Entries = new ArrayList<>();
            // The scan covers min to min+range inclusive. With min = 10 and range = 5 it reads
            // 10..15.
            final int minFrom = mXBounds.min;
            final int maxTo = mXBounds.min + mXBounds.range;
            for (int i = minFrom; i <= maxTo; i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                // instanceof is false for a null payload, so entries without WinData are skipped.
                // The l1 and l8 checks then keep only entries that have those values.
                if (!(entry.getData() instanceof WinData)) {
                    continue;
                }
                WinData data = (WinData) entry.getData();
                if (data != null && data.l1 != null) {
                    l1Entries.add(data);
                }
                if (data != null && data.l8 != null) {
                    l8Entries.add(data);
                }
            }
            // Picks the largest l1 and the smallest l8 among visible entries. Each label below is
            // drawn only when its lookup returns non-null.
            WinData maxL1Data = ListExtremes.findMax(l1Entries, IndexLineRenderer::compareL1);
            WinData minL8Data = ListExtremes.findMin(l8Entries, IndexLineRenderer::compareL8);
            if (maxL1Data != null) {
                final String topText = formatValue(maxL1Data.l1.floatValue());
                final float topX = mViewPortHandler.contentLeft();
                // The baseline sits one text height plus 3 dp below the content top. For example,
                // with contentTop 100, a text height of 20 px and 3 dp at 6 px, the baseline is at
                // 126.
                final float topY = mViewPortHandler.contentTop() + textHeight(topText) + Utils.convertDpToPixel(3f);
                drawLabel(c, topText, topX, topY);
            }
            if (minL8Data != null) {
                final String bottomText = formatValue(minL8Data.l8.floatValue());
                final float bottomX = mViewPortHandler.contentLeft();
                // The bottom label's baseline is 3 dp above the content bottom, and both labels
                // start at the content's left edge.
                final float bottomY = mViewPortHandler.contentBottom() - Utils.convertDpToPixel(3f);
                drawLabel(c, bottomText, bottomX, bottomY);
            }
            // Pinning runs after the extremes are read, so the labels reflect the real l1 and l8.
            // setY changes the entries themselves, so the new y stays on each entry after this
            // draw.
            clampEntriesToLimits(dataSet);
        }
    }

    /**
     * For each visible WinData entry, a close above l1 sets y to 3.95 and a close below l8 sets y
     * to 0.05. When both hold, 0.05 wins because it is written second. For example, close 12 with
     * l1 10 gives y 3.95. The null checks come first because the comparisons unbox l1 and l8.
     */
    public final void clampEntriesToLimits(ILineDataSet dataSet) {
        for (int i = mXBounds.min, to = mXBounds.min + mXBounds.range; i <= to; i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            if (!(entry.getData() instanceof WinData)) {
                continue;
            }
            WinData data = (WinData) entry.getData();
            if (data != null && data.l1 != null && data.close > data.l1) {
                entry.setY(3.95f);
            }
            if (data != null && data.l8 != null && data.close < data.l8) {
                entry.setY(0.05f);
            }
        }
    }

    /**
     * Comparator for findMax. It needs both l1 values to be non-null, which holds because only
     * entries with l1 set were collected.
     */
    public static int compareL1(WinData lhs, WinData rhs) {
        return lhs.l1.compareTo(rhs.l1);
    }

    /**
     * Comparator for findMin. It needs both l8 values to be non-null, which holds because only
     * entries with l8 set were collected.
     */
    public static int compareL8(WinData lhs, WinData rhs) {
        return lhs.l8.compareTo(rhs.l8);
    }

    /**
     * y is the text baseline, and labelPaint supplies colour and size.
     */
    public final void drawLabel(Canvas canvas, String label, float x, float y) {
        canvas.drawText(label, 0, label.length(), x, y, labelPaint);
    }

    /**
     * Returns the pixel height of the text's bounding box under labelPaint; this pushes the top
     * label below the content top.
     */
    public final int textHeight(String text) {
        Rect rect = new Rect();
        labelPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * Used for both WIN edge labels; the float l1 and l8 values are widened to double here.
     */
    public final String formatValue(double value) {
        return NumberUtils.formatWithPattern(value, "0.00");
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // The chart must be an IndexChartView here, because this cast, unlike the other overrides,
        // is not guarded by instanceof.
        IndexChartView chartView = (IndexChartView) mChart;
        String indicatorName = chartView.getAdapter().getIndicatorType();
        if ("WIN".equals(indicatorName)) {
            drawWinHighlight(c, indices);
        } else if ("MAIN_FUNDS".equals(indicatorName)) {
            drawMainFundsHighlight(c, indices);
        } else {
            super.drawHighlighted(c, indices);
        }
    }

    /**
     * For each highlight, finds its entry and computes the crosshair point. It then draws the
     * crosshair lines, a left-axis value label, a right-axis label when that label is non-empty,
     * and a time label along the bottom.
     */
    public final void drawMainFundsHighlight(Canvas c, Highlight[] indices) {
        ChartData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = (ILineDataSet) lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled())
                continue;

            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            // Entries outside the visible x bounds are skipped.
            if (!isInBoundsX(e, set))
                continue;

            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY());

            float drawX = (float) pix.x;
            // When following the touch, x becomes the touch position relative to the highlight's
            // left. It becomes NaN when the touch is outside the content rect.
            if (set.isXHighlightFollowMotionEvent()) {
                drawX = high.isMotionInXScreen(mChart.getContentRect())
                        ? high.getScreenX() - high.getLeft() : Float.NaN;
            }
            float pixY = (float) pix.y;
            // The recorded draw point always uses the entry's pixel y, even when drawY below
            // follows the touch.
            high.setDraw(drawX, pixY);
            float drawY = pixY;
            if (set.isYHighlightFollowMotionEvent()) {
                drawY = high.isMotionInYScreen(mChart.getContentRect())
                        ? high.getScreenY() - high.getTop() : Float.NaN;
            }

            String indexLeftLabel;
            String indexRightLabel;
            String bottomLabel;
            //左边
            float[] pointsLeft = {drawX, drawY};
            // Mapping the crosshair pixel back through the left axis means the label shows the
            // axis value at the crosshair height, not the entry's y.
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pointsLeft);
            indexLeftLabel = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatYValue(pointsLeft[1]);

            float leftBgWidth = getIndexBgWidth(indexLeftLabel);


            //右边
            float[] pointsRight = {drawX, drawY};
            mChart.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(pointsRight);
            indexRightLabel = mChart.getTransformer(YAxis.AxisDependency.RIGHT).formatYValue(pointsRight[1]);
            float rightBgWidth = getIndexBgWidth(indexRightLabel);


            // Both label widths are passed along with the crosshair point.
            drawHighlightLines(c, drawX, drawY, set, leftBgWidth, rightBgWidth);
            // Subtracting half of mHighLightIndexRectHight centres the label background vertically
            // on the crosshair.
            drawTextWidthBg(c, indexLeftLabel,
                    mViewPortHandler.offsetLeft(),
                    drawY - mHighLightIndexRectHight / 2,
                    set);
            //画右标签
            if (!TextUtils.isEmpty(indexRightLabel)) {
                // The right label ends at contentRight because its background width is subtracted
                // from that edge.
                drawTextWidthBg(c, indexRightLabel,
                        mViewPortHandler.contentRight() - getIndexBgWidth(indexRightLabel),
                        drawY - mHighLightIndexRectHight / 2,
                        set);
            }
            //画底部 时间轴
            bottomLabel = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatXValue(e);

            if (!TextUtils.isEmpty(bottomLabel)) {
                float bottomWidth = getBottomTextWidth(bottomLabel);
                // Centres the time label on drawX, then keeps it within 0 to chartWidth minus its
                // width. With width 80 on a 1080 chart, drawX 20 gives 0 and drawX 1060 gives
                // 1000.
                float minX = Math.max(drawX - bottomWidth / 2f, 0);//最小不为负
                minX = Math.min(minX, mViewPortHandler.getChartWidth() - bottomWidth);//不能超出 屏幕范围
                drawBottomTextWidthBg(c, bottomLabel,
                        minX,
                        mViewPortHandler.contentBottom(),
                        set);
            }
        }
    }

    /**
     * Follows the same steps as drawMainFundsHighlight. The left label comes from the entry's
     * WinData through formatWinValue, and no right label is drawn, so its width is passed as 0.
     */
    public final void drawWinHighlight(Canvas c, Highlight[] indices) {
        ChartData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = (ILineDataSet) lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled())
                continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set))
                continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY());
            float drawX = (float) pix.x;
            if (set.isXHighlightFollowMotionEvent()) {
                drawX = high.isMotionInXScreen(mChart.getContentRect())
                        ? high.getScreenX() - high.getLeft() : Float.NaN;
            }
            float pixY = (float) pix.y;
            high.setDraw(drawX, pixY);
            float drawY = pixY;
            if (set.isYHighlightFollowMotionEvent()) {
                drawY = high.isMotionInYScreen(mChart.getContentRect())
                        ? high.getScreenY() - high.getTop() : Float.NaN;
            }

            float[] pointsLeft = {drawX, drawY};
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pointsLeft);

            String indexLeftLabel;
            float leftBgWidth = 0;
            // The cast requires the payload to be WinData or null. A null payload leaves the left
            // label empty and undrawn, while the lines and time label are still drawn.
            WinData data = (WinData) e.getData();
            if (data != null) {
                indexLeftLabel = formatWinValue(data);
                leftBgWidth = getIndexBgWidth(indexLeftLabel);
            } else {
                indexLeftLabel = "";
            }

            drawHighlightLines(c, drawX, drawY, set, leftBgWidth, 0);
            if (data != null) {
                drawTextWidthBg(c, indexLeftLabel,
                        mViewPortHandler.offsetLeft(),
                        drawY - mHighLightIndexRectHight / 2,
                        set);
            }
            //画底部 时间轴
            String bottomLabel = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatXValue(e);
            if (!TextUtils.isEmpty(bottomLabel)) {
                float bottomWidth = getBottomTextWidth(bottomLabel);
                float minX = Math.max(drawX - bottomWidth / 2f, 0);//最小不为负
                minX = Math.min(minX, mViewPortHandler.getChartWidth() - bottomWidth);//不能超出 屏幕范围
                drawBottomTextWidthBg(c, bottomLabel,
                        minX,
                        mViewPortHandler.contentBottom(),
                        set);
            }
        }
    }

    /**
     * Matches the pinning in clampEntriesToLimits. It shows l1 when close is above it, otherwise
     * l8 when close is below it, otherwise close. For example, close 12 with l1 10 gives "10.00";
     * close 5 with l1 10 and l8 6 gives "6.00"; close 8 gives "8.00".
     */
    public final String formatWinValue(WinData data) {
        if (data.l1 != null && data.close > data.l1) {
            return NumberUtils.formatWithPattern(data.l1.floatValue(), "0.00");
        } else if (data.l8 != null && data.close < data.l8) {
            return NumberUtils.formatWithPattern(data.l8.floatValue(), "0.00");
        } else {
            return NumberUtils.formatWithPattern(data.close, "0.00");
        }
    }
}
