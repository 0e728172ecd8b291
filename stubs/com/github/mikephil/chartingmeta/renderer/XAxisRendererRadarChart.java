// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.renderer;

import android.graphics.Canvas;

import com.github.mikephil.chartingmeta.charts.RadarChart;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/** Draws the x labels of a radar chart around the web. */
public class XAxisRendererRadarChart extends XAxisRenderer {

    private final RadarChart mChart;

    public XAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);
        mChart = chart;
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        computeAxisValues(min, max);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        MPPointF drawLabelAnchor = MPPointF.getInstance(0.5f, 0.25f);
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        // After the loop, the library's renderer returns drawLabelAnchor, center and pOut to the
        // MPPointF pool with recycleInstance; this stub keeps all three.
        MPPointF pOut = MPPointF.getInstance(0, 0);
        int count = mChart.getData().getMaxEntryCountSet().getEntryCount();
        for (int i = 0; i < count; i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
            float angle = (sliceAngle * i + mChart.getRotationAngle()) % 360f;
            Utils.getPosition(center, mChart.getYRange() * factor + mXAxis.mLabelRotatedWidth / 2f, angle, pOut);
            drawLabel(c, label, pOut.x, pOut.y - mXAxis.mLabelRotatedHeight / 2.f, drawLabelAnchor, labelRotationAngleDegrees);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
    }

    @Override
    public void renderGridLines(Canvas c) {
    }
}
