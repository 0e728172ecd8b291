// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.charts.PieChart;
import com.github.mikephil.vacharting.data.PieData;
import com.github.mikephil.vacharting.data.PieEntry;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/** Draws the slices, the hole, the centre text and the values of a pie chart. */
public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mEntryLabelsPaint;
    protected Paint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        PieData pieData = mChart.getData();
        if (pieData == null) return;
        IPieDataSet set = pieData.getDataSet();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) return;
        RectF box = mChart.getCircleBox();
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            float sliceAngle = drawAngles[j];
            if (set.getEntryForIndex(j).getY() != 0f) {
                mRenderPaint.setColor(set.getColor(j));
                // The start angle is the running angle, rotation included, scaled by phaseY, and
                // slices are drawn as plain full wedges, whereas MPAndroidChart adds the unscaled
                // rotation angle to the scaled start and applies slice spacing and the hole while
                // drawing.
                c.drawArc(box, angle * phaseY, sliceAngle * phaseY, true, mRenderPaint);
            }
            angle += sliceAngle;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSet() == null) return;
        IPieDataSet set = data.getDataSet();
        if (!set.isDrawValuesEnabled() && !mChart.isDrawEntryLabelsEnabled()) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        // Without a hole, labels sit at half the radius here, while MPAndroidChart places them 3.6
        // tenths of the radius in from the edge (0.64 of the radius).
        float labelRadius = mChart.isDrawHoleEnabled()
                ? (radius - radius / 100f * mChart.getHoleRadius()) / 2f + radius / 100f * mChart.getHoleRadius()
                : radius / 2f;
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float sum = data.getYValueSum();
        IValueFormatter formatter = set.getValueFormatter();
        applyValueTextStyle(set);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float middle = angle + drawAngles[j] / 2f;
            float x = (float) (center.x + labelRadius * Math.cos(Math.toRadians(middle)));
            float y = (float) (center.y + labelRadius * Math.sin(Math.toRadians(middle)));
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
            if (set.isDrawValuesEnabled()) {
                drawValue(c, formatter, value, e, 0, x, y, set.getValueTextColor(j));
            }
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y + Utils.calcTextHeight(mValuePaint, "Q") * 1.3f, mEntryLabelsPaint);
            }
            angle += drawAngles[j];
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float transparentRadius = radius / 100f * mChart.getTransparentCircleRadius();
            if (transparentRadius > radius / 100f * mChart.getHoleRadius()) {
                c.drawCircle(center.x, center.y, transparentRadius, mTransparentCirclePaint);
            }
            c.drawCircle(center.x, center.y, radius / 100f * mChart.getHoleRadius(), mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null) {
            float y = center.y + Utils.calcTextHeight(mCenterTextPaint, text.toString()) / 2f;
            // The centre text is drawn as a single line of text here, unlike MPAndroidChart, which
            // lays it out over several lines within the centre text box.
            c.drawText(text.toString(), center.x, y, mCenterTextPaint);
        }
    }

    /**
     * Nothing is drawn for highlights in this stub, unlike MPAndroidChart, which redraws the
     * selected slice pushed outward by the selection shift.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
