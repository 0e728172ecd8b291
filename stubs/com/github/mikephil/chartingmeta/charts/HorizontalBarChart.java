// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BarEntry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarDataSet;
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer;
import com.github.mikephil.chartingmeta.utils.Transformer;

/**
 * A bar chart with horizontal bars: x values run from bottom to top, y values from left to right
 * (the value matrices are built with the axes swapped).
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new HorizontalBarRenderer(this);
    }

    @Override
    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mAxisRight.mAxisMinimum, mAxisRight.mAxisRange,
                mXAxis.mAxisRange, mXAxis.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange,
                mXAxis.mAxisRange, mXAxis.mAxisMinimum);
    }

    @Override
    public float getLowestVisibleX() {
        // Returns the whole x-axis minimum, ignoring zoom and scroll (getHighestVisibleX does the
        // same with the maximum). MPAndroidChart instead reads the value at the content edge and
        // clamps it to the axis range.
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getHighestVisibleX() {
        return mXAxis.mAxisMaximum;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float[] pts = new float[]{x, y};
        mLeftAxisTransformer.pixelsToValue(pts);
        float xVal = pts[1];
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            BarEntry e = set.getEntryForXValue(xVal, Float.NaN);
            if (e == null) continue;
            float dist = Math.abs(e.getX() - xVal);
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), x, y, i, set.getAxisDependency());
            }
        }
        return best;
    }

    /** Draws the bars horizontally (the transformer gets (y, x) pairs). */
    private static final class HorizontalBarRenderer extends BarChartRenderer {

        HorizontalBarRenderer(HorizontalBarChart chart) {
            super(chart, chart.getAnimator(), chart.getViewPortHandler());
        }

        @Override
        public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            BarData data = mChart.getBarData();
            float half = data.getBarWidth() / 2f;
            float phaseY = mAnimator.getPhaseY();
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                if (e == null || Float.isNaN(e.getY())) continue;
                float y = e.getY() * phaseY;
                // A stacked entry is drawn as one bar of its y sum, with no shadow or border.
                // MPAndroidChart draws each stack segment separately.
                mBarRect.set(Math.min(0f, y), e.getX() + half, Math.max(0f, y), e.getX() - half);
                trans.rectValueToPixel(mBarRect);
                mRenderPaint.setColor(dataSet.getColor(j));
                c.drawRect(mBarRect, mRenderPaint);
            }
        }

        /**
         * Draws no value labels even when value drawing is enabled, unlike MPAndroidChart's
         * horizontal bar renderer.
         */
        @Override
        public void drawValues(Canvas c) {
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            BarData data = mChart.getBarData();
            if (data == null || indices == null) return;
            for (Highlight high : indices) {
                IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
                if (set == null || !set.isHighlightEnabled()) continue;
                BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
                if (e == null) continue;
                Transformer trans = mChart.getTransformer(set.getAxisDependency());
                float half = data.getBarWidth() / 2f;
                mBarRect.set(Math.min(0f, e.getY()), e.getX() + half, Math.max(0f, e.getY()), e.getX() - half);
                trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
                // MPAndroidChart's horizontal bar renderer passes (centerY, right) here, while
                // this stub passes (right, centerY).
                high.setDraw(mBarRect.right, mBarRect.centerY());
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                c.drawRect(mBarRect, mHighlightPaint);
            }
        }
    }
}
