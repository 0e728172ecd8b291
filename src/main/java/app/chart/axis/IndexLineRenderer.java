/*
 * Draws line data sets for indicator charts and adds extra drawing chosen by the adapter's chart
 * type when the host is an IndexChartView. For "WIN", drawDataSet first labels the visible
 * extremes and rewrites out-of-band y values, then lets the base class draw the line. Highlights
 * show either a WIN value label or left and right axis values for "MAIN_FUNDS". Segments that
 * start on a TrendHongtuBean entry are redrawn in colours by value band.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import app.chart.indicator2.TrendHongtuStyle;

import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.chartmeta.util.ListExtrema;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.nortevio.stock.chartmeta.view.IndexChartView;
import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.renderer.LineChartRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointD;
import com.github.mikephil.chartingmeta.utils.RenderUtil;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import app.chart.indicator3.TrendHongtuIndicator;

import java.util.ArrayList;
import java.util.List;

public class IndexLineRenderer extends LineChartRenderer {

    /**
     * Grey, 10dp, filled paint for the WIN min/max labels, used by drawTextAt and textHeight.
     */
    public final Paint textPaint;

    public IndexLineRenderer(LineDataProvider chart,
                             ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(Utils.convertDpToPixel(10f));
        textPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the visible index window in mXBounds, which clampWinEntries then reuses, so both must
     * run in this order within one draw. Entries with l1 go into a lowest-l1 search and entries
     * with l8 into a highest-l8 search; one entry can be in both lists.
     */
    public final void drawWin(Canvas c, ILineDataSet dataSet) {
        mXBounds.set(mChart, dataSet);
        // When range is below 1, the window spans at most one entry, so no labels are drawn and no
        // y values are clamped.
        if (mXBounds.range < 1) {
            return;
        }
        List<WinData> winDataListLevel1 = new ArrayList<>();
        List<WinData> winDataListLevel8 = new ArrayList<>();
        // Visits indices min through min + range inclusive. For example, min 10 and range 5
        // visit 10 to 15.
        for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
            final Entry entry = dataSet.getEntryForIndex(i);
            final Object value = entry.getData();
            if (value instanceof WinData) {
                WinData winData = (WinData) value;
                if (winData!= null && winData.l1 != null) {
                    winDataListLevel1.add(winData);
                }
                if (winData!= null && winData.l8 != null) {
                    winDataListLevel8.add(winData);
                }
            }
        }
        // compareLow and compareHigh compare on l1 and l8 alone, and they depend on these lists
        // holding only entries whose l1 or l8 is non-null.
        WinData min = ListExtrema.findMinimum(winDataListLevel1, (a, b) -> compareLow(a, b));
        WinData max = ListExtrema.findMaximum(winDataListLevel8, (a, b) -> compareHigh(a, b));
        float padding = Utils.convertDpToPixel(3f);
        if (min != null) {
            String minLabel = formatValue(min.l1.floatValue());
            // The lowest l1 goes at the top left. Its baseline is moved down by the text's own
            // height plus 3dp so the glyphs sit inside the content area.
            drawTextAt(c, minLabel, mViewPortHandler.contentLeft(), mViewPortHandler.contentTop() + textHeight(minLabel) + padding);
        }
        if (max != null) {
            String maxLabel = formatValue(max.l8.floatValue());
            drawTextAt(c, maxLabel, mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom() - padding);
        }
        // Clamping runs after the labels are built. The labels therefore show the real l1 and l8,
        // while the line the base class draws next uses the rewritten y values.
        clampWinEntries(dataSet);
    }

    @Override
    public String calculateLeftValue(float val) {
        return super.calculateLeftValue(val);
    }

    @Override
    public String calculateRightValue(float val) {
        // For TREND_HONGTU index charts, a negative right-axis value is shown as 0; for example,
        // -0.2 is formatted as 0. Other charts pass the value through unchanged.
        if (mChart instanceof IndexChartView && "TREND_HONGTU".equals(((IndexChartView) mChart).getAdapter().getChartType())) {
            if (val < 0) {
                val = 0;
            }
            return super.calculateRightValue(val);
        } else {
            return super.calculateRightValue(val);
        }
    }

    @Override
    public void customDrawLine(float[] lines, int iDataSet, Transformer trans, Canvas c, Entry previousEntry, Entry currentEntry) {
        // The base segment is drawn first. The banded redraw goes over it only when the segment
        // has both endpoints (x0, y0, x1, y1) and the start entry carries a TrendHongtuBean.
        super.customDrawLine(lines, iDataSet, trans, c, previousEntry, currentEntry);

        if (lines == null || lines.length < 4 || previousEntry == null) {
            return;
        }
        if (!(previousEntry.getData() instanceof TrendHongtuBean)) {
            return;
        }
        drawTrendHongtuLine(lines, iDataSet, trans, c, previousEntry);
    }

    @Override
    public void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (mChart instanceof IndexChartView) {
            // 此时没有数据，则不做渲染
            if (dataSet.getEntryCount() < 1) {
                return;
            }
            String type = ((IndexChartView) mChart).getAdapter().getChartType();
            // WIN labelling and clamping run before the base draw, so the line uses the clamped y
            // values; other chart types draw unchanged.
            if ("WIN".equals(type)) {
                drawWin(c, dataSet);
            }
        }
        super.drawDataSet(c, dataSet);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        String type = ((IndexChartView) mChart).getAdapter().getChartType();
        if ("WIN".equals(type)) {
            drawWinHighlight(c, indices);
        } else if ("MAIN_FUNDS".equals(type)) {
            drawMainFundsHighlight(c, indices);
        } else {
            super.drawHighlighted(c, indices);
        }
    }

    /**
     * For each highlight, the crosshair goes at the entry's pixel position. When the set follows
     * the touch, it goes at the touch point instead, or NaN when the touch is outside the content
     * rectangle. The touch y is converted through both the left and the right transformer, so the
     * edge labels show axis values at the finger, not the entry's values.
     */
    public final void drawMainFundsHighlight(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();

        for (Highlight high : indices) {

            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());

            // Skips sets that are missing or have highlighting turned off, and entries outside the
            // visible x bounds.
            if (set == null || !set.isHighlightEnabled())
                continue;

            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            float x = (float) pix.x;
            if (set.isXHighlightFollowMotionEvent()) {
                x = high.isMotionInXScreen(mChart.getContentRect()) ? high.getScreenX() - high.getLeft() : Float.NaN;
            }

            float y = (float) pix.y;
            // setDraw records the entry-based y before y may be replaced by the touch position
            // below.
            high.setDraw(x, y);

            if (set.isYHighlightFollowMotionEvent()) {
                y = high.isMotionInYScreen(mChart.getContentRect()) ? high.getScreenY() - high.getTop() : Float.NaN;
            }


            float[] pointsLeft = {x, y};
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pointsLeft);
            String leftText = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatYValue(pointsLeft[1]);
            float leftWidth = getIndexBgWidth(leftText);

            float[] pointsRight = {x, y};
            mChart.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(pointsRight);
            String rightText = mChart.getTransformer(YAxis.AxisDependency.RIGHT).formatYValue(pointsRight[1]);
            float rightWidth = getIndexBgWidth(rightText);

            drawHighlightLines(c, x, y, set, leftWidth, rightWidth);

            // Labels are centred vertically on y in a box mHighLightIndexRectHight tall. The left
            // label starts at the left offset; the right one is aligned to the content's right
            // edge and is skipped when empty.
            drawTextWidthBg(c, leftText, mViewPortHandler.offsetLeft(), y - mHighLightIndexRectHight / 2f, set);
            if (!TextUtils.isEmpty(rightText)) {
                drawTextWidthBg(c, rightText, mViewPortHandler.contentRight() - getIndexBgWidth(rightText), y - mHighLightIndexRectHight / 2f, set);
            }

            String xText = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatXValue(e);
            if (!TextUtils.isEmpty(xText)) {
                float xWidth = getBottomTextWidth(xText);
                // Centres the bottom label on x and clamps it into the chart width. With width 400
                // and a 40-wide label, x = 5 gives max(-15, 0) = 0, and x = 390 gives min(370,
                // 360) = 360.
                float textStart = Math.min(Math.max(x - xWidth / 2f, 0), mViewPortHandler.getChartWidth() - xWidth);
                drawBottomTextWidthBg(c, xText, textStart, mViewPortHandler.contentBottom(), set);
            }
        }
    }

    /**
     * Maps the pixel segment back to values and colours it by band: mint above 0.5, sky between
     * 0.3 and 0.5, coral below 0.3. A segment that crosses a threshold is split there, and each
     * piece is mapped back to pixels and drawn in its band's colour.
     */
    public final void drawTrendHongtuLine(float[] lines, int iDataSet, Transformer trans, Canvas c, Entry previousEntry) {
        float[] values = new float[]{lines[0], lines[1], lines[2], lines[3]};
        trans.pixelsToValue(values);


        // A flat segment crosses no threshold, so one colour chosen from its value is enough.
        if (values[1] == values[3]) {
            canvasLinesForMultiColor(TrendHongtuIndicator.Companion.getColorForValue(values[1]), c, lines, iDataSet * 2, mRenderPaint);
            return;
        }
        final float top = 0.5f;
        final float bottom = 0.3f;
        float minValue = Math.min(values[1], values[3]);
        float maxValue = Math.max(values[1], values[3]);
        // The segment spans both thresholds and becomes three pieces. Falling from 0.8 to 0.1, it
        // is mint down to 0.5, sky from 0.5 to 0.3, and coral below that. A rising segment is
        // split at 0.3 first, then at 0.5.
        if (maxValue > top && minValue < bottom) {
            if (values[1] > values[3]) {
                RenderUtil.LineCoordinate topLine = RenderUtil.calculationIntersectX(values, top);
                float[] mint = topLine.preLines;
                RenderUtil.LineCoordinate bottomLine = RenderUtil.calculationIntersectX(topLine.postLines, bottom);
                float[] sky = bottomLine.preLines;
                float[] coral = bottomLine.postLines;
                trans.pointValuesToPixel(mint);
                trans.pointValuesToPixel(sky);
                trans.pointValuesToPixel(coral);

                canvasLinesForMultiColor(TrendHongtuStyle.TrendHongtuAccessor.getMint(), c, mint, iDataSet * 2, mRenderPaint);
                canvasLinesForMultiColor(TrendHongtuStyle.TrendHongtuAccessor.getSky(), c, sky, iDataSet * 2, mRenderPaint);
                canvasLinesForMultiColor(TrendHongtuStyle.TrendHongtuAccessor.getCoral(), c, coral, iDataSet * 2, mRenderPaint);
            } else {
                RenderUtil.LineCoordinate bottomLine = RenderUtil.calculationIntersectX(values, bottom);
                float[] coral = bottomLine.preLines;
                RenderUtil.LineCoordinate topLine = RenderUtil.calculationIntersectX(bottomLine.postLines, top);
                float[] sky = topLine.preLines;
                float[] mint = topLine.postLines;
                trans.pointValuesToPixel(coral);
                trans.pointValuesToPixel(sky);
                trans.pointValuesToPixel(mint);

                canvasLinesForMultiColor(TrendHongtuStyle.TrendHongtuAccessor.getCoral(), c, coral, iDataSet * 2, mRenderPaint);
                canvasLinesForMultiColor(TrendHongtuStyle.TrendHongtuAccessor.getSky(), c, sky, iDataSet * 2, mRenderPaint);
                canvasLinesForMultiColor(TrendHongtuStyle.TrendHongtuAccessor.getMint(), c, mint, iDataSet * 2, mRenderPaint);
            }
        } else if (maxValue > top && minValue > bottom && minValue < top
                || minValue < bottom && maxValue > bottom && maxValue < top) {
            // The segment crosses exactly one threshold; for example, falling from 0.6 to 0.4
            // splits at 0.5 into mint then sky. The checks are strict, so a segment with an
            // endpoint exactly on 0.5 or 0.3, such as 0.7 to 0.3, falls to the single-colour
            // branch.
            if (values[1] > values[3]) {
                // 起点高于 0.5 时跨过 0.5 这条线，否则跨过 0.3 这条线
                RenderUtil.LineCoordinate line = RenderUtil.calculationIntersectX(values, (values[1] > top ? top : bottom));
                float[] sky = line.preLines;
                float[] coral = line.postLines;
                trans.pointValuesToPixel(sky);
                trans.pointValuesToPixel(coral);
                canvasLinesForMultiColor(values[1] > top ? TrendHongtuStyle.TrendHongtuAccessor.getMint() : TrendHongtuStyle.TrendHongtuAccessor.getSky(), c, sky, iDataSet * 2, mRenderPaint);
                canvasLinesForMultiColor(values[1] > top ? TrendHongtuStyle.TrendHongtuAccessor.getSky() : TrendHongtuStyle.TrendHongtuAccessor.getCoral(), c, coral, iDataSet * 2, mRenderPaint);
            } else {
                // 起点低于 0.3 时跨过 0.3 这条线，否则跨过 0.5 这条线
                RenderUtil.LineCoordinate line = RenderUtil.calculationIntersectX(values, (values[1] < bottom ? bottom : top));
                float[] coral = line.preLines;
                float[] sky = line.postLines;
                trans.pointValuesToPixel(coral);
                trans.pointValuesToPixel(sky);
                canvasLinesForMultiColor(values[1] < bottom ? TrendHongtuStyle.TrendHongtuAccessor.getCoral() : TrendHongtuStyle.TrendHongtuAccessor.getSky(), c, coral, iDataSet * 2, mRenderPaint);
                canvasLinesForMultiColor(values[1] < bottom ? TrendHongtuStyle.TrendHongtuAccessor.getSky() : TrendHongtuStyle.TrendHongtuAccessor.getMint(), c, sky, iDataSet * 2, mRenderPaint);
            }
        } else {
            // 两点之间的值 仅在同一个颜色区间之内 直接画线即可
            canvasLinesForMultiColor(TrendHongtuIndicator.Companion.getColorForValue(values[1]), c, lines, iDataSet * 2, mRenderPaint);
        }
    }

    /**
     * Places the crosshair as drawMainFundsHighlight does. The only side label is the entry's WIN
     * value from formatWinValue, drawn at the left edge. Without WinData that label is skipped and
     * its width is 0; the right width passed to drawHighlightLines is always 0.
     */
    public final void drawWinHighlight(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();

        for (Highlight high : indices) {

            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            float x = (float) pix.x;
            if (set.isXHighlightFollowMotionEvent()) {
                x = high.isMotionInXScreen(mChart.getContentRect()) ? high.getScreenX() - high.getLeft() : Float.NaN;
            }

            float y = (float) pix.y;
            high.setDraw(x, y);

            if (set.isYHighlightFollowMotionEvent()) {
                y = high.isMotionInYScreen(mChart.getContentRect()) ? high.getScreenY() - high.getTop() : Float.NaN;
            }

            float[] pointsLeft = {x, y};
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pointsLeft);
            WinData winData = (WinData) e.getData();
            float winWidth = 0;
            String winText = "";
            if (winData != null) {
                winText = formatWinValue(winData);
                winWidth = getIndexBgWidth(winText);
            }

            drawHighlightLines(c, x, y, set, winWidth, 0);

            if (winData != null) {
                drawTextWidthBg(c, winText, mViewPortHandler.offsetLeft(), y - mHighLightIndexRectHight / 2f, set);
            }

            String xText = mChart.getTransformer(YAxis.AxisDependency.LEFT).formatXValue(e);
            if (!TextUtils.isEmpty(xText)) {
                float xWidth = getBottomTextWidth(xText);
                float textStart = Math.min(Math.max(x - xWidth / 2f, 0), mViewPortHandler.getChartWidth() - xWidth);
                drawBottomTextWidthBg(c, xText, textStart, mViewPortHandler.contentBottom(), set);
            }
        }
    }

    public final void drawTextAt(Canvas canvas, String text, float x, float y) {
        canvas.drawText(text, 0, text.length(), x, y, textPaint);
    }

    public final String formatValue(double value) {
        return NumberFormatUtils.formatWithPattern(value, "0.00");
    }

    public final int textHeight(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * Shows l1 when the close is above it, otherwise l8 when the close is below it, otherwise the
     * close. For example, l1 = 10 and close = 12 give "10.00". l1 is checked first, so it wins
     * when both conditions hold.
     */
    public final String formatWinValue(WinData data) {
        String winText;
        if (data.l1 != null && data.close > data.l1) {
            winText = NumberFormatUtils.formatWithPattern(data.l1.floatValue(), "0.00");
        } else if (data.l8 != null && data.close < data.l8.floatValue()) {
            winText = NumberFormatUtils.formatWithPattern(data.l8.floatValue(), "0.00");
        } else {
            winText = NumberFormatUtils.formatWithPattern(data.close, "0.00");
        }
        return winText;
    }

    /**
     * Rewrites y on the data set's own entries over the window drawWin set, so the new values
     * remain after this draw. A close above l1 pins y at 3.95, and a close below l8 pins it at
     * 0.05; when both hold, the later 0.05 wins.
     */
    public final void clampWinEntries(ILineDataSet dataSet) {
        for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
            final Entry entry = dataSet.getEntryForIndex(i);
            final Object value = entry.getData();
            if (!(value instanceof WinData)) {
                continue;
            }
            WinData winData = (WinData) value;
            // 收盘价高于 l1 或低于 l8 时改用固定的 y 值
            if (winData != null && winData.l1 != null && winData.close > winData.l1) {
                entry.setY(3.95f);
            }
            if (winData != null && winData.l8 != null && winData.close < winData.l8) {
                entry.setY(0.05f);
            }
        }
    }

    /**
     * Orders by l1 only, so both arguments need a non-null l1, which drawWin's filtered list
     * ensures; compareHigh does the same with l8.
     */
    public static int compareLow(WinData a, WinData b) {
        return a.l1.compareTo(b.l1);
    }

    public static int compareHigh(WinData a, WinData b) {
        return a.l8.compareTo(b.l8);
    }

}
