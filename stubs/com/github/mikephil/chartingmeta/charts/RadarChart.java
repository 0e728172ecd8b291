// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.RadarData;
import com.github.mikephil.chartingmeta.renderer.RadarChartRenderer;
import com.github.mikephil.chartingmeta.renderer.XAxisRendererRadarChart;
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer;
import com.github.mikephil.chartingmeta.utils.Utils;

/** A radar (spider web) chart. */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;
    private boolean mDrawWeb;
    private int mSkipWebLineCount;
    private YAxis mYAxis;
    protected YAxisRenderer mYAxisRenderer;
    protected XAxisRendererRadarChart mXAxisRenderer;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mDrawWeb = true;
        mSkipWebLineCount = 0;
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mYAxis.setLabelCount(5);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        // Uses a plain YAxisRenderer with no transformer, where MPAndroidChart uses its
        // radar-specific y-axis renderer.
        mYAxisRenderer = new YAxisRenderer(mViewPortHandler, mYAxis, null);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mXAxis.calculate(0, mData.getMaxEntryCountSet().getEntryCount());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum, mYAxis.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        // The legend is not computed here, unlike MPAndroidChart.
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mXAxis.isEnabled()) mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawWeb) mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        // Y-axis labels, limit lines and the legend are not drawn here, unlike MPAndroidChart's
        // onDraw.
        mRenderer.drawValues(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Pixels per y unit from the centre. */
    public float getFactor() {
        // A zero y range is treated as 1 so the factor stays finite, whereas MPAndroidChart
        // divides by the range as it is.
        float range = mYAxis.mAxisRange == 0f ? 1f : mYAxis.mAxisRange;
        return Math.min(mViewPortHandler.getContentRect().width() / 2f,
                mViewPortHandler.getContentRect().height() / 2f) / range;
    }

    /** Angle between two spokes. */
    public float getSliceAngle() {
        int count = mData == null || mData.getMaxEntryCountSet() == null ? 0 : mData.getMaxEntryCountSet().getEntryCount();
        // No data or no entries give 0 here, where MPAndroidChart divides 360 by the count.
        return count == 0 ? 0f : 360f / (float) count;
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        float sliceAngle = getSliceAngle();
        int max = mData.getMaxEntryCountSet().getEntryCount();
        for (int i = 0; i < max; i++) {
            float referenceAngle = sliceAngle * (i + 1) - sliceAngle / 2f;
            if (referenceAngle > a) return i;
        }
        return 0;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width of the spokes in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /** Width of the inner web lines in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setDrawWeb(boolean enabled) {
        mDrawWeb = enabled;
    }

    public void setSkipWebLineCount(int count) {
        mSkipWebLineCount = Math.max(0, count);
    }

    public int getSkipWebLineCount() {
        return mSkipWebLineCount;
    }

    @Override
    public float getRadius() {
        return Math.min(mViewPortHandler.getContentRect().width() / 2f, mViewPortHandler.getContentRect().height() / 2f);
    }

    @Override
    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    @Override
    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }
}
