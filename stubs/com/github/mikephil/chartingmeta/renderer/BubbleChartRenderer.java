// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.data.BubbleData;
import com.github.mikephil.chartingmeta.data.BubbleEntry;
import com.github.mikephil.chartingmeta.formatter.IValueFormatter;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/** Draws bubble data sets: circles sized relative to the largest bubble. */
public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BubbleDataProvider mChart;
    private final float[] sizeBuffer = new float[4];
    private final float[] pointBuffer = new float[2];
    private boolean mDrawValuesLimitEnable;
    private float mDrawValuesLimit;
    private boolean mCusRadius;
    private float mCusRadiusMax;
    private float mCusRadiusMin;

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData bubbleData = mChart.getBubbleData();
        if (bubbleData == null) return;
        for (IBubbleDataSet set : bubbleData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    /** Diameter in pixels for an entry size, relative to the data set's largest size. */
    protected float getShapeSize(float entrySize, float maxSize, float reference, boolean normalizeSize) {
        if (mCusRadius) {
            float share = maxSize == 0f ? 1f : Math.max(0f, Math.min(1f, entrySize / maxSize));
            return 2f * (mCusRadiusMin + (mCusRadiusMax - mCusRadiusMin) * share);
        }
        float factor = normalizeSize ? (maxSize == 0f ? 1f : (float) Math.sqrt(entrySize / maxSize)) : entrySize;
        return reference * factor;
    }

    public void drawDataSet(Canvas c, IBubbleDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        sizeBuffer[0] = 0f;
        sizeBuffer[2] = 1f;
        trans.pointValuesToPixel(sizeBuffer);
        boolean normalizeSize = dataSet.isNormalizeSizeEnabled();
        float maxBubbleWidth = Math.abs(sizeBuffer[2] - sizeBuffer[0]);
        float maxBubbleHeight = Math.abs(mViewPortHandler.contentBottom() - mViewPortHandler.contentTop());
        float reference = Math.min(maxBubbleHeight, maxBubbleWidth);
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            BubbleEntry entry = dataSet.getEntryForIndex(j);
            if (entry == null) continue;
            pointBuffer[0] = entry.getX();
            pointBuffer[1] = entry.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            float shapeHalf = getShapeSize(entry.getSize(), dataSet.getMaxSize(), reference, normalizeSize) / 2f;
            if (!mViewPortHandler.isInBoundsTop(pointBuffer[1] + shapeHalf)
                    || !mViewPortHandler.isInBoundsBottom(pointBuffer[1] - shapeHalf)) continue;
            if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0] + shapeHalf)) continue;
            if (!mViewPortHandler.isInBoundsRight(pointBuffer[0] - shapeHalf)) break;
            // The fill colour is looked up by the entry index j in this stub, while MPAndroidChart
            // looks it up by the entry's x value cast to int.
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BubbleData bubbleData = mChart.getBubbleData();
        if (bubbleData == null || !isDrawingValuesAllowed(mChart)) return;
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < bubbleData.getDataSetCount(); i++) {
            IBubbleDataSet dataSet = bubbleData.getDataSetByIndex(i);
            // Sets that enable only icons are skipped, and this stub never draws entry icons,
            // whereas MPAndroidChart also draws icons when isDrawIconsEnabled() is true.
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() == 0) continue;
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            sizeBuffer[0] = 0f;
            sizeBuffer[2] = 1f;
            trans.pointValuesToPixel(sizeBuffer);
            float reference = Math.min(Math.abs(mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()),
                    Math.abs(sizeBuffer[2] - sizeBuffer[0]));
            float lineHeight = Utils.calcTextHeight(mValuePaint, "1");
            IValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
                BubbleEntry entry = dataSet.getEntryForIndex(j);
                if (entry == null) continue;
                pointBuffer[0] = entry.getX();
                pointBuffer[1] = entry.getY() * phaseY;
                trans.pointValuesToPixel(pointBuffer);
                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0]) || !mViewPortHandler.isInBoundsY(pointBuffer[1])) continue;
                float diameter = getShapeSize(entry.getSize(), dataSet.getMaxSize(), reference, dataSet.isNormalizeSizeEnabled());
                if (mDrawValuesLimitEnable && diameter < mDrawValuesLimit) continue;
                // The value text colour is used as given here, while MPAndroidChart fades its
                // alpha with the running animation phase.
                drawValue(c, formatter, entry.getSize(), entry, i, pointBuffer[0], pointBuffer[1] + 0.5f * lineHeight,
                        dataSet.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BubbleData bubbleData = mChart.getBubbleData();
        if (bubbleData == null || indices == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (Highlight high : indices) {
            IBubbleDataSet set = bubbleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BubbleEntry entry = set.getEntryForXValue(high.getX(), high.getY());
            if (entry == null || entry.getY() != high.getY() || !isInBoundsX(entry, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            sizeBuffer[0] = 0f;
            sizeBuffer[2] = 1f;
            trans.pointValuesToPixel(sizeBuffer);
            float reference = Math.min(Math.abs(mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()),
                    Math.abs(sizeBuffer[2] - sizeBuffer[0]));
            pointBuffer[0] = entry.getX();
            pointBuffer[1] = entry.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            high.setDraw(pointBuffer[0], pointBuffer[1]);
            float shapeHalf = getShapeSize(entry.getSize(), set.getMaxSize(), reference, set.isNormalizeSizeEnabled()) / 2f;
            // The ring here takes the set's highlight colour and is drawn without a viewport
            // check, while MPAndroidChart halves the HSV brightness of the entry's own colour and
            // skips rings that fall outside the content area.
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightCircleWidth());
            c.drawCircle(pointBuffer[0], pointBuffer[1], shapeHalf, mHighlightPaint);
        }
    }

    /** Fork addition: values are drawn only for bubbles at least drawValuesLimit pixels wide. */
    public void setDrawValuesLimitEnable(boolean enabled) {
        mDrawValuesLimitEnable = enabled;
    }

    public void setDrawValuesLimit(float limit) {
        mDrawValuesLimit = limit;
    }

    public float getDrawValuesLimit() {
        return mDrawValuesLimit;
    }

    /** Fork addition: bubble radii run from cusRadiusMin to cusRadiusMax (pixels) by size. */
    public void setCusRadius(boolean cusRadius) {
        mCusRadius = cusRadius;
    }

    public boolean isCusRadius() {
        return mCusRadius;
    }

    public void setCusRadiusMax(float radius) {
        mCusRadiusMax = radius;
    }

    public float getCusRadiusMax() {
        return mCusRadiusMax;
    }

    public void setCusRadiusMin(float radius) {
        mCusRadiusMin = radius;
    }

    public float getCusRadiusMin() {
        return mCusRadiusMin;
    }
}
