// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CandleData;
import com.github.mikephil.vacharting.data.CandleEntry;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.vacharting.utils.ColorTemplate;
import com.github.mikephil.vacharting.utils.MPPointD;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.util.List;

/**
 * Draws candle data sets (shadow and body, or open/close ticks when the candle bar is off), the
 * fork's highest/lowest price marks, values and the highlight cross-hair.
 */
public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {

    protected CandleDataProvider mChart;
    protected HighAndLowValueRender mHighAndLowValueRender = new HighAndLowValueRender();
    private final float[] mShadowBuffers = new float[8];
    private final float[] mBodyBuffers = new float[4];
    private final float[] mRangeBuffers = new float[4];
    private final float[] mOpenBuffers = new float[4];
    private final float[] mCloseBuffers = new float[4];

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) return;
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    private int colorFor(ICandleDataSet dataSet, CandleEntry e, int index) {
        if (e.isRenderMoodColor() && dataSet.getMoodKColor() != ColorTemplate.COLOR_NONE) {
            return dataSet.getMoodKColor();
        }
        if (e.getOpen() > e.getClose()) {
            return dataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE ? dataSet.getColor(index) : dataSet.getDecreasingColor();
        } else if (e.getOpen() < e.getClose()) {
            return dataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE ? dataSet.getColor(index) : dataSet.getIncreasingColor();
        }
        return dataSet.getNeutralColor() == ColorTemplate.COLOR_NONE ? dataSet.getColor(index) : dataSet.getNeutralColor();
    }

    public void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        boolean showCandleBar = dataSet.getShowCandleBar();
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());

        CandleEntry highest = null;
        CandleEntry lowest = null;
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null) continue;
            if (highest == null || e.getHigh() > highest.getHigh()) highest = e;
            if (lowest == null || e.getLow() < lowest.getLow()) lowest = e;
            float x = e.getX();
            float open = e.getOpen();
            float close = e.getClose();
            float high = e.getHigh();
            float low = e.getLow();
            int color = colorFor(dataSet, e, j);
            if (showCandleBar) {
                mShadowBuffers[0] = x;
                mShadowBuffers[2] = x;
                mShadowBuffers[4] = x;
                mShadowBuffers[6] = x;
                mShadowBuffers[1] = high * phaseY;
                mShadowBuffers[3] = Math.max(open, close) * phaseY;
                mShadowBuffers[5] = low * phaseY;
                mShadowBuffers[7] = Math.min(open, close) * phaseY;
                trans.pointValuesToPixel(mShadowBuffers);
                int shadowColor = dataSet.getShadowColorSameAsCandle() || dataSet.getShadowColor() == ColorTemplate.COLOR_NONE
                        ? color : dataSet.getShadowColor();
                mRenderPaint.setColor(shadowColor);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                c.drawLines(mShadowBuffers, mRenderPaint);

                mBodyBuffers[0] = x - 0.5f + barSpace;
                mBodyBuffers[1] = close * phaseY;
                mBodyBuffers[2] = x + 0.5f - barSpace;
                mBodyBuffers[3] = open * phaseY;
                trans.pointValuesToPixel(mBodyBuffers);
                mRenderPaint.setColor(color);
                Paint.Style style = open > close ? dataSet.getDecreasingPaintStyle()
                        : open < close ? dataSet.getIncreasingPaintStyle() : Paint.Style.STROKE;
                mRenderPaint.setStyle(style == null ? Paint.Style.FILL : style);
                float top = Math.min(mBodyBuffers[1], mBodyBuffers[3]);
                float bottom = Math.max(mBodyBuffers[1], mBodyBuffers[3]);
                if (top == bottom) {
                    c.drawLine(mBodyBuffers[0], top, mBodyBuffers[2], top, mRenderPaint);
                } else {
                    c.drawRect(mBodyBuffers[0], top, mBodyBuffers[2], bottom, mRenderPaint);
                }
            } else {
                mRangeBuffers[0] = x;
                mRangeBuffers[1] = high * phaseY;
                mRangeBuffers[2] = x;
                mRangeBuffers[3] = low * phaseY;
                mOpenBuffers[0] = x - 0.5f + barSpace;
                mOpenBuffers[1] = open * phaseY;
                mOpenBuffers[2] = x;
                mOpenBuffers[3] = open * phaseY;
                mCloseBuffers[0] = x + 0.5f - barSpace;
                mCloseBuffers[1] = close * phaseY;
                mCloseBuffers[2] = x;
                mCloseBuffers[3] = close * phaseY;
                trans.pointValuesToPixel(mRangeBuffers);
                trans.pointValuesToPixel(mOpenBuffers);
                trans.pointValuesToPixel(mCloseBuffers);
                mRenderPaint.setColor(color);
                c.drawLine(mRangeBuffers[0], mRangeBuffers[1], mRangeBuffers[2], mRangeBuffers[3], mRenderPaint);
                c.drawLine(mOpenBuffers[0], mOpenBuffers[1], mOpenBuffers[2], mOpenBuffers[3], mRenderPaint);
                c.drawLine(mCloseBuffers[0], mCloseBuffers[1], mCloseBuffers[2], mCloseBuffers[3], mRenderPaint);
            }
        }
        if (dataSet.isDrawHighAndLowValue()) {
            mHighAndLowValueRender.setColor(dataSet.getHighAndLowColor());
            boolean line = dataSet.isDrawHighAndLowLine();
            if (highest != null) {
                float[] p = new float[]{highest.getX(), highest.getHigh() * phaseY};
                trans.pointValuesToPixel(p);
                String text = formatHighLow(dataSet, highest.getHigh());
                boolean toLeft = isLeft(highest);
                if (line) mHighAndLowValueRender.drawHighValueAndLine(c, text, p[0], p[1], toLeft);
                else mHighAndLowValueRender.drawHighValue(c, text, p[0], p[1]);
            }
            if (lowest != null) {
                float[] p = new float[]{lowest.getX(), lowest.getLow() * phaseY};
                trans.pointValuesToPixel(p);
                String text = formatHighLow(dataSet, lowest.getLow());
                boolean toLeft = isLeft(lowest);
                if (line) mHighAndLowValueRender.drawLowValueAndLine(c, text, p[0], p[1], toLeft);
                else mHighAndLowValueRender.drawLowValue(c, text, p[0], p[1]);
            }
        }
    }

    private static String formatHighLow(ICandleDataSet dataSet, float value) {
        if (dataSet.getHighAndLowDecimal() >= 0) {
            return new BigDecimal(value).setScale(dataSet.getHighAndLowDecimal(), BigDecimal.ROUND_HALF_UP).toString();
        }
        return String.valueOf(value);
    }

    @Override
    public void drawValues(Canvas c) {
        if (mChart.getCandleData() == null || !isDrawingValuesAllowed(mChart)) return;
        List<ICandleDataSet> dataSets = mChart.getCandleData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ICandleDataSet dataSet = dataSets.get(i);
            // This stub never draws entry icons, even when the set has icons enabled, and skips
            // any set whose values are off; MPAndroidChart 3.x, which the fork builds on, also
            // draws each entry's icon here when icons are enabled.
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1 || !dataSet.isDrawValuesEnabled()) continue;
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            float[] positions = trans.generateTransformedValuesCandle(dataSet, mAnimator.getPhaseX(),
                    mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            float yOffset = Utils.convertDpToPixel(5f);
            IValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = 0; j < positions.length; j += 2) {
                float x = positions[j];
                float y = positions[j + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                CandleEntry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
                if (entry == null) continue;
                drawValue(c, formatter, entry.getHigh(), entry, i, x, y - yOffset, dataSet.getValueTextColor(j / 2));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null || indices == null) return;
        for (Highlight high : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            float lowValue = e.getLow() * mAnimator.getPhaseY();
            float highValue = e.getHigh() * mAnimator.getPhaseY();
            float y = (lowValue + highValue) / 2f;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), y);
            float px = (float) pix.x;
            float py = (float) pix.y;
            if (set.isXHighlightFollowMotionEvent()) {
                px = high.isMotionInXScreen(mChart.getContentRect()) ? high.getScreenX() - high.getLeft() : Float.NaN;
            }
            high.setDraw(px, py);
            if (set.isYHighlightFollowMotionEvent()) {
                py = high.isMotionInYScreen(mChart.getContentRect()) ? high.getScreenY() - high.getTop() : Float.NaN;
            }
            float[] value = new float[]{px, py};
            Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
            trans.pixelsToValue(value);
            String label = trans.formatYValue(value[1]);
            float labelWidth = getIndexBgWidth(label);
            drawHighlightLines(c, px, py, set, labelWidth, 0);
            if (!Float.isNaN(py)) {
                drawTextWidthBg(c, label, mViewPortHandler.contentLeft(), py - getIndexBgHeight() / 2f, set);
            }
            String bottom = trans.formatXValue(e);
            if (!TextUtils.isEmpty(bottom) && !Float.isNaN(px)) {
                float width = getBottomTextWidth(bottom);
                float minX = Math.max(px - width / 2f, 0f);
                minX = Math.min(minX, mViewPortHandler.getChartWidth() - width);
                drawBottomTextWidthBg(c, bottom, minX, mViewPortHandler.contentBottom(), set);
            }
        }
    }

    /**
     * Fork addition: true if the high/low label of the entry goes to the left, i.e. the entry is
     * drawn in the right half of the content.
     */
    public boolean isLeft(CandleEntry entry) {
        if (entry == null) return false;
        float[] p = new float[]{entry.getX(), 0f};
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(p);
        return p[0] > mViewPortHandler.getContentRect().centerX();
    }
}
