// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.charts.RadarChart;
import com.github.mikephil.chartingmeta.data.RadarData;
import com.github.mikephil.chartingmeta.data.RadarEntry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/** Draws the web and the polygons of a radar chart. */
public class RadarChartRenderer extends LineRadarRenderer {

    protected RadarChart mChart;
    protected Paint mWebPaint;
    protected Paint mHighlightCirclePaint;
    protected Path mDrawDataSetSurfacePathBuffer = new Path();

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mHighlightCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        RadarData radarData = mChart.getData();
        if (radarData == null || radarData.getMaxEntryCountSet() == null) return;
        int mostEntries = radarData.getMaxEntryCountSet().getEntryCount();
        for (IRadarDataSet set : radarData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set, mostEntries);
        }
    }

    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0, 0);
        Path surface = mDrawDataSetSurfacePathBuffer;
        surface.reset();
        boolean hasMovedToPoint = false;
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            mRenderPaint.setColor(dataSet.getColor(j));
            RadarEntry e = dataSet.getEntryForIndex(j);
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * phaseY,
                    sliceAngle * j * phaseX + mChart.getRotationAngle(), pOut);
            if (Float.isNaN(pOut.x)) continue;
            if (!hasMovedToPoint) {
                surface.moveTo(pOut.x, pOut.y);
                hasMovedToPoint = true;
            } else {
                surface.lineTo(pOut.x, pOut.y);
            }
        }
        if (dataSet.getEntryCount() > mostEntries) surface.lineTo(center.x, center.y);
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            if (dataSet.getFillDrawable() != null) drawFilledPath(c, surface, dataSet.getFillDrawable());
            else drawFilledPath(c, surface, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) c.drawPath(surface, mRenderPaint);
    }

    /**
     * Draws nothing in this stub, unlike MPAndroidChart, whose radar renderer draws the value
     * labels and icons of each visible set at the entry positions.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /** Draws the spokes and the concentric polygons of the web. */
    protected void drawWeb(Canvas c) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotationAngle = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int xIncrements = 1 + mChart.getSkipWebLineCount();
        int maxEntryCount = mChart.getData().getMaxEntryCountSet().getEntryCount();
        MPPointF p = MPPointF.getInstance(0, 0);
        for (int i = 0; i < maxEntryCount; i += xIncrements) {
            Utils.getPosition(center, mChart.getYRange() * factor, sliceAngle * i + rotationAngle, p);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int labelCount = mChart.getYAxis().mEntryCount;
        MPPointF p1out = MPPointF.getInstance(0, 0);
        MPPointF p2out = MPPointF.getInstance(0, 0);
        for (int j = 0; j < labelCount; j++) {
            for (int i = 0; i < mChart.getData().getEntryCount(); i++) {
                float r = (mChart.getYAxis().mEntries[j] - mChart.getYChartMin()) * factor;
                Utils.getPosition(center, r, sliceAngle * i + rotationAngle, p1out);
                Utils.getPosition(center, r, sliceAngle * (i + 1) + rotationAngle, p2out);
                c.drawLine(p1out.x, p1out.y, p2out.x, p2out.y, mWebPaint);
            }
        }
    }

    /**
     * Draws nothing in this stub, unlike MPAndroidChart, which draws highlight lines and, if
     * enabled, a highlight circle at each highlighted radar entry.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
